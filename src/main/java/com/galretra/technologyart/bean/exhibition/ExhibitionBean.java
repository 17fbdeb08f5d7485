/*
 * Holds the data for one exhibition application as a mutable bean that extends
 * MyExhibitionDetailsBaseBean. It covers exhibition dates and place, booth numbers, order amounts,
 * payment and audit status codes with their note texts, and display values such as stateStr and
 * colorID. Every method is a plain getter or setter that stores or returns one field unchanged,
 * with no validation, parsing or defaults. Eight accessor pairs override base-class methods, so
 * code that holds the object as the base type still reaches the fields declared here. Instances
 * share nothing, and no call order is needed beyond setting a field before reading it.
 */
package com.galretra.technologyart.bean.exhibition;

public class ExhibitionBean extends MyExhibitionDetailsBaseBean {

    /**
     * Kept as a double, so it can carry a fraction. As a primitive it reads 0.0 until set, and
     * that cannot be told apart from a real zero.
     */
    private double daydiff;
    /**
     * Like every String field here, this stays null until its setter runs; the text is stored and
     * returned verbatim.
     */
    private String productintroductiontips;
    private String successtips;

    /**
     * appfilepath/appthumbpath and filepath/thumbpath are four separate fields. Setting one pair
     * never fills the other, and this class has no fallback between them.
     */
    private String appfilepath;
    private String appthumbpath;
    private String filepath;
    private String thumbpath;
    /**
     * stateStr is supplied by the caller and is not derived from exhibitionstatus or any other
     * field here, so the caller must keep them consistent.
     */
    private String stateStr;
    /**
     * Primitive int, so an unset value reads 0, and a caller that treats 0 as a real value cannot
     * tell it from unset.
     */
    private int colorID;// 字体颜色
    private String changestatus; //补缴
    /**
     * Kept as a String, so checks must use equals with "1" or "0"; a null value matches neither.
     */
    private String amountchangetype;//1需要补缴 0 不需要补缴
    /**
     * Amounts here are Strings, not numbers. Callers must parse them, e.g. new
     * BigDecimal(getOrdertotalamount()), and must deal with null or non-numeric text themselves.
     */
    private String ordertotalamount;
    private String assistcountamount;
    /**
     * Also overridden below, so base-type callers read this field.
     */
    private String payeetype;//0合作方支付，  1机构支付
    private String totalamount;
    private String syscountamount;
    private String orderid;
    private String ordercode;
    private String subject;
    /**
     * Counts are Strings as well, so arithmetic needs parsing first. Compared as text they also
     * misorder: "10".compareTo("9") is negative.
     */
    private String applynum;
    private String pendingauditnum;// 待审核展位数
    private String surplusboothnum;// 剩余展位数
    private String assistid;
    /**
     * Code and note fields here (paystates/paystatesnote, the assist audit pair, the finance pair)
     * are set independently, so nothing keeps a code and its note in step.
     */
    private String paystates;
    private String assistauditstatus;
    private String assistauditstatusnote;
    /**
     * Times and dates throughout are unparsed Strings whose format is whatever the setter was
     * given.
     */
    private String createtime;
    private String financeaffirmstatus;
    private String financeaffirmstatusnote;
    private String paystatesnote;//0 未支付 1部分支付 2 预缴保证金 3 已付款
    private String exhibitionapplyid;// 券码
    private String exhibitionname;
    private String applytime;
    private String boothnum; //我的展位号
    private String exhibitionid; // 展会id
    private String contenttype;
    private String detailaddress;
    /**
     * Like startdate and the enterfor times, this is plain text, so nothing here checks that a
     * start comes before its end.
     */
    private String enddate;
    private String enterforendtime;
    private String enterforstarttime;
    /**
     * The area, city, province, detailaddress and exhibitionplace parts are separate strings, and
     * any joined address must be built by the caller.
     */
    private String exhibitionarea; //区县
    private String exhibitioncity;// 市
    private String exhibitionprovince; // 省
    /**
     * Compare the code as "-1".equals(getExhibitionstatus()); this is null-safe, whereas
     * getExhibitionstatus().equals("-1") throws NullPointerException when the field is unset.
     */
    private String exhibitionstatus;// 展会状态  1审核通过 0 待进行 -1 未通过
    private String exhibitionstatusnote; // 展会状态说明
    private String exhibitiontheme; // 主题
    private String startdate; // 开始日期
    private String arrangestartdate; // 布展开始日期
    private String arrangeenddate; // 布展结束日期
    private String exhibitionplace; // 展会地址

    public double getDaydiff() {
        return daydiff;
    }

