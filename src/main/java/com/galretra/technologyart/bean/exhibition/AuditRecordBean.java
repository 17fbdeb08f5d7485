/*
 * Records one audit step on an exhibition application: who audited, when, the result, a note and
 * the content reviewed. Every field is a String that starts as null and is read and written
 * directly. Unlike the sibling summary bean it is not Serializable.
 */
package com.galretra.technologyart.bean.exhibition;

public class AuditRecordBean {

    private String auditcontent;
    private String auditid;
    private String auditorid;
    private String auditorname;
    /**
     * Free text with no allowed set of values enforced here; any interpretation of the result is
     * left to callers.
     */
    private String auditresult;
    private String auditresultnote;
    /**
     * Stored as a string, so no time parsing or time-zone handling happens in this class.
     */
    private String audittime;
    /**
     * Links the record back to the application it audits; nothing here checks that the id exists.
     */
    private String exhibitionapplyid;

    public String getAuditid() {
        return auditid;
    }

    public void setAuditid(String auditid) {
        this.auditid = auditid;
    }

    public String getExhibitionapplyid() {
        return exhibitionapplyid;
    }

    public void setExhibitionapplyid(String exhibitionapplyid) {
        this.exhibitionapplyid = exhibitionapplyid;
    }

    public String getAuditorid() {
        return auditorid;
    }

    public void setAuditorid(String auditorid) {
        this.auditorid = auditorid;
    }

    public String getAuditorname() {
        return auditorname;
    }

    public void setAuditorname(String auditorname) {
        this.auditorname = auditorname;
    }

    public String getAuditresult() {
        return auditresult;
    }

    public void setAuditresult(String auditresult) {
        this.auditresult = auditresult;
    }

    public String getAuditresultnote() {
        return auditresultnote;
    }

    public void setAuditresultnote(String auditresultnote) {
        this.auditresultnote = auditresultnote;
    }

    public String getAuditcontent() {
        return auditcontent;
    }

    public void setAuditcontent(String auditcontent) {
        this.auditcontent = auditcontent;
    }

    public String getAudittime() {
        return audittime;
    }

    public void setAudittime(String audittime) {
        this.audittime = audittime;
    }
}
