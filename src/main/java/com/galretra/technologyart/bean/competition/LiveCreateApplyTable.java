/*
 * Serializable form holding one application: which competition and group it targets, applyhead and
 * filepath, the applicant's personal and contact details, the company's contact and address
 * fields, a personal introduction, and a list of custom field entries. Every value is a string
 * except the custom field list. Nothing is validated or defaulted, so unset fields stay null. The
 * one-argument constructor fills only the competition id, and every other field is set afterward
 * through the setters.
 */
package com.galretra.technologyart.bean.competition;

import java.io.Serializable;
import java.util.List;

public class LiveCreateApplyTable implements Serializable {
    /**
     * Id of the competition the form targets, and the only field the one-argument constructor
     * sets.
     */
    private String competid;
    private String groupid;
    private String applyhead;
    private String filepath;
    private String authorname;
    private String gender;
    private String identcardid;
    private String mobile;
    private String companyname;
    private String companytel;
    private String companyfax;
    private String email;
    private String postcode;
    /**
     * Province, city, area and street address of the company are four separate strings, so showing
     * one full address means joining them.
     */
    private String companyprovince;
    private String companycity;
    private String companyarea;
    private String companyaddress;
    private String personalintro;
    /**
     * Entries of type CustomFieldBean. The list stays null until setFieldjson is called, so
     * readers should check it before iterating.
     */
    private List<CustomFieldBean> fieldjson;

    /**
     * Leaves every field null; a caller or serializer fills them through the setters.
     */
    public LiveCreateApplyTable() {
    }

    /**
     * Starts a form for a known competition, with every other field still null.
     */
    public LiveCreateApplyTable(String competid) {
        this.competid = competid;
    }

    public String getCompetid() {
        return competid;
    }

    public void setCompetid(String competid) {
        this.competid = competid;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getApplyhead() {
        return applyhead;
    }

    public void setApplyhead(String applyhead) {
        this.applyhead = applyhead;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getAuthorname() {
        return authorname;
    }

    public void setAuthorname(String authorname) {
        this.authorname = authorname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIdentcardid() {
        return identcardid;
    }

    public void setIdentcardid(String identcardid) {
        this.identcardid = identcardid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getCompanytel() {
        return companytel;
    }

    public void setCompanytel(String companytel) {
        this.companytel = companytel;
    }

    public String getCompanyfax() {
        return companyfax;
    }

    public void setCompanyfax(String companyfax) {
        this.companyfax = companyfax;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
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

    public String getCompanyaddress() {
        return companyaddress;
    }

    public void setCompanyaddress(String companyaddress) {
        this.companyaddress = companyaddress;
    }

    public String getPersonalintro() {
        return personalintro;
    }

    public void setPersonalintro(String personalintro) {
        this.personalintro = personalintro;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<CustomFieldBean> getFieldjson() {
        return fieldjson;
    }

    /**
     * Keeps the caller's list reference without copying it; passing null clears the custom fields.
     */
    public void setFieldjson(List<CustomFieldBean> fieldjson) {
        this.fieldjson = fieldjson;
    }
}
