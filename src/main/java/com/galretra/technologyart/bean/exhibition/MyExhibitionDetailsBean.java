/*
 * Gathers the full detail of one exhibition application: applicant and contact data, booth
 * requests, categories, certificates, works, audit entries and preferential terms. The payment and
 * order properties are inherited from MyExhibitionDetailsBaseBean. All scalar values are Strings
 * and all collections are Lists held by reference. No method computes, validates or defaults
 * anything, so unset values stay null. Two small static nested classes describe the elements of
 * the booth and category lists.
 */
package com.galretra.technologyart.bean.exhibition;

import com.galretra.technologyart.bean.CredentialsBean;
import com.galretra.technologyart.bean.OpusBean;

import java.util.List;

/**
 * None of the field names declared here repeat one in MyExhibitionDetailsBaseBean, so each
 * property has exactly one storage slot across the two classes.
 */
public class MyExhibitionDetailsBean extends MyExhibitionDetailsBaseBean {




    /**
     * The fields mostly run alphabetically. A few are declared later, next to their accessors;
     * Java lets a method use a field declared further down, so position makes no difference.
     */
    private String address;
    private String amountchangetype;
    private String amountchangetypenote;
    private String appfilepath;
    /**
     * Holds ApplyBoothBean entries defined near the end of this class. The getter returns the
     * stored list itself, not a copy, so adding to or clearing the returned list changes this
     * bean. It returns null when nothing was set.
     */
    private List<ApplyBoothBean> applyboothlist;
    private String applyremark;
    private String applytime;
    private String appthumbpath;
    private String area;
    /**
     * assistauditstatus, financeaffirmstatus and amountchangetype each have a note field beside
     * them. Each value and its note are set independently, and nothing keeps them in step.
     */
    private String assistauditstatus;
    private String assistauditstatusnote;
    private String auditcontent;
    private String boothnum;
    private String boothvalue;
    /**
     * This categorylist holds the nested CategorylistBean. That is a different element type from
     * the ChildBean list GroupBean keeps under the same name, so one list cannot be handed to the
     * other without conversion.
     */
    private List<CategorylistBean> categorylist;
    /**
     * Certificates and works reuse CredentialsBean and OpusBean from the bean package. Changing
     * those classes changes what this detail object carries.
     */
    private List<CredentialsBean> certificatedatalist;
    private String changestatus;
    private String city;
    private String companyfascia;
    private String companyintro;
    private String companyname;
    private String contenttype;
    private String email;
    /**
     * startdate, enddate, enterforstarttime and enterforendtime are plain text. No setter checks
     * that a start comes before its end.
     */
    private String enddate;
    private String enterforendtime;
    private String enterforstarttime;
    private String exhibitionname;
    private String fax;
    private String filename;
    private String financeaffirmstatus;
    private String financeaffirmstatusnote;
    private String fixphone;
    private String gainbooth;
    private String isjointrent;
    private String linkmanmobile;
    private String linkmanname;
    private String logofilepath;
    private String logothumbpath;
    /**
     * ordertotalamount lives here while paidamount lives in the base class. No method relates the
     * two or derives a remaining amount.
     */
    private String ordertotalamount;
    private String organname;
    /**
     * payeetypenote has no payeetype field in this class; that field is in
     * MyExhibitionDetailsBaseBean. The value and its note are reached through accessors of two
     * classes on the same object.
     */
    private String payeetypenote;
    private String paystates;
    private String paystatesnote;
    private String postcode;
    /**
     * The four preferential fields are stored separately. Setting preferentialstatus does not
     * clear or fill preferentialamount or preferentialcondition.
     */
    private String preferentialamount;
    private String preferentialcondition;
    private String preferentialrulesid;
    private String preferentialstatus;

    /**
     * The field returned here is declared just below its setter. Its underscore spelling stays
     * exactly as written in both the field and the accessor names.
     */
    public String getConstant_value() {
        return constant_value;
    }

    public void setConstant_value(String constant_value) {
        this.constant_value = constant_value;
    }

    private String constant_value;
    private String productintroductiontips;
    private String province;
    /**
     * recipientaccount, recipientbank and recipientname are three independent texts. None is
     * checked for presence or format.
     */
    private String recipientaccount;
    private String recipientbank;
    private String recipientname;
    private String startdate;
    private String syscountamount;
    private String userid;
    private String website;
    private List<OpusBean> worksdatalist;
    private String exhibitionstatus;

