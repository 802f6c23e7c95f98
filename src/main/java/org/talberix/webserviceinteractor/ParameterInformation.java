/*
 * Holds one parameter's name, unit, four boolean flags and an extra string in a mutable bean that
 * is filled through setters and read through getters, with no validation, so any string may be
 * null.
 */
package org.talberix.webserviceinteractor;

public class ParameterInformation {
	
	private String name;
	private String unit;
	private boolean required;
	private boolean metadata;
	private boolean series;
	private boolean media;
	private String EMPReSSParam;
	
	public String getEMPReSSParam() {
		return EMPReSSParam;
	}
	
	public void setEMPReSSParam(String empReSSParam) {
		EMPReSSParam = empReSSParam;
	}
	
	public boolean isMetadata() {
		return metadata;
	}
	
	public void setMetadata(boolean metadata) {
		this.metadata = metadata;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public boolean isRequired() {
		return required;
	}
	
	public void setRequired(boolean required) {
		this.required = required;
	}
	
	public boolean isSeries() {
		return series;
	}
	
	public void setSeries(boolean series) {
		this.series = series;
	}
	
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	
	public boolean isMedia() {
		return media;
	}
	
	public void setMedia(boolean media) {
		this.media = media;
	}
	
	@Override
	public String toString(){
		// Joins name, unit, required, series and metadata with commas, leaves out media and
		// EMPReSSParam, and ends with Object's class-name-and-hash text, so two beans with equal
		// values still print differently.
		return name + "," + unit +"," 
		+ required  + "," + series  +  "," + metadata + "," + super.toString();
	}
	
}
