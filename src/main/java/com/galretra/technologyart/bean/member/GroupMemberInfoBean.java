/*
 * Carries one group member's application and company profile as a flat, mutable set of text
 * properties plus two attachment lists, with a getter and setter per field and no other logic.
 * Callers fill it through the setters and read it back through the getters; nothing validates,
 * converts or cross-checks the values. Every String field starts as an empty string except
 * hasreachscale, which starts as null, and both List fields start as null. Because it implements
 * Serializable, an instance can be written with Java serialization together with its attachment
 * lists.
 */
package com.galretra.technologyart.bean.member;

import com.galretra.technologyart.bean.AnnexBean;

import java.io.Serializable;
import java.util.List;

/**
 * No setter touches any field but its own, so paired values such as an id and its matching name
 * must be kept in step by the caller.
 */
public class GroupMemberInfoBean implements Serializable {
    /**
     * The empty-string initializers mean a new bean returns "" rather than null from these
     * getters, but only until a setter is given null; after setCompanyname(null), getCompanyname()
     * returns null.
     */
    private String memberid = "";                  // 会员信息ID
    private String applyid = "";                  // 入会ID
    private String companyname = "";              // 单位名称
    /**
     * The type code is held as text, so a check has to compare strings, for example
     * "4".equals(getCompanytype()); the default "" matches no code.
     */
    private String companytype = "";              // 单位性质  1	股份有限公司(上市)                 2	有限责任公司 3	集体所有制企业 4	国有企业 5	外商投资企业 6	私营企业 7	合资企业 8	外资企业 9	其他 
    private String companyprovince = "";              // 省
    private String companycity = "";              // 市
    private String companyarea = "";              // 区县
    private String companyaddr = "";              // 详细地址
    private String postcode = "";              // 邮编
    private String website = "";              // 网址
    private String corporatename = "";              // 法人
    private String corporateposition = "";              // 职务
    private String corporatetel = "";              // 电话
    /**
     * The age is text like the other fields and must be parsed before any numeric comparison.
     */
    private String corporateage = "";              // 年龄
    private String corporatemobile = "";              // 手机
    private String contactname = "";              // 联系人
    private String contactposition = "";              // 职务
    private String contactfax = "";              // 传真
    private String contacttel = "";              // 电话
    private String contactmobile = "";              // 手机
    private String contactemail = "";              // Email
    private String mainproduct = "";              // 主要产品
    /**
     * The money and count fields from here down, and the two income fields further on, are
     * unparsed text; Double.parseDouble on the default "" throws NumberFormatException, so a
     * caller has to handle the empty case before doing arithmetic.
     */
    private String totalasset = "";              // 总资产（万元）
    private String netasset = "";              // 净资产(万元)
    private String avp = "";
    private String totalprofit = "";              // 实现总利润
    private String pretaxprofit = "";              // 企业税前利润
    private String salevalue = "";              // 去年实现销售收入值
    private String exportforeign = "";              // 出口创汇额(万美元)
    private String exportvalue = "";              // 年出口额(万美元)
    private String employeenum = "";              // 员工人数
    private String signboardcontent = "";              // 字号
    private String signboardname = "";              // 经营者名称
    private String signboardtel = "";              // 经营者电话
    /**
     * The flag is compared as text: "1".equals(getIssignboard()) is true only for exactly "1", and
     * the default "" reads as neither yes nor no; setting it to "0" does not clear
     * signboardcontent, signboardname or signboardtel.
     */
    private String issignboard = "";              // 是否有字号（1是，0否）
    /**
     * The parent and child scope ids and their two names are stored separately, and setting an id
     * does not look up or change the matching name.
     */
    private String specialtytypepid = "";              // 经营范围父类id
    private String specialtytypeid = "";              // 经营范围子类id
    private String pspecialtytypename = "";              // 经营范围父类名称
    private String specialtytypename = "";              // 经营范围名称
    /**
     * Unlike the String fields this starts as null, so code that iterates getZpxx() or getSqzl()
     * on a fresh bean must check for null first. Java serialization writes each list with its
     * elements, which succeeds only if the list and every AnnexBean in it are serializable.
     */
    private List<AnnexBean> zpxx;                          // 团体单位照片
    private List<AnnexBean> sqzl;                          // 申请资料
    /**
     * This is a separate field from companytype, and neither setter updates the other, so a caller
     * that changes the code must also set this field when both are read.
     */
    private String companytype_value = "";              // 单位性质  1	股份有限公司(上市)                 2	有限责任公司 3	集体所有制企业 4	国有企业 5	外商投资企业 6	私营企业 7	合资企业 8	外资企业 9	其他
    /**
     * This id is linked to organname only by the caller; setOrganid leaves organname unchanged.
     */
    private String organid = ""; //所属行业协会Id
    private String organname = ""; //所属行业协会名称
    /**
     * Several ids can sit in this one string; the bean does no splitting, so the separator and the
     * order relative to otherorgannames depend entirely on whoever sets the two fields.
     */
    private String otherorganids = ""; //加入其他行业协会Id
    private String otherorgannames = ""; //加入其他行业协会名称
    private String operatingincome = ""; //企业上一年总收入
    private String mainbusinessincome = ""; //主营业务收入(万元)
    /**
     * This field has no initializer, so it is null on a new bean; "1".equals(getHasreachscale())
     * returns false there, whereas calling equals on the getter's result would throw
     * NullPointerException.
     */
    private String hasreachscale;//是否达到规模（小型以上企业）1.达到，0.未达到

