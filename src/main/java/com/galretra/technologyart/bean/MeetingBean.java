/*
 * Carries one meeting record for both list and detail use, as the field comments mark: ids, title
 * and type, dates, status codes, report window and location, travel stations and flights, order
 * and payment state, and attachment, content and sub-meeting lists. Each field is independent
 * storage; no method derives one value from another or checks a code against its documented range.
 * Status and permission flags are Integer wrappers that read as null until set, and unboxing a
 * null one into an int throws NullPointerException. It is Serializable without a declared
 * serialVersionUID, so field changes alter the JVM-computed one.
 */
package com.galretra.technologyart.bean;

import java.io.Serializable;
import java.util.List;

public class MeetingBean implements Serializable {
    // 会中列表必填
    private String meetingid;
    private String meetingtitle;
    private String startdate; // 开始日期
    private String endingdate; // 结束日期
    private Integer meetstatus;// 会议状态（1报名中 2已报名 3进行中 4归档 5未签到）
    /**
     * hassignin, hasonlinereport, hasonlinepay, showvisitstatus, showhasopening and
     * hasconferenceservices hold Integer values with no range check; callers should test them for
     * null before comparing with == or unboxing them.
     */
    private Integer hassignin;
    private String meetingtype;
    private String reportstartdate;
    private String reportenddate;
    private String identitytype;
    /**
     * daydiff is a String here, unlike the double in ExhibitionDetailsBean, so numeric use needs
     * parsing and fails with NumberFormatException on text that is not a number.
     */
    private String daydiff;
    private String remainingtime;//距离支付剩余时间
    private String orderstates;//订单支付状态
    /**
     * totalamount is a String; adding or comparing amounts needs parsing first, and an unset value
     * is null.
     */
    private String totalamount;
    private String signindate;
    /**
     * The same String has different meanings in different contexts, according to its comment, so
     * reading it correctly depends on knowing which view filled the bean; no field here records
     * that context.
     */
    private String type;//会中：0取消 1全部  会议详情：0中 1晚
    private String userid;

    //会议详情使用
    private Integer reportextent; // 报到范围（0会中签到 1二维码签到 2都可以）
    private Integer hasonlinereport;
    private Integer hasonlinepay;
    private String meetingcontent;
    private String releasedate; // 发布时间
    private String meetstatusnote;// 其他标签（开会/进行中）下中文提示
    private String receiptstatus;// 预约状态 一次会议只有一条收据
    private String reportdate;// 报到日期（上报）
    private String deadline;// 截止日（上报)
    private String meetingplace;
    private String reportlocation;// 报到地（上报）
    private Integer showvisitstatus;// 会议总结、预约状态显示隐藏标识
    private Integer showhasopening;// 文件显示隐藏标识
    private Integer hasconferenceservices;// 会务预约权限
    private String statisticaldeadline; //统计截止时间
    private String orderid;//订单Id
    private String ordercode;//订单编号
    /**
     * Station id, station name and train or flight number are stored separately for each
     * direction, and nothing keeps an id consistent with its name; setting one leaves the others
     * unchanged.
     */
    private String sendingstationid;
    private String sendingstation;
    private String sendingtrainflightnum;
    private String receivingstationid;
    private String receivingstation;
    private String receivingtrainflightnum;
    private String reportlongitude;//报道地点 经度
    private String reportlatitude;//报到地点 纬度
    private String meetingsummary;//会议小结
    private String meetingtypenote;
    private String inviteid;
    private List<AnnexBean> summarylist;//附件列表
    private List<AnnexBean> contentlist;
    private List<SmallMeetingBean> meetingsublist;//小会列表

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIdentitytype() {
        return identitytype;
    }

    public void setIdentitytype(String identitytype) {
        this.identitytype = identitytype;
    }

    public String getDaydiff() {
        return daydiff;
    }

    public void setDaydiff(String daydiff) {
        this.daydiff = daydiff;
    }

    /**
     * remainingtime is a String snapshot; nothing here counts it down, so it does not change as
     * time passes.
     */
    public String getRemainingtime() {
        return remainingtime;
    }

