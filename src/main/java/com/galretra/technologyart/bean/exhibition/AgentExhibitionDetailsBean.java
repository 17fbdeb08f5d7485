/*
 * Carries one exhibition's summary as plain strings: status, registration and show dates, counts
 * of applications in each audit and payment stage, a total amount, image paths and an order
 * reference. It has no behaviour beyond direct getters and setters, and every field starts as
 * null. It is Serializable with no declared serialVersionUID, so the JVM derives the id from the
 * class shape, and adding, removing or retyping a field changes that id and stops older serialized
 * instances from loading.
 */
package com.galretra.technologyart.bean.exhibition;

import java.io.Serializable;

/**
 * Every field is a String, which is itself serializable, so the whole bean can be written out
 * without extra handling.
 */
public class AgentExhibitionDetailsBean implements Serializable {
    private String exhibitionstatus;
    /**
     * The counts are strings rather than numbers, so a caller that needs to add or compare them
     * must parse them and handle null first.
     */
    private String applynum;
    private String auditfailednum;
    private String auditnum;
    private String auditpassnum;
    private String confirmafeenum;
    private String contenttype;
    /**
     * Dates and times are stored as text with no format check; ordering between start, end and
     * registration times is not enforced here.
     */
    private String enddate;
    private String enterforendtime;
    private String enterforstarttime;
    private String exhibitionid;
    private String exhibitionname;
    private String paidnum;
    private String pendingauditnum;
    private String startdate;
    /**
     * Kept as text; no rounding or currency rules apply in this class.
     */
    private String totalamount;
    private String waitconfirmnum;
    /**
     * Two separate path strings, one for a thumbnail and one for the full file, both passed
     * through unchanged.
     */
    private String thumbpath;
    private String filepath;
    private String orderstates;
    /**
     * Null until set, so a summary with no order reads as null here rather than an empty string.
     */
    private String orderid;

    public String getWaitconfirmnum() {
        return waitconfirmnum;
    }

    public void setWaitconfirmnum(String waitconfirmnum) {
        this.waitconfirmnum = waitconfirmnum;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getThumbpath() {
        return thumbpath;
    }

    public void setThumbpath(String thumbpath) {
        this.thumbpath = thumbpath;
    }

    public String getOrderstates() {
        return orderstates;
    }

    public void setOrderstates(String orderstates) {
        this.orderstates = orderstates;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getExhibitionstatus() {
        return exhibitionstatus;
    }

    public void setExhibitionstatus(String exhibitionstatus) {
        this.exhibitionstatus = exhibitionstatus;
    }

    public String getApplynum() {
        return applynum;
    }

    public void setApplynum(String applynum) {
        this.applynum = applynum;
    }

    public String getAuditfailednum() {
        return auditfailednum;
    }

    public void setAuditfailednum(String auditfailednum) {
        this.auditfailednum = auditfailednum;
    }

    public String getAuditnum() {
        return auditnum;
    }

    public void setAuditnum(String auditnum) {
        this.auditnum = auditnum;
    }

    public String getAuditpassnum() {
        return auditpassnum;
    }

    public void setAuditpassnum(String auditpassnum) {
        this.auditpassnum = auditpassnum;
    }

    public String getConfirmafeenum() {
        return confirmafeenum;
    }

    public void setConfirmafeenum(String confirmafeenum) {
        this.confirmafeenum = confirmafeenum;
    }

    public String getContenttype() {
        return contenttype;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getEnterforendtime() {
        return enterforendtime;
    }

    public void setEnterforendtime(String enterforendtime) {
        this.enterforendtime = enterforendtime;
    }

    public String getEnterforstarttime() {
        return enterforstarttime;
    }

    public void setEnterforstarttime(String enterforstarttime) {
        this.enterforstarttime = enterforstarttime;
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

    public String getPaidnum() {
        return paidnum;
    }

    public void setPaidnum(String paidnum) {
        this.paidnum = paidnum;
    }

    public String getPendingauditnum() {
        return pendingauditnum;
    }

    public void setPendingauditnum(String pendingauditnum) {
        this.pendingauditnum = pendingauditnum;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }
}
