/*
 * Collects the values of one meeting receipt submission. Most fields can only be written through
 * setters and have no getter; only ispay and totalamount can be read back, so the other values
 * leave the object only through reflection or serialization. Every field is a String, and every
 * field except totalamount starts as null.
 */
package com.galretra.technologyart.bean;

import java.io.Serializable;

/**
 * 会议回执提交参数：字段名即 meeting_userreceipt 的表单参数名（经 EntityUtils.entityToMap 提交）。
 */
public class ReceiptSubBean implements Serializable {
    private String userid;
    private String meetingid;
    private String meetingtitle;
    private String applytype;
    private String identitytype;
    private String participantphone;
    private String assistid;
    private String inviteid;
    /**
     * isjoin, hasconsigner, hasconferenceservices, hasopening and hasfile are text flags rather
     * than booleans, so each holds whatever string the caller sets, or null if never set.
     */
    private String isjoin;
    private String hasconsigner;
    private String reason;
    private String consignername;
    private String consignersex;
    private String consignerphone;
    private String hasconferenceservices;
    private String accommodationid;
    private String accommodationtype;
    private String sharename;
    /**
     * Station fields take ids here, not names; ReceiptBean holds the names, and StationBean pairs
     * a stationid with its station.
     */
    private String receivingstationid;
    private String receivingtrainflightnum;
    private String sendingstationid;
    private String sendingtrainflightnum;
    /**
     * A single String; if several sub-meeting ids are sent, the caller combines them, because this
     * class neither splits nor joins the text.
     */
    private String submeetingids;
    private String visitstatus;
    private String hasopening;
    private String remark;
    private String hasfile;
    /**
     * One of only two fields with a getter, so code holding the object can read it back after
     * setting it.
     */
    private String ispay;
    /**
     * Defaults to "0" rather than null, so a receipt whose amount is never set still reports "0"
     * through getTotalamount; calling setTotalamount(null) replaces that default.
     */
    private String totalamount = "0";

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setMeetingid(String meetingid) {
        this.meetingid = meetingid;
    }

    public void setMeetingtitle(String meetingtitle) {
        this.meetingtitle = meetingtitle;
    }

    public void setApplytype(String applytype) {
        this.applytype = applytype;
    }

    public void setIdentitytype(String identitytype) {
        this.identitytype = identitytype;
    }

    public void setParticipantphone(String participantphone) {
        this.participantphone = participantphone;
    }

    public void setAssistid(String assistid) {
        this.assistid = assistid;
    }

    public void setInviteid(String inviteid) {
        this.inviteid = inviteid;
    }

    public void setIsjoin(String isjoin) {
        this.isjoin = isjoin;
    }

    public void setHasconsigner(String hasconsigner) {
        this.hasconsigner = hasconsigner;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setConsignername(String consignername) {
        this.consignername = consignername;
    }

    public void setConsignersex(String consignersex) {
        this.consignersex = consignersex;
    }

    public void setConsignerphone(String consignerphone) {
        this.consignerphone = consignerphone;
    }

    public void setHasconferenceservices(String hasconferenceservices) {
        this.hasconferenceservices = hasconferenceservices;
    }

    public void setAccommodationid(String accommodationid) {
        this.accommodationid = accommodationid;
    }

    public void setAccommodationtype(String accommodationtype) {
        this.accommodationtype = accommodationtype;
    }

    public void setSharename(String sharename) {
        this.sharename = sharename;
    }

    public void setReceivingstationid(String receivingstationid) {
        this.receivingstationid = receivingstationid;
    }

    public void setReceivingtrainflightnum(String receivingtrainflightnum) {
        this.receivingtrainflightnum = receivingtrainflightnum;
    }

    public void setSendingstationid(String sendingstationid) {
        this.sendingstationid = sendingstationid;
    }

    public void setSendingtrainflightnum(String sendingtrainflightnum) {
        this.sendingtrainflightnum = sendingtrainflightnum;
    }

    public void setSubmeetingids(String submeetingids) {
        this.submeetingids = submeetingids;
    }

    public void setVisitstatus(String visitstatus) {
        this.visitstatus = visitstatus;
    }

    public void setHasopening(String hasopening) {
        this.hasopening = hasopening;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setHasfile(String hasfile) {
        this.hasfile = hasfile;
    }

    public String getIspay() {
        return ispay;
    }

    public void setIspay(String ispay) {
        this.ispay = ispay;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }
}
