/*
 * Holds one candidate's form data. It covers personal details, the current employer and position,
 * and figures for the company's income and profit. It also has a work address split into postcode,
 * fax, telephone, province, city, area and street, plus a home telephone, a company opinion and a
 * list of WorkBean entries. Every scalar field is a string starting null, including the financial
 * figures and the birth date, so nothing is parsed or checked here. It does not implement
 * Serializable, and the work list is typed as ArrayList rather than List.
 */
package com.galretra.technologyart.bean.member;

import java.util.ArrayList;
import java.util.List;

public class CadidateBean {
    private String cadidatename;
    private String gender;
    private String nation;
    private String politicaltitle;
    private String mobilenum;
    /**
     * The birth date stays as text in whatever format the setter receives; no parsing happens
     * here.
     */
    private String birthdate;
    private String email;
    private String companyname;
    private String currentposition;
    private String companyproduct;
    /**
     * A string rather than a boolean, so whatever value it holds is compared as text.
     */
    private String hasreachscale;
    /**
     * Operating income, main business income, total profit and pretax profit are all text, so
     * comparing or adding them needs a numeric parse that handles null and blanks.
     */
    private String operatingincome;
    private String mainbusinessincome;
    private String totalprofit;
    private String pretaxprofit;
    /**
     * The fields prefixed with w form the work address and contact group, from postcode through
     * street address.
     */
    private String wpostcode;
    private String wfax;
    private String wtelphone;
    private String wprovince;
    private String wcity;
    private String warea;
    private String waddress;
    /**
     * A telephone field kept outside the w-prefixed group.
     */
    private String htelphone;
    private String companyopinion;
    /**
     * Declared as ArrayList instead of List, so callers must pass an ArrayList. It stays null
     * until setMpwork_data is called.
     */
    private ArrayList<WorkBean> mpwork_data;

    public String getCadidatename() {
        return cadidatename;
    }

    public void setCadidatename(String cadidatename) {
        this.cadidatename = cadidatename;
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

    public String getPoliticaltitle() {
        return politicaltitle;
    }

    public void setPoliticaltitle(String politicaltitle) {
        this.politicaltitle = politicaltitle;
    }

    public String getMobilenum() {
        return mobilenum;
    }

    public void setMobilenum(String mobilenum) {
        this.mobilenum = mobilenum;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getCompanyproduct() {
        return companyproduct;
    }

    public void setCompanyproduct(String companyproduct) {
        this.companyproduct = companyproduct;
    }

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

    public String getTotalprofit() {
        return totalprofit;
    }

    public void setTotalprofit(String totalprofit) {
        this.totalprofit = totalprofit;
    }

    public String getPretaxprofit() {
        return pretaxprofit;
    }

    public void setPretaxprofit(String pretaxprofit) {
        this.pretaxprofit = pretaxprofit;
    }

    public String getWpostcode() {
        return wpostcode;
    }

    public void setWpostcode(String wpostcode) {
        this.wpostcode = wpostcode;
    }

    public String getWfax() {
        return wfax;
    }

    public void setWfax(String wfax) {
        this.wfax = wfax;
    }

    public String getWtelphone() {
        return wtelphone;
    }

    public void setWtelphone(String wtelphone) {
        this.wtelphone = wtelphone;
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

    public String getCompanyopinion() {
        return companyopinion;
    }

    public void setCompanyopinion(String companyopinion) {
        this.companyopinion = companyopinion;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public ArrayList<WorkBean> getMpwork_data() {
        return mpwork_data;
    }

    /**
     * Keeps the given reference without copying it; null clears the work list.
     */
    public void setMpwork_data(ArrayList<WorkBean> mpwork_data) {
        this.mpwork_data = mpwork_data;
    }
}
