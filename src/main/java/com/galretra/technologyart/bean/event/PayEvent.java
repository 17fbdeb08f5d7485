/*
 * Serializable message with four strings: a title, tishi2, a message and a business type, all null
 * until set. It has no constructor arguments, so a sender fills it through the setters before
 * passing it on.
 */
package com.galretra.technologyart.bean.event;

import java.io.Serializable;

public class PayEvent implements Serializable {
    private String title;
    private String tishi2;
    private String message;
    private String biztype;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTishi2() {
        return tishi2;
    }

    public void setTishi2(String tishi2) {
        this.tishi2 = tishi2;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getBiztype() {
        return biztype;
    }

    public void setBiztype(String biztype) {
        this.biztype = biztype;
    }
}