    /**
     * Returns the stored AuditRecordBean list, declared after these accessors, by reference. Edits
     * through the returned list change this bean, and it is null until setAuditList runs.
     */
    public List<AuditRecordBean> getAuditList() {
        return auditList;
    }

    public void setAuditList(List<AuditRecordBean> auditList) {
        this.auditList = auditList;
    }

    private List<AuditRecordBean> auditList;

    public String getProductintroductiontips() {
        return productintroductiontips;
    }

    public void setProductintroductiontips(String productintroductiontips) {
        this.productintroductiontips = productintroductiontips;
    }

    /**
     * exhibitionstatus is free text. The setter accepts any value and enforces no order of states.
     */
    public String getExhibitionstatus() {
        return exhibitionstatus;
    }

    public void setExhibitionstatus(String exhibitionstatus) {
        this.exhibitionstatus = exhibitionstatus;
    }

    public String getPreferentialamount() {
        return preferentialamount;
    }

    public void setPreferentialamount(String preferentialamount) {
        this.preferentialamount = preferentialamount;
    }

    /**
     * appfilepath and appthumbpath, like logofilepath and logothumbpath, are set one by one.
     * Nothing ensures that both members of a pair are filled.
     */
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

    public String getBoothvalue() {
        return boothvalue;
    }

    public void setBoothvalue(String boothvalue) {
        this.boothvalue = boothvalue;
    }

    public String getAuditcontent() {
        return auditcontent;
    }

    public void setAuditcontent(String auditcontent) {
        this.auditcontent = auditcontent;
    }

    public List<ApplyBoothBean> getApplyboothlist() {
        return applyboothlist;
    }

