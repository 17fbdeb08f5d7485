/*
 * Holds one custom field entry, a name and its content, together with the ids that link it to a
 * training record and a serial number. The getters and setters only copy these values in and out.
 */
package com.galretra.technologyart.bean;

import java.io.Serializable;

public class YuLiuBean implements Serializable{
	/**
	 * serialnum is text, so sorting by it compares characters: "10" sorts before "9".
	 */
	private String serialnum;
	private String fieldcontent;
	private String fieldname;
	private String trainingcustomfieldid;
	private String trainingid;
	public String getSerialnum() {
		return serialnum;
	}
	public void setSerialnum(String serialnum) {
		this.serialnum = serialnum;
	}
	public String getTrainingid() {
		return trainingid;
	}
	public void setTrainingid(String trainingid) {
		this.trainingid = trainingid;
	}
	public String getFieldcontent() {
		return fieldcontent;
	}
	public void setFieldcontent(String fieldcontent) {
		this.fieldcontent = fieldcontent;
	}
	public String getFieldname() {
		return fieldname;
	}
	public void setFieldname(String fieldname) {
		this.fieldname = fieldname;
	}
	public String getTrainingcustomfieldid() {
		return trainingcustomfieldid;
	}
	public void setTrainingcustomfieldid(String trainingcustomfieldid) {
		this.trainingcustomfieldid = trainingcustomfieldid;
	}
}
