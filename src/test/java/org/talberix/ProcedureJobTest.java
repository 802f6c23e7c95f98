/*
 * Checks how XMLGenerator handles procedures: a valid ESLIM_009_001 procedure is written as an
 * experiment XML file, each parameter kind in its own element, and zipped, while each faulty
 * ESLIM_012_001 variant is refused with a named reason and leaves the directory empty. mice and
 * series build the records, and faults supplies the parameterized cases. Parameter checks go to
 * the EMPReSS service that StandIn starts once before the tests.
 */
package org.talberix;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.Date;
import java.util.Vector;
import java.util.stream.Stream;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class ProcedureJobTest {

    @TempDir
    File dir;

    @BeforeAll
    static void startService() throws Exception {
        StandIn.start();
    }

    static Vector mice() {
        // Mixes a bare id string with a Mouse; both come out as mouseID text, in this order.
        Vector mice = new Vector();
        mice.add("23458");
        mice.add(new Mouse(true, "23459", new Date()));
        return mice;
    }

    static Parameter series(String id, String... values) {
        Vector increments = new Vector();
        for (int i = 0; i < values.length; i++) {
            // Increments are numbered from 1, so the values "1", "1.1" and "1.200" get
            // incrementValue 1, 2 and 3.
            increments.add(new Increment(Integer.toString(i + 1), values[i]));
        }
        Parameter parameter = new Parameter(null, null, id, "number", "g", Parameter.SERIES_PARAMETER, increments);
        // Written as the incrementName attribute of the seriesParameter element.
        parameter.setIncrement("repeat");
        return parameter;
    }

    @Test
    void procedureIsVerifiedWrittenAndZipped() throws Exception {
        Procedure procedure = new Procedure(new Date(), "09876", "54321", "ESLIM_009_001", mice(), 1);
        Vector parameters = new Vector();
        // Three and two values match the increment counts that EmpressDatabaseTest shows these two
        // parameters accept.
        parameters.add(series("ESLIM_009_001_001", "1", "1.1", "1.200"));
        parameters.add(series("ESLIM_009_001_002", "2", "2.1"));
        parameters.add(new Parameter(procedure, "3", "ESLIM_009_001_003", "g", Parameter.SIMPLE_PARAMETER));
        parameters.add(new Parameter(procedure, "4", "ESLIM_009_001_801", "g", Parameter.PROCEDURE_METADATA));
        parameters.add(new Parameter(procedure, "ESLIM_009_001_004", Parameter.MEDIA_PARAMETER, "file:///photos/23458.png", "image/png"));
        procedure.setParameters(parameters);
        Vector procedures = new Vector();
        procedures.add(procedure);

        XMLGenerator generator = CohortJobTest.generator(dir);
        ResultState state = generator.addProcedures(procedures);
        assertTrue(state.isValid());
        assertTrue(state.getInvalidRecords().isEmpty());
        generator.generateXML();

        String name = "mlc." + CohortJobTest.TODAY + ".01.experiment.euph.xml";
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(dir, name)).getDocumentElement();
        assertEquals("mlc", root.getAttribute("centreID"));
        Element entry = (Element) root.getElementsByTagName("experimentEntry").item(0);
        assertEquals("09876", entry.getAttribute("localExperimentID"));
        NodeList mice = entry.getElementsByTagName("mouseID");
        assertEquals("23458", mice.item(0).getTextContent());
        assertEquals("23459", mice.item(1).getTextContent());
        Element element = (Element) entry.getElementsByTagName("procedure").item(0);
        assertEquals("ESLIM_009_001", element.getAttribute("EMPReSSlimID"));
        assertEquals("54321", element.getAttribute("experimenterID"));
        assertEquals("1", element.getAttribute("revNum"));
        NodeList series = element.getElementsByTagName("seriesParameter");
        assertEquals(2, series.getLength());
        Element first = (Element) series.item(0);
        assertEquals("repeat", first.getAttribute("incrementName"));
        Element third = (Element) first.getElementsByTagName("value").item(2);
        assertEquals("3", third.getAttribute("incrementValue"));
        // The value text is written as given, so the trailing zeros of 1.200 survive.
        assertEquals("1.200", third.getTextContent());
        assertEquals("3", element.getElementsByTagName("simpleParameter").item(0).getTextContent().trim());
        assertEquals("ESLIM_009_001_801",
                ((Element) element.getElementsByTagName("procedureMetaData").item(0)).getAttribute("EMPReSSParamID"));
        Element media = (Element) element.getElementsByTagName("mediaParameter").item(0);
        assertEquals("ESLIM_009_001_004", media.getAttribute("EMPReSSParamID"));
        assertEquals("file:///photos/23458.png", media.getAttribute("URI"));
        assertEquals("image/png", media.getAttribute("mimeType"));

        // Only the experiment file goes into the zip, since no cohorts were added.
        try (ZipFile zip = new ZipFile(new File(dir, "mlc." + CohortJobTest.TODAY + ".01.euph.xml.zip"))) {
            assertEquals(1, zip.size());
            assertNotNull(zip.getEntry(name));
        }
    }

    /**
     * Each case names the id of a valid parameter to leave out (null keeps all three), a parameter
     * to add (null adds none) and the reason one invalid record must contain; the bounds and type
     * cases need both, swapping a valid parameter for a faulty one with the same id.
     */
    static Stream<Arguments> faults() {
        // The cases cover an unknown id, a value over the bounds, a non-numeric value and a
        // refused text value (all three reported as outside of bounds), ESLIM_012_001_801 sent as
        // simple, a simple parameter sent as media, and a missing parameter.
        return Stream.of(
                Arguments.of(null, new Parameter(null, "1", "ESLIM_012_001_999", "s", Parameter.SIMPLE_PARAMETER),
                        "Parameter ESLIM_012_001_999 not part of procedure ESLIM_012_001"),
                Arguments.of("ESLIM_012_001_001", new Parameter(null, "700", "ESLIM_012_001_001", "s", Parameter.SIMPLE_PARAMETER),
                        "Value 700 for parameter ESLIM_012_001_001 outside of bounds"),
                Arguments.of("ESLIM_012_001_001", new Parameter(null, "n/a", "ESLIM_012_001_001", "s", Parameter.SIMPLE_PARAMETER),
                        "Value n/a for parameter ESLIM_012_001_001 outside of bounds"),
                Arguments.of("ESLIM_012_001_002", new Parameter(null, "jump", "ESLIM_012_001_002", "text", Parameter.SIMPLE_PARAMETER),
                        "Value jump for parameter ESLIM_012_001_002 outside of bounds"),
                Arguments.of("ESLIM_012_001_801", new Parameter(null, "4", "ESLIM_012_001_801", "g", Parameter.SIMPLE_PARAMETER),
                        "Parameter ESLIM_012_001_801 not SIMPLE_PARAMETER"),
                Arguments.of("ESLIM_012_001_001", new Parameter(null, "ESLIM_012_001_001", Parameter.MEDIA_PARAMETER, "file:///a.png", "image/png"),
                        "Parameter ESLIM_012_001_001 not MEDIA_PARAMETER"),
                Arguments.of("ESLIM_012_001_002", null,
                        "Parameter ESLIM_012_001_002 not present for procedure ESLIM_012_001"));
    }

    @ParameterizedTest
    @MethodSource("faults")
    void faultyProcedureIsReportedAndNotWritten(String dropped, Parameter added, String reason) throws Exception {
        // The local experiment id ex-7 is what each invalid record is expected to report.
        Procedure procedure = new Procedure(new Date(), "ex-7", "54321", "ESLIM_012_001", mice(), 1);
        Vector parameters = new Vector();
        // Each row holds the constructor's string arguments in order, followed by the type as an
        // int; together the rows form the valid baseline that every case alters.
        String[][] valid = {{"3", "ESLIM_012_001_001", "s", "0"}, {"shake", "ESLIM_012_001_002", "text", "0"},
                {"4", "ESLIM_012_001_801", "g", "3"}};
        for (String[] p : valid) {
            if (!p[1].equals(dropped)) {
                parameters.add(new Parameter(procedure, p[0], p[1], p[2], Integer.parseInt(p[3])));
            }
        }
        if (added != null) {
            parameters.add(added);
        }
        procedure.setParameters(parameters);
        Vector procedures = new Vector();
        procedures.add(procedure);

        XMLGenerator generator = CohortJobTest.generator(dir);
        ResultState state = generator.addProcedures(procedures);
        assertFalse(state.isValid());
        boolean found = false;
        for (InvalidRecord record : state.getInvalidRecords()) {
            assertEquals("ex-7", record.getRecord());
            // Every invalid record must belong to ex-7, but only one needs to carry the expected
            // reason, so other reasons may be reported alongside it.
            found |= record.getFailureReasons().contains(reason);
        }
        assertTrue(found, reason);
        generator.generateXML();
        // A refused procedure leaves neither an XML file nor a zip.
        assertEquals(0, dir.list().length);
    }
}
