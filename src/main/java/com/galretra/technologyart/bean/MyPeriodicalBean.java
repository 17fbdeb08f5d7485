/*
 * Holds one order record as text fields plus a list of PeriodicalBean details, each read and
 * written through its own getter and setter. Every scalar value is a String that starts as null,
 * including amounts, times and status, so callers parse and null-check it themselves. The class
 * keeps no rules between fields: setting an order id leaves the code, status and address as they
 * were, and each setter replaces exactly one value.
 */
package com.galretra.technologyart.bean;

import java.util.List;

/**
 * Does not implement Serializable, unlike PictureAlbumBean and PrepaymentBean, so it can't go
 * through Java object serialization on its own.
 */
public class MyPeriodicalBean {
    private String orderid;
    private String ordercode;
    private String mgzrecordid;
    private String subject;
    private String createdatetime;
    private String status;
    /**
     * Stored as text like every other field; nothing here counts it down, so it keeps whatever
     * value was last set.
     */
    private String remainingtime;
    /**
     * Kept as a String rather than a number, so summing or comparing totals needs parsing first,
     * and the caller has to handle a null or non-numeric value.
     */
    private String totalamount;
    private String paytype;
    private String expresscompany;
    private String trackingnumber;
    private String contacts;
    private String telephonenum;
    /**
     * The address is split into province, city, area, detailed address and postcode, each set on
     * its own; nothing here checks that they agree with one another.
     */
    private String province;
    private String city;
    private String area;
    private String detailedaddress;
    private String postcode;
    /**
     * Null until setDetaillist runs; the setter keeps the caller's list object itself, so later
     * changes to that list show through getDetaillist.
     */
    private List<PeriodicalBean> detaillist;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public String getMgzrecordid() {
        return mgzrecordid;
    }

    public void setMgzrecordid(String mgzrecordid) {
        this.mgzrecordid = mgzrecordid;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getCreatedatetime() {
        return createdatetime;
    }

    public void setCreatedatetime(String createdatetime) {
        this.createdatetime = createdatetime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemainingtime() {
        return remainingtime;
    }

    public void setRemainingtime(String remainingtime) {
        this.remainingtime = remainingtime;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getExpresscompany() {
        return expresscompany;
    }

    public void setExpresscompany(String expresscompany) {
        this.expresscompany = expresscompany;
    }

    public String getTrackingnumber() {
        return trackingnumber;
    }

    public void setTrackingnumber(String trackingnumber) {
        this.trackingnumber = trackingnumber;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getTelephonenum() {
        return telephonenum;
    }

    public void setTelephonenum(String telephonenum) {
        this.telephonenum = telephonenum;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDetailedaddress() {
        return detailedaddress;
    }

    public void setDetailedaddress(String detailedaddress) {
        this.detailedaddress = detailedaddress;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public List<PeriodicalBean> getDetaillist() {
        return detaillist;
    }

    public void setDetaillist(List<PeriodicalBean> detaillist) {
        this.detaillist = detaillist;
    }
}
