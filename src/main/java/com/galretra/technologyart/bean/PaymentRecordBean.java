/*
 * Represents one payment record as String fields behind getter and setter pairs, with no
 * computation or validation. Amounts and both timestamps are strings, so any summing, sorting by
 * time or comparison needs parsing by the caller.
 */
package com.galretra.technologyart.bean;

import java.io.Serializable;

public class PaymentRecordBean implements Serializable {
    private String bizname;
    private String bizdetail;
    private String ordercode;
    /**
     * Creation time and pay time are separate fields, so a record can carry a creation time with
     * no pay time; nothing here requires the pay time to be set or to be later.
     */
    private String createdatetime;
    private String paydatetime;
    /**
     * Summing amounts across records means parsing each one, and an empty or non-numeric value
     * makes that parse fail.
     */
    private String payamount;
    private String paytype;
    private String orderid;
    /**
     * Status and type codes are stored verbatim; their allowed values are not checked here.
     */
    private String invoicestates;
    private String invoicetype;
    private String biztype;

    public String getPaydatetime() {
        return paydatetime;
    }

    public void setPaydatetime(String paydatetime) {
        this.paydatetime = paydatetime;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getInvoicetype() {
        return invoicetype;
    }

    public void setInvoicetype(String invoicetype) {
        this.invoicetype = invoicetype;
    }

    public String getPayamount() {
        return payamount;
    }

    public void setPayamount(String payamount) {
        this.payamount = payamount;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public String getCreatedatetime() {
        return createdatetime;
    }

    public void setCreatedatetime(String createdatetime) {
        this.createdatetime = createdatetime;
    }

    public String getBizname() {
        return bizname;
    }

    public void setBizname(String bizname) {
        this.bizname = bizname;
    }

    public String getBizdetail() {
        return bizdetail;
    }

    public void setBizdetail(String bizdetail) {
        this.bizdetail = bizdetail;
    }

    public String getInvoicestates() {
        return invoicestates;
    }

    public void setInvoicestates(String invoicestates) {
        this.invoicestates = invoicestates;
    }

    public String getBiztype() {
        return biztype;
    }

    public void setBiztype(String biztype) {
        this.biztype = biztype;
    }
}
