/*
 * JAXB-bound response for the getprocedures call, carrying two string lists, procedure names and
 * then procedure IDs; propOrder fixes that element order when marshalling.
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
"proceduresnameReturnArray",
"proceduresidReturnArray"
})
@XmlRootElement(name = "getproceduresReturn")
public class GetproceduresReturn {

	@XmlElement(name = "ProceduresnameReturnArray", nillable = true)
	protected List<String> proceduresnameReturnArray;
	@XmlElement(name = "ProceduresidReturnArray", nillable = true)
	protected List<String> proceduresidReturnArray;

	// Creates the name list on first use so callers never get null; the field itself is returned,
	// so changes by the caller are kept.
	public List<String> getProceduresnameReturnArray() {
		if (proceduresnameReturnArray == null) {
			proceduresnameReturnArray = new ArrayList<String>();
		}
		return this.proceduresnameReturnArray;
	}

	// Same lazy creation for the ID list, which is separate from the name list.
	public List<String> getProceduresidReturnArray() {
		if (proceduresidReturnArray == null) {
			proceduresidReturnArray = new ArrayList<String>();
		}
		return this.proceduresidReturnArray;
	}

}
