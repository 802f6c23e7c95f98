/*
 * Runs the XMLGenerator end to end on sample data. It sets up two file loggers, builds procedures
 * and cohorts in memory and hands them to the generator, procedures first. It then prints each
 * invalid record that the two returned ResultState objects report. Only after that does it ask the
 * generator to write the XML. Both sample builders return raw Vectors, and the generator takes
 * these together with the media directory, XML directory and centre id given in main.
 */
package org.talberix;

import java.io.IOException;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.FileHandler;
import java.util.logging.Logger;

/**
 * Java GeneratorTester for the XMLGenerator.
 * Builds sample procedures and cohorts, validates them and generates the XML.
 */
public class GeneratorTester {

    /**
     * Entry point. It takes no arguments, and every path and id it uses is fixed in the code
     * below.
     */
    public static void main( String[] args ){


        // This can be a path (relative to the code executed)

        // Don't forget to add the trailing slash

        String mediaDirectory = "tmp/";

        // This can be a path (relative to the code executed)

        // Don't forget to add the trailing slash

        String xmlDirectory = "tmp/";

        // This should contain either the name of your centre or its ID from the centre dictionary

        String centreId = "mlc";

        // Both start null so that they still have a value after the try block. If a FileHandler
        // cannot be opened, the generator is passed whatever was set up before the failure.
        Logger successLogger = null;
        Logger errorLogger = null;

        try {

             // Set up success handler ...
            successLogger = Logger.getLogger("org.talberix.global");
            // Throws IOException if tmp/ is missing or cannot be written. successLogger has
            // already been fetched by then, so it reaches the generator without a file handler,
            // and errorLogger stays null.
            FileHandler sfh = new FileHandler("tmp/success.xml");
            successLogger.addHandler(sfh); // ... and file handler

            // Set up error handler ...
            errorLogger = Logger.getLogger("org.talberix.file");
            // Reached only if the success handler opened. A failure here leaves errorLogger
            // assigned but without a handler.
            FileHandler efh = new FileHandler("tmp/error.xml");
            errorLogger.addHandler(efh); // ... and file handler

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Construct new generator and pass in the paths
        XMLGenerator generator = new XMLGenerator( mediaDirectory, xmlDirectory, centreId, successLogger, errorLogger );

        // Procedures go in before cohorts. Each add call returns its own ResultState, which is
        // kept so its invalid records can be printed before generateXML runs.
        ResultState procedureState = generator.addProcedures(generateProcedures());

        ResultState cohortState = generator.addCohorts(generateCohorts());


        // isValid gives an overall verdict, and the details are in getInvalidRecords below.
        System.out.println("cohortState.isValid() = " + cohortState.isValid());

        // Print each invalid cohort record
        Collection cohortCollection = cohortState.getInvalidRecords();
        // Raw Iterator over the invalid records. The cast below relies on every element being an
        // InvalidRecord.
        Iterator itr = cohortCollection.iterator();
        while(itr.hasNext()){
            // getRecord returns the object that failed validation, such as a Cohort from
            // generateCohorts. Printing it uses that object's toString.
            InvalidRecord record = (InvalidRecord) itr.next();
            // This is the object that was being validated
            System.out.println("record.getRecord() = " + record.getRecord());
        }

        // Same reporting as for cohorts, applied to the procedures' ResultState.
        System.out.println("procedureState.isValid() = " + procedureState.isValid());

        // Print each invalid procedure record
        Collection proceduresCollection = procedureState.getInvalidRecords();
        Iterator proceduresItr = proceduresCollection.iterator();
        while(proceduresItr.hasNext()){
            InvalidRecord record = (InvalidRecord) proceduresItr.next();
            // This is the object that was being validated
            System.out.println("record.getRecord() = " + record.getRecord());
        }

        // Runs after both add calls and after reporting. An IOException is printed and main then
        // ends normally.
        try {
            // Finalise XML after all procedures and cohorts have been added.
            generator.generateXML();
            
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Generate procedure data
     */
    private static Vector generateProcedures(){

        // Collects the procedures to return. With doAll false, only the ESLIM_006_001 procedure
        // below is added, so the vector holds one element.
        Vector retVector = new Vector();
        // Procedures take the mouse as the plain string "23458", while generateCohorts builds a
        // Mouse object with the same local name.
        Vector mice = new Vector();
        mice.add("23458");
        System.out.println("mice = " +mice);

        // Switches on four more sample procedures. When true, the returned order is ESLIM_009_001,
        // ESLIM_012_001, ESLIM_006_001, ESLIM_010_001, then the procedure with a null id: five in
        // all.
        boolean doAll = false;

        if ( doAll ) {
            // Each Procedure gets the current time from Calendar, two fixed id strings, the
            // procedure code, the shared mice Vector and the int 1. All of these procedures share
            // one mice Vector.
            Procedure procedure = new Procedure(Calendar.getInstance().getTime(), "12345", "67890", "ESLIM_009_001", mice, 1);
            Vector parameters = new Vector();

            // Add parameter data
            Parameter param1 = new Parameter(procedure, "1", "ESLIM_009_001_001", "g", Parameter.SERIES_PARAMETER);

            // Construct the increment object
            param1.setIncrement("repeat");
            // A series parameter carries increment settings as well as a list of Increment
            // objects, so both setters come before setIncrements.
            param1.setIncrementUnit("number");
            Vector increments = new Vector();
            // The two-argument Increment sets increamentValue and value and leaves mediaURI and
            // mediaMimeType null. Here the values are 1, 2 and 3 paired with "1", "1.1" and
            // "1.200".
            Increment increment = new Increment("1", "1");
            increments.add(increment);
            increment = new Increment("2", "1.1");
            increments.add(increment);
            increment = new Increment("3", "1.200");
            increments.add(increment);
            param1.setIncrements(increments);
            parameters.add(param1);

            // A fresh increments Vector is made for param2 so that param1's list is not shared.
            // param2 gets two increments: 1→"2" and 2→"2.1".
            Parameter param2 = new Parameter(procedure, "2", "ESLIM_009_001_002", "g", Parameter.SERIES_PARAMETER);
            // Construct the increment object
            param2.setIncrement("repeat");
            param2.setIncrementUnit("number");
            increments = new Vector();
            increment = new Increment("1", "2");
            increments.add(increment);
            increment = new Increment("2", "2.1");
            increments.add(increment);
            param2.setIncrements(increments);
            parameters.add(param2);

            // A simple parameter is added without increments, unlike the two series parameters
            // before it.
            Parameter param3 = new Parameter(procedure, "3", "ESLIM_009_001_003", "g", Parameter.SIMPLE_PARAMETER);
            parameters.add(param3);

            // Add 'negative' parameters
            Parameter param4 = new Parameter(procedure, "4", "ESLIM_009_001_801", "g", Parameter.PROCEDURE_METADATA);
            parameters.add(param4);

            Parameter param5 = new Parameter(procedure, "5", "ESLIM_009_001_802", "g", Parameter.PROCEDURE_METADATA);
            parameters.add(param5);

            Parameter param6 = new Parameter(procedure, "6", "ESLIM_009_001_803", "g", Parameter.PROCEDURE_METADATA);
            parameters.add(param6);

            // The parameters are attached only after the list is complete, although each Parameter
            // already received the procedure in its constructor.
            procedure.setParameters(parameters);
            System.out.println("procedure = " + procedure);
            retVector.add(procedure);
        }

        if ( doAll ) {

            // This procedure has simple and metadata parameters only, with no increments.
            Procedure procedure = new Procedure(Calendar.getInstance().getTime(), "12345", "67890", "ESLIM_012_001", mice, 1);
            Vector parameters = new Vector();

            // Add parameter data
            Parameter param3 = new Parameter(procedure, "3", "ESLIM_012_001_001", "s", Parameter.SIMPLE_PARAMETER);
            parameters.add(param3);

            // text example
            param3 = new Parameter(procedure, "shake", "ESLIM_012_001_002", "text", Parameter.SIMPLE_PARAMETER);
            parameters.add(param3);

            // Add 'negative' parameters
            Parameter param4 = new Parameter(procedure, "4", "ESLIM_012_001_801", "g", Parameter.PROCEDURE_METADATA);
            parameters.add(param4);

            Parameter param5 = new Parameter(procedure, "5", "ESLIM_012_001_802", "g", Parameter.PROCEDURE_METADATA);
            parameters.add(param5);

            Parameter param6 = new Parameter(procedure, "6", "ESLIM_012_001_803", "g", Parameter.PROCEDURE_METADATA);
            parameters.add(param6);

            Parameter param7 = new Parameter(procedure, "7", "ESLIM_012_001_804", "g", Parameter.PROCEDURE_METADATA);
            parameters.add(param7);

            procedure.setParameters(parameters);
            System.out.println("procedure = " + procedure);
            retVector.add(procedure);

        }

        // This is the one procedure that is always returned. It uses its own two id strings
        // instead of those of the doAll procedures.
        Procedure procedure = new Procedure(Calendar.getInstance().getTime(), "09876", "54321", "ESLIM_006_001", mice, 1);
        Vector parameters = new Vector();

        // Add parameter data with "imageOnly"
        Parameter param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_001", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_002", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_003", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_004", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_005", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_006", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_007", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_008", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_009", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_010", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_011", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_012", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_013", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_014", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_015", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_016", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_017", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_018", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_019", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_020", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_021", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_022", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_023", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_024", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_025", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_026", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_027", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_028", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_029", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_030", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_031", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "imageOnly", "ESLIM_006_001_032", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        // Codes 034 and 035 come straight after 032. Code 033 is added last, as the media series
        // below.
        param = new Parameter(procedure, "alive", "ESLIM_006_001_034", "text", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);
        param = new Parameter(procedure, "2", "ESLIM_006_001_035", "mm", Parameter.SIMPLE_PARAMETER);
        parameters.add(param);

        // Add 'negative' parameters
        param = new Parameter(procedure, "normal", "ESLIM_006_001_802", "text", Parameter.PROCEDURE_METADATA);
        parameters.add(param);

        param = new Parameter(procedure, "normal", "ESLIM_006_001_803", "text", Parameter.PROCEDURE_METADATA);
        parameters.add(param);

        param = new Parameter(procedure, "normal", "ESLIM_006_001_804", "text", Parameter.PROCEDURE_METADATA);
        parameters.add(param);

        param = new Parameter(procedure, "normal", "ESLIM_006_001_805", "text", Parameter.PROCEDURE_METADATA);
        parameters.add(param);

        param = new Parameter(procedure, "normal", "ESLIM_006_001_806", "text", Parameter.PROCEDURE_METADATA);
        parameters.add(param);

        param = new Parameter(procedure, "normal", "ESLIM_006_001_807", "text", Parameter.PROCEDURE_METADATA);
        parameters.add(param);

        param = new Parameter(procedure, "normal", "ESLIM_006_001_808", "text", Parameter.PROCEDURE_METADATA);
        parameters.add(param);

        param = new Parameter(procedure, "normal", "ESLIM_006_001_809", "text", Parameter.PROCEDURE_METADATA);
        parameters.add(param);

        param = new Parameter(procedure, "normal", "ESLIM_006_001_810", "text", Parameter.PROCEDURE_METADATA);
        parameters.add(param);

        param = new Parameter(procedure, "normal", "ESLIM_006_001_811", "text", Parameter.PROCEDURE_METADATA);
        parameters.add(param);

        // Code 801 is added after 802 to 811, so list order does not follow code order.
        param = new Parameter(procedure, "normal", "ESLIM_006_001_801", "text", Parameter.PROCEDURE_METADATA);
        parameters.add(param);

        // Add increment data
        Parameter param3 = new Parameter(procedure, "3", "ESLIM_006_001_033", "", Parameter.MEDIA_SERIES);
        param3.setIncrementUnit("number");
        param3.setIncrement("repeat");
        parameters.add(param3);

        // Generate increments
        Vector increments = new Vector();
        // increamentValue is the image's sequence number: 1, then 2.
        Increment increment = new Increment("1", "http://tbn0.google.com/images?q=tbn:hIY1DeHqEq1DzM:http://www.theswatchgroup.ch/it/content/download/1005/31065/file/example_download.jpg", "image/jpeg");
        increments.add(increment);
        increment = new Increment("2", "http://tbn0.google.com/images?q=tbn:xFH5U_3JCFzJhM:http://farm1.static.flickr.com/44/188571541_db54c9de80.jpg%3Fv%3D0","image/jpeg" );
        increments.add(increment);
        // param3 was already added to parameters before its increments were set. Because the list
        // holds the same object, the increments still appear in the procedure.
        param3.setIncrements(increments);

        procedure.setParameters(parameters);

        System.out.println("procedure = " + procedure);
        retVector.add(procedure);

        // Generate procedure that has status code ESLIM_PSC_007
        if ( doAll ) {
            // Built with no parameters. It only sets the status code, through setStatusCode.
            Procedure statusProcedure = new Procedure(Calendar.getInstance().getTime(), "12345", "67890", "ESLIM_010_001", mice, 1);
            statusProcedure.setStatusCode("ESLIM_PSC_007");
            System.out.println("procedure = " + statusProcedure);
            retVector.add(statusProcedure);
        }

        // Generate procedure without a procedure id that has status code ESLIM_PSC_001
        if ( doAll ) {
            // Passes null as the procedure code and gives only a status code, so the generator
            // receives a procedure with no id.
            Procedure statusProcedure = new Procedure(Calendar.getInstance().getTime(), "12345", "67890", null, mice, 1);
            statusProcedure.setStatusCode("ESLIM_PSC_001");
            System.out.println("procedure = " + statusProcedure);
            retVector.add(statusProcedure);
        }

       return retVector;

    }

    /**
     * Generate cohorts
     *
     * Dynamically creates test data that can be processed by the XMLGenerator
     */
    private static Vector generateCohorts( ) {

        // Returns two cohorts. Each has its own mice Vector and its own Mouse with local name
        // "23458".
        Vector retVector = new Vector();

        Vector mice = new Vector();
        // A male mouse whose date of birth is the current time when the code runs.
        Mouse mouse1 = new Mouse(true, "23458", Calendar.getInstance().getTime());
        mice.add(mouse1);

        // Uses the non-deprecated six-argument constructor, so centreId, the gene and allele
        // fields stay null. The cohort is homozygous (flag true, zygosity 0).
        Cohort cohort = new Cohort("12345", 1, "ESCSource", "ESCIdentifer", "strain", mice);

        retVector.add(cohort);

        // A new Vector and a new Mouse, so the two cohorts share no mice list or Mouse object.
        mice = new Vector();
        mouse1 = new Mouse(true, "23458", Calendar.getInstance().getTime());
        mice.add(mouse1);

        // The no-argument constructor followed by a setter for each field. This fills the fields
        // that the first cohort leaves null.
        cohort = new Cohort();
        cohort.setAlleleName("alleleName");
        cohort.setAlleleType("alleleType");
        cohort.setCentreId("mlc");
        // setCloneName and setSource write the same fields that the deprecated ESC accessors read.
        cohort.setCloneName("CloneName");
        cohort.setSource("Source");
        cohort.setGeneId("geneId");
        cohort.setCohortId("cohortId");
        cohort.setGeneName("geneName");
        cohort.setPipelineId(1);
        cohort.setStrain("strain");
        cohort.setGeneSymbol("geneSymbol");
        // Sets zygosity to 1 (HETROZYGOUS), while the deprecated homozygous flag from the
        // constructor stays true.
        cohort.setZygosity(Cohort.HETROZYGOUS);
        cohort.setMice(mice);

        retVector.add(cohort);

        return retVector;

    }

}
