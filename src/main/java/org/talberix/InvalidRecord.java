package org.talberix;

import java.util.ArrayList;
import java.util.Collection;

/**
 *
 * Java bean for an invalid record.
 *
 * This is a bean class that encapsulated an invalid record and the failure reasons that caused
 * its validation to fail.
 */
public class InvalidRecord {

    /**
     * Held as Object, so any validated type can be stored. Callers must cast it back.
     */
    private Object record;

    /**
     * Starts empty, so addReason works without a call to setFailureReasons. After
     * setFailureReasons(null), addReason throws NullPointerException.
     */
    private Collection<String> failureReasons = new ArrayList<String>();


    /** default constructor*/
    public InvalidRecord() {

    }

    /** Returns the collection of reasons why the record failed */
    public Collection<String> getFailureReasons() {
        return failureReasons;
    }

    /** Sets the collection of reasons why the record failed */
    public void setFailureReasons(Collection<String> failureReasons) {
        this.failureReasons = failureReasons;
    }

    /** Gets the record that failed */
    public Object getRecord() {
        return record;
    }

    /** Sets the record that has failed */
    public void setRecord(Object record) {
        this.record = record;
    }

    /** Adds one reason for the record failure to the collection */
    public void addReason(String reason) {
        failureReasons.add(reason);

    }
}
