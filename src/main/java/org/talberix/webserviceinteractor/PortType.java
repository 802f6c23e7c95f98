/*
 * Declares the JAX-WS SOAP endpoint interface for seven operations in one shared namespace. Six of
 * them send a single string, and one sends a SetparameterString object. With BARE parameter style,
 * each parameter and result is the message body element itself, not wrapped in an operation
 * element. ObjectFactory is listed so JAXB can also bind the types it refers to.
 */
package org.talberix.webserviceinteractor;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://new.webservice.namespace", name = "portType")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface PortType {

	// The reply binds to ParamIdReturn, whose getter yields an empty list rather than null when no
	// ids arrive.
	@WebResult(name = "ParamIdReturn", targetNamespace = "http://new.webservice.namespace", partName = "ParamIdArray")
	@WebMethod(action = "urn:#getparams")
	public ParamIdReturn getParamIds(
			@WebParam(partName = "ProcedureId", name = "ProcedureIdString", targetNamespace = "http://new.webservice.namespace") String procedureIdString
	);

	// This operation and the five below share the SOAPAction urn:#getinfo. The action alone cannot
	// tell them apart, so each one uses a distinct request element name.
	@WebResult(name = "InfoReturn", targetNamespace = "http://new.webservice.namespace", partName = "InfoArray")
	@WebMethod(action = "urn:#getinfo")
	public InfoReturn getInfo(
			@WebParam(partName = "ParamId", name = "ParamIdString", targetNamespace = "http://new.webservice.namespace") String paramIdString
	);

	@WebResult(name = "AgeReturn", targetNamespace = "http://new.webservice.namespace", partName = "Age")
	@WebMethod(action = "urn:#getinfo")
	public AgeReturn getAge(
			@WebParam(partName = "ProcedureIdForAge", name = "ProcedureIdStringForAge", targetNamespace = "http://new.webservice.namespace") String procedureIdStringForAge
	);

	@WebResult(name = "IncrementReturn", targetNamespace = "http://new.webservice.namespace", partName = "IncrementArray")
	@WebMethod(action = "urn:#getinfo")
	public IncrementReturn getIncrement(
			@WebParam(partName = "ParamIdForIncrement", name = "ParamIdStringForIncrement", targetNamespace = "http://new.webservice.namespace") String paramIdStringForIncrement
	);

	@WebResult(name = "OptionsReturn", targetNamespace = "http://new.webservice.namespace", partName = "OptionsArray")
	@WebMethod(action = "urn:#getinfo")
	public OptionsReturn getOptions(
			@WebParam(partName = "ParamIdForOptionst", name = "ParamIdStringForOptions", targetNamespace = "http://new.webservice.namespace") String paramIdStringForOptions
	);

	@WebResult(name = "getproceduresReturn", targetNamespace = "http://new.webservice.namespace", partName = "testArray")
	@WebMethod(action = "urn:#getinfo")
	public GetproceduresReturn getprocedures(
	    @WebParam(partName = "testReq", name = "getproceduresString", targetNamespace = "http://new.webservice.namespace") String getproceduresString
	);
	
	// Sends eighteen string lists in the order fixed by SetparameterString's propOrder and reads
	// the reply as a plain string.
	@WebResult(name = "setparameterReturn", targetNamespace = "http://new.webservice.namespace", partName = "testArray1")
	@WebMethod(action = "urn:#getinfo")
	public String setparameter(
	    @WebParam(partName = "testReq1", name = "setparameterString", targetNamespace = "http://new.webservice.namespace") SetparameterString setparameterString
	);
	
}
