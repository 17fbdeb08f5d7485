/*
 * Carries one booth of an exhibition: its ids, booth number, the exhibition and organisation
 * names, a lock status string and a count of remaining places. Each field is reached through a
 * plain getter and setter that store or return it unchanged.
 */
package com.galretra.technologyart.bean.competition;

import java.io.Serializable;

public class CompetionExhibitionBean implements Serializable {
	private String assistid; // 展会授权助手id
	private String boothid;// 展位id
	private String boothnumber;// 展位号
	private String exhibitionid;// 展会id
	private String exhibitionname;// 展会名称
	private String organname;// 机构
	private String status;//是否锁定
	/**
	 * As an int it reads 0 until set, so a 0 can mean either that no places are left or that the
	 * field was never filled in.
	 */
	private int surplusnum;//剩余的展位名额

	public int getSurplusnum() {
		return surplusnum;
	}

	/**
	 * Any int is accepted, negatives included; nothing here decrements the count or ties it to
	 * status.
	 */
	public void setSurplusnum(int surplusnum) {
		this.surplusnum = surplusnum;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getAssistid() {
		return assistid;
	}

	public void setAssistid(String assistid) {
		this.assistid = assistid;
	}

	public String getBoothid() {
		return boothid;
	}

	public void setBoothid(String boothid) {
		this.boothid = boothid;
	}

	public String getBoothnumber() {
		return boothnumber;
	}

	public void setBoothnumber(String boothnumber) {
		this.boothnumber = boothnumber;
	}

	public String getExhibitionid() {
		return exhibitionid;
	}

	public void setExhibitionid(String exhibitionid) {
		this.exhibitionid = exhibitionid;
	}

	public String getExhibitionname() {
		return exhibitionname;
	}

	public void setExhibitionname(String exhibitionname) {
		this.exhibitionname = exhibitionname;
	}

	public String getOrganname() {
		return organname;
	}

	public void setOrganname(String organname) {
		this.organname = organname;
	}

}
