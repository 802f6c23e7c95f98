/*
 * Checks a parsed XML Document, choosing the checks by the type code given at construction. An
 * experiment insert is validated against the procedure schema file and then each procedure element
 * is checked against the parameter information that EmpressDatabase returns for its EMPReSSlimID;
 * an animal insert only gets the cohort schema check; any other type gets none. A caller builds
 * one instance and calls doVerification, which returns a new ResultState holding the verdict and
 * one InvalidRecord per failure, while the isValid field carries the same combined verdict.
 * Parameter failures are also logged as SEVERE to errorLogger.
 */
package org.talberix;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.XMLConstants;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.talberix.webserviceinteractor.EmpressDatabase;
import org.talberix.webserviceinteractor.ParameterInformation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Verifies experiment and animal XML files against their schema and,
 * for experiment files, against the EMPReSS parameter information.
 *
 */
public class VerifyerToEmpress {
    
    /**
     * Values for the type field; DELETE_ANIMAL_FILE matches no branch in doVerification, so such
     * documents come back valid with no checks.
     */
    public static int INSERT_EXPERIMENT_FILE = 0;
    public static int INSERT_ANIMAL_FILE = 1;
    public static int DELETE_EXPERIMENT_FILE = 2;
    public static int DELETE_ANIMAL_FILE = 3;

    int experimentDateError = 16000;

    /**
     * false after construction, reset to true by each doVerification, then ANDed with every check
     * result.
     */
    boolean isValid;
    private Document document;
    /**
     * Supplies parameter information, the type predicates and the bounds test; it is dereferenced
     * only on experiment inserts.
     */
    EmpressDatabase impressDBInteraction;
    int type;
    Logger successLogger;
    Logger errorLogger;
    /**
     * Schema paths are opened with java.io.File, so relative ones resolve against the working
     * directory; a null path makes doVerification skip that schema check.
     */
    String procedureSchema = null;
    String cohortSchema = null;
    
    public VerifyerToEmpress(Document doc, EmpressDatabase idbi, int type, Logger successLogger, Logger errorLogger) {
        this.impressDBInteraction = idbi;
        this.document = doc;
        this.isValid = false;
        this.type = type;
        this.successLogger = successLogger;
        this.errorLogger = errorLogger;
        this.procedureSchema = "procedure_v1_2.xsd";
        this.cohortSchema = "cohort_v1_1.xsd";   
    }
    
    /**
     * Same as the constructor above but with caller-chosen schema paths; passing null for one
     * turns its check off.
     */
    public VerifyerToEmpress(Document doc, EmpressDatabase idbi, int type, Logger successLogger, Logger errorLogger, 
    		String procedureSchemaPath, String cohortSchemaPath) {
        this.impressDBInteraction = idbi;
        this.document = doc;
        this.isValid = false;
        this.type = type;
        this.successLogger = successLogger;
        this.errorLogger = errorLogger;
        this.procedureSchema = procedureSchemaPath;
        this.cohortSchema = cohortSchemaPath;   
    }
    
    /**
     * Each check call sits on the left of && so it always runs even after an earlier failure and
     * still adds its records; with the operands swapped, a false isValid would skip the later
     * checks.
     */
    public ResultState doVerification(){   
    	System.out.println("verifying");
    	// The state starts valid and only failing checks set it false, so a delete file or an
    	// unknown type returns an empty, valid result.
    	ResultState returnState=new ResultState(true);
        this.isValid = true;
        System.out.println("type "+type);
        if(type == INSERT_EXPERIMENT_FILE){
            if (procedureSchema!=null) {
            	isValid= verifyToSchema(returnState) && isValid;
            }
            // Procedure checks run even when the schema check failed, so one run can report both
            // kinds of error.
            isValid= verifyProcedures(returnState)&& isValid;
            
            System.out.println("is INSERT_EXPERIMENT_FILE " +isValid);
        }else if(type == INSERT_ANIMAL_FILE){
            if (cohortSchema!=null) {
            	isValid=verifyToSchema(returnState) && isValid;
            }                    
        }else if(type == DELETE_EXPERIMENT_FILE){
            // Nothing is verified for delete files
        }
    	
        return returnState;
    }
    
