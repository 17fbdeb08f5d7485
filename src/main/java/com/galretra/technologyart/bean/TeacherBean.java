/*
 * Serializable record of one learning entry: a learn date, a mentor name and an order number, all
 * Strings that start null. Because ordernum is text, sorting by it compares characters and puts
 * "10" before "2" unless the values are parsed first.
 */
package com.galretra.technologyart.bean;

import java.io.Serializable;

public class TeacherBean implements Serializable {
    private String learndate;
    private String mentorname;
    private String ordernum;

    public String getLearndate() {
        return learndate;
    }

    public void setLearndate(String learndate) {
        this.learndate = learndate;
    }

    public String getMentorname() {
        return mentorname;
    }

    public void setMentorname(String mentorname) {
        this.mentorname = mentorname;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }
}
