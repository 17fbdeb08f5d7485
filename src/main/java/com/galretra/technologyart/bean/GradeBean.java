/*
 * Holds one membership-grade record, including certificate number, grade code and value, term
 * dates, organization name, an over-date flag, payable and actual amounts, renewal and next-period
 * fields, and bill and order ids. Three constructors fill none, one or four fields, and the rest
 * are set through setters. Every field is a String stored without conversion. It implements
 * Serializable without declaring serialVersionUID, so the JVM derives one from the class shape,
 * and adding or removing fields changes it, which stops older serialized instances from being read
 * back.
 */
package com.galretra.technologyart.bean;

import java.io.Serializable;

public class GradeBean implements Serializable {
    private String certificatenumber;
    private String membergrade;
    private String gradecode;
    private String startdate;
    private String gradecodevalue;
    private String enddate;
    private String organname;
    private String isoverdate;
    private String payableamount;
    private String actualamount;
    private String renewformember;
    private String newperiod;
    private String nextdate;
    private String billid;
    private String orderid;

    /**
     * Sets only membergrade; all other fields stay null.
     */
    public GradeBean(String membergrade) {
        this.membergrade = membergrade;
    }
    public GradeBean() {
    }
    /**
     * The parameter order is enddate, membergrade, organname, isoverdate, which differs from the
     * field declaration order; all four are Strings, so swapped arguments compile silently, and
     * passing the grade first, for example, would store it in enddate.
     */
    public GradeBean(String enddate, String membergrade, String organname, String isoverdate) {
        this.enddate = enddate;
        this.membergrade = membergrade;
        this.organname = organname;
        this.isoverdate = isoverdate;
    }

    public String getRenewformember() {
        return renewformember;
    }

    public void setRenewformember(String renewformember) {
        this.renewformember = renewformember;
    }

    /**
     * payableamount and actualamount are Strings, so any arithmetic on them needs parsing by the
     * caller, and nothing here keeps one consistent with the other.
     */
    public String getActualamount() {
        return actualamount;
    }

    public void setActualamount(String actualamount) {
        this.actualamount = actualamount;
    }

    public String getCertificatenumber() {
        return certificatenumber;
    }

    public void setCertificatenumber(String certificatenumber) {
        this.certificatenumber = certificatenumber;
    }

    public String getGradecode() {
        return gradecode;
    }

    public void setGradecode(String gradecode) {
        this.gradecode = gradecode;
    }

    public String getGradecodevalue() {
        return gradecodevalue;
    }

    public void setGradecodevalue(String gradecodevalue) {
        this.gradecodevalue = gradecodevalue;
    }

    public String getOrganname() {
        return organname;
    }

    public void setOrganname(String organname) {
        this.organname = organname;
    }

    public String getPayableamount() {
        return payableamount;
    }

    public void setPayableamount(String payableamount) {
        this.payableamount = payableamount;
    }

    public String getNewperiod() {
        return newperiod;
    }

    public void setNewperiod(String newperiod) {
        this.newperiod = newperiod;
    }

    public String getNextdate() {
        return nextdate;
    }

    public void setNextdate(String nextdate) {
        this.nextdate = nextdate;
    }

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getIsoverdate() {
        return isoverdate;
    }

    public void setIsoverdate(String isoverdate) {
        this.isoverdate = isoverdate;
    }

    public String getMembergrade() {
        return membergrade;
    }

    public void setMembergrade(String membergrade) {
        this.membergrade = membergrade;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }
}
