/*
 * Describes one competition as a mutable record: titles, content, schedule times, sign-up limits,
 * payment flags, a specialty category, a list of groups and a list of attached files. Every field
 * is private and reached through a getter and setter that only return or replace it. Rules between
 * fields, such as the sign-up window falling before the event, are therefore not kept here. Codes
 * and flags are strings, while the three maximum counts are ints.
 */
package com.galretra.technologyart.bean.competition;

import com.galretra.technologyart.bean.AnnexBean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit one leaves the ints at 0 and every other field, both
 * lists included, null.
 */
public class CompetitionBean implements Serializable {

	private String locationcode;
	/**
	 * Because the code is a String, test it with equals; comparing a value such as "1" with == can
	 * fail even when the text matches.
	 */
	private String specialstatus;// 赛事类型（0：正常|1：线下|2：线上）
	private String competobjtype;
	private String signtype;
	/**
	 * maxpersonal, maxcompany and maxworks default to 0, so an unset limit and a limit of zero
	 * look the same to anyone reading the bean.
	 */
	private int maxpersonal;
	private int maxcompany;
	private int maxworks;
	private String isdisplay;
	private String needpublic;
	/**
	 * payamount and days are strings, so any arithmetic needs a parse first, and a null or
	 * non-numeric value fails at that parse rather than here.
	 */
	private String payamount;
	private String filepath;
	private String attention;
	private String compettype;
	private String days;
	private String applystate;
	private String promise;
	/**
	 * setZb stores the caller's list by reference, so the list passed in is the one getZb later
	 * returns, and edits through either are shared.
	 */
	private List<CompetGroupBean> zb;
	private String agentaccount;
	/**
	 * Like zb, filelist keeps the caller's list itself rather than a copy.
	 */
	private List<AnnexBean> filelist;
	private String competstate;
	private String competcontent;
	private String competnotice;
	private String needgroup;
	private String needpay;
	private String exhibitionid;
	/**
	 * applyendtime, applystarttime, startdatetime and enddatetime are plain strings: no format is
	 * parsed and no order between them is checked.
	 */
	private String applyendtime;
	private String applystarttime;
	private String competid;
	private String competstyle;
	private String compettitle;
	private String enddatetime;
	private String hostaddress;
	/**
	 * isapply and applystate are independent strings, so setting one never changes the other.
	 */
	private String isapply;// 1申请中 2立即参加 3参加结束
	private String picurl;
	/**
	 * specialtytypeid, specialtytypename and specialtytypepname are separate, so changing the id
	 * leaves both names as they were.
	 */
	private String specialtytypeid;
	private String specialtytypename;
	private String specialtytypepname;
	private String startdatetime;

	public String getLocationcode() {
		return locationcode;
	}

	public void setLocationcode(String locationcode) {
		this.locationcode = locationcode;
	}

	public String getSpecialstatus() {
		return specialstatus;
	}

	public void setSpecialstatus(String specialstatus) {
		this.specialstatus = specialstatus;
	}

	public String getCompetobjtype() {
		return competobjtype;
	}

	public void setCompetobjtype(String competobjtype) {
		this.competobjtype = competobjtype;
	}

	public String getSigntype() {
		return signtype;
	}

	public void setSigntype(String signtype) {
		this.signtype = signtype;
	}

	public int getMaxpersonal() {
		return maxpersonal;
	}

	public void setMaxpersonal(int maxpersonal) {
		this.maxpersonal = maxpersonal;
	}

	public int getMaxcompany() {
		return maxcompany;
	}

	public void setMaxcompany(int maxcompany) {
		this.maxcompany = maxcompany;
	}

	public int getMaxworks() {
		return maxworks;
	}

	public void setMaxworks(int maxworks) {
		this.maxworks = maxworks;
	}

	public String getIsdisplay() {
		return isdisplay;
	}

	public void setIsdisplay(String isdisplay) {
		this.isdisplay = isdisplay;
	}

	public String getNeedpublic() {
		return needpublic;
	}

	public void setNeedpublic(String needpublic) {
		this.needpublic = needpublic;
	}

	public String getPayamount() {
		return payamount;
	}

	public void setPayamount(String payamount) {
		this.payamount = payamount;
	}

