/*
 * Gathers the text of one album-related record in a single serializable object: fields for a paint
 * entry (title, content type, requirements, deadline, picture url), a product, an application by a
 * person, an order with layout counts and a per-layout cost, an audit opinion, shipping and
 * contact details, and two attachment lists. Every scalar value is a String that starts as null
 * and is set through its own setter. Whatever populates the object can therefore fill only some
 * fields, and the rest stay null. The getters return exactly what was stored, with no conversion
 * and no check between related fields.
 */
package com.galretra.technologyart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class implements Serializable, writing an instance also writes both AnnexBean lists,
 * which only succeeds if each list and its elements are serializable.
 */
public class PictureAlbumBean implements Serializable {
    private String paintid;
    private String competid;
    private String painttitle;
    private String paintcontenttype;
    private String requirements;
    private String deadline;
    private String publicitypicturesurl;
    private String productid;
    private String productname;
    private String awardtitle;
    private String authorname;
    private String makername;
    private String productintro;
    /**
     * A String flag, not a boolean, so it holds whatever text the source supplies, and null means
     * unset rather than false.
     */
    private String hasapply;
    private String personnelid;
    private String biographyapplyid;
    private String worksname;
    private String applydate;
    /**
     * Status is free text; this class defines no set of allowed values.
     */
    private String status;
    /**
     * The amount is kept as text and is not derived from the layout counts or layoutcostper, so
     * setting one of them does not update the others.
     */
    private String totalamount;
    /**
     * Each layout count is set on its own and none is computed from the others; with worklayoutnum
     * "3" and authorlayoutnum "2", totallayoutnum stays whatever was set rather than becoming "5".
     */
    private String totallayoutnum;
    private String worklayoutnum;
    private String authorlayoutnum;
    /**
     * Stored as text and never recalculated here, so it reflects the value as it was when set.
     */
    private String remainingtime;
    private String orderid;
    private String ordercode;
    private String subject;
    private String layoutcostper;
    private String auditopinion;
    private String expresscompany;
    private String trackingnumber;
    /**
     * The contact is held as contactname and linkmantel, where MyPeriodicalBean uses contacts and
     * telephonenum, so copying between the two classes needs those names mapped; the other address
     * fields share names.
     */
    private String contactname;
    private String linkmantel;
    private String province;
    private String city;
    private String area;
    private String detailedaddress;
    private String postcode;
    private String authorintroduce;
    private String worksintroduce;
    /**
     * Both attachment lists start null, and the setters store the given list object itself, so a
     * caller iterating them must check for null first.
     */
    private List<AnnexBean> filelist;
    /**
     * Kept apart from filelist; the two lists are never merged or cross-checked here, so an entry
     * added to one does not appear in the other.
     */
    private List<AnnexBean> zptp_list;

    public String getPaintid() {
        return paintid;
    }

    public void setPaintid(String paintid) {
        this.paintid = paintid;
    }

    public String getCompetid() {
        return competid;
    }

    public void setCompetid(String competid) {
        this.competid = competid;
    }

    public String getPainttitle() {
        return painttitle;
    }

    public void setPainttitle(String painttitle) {
        this.painttitle = painttitle;
    }

    public String getPaintcontenttype() {
        return paintcontenttype;
    }

    public void setPaintcontenttype(String paintcontenttype) {
        this.paintcontenttype = paintcontenttype;
    }

    public String getRequirements() {
        return requirements;
    }

    public void setRequirements(String requirements) {
        this.requirements = requirements;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getPublicitypicturesurl() {
        return publicitypicturesurl;
    }

    public void setPublicitypicturesurl(String publicitypicturesurl) {
        this.publicitypicturesurl = publicitypicturesurl;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getAwardtitle() {
        return awardtitle;
    }

    public void setAwardtitle(String awardtitle) {
        this.awardtitle = awardtitle;
    }

    public String getAuthorname() {
        return authorname;
    }

    public void setAuthorname(String authorname) {
        this.authorname = authorname;
    }

    public String getMakername() {
        return makername;
    }

    public void setMakername(String makername) {
        this.makername = makername;
    }

    public String getProductintro() {
        return productintro;
    }

    public void setProductintro(String productintro) {
        this.productintro = productintro;
    }

    public String getHasapply() {
        return hasapply;
    }

    public void setHasapply(String hasapply) {
        this.hasapply = hasapply;
    }

    public String getPersonnelid() {
        return personnelid;
    }

    public void setPersonnelid(String personnelid) {
        this.personnelid = personnelid;
    }

    public String getBiographyapplyid() {
        return biographyapplyid;
    }

    public void setBiographyapplyid(String biographyapplyid) {
        this.biographyapplyid = biographyapplyid;
    }

    public String getWorksname() {
        return worksname;
    }

    public void setWorksname(String worksname) {
        this.worksname = worksname;
    }

    public String getApplydate() {
        return applydate;
    }

    public void setApplydate(String applydate) {
        this.applydate = applydate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    public String getTotallayoutnum() {
        return totallayoutnum;
    }

    public void setTotallayoutnum(String totallayoutnum) {
        this.totallayoutnum = totallayoutnum;
    }

    public String getWorklayoutnum() {
        return worklayoutnum;
    }

    public void setWorklayoutnum(String worklayoutnum) {
        this.worklayoutnum = worklayoutnum;
    }

    public String getAuthorlayoutnum() {
        return authorlayoutnum;
    }

    public void setAuthorlayoutnum(String authorlayoutnum) {
        this.authorlayoutnum = authorlayoutnum;
    }

    public String getRemainingtime() {
        return remainingtime;
    }

    public void setRemainingtime(String remainingtime) {
        this.remainingtime = remainingtime;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getLayoutcostper() {
        return layoutcostper;
    }

    public void setLayoutcostper(String layoutcostper) {
        this.layoutcostper = layoutcostper;
    }

    public String getAuditopinion() {
        return auditopinion;
    }

    public void setAuditopinion(String auditopinion) {
        this.auditopinion = auditopinion;
    }

    public String getExpresscompany() {
        return expresscompany;
    }

    public void setExpresscompany(String expresscompany) {
        this.expresscompany = expresscompany;
    }

    public String getTrackingnumber() {
        return trackingnumber;
    }

    public void setTrackingnumber(String trackingnumber) {
        this.trackingnumber = trackingnumber;
    }

    public String getContactname() {
        return contactname;
    }

    public void setContactname(String contactname) {
        this.contactname = contactname;
    }

    public String getLinkmantel() {
        return linkmantel;
    }

    public void setLinkmantel(String linkmantel) {
        this.linkmantel = linkmantel;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDetailedaddress() {
        return detailedaddress;
    }

    public void setDetailedaddress(String detailedaddress) {
        this.detailedaddress = detailedaddress;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getAuthorintroduce() {
        return authorintroduce;
    }

    public void setAuthorintroduce(String authorintroduce) {
        this.authorintroduce = authorintroduce;
    }

    public String getWorksintroduce() {
        return worksintroduce;
    }

    public void setWorksintroduce(String worksintroduce) {
        this.worksintroduce = worksintroduce;
    }

    public List<AnnexBean> getFilelist() {
        return filelist;
    }

    public void setFilelist(List<AnnexBean> filelist) {
        this.filelist = filelist;
    }

    public List<AnnexBean> getZptp_list() {
        return zptp_list;
    }

    public void setZptp_list(List<AnnexBean> zptp_list) {
        this.zptp_list = zptp_list;
    }
}
