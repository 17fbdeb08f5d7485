/*
 * Holds one message or to-do item: business code and id, message type, a parameter string, title,
 * send time and content. Every field is a String that starts null with a plain getter and setter,
 * and nothing is parsed or checked. The parameter field and its accessors use the spelling
 * paramater, so any code or data mapped by name must use that exact spelling.
 */
package com.galretra.technologyart.bean;

public class ToDoBean {
    private String businesscode;
    private String businessid;
    private String messagetype;
    private String paramater;
    private String messagetitle;
    private String sendtime;
    private String messagecontent;

    public String getBusinesscode() {
        return businesscode;
    }

    public void setBusinesscode(String businesscode) {
        this.businesscode = businesscode;
    }

    public String getBusinessid() {
        return businessid;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    public String getMessagetype() {
        return messagetype;
    }

    public void setMessagetype(String messagetype) {
        this.messagetype = messagetype;
    }

    public String getParamater() {
        return paramater;
    }

    public void setParamater(String paramater) {
        this.paramater = paramater;
    }

    public String getMessagetitle() {
        return messagetitle;
    }

    public void setMessagetitle(String messagetitle) {
        this.messagetitle = messagetitle;
    }

    public String getSendtime() {
        return sendtime;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public String getMessagecontent() {
        return messagecontent;
    }

    public void setMessagecontent(String messagecontent) {
        this.messagecontent = messagecontent;
    }
}
