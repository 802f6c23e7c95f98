/*
 * Holds one parameter reading of a Procedure, in one of the kinds named by the integer constants:
 * a value with a unit, a series kept as Increment objects in a Vector, or a media reference given
 * as a URI and MIME type. Each constructor fills only the fields of its kind and leaves the others
 * at their defaults of null, 0, the empty increment string or an empty Vector. The increment
 * methods all work on whichever Vector is currently in the increments field, which the series
 * constructors and setIncrements replace with the caller's own Vector. measurementId,
 * procedureParameterId and parameterStatus are set only through setters.
 */
package org.talberix;

import java.util.Vector;

public class Parameter {

    /**
     * Codes stored in measurementType; nothing in the class checks that a stored type is one of
     * them or that it matches the fields that were filled.
     */
    public static final int SIMPLE_PARAMETER = 0;
    public static final int SERIES_PARAMETER = 1;
    public static final int MEDIA_PARAMETER = 2;
    public static final int PROCEDURE_METADATA = 3;
    public static final int MEDIA_SERIES = 4;
    
    /**
     * Link back to the owning procedure; toString prints it through its own toString, which for
     * the Procedure shown is the default identity form.
     */
    private Procedure procedure; 
    private String value;
    private String name;    
    private String parameterId;
    /**
     * Starts as the empty string rather than null; only the older series constructor and
     * setIncrement change it.
     */
    private String increment = "";
    private String incrementUnit;    
    private String unit;
    private int measurementType; //Simple, series, media, metadata
    private String mediaURI;
    private String mediaMimeType;
    /**
     * Created empty so addIncrement works after the constructors that take no vector; a
     * constructor given a null vector leaves the increment methods throwing NullPointerException.
     */
    private Vector increments = new Vector();
    
    /**
     * Both ids stay 0 until their setters run, since no constructor takes them.
     */
    private int measurementId;
    private int procedureParameterId;
    
    private String parameterStatus;

    public Parameter() {
    }  

    
    /**
     * Simple value parameter
     * @param procedure
     * @param value
     * @param name
     * @param parameterId
     * @param unit
     * @param measurementType
     */
    @Deprecated 
    public Parameter(Procedure procedure, String value, String name, String parameterId, String unit, int measurementType) {
        // Older form of the simple constructor; unlike the newer one it also fills name.
        this.procedure = procedure;
        this.value = value;
        this.name = name;
        this.parameterId = parameterId;        
        this.unit = unit;
        this.measurementType = measurementType;        
    }
    
    /**
     * Series parameter
     * @param procedure
     * @param value
     * @param name
     * @param parameterId
     * @param increment
     * @param incrementUnit
     * @param unit
     * @param measurementType
     * @param vector
     */
    @Deprecated 
    public Parameter(Procedure procedure, String value, String name, String parameterId, String increment, String incrementUnit, String unit, int measurementType, Vector vector) {
        this.procedure = procedure;
        this.value = value;
        this.name = name;
        this.parameterId = parameterId;
        this.increment = increment;
        this.incrementUnit = incrementUnit;
        this.unit = unit;
        this.measurementType = measurementType;        
        // The caller's Vector is stored itself, so later changes made through either reference are
        // seen by both.
        this.increments = vector;
    }
    

    
    /**
     * Media parameter
     * @param procedure
     * @param name
     * @param parameterId
     * @param measurementType
     * @param mediaURI
     * @param mediaMimeType
     */
    @Deprecated 
    public Parameter(Procedure procedure, String name, String parameterId, int measurementType, String mediaURI, String mediaMimeType) {
        this.procedure = procedure;
        this.name = name;
        this.parameterId = parameterId;
        this.measurementType = measurementType;
        this.mediaURI = mediaURI;        
        this.mediaMimeType = mediaMimeType;
    }

