/*
 * Holds the fields of one agent audit of an exhibition application: audit text, booth and amount
 * values, payee details, and a list of nested BoothID entries. Each getter returns its field and
 * each setter replaces it, with no checks or conversion, so all validation and arithmetic fall to
 * the callers. Most fields start as null, but a few start with fixed strings, so reading them
 * before any set gives those strings instead.
 */
package com.galretra.technologyart.bean.exhibition;

import java.util.List;

public class AgentAuditBean {
    private String auditcontent;
    /**
     * Starts as an empty string, so an unset rule id reads as "" rather than null.
     */
    private String preferentialrulesid="";
    private String assistauditstatus;
    /**
     * Starts as "0" and stays so until setIsjointrent replaces it.
     */
    private String isjointrent="0";
    private String exhibitionapplyid;
    private String companyname;
    private String boothvalue;
    private String gainbooth;
    /**
     * Starts as "1"; callers that never call setPayeetype send this value.
     */
    private String payeetype="1";
    private String recipientaccount;
    private String recipientbank;
    private String recipientname;
    private String exhibitionname;
    /**
     * The amount fields are kept as text; nothing here parses or sums them, so a malformed number
     * passes through unchanged.
     */
    private String syscountamount;
    private String assistcountamount;
    private String preferentialamount;
    /**
     * Null until setBoothidlist is called, so callers must check for null before iterating.
     */
    private List<BoothID> boothidlist;
    /**
     * Defaults to "0" so a bean that was never given a payment split still reports zero rather
     * than null.
     */
    private String prepayamount = "0";    //预付款
    private String finalprepayamount = "0"; //尾款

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


    public String getPreferentialamount() {
        return preferentialamount;
    }

    public void setPreferentialamount(String preferentialamount) {
        this.preferentialamount = preferentialamount;
    }

    public String getBoothvalue() {
        return boothvalue;
    }

    public void setBoothvalue(String boothvalue) {
        this.boothvalue = boothvalue;
    }

    public String getRecipientname() {
        return recipientname;
    }

    public void setRecipientname(String recipientname) {
        this.recipientname = recipientname;
    }

    public String getRecipientbank() {
        return recipientbank;
    }

    public void setRecipientbank(String recipientbank) {
        this.recipientbank = recipientbank;
    }

    public String getExhibitionname() {
        return exhibitionname;
    }

    public void setExhibitionname(String exhibitionname) {
        this.exhibitionname = exhibitionname;
    }


    public String getAuditcontent() {
        return auditcontent;
    }

    public void setAuditcontent(String auditcontent) {
        this.auditcontent = auditcontent;
    }


    public String getPreferentialrulesid() {
        return preferentialrulesid;
    }

    public void setPreferentialrulesid(String preferentialrulesid) {
        this.preferentialrulesid = preferentialrulesid;
    }

    public String getAssistauditstatus() {
        return assistauditstatus;
    }

    public void setAssistauditstatus(String assistauditstatus) {
        this.assistauditstatus = assistauditstatus;
    }

    public String getIsjointrent() {
        return isjointrent;
    }

    public void setIsjointrent(String isjointrent) {
        this.isjointrent = isjointrent;
    }

    public String getExhibitionapplyid() {
        return exhibitionapplyid;
    }

    public void setExhibitionapplyid(String exhibitionapplyid) {
        this.exhibitionapplyid = exhibitionapplyid;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getGainbooth() {
        return gainbooth;
    }

    public void setGainbooth(String gainbooth) {
        this.gainbooth = gainbooth;
    }

    public String getPayeetype() {
        return payeetype;
    }

    public void setPayeetype(String payeetype) {
        this.payeetype = payeetype;
    }

    public String getRecipientaccount() {
        return recipientaccount;
    }

    public void setRecipientaccount(String recipientaccount) {
        this.recipientaccount = recipientaccount;
    }


    public String getSyscountamount() {
        return syscountamount;
    }

    public void setSyscountamount(String syscountamount) {
        this.syscountamount = syscountamount;
    }

    public String getAssistcountamount() {
        return assistcountamount;
    }

    public void setAssistcountamount(String assistcountamount) {
        this.assistcountamount = assistcountamount;
    }

    public List<BoothID> getBoothidlist() {
        // Returns the stored list itself, so a caller that adds or removes entries changes this
        // bean's contents.
        return boothidlist;
    }

    /**
     * Stores the given reference without copying; passing null clears the list back to its initial
     * state.
     */
    public void setBoothidlist(List<BoothID> boothidlist) {
        this.boothidlist = boothidlist;
    }


    /**
     * Static, so an entry can be created without an outer AgentAuditBean; each one describes a
     * single booth in boothidlist through three strings, all null until set.
     */
    public static class BoothID {
        private String boothtype;
        private String boothallocation;
        private String boothid;

        public String getBoothtype() {
            return boothtype;
        }

        public void setBoothtype(String boothtype) {
            this.boothtype = boothtype;
        }

        public String getBoothallocation() {
            return boothallocation;
        }

        public void setBoothallocation(String boothallocation) {
            this.boothallocation = boothallocation;
        }

        public String getBoothid() {
            return boothid;
        }

        public void setBoothid(String boothid) {
            this.boothid = boothid;
        }
    }
}
