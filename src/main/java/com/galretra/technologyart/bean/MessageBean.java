/*
 * Holds one message's title, send time and content as strings, with getters and setters and no
 * checks or formatting.
 */
package com.galretra.technologyart.bean;

public class MessageBean {
    private String messagetitle;
    /**
     * Kept as a String; no time parsing or formatting happens here.
     */
    private String sendtime;
    private String messagecontent;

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