    public void setApplyboothlist(List<ApplyBoothBean> applyboothlist) {
        this.applyboothlist = applyboothlist;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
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

    public String getExhibitionname() {
        return exhibitionname;
    }

    public void setExhibitionname(String exhibitionname) {
        this.exhibitionname = exhibitionname;
    }

    public String getLogofilepath() {
        return logofilepath;
    }

    public void setLogofilepath(String logofilepath) {
        this.logofilepath = logofilepath;
    }

    public String getLogothumbpath() {
        return logothumbpath;
    }

    public void setLogothumbpath(String logothumbpath) {
        this.logothumbpath = logothumbpath;
    }

    public List<CredentialsBean> getCertificatedatalist() {
        return certificatedatalist;
    }

    public void setCertificatedatalist(List<CredentialsBean> certificatedatalist) {
        this.certificatedatalist = certificatedatalist;
    }

    /**
     * Returns the works list by reference, so removing an entry here removes it from this bean.
     */
    public List<OpusBean> getWorksdatalist() {
        return worksdatalist;
    }

    public void setWorksdatalist(List<OpusBean> worksdatalist) {
        this.worksdatalist = worksdatalist;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAmountchangetype() {
        return amountchangetype;
    }

    public void setAmountchangetype(String amountchangetype) {
        this.amountchangetype = amountchangetype;
    }

    public String getAmountchangetypenote() {
        return amountchangetypenote;
    }

    public void setAmountchangetypenote(String amountchangetypenote) {
        this.amountchangetypenote = amountchangetypenote;
    }

    public String getApplyremark() {
        return applyremark;
    }

    public void setApplyremark(String applyremark) {
        this.applyremark = applyremark;
    }

    public String getApplytime() {
        return applytime;
    }

    public void setApplytime(String applytime) {
        this.applytime = applytime;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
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

    public String getBoothnum() {
        return boothnum;
    }

    public void setBoothnum(String boothnum) {
        this.boothnum = boothnum;
    }

    public String getChangestatus() {
        return changestatus;
    }

    public void setChangestatus(String changestatus) {
        this.changestatus = changestatus;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCompanyfascia() {
        return companyfascia;
    }

    public void setCompanyfascia(String companyfascia) {
        this.companyfascia = companyfascia;
    }

    public String getCompanyintro() {
        return companyintro;
    }

    public void setCompanyintro(String companyintro) {
        this.companyintro = companyintro;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getContenttype() {
        return contenttype;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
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

    public String getFixphone() {
        return fixphone;
    }

    public void setFixphone(String fixphone) {
        this.fixphone = fixphone;
    }

    public String getGainbooth() {
        return gainbooth;
    }

    public void setGainbooth(String gainbooth) {
        this.gainbooth = gainbooth;
    }

    public String getIsjointrent() {
        return isjointrent;
    }

    public void setIsjointrent(String isjointrent) {
        this.isjointrent = isjointrent;
    }

    public String getLinkmanmobile() {
        return linkmanmobile;
    }

    public void setLinkmanmobile(String linkmanmobile) {
        this.linkmanmobile = linkmanmobile;
    }

    public String getLinkmanname() {
        return linkmanname;
    }

    public void setLinkmanname(String linkmanname) {
        this.linkmanname = linkmanname;
    }

    public String getOrdertotalamount() {
        return ordertotalamount;
    }

    public void setOrdertotalamount(String ordertotalamount) {
        this.ordertotalamount = ordertotalamount;
    }

    public String getOrganname() {
        return organname;
    }

    public void setOrganname(String organname) {
        this.organname = organname;
    }

    public String getPayeetypenote() {
        return payeetypenote;
    }

    public void setPayeetypenote(String payeetypenote) {
        this.payeetypenote = payeetypenote;
    }

    public String getPaystates() {
        return paystates;
    }

    public void setPaystates(String paystates) {
        this.paystates = paystates;
    }

    public String getPaystatesnote() {
        return paystatesnote;
    }

    public void setPaystatesnote(String paystatesnote) {
        this.paystatesnote = paystatesnote;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getPreferentialcondition() {
        return preferentialcondition;
    }

    public void setPreferentialcondition(String preferentialcondition) {
        this.preferentialcondition = preferentialcondition;
    }

    public String getPreferentialrulesid() {
        return preferentialrulesid;
    }

    public void setPreferentialrulesid(String preferentialrulesid) {
        this.preferentialrulesid = preferentialrulesid;
    }

    public String getPreferentialstatus() {
        return preferentialstatus;
    }

    public void setPreferentialstatus(String preferentialstatus) {
        this.preferentialstatus = preferentialstatus;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRecipientaccount() {
        return recipientaccount;
    }

    public void setRecipientaccount(String recipientaccount) {
        this.recipientaccount = recipientaccount;
    }

    public String getRecipientbank() {
        return recipientbank;
    }

    public void setRecipientbank(String recipientbank) {
        this.recipientbank = recipientbank;
    }

    public String getRecipientname() {
        return recipientname;
    }

    public void setRecipientname(String recipientname) {
        this.recipientname = recipientname;
    }

    public String getSyscountamount() {
        return syscountamount;
    }

    public void setSyscountamount(String syscountamount) {
        this.syscountamount = syscountamount;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public List<CategorylistBean> getCategorylist() {
        return categorylist;
    }

    public void setCategorylist(List<CategorylistBean> categorylist) {
        this.categorylist = categorylist;
    }

    /**
     * Static, so it can be created without an enclosing MyExhibitionDetailsBean. It holds no link
     * back to the detail object whose list contains it.
     */
    public static class ApplyBoothBean {
        private String boothallocation;
        private String boothnumber;
        /**
         * boothprice and boothvalue are kept as text, and no method here multiplies or totals them
         * across the list.
         */
        private String boothprice;
        private String boothtype;
        private String boothtypenote;


        /**
         * This boothvalue belongs to a single booth entry. The outer class has its own boothvalue
         * field, which is neither summed from these entries nor updated by them.
         */
        private String boothvalue;

        public String getBoothtype() {
            return boothtype;
        }

        public void setBoothtype(String boothtype) {
            this.boothtype = boothtype;
        }

        public String getBoothtypenote() {
            return boothtypenote;
        }

        public void setBoothtypenote(String boothtypenote) {
            this.boothtypenote = boothtypenote;
        }

        public String getBoothvalue() {
            return boothvalue;
        }

        public void setBoothvalue(String boothvalue) {
            this.boothvalue = boothvalue;
        }

        public String getBoothallocation() {
            return boothallocation;
        }

        public void setBoothallocation(String boothallocation) {
            this.boothallocation = boothallocation;
        }

        public String getBoothnumber() {
            return boothnumber;
        }

        public void setBoothnumber(String boothnumber) {
            this.boothnumber = boothnumber;
        }

        public String getBoothprice() {
            return boothprice;
        }

        public void setBoothprice(String boothprice) {
            this.boothprice = boothprice;
        }
    }

    /**
     * Static nested element type for the outer categorylist. It holds two independent text fields
     * and has no behaviour.
     */
    public static class CategorylistBean {
        private String pname;
        private String subtype;

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        /**
         * subtype is returned exactly as stored, so an unset value comes back as null.
         */
        public String getSubtype() {
            return subtype;
        }

        public void setSubtype(String subtype) {
            this.subtype = subtype;
        }
    }
}