    public void setDaydiff(double daydiff) {
        this.daydiff = daydiff;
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

    public String getAppfilepath() {
        return appfilepath;
    }

    public void setAppfilepath(String appfilepath) {
        this.appfilepath = appfilepath;
    }

    public String getAppthumbpath() {
        return appthumbpath;
    }

    public void setAppthumbpath(String appthumbpath) {
        this.appthumbpath = appthumbpath;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getThumbpath() {
        return thumbpath;
    }

    public void setThumbpath(String thumbpath) {
        this.thumbpath = thumbpath;
    }

    public String getStateStr() {
        return stateStr;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public int getColorID() {
        return colorID;
    }

    public void setColorID(int colorID) {
        this.colorID = colorID;
    }

    public String getChangestatus() {
        return changestatus;
    }

    public void setChangestatus(String changestatus) {
        this.changestatus = changestatus;
    }

    public String getAmountchangetype() {
        return amountchangetype;
    }

    public void setAmountchangetype(String amountchangetype) {
        this.amountchangetype = amountchangetype;
    }

    public String getOrdertotalamount() {
        return ordertotalamount;
    }

    public void setOrdertotalamount(String ordertotalamount) {
        this.ordertotalamount = ordertotalamount;
    }

    /**
     * Overrides the base-class accessor, so a call through a MyExhibitionDetailsBaseBean reference
     * dispatches here and uses this class's own field.
     */
    @Override
    public String getAssistcountamount() {
        return assistcountamount;
    }

    @Override
    public void setAssistcountamount(String assistcountamount) {
        this.assistcountamount = assistcountamount;
    }

    /**
     * Overridden for the same reason as the assist amount pair: base-type callers land on this
     * field.
     */
    @Override
    public String getPayeetype() {
        return payeetype;
    }

    @Override
    public void setPayeetype(String payeetype) {
        this.payeetype = payeetype;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    public String getSyscountamount() {
        return syscountamount;
    }

    public void setSyscountamount(String syscountamount) {
        this.syscountamount = syscountamount;
    }

    /**
     * orderid, ordercode and subject below are all overridden, so the base type's versions are not
     * reached on an ExhibitionBean.
     */
    @Override
    public String getOrderid() {
        return orderid;
    }

    @Override
    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    @Override
    public String getOrdercode() {
        return ordercode;
    }

    @Override
    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    @Override
    public String getSubject() {
        return subject;
    }

    @Override
    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getApplynum() {
        return applynum;
    }

    public void setApplynum(String applynum) {
        this.applynum = applynum;
    }

    public String getPendingauditnum() {
        return pendingauditnum;
    }

    public void setPendingauditnum(String pendingauditnum) {
        this.pendingauditnum = pendingauditnum;
    }

    public String getSurplusboothnum() {
        return surplusboothnum;
    }

    public void setSurplusboothnum(String surplusboothnum) {
        this.surplusboothnum = surplusboothnum;
    }

    /**
     * Overridden pair; assistid here is also stored as text with no format check.
     */
    @Override
    public String getAssistid() {
        return assistid;
    }

    @Override
    public void setAssistid(String assistid) {
        this.assistid = assistid;
    }

    public String getPaystates() {
        return paystates;
    }

    public void setPaystates(String paystates) {
        this.paystates = paystates;
    }

    public String getAssistauditstatus() {
        return assistauditstatus;
    }

    public void setAssistauditstatus(String assistauditstatus) {
        this.assistauditstatus = assistauditstatus;
    }

    public String getAssistauditstatusnote() {
        return assistauditstatusnote;
    }

    public void setAssistauditstatusnote(String assistauditstatusnote) {
        this.assistauditstatusnote = assistauditstatusnote;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getFinanceaffirmstatus() {
        return financeaffirmstatus;
    }

    public void setFinanceaffirmstatus(String financeaffirmstatus) {
        this.financeaffirmstatus = financeaffirmstatus;
    }

    public String getFinanceaffirmstatusnote() {
        return financeaffirmstatusnote;
    }

    public void setFinanceaffirmstatusnote(String financeaffirmstatusnote) {
        this.financeaffirmstatusnote = financeaffirmstatusnote;
    }

    public String getPaystatesnote() {
        return paystatesnote;
    }

    public void setPaystatesnote(String paystatesnote) {
        this.paystatesnote = paystatesnote;
    }

    /**
     * Overridden pair. Base-type code that sets the apply id on this object writes this field.
     */
    @Override
    public String getExhibitionapplyid() {
        return exhibitionapplyid;
    }

    @Override
    public void setExhibitionapplyid(String exhibitionapplyid) {
        this.exhibitionapplyid = exhibitionapplyid;
    }

    public String getExhibitionname() {
        return exhibitionname;
    }

    public void setExhibitionname(String exhibitionname) {
        this.exhibitionname = exhibitionname;
    }

    public String getApplytime() {
        return applytime;
    }

    public void setApplytime(String applytime) {
        this.applytime = applytime;
    }

    public String getBoothnum() {
        return boothnum;
    }

    public void setBoothnum(String boothnum) {
        this.boothnum = boothnum;
    }

    /**
     * Overridden pair; exhibitionid is the last accessor here that the base type declares.
     */
    @Override
    public String getExhibitionid() {
        return exhibitionid;
    }

    @Override
    public void setExhibitionid(String exhibitionid) {
        this.exhibitionid = exhibitionid;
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

    public String getExhibitiontheme() {
        return exhibitiontheme;
    }

    public void setExhibitiontheme(String exhibitiontheme) {
        this.exhibitiontheme = exhibitiontheme;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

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

    /**
     * Like every setter here, this replaces the field with the argument, including null, without
     * trimming or checking.
     */
    public void setExhibitionplace(String exhibitionplace) {
        this.exhibitionplace = exhibitionplace;
    }


}
