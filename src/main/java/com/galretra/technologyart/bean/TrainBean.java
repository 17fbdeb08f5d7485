/*
 * Stores one record made of training details, a person's identity, contact, mailing and education
 * fields, audit and exam results, order and payment values, two attachment file sets and four
 * nested lists, all as private fields exposed through plain getters and setters. Field names are
 * the JSON keys that Gson maps by default, so the incoming JSON fixes the names used here. No
 * method computes, converts or validates anything. Every getter hands back the stored value and
 * every setter overwrites it, so fields that belong together stay consistent only when the code
 * filling the bean sets each of them.
 */
package com.galretra.technologyart.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Has no declared constructor, so the implicit no-arg one leaves every String, Object and List
 * field null until it is set. A JSON key that is missing or null therefore reads back as null, and
 * callers must null-check before use. With no explicit serialVersionUID, Java serialization
 * derives one from the class's members, so adding, removing or retyping a member makes previously
 * serialized copies fail to read back.
 */
public class TrainBean implements Serializable{

    /**
     * Dates arrive and stay as text in whatever format the source sends; nothing here parses them,
     * so ordering or date arithmetic needs the caller to parse first.
     */
    private String applydate;
    private String applyenddate;
    /**
     * The start and end of the application window are independent strings: the bean never checks
     * that start precedes end, or that either is present.
     */
    private String applystartdate;
    private String assistid;
    private String auditcontent;
    /**
     * Typed as Object, so Gson stores whatever the JSON holds for this key: a quoted value becomes
     * a String, a number a Double, a nested object a Map, and null stays null.
     */
    private Object auditdate;
    private String awardsofworks;
    private String birthdate;
    private String contactaddress;
    private String contactarea;
    private String contactcity;
    private String contactprovince;
    private String contenttype;
    private String createtime;
    /**
     * Held as text even when the source sends a number, because Gson's String mapping accepts a
     * JSON number and keeps its digits; 3 arrives as "3" and must be parsed before any comparison.
     */
    private String daydiff;
    private String educationbackground;
    private String educationbackgroundnote;
    private String email;
    /**
     * A value and its matching note field are stored separately, and no code here derives one from
     * the other, so setting one leaves the other unchanged; the same holds for every other note
     * pair in this bean.
     */
    private String examineresult;
    private String examineresultnote;
    /**
     * Object-typed like auditdate, with the same rule: check the runtime type of what was stored
     * before casting.
     */
    private Object examinetime;
    private String fixphone;
    private String graduateschool;
    private String hascustomfield;
    private String honortitle;
    private String ismember;
    private String learnmajor;
    /**
     * The mailing fields form a second set, separate from the contact fields above; nothing copies
     * one set into the other.
     */
    private String mailaddress;
    private String mailarea;
    private String mailcity;
    private String mailprovince;
    private String mobile;
    private String orderstates;
    @SerializedName("orderstates")
    private String orderstatesX;
    private String orderstatesnote;
    private String organizer;
    /**
     * Money kept as text: a JSON number such as 100 or 99.5 is stored as "100" or "99.5", so any
     * sum or comparison must parse it first.
     */
    private String payamount;
    private String paytype;
    @SerializedName("paytype")
    private Object paytypeX;
    private String postalcode;
    private String presentduty;
    private String releasedate;
    private String socialorganization;
    /**
     * The specialty id, its parent id, its name and the parent name are four unrelated strings
     * here, and the bean keeps no link between them; ZyBean in TrainSpinnerDataBean holds the same
     * id key as an int.
     */
    private String specialtytypeid;
    private String specialtytypename;
    private String specialtytypepid;
    private String specialtytypepname;
    private String sponsor;
    private String trainingapplicationid;
    @SerializedName("trainingapplicationid")
    private String trainingapplicationidX;
    private String usercardid;
    private String username;
    private String usernation;
    private String userparty;
    private String usersex;
    private String usersexnote;
    private String workingyears;
    private String workunit;
    private String zhicheng;
    private String zhuanye1;
    private String zhuanye2;
    private String minzu;
    private String dangpai;
    private String trainingtypenote;
    private String wenhuachengud;
    /**
     * filename, filepath, thumbpath and contenttype describe one attachment, and the zj-prefixed
     * four below form another set; the bean treats all eight as independent strings.
     */
    private String filename;
    private String filepath;
    private String trainingcontent;
    private String trainingid;
    private String trainingstartdate;
    private String trainingtitle;
    private String trainingenddate;
    private String trainingstatusnote;
    private String thumbpath;
    /**
     * Kept as raw text, unparsed, like daydiff.
     */
    private String remainingtime;
    private String subject;
    /**
     * Independent of payamount: nothing here relates the two amounts, so a caller comparing them
     * must parse both.
     */
    private String totalamount;
    private String zjcontenttype;
    private String zjfilename;
    private String zjfilepath;
    private String zjthumbpath;
    private String trainingarea;
    private String trainingcity;
    private String trainingprovince;
    private String paytypenote;
    private String trainingtheme;
    /**
     * Kept as a string, like the other amounts.
     */
    private String trainingcost;
    private String trainingaddress;

