/*
 * Holds one activity entry's id, title, intro, type, content type, issue date, image URL, file and
 * thumbnail paths, a relation id and a serial number, as plain mutable fields with no logic beyond
 * get and set.
 */
package com.galretra.technologyart.bean;

public class HotActivityBean {
    /**
     * activityid and serialnumber are primitive ints, so they read as 0 until set and a real 0
     * cannot be told apart from an absent value; every other field is a String that reads as null
     * until set.
     */
    private int activityid;
    private String activityimgurl;
    private String activityintro;
    private String activityrelationid;
    private String activitytitle;
    private String activitytype;
    private String contenttype;
    /**
     * filepath and thumbpath are separate fields with no link kept between them; setting one does
     * not update the other.
     */
    private String filepath;
    private String issuedate;
    private int serialnumber;
    private String thumbpath;

    public int getActivityid() {
        return activityid;
    }

    public void setActivityid(int activityid) {
        this.activityid = activityid;
    }

    public String getActivityimgurl() {
        return activityimgurl;
    }

    public void setActivityimgurl(String activityimgurl) {
        this.activityimgurl = activityimgurl;
    }

    public String getActivityintro() {
        return activityintro;
    }

    public void setActivityintro(String activityintro) {
        this.activityintro = activityintro;
    }

    public String getActivityrelationid() {
        return activityrelationid;
    }

    public void setActivityrelationid(String activityrelationid) {
        this.activityrelationid = activityrelationid;
    }

    public String getActivitytitle() {
        return activitytitle;
    }

    public void setActivitytitle(String activitytitle) {
        this.activitytitle = activitytitle;
    }

    public String getActivitytype() {
        return activitytype;
    }

    public void setActivitytype(String activitytype) {
        this.activitytype = activitytype;
    }

    public String getContenttype() {
        return contenttype;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getIssuedate() {
        return issuedate;
    }

    public void setIssuedate(String issuedate) {
        this.issuedate = issuedate;
    }

    /**
     * Returns the raw int; this class keeps no ordering or uniqueness among serial numbers.
     */
    public int getSerialnumber() {
        return serialnumber;
    }

    public void setSerialnumber(int serialnumber) {
        this.serialnumber = serialnumber;
    }

    public String getThumbpath() {
        return thumbpath;
    }

    public void setThumbpath(String thumbpath) {
        this.thumbpath = thumbpath;
    }
}
