package org.talberix;

/**
 * Java class Increment.
 *
 * This is a java abstraction of the concept of an increment, that is, an iteration of a
 * procedure that returns a specific value.
 */
public class Increment {

    /** Increment value element reference */
    private String increamentValue;

    /** Value element reference */
    private String value;

    /**
     * Set only by the three-argument constructor or the setters. The two-argument constructor
     * leaves both null, and the three-argument one leaves value null.
     */
    private String mediaURI;
    private String mediaMimeType;

    /** Blank constructor */
    public Increment(){
    }

    /** Constructor that allows incrementValue and value elements to be set */
    public Increment(String increamentValue, String value){
        this.increamentValue = increamentValue;
        this.value = value;
    }

    /** Constructor that allows incrementValue, mediaURI and mediaMimeType elements to be set */
    public Increment(String increamentValue, String mediaURI, String mediaMimeType){
        this.increamentValue = increamentValue;
        this.mediaURI = mediaURI;
        this.mediaMimeType = mediaMimeType;
    }

    // public accessors for attributes

    public String getIncreamentValue() {
        return increamentValue;
    }

    public void setIncreamentValue(String increamentValue) {
        this.increamentValue = increamentValue;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getMediaURI() {
        return mediaURI;
    }

    public void setMediaURI(String mediaURI) {
        this.mediaURI = mediaURI;
    }

    public String getMediaMimeType() {
        return mediaMimeType;
    }

    public void setMediaMimeType(String mediaMimeType) {
        this.mediaMimeType = mediaMimeType;
    }
}
