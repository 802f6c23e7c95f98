/*
 * JAXB registry that creates the response beans and wraps plain strings as JAXBElements under the
 * service namespace. The no-argument create methods give new empty beans that JAXB fills while
 * unmarshalling. Each @XmlElementDecl method ties one element name to a String value, so an
 * element of that name marshals and unmarshals as a bare string. Each QName constant must match
 * its declaration's namespace and name, or the element will not be recognised.
 */
package org.talberix.webserviceinteractor;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _GetproceduresString_QNAME = new QName("http://new.webservice.namespace", "getproceduresString");
	private final static QName _ParamIdString_QNAME = new QName("http://new.webservice.namespace", "ParamIdString");
	private final static QName _ProcedureIdString_QNAME = new QName("http://new.webservice.namespace", "ProcedureIdString");
	private final static QName _SetparameterReturn_QNAME = new QName("http://new.webservice.namespace", "setparameterReturn");
	private final static QName _ParamIdStringForIncrement_QNAME = new QName("http://new.webservice.namespace", "ParamIdStringForIncrement");
	private final static QName _ParamIdStringForOptions_QNAME = new QName("http://new.webservice.namespace", "ParamIdStringForOptions");
	private final static QName _ProcedureIdStringForAge_QNAME = new QName("http://new.webservice.namespace", "ProcedureIdStringForAge");
	
	/**
	 * Each bean creator returns a new empty instance; the list-holding beans create their lists
	 * only when their getters are first called.
	 */
	public GetproceduresReturn createGetproceduresReturn() { return new GetproceduresReturn(); }
	public InfoReturn createInfoReturn() { return new InfoReturn(); }
	public ParamIdReturn createParamIdReturn() { return new ParamIdReturn(); }
	public IncrementReturn createIncrementReturn() { return new IncrementReturn(); }
	public OptionsReturn createOptionsReturn() { return new OptionsReturn(); }
	public SetparameterString createSetparameterString() { return new SetparameterString(); }
	public AgeReturn createAgeReturn() { return new AgeReturn(); }

	
	/**
	 * Each wrapper passes a null scope, which JAXBElement treats as a global element, not one tied
	 * to an enclosing type.
	 */
	@XmlElementDecl(namespace = "http://new.webservice.namespace", name = "getproceduresString")
	public JAXBElement<String> createGetproceduresString(String value){ return new JAXBElement<String>(_GetproceduresString_QNAME, String.class, null, value); }
	@XmlElementDecl(namespace = "http://new.webservice.namespace", name = "ParamIdString")
	public JAXBElement<String> createParamIdString(String value) { return new JAXBElement<String>(_ParamIdString_QNAME, String.class, null, value); }
	@XmlElementDecl(namespace = "http://new.webservice.namespace", name = "ProcedureIdString")
	public JAXBElement<String> createProcedureIdString(String value) { return new JAXBElement<String>(_ProcedureIdString_QNAME, String.class, null, value); }
	@XmlElementDecl(namespace = "http://new.webservice.namespace", name = "setparameterReturn")
	public JAXBElement<String> createSetparameterReturn(String value) { return new JAXBElement<String>(_SetparameterReturn_QNAME, String.class, null, value); }
	@XmlElementDecl(namespace = "http://new.webservice.namespace", name = "ParamIdStringForIncrement")
	public JAXBElement<String> createParamIdStringForIncrement(String value) { return new JAXBElement<String>(_ParamIdStringForIncrement_QNAME, String.class, null, value); }
	@XmlElementDecl(namespace = "http://new.webservice.namespace", name = "ParamIdStringForOptions")
	public JAXBElement<String> createParamIdStringForOptions(String value) { return new JAXBElement<String>(_ParamIdStringForOptions_QNAME, String.class, null, value); }
	@XmlElementDecl(namespace = "http://new.webservice.namespace", name = "ProcedureIdStringForAge")
	public JAXBElement<String> createProcedureIdStringForAge(String value) { return new JAXBElement<String>(_ProcedureIdStringForAge_QNAME, String.class, null, value); }
}
