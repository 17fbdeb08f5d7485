/*
 * Holds the same eighteen String properties as ExcellenceWorkBean, under the same names, plus
 * nativeProductImgPath and the boolean isRemovePic. Nothing here links those two extras to
 * productImg, so the code that sets them decides how the three combine. Every accessor stores or
 * returns its value as given, with no conversion or check.
 */
package com.galretra.technologyart.bean.door;

public class StyleProductBean {

    private String author;
    private String authorEn;
    private String birthday;
    /**
     * Each base field and its En partner are set separately, and a null En value is never replaced
     * by the base one.
     */
    private String companyName;
    private String companyNameEn;
    private String description;
    private String descriptionEn;
    private String gender;
    private String gendertxt;
    /**
     * personalProductId and personalStyleId are independent Strings, and nothing here keeps them
     * consistent.
     */
    private String personalProductId;
    private String personalStyleId;
    private String productImg;
    /**
     * releaseDate stays raw text, so date order or range checks must parse it first.
     */
    private String releaseDate;
    private String specialtyTypeId;
    private String specialtytypename;
    private String title;
    private String titleEn;
    private String userid;

    /**
     * Separate from productImg: setting either one leaves the other unchanged, so both can hold
     * values at once.
     */
    private String nativeProductImgPath;

    /**
     * Starts false by the Java default for boolean fields, so a new instance reads false until
     * setRemovePic(true) is called.
     */
    private boolean isRemovePic;

    /**
     * With the getter named isRemovePic and the setter setRemovePic, bean-style introspection sees
     * a boolean property called removePic. Anything that maps by field name sees isRemovePic
     * instead.
     */
    public boolean isRemovePic() {
        return isRemovePic;
    }

    public void setRemovePic(boolean removePic) {
        isRemovePic = removePic;
    }

    public String getNativeProductImgPath() {
        return nativeProductImgPath;
    }

    public void setNativeProductImgPath(String nativeProductImgPath) {
        this.nativeProductImgPath = nativeProductImgPath;
    }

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
