/*
 * Holds one exhibition sign-up record as a plain mutable object. Every field is a String with a
 * matching getter and setter. Nothing is computed, validated or defaulted, so a field that was
 * never set reads back as null.
 */
package com.galretra.technologyart.bean.exhibition;

/**
 * Amounts, booth counts, times and statuses are all kept as text. A caller that adds up money
 * values or compares times has to parse them first and handle null or non-numeric input itself.
 */
public class ExhibitionSignUpBean {
    private String applytime;
    private String assistauditstatus;
    private String assistcountamount;
    private String boothnum;
    private String boothvalue;
    private String companyname;
    /**
     * The same field names also appear in MyExhibitionDetailsBean, but the two classes share no
     * type. Moving a record from one to the other means copying each value through its accessors.
     */
    private String exhibitionapplyid;
    private String exhibitionid;
    private String financeaffirmstatus;
    private String linkmanmobile;
    private String linkmanname;
    /**
     * ordertotalamount and paidamount are stored separately. Nothing here checks one against the
     * other or derives a remaining balance from them.
     */
    private String ordertotalamount;
    private String paidamount;
    private String payeetype;

    /**
     * The accessors come in a different order from the fields. Each pair reads or writes only its
     * own field, so their order has no effect.
     */
    public String getPaidamount() {
        return paidamount;
    }

    public void setPaidamount(String paidamount) {
        this.paidamount = paidamount;
    }

    public String getPayeetype() {
        return payeetype;
    }

    public void setPayeetype(String payeetype) {
        this.payeetype = payeetype;
    }

    public String getBoothvalue() {
        return boothvalue;
    }

    public void setBoothvalue(String boothvalue) {
        this.boothvalue = boothvalue;
    }

    public String getAssistcountamount() {
        return assistcountamount;
    }

    public void setAssistcountamount(String assistcountamount) {
        this.assistcountamount = assistcountamount;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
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


    public String getLinkmanname() {
        return linkmanname;
    }

    public void setLinkmanname(String linkmanname) {
        this.linkmanname = linkmanname;
    }

    public String getLinkmanmobile() {
        return linkmanmobile;
    }

    public void setLinkmanmobile(String linkmanmobile) {
        this.linkmanmobile = linkmanmobile;
    }

    public String getOrdertotalamount() {
        return ordertotalamount;
    }

    public void setOrdertotalamount(String ordertotalamount) {
        this.ordertotalamount = ordertotalamount;
    }

    public String getAssistauditstatus() {
        return assistauditstatus;
    }

    public void setAssistauditstatus(String assistauditstatus) {
        this.assistauditstatus = assistauditstatus;
    }

    public String getFinanceaffirmstatus() {
        return financeaffirmstatus;
    }

    public void setFinanceaffirmstatus(String financeaffirmstatus) {
        this.financeaffirmstatus = financeaffirmstatus;
    }
}
