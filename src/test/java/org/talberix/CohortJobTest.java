/*
 * Checks that XMLGenerator turns cohorts into a dated, numbered cohort XML file plus a zip holding
 * it, and that empty input writes nothing. generator and cohorts build fixtures that
 * ProcedureJobTest and SchemaTest reuse, and TODAY gives the date part of every expected file
 * name. Each test adds records first and checks the returned ResultState; only generateXML then
 * puts files in the temporary directory.
 */
package org.talberix;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;
import java.util.logging.Logger;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class CohortJobTest {

    @TempDir
    File dir;

    /**
     * Formatted once when the class loads; expected names follow the pattern
     * centre.date.sequence.kind.euph.xml, for example mlc.TODAY.01.cohort.euph.xml.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    static XMLGenerator generator(File dir) {
        // Both path arguments get the temporary directory with a trailing separator, and "mlc"
        // comes back as each cohort's centreID attribute and as the first part of every file name.
        String path = dir.getPath() + File.separator;
        return new XMLGenerator(path, path, "mlc", Logger.getLogger("test.success"), Logger.getLogger("test.error"));
    }

    static Vector cohorts() {
        Vector mice = new Vector();
        // Date(0) is the epoch; the test later formats it the same way instead of writing a
        // literal date, since its calendar day depends on the default time zone.
        mice.add(new Mouse(true, "23458", new Date(0)));
        mice.add(new Mouse(false, "23459", new Date(0)));
        // Built with the constructor and given no gene fields or zygosity, so it is written as
        // homozygous with no geneName attribute; the second cohort covers the setter path.
        Cohort first = new Cohort("12345", 1, "ESCSource", "ESCIdentifer", "strain", mice);

        Cohort second = new Cohort();
        second.setCohortId("cohortId");
        second.setPipelineId(2);
        second.setCloneName("CloneName");
        second.setStrain("strain2");
        second.setGeneId("geneId");
        second.setAlleleType("alleleType");
        second.setAlleleName("alleleName");
        second.setGeneSymbol("geneSymbol");
        second.setZygosity(Cohort.HETROZYGOUS);
        Vector mice2 = new Vector();
        mice2.add(new Mouse(true, "30001", new Date(0)));
        second.setMice(mice2);

        Vector cohorts = new Vector();
        cohorts.add(first);
        cohorts.add(second);
        return cohorts;
    }

    @Test
    void cohortsAreWrittenAndZippedThenNumberedOnward() throws Exception {
        XMLGenerator generator = generator(dir);
        ResultState state = generator.addCohorts(cohorts());
        assertTrue(state.isValid());
        assertTrue(state.getInvalidRecords().isEmpty());
        generator.generateXML();

        String cohortName = "mlc." + TODAY + ".01.cohort.euph.xml";
        File cohortFile = new File(dir, cohortName);
        assertTrue(cohortFile.exists());
        // Only cohorts were added, so no experiment file appears for sequence 01.
        assertFalse(new File(dir, "mlc." + TODAY + ".01.experiment.euph.xml").exists());

        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(cohortFile).getDocumentElement();
        assertEquals("cohortSet", root.getTagName());
        NodeList cohorts = root.getElementsByTagName("cohort");
        assertEquals(2, cohorts.getLength());

        Element first = (Element) cohorts.item(0);
        assertEquals("mlc", first.getAttribute("centreID"));
        assertEquals("12345", first.getAttribute("cohortID"));
        assertEquals("1", first.getAttribute("pipelineID"));
        assertEquals("ESCSource", first.getAttribute("ESCSource"));
        assertEquals("ESCIdentifer", first.getAttribute("ESCIdentifer"));
        assertEquals("homozygous", first.getAttribute("zygousity"));
        assertFalse(first.hasAttribute("geneName"));
        NodeList mice = first.getElementsByTagName("mouse");
        assertEquals(2, mice.getLength());
        Element mouse = (Element) mice.item(1);
        assertEquals("23459", mouse.getAttribute("mouseID"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(0)), mouse.getAttribute("DOB"));
        assertEquals("false", mouse.getAttribute("sex"));

        // a clone without a source is credited to EUCOMM
        Element second = (Element) cohorts.item(1);
        assertEquals("EUCOMM", second.getAttribute("ESCSource"));
        // With no source, the clone name fills ESCIdentifer.
        assertEquals("CloneName", second.getAttribute("ESCIdentifer"));
        assertEquals("hetrozygous", second.getAttribute("zygousity"));
        assertEquals("2", second.getAttribute("pipelineID"));
        assertEquals("geneId", second.getAttribute("geneID"));
        assertEquals("geneSymbol", second.getAttribute("geneSymbol"));
        assertEquals("true", ((Element) second.getElementsByTagName("mouse").item(0)).getAttribute("sex"));

        // The zip name keeps centre, date and number but drops the kind, and its single entry must
        // be the cohort file at full size.
        try (ZipFile zip = new ZipFile(new File(dir, "mlc." + TODAY + ".01.euph.xml.zip"))) {
            assertEquals(1, zip.size());
            assertEquals(cohortFile.length(), zip.getEntry(cohortName).getSize());
        }

        // A second generator over the same directory, with the 01 files still there, moves on to
        // sequence 02 for both the XML file and the zip.
        XMLGenerator next = generator(dir);
        assertTrue(next.addCohorts(cohorts()).isValid());
        next.generateXML();
        assertTrue(new File(dir, "mlc." + TODAY + ".02.cohort.euph.xml").exists());
        assertTrue(new File(dir, "mlc." + TODAY + ".02.euph.xml.zip").exists());
    }

    @Test
    void emptyDocumentsAreValidAndWriteNothing() throws Exception {
        // as MinimalGenerator runs it, without loggers
        String path = dir.getPath() + File.separator;
        XMLGenerator generator = new XMLGenerator(path, path, "mlc", null, null);
        assertTrue(generator.addCohorts(new Vector()).isValid());
        assertTrue(generator.addProcedures(new Vector()).isValid());
        generator.generateXML();
        // Not even a zip appears when every document is empty.
        assertEquals(0, dir.list().length);
    }
}
