/*
 * Carries the details of one exhibition as settable fields: schedule and setup dates, venue
 * location and address, guide and rule text, status labels and prompts, image paths, and lists of
 * PreferentialBean, ExhibitionCategoryBean and AnnexBean items. The field comments group the
 * fields into ones shared by all uses, ones outside the participation module, and ones filled only
 * when an application id is known. The class enforces none of this grouping, so any field may be
 * null. Only daydiff is numeric; every other scalar is a String stored and returned unchanged.
 */
package com.galretra.technologyart.bean;

import java.util.List;

/**
 * 类描述：展会详情
 * <p>
 */

public class ExhibitionDetailsBean {
    //预约展会状态提示语
    private String constant_value;
    //状态标签
    private String exhibitionstatus;
    //    展会ID
    private String exhibitionid;
    //    展会名称
    private String exhibitionname;
    //    展会期数
    private String exhibitioncontent;
    /**
     * contenttype and exhibitionplace are the two fields without a descriptive note; both are
     * plain Strings stored and returned as given, with no check on allowed values.
     */
    private String contenttype;
    //    开始时间
    private String startdate;
    //    结束时间
    private String enddate;
    //    展会面积
    private String exhibitionarea;
    //    所属省份
    private String exhibitionprovince;
    //    所属城市
    private String exhibitioncity;
    //    展会主题  多个用顿号分隔
    private String exhibitiontheme;
    //    布展时间起
    private String arrangestartdate;
    //    布展时间止
    private String arrangeenddate;
    /**
     * 共同属性
     */
//    纬度
    private String latitude;
    //    经度
    private String longitude;
    //    详细地址
    private String detailaddress;
    //    参展指南
    private String participationguide;
    //    场馆规则
    private String stadiumrule;
    /**
     * 非参展模块的属性
     */
    //    展会状态
    private String exhibitionstatusnote;
    //    展会状态 展会申请编号
    private String exhibitionapplyid;
    //    天数差
    private double daydiff;
    //    主图片地址
    private String appthumbpath;
    /**
     * Stays null unless setExhibitionplace runs, because no constructor or other method assigns
     * it.
     */
    private String exhibitionplace;
    /**
     * 需要会展申请编号获取的相关数据
     */
//    会展成功提示语
    private String successtips;
    //    产品介绍上传引导
    private String productintroductiontips;
    //代办入场起时间
    private String enterforstarttime;
    //    代办入场止时间
    private String enterforendtime;
    //    预售价格详情
    private List<PreferentialBean> preferentialdatalist;
    //    预售类别详情
    private List<ExhibitionCategoryBean> categorylist;
    //    文件列表
    private List<AnnexBean> filelist;

    /**
     * The underscore in the field name carries into the accessor names getConstant_value and
     * setConstant_value, unlike every other accessor here, so code that looks the property up by
     * name must use that exact spelling.
     */
    public String getConstant_value() {
        return constant_value;
    }

    public void setConstant_value(String constant_value) {
        this.constant_value = constant_value;
    }

    public String getProductintroductiontips() {
        return productintroductiontips;
    }

    public void setProductintroductiontips(String productintroductiontips) {
        this.productintroductiontips = productintroductiontips;
    }

    public String getSuccesstips() {
        return successtips;
    }

    public void setSuccesstips(String successtips) {
        this.successtips = successtips;
    }

    public String getExhibitionapplyid() {
        return exhibitionapplyid;
    }

    public void setExhibitionapplyid(String exhibitionapplyid) {
        this.exhibitionapplyid = exhibitionapplyid;
    }

    /**
     * daydiff is the only primitive field, so an instance whose setDaydiff was never called
     * returns 0.0 rather than null, and a real zero cannot be told apart from a missing value;
     * MeetingBean keeps its daydiff as a String instead.
     */
    public double getDaydiff() {
        return daydiff;
    }

    public void setDaydiff(double daydiff) {
        this.daydiff = daydiff;
    }

    /**
     * The appfilepath field is declared below these accessors; Java resolves fields anywhere in
     * the class body, so the order has no effect, but a reader scanning the field block at the top
     * will not find it there.
     */
    public String getAppfilepath() {
        return appfilepath;
    }

    public void setAppfilepath(String appfilepath) {
        this.appfilepath = appfilepath;
    }

    //    主图片
    private String appfilepath;

    public String getAppthumbpath() {
        return appthumbpath;
    }

    public void setAppthumbpath(String appthumbpath) {
        this.appthumbpath = appthumbpath;
    }

