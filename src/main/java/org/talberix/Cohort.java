/*
 * Holds one cohort's identity, pipeline, strain, gene and allele details and the Vector of its
 * mice, filled either through a constructor or through setters. Two attribute pairs overlap. The
 * source and clone-name accessors read and write the same two fields as the deprecated ESC
 * accessors. The deprecated boolean homozygous flag sits beside the int zygosity code, and no
 * method keeps the two in step.
 */
package org.talberix;

import java.util.Vector;

/**
 * Javabean Cohort
 * encapsulates a java representation of a Cohort and its cohort specific attributes.
 */
public class Cohort {

    private String cohortId;

    /** Pipeline reference. This maps to a pipeline in the pipeline dictionary */
    private int pipelineId;

    /** ID to allow cohorts to be matched against eucomm (ES cell clones) database information */
    private String eucommId;

    private String strain;

    /**
     * Assigned straight from the caller's Vector in the constructors and in setMice, so the
     * caller's later changes show through getMice; GeneratorTester fills it with Mouse objects.
     */
    private Vector mice;

    private String centreId;

    /**
     * Shared by getESCSource/setESCSource and getSource/setSource, so a write through either pair
     * is what the other pair reads.
     */
    private String ESCSource;

    /**
     * Shared by getESCIdentifer/setESCIdentifer and getCloneName/setCloneName in the same way as
     * the source field.
     */
    private String ESCIdentifer;

    private boolean homozygous;

    /**
     * Name of the gene associated with the mouse.
     */
    private String geneName;
    
    private String geneSymbol;

    /**
     * Gene identifier associated with the mouse.
     */
    private String geneId;

    /**
     * Name of the allele the mouse represents.
     */
    private String alleleName;

    /**
     * Type of allele that this mouse represents.
     */
    private String alleleType;

    /**
     * Zygosity of the mice in the cohort
     */
    private int zygosity;

    /**
     * Codes meant for zygosity, though setZygosity accepts any int; a cohort that never calls it
     * keeps the default 0, which equals HOMOZYGOUS.
     */
    public static final int HOMOZYGOUS = 0;
    public static final int HETROZYGOUS = 1;
    public static final int HEMIZYGOUS = 2;
    
    /** Constructor */
    @Deprecated
    public Cohort(String cohortId, int pipelineId, String eucommId, String strain, Vector mice) {
        // This constructor fills eucommId and leaves ESCSource and ESCIdentifer null, the reverse
        // of the six-argument constructor below.
        this.cohortId = cohortId;
        this.pipelineId = pipelineId;
        this.eucommId = eucommId;
        this.strain = strain;
        this.mice = mice;
        // All three constructors set homozygous true, and zygosity stays 0 (HOMOZYGOUS), so a new
        // cohort reads as homozygous both ways until a setter changes one of them.
        homozygous = true;
    }

    /** Constructor */
    public Cohort(String cohortId, int pipelineId, String ESCSource, String ESCIdentifer, String strain, Vector mice) {
        this.cohortId = cohortId;
        this.pipelineId = pipelineId;
        this.ESCSource = ESCSource;
        this.ESCIdentifer = ESCIdentifer;
        this.strain = strain;
        this.mice = mice;
        homozygous = true;
    }

    /** Constructor */
    public Cohort() {
        homozygous = true;
    }

    public String getStrain() {
        return strain;
    }

    public void setStrain(String strain) {
        this.strain = strain;
    }

    public String getCentreId() {
        return centreId;
    }

    public void setCentreId(String centreId) {
        this.centreId = centreId;
    }

    public String getCohortId() {
        return cohortId;
    }

    public void setCohortId(String cohortId) {
        this.cohortId = cohortId;
    }

    @Deprecated
    public String getEucommId() {
        return eucommId;
    }

    @Deprecated
    public void setEucommId(String eucommId) {
        this.eucommId = eucommId;
    }

    public Vector getMice() {
        return mice;
    }

    public void setMice(Vector mice) {
        this.mice = mice;
    }

    public int getPipelineId() {
        return pipelineId;
    }

    public void setPipelineId(int pipelineId) {
        this.pipelineId = pipelineId;
    }

    @Deprecated
    public String getESCIdentifer() {
        return ESCIdentifer;
    }

    @Deprecated
    public void setESCIdentifer(String ESCIdentifer) {
        this.ESCIdentifer = ESCIdentifer;
    }

    @Deprecated
    public String getESCSource() {
        return ESCSource;
    }

    @Deprecated
    public void setESCSource(String ESCSource) {
        this.ESCSource = ESCSource;
    }

    /**
     * Returns the same field as the deprecated getESCSource, so values set through either setter
     * come back here.
     */
    public String getSource() {
        return ESCSource;
    }

    public void setSource(String source) {
        this.ESCSource = source;
    }

    /**
     * Returns the same field as the deprecated getESCIdentifer.
     */
    public String getCloneName() {
        return ESCIdentifer;
    }

    public void setCloneName(String cloneName) {
        this.ESCIdentifer = cloneName;
    }

    @Deprecated
    public boolean isHomozygous() {
        return homozygous;
    }

    @Deprecated
    public void setHomozygous(boolean homozygous) {
        this.homozygous = homozygous;
    }

    public String getGeneName() {
        return geneName;
    }

    public void setGeneName(String geneName) {
        this.geneName = geneName;
    }

    public String getGeneId() {
        return geneId;
    }

    public void setGeneId(String geneId) {
        this.geneId = geneId;
    }

    public String getAlleleName() {
        return alleleName;
    }

    public void setAlleleName(String alleleName) {
        this.alleleName = alleleName;
    }

    public String getAlleleType() {
        return alleleType;
    }

    public void setAlleleType(String alleleType) {
        this.alleleType = alleleType;
    }

    /**
     * Returns 0 (HOMOZYGOUS) when setZygosity was never called.
     */
    public int getZygosity() {
        return zygosity;
    }

    public void setZygosity(int zygosity) {
        this.zygosity = zygosity;
    }

	public String getGeneSymbol() {
		return geneSymbol;
	}

	public void setGeneSymbol(String geneSymbol) {
		this.geneSymbol = geneSymbol;
	}
    
}
