/*
 * Carries the text values of one payment request in a serializable object: order identity,
 * amounts, business and payee types, and several optional ids that tie the payment to a record.
 * Each field is a String that starts null and changes only through its setter, and no link between
 * fields is enforced. The fields orderid, ordercode, subject and totalamount share names with
 * MyPeriodicalBean and PictureAlbumBean, and mgzrecordid also appears in MyPeriodicalBean. Values
 * can therefore be moved across by calling the matching getters and setters.
 */
package com.galretra.technologyart.bean;

import java.io.Serializable;

public class PrepaymentBean implements Serializable {
    private String orderid;
    private String ordercode;
    private String subject;
    /**
     * totalamount and totalfee are separate Strings and neither is computed from the other, so
     * both must be set if both will be read.
     */
    private String totalamount;
    private String totalfee;
    private String biztype;
    private String payeetype;
    private String id;
    private String payrecordid;
    /**
     * Text, not a boolean; null means it was never set.
     */
    private String full;
    private String assistid;
    private String amountchangetype;
    /**
     * A period held as text, so any numeric use needs parsing and a check for null.
     */
    private String minpayperiod;
    private String showtype;
    private String contractconfirm;
    /**
     * exhibitionid, exhibitionapplyid and mgzrecordid are independent optional ids; any of them
     * may be null, and nothing here requires exactly one to be set.
     */
    private String exhibitionid;
    private String exhibitionapplyid;
    private String mgzrecordid;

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

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    public String getTotalfee() {
        return totalfee;
    }

    public void setTotalfee(String totalfee) {
        this.totalfee = totalfee;
    }

    public String getBiztype() {
        return biztype;
    }

    public void setBiztype(String biztype) {
        this.biztype = biztype;
    }

    public String getPayeetype() {
        return payeetype;
    }

    public void setPayeetype(String payeetype) {
        this.payeetype = payeetype;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayrecordid() {
        return payrecordid;
    }

    public void setPayrecordid(String payrecordid) {
        this.payrecordid = payrecordid;
    }

    public String getFull() {
        return full;
    }

    public void setFull(String full) {
        this.full = full;
    }

    public String getAssistid() {
        return assistid;
    }

    public void setAssistid(String assistid) {
        this.assistid = assistid;
    }

    public String getAmountchangetype() {
        return amountchangetype;
    }

    public void setAmountchangetype(String amountchangetype) {
        this.amountchangetype = amountchangetype;
    }

    public String getMinpayperiod() {
        return minpayperiod;
    }

    public void setMinpayperiod(String minpayperiod) {
        this.minpayperiod = minpayperiod;
    }

    public String getShowtype() {
        return showtype;
    }

    public void setShowtype(String showtype) {
        this.showtype = showtype;
    }

    public String getContractconfirm() {
        return contractconfirm;
    }

    public void setContractconfirm(String contractconfirm) {
        this.contractconfirm = contractconfirm;
    }

    public String getExhibitionid() {
        return exhibitionid;
    }

    public void setExhibitionid(String exhibitionid) {
        this.exhibitionid = exhibitionid;
    }

    public String getExhibitionapplyid() {
        return exhibitionapplyid;
    }

    public void setExhibitionapplyid(String exhibitionapplyid) {
        this.exhibitionapplyid = exhibitionapplyid;
    }

    public String getMgzrecordid() {
        return mgzrecordid;
    }

    public void setMgzrecordid(String mgzrecordid) {
        this.mgzrecordid = mgzrecordid;
    }
}