    /**
     * Setup dates are raw Strings; nothing here checks their format or that the start comes before
     * the end, so callers that compare them must parse them first.
     */
    public String getArrangestartdate() {
        return arrangestartdate;
    }

    public void setArrangestartdate(String arrangestartdate) {
        this.arrangestartdate = arrangestartdate;
    }

    public String getArrangeenddate() {
        return arrangeenddate;
    }

    public void setArrangeenddate(String arrangeenddate) {
        this.arrangeenddate = arrangeenddate;
    }

    public String getExhibitionplace() {
        return exhibitionplace;
    }

    public void setExhibitionplace(String exhibitionplace) {
        this.exhibitionplace = exhibitionplace;
    }

    public String getContenttype() {
        return contenttype;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public String getDetailaddress() {
        return detailaddress;
    }

    public void setDetailaddress(String detailaddress) {
        this.detailaddress = detailaddress;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    /**
     * enterforstarttime and enterforendtime are likewise unparsed Strings with no ordering check
     * between them.
     */
    public String getEnterforendtime() {
        return enterforendtime;
    }

    public void setEnterforendtime(String enterforendtime) {
        this.enterforendtime = enterforendtime;
    }

    public String getEnterforstarttime() {
        return enterforstarttime;
    }

    public void setEnterforstarttime(String enterforstarttime) {
        this.enterforstarttime = enterforstarttime;
    }

    public String getExhibitionarea() {
        return exhibitionarea;
    }

    public void setExhibitionarea(String exhibitionarea) {
        this.exhibitionarea = exhibitionarea;
    }

    public String getExhibitioncity() {
        return exhibitioncity;
    }

    public void setExhibitioncity(String exhibitioncity) {
        this.exhibitioncity = exhibitioncity;
    }

    public String getExhibitioncontent() {
        return exhibitioncontent;
    }

    public void setExhibitioncontent(String exhibitioncontent) {
        this.exhibitioncontent = exhibitioncontent;
    }

    public String getExhibitionid() {
        return exhibitionid;
    }

    public void setExhibitionid(String exhibitionid) {
        this.exhibitionid = exhibitionid;
    }

    public String getExhibitionname() {
        return exhibitionname;
    }

    public void setExhibitionname(String exhibitionname) {
        this.exhibitionname = exhibitionname;
    }

    public String getExhibitionprovince() {
        return exhibitionprovince;
    }

    public void setExhibitionprovince(String exhibitionprovince) {
        this.exhibitionprovince = exhibitionprovince;
    }

    public String getExhibitionstatus() {
        return exhibitionstatus;
    }

    public void setExhibitionstatus(String exhibitionstatus) {
        this.exhibitionstatus = exhibitionstatus;
    }

    public String getExhibitionstatusnote() {
        return exhibitionstatusnote;
    }

    public void setExhibitionstatusnote(String exhibitionstatusnote) {
        this.exhibitionstatusnote = exhibitionstatusnote;
    }

    /**
     * Returns the themes as one unsplit String; a caller that wants separate themes has to split
     * it on the separator named in the field comment, and gets null if the field was never set.
     */
    public String getExhibitiontheme() {
        return exhibitiontheme;
    }

    public void setExhibitiontheme(String exhibitiontheme) {
        this.exhibitiontheme = exhibitiontheme;
    }

    /**
     * Latitude and longitude are Strings, so turning them into coordinates needs
     * Double.parseDouble or similar, which throws NumberFormatException for non-numeric text and
     * NullPointerException when the field is null.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getParticipationguide() {
        return participationguide;
    }

    public void setParticipationguide(String participationguide) {
        this.participationguide = participationguide;
    }

    public String getStadiumrule() {
        return stadiumrule;
    }

    public void setStadiumrule(String stadiumrule) {
        this.stadiumrule = stadiumrule;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    /**
     * The three list getters return the stored List references directly: edits made through them
     * change this bean, and each returns null until its setter has been called.
     */
    public List<ExhibitionCategoryBean> getCategorylist() {
        return categorylist;
    }

    public void setCategorylist(List<ExhibitionCategoryBean> categorylist) {
        this.categorylist = categorylist;
    }

    public List<AnnexBean> getFilelist() {
        return filelist;
    }

    public void setFilelist(List<AnnexBean> filelist) {
        this.filelist = filelist;
    }

    public List<PreferentialBean> getPreferentialdatalist() {
        return preferentialdatalist;
    }

    public void setPreferentialdatalist(List<PreferentialBean> preferentialdatalist) {
        this.preferentialdatalist = preferentialdatalist;
    }
}
