/*
 * Adds application and payment fields on top of the inherited member info fields. Every added
 * string starts as an empty string instead of null, so reads never see null unless a setter passes
 * one. pay_yearnum starts at "1". Two public annex lists start empty and have no accessors, so
 * callers add to them directly.
 */
package com.galretra.technologyart.bean.member;

import java.util.ArrayList;
import java.util.List;

/**
 * 团体会员入会申请：在 GroupMemberInfoBean（member_getmemberinfo 返回的字段）之上加申请/缴费字段；
 * 字段名即提交时的表单参数名（经 EntityUtils.entityToMap，含父类字段）。
 */
public class GroupMemberApplyBean extends GroupMemberInfoBean {
    private String organcode = "";
    private String otherorgancode = "";
    private String gradeid = "";
    private String congressid = "";
    private String memberfee = "";
    private String minpayperiod = "";
    private String payamount = "";
    /**
     * Starts empty, so a bean not yet linked to an order holds an empty string rather than null.
     */
    private String orderid = "";
    private String fjsm = "";
    private String fujian_note = "";
    private String delfjids = "";
    /**
     * Defaults to the text "1", so an untouched form carries one year. It is a string, so any
     * arithmetic needs a parse first.
     */
    private String pay_yearnum = "1";
    /**
     * The only primitive field, so it defaults to false. Its getter uses the isIsmodify form that
     * bean naming uses for booleans.
     */
    private boolean ismodify;
    /**
     * Public with no accessors, so callers read and add to these lists directly. Both start empty
     * rather than null, so iterating needs no null check unless a caller assigns null.
     */
    public List<String> zpxxAnnexList = new ArrayList<String>();
    public List<String> sqzlAnnexList = new ArrayList<String>();

    /** 调用方的拼写（Ohter），写入 otherorgancode。 */
    public void setOhterorgancode(String otherorgancode) {
        this.otherorgancode = otherorgancode;
    }

    public String getOrgancode() {
        return organcode;
    }

    public void setOrgancode(String organcode) {
        this.organcode = organcode;
    }

    public String getOtherorgancode() {
        return otherorgancode;
    }

    /**
     * Has the same effect as setOhterorgancode; both spellings write the same field.
     */
    public void setOtherorgancode(String otherorgancode) {
        this.otherorgancode = otherorgancode;
    }

    public String getGradeid() {
        return gradeid;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public String getCongressid() {
        return congressid;
    }

    public void setCongressid(String congressid) {
        this.congressid = congressid;
    }

    public String getMemberfee() {
        return memberfee;
    }

    public void setMemberfee(String memberfee) {
        this.memberfee = memberfee;
    }

    public String getMinpayperiod() {
        return minpayperiod;
    }

    public void setMinpayperiod(String minpayperiod) {
        this.minpayperiod = minpayperiod;
    }

    public String getPayamount() {
        return payamount;
    }

    public void setPayamount(String payamount) {
        this.payamount = payamount;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getFjsm() {
        return fjsm;
    }

    public void setFjsm(String fjsm) {
        this.fjsm = fjsm;
    }

    public String getFujian_note() {
        return fujian_note;
    }

    public void setFujian_note(String fujian_note) {
        this.fujian_note = fujian_note;
    }

    public String getDelfjids() {
        return delfjids;
    }

    public void setDelfjids(String delfjids) {
        this.delfjids = delfjids;
    }

    public String getPay_yearnum() {
        return pay_yearnum;
    }

    public void setPay_yearnum(String pay_yearnum) {
        this.pay_yearnum = pay_yearnum;
    }

    public boolean isIsmodify() {
        return ismodify;
    }

    public void setIsmodify(boolean ismodify) {
        this.ismodify = ismodify;
    }
}
