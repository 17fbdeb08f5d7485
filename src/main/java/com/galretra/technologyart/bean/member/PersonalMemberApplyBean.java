/*
 * Holds one personal membership application as plain mutable properties, with a getter and setter
 * for each, plus lists of study and work records and of attachments. No method computes anything:
 * each setter stores its argument and each getter returns it unchanged, so collections are shared
 * with the caller rather than copied. Most strings start as "" so reading an unset field yields
 * empty text, but a few strings, the boolean and the four AnnexBean lists do not, so callers must
 * null-check those. Implementing Serializable lets a filled instance be serialized as a whole,
 * provided everything it holds can be.
 */
package com.galretra.technologyart.bean.member;

import com.galretra.technologyart.bean.AnnexBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Property names follow the JavaBeans accessor convention, so getPay_yearnum exposes a property
 * named "pay_yearnum" and isIsmodify one named "ismodify"; renaming an accessor renames the
 * property that reflection-based tools see.
 */
public class PersonalMemberApplyBean implements Serializable {

    /**
     * The "" initializers mean a bean never filled in still answers equals or length calls without
     * a NullPointerException; a setter called with null overrides that and brings null back.
     */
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
    private String specialtytypepid = "";
    private String specialtytypeid = "";
    private String companyname = "";
    /**
     * Unlike its neighbours this field has no initializer, so it reads as null until
     * setMinpayperiod is called.
     */
    private String minpayperiod;//最小缴费周期

    private String fjsm="";

    private String currentposition = "";
    private String wpostcode = "";
    private String wprovince = "";
    private String wcity = "";
    private String warea = "";
    private String waddress = "";
    private String wtelphone= "";
    private String htelphone = "";
    private String hpostcode = "";
    private String hprovince = "";
    private String hcity = "";
    private String harea = "";
    private String haddress = "";
    private String titleinfo = "";
    private String graduateinfo = "";
    private String mainscore = "";
    private String memberfee = "";
    private String gradeid = "";
    /**
     * Defaults to "1" rather than "", so a bean whose setShowtype was never called still carries
     * "1".
     */
    private String showtype = "1";
    /**
     * The ids and names live in two independent strings; nothing here keeps their count or order
     * in step, so whatever fills one must fill the other to match.
     */
    private String otherorganids="";//其他所选专委会的id
    private String otherorgannames="";//其他所选专委会的name
    /**
     * The single organ selection is kept apart from the other* fields above, with its code in
     * organcode and the extra selections' code in otherorgancode.
     */
    private String organid="";
    private String organname="";
    private String organcode = "";

    private String otherorgancode = "";

    /**
     * No initializer, so this is null, not "", until set.
     */
    private String memberType;//用于区分个人注册的类型

    public String getPay_yearnum() {
        return pay_yearnum;
    }

    public void setPay_yearnum(String pay_yearnum) {
        this.pay_yearnum = pay_yearnum;
    }

    /**
     * Starts at "1" and is stored as text, so the bean does no parsing or range check; callers
     * that need a number must parse it and handle bad input themselves.
     */
    private String pay_yearnum="1";

    public String getPayamount() {
        return payamount;
    }

    public void setPayamount(String payamount) {
        this.payamount = payamount;
    }

    /**
     * Kept as a string like the other amount fields; "" means not yet set.
     */
    private String payamount="";

    public String getOtherorgancode() {
        return otherorgancode;
    }

    public void setOtherorgancode(String otherorgancode) {
        this.otherorgancode = otherorgancode;
    }

    public String getOrgancode() {
        return organcode;
    }

    public void setOrgancode(String organcode) {
        this.organcode = organcode;
    }

    public String getFjsm() {
        return fjsm;
    }

    public void setFjsm(String fjsm) {
        this.fjsm = fjsm;
    }

    public String getMinpayperiod() {
        return minpayperiod;
    }

    public void setMinpayperiod(String minpayperiod) {
        this.minpayperiod = minpayperiod;
    }


    //各种附件
    public List<AnnexBean> getZjz() {
        return zjz;
    }

    /**
     * Each list setter keeps the caller's list object itself, and the getter hands back that same
     * object, so later changes made through either reference show up in the bean.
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
     * These four lists have no initializer and stay null until their setters run, so code that
     * loops over them must check for null first.
     */
    private List<AnnexBean> zjz;//证件照
    private List<AnnexBean> zpxx;//照片信息
    private List<AnnexBean> sqzl;//授权资料
    private List<AnnexBean> xlzm;//学历证明

    /**
     * These are public fields with no accessors, so callers read and write them directly and
     * JavaBeans introspection does not list them as properties. They start empty and are kept
     * separately from the AnnexBean lists above; nothing here keeps the two kinds in sync.
     */
    public List<String> zjzAnnexList = new ArrayList<String>();//证件照
    public List<String> zpxxAnnexList = new ArrayList<String>();//照片信息
    public List<String> xlzmAnnexList = new ArrayList<String>();//学历证明
    public List<String> sqzlAnnexList = new ArrayList<String>();//授权资料

    public String getDelfjids() {
        return delfjids;
    }

    public void setDelfjids(String delfjids) {
        this.delfjids = delfjids;
    }

