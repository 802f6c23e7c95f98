/*
 * JAXB-bound response for the options lookup: entry 0 is "options" or "bounds", followed by
 * allowed values or by a min and a max, as isWithinBounds reads it.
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
"optionsReturnArray"
})
@XmlRootElement(name = "OptionsReturn")
public class OptionsReturn {

	@XmlElement(name = "OptionsReturnArray", nillable = true)
	protected List<String> optionsReturnArray;

	// Creates the list on first use, so this never returns null.
	public List<String> getOptionsReturnArray() {
		if (optionsReturnArray == null) {
			optionsReturnArray = new ArrayList<String>();
		}
		return this.optionsReturnArray;
	}

}
