package org.talberix;

import java.io.IOException;

import empress.EmpressStandIn;

/** Starts one EMPReSS stand-in on a free local port for the whole run, before Impress is first loaded. */
public final class StandIn {

    private static boolean started;

    public static synchronized void start() throws IOException {
        if (!started) {
            System.setProperty("empress.wsdl", EmpressStandIn.start(0, "stubs/empress-data.tsv"));
            started = true;
        }
    }
}