    /**
     * Picks the schema file by type, compiles it and validates the document element against it.
     * Any exception marks both the field and returnState invalid and adds one record without
     * setRecord, so it names no experiment. It returns the field, which doVerification has just
     * set to true, so the result reflects this check alone.
     */
    private boolean verifyToSchema(ResultState returnState) {
        StreamSource ss = null;

        if (type == INSERT_EXPERIMENT_FILE) {
            ss = new StreamSource(new File(procedureSchema));
        } else if (type == INSERT_ANIMAL_FILE) {
            ss = new StreamSource(new File(cohortSchema));
        } else {
            return true;
        }

        // Factory for W3C XML Schema; the schema is compiled anew on every call.
        SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
		try {
	        // Errors while compiling the schema file itself land in the same handlers as
	        // violations in the document.
	        Schema schema = factory.newSchema(ss);
	        Validator validator = schema.newValidator();
	        // No error handler is set, so the first violation throws and is reported below.
	        validator.validate(new DOMSource(document.getDocumentElement()));
        } catch (SAXException e) {
        	e.printStackTrace();
    		this.isValid= false;	
    		returnState.setValid(false);
    		InvalidRecord record=new InvalidRecord();
    		record.addReason("Schema error:" + e.getMessage());
    		returnState.addInvalidRecord(record); 
		} catch (Exception e) {
			e.printStackTrace();
    		this.isValid= false;	
    		returnState.setValid(false);
    		InvalidRecord record=new InvalidRecord();
    		record.addReason(e.getMessage());
    		returnState.addInvalidRecord(record);			
		} 
        return isValid;
    }

    /**
     * The local isValid hides the field of the same name. Each procedure is verified, even after
     * an earlier one failed, so every procedure adds its records.
     */
    private boolean verifyProcedures(ResultState returnState) {        
    	boolean isValid = true;
    	try {
            XPathFactory factory = XPathFactory.newInstance();
            XPath xpath = factory.newXPath();
            // //procedure selects procedure elements at any depth, in document order.
            XPathExpression expr = xpath.compile("//procedure");
            NodeList nodes = (NodeList) expr.evaluate(document, XPathConstants.NODESET);
            int noProcedureNodes=nodes.getLength();

            // There is no early exit: with three procedures where the first fails, all three still
            // run and the result is false.
            for(int j=0; j<noProcedureNodes; j++){
                Node procedureNode=nodes.item(j);
                isValid=verifyProcedure((Element)procedureNode, returnState) && isValid;
            }    
            
        } catch (XPathExpressionException e) {
            // On an XPath error the trace is printed and the verdict so far is returned, with no
            // InvalidRecord added.
            e.printStackTrace();
        }  
        return isValid;
    }          
    
