package org.talberix;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.talberix.webserviceinteractor.EmpressDatabase;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XMLGenerator {

	private static final int PARAMETERS_AS_VECTOR = 0; // parameters held as a vector
	private static final int PARAMETERS_WITH_PROCEDURES = 1; // parameters linked directly with procedures
	private static final int PARAMETERS_SEPARATELY = 2; // parameters recorded independent of both mouse and
														// procedures
	private EmpressDatabase databaseInteractor;
	private Logger successLogger;
	private FileHandler sfh;
	private Logger errorLogger;
	private FileHandler efh;

	private String outputFilename; // file name for procedures
	private String cohortOutputFilename; // file name for cohorts
	private String zipOutputFilename;
	private String zipFilePath;
	private String xmlFilePath;
	private String centre;
	private Vector newProcedures;
	private Vector newCohorts;
	private String procedureSchema = null;
	private String cohortSchema = null;

	private int noCohorts = 0;
	private int noProcedures = 0;
	
	private Document cohortDocument = null;
	private Document document = null; // document for procedures
	
	private ResultState cohortState = new ResultState(false);
	private ResultState procedureState = new ResultState(false);
	
	
	public String getCohortSchema() {
		return cohortSchema;
	}

	public void setCohortSchema(String cohortSchema) {
		this.cohortSchema = cohortSchema;
	}

	public String getProcedureSchema() {
		return procedureSchema;
	}

	public void setProcedureSchema(String procedureSchema) {
		this.procedureSchema = procedureSchema;
	}

	protected XMLGenerator() {
		// TO DO: fill in correct file path to log to
		databaseInteractor = new EmpressDatabase();
		String backupPath = "c:/tmp/";
		outputFilename = "c:/tmp/xmlFileOutup.xml";

		try {
			// This block configures the loggers with file handlers
			successLogger = Logger.getLogger("org.talberix.global");
			sfh = new FileHandler(backupPath + "mylog.xml");
			// Logger.getLogger returns the same named logger each time, so every instance built
			// this way adds one more handler, and later records go to every handler added so far.
			successLogger.addHandler(sfh);

			errorLogger = Logger.getLogger("org.talberix.file");
			efh = new FileHandler(backupPath + "myfilelog.xml");
			errorLogger.addHandler(efh);

		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	protected XMLGenerator(String outputFilename) {
		// TO DO: fill in correct file path to log to
		databaseInteractor = new EmpressDatabase();
		String backupPath = "c:/tmp/";
		this.outputFilename = outputFilename;
		
		try {
			// This block configures the loggers with file handlers
			successLogger = Logger.getLogger("org.talberix.global");
			sfh = new FileHandler(backupPath + "success.xml");
			successLogger.addHandler(sfh);

			errorLogger = Logger.getLogger("org.talberix.file");
			efh = new FileHandler(backupPath + "error.xml");
			errorLogger.addHandler(efh);

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loggers come from the caller and no file handlers are added here.
	 */
	public XMLGenerator(String outputPath, String xmlPath, String centre, Logger successLogger,
			Logger errorLogger) {
		databaseInteractor = new EmpressDatabase(); //  maybe fill in a path for centre
		
		xmlFilePath = xmlPath;
		zipFilePath = outputPath;
		this.centre = centre;
		// Names are fixed once, from the files present when the instance is built, and generateXML
		// and generateZipfile reuse them, so running generateXML twice on one instance overwrites
		// the same files. Paths are joined by plain concatenation, so outputPath and xmlPath need
		// a trailing separator.
		outputFilename = getNextFilename(xmlPath, "experiment", centre);
		cohortOutputFilename = getNextFilename(xmlPath, "cohort", centre);
		// The zip number is counted from outputPath, not xmlPath, so it advances independently of
		// the XML file numbers.
		zipOutputFilename = getNextFilename(outputPath, "zip", centre);
		
		
		this.successLogger = successLogger;
		this.errorLogger = errorLogger;
	}

	// builds the procedure document and verifies it against empress
	public ResultState addProcedures(Vector procedures) {
		newProcedures = procedures;
		try {
			procedureState = generateProcedureDOM();
			return procedureState;
		} catch (IOException e) {
			e.printStackTrace();
			return new ResultState(false);
		}

	}

	// builds the cohort document and verifies it against empress
	public ResultState addCohorts(Vector cohorts) {
		newCohorts = cohorts;
		try {
			cohortState =   generateCohortDOM();
			return cohortState;
		} catch (IOException e) {
			e.printStackTrace();
			return new ResultState(false);
		}

		
	}

	// writes the cohort and procedure XML files, if they were verified, and zips them
	public void generateXML() throws IOException {		
		// create XML for cohorts first
		// if there are none then do not create file
		if ((newCohorts != null) && (cohortState.isValid())){
				generateCohortXML();
		}
		if ((newProcedures != null) && (procedureState.isValid())){
			generateProcedureXML();
		}
		
		generateZipfile();
	}

	/*
	 *  Builds the cohort XML document with associated mice and verifies it
	 *  assumes that mice will be associated one with one complete cohort only
	 *  At the moment it is assumed that only complete cohorts are read in so the string parameters
	 *  can not be null.
	 *  Method generates XML based on the cohorts that are in the newCohorts vector.
	 *  
	 */
	private ResultState generateCohortDOM() throws IOException {

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = null;
		cohortDocument = null;
		try {
			builder = factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
		cohortDocument = builder.newDocument();

		Element cohortSet = cohortDocument.createElement("cohortSet");
		
		cohortDocument.appendChild(cohortSet);

		// noCohorts is kept so generateCohortXML can skip writing an empty cohortSet.
		noCohorts = newCohorts.size();
		for (int i = 0; i < noCohorts; i++) {
			Cohort cohort = (Cohort)newCohorts.elementAt(i);
			Node cohortNode = createCohortNode(cohort, cohortDocument);
			cohortSet.appendChild(cohortNode);
			
			// getMice() must be non-null; an empty vector gives a cohort element with no mouse
			// children.
			Vector cohortMice = cohort.getMice();
			int noMice = cohortMice.size();
			for (int j = 0; j<noMice; j++) {
				Node mouseNode = createMouseNode((Mouse)cohortMice.elementAt(j), cohortDocument);
				cohortNode.appendChild(mouseNode);
			}
		}
		return verifyXml(cohortDocument, VerifyerToEmpress.INSERT_ANIMAL_FILE);
	}
	
	// only written if there are some cohorts
	private void generateCohortXML() throws IOException{
		if (noCohorts != 0) {
			writeXmlToFile(xmlFilePath + cohortOutputFilename, this.cohortDocument);
		}
	}
	
	
	/**
	 *  Assumes verified cohorts and mice are already added to database
	 *  Builds the procedure document from the procedures in the newProcedures vector
	 *  and verifies it
	 */
	private ResultState generateProcedureDOM() throws IOException {
		//FIXME -  what about a cohort with no mice
		// iterate through procedures, generate the XML, relate animals to procedures
	
		DocumentBuilderFactory factory = DocumentBuilderFactory
				.newInstance();
		DocumentBuilder builder = null;
		document = null;
		try {
			builder = factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
		document = builder.newDocument();

		Element experimentSet = document.createElement("experimentSet");
		experimentSet.setAttribute("centreID", centre);
		document.appendChild(experimentSet);
		// noProcedures gates generateProcedureXML in the same way noCohorts gates the cohort file.
		noProcedures = newProcedures.size();
		for (int i = 0; i<noProcedures; i++){ // for each procedure
			Procedure procedure = (Procedure)newProcedures.elementAt(i);
			// Every procedure gets an experimentEntry with its localExperimentID, even when it has
			// no lim ID and so no procedure element.
			Element experimentNode = document.createElement("experimentEntry");
			experimentNode.setAttribute("localExperimentID", procedure.getExternalProcedureId()); 
			experimentSet.appendChild(experimentNode);
			if ( procedure.getEMPReSSlimID() != null){ // only link related animals and parameters if it has empress lim ID
				// createProcedureNode appends the mouseID elements and then the procedure element
				// to experimentNode, so the statusCode added below always comes last.
				Node procedureNode = createProcedureNode(procedure, document, experimentNode);
				Vector procedureMeasurements = procedure.getParameters();			
				// iterate though procedures get parameters and their subclass parameters like values
				if (procedureMeasurements != null){ // only do this if there are measurements for the procedure
					int noMeasurements = procedureMeasurements.size();
					for (int j = 0; j<noMeasurements; j++){
						Node measurementNode = createMeasurementNode((Parameter)procedureMeasurements.elementAt(j), document);
						procedureNode.appendChild(measurementNode);
					}
				}
			}
			
			if (procedure.getStatusCode() != null) {
				Element statusCode = document.createElement("statusCode");
				Node value = document.createTextNode(procedure.getStatusCode());
				statusCode.appendChild(value);
				experimentNode.appendChild(statusCode);
				// Without a lim ID there is no dateOfExperiment, so the start date (day only) goes
				// on statusCode instead; getStartTime must then be non-null.
				if (procedure.getEMPReSSlimID() == null) {
					SimpleDateFormat formatter  = new SimpleDateFormat ("yyyy-MM-dd");
					statusCode.setAttribute("date", formatter.format(procedure.getStartTime())); 	
				}
			}
		}
	
		return verifyXml(document, VerifyerToEmpress.INSERT_EXPERIMENT_FILE);
	}
	
	// only written if there are some procedures
	private void generateProcedureXML() throws IOException{
		if (noProcedures != 0) {
			writeXmlToFile(xmlFilePath + outputFilename, this.document);
		}
	}

	
	/*
	 * Generate zip file containing experiment and cohort xml files, if they exist and are not empty
	 */
	public void generateZipfile() throws IOException {
		File procedureFile = new File(xmlFilePath + outputFilename); 
		File cohortFile = new File(xmlFilePath + cohortOutputFilename);
		
	    // Copy buffer shared by both entries.
	    byte[] buf = new byte[1024];
	    try { // only create the zip if at least one input file exists and is not empty
	        // Each input is added only if it exists and is non-empty, and its entry is named by
	        // the bare file name, so the archive holds no directories. A zip already at this name
	        // is overwritten. The streams are closed even when an I/O error stops the copy, and
	        // the error is passed on to the caller.
	        if ((procedureFile.exists()) && (procedureFile.length() != 0) 
	        		|| ((cohortFile.exists()) && (cohortFile.length() != 0  ))) { 
	        	String outFilename = zipFilePath + zipOutputFilename; // may need to check don't already exist
	            try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(outFilename))) {
		            // Compress the files
		            if ((procedureFile.exists()) && (procedureFile.length() != 0)) {
			            try (FileInputStream in = new FileInputStream(procedureFile)) {
				            out.putNextEntry(new ZipEntry(procedureFile.getName()));
				            int len;
				            while ((len = in.read(buf)) > 0) {
				                out.write(buf, 0, len);
				            }
				            out.closeEntry();
			            }
		            }
		            if ((cohortFile.exists()) && (cohortFile.length() != 0)) { // make sure the file exists and is not empty
			            try (FileInputStream in = new FileInputStream(cohortFile)) {
				            out.putNextEntry(new ZipEntry(cohortFile.getName()));
				            int len;
				            while ((len = in.read(buf)) > 0) {
				                out.write(buf, 0, len);
				            }
				            out.closeEntry();
			            }
		            }
	            }
	            successLogger.log (Level.INFO, "created zip file " + outFilename );
	        }
	    }  catch (IOException e) {
	    	e.printStackTrace();
	    	throw e;
	    }
	}
	
	/**
	 * Appends to experimentNode itself and also returns the procedure element so measurements can
	 * be added under it. The mouseID elements precede the procedure element.
	 */
	private Node createProcedureNode(Procedure procedure, Document document, Element experimentNode) {
		Element procedureNode = document.createElement("procedure");
		procedureNode.setAttribute("EMPReSSlimID", procedure.getEMPReSSlimID());
		procedureNode.setAttribute("revNum", Integer.toString(procedure.getProcedureVersionId()));
		if (procedure.getExperimenterId() != null) {
			procedureNode.setAttribute("experimenterID", procedure.getExperimenterId());
		}
		// Date with time to the second; cohort and status dates carry the day only.
		SimpleDateFormat formatter  = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
		procedureNode.setAttribute("dateOfExperiment", formatter.format(procedure.getStartTime())); 
		// create mouse IDs
		Vector mice = procedure.getMice();
		if (mice != null){
			int noMice = mice.size();
			System.out.println("noMice: " + noMice);
			for (int i = 0; i<noMice; i++){
				Element mouseNode = document.createElement("mouseID");
				Object mouse = mice.elementAt(i);
				
				// Matched by exact class name, so a subclass of Mouse falls to the else branch,
				// where the mouseID element is still appended, but empty.
				if (mouse.getClass().getName().equals("java.lang.String")) {
					Node value = document.createTextNode(((String)mouse));
					mouseNode.appendChild(value);
					System.out.println("Mouse object string - " + mouse);
				} else if (mouse.getClass().getName().equals("org.talberix.Mouse")) {
					Node value = document.createTextNode(((Mouse)mouse).getLocalName());
					mouseNode.appendChild(value);
					System.out.println("Mouse object mouse - " + mouse);
				} else {// probably should never get this -  could be another type of exception for debugging here
					System.err.println("Mouse object not found - " + mouse);
				}
				
				
				
				experimentNode.appendChild(mouseNode);
			}
		}	
		experimentNode.appendChild(procedureNode);		
		return procedureNode;
	}
	
	/*
	 * return a node based on measurement
	 */
	private Node createMeasurementNode(Parameter measurement, Document document) {
	
		Element measurementNode = null;
		switch (measurement.getMeasurementType()) {
			case Parameter.SIMPLE_PARAMETER :
				measurementNode = document.createElement("simpleParameter");
				measurementNode.setAttribute("EMPReSSParamID", measurement.getParameterId());
				measurementNode.setAttribute("name", measurement.getName());
				measurementNode.setAttribute("unit", measurement.getUnit());
				if (measurement.getValue() != null) {
					Element valueNode = document.createElement("value");
					Node value = document.createTextNode(measurement.getValue());
					valueNode.appendChild(value);
					measurementNode.appendChild(valueNode);
				}
				if (measurement.getParameterStatus() != null) {
					Element statusNode = document.createElement("parameterStatus");
					Node value = document.createTextNode(measurement.getParameterStatus());
					statusNode.appendChild(value);
					measurementNode.appendChild(statusNode);
				}
				break;
			case Parameter.SERIES_PARAMETER :
				measurementNode = document.createElement("seriesParameter");
				measurementNode.setAttribute("EMPReSSParamID", measurement.getParameterId());
				measurementNode.setAttribute("name", measurement.getName());
				measurementNode.setAttribute("unit", measurement.getUnit());
				measurementNode.setAttribute("incrementName", measurement.getIncrement());
				measurementNode.setAttribute("incrementUnit", measurement.getIncrementUnit());
				if (measurement.getParameterStatus() != null) {
					Element statusNode = document.createElement("parameterStatus");
					Node value = document.createTextNode(measurement.getParameterStatus());
					statusNode.appendChild(value);
					measurementNode.appendChild(statusNode);
				}
				// Each increment becomes a "value" element identified by its incrementValue
				// attribute; the text is optional, so an increment without a value still appears.
				int noIncrements = measurement.numberIncrements();
				for (int i = 0; i<noIncrements; i++){
					Increment increment = measurement.incrementAt(i);
					Element incrementNode = document.createElement("value");
					incrementNode.setAttribute("incrementValue", increment.getIncreamentValue());
					if (!(increment.getValue() == null)) {
						Node incrementValueNode = document.createTextNode(increment.getValue());
						incrementNode.appendChild(incrementValueNode);
					}
					measurementNode.appendChild(incrementNode);
				}
				break;
			case Parameter.MEDIA_PARAMETER :
				measurementNode = document.createElement("mediaParameter");
				measurementNode.setAttribute("EMPReSSParamID", measurement.getParameterId());
				measurementNode.setAttribute("name", measurement.getName());
				measurementNode.setAttribute("URI", measurement.getMediaURI());
				measurementNode.setAttribute("mimeType", measurement.getMediaMimeType());
				if (measurement.getParameterStatus() != null) {
					Element statusNode = document.createElement("parameterStatus");
					Node value = document.createTextNode(measurement.getParameterStatus());
					statusNode.appendChild(value);
					measurementNode.appendChild(statusNode);
				}
				break;
			case Parameter.PROCEDURE_METADATA :
				measurementNode = document.createElement("procedureMetaData");
				measurementNode.setAttribute("EMPReSSParamID", measurement.getParameterId());
				measurementNode.setAttribute("name", measurement.getName());
				if (measurement.getParameterStatus() != null) {
					Element statusNode = document.createElement("parameterStatus");
					Node value = document.createTextNode(measurement.getParameterStatus());
					statusNode.appendChild(value);
					measurementNode.appendChild(statusNode);
				}
				if (measurement.getUnit() != null) {
					measurementNode.setAttribute("unit", measurement.getUnit());
				}
				if (measurement.getValue() != null) {
				Node value = document.createTextNode(measurement.getValue());
				measurementNode.appendChild(value);
				}
				break;
			case Parameter.MEDIA_SERIES :
				measurementNode = document.createElement("seriesMediaParameter");
				measurementNode.setAttribute("EMPReSSParamID", measurement.getParameterId());
				measurementNode.setAttribute("name", measurement.getName());
				measurementNode.setAttribute("incrementName", measurement.getIncrement());
				measurementNode.setAttribute("incrementUnit", measurement.getIncrementUnit());
				if (measurement.getParameterStatus() != null) {
					Element statusNode = document.createElement("parameterStatus");
					Node value = document.createTextNode(measurement.getParameterStatus());
					statusNode.appendChild(value);
					measurementNode.appendChild(statusNode);
				}
				int noMediaIncrements = measurement.numberIncrements();
				for (int i = 0; i<noMediaIncrements; i++){
					Increment increment = measurement.incrementAt(i);
					Element incrementNode = document.createElement("value");
					incrementNode.setAttribute("incrementValue", increment.getIncreamentValue());
					incrementNode.setAttribute("URI", increment.getMediaURI());
					incrementNode.setAttribute("mimeType", increment.getMediaMimeType());
					measurementNode.appendChild(incrementNode);
				}
				break;
		}
		return measurementNode;
	}
	
	// returns node containing cohort information for verification
	private Node createCohortNode(Cohort cohort, Document document) {
		Element cohortNode = document.createElement("cohort");
		cohortNode.setAttribute("centreID", centre);
		cohortNode.setAttribute("cohortID", cohort.getCohortId());
		cohortNode.setAttribute("pipelineID", Integer.toString(cohort.getPipelineId()));
		
		// Both source and clone set: both are copied. Clone only: the source defaults to "EUCOMM".
		// No clone: neither attribute is written, even if a source exists.
		if (!((cohort.getSource() == null) || (cohort.getCloneName() == null))) {
			cohortNode.setAttribute("ESCSource", cohort.getSource());
			cohortNode.setAttribute("ESCIdentifer", cohort.getCloneName());
		}  else if (!(cohort.getCloneName() == null)) {
			cohortNode.setAttribute("ESCSource", "EUCOMM");
			cohortNode.setAttribute("ESCIdentifer", cohort.getCloneName());
		}

		cohortNode.setAttribute("strain", cohort.getStrain());
		
		// The three zygosity codes map to the three strings; any other code leaves the attribute out.
		if (cohort.getZygosity() == Cohort.HOMOZYGOUS) {
			cohortNode.setAttribute("zygousity", "homozygous");
		}  else if  (cohort.getZygosity() == Cohort.HETROZYGOUS) {
			cohortNode.setAttribute("zygousity", "hetrozygous");
		} else if (cohort.getZygosity() == Cohort.HEMIZYGOUS) {
			cohortNode.setAttribute("zygousity", "hemizygous");
		}
		cohortNode.setAttribute("geneID", cohort.getGeneId());
		cohortNode.setAttribute("alleleType", cohort.getAlleleType());
		cohortNode.setAttribute("alleleName", cohort.getAlleleName());
		if (cohort.getGeneName() != null) {
			cohortNode.setAttribute("geneName", cohort.getGeneName());
		}
		
		if (cohort.getGeneSymbol() != null) {
			cohortNode.setAttribute("geneSymbol", cohort.getGeneSymbol());
		}
		
		return cohortNode;
	}
	
	// this creates a node for a mouse given the parent doc
	private Node createMouseNode(Mouse mouse, Document document) {
		 Element mouseNode = document.createElement("mouse");
		
		 mouseNode.setAttribute("mouseID", mouse.getLocalName());
		 SimpleDateFormat formatter  = new SimpleDateFormat ("yyyy-MM-dd");
		 mouseNode.setAttribute("DOB", formatter.format(mouse.getDob()));
		 // Written as "true" for male and "false" otherwise.
		 mouseNode.setAttribute("sex", Boolean.toString(mouse.isMale()));
		 return mouseNode;
	}
	
	// return resultState from validating the xml
	private ResultState verifyXml(Document document, int type) {
		System.out.println("do some verification");
		// Each call creates its own EmpressDatabase. Both schema settings are passed whatever the
		// type, so setProcedureSchema and setCohortSchema must be called before addProcedures or
		// addCohorts to take effect.
		VerifyerToEmpress verifier = new VerifyerToEmpress(document, new EmpressDatabase(), type, successLogger, errorLogger, procedureSchema, cohortSchema); 
		return verifier.doVerification();
	}
	
// WRITE METHODS BELOW

	/*
	 * Writes the document to the file named by filename
	 */
	private void writeXmlToFile(String filename, Document document) throws IOException{
		// Use a Transformer for output
		try {
		Source source = new DOMSource(document);
		// Prepare the output file
		
		File file = new File(filename);
		Result result = new StreamResult(file);
		// Write the DOM document to the file
		Transformer xformer = TransformerFactory.newInstance().newTransformer();
		xformer.setOutputProperty(OutputKeys.INDENT, "yes");
		xformer.transform(source, result);
		successLogger.log(Level.INFO, "writen document to " + filename);
		} catch (TransformerConfigurationException e) {
			e.printStackTrace();
			throw new IOException( e.getMessage() );
		} catch (TransformerException e) {
			e.printStackTrace();
			throw new IOException( e.getMessage() );
		}
	}
	
	/*
	 * Parses an existing XML file into a document
	 */
	private Document getDocumentFromFilename (String filename) {
	    // Returns null on any parse, configuration or I/O failure, so callers must check.
	    Document document = null;

	    // parse an XML document into a DOM tree
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				factory.setNamespaceAware( true );
				// do not resolve external entities
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				DocumentBuilder builder = factory.newDocumentBuilder();
				
				File xmlFile = new File( filename );
				
				//parse using builder to get DOM representation of the XML file
				document = builder.parse( xmlFile );
			} catch (SAXException sxe) {
				Exception  x = sxe;
				if (sxe.getException() != null)
					x = sxe.getException();
				x.printStackTrace();
			} catch (ParserConfigurationException pce) {
				// Parser with specified options can't be built
				pce.printStackTrace();
			} catch (IOException ioe) {
				// I/O error
				ioe.printStackTrace();
			}
			return document;
	}
	
    /**
     * Debug dump to standard output. Names, attribute values, text and CDATA are trimmed, so
     * whitespace-only text nodes print as nothing. Node types not listed, such as comments, are
     * skipped.
     */
    private static void printDOM(Node node) {
        int type = node.getNodeType();
        switch (type) {

          // print the document element
          case Node.DOCUMENT_NODE: {
              System.out.println("&lt;?xml version=\"1.0\" ?>");
              printDOM(((Document)node).getDocumentElement());
              break;
          }

          // print element with attributes
          case Node.ELEMENT_NODE: {
            System.out.print("&lt;");
            System.out.print(node.getNodeName());
            NamedNodeMap attrs = node.getAttributes();
           
            for (int i = 0; i < attrs.getLength(); i++) {
              Node attr = attrs.item(i);
              System.out.print(" " +
                                 attr.getNodeName().trim() +
                                 "=\"" +
                                 attr.getNodeValue().trim() +
                                 "\"");
            }
            System.out.println(">");

            NodeList children = node.getChildNodes();
            if (children != null) {
              int len = children.getLength();
              for (int i = 0; i < len; i++)
                printDOM(children.item(i));
            }
            break;
          }

          // handle entity reference nodes
          case Node.ENTITY_REFERENCE_NODE: {
            System.out.print('&');
            System.out.print(node.getNodeName().trim());
            System.out.print(';');
            break;
          }

          // print cdata sections
          case Node.CDATA_SECTION_NODE: {
            System.out.print("<![CDATA[");
            System.out.print(node.getNodeValue().trim());
            System.out.print("]]>");
            break;
          }

          // print text
          case Node.TEXT_NODE: {
              System.out.println("node = " + node);
              System.out.println("node getNodeValue = " + node.getNodeValue());
            System.out.print(node.getNodeValue().trim());
              
            break;
          }

          // print processing instruction
          case Node.PROCESSING_INSTRUCTION_NODE: {
            System.out.print("<?");
            System.out.print(node.getNodeName().trim());
            String data = node.getNodeValue().trim();
            System.out.print(" ");
            System.out.print(data);
            System.out.print("?>");
            break;
          }
        }

        // The closing tag is printed after all children, on a new line.
        if (type == Node.ELEMENT_NODE) {
          System.out.println();
          System.out.print("</");
          System.out.print(node.getNodeName().trim());
          System.out.print('>');
        }
      }
	
	
	/*
	 * calculates the next filename in the series.
	 * given the path, the file type ("cohort", "experiment" or "zip"), and a centreID
	 * returns a file name.  This will usually be required for dumping xml to a file or zip folder
	 */
	private String getNextFilename(String xmlPath, String type, String centre) {
		// get today
		// get a list of files in the folder
		// look for files matching the current date with the highest number.
		// return +1 this number
		Date today = new Date();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String dateString = format.format(today);
		String returnVal = "";
	    int lastNumber = 0;
	    Pattern pattern;
	    String filenameStart = centre + "." + dateString;
	    if (type.equals("zip")) {
	    	 pattern = Pattern.compile(filenameStart + ".([0-9][0-9]).*zip");
	    } else{
	    	 // Only a two-digit number directly followed by the type is counted, so "cohort" and
	    	 // "experiment" files are numbered separately.
	    	 pattern = Pattern.compile(filenameStart + ".([0-9][0-9])."+type+".*");
	    }
	    File xmlDirectory = new File(xmlPath);
	    // xmlPath must name an existing directory, since list() returns null otherwise and this
	    // loop would throw. Files from other days never match because the date is part of the
	    // prefix, so numbering starts again at 01 each day.
	    String[] files = xmlDirectory.list();
	    for (int i = 0; i<files.length; i++){
	    	Matcher matcher = pattern.matcher(files[i]);
	    	if (matcher.matches()){
	    		try {
	    			String numberStr = matcher.group(1);
					int number = Integer.parseInt(numberStr);
					if (number > lastNumber) {
						lastNumber = number;
					}
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
	    		
	    	}
	    	
	    }
	    // prepend "0" where numbers are less than 10, not accounting for more than 98 xml file increments
	    if (type.equals("zip")) {
			if (lastNumber < 9) {
				// Worked example: with centre "C" and a highest match of 07, the next cohort name
				// is "C.yyyy-MM-dd.08.cohort.euph.xml"; after 09 the next is ".10." with no
				// padding.
				returnVal = filenameStart + ".0"+(lastNumber + 1)+".euph.xml.zip";
			} else {
				returnVal = filenameStart +"."+(lastNumber + 1)+".euph.xml.zip";
			}
	    }else {
			if (lastNumber < 9) {
				returnVal = filenameStart + ".0"+(lastNumber + 1)+"."+type+".euph.xml";
			} else {
				returnVal = filenameStart +"."+(lastNumber + 1)+"."+type+".euph.xml";
			}
	    }
		return returnVal;
		
	}
	
	
}
