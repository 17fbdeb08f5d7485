/*
 * Extends CompetitionBean with the fields of one competition entry: entry id and state, audit
 * opinion, dates, location and a list of ProductsBean items. Most accessors are marked @Override
 * and read and write this class's own private fields, so code calling them through a
 * CompetitionBean reference gets this object's values. The unmarked ones add data such as the
 * product list and its count. No accessor converts or validates, and every field is null until
 * set.
 */
package com.galretra.technologyart.bean.competition;

import java.util.List;

/**
 * 我的-赛事的BEAN
 */
public class  MyCompetDetailsBean extends CompetitionBean{

    private String applyid;
    /**
     * Held as text, with no set of allowed values enforced here.
     */
    private String applystate;//参赛状态
    private String auditopinion;
    private String competid;
    private String competstate;//赛事状态
    private String competstyle;
    private String compettitle;
    /**
     * A string, not a number, so any counting or comparison needs parsing by the caller; null
     * until set.
     */
    private String days;
    /**
     * The start and end times are separate strings; nothing checks that enddatetime follows
     * startdatetime or that either has a given format.
     */
    private String enddatetime;
    private String exhibitionid;
    private String filepath;
    private String introid;
    private String groupname;//院校名称
    private String hostaddress;//主办地点
    private String picurl;//赛事图
    /**
     * Stored apart from products, so the count is not derived from products.size() and is not
     * updated when that list changes.
     */
    private String productnum;//作品数量
    private String specialtytypename;
    private String specialtytypepname;
    private String startdatetime;
    private String compettype;//赛事分类
    private String signtype;//报名类型
    private String locationcode;//赛事地址
    /**
     * Null until setProducts is called; the setter keeps the caller's list reference, so later
     * edits to that list show up here.
     */
    private List<ProductsBean> products;

    /**
     * Overrides dispatch at run time, so a call made through a CompetitionBean variable still
     * reads and writes this object's locationcode.
     */
    @Override
    public String getLocationcode() {
        return locationcode;
    }

    @Override
    public void setLocationcode(String locationcode) {
        this.locationcode = locationcode;
    }

    @Override
    public String getSigntype() {
        return signtype;
    }

    @Override
    public void setSigntype(String signtype) {
        this.signtype = signtype;
    }

    @Override
    public String getCompettype() {
        return compettype;
    }

    @Override
    public void setCompettype(String compettype) {
        this.compettype = compettype;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getIntroid() {
        return introid;
    }

    public void setIntroid(String introid) {
        this.introid = introid;
    }

    public String getAuditopinion() {
        return auditopinion;
    }

    public void setAuditopinion(String auditopinion) {
        this.auditopinion = auditopinion;
    }

    public String getApplyid() {
        return applyid;
    }

    public void setApplyid(String applyid) {
        this.applyid = applyid;
    }

    @Override
    public String getFilepath() {
        return filepath;
    }

    @Override
    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    @Override
    public String getExhibitionid() {
        return exhibitionid;
    }

    @Override
    public void setExhibitionid(String exhibitionid) {
        this.exhibitionid = exhibitionid;
    }

    @Override
    public String getApplystate() {
        return applystate;
    }

    @Override
    public void setApplystate(String applystate) {
        this.applystate = applystate;
    }

    @Override
    public String getCompetid() {
        return competid;
    }

    @Override
    public void setCompetid(String competid) {
        this.competid = competid;
    }

    @Override
    public String getCompetstate() {
        return competstate;
    }

    @Override
    public void setCompetstate(String competstate) {
        this.competstate = competstate;
    }

    @Override
    public String getCompetstyle() {
        return competstyle;
    }

    @Override
    public void setCompetstyle(String competstyle) {
        this.competstyle = competstyle;
    }

    @Override
    public String getCompettitle() {
        return compettitle;
    }

    @Override
    public void setCompettitle(String compettitle) {
        this.compettitle = compettitle;
    }

    @Override
    public String getDays() {
        return days;
    }

    @Override
    public void setDays(String days) {
        this.days = days;
    }

    @Override
    public String getEnddatetime() {
        return enddatetime;
    }

    @Override
    public void setEnddatetime(String enddatetime) {
        this.enddatetime = enddatetime;
    }

    @Override
    public String getHostaddress() {
        return hostaddress;
    }

    @Override
    public void setHostaddress(String hostaddress) {
        this.hostaddress = hostaddress;
    }

    @Override
    public String getPicurl() {
        return picurl;
    }

    @Override
    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    /**
     * Returns the stored text, not a count taken from getProducts(); null when never set.
     */
    public String getProductnum() {
        return productnum;
    }

    public void setProductnum(String productnum) {
        this.productnum = productnum;
    }

    @Override
    public String getSpecialtytypename() {
        return specialtytypename;
    }

    @Override
    public void setSpecialtytypename(String specialtytypename) {
        this.specialtytypename = specialtytypename;
    }

    /**
     * Separate from specialtytypename; each override touches only its own field.
     */
    @Override
    public String getSpecialtytypepname() {
        return specialtytypepname;
    }

    @Override
    public void setSpecialtytypepname(String specialtytypepname) {
        this.specialtytypepname = specialtytypepname;
    }

    @Override
    public String getStartdatetime() {
        return startdatetime;
    }

    @Override
    public void setStartdatetime(String startdatetime) {
        this.startdatetime = startdatetime;
    }

    /**
     * Returns the same list object that was set, not a copy, or null if none was set.
     */
    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }
}