    /**
     * Checks that every parameter belongs to the procedure and has the expected type,
     * that increment values are within bounds, and that all required parameters are present.
     * */
    private boolean verifyProcedure(Element procedure, ResultState returnState){
        // getAttribute returns an empty string, not null, when the attribute is absent.
        String EMPReSSId=procedure.getAttribute("EMPReSSlimID");
        System.out.println("verifyProcedure "+EMPReSSId);
        // The Hashtable is keyed by parameter id String with ParameterInformation values, as the
        // casts below require; it is dereferenced at once, so a null would throw here.
        Hashtable parameterInformations=impressDBInteraction.getParameterInformation(EMPReSSId);
        System.out.println("parameterInformations "+parameterInformations);
        System.out.println("parameterInformations.size() "+parameterInformations.size());

        // Child nodes include whitespace text, hence the ELEMENT_NODE filter in the loop.
        NodeList parameters=procedure.getChildNodes();
        int noParameters=parameters.getLength();
        boolean isValid = true;
        /**
         * Maps each parameter of the procedure to whether it is required and still missing
         * */
        Hashtable measurementsPresent=new Hashtable();
        // Seeds the map: required parameters start true (still missing), optional ones false. With
        // required A and optional B the map is {A=true, B=false}; a document holding A turns A
        // false and the final loop reports nothing, while one lacking A yields one "not present"
        // record.
        Enumeration enumeration = parameterInformations.keys();
        while(enumeration.hasMoreElements()){
            String measurementId=(String)enumeration.nextElement();
            measurementsPresent.put(measurementId, new Boolean(((ParameterInformation)parameterInformations.get(measurementId)).isRequired()));
        }

        for(int i=0; i<noParameters; i++){ // Take all the parameters out           
            Node parameter=parameters.item(i);   
            if(parameter.getNodeType()==Node.ELEMENT_NODE){
                NamedNodeMap params=((Element)parameter).getAttributes();
                // Every element child must carry an EMPReSSParamID attribute; getNamedItem returns
                // null otherwise and getNodeValue then throws, which nothing in this class
                // catches.
                String EMPReSSParamID=params.getNamedItem("EMPReSSParamID").getNodeValue();
                ParameterInformation parameterInformation=(ParameterInformation)parameterInformations.get(EMPReSSParamID); 
                System.out.println("EMPReSSParamID "+EMPReSSParamID);
                // An id outside the procedure is recorded but still goes through the type checks
                // below, which may add a second record for it.
                if(parameterInformation == null){
                    isValid = false;
                    errorLogger.log(Level.SEVERE, "Parameter " + EMPReSSParamID + " not part of procedure " + EMPReSSId);    
                    returnState.setValid(false);
                    InvalidRecord record=new InvalidRecord();
                    record.addReason("Parameter " + EMPReSSParamID + " not part of procedure " + EMPReSSId);   
                    // Records name the experiment through the localExperimentID of the procedure's
                    // parent, which must be an Element for the cast.
                    record.setRecord(((Element)procedure.getParentNode()).getAttribute("localExperimentID"));
                    returnState.addInvalidRecord(record);
                }
                else{
                    // Marks the id as found; a repeated parameter just writes false again, and
                    // unknown ids never enter the map.
                    measurementsPresent.put(EMPReSSParamID, new Boolean(false));
                }
                // The element name picks the branch; any other name gets only the membership check
                // above.
                String parameterType=parameter.getNodeName();
                System.out.println("parameterType "+parameterType);
                /**
                 * Identify the type of parameter here
                 * */
                if(parameterType.equals("seriesParameter")){

                    if(!impressDBInteraction.isSeriesParameter(EMPReSSParamID)){
                        isValid = false;
                        returnState.setValid(false);
                        InvalidRecord record=new InvalidRecord();
                        record.addReason("Parameter " + EMPReSSParamID  + " not SERIES_PARAMETER");
                        record.setRecord(((Element)procedure.getParentNode()).getAttribute("localExperimentID"));
                        returnState.addInvalidRecord(record);
                        errorLogger.log(Level.SEVERE, "Parameter " + EMPReSSParamID  + " not SERIES_PARAMETER");
                    }

                    NodeList increments=parameter.getChildNodes();
                    int noIncrements = 0;

                    // Every element child of a series is bounds-checked on its text content, one
                    // record per value out of bounds; with three increments of which one is out of
                    // bounds, one record is added and the procedure fails.
                    for(int j = 0; j < increments.getLength(); j++){
                        Node increment = increments.item(j);
                        if(increment.getNodeType() == Node.ELEMENT_NODE) {
                            noIncrements++;                            
                            NamedNodeMap attributes=((Element)increment).getAttributes();
                            System.out.println("attributes "+attributes);
                            // getTextContent joins the text of all descendants of the increment.
                            String incrementValue=((Element)increment).getTextContent();    
                            System.out.println("incrementValue "+incrementValue);
                            if(!impressDBInteraction.isWithinBounds(EMPReSSParamID, incrementValue)){
                            	System.out.println("fails here 1 ");
                            	isValid = false;
                                errorLogger.log(Level.SEVERE, "Value " + incrementValue + " for parameter " + EMPReSSParamID + " outside of bounds");
                                returnState.setValid(false);
                                InvalidRecord record=new InvalidRecord();
                                record.addReason("Value " + incrementValue + " for parameter " + EMPReSSParamID + " outside of bounds");
                                record.setRecord(((Element)procedure.getParentNode()).getAttribute("localExperimentID"));
                                returnState.addInvalidRecord(record);
                            }
                        }
                    }                            
                }
                else if(parameterType.equals("simpleParameter")){
                    // Check it is a SIMPLE_PARAMETER                        
                    if(!impressDBInteraction.isSimpleParameter(EMPReSSParamID)){
                    	isValid = false;
                        returnState.setValid(false);
                        InvalidRecord record=new InvalidRecord();
                        record.addReason("Parameter " + EMPReSSParamID  + " not SIMPLE_PARAMETER");
                        record.setRecord(((Element)procedure.getParentNode()).getAttribute("localExperimentID"));
                        returnState.addInvalidRecord(record);  
                         
                        errorLogger.log(Level.SEVERE, "Parameter " + EMPReSSParamID + " not SIMPLE_PARAMETER");
                    }
                    // Only element children are checked; text placed directly inside
                    // simpleParameter is skipped by the ELEMENT_NODE test.
                    NodeList increments=parameter.getChildNodes();                    
                    for(int j = 0; j < increments.getLength(); j++){
                        Node increment = increments.item(j);
                        if(increment.getNodeType() == Node.ELEMENT_NODE) {
                            String value=((Element)increment).getTextContent();
                            System.out.println("incrementValue "+value);
                            if(!value.contains("ESLIM_PARAMSC")){// values referring to ESLIM_PARAMSC are not bounds-checked
	                            if(!impressDBInteraction.isWithinBounds(EMPReSSParamID, value)){
	                            	System.out.println("fails here 2 ");
	                            	isValid = false;
	                                errorLogger.log(Level.SEVERE, "Value " + value + " for parameter " + EMPReSSParamID + " outside of bounds");
	                                returnState.setValid(false);
	                                InvalidRecord record=new InvalidRecord();
	                                record.addReason("Value " + value + " for parameter " + EMPReSSParamID + " outside of bounds");
	                                record.setRecord(((Element)procedure.getParentNode()).getAttribute("localExperimentID"));
	                                returnState.addInvalidRecord(record);  	                            	
	                            }
                            }
                        }
                    }
                }
                else if(parameterType.equals("mediaParameter")){
                    // Check it is a MEDIA_PARAMETER
                    if(!impressDBInteraction.isMediaParameter(EMPReSSParamID)){
                    	isValid = false;
                        returnState.setValid(false);
                        InvalidRecord record=new InvalidRecord();
                        record.addReason("Parameter " + EMPReSSParamID  + " not MEDIA_PARAMETER"); 
                        record.setRecord(((Element)procedure.getParentNode()).getAttribute("localExperimentID"));
                        returnState.addInvalidRecord(record); 
                        errorLogger.log(Level.SEVERE, "Parameter " + EMPReSSParamID + " not MEDIA_PARAMETER");
                    }
                }                
                else if(parameterType.equals("procedureMetaData")){
                    // Check it is a PROCEDURE_METADATA
                    if(!impressDBInteraction.isProcedureMetadata(EMPReSSParamID)){
                    	isValid = false;
                        returnState.setValid(false);
                        InvalidRecord record=new InvalidRecord();
                        record.addReason("Parameter " + EMPReSSParamID  + " not PROCEDURE_METADATA");  
                        record.setRecord(((Element)procedure.getParentNode()).getAttribute("localExperimentID"));
                        returnState.addInvalidRecord(record);
                        errorLogger.log(Level.SEVERE, "Parameter " + EMPReSSParamID + " not PROCEDURE_METADATA");                                
                    }
                }    
                // TODO: Look for media series
                                        
            }           
        }                

        // Now go through the list of boolean values. Each value = false means that
        // a parameter has been found or is not required. Otherwise a required one is missing.
        enumeration = measurementsPresent.keys();
        while(enumeration.hasMoreElements()){
            String measurementId = (String)enumeration.nextElement();
            Boolean notPresent = (Boolean)measurementsPresent.get(measurementId);
            // The Boolean is unboxed; records come out in Hashtable key order, which is
            // unspecified and need not follow the document.
            if(notPresent){
            	isValid=false;
                errorLogger.log(Level.SEVERE, "Parameter " + measurementId + " not present for procedure " + EMPReSSId);
                returnState.setValid(false);
                InvalidRecord record=new InvalidRecord();
                record.addReason("Parameter " + measurementId + " not present for procedure " + EMPReSSId); 
                record.setRecord(((Element)procedure.getParentNode()).getAttribute("localExperimentID"));
                returnState.addInvalidRecord(record);
            }
        }
        
        // Returns this procedure's verdict; returnState has already been updated for each failure.
        return isValid;
    }
}
