/*
 * Serializable entry with a start date, end date and order number. Each is a string defaulting to
 * empty rather than null, so unset fields read as blank text.
 */
package com.galretra.technologyart.bean.member;

import java.io.Serializable;

public class WorkAndStudyBean implements Serializable {
    private String startdate = "";
    private String enddate = "";
    private String ordernum = "";

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }
}
