/*
 * Holds the text of one meeting receipt: its status and reason, consigner details, accommodation,
 * meeting title and dates, the participant's identity and organization, pickup and drop-off travel
 * details, an attachment list and a list of SmallMeetingBean entries. Every scalar field is a
 * String that defaults to null, and the lists are stored by reference through their setters. The
 * class derives nothing, so each value reads back exactly as it was set.
 */
package com.galretra.technologyart.bean;

import java.util.List;

public class ReceiptBean {
    /**
     * Status and reason are separate text fields; no rule here ties a reason to a particular
     * status.
     */
    private String receiptstatus;
    private String reason;
    private String consignername;
    /**
     * Only the note form of the consigner's sex is held here, whereas ReceiptSubBean carries
     * consignersex; mapping one to the other is left to the caller.
     */
    private String consignersexnote;
    private String consignerphone;
    /**
     * accommodationtype and accommodationtypenote are independent strings; setting the type does
     * not fill in its note, so both come from whatever populates the object.
     */
    private String accommodationtype;
    private String accommodationtypenote;
    private String accommodation;
    private String meetingtitle;
    private String releasedate;
    private String meetingtypenote;
    /**
     * All dates are Strings in whatever format the source used, and no ordering is checked here
     * (start before end, or deadline before start), so comparing them needs parsing first.
     */
    private String reportstartdate;
    private String reportenddate;
    private String deadline;
    private String startdate;
    private String endingdate;
    private String applytype;
    private String delegatename;
    private String username;
    /**
     * identitytype, applytype and participantphone share names with ReceiptSubBean fields, so
     * these values can be passed to that class's setters unchanged.
     */
    private String identitytype;
    private String participantphone;
    private String organname;
    private String remark;
    /**
     * hasopening and visitstatus are text flags with the same names as fields in ReceiptSubBean,
     * so a value read here can go to that class's setters as it is.
     */
    private String hasopening;
    private String visitstatus;
    private String sharename;
    /**
     * Travel details hold station names as text, while ReceiptSubBean carries receivingstationid
     * and sendingstationid; StationBean pairs a stationid with a station name.
     */
    private String receivingtrainflightnum;
    private String receivingstation;
    private String sendingtrainflightnum;
    private String sendingstation;
    /**
     * Starts null; setFilelist stores the caller's list itself, so a later change to that list is
     * visible through getFilelist.
     */
    private List<AnnexBean> filelist;
    /**
     * Each SmallMeetingBean element carries its own checked flag, so replacing the list through
     * setMeetingsublist drops the flags held by the old elements.
     */
    private List<SmallMeetingBean> meetingsublist;

    public String getReceiptstatus() {
        return receiptstatus;
    }

    public void setReceiptstatus(String receiptstatus) {
        this.receiptstatus = receiptstatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getConsignername() {
        return consignername;
    }

    public void setConsignername(String consignername) {
        this.consignername = consignername;
    }

    public String getConsignersexnote() {
        return consignersexnote;
    }

    public void setConsignersexnote(String consignersexnote) {
        this.consignersexnote = consignersexnote;
    }

    public String getConsignerphone() {
        return consignerphone;
    }

    public void setConsignerphone(String consignerphone) {
        this.consignerphone = consignerphone;
    }

    public String getAccommodationtype() {
        return accommodationtype;
    }

    public void setAccommodationtype(String accommodationtype) {
        this.accommodationtype = accommodationtype;
    }

    public String getAccommodationtypenote() {
        return accommodationtypenote;
    }

    public void setAccommodationtypenote(String accommodationtypenote) {
        this.accommodationtypenote = accommodationtypenote;
    }

    public String getAccommodation() {
        return accommodation;
    }

    public void setAccommodation(String accommodation) {
        this.accommodation = accommodation;
    }

    public String getMeetingtitle() {
        return meetingtitle;
    }

    public void setMeetingtitle(String meetingtitle) {
        this.meetingtitle = meetingtitle;
    }

    public String getReleasedate() {
        return releasedate;
    }

    public void setReleasedate(String releasedate) {
        this.releasedate = releasedate;
    }

    public String getMeetingtypenote() {
        return meetingtypenote;
    }

    public void setMeetingtypenote(String meetingtypenote) {
        this.meetingtypenote = meetingtypenote;
    }

    public String getReportstartdate() {
        return reportstartdate;
    }

    public void setReportstartdate(String reportstartdate) {
        this.reportstartdate = reportstartdate;
    }

    public String getReportenddate() {
        return reportenddate;
    }

    public void setReportenddate(String reportenddate) {
        this.reportenddate = reportenddate;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEndingdate() {
        return endingdate;
    }

    public void setEndingdate(String endingdate) {
        this.endingdate = endingdate;
    }

    public String getApplytype() {
        return applytype;
    }

    public void setApplytype(String applytype) {
        this.applytype = applytype;
    }

    public String getDelegatename() {
        return delegatename;
    }

    public void setDelegatename(String delegatename) {
        this.delegatename = delegatename;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getIdentitytype() {
        return identitytype;
    }

    public void setIdentitytype(String identitytype) {
        this.identitytype = identitytype;
    }

    public String getParticipantphone() {
        return participantphone;
    }

    public void setParticipantphone(String participantphone) {
        this.participantphone = participantphone;
    }

    public String getOrganname() {
        return organname;
    }

    public void setOrganname(String organname) {
        this.organname = organname;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getHasopening() {
        return hasopening;
    }

    public void setHasopening(String hasopening) {
        this.hasopening = hasopening;
    }

    public String getVisitstatus() {
        return visitstatus;
    }

    public void setVisitstatus(String visitstatus) {
        this.visitstatus = visitstatus;
    }

    public String getSharename() {
        return sharename;
    }

    public void setSharename(String sharename) {
        this.sharename = sharename;
    }

    public String getReceivingtrainflightnum() {
        return receivingtrainflightnum;
    }

    public void setReceivingtrainflightnum(String receivingtrainflightnum) {
        this.receivingtrainflightnum = receivingtrainflightnum;
    }

    public String getReceivingstation() {
        return receivingstation;
    }

    public void setReceivingstation(String receivingstation) {
        this.receivingstation = receivingstation;
    }

    public String getSendingtrainflightnum() {
        return sendingtrainflightnum;
    }

    public void setSendingtrainflightnum(String sendingtrainflightnum) {
        this.sendingtrainflightnum = sendingtrainflightnum;
    }

    public String getSendingstation() {
        return sendingstation;
    }

    public void setSendingstation(String sendingstation) {
        this.sendingstation = sendingstation;
    }

    public List<AnnexBean> getFilelist() {
        return filelist;
    }

    public void setFilelist(List<AnnexBean> filelist) {
        this.filelist = filelist;
    }

    public List<SmallMeetingBean> getMeetingsublist() {
        return meetingsublist;
    }

    public void setMeetingsublist(List<SmallMeetingBean> meetingsublist) {
        this.meetingsublist = meetingsublist;
    }
}
