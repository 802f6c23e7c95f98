/*
 * Exercises EmpressDatabase against the EMPReSS service that StandIn publishes on localhost,
 * covering ages, type checks, required measurements, increment rules and a setparameter update.
 * Expected values come from the service's data file, except in the last test, which writes a
 * parameter through the Impress port and reads it back.
 */
package org.talberix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Hashtable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.talberix.webserviceinteractor.EmpressDatabase;
import org.talberix.webserviceinteractor.Impress;
import org.talberix.webserviceinteractor.ParameterInformation;
import org.talberix.webserviceinteractor.SetparameterString;

class EmpressDatabaseTest {

    @BeforeAll
    static void startService() throws Exception {
        // Each test class calls this; only the first call in a run publishes the service and sets
        // empress.wsdl.
        StandIn.start();
    }

    @Test
    void ageInWeeksOrDays() {
        EmpressDatabase database = new EmpressDatabase();
        // The expected ages are fixed by the data file; -1 is what the method is asserted to give
        // for the third id.
        assertEquals(63, database.getDaysAfterBirthProcedureDone("ESLIM_006_001"));
        assertEquals(70, database.getDaysAfterBirthProcedureDone("ESLIM_012_001"));
        assertEquals(-1, database.getDaysAfterBirthProcedureDone("ESLIM_098_001"));
    }

    @Test
    void typeIdsGiveTheirDefault() {
        EmpressDatabase database = new EmpressDatabase();
        // Bare numeric ids, not parameter ids, are passed, and each check is still expected to
        // answer true.
        assertTrue(database.isSimpleParameter("1"));
        assertTrue(database.isSeriesParameter("5"));
        assertTrue(database.isMediaParameter("4"));
        assertTrue(database.isProcedureMetadata("7"));
    }

    @Test
    void requiredMeasurementsOfAProcedure() {
        // Maps each parameter id of the procedure to whether it is required, so optional ones
        // appear with FALSE rather than being left out.
        Hashtable required = new EmpressDatabase().getProceduresRequredMeasurements("ESLIM_012_001");
        assertEquals(6, required.size());
        assertEquals(Boolean.TRUE, required.get("ESLIM_012_001_002"));
        assertEquals(Boolean.FALSE, required.get("ESLIM_012_001_801"));
    }

    @Test
    void incrementsByListOrMinimumCount() {
        EmpressDatabase database = new EmpressDatabase();
        // Each rule is pinned from both sides, a count that passes and one that fails, so an
        // off-by-one in the count check breaks an assertion.
        assertTrue(database.isCorrectNumberOfIncreaments("ESLIM_009_001_001", 3));
        assertFalse(database.isCorrectNumberOfIncreaments("ESLIM_009_001_001", 2));
        assertTrue(database.isCorrectNumberOfIncreaments("ESLIM_009_001_002", 2));
        assertFalse(database.isCorrectNumberOfIncreaments("ESLIM_009_001_002", 1));
        assertTrue(database.isCorrectNumberOfIncreaments("ESLIM_009_001_003", 0));
        assertTrue(database.incrementIsWithinBounds("ESLIM_009_001_001", "2"));
        assertFalse(database.incrementIsWithinBounds("ESLIM_009_001_001", "7"));
        assertTrue(database.incrementIsWithinBounds("ESLIM_009_001_003", "7"));
    }

    @Test
    void setParameterIsSeenByLaterLookups() {
        SetparameterString request = new SetparameterString();
        // The request's lists are columns read at the same index, so this parameter is entry 0 of
        // each list used; empty lists count as absent, and minbounds with maxbounds set bounds 1
        // to 5.
        request.getProcedurestableid().add("ESLIM_099_001");
        request.getStableid().add("ESLIM_099_001_001");
        request.getParameterName().add("Grip");
        request.getUnit().add("N");
        request.getRequired().add("1");
        request.getMinbounds().add("1");
        request.getMaxbounds().add("5");
        assertNotNull(new Impress().getImpressport().setparameter(request));

        EmpressDatabase database = new EmpressDatabase();
        ParameterInformation parameter = (ParameterInformation) database.getParameterInformation("ESLIM_099_001").get("ESLIM_099_001_001");
        assertEquals("Grip", parameter.getName());
        assertEquals("N", parameter.getUnit());
        assertTrue(parameter.isRequired());
        assertTrue(database.isSimpleParameter("ESLIM_099_001_001"));
        // The upper bound is inclusive: 5 passes and 6 fails.
        assertTrue(database.isWithinBounds("ESLIM_099_001_001", "5"));
        assertFalse(database.isWithinBounds("ESLIM_099_001_001", "6"));
    }
}