    /**
     * No initializer, so this is null until set.
     */
    private String delfjids;

    public String getFujian_note() {
        return fujian_note;
    }

    public void setFujian_note(String fujian_note) {
        this.fujian_note = fujian_note;
    }

    /**
     * Null until set, unlike fjsm, which starts as "".
     */
    private String fujian_note;//附件说明
    public String getZqwapplycondition() {
        return zqwapplycondition;
    }

    public void setZqwapplycondition(String zqwapplycondition) {
        this.zqwapplycondition = zqwapplycondition;
    }

    public String getZqwapplyconditionnote() {
        return zqwapplyconditionnote;
    }

    public void setZqwapplyconditionnote(String zqwapplyconditionnote) {
        this.zqwapplyconditionnote = zqwapplyconditionnote;
    }

    /**
     * Both start as null, whereas applycondition and applyconditionnote start as "".
     */
    private String zqwapplycondition;
    private String zqwapplyconditionnote;

    public String getCongressid() {
        return congressid;
    }

    public void setCongressid(String congressid) {
        this.congressid = congressid;
    }

    /**
     * Like memberid, orderid and applyid, this starts as "" so an unset id reads as empty text.
     */
    private String congressid = "";

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getApplyid() {
        return applyid;
    }

    public void setApplyid(String applyid) {
        this.applyid = applyid;
    }

    private String memberid = "";
    private String orderid = "";
    private String applyid = "";

    /**
     * The "is" prefix makes this the boolean getter for property "ismodify"; a "get" name would
     * not be recognised as one.
     */
    public boolean isIsmodify() {
        return ismodify;
    }

    public void setIsmodify(boolean ismodify) {
        this.ismodify = ismodify;
    }

    /**
     * Primitive boolean, so it is false until setIsmodify(true) is called and can never be null.
     */
    private boolean ismodify;//是否是修改入会申请,true是，false否

    public String getApplyconditionnote() {
        return applyconditionnote;
    }

    public void setApplyconditionnote(String applyconditionnote) {
        this.applyconditionnote = applyconditionnote;
    }

    public String getApplycondition() {
        return applycondition;
    }

    public void setApplycondition(String applycondition) {
        this.applycondition = applycondition;
    }

    public String getAwardtitle() {
        return awardtitle;
    }

    public void setAwardtitle(String awardtitle) {
        this.awardtitle = awardtitle;
    }

    /**
     * The joined string is stored as given and never split here; for example, choosing ids 2 and 5
     * gives "2,5", which split(",") turns back into two entries, while the default "" split the
     * same way yields one empty entry rather than none.
     */
    private String applycondition = "";//申请条件id,可以多选用","分割的字符串
    private String applyconditionnote = "";//申请条件字符串
    private String awardtitle = "";//获奖情况,也是申请条件之一

    public String getShowtype() {
        return showtype;
    }

    public void setShowtype(String showtype) {
        this.showtype = showtype;
    }

    public String getMemberfee() {
        return memberfee;
    }

    public void setMemberfee(String memberfee) {
        this.memberfee = memberfee;
    }

    public String getGradeid() {
        return gradeid;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

   public  String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getWtelphone() {
        return wtelphone;
    }

    public void setWtelphone(String wtelphone) {
        this.wtelphone = wtelphone;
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

    /**
     * Each *_value name is stored independently of its code field, so setting nation leaves
     * nation_value unchanged; both must be set for an edit screen to show a matching pair.
     */
    private String nation_value = "";//民族,用于编辑时显示,名字
    private String party_value = "";//政治面貌,用于编辑时显示,名字
    private String edulevel_value = "";//学历,用于编辑时显示,名字
    private String careertitle_value = "";//职称,用于编辑时显示,名字
    private String honortitle_value = "";//荣誉,用于编辑时显示,名字
    private String pspecialtytypename = "";//用于编辑时显示,名字
    private String specialtytypename = "";//用于编辑时显示,名字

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

    /**
     * The w-prefixed postcode, province, city, area, address and telphone fields form one group,
     * and the h-prefixed fields from htelphone onward form a second, parallel group.
     */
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

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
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

    public String getEdulevel() {
        return edulevel;
    }

    public void setEdulevel(String edulevel) {
        this.edulevel = edulevel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getIdentitynum() {
        return identitynum;
    }

    public void setIdentitynum(String identitynum) {
        this.identitynum = identitynum;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList and callers
     * get the concrete type back.
     */
    public ArrayList<StudyBean> getMpedu_data() {
        return mpedu_data;
    }

    public void setMpedu_data(ArrayList<StudyBean> mpedu_data) {
        this.mpedu_data = mpedu_data;
    }

    public ArrayList<WorkBean> getMpwork_data() {
        return mpwork_data;
    }

    public void setMpwork_data(ArrayList<WorkBean> mpwork_data) {
        this.mpwork_data = mpwork_data;
    }

    /**
     * Both start as empty lists, so a new bean can be iterated straight away; passing null to
     * their setters removes that guarantee.
     */
    private ArrayList<StudyBean> mpedu_data = new ArrayList<>();
    private ArrayList<WorkBean> mpwork_data = new ArrayList<>();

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
}
