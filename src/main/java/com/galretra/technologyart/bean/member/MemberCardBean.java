/*
 * Holds one membership certificate's display data: the issuing association, the file path, the id,
 * and the type and application status, each as a code plus a separate display text, along with the
 * rejection reason. It is a plain mutable bean with a getter and setter per field; every field
 * starts as null, and no method derives the text fields from the codes.
 */
package com.galretra.technologyart.bean.member;

/**
 * 会员证书实体类
 */

public class MemberCardBean {

    private String organname;            //行业协会名称
    private String cardpath;              //证书路径
    private String membercardid;           //证书Id
    private String cardtype;           //证书类型
    /**
     * This text is set independently of cardtype, so changing the code leaves it as it was.
     */
    private String cardtypetxt;           //证书类型文字显示
    private String apply_status;          //证书申请状态
    private String apply_statustxt;          //证书申请状态文字显示
    /**
     * Nothing clears this when apply_status changes, so an old reason stays unless the caller
     * resets it.
     */
    private String rejectreason;          //驳回原因

    public String getOrganname() {
        return organname;
    }

    public void setOrganname(String organname) {
        this.organname = organname;
    }

    public String getRejectreason() {
        return rejectreason;
    }

    public void setRejectreason(String rejectreason) {
        this.rejectreason = rejectreason;
    }

    public String getCardpath() {
        return cardpath;
    }

    public void setCardpath(String cardpath) {
        this.cardpath = cardpath;
    }

    public String getMembercardid() {
        return membercardid;
    }

    public void setMembercardid(String membercardid) {
        this.membercardid = membercardid;
    }

    public String getCardtype() {
        return cardtype;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
    }

    public String getCardtypetxt() {
        return cardtypetxt;
    }

    public void setCardtypetxt(String cardtypetxt) {
        this.cardtypetxt = cardtypetxt;
    }

    public String getApply_status() {
        return apply_status;
    }

    public void setApply_status(String apply_status) {
        this.apply_status = apply_status;
    }

    public String getApply_statustxt() {
        return apply_statustxt;
    }

    public void setApply_statustxt(String apply_statustxt) {
        this.apply_statustxt = apply_statustxt;
    }
}
