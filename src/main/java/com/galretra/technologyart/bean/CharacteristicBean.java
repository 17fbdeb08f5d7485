/*
 * Carries one declaration for a characteristic application: category, subject, department, contact
 * and applicant details, postal address, review opinion, status code and label, and the validity
 * period. Three lists travel with it: declaration form attachments, declaration material
 * attachments, and the material entries marked for deletion. Every value sits in a mutable field
 * behind a getter and setter pair. No equals or hashCode is defined, so two instances are equal
 * only when they are the same object.
 */
package com.galretra.technologyart.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializing this bean also writes the AnnexBean elements of sbb and sbzl, so it succeeds only
 * when those elements are serializable too.
 */
public class CharacteristicBean implements Serializable {
    private String applytype;//申报类别
    private String applytypenote;//申报类别说明
    private String title;//申报主题
    /**
     * Starts as an empty string rather than null, so code that tests only for null will not notice
     * that it was never set.
     */
    private String titleid = "";
    private String applydeptname;//申报部门名称
    private String areacontactsname;//园区联系人
    private String areacontactsphone;//联系人电话
    private String areafax;//传真
    private String areapersonname;//申请人姓名
    private String areapersonphone;//申请人电话
    /**
     * Unlike sbzl and dellist this list starts null, so check getSbb for null before iterating
     * until setSbb has been called.
     */
    private List<AnnexBean> sbb;//申报表
    /**
     * Created empty, so getSbzl returns a usable list on a fresh bean and callers can add to it
     * directly.
     */
    private List<AnnexBean> sbzl = new ArrayList<>();//申报书资料
    /**
     * Also created empty; the getter hands out this same list, so entries added through
     * getDellist() stay in the bean.
     */
    private List<String> dellist = new ArrayList<>();//删除的申报书资料
    private String areapersonpost;//申请人职务
    private String assistid;
    private String auditopinion;//审核意见
    private String characteristicid;
    private String characteristicname;
    private String declarationnametitle;
    private String declarationrole;//申报角色
    /**
     * The status is split into a code here and a display name in declarationstatusnote; the two
     * are set separately and nothing here keeps them matched.
     */
    private String declarationstatus;//申报状态编号
    private String declarationstatusnote;//申报状态名称
    private String declarationtime;//申报时间
    private String empid;


    private String postaladdress;//详细地址
    private String postalarea;//区
    private String postalcity;//市
    private String postalcode;//邮政编码
    private String postalprovince;//省


    private String states;


    /**
     * Both ends of the period are plain strings with no format or order check, so an end before
     * the start is accepted as is.
     */
    private String validitytermend;//开展时间截止时间
    private String validitytermstart;//起始时间

    public List<AnnexBean> getSbb() {
        return sbb;
    }

    /**
     * Keeps the given list itself, not a copy, so later changes to the caller's list show up in
     * the bean; passing null makes getSbb return null.
     */
    public void setSbb(List<AnnexBean> sbb) {
        this.sbb = sbb;
    }

    public List<AnnexBean> getSbzl() {
        return sbzl;
    }

    /**
     * Replaces the initial empty list; passing null removes the non-null default that a fresh bean
     * returns from getSbzl.
     */
    public void setSbzl(List<AnnexBean> sbzl) {
        this.sbzl = sbzl;
    }

    public List<String> getDellist() {
        return dellist;
    }

    /**
     * Same sharing as setSbzl: the bean keeps the caller's list reference, and null replaces the
     * empty default.
     */
    public void setDellist(List<String> dellist) {
        this.dellist = dellist;
    }

    public String getAuditopinion() {
        return auditopinion;
    }

    public void setAuditopinion(String auditopinion) {
        this.auditopinion = auditopinion;
    }

    public String getTitleid() {
        return titleid;
    }

    public void setTitleid(String titleid) {
        this.titleid = titleid;
    }

    public String getDeclarationstatusnote() {
        return declarationstatusnote;
    }

    public void setDeclarationstatusnote(String declarationstatusnote) {
        this.declarationstatusnote = declarationstatusnote;
    }

