/*
 * Collects one exhibition application form: company contact and address fields, logo file paths,
 * membership and master details, and lists of specialty types, certificates and works. There is no
 * logic beyond direct getters and setters. Most plain text fields start as empty strings, while
 * the id, membership and master fields and three of the four lists start as null, so callers must
 * handle both cases. The deleted-works list starts as an empty ArrayList.
 */
package com.galretra.technologyart.bean.exhibition;

import com.galretra.technologyart.bean.CredentialsBean;
import com.galretra.technologyart.bean.OpusBean;

import java.util.ArrayList;
import java.util.List;

public class ExhibitionApplyBean {

    /**
     * The fields initialised to "" read back as an empty string before any set, never null, unless
     * a setter is given null.
     */
    private String companyfascia = "";
    private String province = "";
    private String city = "";
    private String area = "";
    private String address = "";
    private String fax = "";
    private String website = "";
    private String linkmanname = "";
    private String linkmanmobile = "";
    private String email = "";
    private String companyintro = "";
    private String boothnum = "";
    private String applyremark = "";
    /**
     * Unlike most neighbours this starts as null, so a form with no id assigned yet reads as null.
     */
    private String exhibitionapplyid;
    private String exhibitionid = "";
    private String companyname = "";
    /**
     * The underscore is part of the name, so the accessors are getConstant_value and
     * setConstant_value.
     */
    private String constant_value = "";
    private String postcode = "";//邮编
    private String hasfile = ""; //有否有附件
    private String dellogo = ""; //是否修改logo
    /**
     * Starts as null, unlike the address and contact fields around it.
     */
    private String assistid;     //协办单位
    private String fixphone=""; //固定电话
    private String logofilepath="";//logo路径
    private String groupfilepath="";   //集团logo路径
    private String lsbfilepath="";     //lsb logo路径
    private String organname="";
    private String userid="";
    private String assistauditstatus="";
    /**
     * This and the following membership and master fields have no initialiser, so they read as
     * null until set.
     */
    private String ismember;//是否会员
    private String membertype;//会员类型
    private String membername;
    private String memberidcard;
    private String membermobile;
    private String ismaster;//是否大师
    private String mastername;
    private String islsb;//是否两司办
    /**
     * Holds ChildBean entries, whose equality uses only id and name, so contains or remove on this
     * list match on those two fields alone.
     */
    private List<ChildBean> specialtytypelist;
    /**
     * This list and the works list below are null until set, so callers must check for null before
     * iterating.
     */
    private List<CredentialsBean> certificatedatalist;
    private List<OpusBean> worksdatalist;
    /**
     * Created empty so callers can add to it right away without a null check.
     */
    private List<String> worksdellist = new ArrayList<>();

    public String getConstant_value() {
        return constant_value;
    }

    public void setConstant_value(String constant_value) {
        this.constant_value = constant_value;
    }

    public String getGroupfilepath() {
        return groupfilepath;
    }

    public void setGroupfilepath(String groupfilepath) {
        this.groupfilepath = groupfilepath;
    }

    public String getLsbfilepath() {
        return lsbfilepath;
    }

    public void setLsbfilepath(String lsbfilepath) {
        this.lsbfilepath = lsbfilepath;
    }

    public String getDellogo() {
        return dellogo;
    }

    public void setDellogo(String dellogo) {
        this.dellogo = dellogo;
    }

    public List<String> getWorksdellist() {
        // Returns the live list, so additions through this getter go straight into the bean.
        return worksdellist;
    }

    /**
     * Replaces the initial empty list outright; passing null makes later callers that add to it
     * through the getter fail.
     */
    public void setWorksdellist(List<String> worksdellist) {
        this.worksdellist = worksdellist;
    }

    public String getAssistauditstatus() {
        return assistauditstatus;
    }

    public void setAssistauditstatus(String assistauditstatus) {
        this.assistauditstatus = assistauditstatus;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getLogofilepath() {
        return logofilepath;
    }

    public void setLogofilepath(String logofilepath) {
        this.logofilepath = logofilepath;
    }

    public String getOrganname() {
        return organname;
    }

    public void setOrganname(String organname) {
        this.organname = organname;
    }

    public String getFixphone() {
        return fixphone;
    }

    public void setFixphone(String fixphone) {
        this.fixphone = fixphone;
    }

    public List<OpusBean> getWorksdatalist() {
        return worksdatalist;
    }

    public void setWorksdatalist(List<OpusBean> worksdatalist) {
        this.worksdatalist = worksdatalist;
    }

    public List<CredentialsBean> getCertificatedatalist() {
        // Returns the stored list reference, not a copy.
        return certificatedatalist;
    }

    public void setCertificatedatalist(List<CredentialsBean> certificatedatalist) {
        this.certificatedatalist = certificatedatalist;
    }

    public List<ChildBean> getSpecialtytypelist() {
        return specialtytypelist;
    }

    public void setSpecialtytypelist(List<ChildBean> specialtytypelist) {
        // Stores the given reference; later changes the caller makes to that list show up here.
        this.specialtytypelist = specialtytypelist;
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

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getHasfile() {
        return hasfile;
    }

    public void setHasfile(String hasfile) {
        this.hasfile = hasfile;
    }

    public String getAssistid() {
        return assistid;
    }

    public void setAssistid(String assistid) {
        this.assistid = assistid;
    }

    public String getCompanyfascia() {
        return companyfascia;
    }

    public void setCompanyfascia(String companyfascia) {
        this.companyfascia = companyfascia;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompanyintro() {
        return companyintro;
    }

    public void setCompanyintro(String companyintro) {
        this.companyintro = companyintro;
    }

    public String getBoothnum() {
        return boothnum;
    }

    public void setBoothnum(String boothnum) {
        this.boothnum = boothnum;
    }

    public String getApplyremark() {
        return applyremark;
    }

    public void setApplyremark(String applyremark) {
        this.applyremark = applyremark;
    }

    public String getIsmember() {
        return ismember;
    }

    public void setIsmember(String ismember) {
        this.ismember = ismember;
    }

    public String getMembertype() {
        return membertype;
    }

    public void setMembertype(String membertype) {
        this.membertype = membertype;
    }

    public String getMembername() {
        return membername;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    public String getMemberidcard() {
        return memberidcard;
    }

    public void setMemberidcard(String memberidcard) {
        this.memberidcard = memberidcard;
    }

    public String getMembermobile() {
        return membermobile;
    }

    public void setMembermobile(String membermobile) {
        this.membermobile = membermobile;
    }

    public String getIsmaster() {
        return ismaster;
    }

    public void setIsmaster(String ismaster) {
        this.ismaster = ismaster;
    }

    public String getMastername() {
        return mastername;
    }

    public void setMastername(String mastername) {
        this.mastername = mastername;
    }

    public String getIslsb() {
        return islsb;
    }

    public void setIslsb(String islsb) {
        this.islsb = islsb;
    }

}
