/*
 * JAXB-bound response for the increment lookup: a string list whose entry 0 gives the type and
 * whose later entries are allowed values or a minimum count, as EmpressDatabase reads it.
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
"incrementReturnArray"
})
@XmlRootElement(name = "IncrementReturn")
public class IncrementReturn {

	@XmlElement(name = "IncrementReturnArray", nillable = true)
	protected List<String> incrementReturnArray;

	// Creates the list on first use, so this never returns null.
	public List<String> getIncrementReturnArray() {
		if (incrementReturnArray == null) {
			incrementReturnArray = new ArrayList<String>();
		}
		return this.incrementReturnArray;
	}

}
