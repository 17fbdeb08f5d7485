/*
 * Holds one payment record: amounts, pay and create times, a record id, and status codes, most
 * with a matching note text. Every field is a String except paytype, which is an Object. Each
 * accessor stores or returns its field unchanged, with no parsing or checks, so meanings and
 * formats are left to the code that sets and reads them.
 */
package com.galretra.technologyart.bean.exhibition;

public class ExhibitionPayRecorcBean {

    /**
     * refundflag and isnowstatus are flag strings. Compare them with equals on a literal so that
     * an unset null value gives false instead of throwing.
     */
    private String refundflag;
    /**
     * paidamount and recordamount are two separate amount strings, and nothing here relates one to
     * the other or parses either.
     */
    private String paidamount;
    /**
     * This has the same name as the apply id fields on ExhibitionBean and its HtmldataBean.
     */
    private String exhibitionapplyid;
    private String isnowstatus;
    private String createtime;
    private String payrecordid;
    /**
     * Declared Object, unlike every other field, so getPaytype returns whatever was stored. A
     * caller needing text must check the runtime type or convert it, e.g.
     * String.valueOf(getPaytype()) gives "null" for an unset field.
     */
    private Object paytype;
    private String paydatetime;
    private String payeeflag;
    /**
     * Each note field (payeeflagnote, recordamountstatusnote, recordnamenote, recordtypenote,
     * paytypenote) is set apart from its code field, so a code and its note can disagree.
     */
    private String payeeflagnote;
    private String recordamount;
    private String recordamountstatus;
    private String recordamountstatusnote;
    private String recordisfinish;
    private String recordname;
    private String recordnamenote;
    private String recordtype;
    private String recordtypenote;
    private String relationaccountid;
    private String paytypenote;

    public String getRefundflag() {
        return refundflag;
    }

    public void setRefundflag(String refundflag) {
        this.refundflag = refundflag;
    }

    public String getPaidamount() {
        return paidamount;
    }

    public void setPaidamount(String paidamount) {
        this.paidamount = paidamount;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getExhibitionapplyid() {
        return exhibitionapplyid;
    }

    public void setExhibitionapplyid(String exhibitionapplyid) {
        this.exhibitionapplyid = exhibitionapplyid;
    }

    public String getIsnowstatus() {
        return isnowstatus;
    }

    public void setIsnowstatus(String isnowstatus) {
        this.isnowstatus = isnowstatus;
    }

    public String getPaydatetime() {
        return paydatetime;
    }

    public void setPaydatetime(String paydatetime) {
        this.paydatetime = paydatetime;
    }

    public String getPayeeflag() {
        return payeeflag;
    }

    public void setPayeeflag(String payeeflag) {
        this.payeeflag = payeeflag;
    }

    public String getPayeeflagnote() {
        return payeeflagnote;
    }

    public void setPayeeflagnote(String payeeflagnote) {
        this.payeeflagnote = payeeflagnote;
    }

    public String getPayrecordid() {
        return payrecordid;
    }

    public void setPayrecordid(String payrecordid) {
        this.payrecordid = payrecordid;
    }

    public Object getPaytype() {
        return paytype;
    }

    /**
     * Accepts any object, including a Number or a String; no conversion or type check happens
     * here.
     */
    public void setPaytype(Object paytype) {
        this.paytype = paytype;
    }

    public String getPaytypenote() {
        return paytypenote;
    }

    public void setPaytypenote(String paytypenote) {
        this.paytypenote = paytypenote;
    }

    public String getRecordamount() {
        return recordamount;
    }

    public void setRecordamount(String recordamount) {
        this.recordamount = recordamount;
    }

    public String getRecordamountstatus() {
        return recordamountstatus;
    }

    public void setRecordamountstatus(String recordamountstatus) {
        this.recordamountstatus = recordamountstatus;
    }

    public String getRecordamountstatusnote() {
        return recordamountstatusnote;
    }

    public void setRecordamountstatusnote(String recordamountstatusnote) {
        this.recordamountstatusnote = recordamountstatusnote;
    }

    public String getRecordisfinish() {
        return recordisfinish;
    }

    public void setRecordisfinish(String recordisfinish) {
        this.recordisfinish = recordisfinish;
    }

    public String getRecordname() {
        return recordname;
    }

    public void setRecordname(String recordname) {
        this.recordname = recordname;
    }

    public String getRecordnamenote() {
        return recordnamenote;
    }

    public void setRecordnamenote(String recordnamenote) {
        this.recordnamenote = recordnamenote;
    }

    public String getRecordtype() {
        return recordtype;
    }

    public void setRecordtype(String recordtype) {
        this.recordtype = recordtype;
    }

    public String getRecordtypenote() {
        return recordtypenote;
    }

    public void setRecordtypenote(String recordtypenote) {
        this.recordtypenote = recordtypenote;
    }

    public String getRelationaccountid() {
        return relationaccountid;
    }

    /**
     * Like every other setter here, this stores the argument as is, including null.
     */
    public void setRelationaccountid(String relationaccountid) {
        this.relationaccountid = relationaccountid;
    }
}
