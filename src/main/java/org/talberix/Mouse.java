/*
 * Carries one mouse's sex, local name, date of birth, line, strain, centre and cohort details as a
 * mutable bean. The three-argument constructor sets only sex, local name and date of birth, and
 * every other field is set through its setter. GeneratorTester builds mice this way and stores
 * them in a Cohort's mice Vector.
 */
package org.talberix;

import java.util.Date;

/**
 * Java class for a mouse.
 *
 * This is a java abstraction of the concept of a mouse.
 */
public class Mouse {

    /**
     * True for a male mouse. A mouse built with the blank constructor reads as not male until
     * setMale is called.
     */
    private boolean male;

    private String localName;
    private Date dob;
    private String line;
    private String lineAuthority;
    /**
     * A cohort given as a string, separate from the Cohort reference below. No method copies one
     * into the other.
     */
    private String cohortStr;
    /**
     * False unless setActive is called, whichever constructor is used.
     */
    private boolean active;
    private String strain;
    private String mguName;
    /**
     * Holds a reference back to a Cohort. Adding a Mouse to a Cohort's mice Vector does not set
     * this, so it stays null unless setCohort is called.
     */
    private Cohort cohort;
    private String centre;

    /** Blank constructor */
    public Mouse() {
    }

    /** Constructor that allows for the 'sex' of the mouse, the local name and the date of birth to be set */
    public Mouse(boolean male, String localName, Date dob) {
        this.male = male;
        this.localName = localName;
        // The date is stored as passed, so a later change to that Date object shows through
        // getDob.
        this.dob = dob;
    }

    public boolean isMale() {
        return male;
    }

    public void setMale(boolean male) {
        this.male = male;
    }

    public String getLocalName() {
        return localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public Date getDob() {
        return dob;
    }

    public void setDob(Date dob) {
        this.dob = dob;
    }

    public Cohort getCohort() {
        return cohort;
    }

    public void setCohort(Cohort cohort) {
        this.cohort = cohort;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getCentre() {
        return centre;
    }

    public void setCentre(String centre) {
        this.centre = centre;
    }

    public String getCohortStr() {
        return cohortStr;
    }

    public void setCohortStr(String cohortStr) {
        this.cohortStr = cohortStr;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public String getLineAuthority() {
        return lineAuthority;
    }

    public void setLineAuthority(String lineAuthority) {
        this.lineAuthority = lineAuthority;
    }

    public String getMguName() {
        return mguName;
    }

    public void setMguName(String mguName) {
        this.mguName = mguName;
    }

    public String getStrain() {
        return strain;
    }

    public void setStrain(String strain) {
        this.strain = strain;
    }
}
