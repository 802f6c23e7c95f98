package org.talberix;

import java.io.IOException;
import java.util.Vector;

/**
 * Java class for generating a valid but meaningless xml file
 *
 */
public class MinimalGenerator {

    public static void main( String[] args ){

        // This can be a path (relative to the code executed)

        String mediaDirectory = ".";

        // This can be a path (relative to the code executed)

        String xmlDirectory = ".";

        // This should contain either the name of your centre or its ID from the centre dictionary

        String centreId = "mlc";

        // Both loggers are null here, unlike in GeneratorTester.
        XMLGenerator generator = new XMLGenerator( mediaDirectory, xmlDirectory, centreId, null, null );

        // Empty Vectors produce output with no cohorts or procedures. Cohorts are added before
        // procedures here, the reverse of GeneratorTester.
        generator.addCohorts(new Vector());

        generator.addProcedures(new Vector());

        try {
            // Finalise XML after all procedures and cohorts have been added.
            generator.generateXML();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