    public String getHasreachscale() {
        return hasreachscale;
    }

    public void setHasreachscale(String hasreachscale) {
        this.hasreachscale = hasreachscale;
    }

    public String getOperatingincome() {
        return operatingincome;
    }

    public void setOperatingincome(String operatingincome) {
        this.operatingincome = operatingincome;
    }

    public String getMainbusinessincome() {
        return mainbusinessincome;
    }

    public void setMainbusinessincome(String mainbusinessincome) {
        this.mainbusinessincome = mainbusinessincome;
    }

    public String getOrganid() {
        return organid;
    }

    public void setOrganid(String organid) {
        this.organid = organid;
    }

    public String getOrganname() {
        return organname;
    }

    public void setOrganname(String organname) {
        this.organname = organname;
    }

    public String getOtherorganids() {
        return otherorganids;
    }

    public void setOtherorganids(String otherorganids) {
        this.otherorganids = otherorganids;
    }

    public String getOtherorgannames() {
        return otherorgannames;
    }

    public void setOtherorgannames(String otherorgannames) {
        this.otherorgannames = otherorgannames;
    }

    public String getSignboardname() {
        return signboardname;
    }

    public void setSignboardname(String signboardname) {
        this.signboardname = signboardname;
    }

    public String getSignboardtel() {
        return signboardtel;
    }

    public void setSignboardtel(String signboardtel) {
        this.signboardtel = signboardtel;
    }

    public String getSpecialtytypepid() {
        return specialtytypepid;
    }

    public void setSpecialtytypepid(String specialtytypepid) {
        this.specialtytypepid = specialtytypepid;
    }

    public String getSpecialtytypeid() {
        return specialtytypeid;
    }

    public void setSpecialtytypeid(String specialtytypeid) {
        this.specialtytypeid = specialtytypeid;
    }

    public String getCompanytype_value() {
        return companytype_value;
    }

