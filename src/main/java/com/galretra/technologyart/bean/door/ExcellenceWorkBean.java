/*
 * Holds one work entry as eighteen String properties covering the work itself (title, description,
 * image, release date), its author and company, the author's gender and birthday, and ids for a
 * product, a style, a specialty type and a user. Several fields come in pairs, a base field and
 * one suffixed En, and the two are kept independent. Setting one never fills the other, so a
 * reader choosing between them must supply its own fallback when one is null. No field is
 * converted or validated, and dates, ids and gender stay as the text they were set to.
 */
package com.galretra.technologyart.bean.door;

public class ExcellenceWorkBean {

    private String author;
    private String authorEn;
    private String birthday;
    private String companyName;
    private String companyNameEn;
    private String description;
    private String descriptionEn;
    /**
     * gender and gendertxt are stored separately and neither is derived from the other, so whoever
     * sets one must keep the other in step.
     */
    private String gender;
    private String gendertxt;
    /**
     * personalProductId and personalStyleId are plain Strings, and nothing here keeps them
     * consistent with each other.
     */
    private String personalProductId;
    private String personalStyleId;
    /**
     * productImg holds whatever text was set, with no path or URL check applied.
     */
    private String productImg;
    private String releaseDate;
    /**
     * specialtyTypeId and specialtytypename differ in capitalization style, so a mapper matching
     * by property name must use each spelling exactly.
     */
    private String specialtyTypeId;
    private String specialtytypename;
    private String title;
    private String titleEn;
    private String userid;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthorEn() {
        return authorEn;
    }

    public void setAuthorEn(String authorEn) {
        this.authorEn = authorEn;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyNameEn() {
        return companyNameEn;
    }

    public void setCompanyNameEn(String companyNameEn) {
        this.companyNameEn = companyNameEn;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public void setDescriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGendertxt() {
        return gendertxt;
    }

    public void setGendertxt(String gendertxt) {
        this.gendertxt = gendertxt;
    }

    public String getPersonalProductId() {
        return personalProductId;
    }

    public void setPersonalProductId(String personalProductId) {
        this.personalProductId = personalProductId;
    }

    public String getPersonalStyleId() {
        return personalStyleId;
    }

    public void setPersonalStyleId(String personalStyleId) {
        this.personalStyleId = personalStyleId;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getSpecialtyTypeId() {
        return specialtyTypeId;
    }

    public void setSpecialtyTypeId(String specialtyTypeId) {
        this.specialtyTypeId = specialtyTypeId;
    }

    public String getSpecialtytypename() {
        return specialtytypename;
    }

    public void setSpecialtytypename(String specialtytypename) {
        this.specialtytypename = specialtytypename;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
