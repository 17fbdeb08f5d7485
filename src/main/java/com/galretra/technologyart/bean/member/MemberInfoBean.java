/*
 * Holds one member's application record as plain mutable properties: identity and contact strings,
 * two address groups with w and h prefixes, code fields paired with _value fields, four lists of
 * AnnexBean and two lists of education and work entries. Every method only reads or replaces one
 * field, so there is no validation, no derived value and no required order of calls. Most string
 * fields start as the empty string, so their getters return "" until a caller passes null in.
 * Being Serializable, an instance can be written out whole, which also needs whatever objects its
 * lists hold to be serializable.
 */
package com.galretra.technologyart.bean.member;

import com.galretra.technologyart.bean.AnnexBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so the Java runtime derives one from the class shape; adding,
 * removing or retyping a field changes it, and data serialized before such a change will no longer
 * read back.
 */
public class MemberInfoBean implements Serializable {

    /**
     * Unlike most strings here, membertype, awardtitle and delfjids have no initializer and start
     * as null, so code reading them must check for null even where it safely calls methods on the
     * other strings.
     */
    private String membertype;

    private String awardtitle;
    private String delfjids;

    /**
     * 是否修改  true：是   false：否
     */
    private boolean ismodify;

    /**
     * These strings start as "", so a new instance reports empty text rather than null; a setter
     * given null replaces that default, so the empty-string guarantee lasts only until such a
     * call.
     */
    private String memberid = "";
    private String applyid = "";
    private String specialtytypepid = "";
    private String specialtytypeid = "";
    private String membername = "";
    private String gender = "";
    private String nation = "";
    private String birthdate = "";
    private String identitynum = "";
    private String telphone = "";
    private String party = "";
    private String email = "";
    private String edulevel = "";
    private String careertitle = "";
    private String honortitle = "";
    private String website = "";

    /**
     * The w-prefixed and h-prefixed fields mirror each other (postcode, province, city, area,
     * address, telephone) but are set one by one; nothing copies one group into the other or
     * checks that a group is complete.
     */
    private String companyname = "";
    private String currentposition = "";
    private String wpostcode = "";
    private String wprovince = "";
    private String wcity = "";
    private String warea = "";
    private String waddress = "";
    private String wtelphone = "";
    private String htelphone = "";
    private String hpostcode = "";
    private String hprovince = "";
    private String hcity = "";
    private String harea = "";
    private String haddress = "";
    private String titleinfo = "";
    private String graduateinfo = "";
    private String mainscore = "";
    /**
     * applycondition, applyupgradecondition and applyconditionnote are independent strings;
     * setting one leaves the others unchanged, and no rule ties their values together.
     */
    private String applycondition = "";
    private String applyupgradecondition = "";
    private String applyconditionnote = "";

    /**
     * Each _value field shares a stem with a field above (nation, party, edulevel, careertitle,
     * honortitle), yet the two are stored separately; nothing keeps a pair in step, so a caller
     * changing one must update the other itself.
     */
    private String nation_value = "";
    private String party_value = "";
    private String edulevel_value = "";
    private String careertitle_value = "";
    private String honortitle_value = "";
    /**
     * These names sit beside the String specialtytypepid and specialtytypeid;
     * MemberSpinnerData.ZyBean holds its id as an int, so copying from there needs a String
     * conversion such as String.valueOf.
     */
    private String pspecialtytypename = "";
    private String specialtytypename = "";

    private String zqwapplycondition = "";
    private String organid = "";
    private String organname = "";
    /**
     * otherorganids and otherorgannames are single strings; this class stores whatever text it
     * receives and neither splits nor joins it, so any encoding is up to the code that sets and
     * reads them.
     */
    private String otherorganids = "";
    private String otherorgannames = "";

    public String getZqwapplycondition() {
        return zqwapplycondition;
    }

