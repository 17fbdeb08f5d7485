/*
 * Gathers one submission to a call for works in a mutable, serializable bean: author and contact
 * details, article text, postal and courier data, order and payment data, the collection it
 * answers, review and send statuses, attachment lists and a nested list of people. Every scalar
 * value, dates and amounts included, is a string passed through unchanged. Some names differ only
 * in case but are separate fields, while the getStats and setStats pair reuses another field. No
 * equals or hashCode is defined, so equality is object identity.
 */
package com.galretra.technologyart.bean;

import java.io.Serializable;
import java.util.List;

public class ContributeBean implements Serializable {
    /**
     * Province, city and area are three separate fields; together with detailedaddress and
     * postcode they form the mailing address, but nothing here joins them.
     */
    private String province;//投稿省
    private String city;//市
    private String area;//区
    /**
     * articleAbstract and the lowercase articleabstract further down are two different fields with
     * their own accessor pairs; filling one leaves the other null.
     */
    private String articleAbstract;//文章摘要
    private String authoremail;//作者邮件
    private String authorname;//作者名称
    private String bizId;//业务ID

    private String manuscriptid;
    private String itemid;
    private String subject;//论文主题
    private String worksname;//作品名称
    private String applyport;//申请端口
    /**
     * submissiondate, date, actiontime, deadline, starttime and publicationdate are all unchecked
     * strings, so a caller comparing or sorting them must parse them first.
     */
    private String submissiondate;//提交日期
    private String date;//投稿执行时间
    private String title;//投稿标题
    private String trackingnumber;//投稿跟踪号
    private String expresscompany;//快递公司
    /**
     * status is separate from manuscriptstatus, sendstatus and invitestatus; each has its own
     * accessors and none is derived from another.
     */
    private String status;
    private String manuscriptstatus;//投稿状态
    private String typename;//征稿类型
    private String articlecontent;//文章内容
    private String authorintroduce;//作者简介
    private String ordercode;//订单编码
    /**
     * Amounts such as totalamount, payorder and layoutcostper are text, so a value like "12.50"
     * must be parsed before summing or comparing.
     */
    private String totalamount;//订单总金额
    /**
     * This field is also read and written by getStats and setStats, so a value set through either
     * accessor pair is visible through the other.
     */
    private String isoverdate;//是否逾期
    private String authortel;//作者电话
    private String paytype;//支付方式
    private String authordignity;//作者职称
    /**
     * orderid and orderId differ only in case yet are two fields; getOrderid and getOrderId return
     * different values, and setting one does not set the other.
     */
    private String orderid;//订单ID
    private String orderId;//订单编号
    private String actiontime;//执行时间
    private String auditopinion;//审核意见
    private String articleabstract;//文章摘要
    private String articletitle;//文章标题
    private String linkmanemail;//联系人邮件
    private String linkmanmobile;//联系人电话
    private String linkmanname;//联系人姓名
    private String sendstatus;//发送状态
    /**
     * detailed is a separate field with its own accessors; neither this nor detailedaddress is
     * filled from the other.
     */
    private String detailedaddress;
    private String detailed;
    /**
     * Both attachment lists start null, so getTgfj_list and getTgtp_list return null until a list
     * is set; iterate only after a null check.
     */
    private List<AnnexBean> tgfj_list;
    private List<AnnexBean> tgtp_list;
    /**
     * Defaults to the text "- -" rather than null, so a bean whose postcode was never set still
     * returns "- -" from getPostcode.
     */
    private String postcode = "- -";
    private String invitestatus;
    private String paintid;
    private String painttitle;
    private String type;
    private String collectionid;
    private String specialmanuscriptid;
    private String collectiontitle;
    private String publicitypicturesurl;
    private String requirements;
    private String deadline;
    private String hasenddate;
    private String starttime;
    private String publicationdate;
    private String userid;
    private String pagenum;
    private String worksintroduce;
    private String layoutcostper;
    private String linkmantel;
    private String haspay;
    private String paintcontenttype;
    /**
     * Starts null like the attachment lists; its elements are the nested PersonlistBean type
     * declared at the end of this class.
     */
    private List<PersonlistBean> personlist;
    private String synopsis;
    /**
     * A single attachment held apart from tgtp_list; setting one does not change the other.
     */
    private AnnexBean tgtp;


