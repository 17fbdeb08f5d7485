/*
 * Holds one record as plain text fields plus a list of nested album items, with one getter and
 * setter pair per field and no other logic. Every scalar value, including the time and cost ones,
 * is kept as a String, so parsing, formatting and range checks are left to whoever fills or reads
 * it. Setters store exactly what they are given and getters hand back the same references, so
 * nothing here validates input or shields the list from outside changes.
 */
package com.galretra.technologyart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets instances go through Java serialization, which succeeds only if the
 * productlist implementation and each PictureAlbumBean in it are serializable too; no
 * serialVersionUID is declared, so the runtime computes one from the class structure and changes
 * to its fields or methods generally alter it.
 */
public class MyPictureAlbumBean implements Serializable {
   /**
    * Time values are whatever text the producer supplied; nothing here parses or compares them, so
    * ordering by time needs the caller to parse first.
    */
   private String createtime;
    private String competstyle;
    private String address;
    private String competid;
    private String compettitle;
    private String deadline;
    /**
     * Kept as a String, so any arithmetic needs an explicit parse that fails on empty or malformed
     * text.
     */
    private String layoutcostper;
    private String linkmanemail;
    private String linkmanname;
    private String linkmantel;
    private String paintcontenttype;
    private String paintid;
    private String painttitle;
    private String postcode;
    private String publicitypicturesurl;
    private String requirements;
    /**
     * Null until setProductlist is called, so callers iterating it must handle that case.
     */
    private List<PictureAlbumBean> productlist;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCompetstyle() {
        return competstyle;
    }

    public void setCompetstyle(String competstyle) {
        this.competstyle = competstyle;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompetid() {
        return competid;
    }

    public void setCompetid(String competid) {
        this.competid = competid;
    }

    public String getCompettitle() {
        return compettitle;
    }

    public void setCompettitle(String compettitle) {
        this.compettitle = compettitle;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getLayoutcostper() {
        return layoutcostper;
    }

    public void setLayoutcostper(String layoutcostper) {
        this.layoutcostper = layoutcostper;
    }

    public String getLinkmanemail() {
        return linkmanemail;
    }

    public void setLinkmanemail(String linkmanemail) {
        this.linkmanemail = linkmanemail;
    }

    public String getLinkmanname() {
        return linkmanname;
    }

    public void setLinkmanname(String linkmanname) {
        this.linkmanname = linkmanname;
    }

    public String getLinkmantel() {
        return linkmantel;
    }

    public void setLinkmantel(String linkmantel) {
        this.linkmantel = linkmantel;
    }

    public String getPaintcontenttype() {
        return paintcontenttype;
    }

    public void setPaintcontenttype(String paintcontenttype) {
        this.paintcontenttype = paintcontenttype;
    }

    public String getPaintid() {
        return paintid;
    }

    public void setPaintid(String paintid) {
        this.paintid = paintid;
    }

    public String getPainttitle() {
        return painttitle;
    }

    public void setPainttitle(String painttitle) {
        this.painttitle = painttitle;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getPublicitypicturesurl() {
        return publicitypicturesurl;
    }

    public void setPublicitypicturesurl(String publicitypicturesurl) {
        this.publicitypicturesurl = publicitypicturesurl;
    }

    public String getRequirements() {
        return requirements;
    }

    public void setRequirements(String requirements) {
        this.requirements = requirements;
    }

    public List<PictureAlbumBean> getProductlist() {
        return productlist;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * getProductlist.
     */
    public void setProductlist(List<PictureAlbumBean> productlist) {
        this.productlist = productlist;
    }

    public static class ProductlistBean {
    }
}
