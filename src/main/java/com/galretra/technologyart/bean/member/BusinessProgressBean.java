/*
 * Holds one item of business progress. It carries an id plus the id and code of an order, a
 * subject, business type and status, a creation time, a dismissal reason, a remaining time, a
 * member type and grade code, a total amount and a minimum pay period. Every field is a string
 * that starts null, so dates, amounts and periods arrive unparsed, and callers must convert and
 * null-check them.
 */
package com.galretra.technologyart.bean.member;

public class BusinessProgressBean {
    /**
     * id and orderid are separate fields; nothing here requires them to match.
     */
    private String id;
    private String orderid;
    private String ordercode;
    private String subject;
    private String biztype;
    private String status;
    /**
     * Creation time and remaining time stay as raw strings, and no format is enforced.
     */
    private String createdatetime;
    /**
     * Not tied to status by any code here, so it may be null whatever the status is.
     */
    private String dismissreason;
    private String remainingtime;
    private String membertype;
    private String gradecode;
    /**
     * The total is text, so summing or comparing amounts needs a numeric parse that tolerates
     * null.
     */
    private String totalamount;
    /**
     * Same name as the field in GroupMemberApplyBean, but here it defaults to null rather than an
     * empty string.
     */
    private String minpayperiod;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getBiztype() {
        return biztype;
    }

    public void setBiztype(String biztype) {
        this.biztype = biztype;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatedatetime() {
        return createdatetime;
    }

    public void setCreatedatetime(String createdatetime) {
        this.createdatetime = createdatetime;
    }

    public String getDismissreason() {
        return dismissreason;
    }

    public void setDismissreason(String dismissreason) {
        this.dismissreason = dismissreason;
    }

    public String getRemainingtime() {
        return remainingtime;
    }

    public void setRemainingtime(String remainingtime) {
        this.remainingtime = remainingtime;
    }

    public String getMembertype() {
        return membertype;
    }

    public void setMembertype(String membertype) {
        this.membertype = membertype;
    }

    public String getGradecode() {
        return gradecode;
    }

    public void setGradecode(String gradecode) {
        this.gradecode = gradecode;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    public String getMinpayperiod() {
        return minpayperiod;
    }

    public void setMinpayperiod(String minpayperiod) {
        this.minpayperiod = minpayperiod;
    }
}
