/*
 * Holds one exhibitor credential record: the person's identity number, mobile number and name,
 * plus the ids linking it to an exhibition, an exhibition application, a certificate, an assist
 * record and a user. Each value is a mutable string with a plain getter and setter, and no equals
 * or hashCode is defined, so equality is identity.
 */
package com.galretra.technologyart.bean;

import java.io.Serializable;

public class CredentialsBean implements Serializable {
    /**
     * No constructor fills any field, so every id starts null until its setter is called.
     */
    private String exhibitionapplyid;
    private String exhibitioncertificateid;

    /**
     * Stored exactly as given, with no format check on the identity or mobile number.
     */
    private String exhibitoridcard;//证件号码
    private String assistid;
    private String exhibitormobile;//手机号
    private String exhibitorname;//姓名
    private String exhibitionid;//展会id
    private String userid;//用户ID

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getExhibitionid() {
        return exhibitionid;
    }

    public void setExhibitionid(String exhibitionid) {
        this.exhibitionid = exhibitionid;
    }

    public String getAssistid() {
        return assistid;
    }

    public void setAssistid(String assistid) {
        this.assistid = assistid;
    }

    public String getExhibitionapplyid() {
        return exhibitionapplyid;
    }

    public void setExhibitionapplyid(String exhibitionapplyid) {
        this.exhibitionapplyid = exhibitionapplyid;
    }

    public String getExhibitioncertificateid() {
        return exhibitioncertificateid;
    }

    public void setExhibitioncertificateid(String exhibitioncertificateid) {
        this.exhibitioncertificateid = exhibitioncertificateid;
    }

    public String getExhibitoridcard() {
        return exhibitoridcard;
    }

    public void setExhibitoridcard(String exhibitoridcard) {
        this.exhibitoridcard = exhibitoridcard;
    }

    public String getExhibitormobile() {
        return exhibitormobile;
    }

    public void setExhibitormobile(String exhibitormobile) {
        this.exhibitormobile = exhibitormobile;
    }

    public String getExhibitorname() {
        return exhibitorname;
    }

    public void setExhibitorname(String exhibitorname) {
        this.exhibitorname = exhibitorname;
    }
}
