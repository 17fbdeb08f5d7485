/*
 * Extends WorkAndStudyBean with four more text fields, each behind a plain getter and setter, so
 * one object carries the inherited data plus these values.
 */
package com.galretra.technologyart.bean;

import com.galretra.technologyart.bean.member.WorkAndStudyBean;

import java.io.Serializable;

public class Work2Bean extends WorkAndStudyBean implements Serializable{
	private String professionaltitle;
	/**
	 * trainingapplicationid and trainingid are strings, so they compare with equals rather than
	 * ==, and an unset one reads as null.
	 */
	private String trainingapplicationid;
	private String trainingid;
	private String workingunit;

	public String getProfessionaltitle() {
		return professionaltitle;
	}

	public void setProfessionaltitle(String professionaltitle) {
		this.professionaltitle = professionaltitle;
	}

	public String getTrainingapplicationid() {
		return trainingapplicationid;
	}

	public void setTrainingapplicationid(String trainingapplicationid) {
		this.trainingapplicationid = trainingapplicationid;
	}

	public String getTrainingid() {
		return trainingid;
	}

	public void setTrainingid(String trainingid) {
		this.trainingid = trainingid;
	}

	public String getWorkingunit() {
		return workingunit;
	}

	public void setWorkingunit(String workingunit) {
		this.workingunit = workingunit;
	}

}
