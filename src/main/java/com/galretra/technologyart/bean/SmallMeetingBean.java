/*
 * Describes one sub-meeting with text fields for its id, title, dates, place and content, plus a
 * checked flag. Unlike the String fields, checked is a primitive boolean, so it starts false and
 * can never be null.
 */
package com.galretra.technologyart.bean;

import java.io.Serializable;

public class SmallMeetingBean implements Serializable {
    private String submeetingid;
    private String meetingtitle;
    private String startdate;
    private String endingdate;
    private String submeetingplace;
    private String meetingcontent;
    /**
     * Because the class is Serializable, checked is written along with the other fields, so a
     * serialized copy keeps the true or false value set on it.
     */
    private boolean checked;

    public String getSubmeetingid() {
        return submeetingid;
    }

    public void setSubmeetingid(String submeetingid) {
        this.submeetingid = submeetingid;
    }

    public String getMeetingtitle() {
        return meetingtitle;
    }

    public void setMeetingtitle(String meetingtitle) {
        this.meetingtitle = meetingtitle;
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

    public String getSubmeetingplace() {
        return submeetingplace;
    }

    public void setSubmeetingplace(String submeetingplace) {
        this.submeetingplace = submeetingplace;
    }

    public String getMeetingcontent() {
        return meetingcontent;
    }

    public void setMeetingcontent(String meetingcontent) {
        this.meetingcontent = meetingcontent;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
