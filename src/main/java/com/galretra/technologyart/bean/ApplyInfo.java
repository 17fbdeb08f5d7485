/*
 * Carries one training application: the applicant's personal, contact and mailing details, the
 * training it is for, a total amount, and three lists of nested records (fieldlist, worklist and
 * apprenticelist). Every scalar field is a plain string, and each field is read and written only
 * through its getter and setter, with no checks or conversions. The class is Serializable, so a
 * whole application, lists included, can be written and read back as one object.
 */
package com.galretra.technologyart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape; adding or removing
 * fields changes it, and copies serialized earlier then fail to read back.
 */
public class ApplyInfo implements Serializable{
    private String assistid;
    private String awardsofworks;
    private String trainingapplicationid;
    private String trainingid;
    private String ismember;
    private String username;
    private String birthdate;
    private String usernation;
    private String userparty;
    private String educationbackground;
    private String specialtytypeid;
    private String honortitle;
    private String workunit;
    private String usercardid;
    private String workingyears;
    private String presentduty;
    private String fixphone;
    private String contactprovince;
    private String contactcity;
    private String contactarea;
    private String contactaddress;
    private String postalcode;
    private String mobile;
    private String email;
    private String graduateschool;
    private String learnmajor;
    private String mailprovince;
    private String mailcity;
    private String mailarea;
    private String mailaddress;
    /**
     * Serializing an ApplyInfo also serializes every element of these lists, so YuLiuBean,
     * Work2Bean and TeacherBean instances, and the list objects themselves, must be serializable
     * too.
     */
    private List<YuLiuBean> fieldlist;
    private List<Work2Bean> worklist;
    private String trainingtitle;
    /**
     * totalamount is text and is not parsed here; any arithmetic must convert it first and handle
     * null or non-numeric values.
     */
    private String totalamount;

    /**
     * usersex is stored as given; whatever code or label the caller uses is not checked.
     */
    private String usersex;

    /**
     * No code links these six fields to usernation, userparty, honortitle, educationbackground or
     * learnmajor; each holds only the value last set on it.
     */
    private String dangpai;//党派
    private String minzu;//民族
    private String zhicheng;//职称
    private String wenhuachengud;//文化程度
    private String zhuanye1;//所学专业
    /**
     * zhuanye1 and zhuanye2 are two separate slots; nothing orders or merges them.
     */
    private String zhuanye2;//所学专业

    public List<Work2Bean> getWorklist() {
        return worklist;
    }

    public void setWorklist(List<Work2Bean> worklist) {
        this.worklist = worklist;
    }

    public String getUsersex() {
        return usersex;
    }


    /**
     * Returns the stored list itself, so changes made through it also change this ApplyInfo; the
     * same holds for fieldlist and worklist.
     */
    public List<TeacherBean> getApprenticelist() {
        return apprenticelist;
    }

    public void setApprenticelist(List<TeacherBean> apprenticelist) {
        this.apprenticelist = apprenticelist;
    }



    /**
     * Declaring this field below its accessors makes no difference at runtime; like every other
     * field here, it starts null.
     */
    private List<TeacherBean> apprenticelist;

    public List<YuLiuBean> getFieldlist() {
        return fieldlist;
    }

    public void setFieldlist(List<YuLiuBean> fieldlist) {
        this.fieldlist = fieldlist;
    }

    public void setUsersex(String usersex) {
        this.usersex = usersex;
    }

    public String getDangpai() {
        return dangpai;
    }