    public String getApplytype() {
        return applytype;
    }

    public void setApplytype(String applytype) {
        this.applytype = applytype;
    }

    public String getApplytypenote() {
        return applytypenote;
    }

    public void setApplytypenote(String applytypenote) {
        this.applytypenote = applytypenote;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getApplydeptname() {
        return applydeptname;
    }

    public void setApplydeptname(String applydeptname) {
        this.applydeptname = applydeptname;
    }

    public String getAreacontactsname() {
        return areacontactsname;
    }

    public void setAreacontactsname(String areacontactsname) {
        this.areacontactsname = areacontactsname;
    }

    public String getAreacontactsphone() {
        return areacontactsphone;
    }

    public void setAreacontactsphone(String areacontactsphone) {
        this.areacontactsphone = areacontactsphone;
    }

    public String getAreafax() {
        return areafax;
    }

    public void setAreafax(String areafax) {
        this.areafax = areafax;
    }

    public String getAreapersonname() {
        return areapersonname;
    }

    public void setAreapersonname(String areapersonname) {
        this.areapersonname = areapersonname;
    }

    public String getAreapersonphone() {
        return areapersonphone;
    }

    public void setAreapersonphone(String areapersonphone) {
        this.areapersonphone = areapersonphone;
    }

    public String getAreapersonpost() {
        return areapersonpost;
    }

    public void setAreapersonpost(String areapersonpost) {
        this.areapersonpost = areapersonpost;
    }

    public String getAssistid() {
        return assistid;
    }

    public void setAssistid(String assistid) {
        this.assistid = assistid;
    }

    public String getCharacteristicid() {
        return characteristicid;
    }

    public void setCharacteristicid(String characteristicid) {
        this.characteristicid = characteristicid;
    }

    public String getCharacteristicname() {
        return characteristicname;
    }

    public void setCharacteristicname(String characteristicname) {
        this.characteristicname = characteristicname;
    }

    public String getDeclarationnametitle() {
        return declarationnametitle;
    }

    public void setDeclarationnametitle(String declarationnametitle) {
        this.declarationnametitle = declarationnametitle;
    }

    public String getDeclarationrole() {
        return declarationrole;
    }

    public void setDeclarationrole(String declarationrole) {
        this.declarationrole = declarationrole;
    }

    public String getDeclarationstatus() {
        return declarationstatus;
    }

    public void setDeclarationstatus(String declarationstatus) {
        this.declarationstatus = declarationstatus;
    }

    public String getDeclarationtime() {
        return declarationtime;
    }

    public void setDeclarationtime(String declarationtime) {
        this.declarationtime = declarationtime;
    }

    public String getEmpid() {
        return empid;
    }

    public void setEmpid(String empid) {
        this.empid = empid;
    }

    public String getPostaladdress() {
        return postaladdress;
    }

    public void setPostaladdress(String postaladdress) {
        this.postaladdress = postaladdress;
    }

    public String getPostalarea() {
        return postalarea;
    }

    public void setPostalarea(String postalarea) {
        this.postalarea = postalarea;
    }

    public String getPostalcity() {
        return postalcity;
    }

    public void setPostalcity(String postalcity) {
        this.postalcity = postalcity;
    }

    public String getPostalcode() {
        return postalcode;
    }

    public void setPostalcode(String postalcode) {
        this.postalcode = postalcode;
    }

    public String getPostalprovince() {
        return postalprovince;
    }

    public void setPostalprovince(String postalprovince) {
        this.postalprovince = postalprovince;
    }

    public String getStates() {
        return states;
    }

    public void setStates(String states) {
        this.states = states;
    }

    public String getValiditytermend() {
        return validitytermend;
    }

    public void setValiditytermend(String validitytermend) {
        this.validitytermend = validitytermend;
    }

    public String getValiditytermstart() {
        return validitytermstart;
    }

    public void setValiditytermstart(String validitytermstart) {
        this.validitytermstart = validitytermstart;
    }
}
