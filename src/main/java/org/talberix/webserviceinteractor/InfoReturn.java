/*
 * JAXB-bound response for one parameter's information: a string list that EmpressDatabase reads by
 * position for the name, flags and unit.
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
"infoReturnArray"
})
@XmlRootElement(name = "InfoReturn")
public class InfoReturn {

	@XmlElement(name = "InfoReturnArray", nillable = true)
	protected List<String> infoReturnArray;

	// Creates an empty list on first use, so a missing element gives size 0 rather than null.
	public List<String> getInfoReturnArray() {
		if (infoReturnArray == null) {
			infoReturnArray = new ArrayList<String>();
		}
		return this.infoReturnArray;
	}

}