    /**
     * Status and note are set independently, as with the other note pairs.
     */
    private String formauditstatus;
    private String formauditstatusnote;

    /**
     * Returns the note alone; the value it accompanies lives in trainingtype, declared further
     * down, and the two are not kept in step.
     */
    public String getTrainingtypenote() {
        return trainingtypenote;
    }

    public void setTrainingtypenote(String trainingtypenote) {
        this.trainingtypenote = trainingtypenote;
    }

    public String getIsmember() {
        return ismember;
    }

    public void setIsmember(String ismember) {
        this.ismember = ismember;
    }

    public String getAssistid() {
        return assistid;
    }

    public void setAssistid(String assistid) {
        this.assistid = assistid;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getOrganizer() {
        return organizer;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public String getTrainingtheme() {
        return trainingtheme;
    }

    public void setTrainingtheme(String trainingtheme) {
        this.trainingtheme = trainingtheme;
    }

    public String getZhuanye1() {
        return zhuanye1;
    }

    public void setZhuanye1(String zhuanye1) {
        this.zhuanye1 = zhuanye1;
    }

    public String getZhuanye2() {
        return zhuanye2;
    }

    public void setZhuanye2(String zhuanye2) {
        this.zhuanye2 = zhuanye2;
    }

    public String getMinzu() {
        return minzu;
    }

    public void setMinzu(String minzu) {
        this.minzu = minzu;
    }

    public String getZhicheng() {
        return zhicheng;
    }

    public void setZhicheng(String zhicheng) {
        this.zhicheng = zhicheng;
    }

    public String getWenhuachengud() {
        return wenhuachengud;
    }

    public void setWenhuachengud(String wenhuachengud) {
        this.wenhuachengud = wenhuachengud;
    }

    public String getDangpai() {
        return dangpai;
    }

    public void setDangpai(String dangpai) {
        this.dangpai = dangpai;
    }

    public String getTrainingcontent() {
        return trainingcontent;
    }

    public void setTrainingcontent(String trainingcontent) {
        this.trainingcontent = trainingcontent;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean; the result is null when the key was absent.
     */
    public List<AnnexBean> getFilelist() {
        return filelist;
    }

    /**
     * Keeps a reference to the caller's list, so later changes to that list show through
     * getFilelist; passing null clears it.
     */
    public void setFilelist(List<AnnexBean> filelist) {
        this.filelist = filelist;
    }

    /**
     * Gson builds these lists from JSON arrays using each declared element type. For Java
     * serialization of a non-empty list to succeed, every element class must itself be
     * Serializable, or writing throws NotSerializableException.
     */
    private List<AnnexBean> filelist;
    /**
     * Items of this array are read as TeacherBean, the declared element type.
     */
    private List<TeacherBean> apprenticelist;
    /**
     * Holds items read as YuLiuBean; hascustomfield is a separate string and is not derived from
     * whether this list is empty.
     */
    private List<YuLiuBean> fieldlist;

    private List<Work2Bean> worklist;

    public String getApplyenddate() {
        return applyenddate;
    }

    public void setApplyenddate(String applyenddate) {
        this.applyenddate = applyenddate;
    }

    public String getApplystartdate() {
        return applystartdate;
    }

    public void setApplystartdate(String applystartdate) {
        this.applystartdate = applystartdate;
    }

    public String getContenttype() {
        return contenttype;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    /**
     * Returns the raw text; a caller that needs a day count must parse it and handle null and
     * non-numeric values.
     */
    public String getDaydiff() {
        return daydiff;
    }

    public void setDaydiff(String daydiff) {
        this.daydiff = daydiff;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    /**
     * Returns the flag as text, so callers compare strings; nothing here converts it to a boolean.
     */
    public String getHascustomfield() {
        return hascustomfield;
    }

    public void setHascustomfield(String hascustomfield) {
        this.hascustomfield = hascustomfield;
    }

    public String getReleasedate() {
        return releasedate;
    }

    public void setReleasedate(String releasedate) {
        this.releasedate = releasedate;
    }

    public String getThumbpath() {
        return thumbpath;
    }

    public void setThumbpath(String thumbpath) {
        this.thumbpath = thumbpath;
    }

    public String getTrainingaddress() {
        return trainingaddress;
    }

    public void setTrainingaddress(String trainingaddress) {
        this.trainingaddress = trainingaddress;
    }

    public String getTrainingapplicationid() {
        return trainingapplicationid;
    }

    public void setTrainingapplicationid(String trainingapplicationid) {
        this.trainingapplicationid = trainingapplicationid;
    }

    public String getTrainingarea() {
        return trainingarea;
    }

    public void setTrainingarea(String trainingarea) {
        this.trainingarea = trainingarea;
    }

    public String getTrainingcity() {
        return trainingcity;
    }

    public void setTrainingcity(String trainingcity) {
        this.trainingcity = trainingcity;
    }

    public String getTrainingcost() {
        return trainingcost;
    }

    public void setTrainingcost(String trainingcost) {
        this.trainingcost = trainingcost;
    }

    public String getTrainingenddate() {
        return trainingenddate;
    }

    public void setTrainingenddate(String trainingenddate) {
        this.trainingenddate = trainingenddate;
    }

    public String getTrainingid() {
        return trainingid;
    }

    public void setTrainingid(String trainingid) {
        this.trainingid = trainingid;
    }

    public String getTrainingprovince() {
        return trainingprovince;
    }

    public void setTrainingprovince(String trainingprovince) {
        this.trainingprovince = trainingprovince;
    }

    public String getTrainingstartdate() {
        return trainingstartdate;
    }

    public void setTrainingstartdate(String trainingstartdate) {
        this.trainingstartdate = trainingstartdate;
    }

    /**
     * Returns trainingstatus, a field declared further down; where a field is declared has no
     * effect on access or on name-based JSON binding.
     */
    public String getTrainingstatus() {
        return trainingstatus;
    }

    public void setTrainingstatus(String trainingstatus) {
        this.trainingstatus = trainingstatus;
    }

    public String getTrainingstatusnote() {
        return trainingstatusnote;
    }

    public void setTrainingstatusnote(String trainingstatusnote) {
        this.trainingstatusnote = trainingstatusnote;
    }

    public String getTrainingtitle() {
        return trainingtitle;
    }

    public void setTrainingtitle(String trainingtitle) {
        this.trainingtitle = trainingtitle;
    }

    public String getTrainingtype() {
        return trainingtype;
    }

    public void setTrainingtype(String trainingtype) {
        this.trainingtype = trainingtype;
    }

    /**
     * Returned as text, so parse it before comparing against a count: "30".compareTo("4") is
     * negative even though 30 is greater than 4.
     */
    public String getUpperlimit() {
        return upperlimit;
    }

    public void setUpperlimit(String upperlimit) {
        this.upperlimit = upperlimit;
    }

    public String getFormauditstatus() {
        return formauditstatus;
    }

    public void setFormauditstatus(String formauditstatus) {
        this.formauditstatus = formauditstatus;
    }

    public String getFormauditstatusnote() {
        return formauditstatusnote;
    }

    public void setFormauditstatusnote(String formauditstatusnote) {
        this.formauditstatusnote = formauditstatusnote;
    }

    /**
     * ordercode and orderid are separate strings; neither is generated or checked here.
     */
    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderstates() {
        return orderstates;
    }

    public void setOrderstates(String orderstates) {
        this.orderstates = orderstates;
    }

    public String getOrderstatesnote() {
        return orderstatesnote;
    }

    public void setOrderstatesnote(String orderstatesnote) {
        this.orderstatesnote = orderstatesnote;
    }

    /**
     * Returns the stored text unchanged; it is not recomputed as time passes.
     */
    public String getRemainingtime() {
        return remainingtime;
    }

    public void setRemainingtime(String remainingtime) {
        this.remainingtime = remainingtime;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }


    private String trainingstatus;

    private String trainingtype;

    private String upperlimit;

    /**
     * Returns the stored total as text; it is not computed from payamount or trainingcost.
     */
    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }



    private String ordercode;


    private String orderid;


    public String getApplydate() {
        return applydate;
    }

    public void setApplydate(String applydate) {
        this.applydate = applydate;
    }

    public String getAuditcontent() {
        return auditcontent;
    }

    public void setAuditcontent(String auditcontent) {
        this.auditcontent = auditcontent;
    }

    /**
     * Returns the Object as stored: for a date sent as text this is a String, for a number a
     * Double, so cast only after an instanceof check.
     */
    public Object getAuditdate() {
        return auditdate;
    }

    public void setAuditdate(Object auditdate) {
        this.auditdate = auditdate;
    }

    public String getAwardsofworks() {
        return awardsofworks;
    }

    public void setAwardsofworks(String awardsofworks) {
        this.awardsofworks = awardsofworks;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getContactaddress() {
        return contactaddress;
    }

    public void setContactaddress(String contactaddress) {
        this.contactaddress = contactaddress;
    }

    public String getContactarea() {
        return contactarea;
    }

    public void setContactarea(String contactarea) {
        this.contactarea = contactarea;
    }

    public String getContactcity() {
        return contactcity;
    }

    public void setContactcity(String contactcity) {
        this.contactcity = contactcity;
    }

    public String getContactprovince() {
        return contactprovince;
    }

    public void setContactprovince(String contactprovince) {
        this.contactprovince = contactprovince;
    }

    public String getEducationbackground() {
        return educationbackground;
    }

    public void setEducationbackground(String educationbackground) {
        this.educationbackground = educationbackground;
    }

    public String getEducationbackgroundnote() {
        return educationbackgroundnote;
    }

    public void setEducationbackgroundnote(String educationbackgroundnote) {
        this.educationbackgroundnote = educationbackgroundnote;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getExamineresult() {
        return examineresult;
    }

    public void setExamineresult(String examineresult) {
        this.examineresult = examineresult;
    }

    public String getExamineresultnote() {
        return examineresultnote;
    }

    public void setExamineresultnote(String examineresultnote) {
        this.examineresultnote = examineresultnote;
    }

    /**
     * Same Object rule as getAuditdate.
     */
    public Object getExaminetime() {
        return examinetime;
    }

    public void setExaminetime(Object examinetime) {
        this.examinetime = examinetime;
    }

    public String getFixphone() {
        return fixphone;
    }

    public void setFixphone(String fixphone) {
        this.fixphone = fixphone;
    }

    public String getGraduateschool() {
        return graduateschool;
    }

    public void setGraduateschool(String graduateschool) {
        this.graduateschool = graduateschool;
    }

    public String getHonortitle() {
        return honortitle;
    }

    public void setHonortitle(String honortitle) {
        this.honortitle = honortitle;
    }

    public String getLearnmajor() {
        return learnmajor;
    }

    public void setLearnmajor(String learnmajor) {
        this.learnmajor = learnmajor;
    }

    public String getMailaddress() {
        return mailaddress;
    }

    public void setMailaddress(String mailaddress) {
        this.mailaddress = mailaddress;
    }

    public String getMailarea() {
        return mailarea;
    }

    public void setMailarea(String mailarea) {
        this.mailarea = mailarea;
    }

    public String getMailcity() {
        return mailcity;
    }

    public void setMailcity(String mailcity) {
        this.mailcity = mailcity;
    }

    public String getMailprovince() {
        return mailprovince;
    }

    public void setMailprovince(String mailprovince) {
        this.mailprovince = mailprovince;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }



    public String getOrderstatesX() {
        return orderstatesX;
    }

    public void setOrderstatesX(String orderstatesX) {
        this.orderstatesX = orderstatesX;
    }

    public String getPayamount() {
        return payamount;
    }

    public void setPayamount(String payamount) {
        this.payamount = payamount;
    }

    public Object getPaytypeX() {
        return paytypeX;
    }

    public void setPaytypeX(Object paytypeX) {
        this.paytypeX = paytypeX;
    }

    public String getPaytypenote() {
        return paytypenote;
    }

    public void setPaytypenote(String paytypenote) {
        this.paytypenote = paytypenote;
    }

    public String getPostalcode() {
        return postalcode;
    }

    public void setPostalcode(String postalcode) {
        this.postalcode = postalcode;
    }

    public String getPresentduty() {
        return presentduty;
    }

    public void setPresentduty(String presentduty) {
        this.presentduty = presentduty;
    }

    public String getSocialorganization() {
        return socialorganization;
    }

    public void setSocialorganization(String socialorganization) {
        this.socialorganization = socialorganization;
    }

    /**
     * Returns the id as a String; matching it against ZyBean.getSpecialtytypeid(), which is an
     * int, needs a conversion such as String.valueOf(12).equals("12").
     */
    public String getSpecialtytypeid() {
        return specialtytypeid;
    }

    public void setSpecialtytypeid(String specialtytypeid) {
        this.specialtytypeid = specialtytypeid;
    }

    public String getSpecialtytypename() {
        return specialtytypename;
    }

    public void setSpecialtytypename(String specialtytypename) {
        this.specialtytypename = specialtytypename;
    }

    public String getSpecialtytypepid() {
        return specialtytypepid;
    }

    public void setSpecialtytypepid(String specialtytypepid) {
        this.specialtytypepid = specialtytypepid;
    }

    public String getSpecialtytypepname() {
        return specialtytypepname;
    }

    public void setSpecialtytypepname(String specialtytypepname) {
        this.specialtytypepname = specialtytypepname;
    }

    public String getTrainingapplicationidX() {
        return trainingapplicationidX;
    }

    public void setTrainingapplicationidX(String trainingapplicationidX) {
        this.trainingapplicationidX = trainingapplicationidX;
    }

    public String getUsercardid() {
        return usercardid;
    }

    public void setUsercardid(String usercardid) {
        this.usercardid = usercardid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsernation() {
        return usernation;
    }

    public void setUsernation(String usernation) {
        this.usernation = usernation;
    }

    public String getUserparty() {
        return userparty;
    }

    public void setUserparty(String userparty) {
        this.userparty = userparty;
    }

    public String getUsersex() {
        return usersex;
    }

    public void setUsersex(String usersex) {
        this.usersex = usersex;
    }

    public String getUsersexnote() {
        return usersexnote;
    }

    public void setUsersexnote(String usersexnote) {
        this.usersexnote = usersexnote;
    }

    public String getWorkingyears() {
        return workingyears;
    }

    public void setWorkingyears(String workingyears) {
        this.workingyears = workingyears;
    }

    public String getWorkunit() {
        return workunit;
    }

    public void setWorkunit(String workunit) {
        this.workunit = workunit;
    }

    public String getZjcontenttype() {
        return zjcontenttype;
    }

    public void setZjcontenttype(String zjcontenttype) {
        this.zjcontenttype = zjcontenttype;
    }

    public String getZjfilename() {
        return zjfilename;
    }

    public void setZjfilename(String zjfilename) {
        this.zjfilename = zjfilename;
    }

    /**
     * getZjfilepath and setZjfilepath sit apart, with list accessors between them; where an
     * accessor is placed does not change behaviour.
     */
    public String getZjfilepath() {
        return zjfilepath;
    }

    /**
     * Returns the stored list, not a copy; null when the key was absent.
     */
    public List<TeacherBean> getApprenticelist() {
        return apprenticelist;
    }

    public void setApprenticelist(List<TeacherBean> apprenticelist) {
        this.apprenticelist = apprenticelist;
    }

    /**
     * Returns the stored list itself, so changes through it alter this bean.
     */
    public List<YuLiuBean> getFieldlist() {
        return fieldlist;
    }

    public void setFieldlist(List<YuLiuBean> fieldlist) {
        this.fieldlist = fieldlist;
    }

    public void setZjfilepath(String zjfilepath) {
        this.zjfilepath = zjfilepath;
    }

    public String getZjthumbpath() {
        return zjthumbpath;
    }

    public void setZjthumbpath(String zjthumbpath) {
        this.zjthumbpath = zjthumbpath;
    }

    /**
     * Returns the stored worklist itself; its items are Work2Bean, and changes through it alter
     * this bean.
     */
    public List<Work2Bean> getWorklist() {
        return worklist;
    }

    /**
     * Stores the given reference; passing null clears the list.
     */
    public void setWorklist(List<Work2Bean> worklist) {
        this.worklist = worklist;
    }
}