	public String getFilepath() {
		return filepath;
	}

	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}

	public String getAttention() {
		return attention;
	}

	public void setAttention(String attention) {
		this.attention = attention;
	}

	public String getCompettype() {
		return compettype;
	}

	public void setCompettype(String compettype) {
		this.compettype = compettype;
	}

	public String getDays() {
		return days;
	}

	public void setDays(String days) {
		this.days = days;
	}

	public String getPromise() {
		return promise;
	}

	public void setPromise(String promise) {
		this.promise = promise;
	}

	public String getSpecialtytypename() {
		return specialtytypename;
	}

	public void setSpecialtytypename(String specialtytypename) {
		this.specialtytypename = specialtytypename;
	}

	public String getSpecialtytypepname() {
		return specialtytypepname;
	}

	public void setSpecialtytypepname(String specialtytypepname) {
		this.specialtytypepname = specialtytypepname;
	}

	public List<CompetGroupBean> getZb() {
		return zb;
	}

	/**
	 * Passing null clears the groups, and getZb then returns null, so code that iterates the
	 * result needs a null check.
	 */
	public void setZb(List<CompetGroupBean> zb) {
		this.zb = zb;
	}

	public String getAgentaccount() {
		return agentaccount;
	}

	public void setAgentaccount(String agentaccount) {
		this.agentaccount = agentaccount;
	}

	public String getApplystate() {
		return applystate;
	}

	public void setApplystate(String applystate) {
		this.applystate = applystate;
	}

	public List<AnnexBean> getFilelist() {
		return filelist;
	}

	/**
	 * The same sharing applies here: the list given is kept, not copied, and null is stored as is.
	 */
	public void setFilelist(List<AnnexBean> filelist) {
		this.filelist = filelist;
	}

	public String getCompetstate() {
		return competstate;
	}

	public void setCompetstate(String competstate) {
		this.competstate = competstate;
	}

	public String getCompetcontent() {
		return competcontent;
	}

	public void setCompetcontent(String competcontent) {
		this.competcontent = competcontent;
	}

	public String getCompetnotice() {
		return competnotice;
	}

	public void setCompetnotice(String competnotice) {
		this.competnotice = competnotice;
	}

	public String getNeedgroup() {
		return needgroup;
	}

	public void setNeedgroup(String needgroup) {
		this.needgroup = needgroup;
	}

	public String getNeedpay() {
		return needpay;
	}

	public void setNeedpay(String needpay) {
		this.needpay = needpay;
	}

	public String getExhibitionid() {
		return exhibitionid;
	}

	public void setExhibitionid(String exhibitionid) {
		this.exhibitionid = exhibitionid;
	}

	public String getApplyendtime() {
		return applyendtime;
	}

	public void setApplyendtime(String applyendtime) {
		this.applyendtime = applyendtime;
	}

	public String getApplystarttime() {
		return applystarttime;
	}

	public void setApplystarttime(String applystarttime) {
		this.applystarttime = applystarttime;
	}

	public String getCompetid() {
		return competid;
	}

	public void setCompetid(String competid) {
		this.competid = competid;
	}

	public String getCompetstyle() {
		return competstyle;
	}

	public void setCompetstyle(String competstyle) {
		this.competstyle = competstyle;
	}

	public String getCompettitle() {
		return compettitle;
	}

	public void setCompettitle(String compettitle) {
		this.compettitle = compettitle;
	}

	public String getEnddatetime() {
		return enddatetime;
	}

	public void setEnddatetime(String enddatetime) {
		this.enddatetime = enddatetime;
	}

	public String getHostaddress() {
		return hostaddress;
	}

	public void setHostaddress(String hostaddress) {
		this.hostaddress = hostaddress;
	}

	public String getIsapply() {
		return isapply;
	}

	public void setIsapply(String isapply) {
		this.isapply = isapply;
	}

	public String getPicurl() {
		return picurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	public String getSpecialtytypeid() {
		return specialtytypeid;
	}

	public void setSpecialtytypeid(String specialtytypeid) {
		this.specialtytypeid = specialtytypeid;
	}

	public String getStartdatetime() {
		return startdatetime;
	}

	public void setStartdatetime(String startdatetime) {
		this.startdatetime = startdatetime;
	}

}