    public void setDangpai(String dangpai) {
        this.dangpai = dangpai;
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

    public String getAssistid() {
        return assistid;
    }

    public void setAssistid(String assistid) {
        this.assistid = assistid;
    }

    public String getAwardsofworks() {
        return awardsofworks;
    }

    public void setAwardsofworks(String awardsofworks) {
        this.awardsofworks = awardsofworks;
    }

    /**
     * trainingapplicationid and trainingid are kept apart; neither is derived from the other.
     */
    public String getTrainingapplicationid() {
        return trainingapplicationid;
    }

    public void setTrainingapplicationid(String trainingapplicationid) {
        this.trainingapplicationid = trainingapplicationid;
    }

    public String getTrainingid() {
        return trainingid;
    }

    public void setTrainingid(String trainingid) {
        this.trainingid = trainingid;
    }

    /**
     * ismember is a string rather than a boolean, so it can be null or hold whatever marker the
     * caller stores.
     */
    public String getIsmember() {
        return ismember;
    }

    public void setIsmember(String ismember) {
        this.ismember = ismember;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * birthdate is free text with no enforced format, so readers must parse whatever form was
     * stored.
     */
    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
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

    public String getEducationbackground() {
        return educationbackground;
    }

    public void setEducationbackground(String educationbackground) {
        this.educationbackground = educationbackground;
    }

    public String getSpecialtytypeid() {
        return specialtytypeid;
    }

    public void setSpecialtytypeid(String specialtytypeid) {
        this.specialtytypeid = specialtytypeid;
    }

    public String getHonortitle() {
        return honortitle;
    }

    public void setHonortitle(String honortitle) {
        this.honortitle = honortitle;
    }

    public String getWorkunit() {
        return workunit;
    }

    public void setWorkunit(String workunit) {
        this.workunit = workunit;
    }

    public String getUsercardid() {
        return usercardid;
    }

    public void setUsercardid(String usercardid) {
        this.usercardid = usercardid;
    }

    /**
     * workingyears is also text, not a count, so it can be null or empty and is never defaulted to
     * zero.
     */
    public String getWorkingyears() {
        return workingyears;
    }

    public void setWorkingyears(String workingyears) {
        this.workingyears = workingyears;
    }

    public String getPresentduty() {
        return presentduty;
    }

    public void setPresentduty(String presentduty) {
        this.presentduty = presentduty;
    }

    /**
     * Phone numbers are strings, which keeps leading zeros and separators exactly as entered.
     */
    public String getFixphone() {
        return fixphone;
    }

    public void setFixphone(String fixphone) {
        this.fixphone = fixphone;
    }

    /**
     * The contact address fields and the mail address fields are separate sets; filling one never
     * fills the other.
     */
    public String getContactprovince() {
        return contactprovince;
    }

    public void setContactprovince(String contactprovince) {
        this.contactprovince = contactprovince;
    }

    public String getContactcity() {
        return contactcity;
    }

    public void setContactcity(String contactcity) {
        this.contactcity = contactcity;
    }

    public String getContactarea() {
        return contactarea;
    }

    public void setContactarea(String contactarea) {
        this.contactarea = contactarea;
    }

    public String getContactaddress() {
        return contactaddress;
    }

    public void setContactaddress(String contactaddress) {
        this.contactaddress = contactaddress;
    }

    public String getPostalcode() {
        return postalcode;
    }

    public void setPostalcode(String postalcode) {
        this.postalcode = postalcode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGraduateschool() {
        return graduateschool;
    }

    public void setGraduateschool(String graduateschool) {
        this.graduateschool = graduateschool;
    }

    public String getLearnmajor() {
        return learnmajor;
    }

    public void setLearnmajor(String learnmajor) {
        this.learnmajor = learnmajor;
    }

    public String getMailprovince() {
        return mailprovince;
    }

    public void setMailprovince(String mailprovince) {
        this.mailprovince = mailprovince;
    }

    public String getMailcity() {
        return mailcity;
    }

    public void setMailcity(String mailcity) {
        this.mailcity = mailcity;
    }

    public String getMailarea() {
        return mailarea;
    }

    public void setMailarea(String mailarea) {
        this.mailarea = mailarea;
    }

    public String getMailaddress() {
        return mailaddress;
    }

    public void setMailaddress(String mailaddress) {
        this.mailaddress = mailaddress;
    }

    public String getSocialorganization() {
        return socialorganization;
    }

    public void setSocialorganization(String socialorganization) {
        this.socialorganization = socialorganization;
    }

    private String socialorganization;


    /**
     * The title is stored alongside trainingid with no link between them, so changing the id does
     * not change the title.
     */
    public String getTrainingtitle() {
        return trainingtitle;
    }

    public void setTrainingtitle(String trainingtitle) {
        this.trainingtitle = trainingtitle;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }


}