    /**
     * Simple value parameter
     * @param procedure
     * @param value
     * @param parameterId
     * @param unit
     * @param measurementType
     */
    public Parameter(Procedure procedure, String value, String parameterId, String unit, int measurementType) {
        // name stays null here, so toString shows it as null.
        this.procedure = procedure;
        this.value = value;
        this.parameterId = parameterId;        
        this.unit = unit;
        this.measurementType = measurementType;        
    }
    
    
    /**
     * Series parameter
     * @param procedure
     * @param value
     * @param parameterId
     * @param incrementUnit
     * @param unit
     * @param measurementType
     * @param vector
     */
    public Parameter(Procedure procedure, String value, String parameterId, String incrementUnit, String unit, int measurementType, Vector vector) {
        this.procedure = procedure;
        this.value = value;
        this.parameterId = parameterId;        
        this.incrementUnit = incrementUnit;
        this.unit = unit;
        this.measurementType = measurementType;        
        this.increments = vector;
    }
    

    
    /**
     * Media parameter
     * @param procedure
     * @param parameterId
     * @param measurementType
     * @param mediaURI
     * @param mediaMimeType
     */
    public Parameter(Procedure procedure, String parameterId, int measurementType, String mediaURI, String mediaMimeType) {
        this.procedure = procedure;
        this.parameterId = parameterId;
        this.measurementType = measurementType;
        this.mediaURI = mediaURI;        
        this.mediaMimeType = mediaMimeType;
    }
    
    /**
     * Parameter with increments but no value or unit
     * @param procedure
     * @param parameterId
     * @param measurementType
     * @param incrementUnit
     * @param mediaData
     */
    public Parameter(Procedure procedure, String parameterId, int measurementType, String incrementUnit, Vector mediaData) {
        // The Vector is kept under increments, so incrementAt will cast its entries to Increment.
        this.procedure = procedure;
        this.parameterId = parameterId;
        this.measurementType = measurementType;
        this.incrementUnit = incrementUnit;
        this.increments = mediaData;
    }  

    /**
     * Returns the live Vector, not a copy; anything added through it is counted by
     * numberIncrements.
     */
    public Vector getIncrements() {
        return increments;
    }
    
    /**
     * Appends at the end; duplicates are kept and the Vector imposes no limit.
     */
    public void addIncrement(Increment anIncrement) {
        increments.add(anIncrement);
    }   
    
    /**
     * Zero-based: after two addIncrement calls only indices 0 and 1 are valid, elementAt throws
     * ArrayIndexOutOfBoundsException for others, and an entry that is not an Increment throws
     * ClassCastException.
     */
    public Increment incrementAt(int index) {
        return (Increment)increments.elementAt(index);
    }
    
    public int numberIncrements() {
        return increments.size();
    }

    public String getMediaMimeType() {
        return mediaMimeType;
    }

    public void setMediaMimeType(String mediaMimeType) {
        this.mediaMimeType = mediaMimeType;
    }

    public String getMediaURI() {
        return mediaURI;
    }

    public void setMediaURI(String mediaURI) {
        this.mediaURI = mediaURI;
    }        

    public String getIncrementUnit() {
        return incrementUnit;
    }

    public void setIncrementUnit(String incrementUnit) {
        this.incrementUnit = incrementUnit;
    }
    
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }    

    public int getMeasurementId() {
        return measurementId;
    }

    public void setMeasurementId(int measurementId) {
        this.measurementId = measurementId;
    }

    public String getIncrement() {
        return increment;
    }

    public void setIncrement(String increment) {
        this.increment = increment;
    }
    /**
     * Only the older constructors and setName ever fill name, so parameters built otherwise return
     * null.
     */
    @Deprecated 
    public String getName() {
        return name;
    }
    
    @Deprecated 
    public void setName(String name) {
        this.name = name;
    }
    
    public Procedure getProcedure() {
        return procedure;
    }

    public void setProcedure(Procedure procedure) {
        this.procedure = procedure;
    }

    public int getProcedureParameterId() {
        return procedureParameterId;
    }

    public void setProcedureParameterId(int procedureParameterId) {
        this.procedureParameterId = procedureParameterId;
    }        

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getParameterId() {
        return parameterId;
    }

    public void setParameterId(String parameterId) {
        this.parameterId = parameterId;
    }

    public int getMeasurementType() {
        return measurementType;
    }

    public void setMeasurementType(int measurementType) {
        this.measurementType = measurementType;
    }

    /**
     * Replaces the store wholesale; earlier increments stay in the old Vector.
     */
    public void setIncrements(Vector increments) {
        this.increments = increments;
    }

    @Override
    public String toString() {
        // Joins Object's identity string with procedure, value, procedureParameterId, name and
        // parameterId, separated by commas; a parameter from the newer simple constructor with
        // value 5 and id X ends in ", 5, 0, null, X".
        return super.toString() + ", " + procedure + ", " + value + ", " + procedureParameterId + ", " + name + ", " + parameterId;
    }

	public String getParameterStatus() {
		return parameterStatus;
	}

	public void setParameterStatus(String parameterStatus) {
		this.parameterStatus = parameterStatus;
	}
}
