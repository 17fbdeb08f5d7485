/*
 * Carries the payment, order and record side of an exhibition application as a flat set of String
 * properties with getters and setters and no logic of its own. MyExhibitionDetailsBean extends it
 * and adds applicant, booth and exhibition fields, so one detail object exposes both sets of
 * accessors. Nothing is computed, checked or defaulted, and unset fields read as null.
 */
package com.galretra.technologyart.bean.exhibition;

/**
 * The fields are private, so MyExhibitionDetailsBean reaches them only through these accessors. A
 * field with the same name declared there would be a second, separate value, not this one.
 */
public class MyExhibitionDetailsBaseBean {
    private String  assistcountamount;
    private String assistid;
    /**
     * balancetime, beforetime and finaltime are plain text. No code here parses them or checks
     * their order, so comparing them falls to the caller.
     */
    private String balancetime;
    private String beforetime;
    private String contractconfirm;
    private String exhibitionapplyid;
    private String  exhibitionid;
    /**
     * prepayamount, finalprepayamount, prepayratio and paidamount are set independently. Nothing
     * here derives one from another, so any arithmetic relation between them depends on whoever
     * fills the object.
     */
    private String finalprepayamount;
    private String finaltime;
    private String full;
    /**
     * isprepay and isrelatedcontract are Strings, not booleans. Testing them is a text comparison
     * in the caller, and an unset value is null rather than false.
     */
    private String isprepay;
    private String isrelatedcontract;
    /**
     * ordercode, orderid and payrecordid are separate identifiers. No accessor ties one to another
     * or checks that they belong to the same order.
     */
    private String ordercode;
    private String orderid;
    private String paidamount;
    private String payeetype;
    private String payrecordid;
    private String paystage;
    /**
     * Each field ending in note sits beside a field with the same stem, such as paystage and
     * paystagenote. Each pair is stored independently, and no setter updates one from the other.
     */
    private String paystagenote;
    private String prepayamount;
    private String prepayratio;
    private String recordamount;
    /**
     * recordamountstatus is text beside the numeric-looking recordamount. Neither setter looks at
     * the other, so an amount and its status can be set in any order.
     */
    private String recordamountstatus;
    private String recordamountstatusnote;
    private String recordname;
    private String recordnamenote;
    private String recordtype;
    private String recordtypenote;
    private String subject;

    public String getFull() {
        return full;
    }

    public void setFull(String full) {
        this.full = full;
    }

    public String getIsprepay() {
        return isprepay;
    }

    public void setIsprepay(String isprepay) {
        this.isprepay = isprepay;
    }

    public String getPrepayratio() {
        return prepayratio;
    }

    public void setPrepayratio(String prepayratio) {
        this.prepayratio = prepayratio;
    }

    public String getBeforetime() {
        return beforetime;
    }

    public void setBeforetime(String beforetime) {
        this.beforetime = beforetime;
    }

    public String getFinaltime() {
        return finaltime;
    }

    public void setFinaltime(String finaltime) {
        this.finaltime = finaltime;
    }

    public String getBalancetime() {
        return balancetime;
    }

    public void setBalancetime(String balancetime) {
        this.balancetime = balancetime;
    }

    public String getPrepayamount() {
        return prepayamount;
    }

    public void setPrepayamount(String prepayamount) {
        this.prepayamount = prepayamount;
    }

    public String getFinalprepayamount() {
        return finalprepayamount;
    }

    public void setFinalprepayamount(String finalprepayamount) {
        this.finalprepayamount = finalprepayamount;
    }

    public String getPaidamount() {
        return paidamount;
    }

    public void setPaidamount(String paidamount) {
        this.paidamount = paidamount;
    }

    public String getPaystage() {
        return paystage;
    }

    public void setPaystage(String paystage) {
        this.paystage = paystage;
    }

    public String getPaystagenote() {
        return paystagenote;
    }

    public void setPaystagenote(String paystagenote) {
        this.paystagenote = paystagenote;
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

    public String getPayrecordid() {
        return payrecordid;
    }

    public void setPayrecordid(String payrecordid) {
        this.payrecordid = payrecordid;
    }

    public String getContractconfirm() {
        return contractconfirm;
    }

    public void setContractconfirm(String contractconfirm) {
        this.contractconfirm = contractconfirm;
    }

    public String getIsrelatedcontract() {
        return isrelatedcontract;
    }

    public void setIsrelatedcontract(String isrelatedcontract) {
        this.isrelatedcontract = isrelatedcontract;
    }

    public String getExhibitionapplyid() {
        return exhibitionapplyid;
    }

    public void setExhibitionapplyid(String exhibitionapplyid) {
        this.exhibitionapplyid = exhibitionapplyid;
    }

    public String getExhibitionid() {
        return exhibitionid;
    }

    public void setExhibitionid(String exhibitionid) {
        this.exhibitionid = exhibitionid;
    }

    /**
     * assistcountamount exists here and also on ExhibitionSignUpBean. The two are unrelated fields
     * on unrelated classes and are never synchronised.
     */
    public String getAssistcountamount() {
        return assistcountamount;
    }

    public void setAssistcountamount(String assistcountamount) {
        this.assistcountamount = assistcountamount;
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

    public String getPayeetype() {
        return payeetype;
    }

    public void setPayeetype(String payeetype) {
        this.payeetype = payeetype;
    }

    /**
     * assistid is stored apart from assistcountamount. Setting one leaves the other unchanged.
     */
    public String getAssistid() {
        return assistid;
    }

    public void setAssistid(String assistid) {
        this.assistid = assistid;
    }
}
