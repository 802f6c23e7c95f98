/*
 * Holds the data of one procedure run: start time, ids, status, the experimenter, a Vector of mice
 * and a Vector of parameters. The full constructor fills everything except statusCode,
 * procedureOccurrenceId and parameters, which come only from setters. Parameter objects keep their
 * own reference to a Procedure; nothing here links the two sides.
 */
package org.talberix;

import java.util.Date;
import java.util.Vector;

public class Procedure {
        
    private Date startTime;
    private String externalProcedureId;
    private String statusCode;
    private String experimenterId;    
    
    /**
     * Initial capacity 1, growing by 10 when full; only objects from the no-argument constructor
     * keep this Vector, since the full constructor stores the caller's.
     */
    private Vector mice = new Vector(1, 10);
    /**
     * null until setParameters is called.
     */
    private Vector parameters; 

    /**
     * EMPReSSlimID provides the linkage to the template information
     * */
    private String EMPReSSlimID;
    
    /**
     * Defaults to 0; no constructor sets it.
     */
    private int procedureOccurrenceId;
    private int procedureVersionId;

    /**
     * The Vectors and the Date are stored as given, not copied.
     */
    public Procedure(Date startTime, String externalProcedureId, String experimenterId, String EMPReSSlimID, Vector mice, int procedureVersionId) {

        this.startTime = startTime;
        this.externalProcedureId = externalProcedureId;
        this.experimenterId = experimenterId;
        this.EMPReSSlimID = EMPReSSlimID;
        this.mice = mice;
        this.procedureVersionId = procedureVersionId;

    }
    
    /**
     * Leaves mice as an empty Vector and every other field null or 0.
     */
    public Procedure() {
    	
    }
    
    public Vector getParameters() {
        return parameters;
    }

    public void setParameters(Vector parameters) {
        this.parameters = parameters;
    }
    
    public String getEMPReSSlimID() {
        return EMPReSSlimID;
    }

    public void setEMPReSSlimID(String EMPReSSlimID) {
        this.EMPReSSlimID = EMPReSSlimID;
    }
    
    public void setProcedureVersionId(int procedureVersionId) {
        this.procedureVersionId = procedureVersionId;
    }

    public int getProcedureVersionId() {
        return procedureVersionId;
    }

    public void setProcedureOccurrenceId(int procedureOccurrenceId) {
        this.procedureOccurrenceId = procedureOccurrenceId;
    }

    /**
     * Returns the same field as getProcedureOccurrenceId.
     */
    public int getProcedureOccurrence() {
        return procedureOccurrenceId;
    }

    public String getExternalProcedureId() {
        return externalProcedureId;
    }

    public void setExternalProcedureId(String externalProcedureId) {
        this.externalProcedureId = externalProcedureId;
    }    
  
    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public int getProcedureOccurrenceId() {
        return procedureOccurrenceId;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getExperimenterId() {
        return experimenterId;
    }

    public void setExperimenterId(String experimenterId) {
        this.experimenterId = experimenterId;
    }        

    public Vector getMice() {
        return mice;
    }

    public void setMice(Vector mice) {
        this.mice = mice;        
    }
   
}