    public void setZqwapplycondition(String zqwapplycondition) {
        this.zqwapplycondition = zqwapplycondition;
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

    public String getApplyupgradecondition() {
        return applyupgradecondition;
    }

    public void setApplyupgradecondition(String applyupgradecondition) {
        this.applyupgradecondition = applyupgradecondition;
    }

    public String getMembertype() {
        return membertype;
    }

    public void setMembertype(String membertype) {
        this.membertype = membertype;
    }

    public String getAwardtitle() {
        return awardtitle;
    }

    public void setAwardtitle(String awardtitle) {
        this.awardtitle = awardtitle;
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

    public String getNation_value() {
        return nation_value;
    }

    public void setNation_value(String nation_value) {
        this.nation_value = nation_value;
    }

    public String getParty_value() {
        return party_value;
    }

    public void setParty_value(String party_value) {
        this.party_value = party_value;
    }

    public String getEdulevel_value() {
        return edulevel_value;
    }

    public void setEdulevel_value(String edulevel_value) {
        this.edulevel_value = edulevel_value;
    }

    public String getCareertitle_value() {
        return careertitle_value;
    }

    public void setCareertitle_value(String careertitle_value) {
        this.careertitle_value = careertitle_value;
    }

    public String getHonortitle_value() {
        return honortitle_value;
    }

    public void setHonortitle_value(String honortitle_value) {
        this.honortitle_value = honortitle_value;
    }

    public String getDelfjids() {
        return delfjids;
    }

    public void setDelfjids(String delfjids) {
        this.delfjids = delfjids;
    }

    /**
     * Named isIsmodify because the field itself begins with "is"; bean-style property lookup
     * therefore sees a boolean property called ismodify, and it reads false until
     * setIsmodify(true) is called.
     */
    public boolean isIsmodify() {
        return ismodify;
    }

    public void setIsmodify(boolean ismodify) {
        this.ismodify = ismodify;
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

    public String getApplycondition() {
        return applycondition;
    }

    public void setApplycondition(String applycondition) {
        this.applycondition = applycondition;
    }

    public String getApplyconditionnote() {
        return applyconditionnote;
    }

    public void setApplyconditionnote(String applyconditionnote) {
        this.applyconditionnote = applyconditionnote;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding to or clearing the result
     * changes this bean; it is null until setZjz is called.
     */
    public List<AnnexBean> getZjz() {
        return zjz;
    }

    /**
     * Keeps the caller's list object as given, so changes the caller later makes to that list show
     * through this bean too.
     */
    public void setZjz(List<AnnexBean> zjz) {
        this.zjz = zjz;
    }

    public List<AnnexBean> getZpxx() {
        return zpxx;
    }

    public void setZpxx(List<AnnexBean> zpxx) {
        this.zpxx = zpxx;
    }

    public List<AnnexBean> getSqzl() {
        return sqzl;
    }

    public void setSqzl(List<AnnexBean> sqzl) {
        this.sqzl = sqzl;
    }

    public List<AnnexBean> getXlzm() {
        return xlzm;
    }

    public void setXlzm(List<AnnexBean> xlzm) {
        this.xlzm = xlzm;
    }

    /**
     * All four attachment lists start as null rather than empty, so iterate them only after a null
     * check.
     */
    private List<AnnexBean> zjz;
    private List<AnnexBean> zpxx;
    private List<AnnexBean> sqzl;
    private List<AnnexBean> xlzm;

    /**
     * Typed as ArrayList rather than List, so the setters accept only ArrayList instances;
     * StudyBean and WorkBean are used without an import, so they resolve from this same package.
     */
    private ArrayList<StudyBean> mpedu_data;
    private ArrayList<WorkBean> mpwork_data;

    public String getMembername() {
        return membername;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    /**
     * Held as free text; no date format is checked or parsed here, so any format rule belongs to
     * the code that sets or reads it.
     */
    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    /**
     * Stored exactly as given, with no length or checksum test, so any validation must happen
     * before setIdentitynum.
     */
    public String getIdentitynum() {
        return identitynum;
    }

    public void setIdentitynum(String identitynum) {
        this.identitynum = identitynum;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getParty() {
        return party;
    }

    public void setParty(String party) {
        this.party = party;
    }

    /**
     * Not checked for address syntax; an invalid or empty value is kept as is.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEdulevel() {
        return edulevel;
    }

    public void setEdulevel(String edulevel) {
        this.edulevel = edulevel;
    }

    public String getCareertitle() {
        return careertitle;
    }

    public void setCareertitle(String careertitle) {
        this.careertitle = careertitle;
    }

    public String getHonortitle() {
        return honortitle;
    }

    public void setHonortitle(String honortitle) {
        this.honortitle = honortitle;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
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

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getCurrentposition() {
        return currentposition;
    }

    public void setCurrentposition(String currentposition) {
        this.currentposition = currentposition;
    }

    public String getWpostcode() {
        return wpostcode;
    }

    public void setWpostcode(String wpostcode) {
        this.wpostcode = wpostcode;
    }

    public String getWprovince() {
        return wprovince;
    }

    public void setWprovince(String wprovince) {
        this.wprovince = wprovince;
    }

    public String getWcity() {
        return wcity;
    }

    public void setWcity(String wcity) {
        this.wcity = wcity;
    }

    public String getWarea() {
        return warea;
    }

    public void setWarea(String warea) {
        this.warea = warea;
    }

    public String getWaddress() {
        return waddress;
    }

    public void setWaddress(String waddress) {
        this.waddress = waddress;
    }

    public String getWtelphone() {
        return wtelphone;
    }

    public void setWtelphone(String wtelphone) {
        this.wtelphone = wtelphone;
    }

    public String getHtelphone() {
        return htelphone;
    }

    public void setHtelphone(String htelphone) {
        this.htelphone = htelphone;
    }

    public String getHpostcode() {
        return hpostcode;
    }

    public void setHpostcode(String hpostcode) {
        this.hpostcode = hpostcode;
    }

    public String getHprovince() {
        return hprovince;
    }

    public void setHprovince(String hprovince) {
        this.hprovince = hprovince;
    }

    public String getHcity() {
        return hcity;
    }

    public void setHcity(String hcity) {
        this.hcity = hcity;
    }

    public String getHarea() {
        return harea;
    }

    public void setHarea(String harea) {
        this.harea = harea;
    }

    public String getHaddress() {
        return haddress;
    }

    public void setHaddress(String haddress) {
        this.haddress = haddress;
    }

    public String getTitleinfo() {
        return titleinfo;
    }

    public void setTitleinfo(String titleinfo) {
        this.titleinfo = titleinfo;
    }

    public String getGraduateinfo() {
        return graduateinfo;
    }

    public void setGraduateinfo(String graduateinfo) {
        this.graduateinfo = graduateinfo;
    }

    public String getMainscore() {
        return mainscore;
    }

    public void setMainscore(String mainscore) {
        this.mainscore = mainscore;
    }

    /**
     * Returns the live ArrayList or null; the underscore in the method name carries into the bean
     * property name mpedu_data.
     */
    public ArrayList<StudyBean> getMpedu_data() {
        return mpedu_data;
    }

    public void setMpedu_data(ArrayList<StudyBean> mpedu_data) {
        this.mpedu_data = mpedu_data;
    }

    /**
     * Same contract as getMpedu_data: the stored ArrayList itself, null until setMpwork_data runs.
     */
    public ArrayList<WorkBean> getMpwork_data() {
        return mpwork_data;
    }

    public void setMpwork_data(ArrayList<WorkBean> mpwork_data) {
        this.mpwork_data = mpwork_data;
    }

}