    public List<AnnexBean> getTgfj_list() {
        return tgfj_list;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later changes to that list show up here;
     * setTgtp_list and setPersonlist behave the same way.
     */
    public void setTgfj_list(List<AnnexBean> tgfj_list) {
        this.tgfj_list = tgfj_list;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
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

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getAuditopinion() {
        return auditopinion;
    }

    public void setAuditopinion(String auditopinion) {
        this.auditopinion = auditopinion;
    }

    public String getActiontime() {
        return actiontime;
    }

    public void setActiontime(String actiontime) {
        this.actiontime = actiontime;
    }

    public AnnexBean getTgtp() {
        return tgtp;
    }

    public void setTgtp(AnnexBean tgtp) {
        this.tgtp = tgtp;
    }

    public String getIsoverdate() {
        return isoverdate;
    }

    public void setIsoverdate(String isoverdate) {
        this.isoverdate = isoverdate;
    }

    public String getDetailed() {
        return detailed;
    }

    public void setDetailed(String detailed) {
        this.detailed = detailed;
    }

    public String getArticleAbstract() {
        return articleAbstract;
    }

    public void setArticleAbstract(String articleAbstract) {
        this.articleAbstract = articleAbstract;
    }

    /**
     * Returns isoverdate, so getStats and getIsoverdate always give the same value.
     */
    public String getStats() {
        return isoverdate;
    }

    /**
     * Writes isoverdate, the same field setIsoverdate writes; whichever of the two setters runs
     * last decides the value.
     */
    public void setStats(String isoverdate) {
        this.isoverdate = isoverdate;
    }


    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCollectiontitle() {
        return collectiontitle;
    }

    public void setCollectiontitle(String collectiontitle) {
        this.collectiontitle = collectiontitle;
    }

    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getHasenddate() {
        return hasenddate;
    }

    public void setHasenddate(String hasenddate) {
        this.hasenddate = hasenddate;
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

    public String getPublicationdate() {
        return publicationdate;
    }

    public void setPublicationdate(String publicationdate) {
        this.publicationdate = publicationdate;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCollectionid() {
        return collectionid;
    }

    public void setCollectionid(String collectionid) {
        this.collectionid = collectionid;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getApplyport() {
        return applyport;
    }

    public void setApplyport(String applyport) {
        this.applyport = applyport;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAuthordignity() {
        return authordignity;
    }

    public void setAuthordignity(String authordignity) {
        this.authordignity = authordignity;
    }

    public String getAuthoremail() {
        return authoremail;
    }

    public void setAuthoremail(String authoremail) {
        this.authoremail = authoremail;
    }

    public String getAuthorintroduce() {
        return authorintroduce;
    }

    public void setAuthorintroduce(String authorintroduce) {
        this.authorintroduce = authorintroduce;
    }

    public String getAuthorname() {
        return authorname;
    }

    public void setAuthorname(String authorname) {
        this.authorname = authorname;
    }

    public String getAuthortel() {
        return authortel;
    }

    public void setAuthortel(String authortel) {
        this.authortel = authortel;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDetailedaddress() {
        return detailedaddress;
    }

    public void setDetailedaddress(String detailedaddress) {
        this.detailedaddress = detailedaddress;
    }

    public String getExpresscompany() {
        return expresscompany;
    }

    public void setExpresscompany(String expresscompany) {
        this.expresscompany = expresscompany;
    }

    public String getInvitestatus() {
        return invitestatus;
    }

    public void setInvitestatus(String invitestatus) {
        this.invitestatus = invitestatus;
    }

    public String getManuscriptstatus() {
        return manuscriptstatus;
    }

    public void setManuscriptstatus(String manuscriptstatus) {
        this.manuscriptstatus = manuscriptstatus;
    }

    /**
     * Returns orderId, the field with the capital I; getOrderid below reads the other field.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getPagenum() {
        return pagenum;
    }

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
    }

    /**
     * Reads payorder, which is declared lower in the class; Java lets methods use a field declared
     * after them, and it still starts null.
     */
    public String getPayorder() {
        return payorder;
    }

    public void setPayorder(String payorder) {
        this.payorder = payorder;
    }

    public String getPostcode() {
        return postcode;
    }

    /**
     * Passing null replaces the "- -" default, so getPostcode can return null after this call.
     */
    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getSendstatus() {
        return sendstatus;
    }

    public void setSendstatus(String sendstatus) {
        this.sendstatus = sendstatus;
    }

    public String getSpecialmanuscriptid() {
        return specialmanuscriptid;
    }

    public void setSpecialmanuscriptid(String specialmanuscriptid) {
        this.specialmanuscriptid = specialmanuscriptid;
    }

    public String getSubmissiondate() {
        return submissiondate;
    }

    public void setSubmissiondate(String submissiondate) {
        this.submissiondate = submissiondate;
    }

    public String getTrackingnumber() {
        return trackingnumber;
    }

    public void setTrackingnumber(String trackingnumber) {
        this.trackingnumber = trackingnumber;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getWorksintroduce() {
        return worksintroduce;
    }

    public void setWorksintroduce(String worksintroduce) {
        this.worksintroduce = worksintroduce;
    }

    public String getWorksname() {
        return worksname;
    }

    public void setWorksname(String worksname) {
        this.worksname = worksname;
    }

    public List<AnnexBean> getTgtp_list() {
        return tgtp_list;
    }

    public void setTgtp_list(List<AnnexBean> tgtp_list) {
        this.tgtp_list = tgtp_list;
    }

    /**
     * Where a field is declared has no effect on its start value; this one starts null like the
     * other fields without an initializer.
     */
    private String payorder;//金额

    public String getArticleabstract() {
        return articleabstract;
    }

    public void setArticleabstract(String articleabstract) {
        this.articleabstract = articleabstract;
    }

    public String getArticlecontent() {
        return articlecontent;
    }

    public void setArticlecontent(String articlecontent) {
        this.articlecontent = articlecontent;
    }

    public String getArticletitle() {
        return articletitle;
    }

    public void setArticletitle(String articletitle) {
        this.articletitle = articletitle;
    }

    public String getLinkmanemail() {
        return linkmanemail;
    }

    public void setLinkmanemail(String linkmanemail) {
        this.linkmanemail = linkmanemail;
    }

    public String getLinkmanmobile() {
        return linkmanmobile;
    }

    public void setLinkmanmobile(String linkmanmobile) {
        this.linkmanmobile = linkmanmobile;
    }

    public String getLinkmanname() {
        return linkmanname;
    }

    public void setLinkmanname(String linkmanname) {
        this.linkmanname = linkmanname;
    }

    public String getManuscriptid() {
        return manuscriptid;
    }

    public void setManuscriptid(String manuscriptid) {
        this.manuscriptid = manuscriptid;
    }

    public String getHaspay() {
        return haspay;
    }

    public void setHaspay(String haspay) {
        this.haspay = haspay;
    }

    public String getLayoutcostper() {
        return layoutcostper;
    }

    public void setLayoutcostper(String layoutcostper) {
        this.layoutcostper = layoutcostper;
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

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public List<PersonlistBean> getPersonlist() {
        return personlist;
    }

    public void setPersonlist(List<PersonlistBean> personlist) {
        this.personlist = personlist;
    }

    /**
     * Static nested type, so instances need no enclosing ContributeBean. It implements
     * Serializable itself, so a bean whose personlist holds these elements can still be
     * serialized.
     */
    public static class PersonlistBean implements Serializable {
        private String careertitle;
        private String realname;

        public String getCareertitle() {
            return careertitle;
        }

        public void setCareertitle(String careertitle) {
            this.careertitle = careertitle;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }
    }
}