    public void setRemainingtime(String remainingtime) {
        this.remainingtime = remainingtime;
    }

    public String getOrderstates() {
        return orderstates;
    }

    public void setOrderstates(String orderstates) {
        this.orderstates = orderstates;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    /**
     * orderid and ordercode are separate Strings; setting one does not update the other.
     */
    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    public String getSignindate() {
        return signindate;
    }

    public void setSignindate(String signindate) {
        this.signindate = signindate;
    }

    public String getReceivingtrainflightnum() {
        return receivingtrainflightnum;
    }

    public void setReceivingtrainflightnum(String receivingtrainflightnum) {
        this.receivingtrainflightnum = receivingtrainflightnum;
    }

    public String getReceivingstation() {
        return receivingstation;
    }

    public void setReceivingstation(String receivingstation) {
        this.receivingstation = receivingstation;
    }

    public String getReceivingstationid() {
        return receivingstationid;
    }

    public void setReceivingstationid(String receivingstationid) {
        this.receivingstationid = receivingstationid;
    }

    public String getSendingtrainflightnum() {
        return sendingtrainflightnum;
    }

    public void setSendingtrainflightnum(String sendingtrainflightnum) {
        this.sendingtrainflightnum = sendingtrainflightnum;
    }

    public String getSendingstation() {
        return sendingstation;
    }

    public void setSendingstation(String sendingstation) {
        this.sendingstation = sendingstation;
    }

    public String getSendingstationid() {
        return sendingstationid;
    }

    public void setSendingstationid(String sendingstationid) {
        this.sendingstationid = sendingstationid;
    }

    /**
     * The report latitude and longitude are Strings and need parsing before use as coordinates,
     * and parsing throws NumberFormatException on non-numeric text.
     */
    public String getReportlatitude() {
        return reportlatitude;
    }

    public void setReportlatitude(String reportlatitude) {
        this.reportlatitude = reportlatitude;
    }

    public String getReportlongitude() {
        return reportlongitude;
    }

    public void setReportlongitude(String reportlongitude) {
        this.reportlongitude = reportlongitude;
    }

    public String getStatisticaldeadline() {
        return statisticaldeadline;
    }

    public void setStatisticaldeadline(String statisticaldeadline) {
        this.statisticaldeadline = statisticaldeadline;
    }

    public Integer getHasconferenceservices() {
        return hasconferenceservices;
    }

    public void setHasconferenceservices(Integer hasconferenceservices) {
        this.hasconferenceservices = hasconferenceservices;
    }

    /**
     * The list getters return the stored references, so callers that add or remove items change
     * this bean directly; each is null until its setter runs.
     */
    public List<AnnexBean> getContentlist() {
        return contentlist;
    }

    public void setContentlist(List<AnnexBean> contentlist) {
        this.contentlist = contentlist;
    }

    public List<AnnexBean> getSummarylist() {
        return summarylist;
    }

    public void setSummarylist(List<AnnexBean> summarylist) {
        this.summarylist = summarylist;
    }

    public String getMeetingsummary() {
        return meetingsummary;
    }

    public void setMeetingsummary(String meetingsummary) {
        this.meetingsummary = meetingsummary;
    }

    /**
     * inviteid is a plain String; this class enforces no link between it and userid or meetingid.
     */
    public String getInviteid() {
        return inviteid;
    }

    public void setInviteid(String inviteid) {
        this.inviteid = inviteid;
    }

    public List<SmallMeetingBean> getMeetingsublist() {
        return meetingsublist;
    }

    public void setMeetingsublist(List<SmallMeetingBean> meetingsublist) {
        this.meetingsublist = meetingsublist;
    }

    /**
     * Returns the raw report-extent code; nothing here rejects values outside those listed on the
     * field, and null comes back if the field was never set.
     */
    public Integer getReportextent() {
        return reportextent;
    }

    public void setReportextent(Integer reportextent) {
        this.reportextent = reportextent;
    }

    public Integer getHasonlinepay() {
        return hasonlinepay;
    }

    public void setHasonlinepay(Integer hasonlinepay) {
        this.hasonlinepay = hasonlinepay;
    }

    public Integer getHasonlinereport() {
        return hasonlinereport;
    }

    public void setHasonlinereport(Integer hasonlinereport) {
        this.hasonlinereport = hasonlinereport;
    }

    public Integer getShowvisitstatus() {
        return showvisitstatus;
    }

    public void setShowvisitstatus(Integer showvisitstatus) {
        this.showvisitstatus = showvisitstatus;
    }

    public Integer getShowhasopening() {
        return showhasopening;
    }

    public void setShowhasopening(Integer showhasopening) {
        this.showhasopening = showhasopening;
    }

    public String getMeetingtypenote() {
        return meetingtypenote;
    }

    public void setMeetingtypenote(String meetingtypenote) {
        this.meetingtypenote = meetingtypenote;
    }

    public String getReleasedate() {
        return releasedate;
    }

    public void setReleasedate(String releasedate) {
        this.releasedate = releasedate;
    }

    /**
     * reportstartdate and reportenddate are kept as given, like the other dates; callers that
     * compare them with deadline or statisticaldeadline must parse them first.
     */
    public String getReportstartdate() {
        return reportstartdate;
    }

    public void setReportstartdate(String reportstartdate) {
        this.reportstartdate = reportstartdate;
    }

    public String getReportenddate() {
        return reportenddate;
    }

    public void setReportenddate(String reportenddate) {
        this.reportenddate = reportenddate;
    }

    public String getMeetstatusnote() {
        return meetstatusnote;
    }

    public void setMeetstatusnote(String meetstatusnote) {
        this.meetstatusnote = meetstatusnote;
    }

    /**
     * receiptstatus is a String code while meetstatus is an Integer, so the two status fields need
     * different comparisons: equals for the String and a numeric test for the Integer.
     */
    public String getReceiptstatus() {
        return receiptstatus;
    }

    public void setReceiptstatus(String receiptstatus) {
        this.receiptstatus = receiptstatus;
    }

    public Integer getHassignin() {
        return hassignin;
    }

    public void setHassignin(Integer hassignin) {
        this.hassignin = hassignin;
    }

    public String getMeetingid() {
        return meetingid;
    }

    public void setMeetingid(String meetingid) {
        this.meetingid = meetingid;
    }

    public String getMeetingtitle() {
        return meetingtitle;
    }

    public void setMeetingtitle(String meetingtitle) {
        this.meetingtitle = meetingtitle;
    }

    public String getMeetingcontent() {
        return meetingcontent;
    }

    public void setMeetingcontent(String meetingcontent) {
        this.meetingcontent = meetingcontent;
    }

    public String getMeetingtype() {
        return meetingtype;
    }

    public void setMeetingtype(String meetingtype) {
        this.meetingtype = meetingtype;
    }

    /**
     * Returns the boxed status; a switch or an int comparison on it throws NullPointerException
     * when it was never set, and values outside the commented codes pass through unchecked.
     */
    public Integer getMeetstatus() {
        return meetstatus;
    }

    public void setMeetstatus(Integer meetstatus) {
        this.meetstatus = meetstatus;
    }

    /**
     * startdate and endingdate are unparsed Strings with no ordering check between them; the end
     * field is named endingdate, not enddate, which matters to anything that matches accessors by
     * name.
     */
    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEndingdate() {
        return endingdate;
    }

    public void setEndingdate(String endingdate) {
        this.endingdate = endingdate;
    }

    public String getReportdate() {
        return reportdate;
    }

    public void setReportdate(String reportdate) {
        this.reportdate = reportdate;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getReportlocation() {
        return reportlocation;
    }

    public void setReportlocation(String reportlocation) {
        this.reportlocation = reportlocation;
    }

    public String getMeetingplace() {
        return meetingplace;
    }

    public void setMeetingplace(String meetingplace) {
        this.meetingplace = meetingplace;
    }

}
