/*
 * Holds a member's own profile page. It covers the member's id and type, member and company names,
 * audit status and rejection reason, a publicity path and introduction, an English name and
 * introduction, an isshowEn value and a list of StyleProductBean works. Most strings start null.
 * isshowEn starts as "0" and the product list starts empty, so those two can be read without null
 * checks on a new bean.
 */
package com.galretra.technologyart.bean.member;

import com.galretra.technologyart.bean.door.StyleProductBean;

import java.util.ArrayList;
import java.util.List;

public class MemberPersonalStyleBean {
    private String personalStyleId;
    private String memberid;
    private String membertype;
    private String membername;
    private String companyname;
    /**
     * Audit status and rejection reason are independent strings; nothing here clears rejectreason
     * when the status changes.
     */
    private String auditstatus;
    private String rejectreason;
    private String publicizePath;
    private String introduction;
    /**
     * The English name and introduction start null, and nothing copies the default-language text
     * into them.
     */
    private String nameEn;
    private String introductionEn;
    /**
     * Defaults to the text "0" rather than null. It is a string, so compare it as text, not as a
     * boolean.
     */
    private String isshowEn = "0";
    /**
     * Starts as an empty ArrayList, so getProducts returns a non-null list until setProducts
     * replaces it, possibly with null.
     */
    private List<StyleProductBean> products = new ArrayList<>();

    public String getPersonalStyleId() {
        return personalStyleId;
    }

    public void setPersonalStyleId(String personalStyleId) {
        this.personalStyleId = personalStyleId;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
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

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getAuditstatus() {
        return auditstatus;
    }

    public void setAuditstatus(String auditstatus) {
        this.auditstatus = auditstatus;
    }

    public String getRejectreason() {
        return rejectreason;
    }

    public void setRejectreason(String rejectreason) {
        this.rejectreason = rejectreason;
    }

    public String getPublicizePath() {
        return publicizePath;
    }

    public void setPublicizePath(String publicizePath) {
        this.publicizePath = publicizePath;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getIntroductionEn() {
        return introductionEn;
    }

    public void setIntroductionEn(String introductionEn) {
        this.introductionEn = introductionEn;
    }

    public String getIsshowEn() {
        return isshowEn;
    }

    public void setIsshowEn(String isshowEn) {
        this.isshowEn = isshowEn;
    }

    /**
     * Returns the live list, so adding to it changes this bean directly.
     */
    public List<StyleProductBean> getProducts() {
        return products;
    }

    public void setProducts(List<StyleProductBean> products) {
        this.products = products;
    }
}
