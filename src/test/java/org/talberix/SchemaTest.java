/*
 * Runs the generator and VerifyerToEmpress with the XSD files cohort_v1_1.xsd and
 * procedure_v1_2.xsd switched on. One test builds a full ESLIM_006_001 procedure, a status-only
 * entry and the shared cohorts, and expects them all to pass and be written; one feeds a hand-made
 * DOM that breaks the schema and checks that parameter checks still run; one points at a missing
 * schema file. reasons joins failure reasons for use as assertion messages.
 */
package org.talberix;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.Date;
import java.util.Vector;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.talberix.webserviceinteractor.EmpressDatabase;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

class SchemaTest {

    @TempDir
    File dir;

    @BeforeAll
    static void startService() throws Exception {
        StandIn.start();
    }

    XMLGenerator generator() {
        XMLGenerator generator = CohortJobTest.generator(dir);
        // The schema names are plain relative paths; the missing-file test swaps one for a path
        // inside the temporary directory.
        generator.setCohortSchema("cohort_v1_1.xsd");
        generator.setProcedureSchema("procedure_v1_2.xsd");
        return generator;
    }

    static String reasons(ResultState state) {
        String reasons = "";
        for (InvalidRecord record : state.getInvalidRecords()) {
            // Appends each record's reasons in their string form, plus a space, so a failing
            // assertion shows every reason at once.
            reasons += record.getFailureReasons() + " ";
        }
        return reasons;
    }

    @Test
    void generatedDocumentsPassTheShippedSchemas() throws Exception {
        Vector mice = new Vector();
        mice.add("23458");
        // built like GeneratorTester's ESLIM_006_001 procedure
        Procedure procedure = new Procedure(new Date(), "09876", "54321", "ESLIM_006_001", mice, 1);
        Vector parameters = new Vector();
        for (int i = 1; i <= 32; i++) {
            // %03d pads to three digits to match ids such as ESLIM_006_001_001; 001 to 032 are
            // simple, and 033 is the media series added below.
            parameters.add(new Parameter(procedure, "imageOnly", String.format("ESLIM_006_001_%03d", i), "text", Parameter.SIMPLE_PARAMETER));
        }
        parameters.add(new Parameter(procedure, "alive", "ESLIM_006_001_034", "text", Parameter.SIMPLE_PARAMETER));
        parameters.add(new Parameter(procedure, "2", "ESLIM_006_001_035", "mm", Parameter.SIMPLE_PARAMETER));
        for (int i = 801; i <= 811; i++) {
            parameters.add(new Parameter(procedure, "normal", "ESLIM_006_001_" + i, "text", Parameter.PROCEDURE_METADATA));
        }
        // Each increment of this media series carries its own URI and mime type.
        Parameter images = new Parameter(procedure, "3", "ESLIM_006_001_033", "", Parameter.MEDIA_SERIES);
        images.setIncrement("repeat");
        images.setIncrementUnit("number");
        images.addIncrement(new Increment("1", "http://localhost/1.jpg", "image/jpeg"));
        images.addIncrement(new Increment("2", "http://localhost/2.jpg", "image/jpeg"));
        parameters.add(images);
        procedure.setParameters(parameters);
        // an entry with only a status code
        Procedure notDone = new Procedure(new Date(), "12345", "67890", null, mice, 1);
        // Has no procedure id and no parameters, only this status code, and is still expected to
        // pass the schema.
        notDone.setStatusCode("ESLIM_PSC_001");
        Vector procedures = new Vector();
        procedures.add(procedure);
        procedures.add(notDone);

        XMLGenerator generator = generator();
        ResultState procedureState = generator.addProcedures(procedures);
        assertTrue(procedureState.isValid(), reasons(procedureState));
        ResultState cohortState = generator.addCohorts(CohortJobTest.cohorts());
        assertTrue(cohortState.isValid(), reasons(cohortState));
        generator.generateXML();
        // The experiment and cohort documents together leave exactly three files in the directory.
        assertEquals(3, dir.list().length);
    }

    @Test
    void schemaViolationIsReportedAndProceduresAreStillChecked() throws Exception {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element set = document.createElement("experimentSet"); // no centreID
        document.appendChild(set);
        Element entry = document.createElement("experimentEntry");
        entry.setAttribute("localExperimentID", "ex-9");
        set.appendChild(entry);
        Element procedure = document.createElement("procedure");
        procedure.setAttribute("EMPReSSlimID", "ESLIM_010_001");
        procedure.setAttribute("revNum", "1");
        procedure.setAttribute("dateOfExperiment", "2026-01-01 10:00:00");
        entry.appendChild(procedure);
        Element parameter = document.createElement("procedureMetaData");
        parameter.setAttribute("EMPReSSParamID", "ESLIM_010_001_999");
        parameter.setAttribute("name", "");
        procedure.appendChild(parameter);

        // Called directly with INSERT_EXPERIMENT_FILE, the schema name and null as the last
        // argument, with no generator in between.
        ResultState state = new VerifyerToEmpress(document, new EmpressDatabase(), VerifyerToEmpress.INSERT_EXPERIMENT_FILE,
                Logger.getLogger("test.success"), Logger.getLogger("test.error"), "procedure_v1_2.xsd", null).doVerification();
        assertFalse(state.isValid());
        String reasons = reasons(state);
        // The schema error must name the missing attribute, and the unknown parameter must still
        // be reported, so a schema failure does not stop the procedure checks.
        assertTrue(reasons.contains("[Schema error:") && reasons.contains("centreID"), reasons);
        assertTrue(reasons.contains("Parameter ESLIM_010_001_999 not part of procedure ESLIM_010_001"), reasons);
    }

    @Test
    void missingSchemaFileGivesAnInvalidResult() throws Exception {
        XMLGenerator generator = generator();
        // Only the cohort schema is broken; the failure comes back as one invalid record naming
        // the file rather than as an exception, and nothing is written.
        generator.setCohortSchema(new File(dir, "no-such-schema.xsd").getPath());
        ResultState state = generator.addCohorts(CohortJobTest.cohorts());
        assertFalse(state.isValid());
        assertEquals(1, state.getInvalidRecords().size());
        assertTrue(reasons(state).contains("no-such-schema.xsd"), reasons(state));
        generator.generateXML();
        assertEquals(0, dir.list().length);
    }
}
