/*
 * JAXB-bound response for the age lookup, holding a list of strings; EmpressDatabase reads only
 * the first entry and converts a " Weeks" value to days.
 */
package org.talberix.webserviceinteractor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
"ageReturnArray"
})
@XmlRootElement(name = "AgeReturn")
public class AgeReturn {

	@XmlElement(name = "AgeReturnArray", nillable = true)
	protected List<String> ageReturnArray;

	// Creates the list on first use, so this never returns null; a response without the element
	// gives an empty list, on which get(0) throws.
	public List<String> getAgeReturnArray() {
		if (ageReturnArray == null) {
			ageReturnArray = new ArrayList<String>();
		}
		return this.ageReturnArray;
	}

}