    public void setCompanytype_value(String companytype_value) {
        this.companytype_value = companytype_value;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public String getApplyid() {
        return applyid;
    }

    public void setApplyid(String applyid) {
        this.applyid = applyid;
    }

    /**
     * The stored list itself is returned, not a copy, so adding or removing items through the
     * result changes this bean's contents.
     */
    public List<AnnexBean> getZpxx() {
        return zpxx;
    }

    /**
     * The caller's list reference is kept as is, so later changes to that list show through
     * getZpxx().
     */
    public void setZpxx(List<AnnexBean> zpxx) {
        this.zpxx = zpxx;
    }

    /**
     * The list is shared in the same way as zpxx: it is stored and returned by reference.
     */
    public List<AnnexBean> getSqzl() {
        return sqzl;
    }

    public void setSqzl(List<AnnexBean> sqzl) {
        this.sqzl = sqzl;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getCompanytype() {
        return companytype;
    }

    public void setCompanytype(String companytype) {
        this.companytype = companytype;
    }

    public String getCompanyprovince() {
        return companyprovince;
    }

    public void setCompanyprovince(String companyprovince) {
        this.companyprovince = companyprovince;
    }

    public String getCompanycity() {
        return companycity;
    }

    public void setCompanycity(String companycity) {
        this.companycity = companycity;
    }

    public String getCompanyarea() {
        return companyarea;
    }

    public void setCompanyarea(String companyarea) {
        this.companyarea = companyarea;
    }

    public String getCompanyaddr() {
        return companyaddr;
    }

    public void setCompanyaddr(String companyaddr) {
        this.companyaddr = companyaddr;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getCorporatename() {
        return corporatename;
    }

    public void setCorporatename(String corporatename) {
        this.corporatename = corporatename;
    }

    public String getCorporateposition() {
        return corporateposition;
    }

    public void setCorporateposition(String corporateposition) {
        this.corporateposition = corporateposition;
    }

    public String getCorporatetel() {
        return corporatetel;
    }

    public void setCorporatetel(String corporatetel) {
        this.corporatetel = corporatetel;
    }

    public String getCorporateage() {
        return corporateage;
    }

    public void setCorporateage(String corporateage) {
        this.corporateage = corporateage;
    }

    public String getCorporatemobile() {
        return corporatemobile;
    }

    public void setCorporatemobile(String corporatemobile) {
        this.corporatemobile = corporatemobile;
    }

    public String getContactname() {
        return contactname;
    }

    public void setContactname(String contactname) {
        this.contactname = contactname;
    }

    public String getContactposition() {
        return contactposition;
    }

    public void setContactposition(String contactposition) {
        this.contactposition = contactposition;
    }

    public String getContactfax() {
        return contactfax;
    }

    public void setContactfax(String contactfax) {
        this.contactfax = contactfax;
    }

    public String getContacttel() {
        return contacttel;
    }

    public void setContacttel(String contacttel) {
        this.contacttel = contacttel;
    }

    public String getContactmobile() {
        return contactmobile;
    }

    public void setContactmobile(String contactmobile) {
        this.contactmobile = contactmobile;
    }

    public String getContactemail() {
        return contactemail;
    }

    public void setContactemail(String contactemail) {
        this.contactemail = contactemail;
    }

    public String getMainproduct() {
        return mainproduct;
    }

    public void setMainproduct(String mainproduct) {
        this.mainproduct = mainproduct;
    }

    public String getTotalasset() {
        return totalasset;
    }

    public void setTotalasset(String totalasset) {
        this.totalasset = totalasset;
    }

    public String getNetasset() {
        return netasset;
    }

    public void setNetasset(String netasset) {
        this.netasset = netasset;
    }

    public String getAvp() {
        return avp;
    }

    public void setAvp(String avp) {
        this.avp = avp;
    }

    public String getTotalprofit() {
        return totalprofit;
    }

    public void setTotalprofit(String totalprofit) {
        this.totalprofit = totalprofit;
    }

    public String getSalevalue() {
        return salevalue;
    }

    public void setSalevalue(String salevalue) {
        this.salevalue = salevalue;
    }

    public String getPretaxprofit() {
        return pretaxprofit;
    }

    public void setPretaxprofit(String pretaxprofit) {
        this.pretaxprofit = pretaxprofit;
    }

    public String getExportforeign() {
        return exportforeign;
    }

    public void setExportforeign(String exportforeign) {
        this.exportforeign = exportforeign;
    }

    public String getExportvalue() {
        return exportvalue;
    }

    public void setExportvalue(String exportvalue) {
        this.exportvalue = exportvalue;
    }

    public String getEmployeenum() {
        return employeenum;
    }

    public void setEmployeenum(String employeenum) {
        this.employeenum = employeenum;
    }

    public String getSignboardcontent() {
        return signboardcontent;
    }

    public void setSignboardcontent(String signboardcontent) {
        this.signboardcontent = signboardcontent;
    }

    public String getIssignboard() {
        return issignboard;
    }

    public void setIssignboard(String issignboard) {
        this.issignboard = issignboard;
    }

    public String getPspecialtytypename() {
        return pspecialtytypename;
    }

    public void setPspecialtytypename(String pspecialtytypename) {
        this.pspecialtytypename = pspecialtytypename;
    }

    public String getSpecialtytypename() {
        return specialtytypename;
    }

    public void setSpecialtytypename(String specialtytypename) {
        this.specialtytypename = specialtytypename;
    }
}
