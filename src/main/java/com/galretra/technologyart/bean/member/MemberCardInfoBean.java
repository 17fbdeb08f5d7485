/*
 * Holds one member's membership card state: identity, expiry and approval times, certificate
 * number, grade, youth-committee and renewal flags, membership and application status codes, and a
 * list of grade records. Every value is text except graderecords, and all fields start as null, so
 * readers must check for null before comparing or parsing. Flags and statuses are set one by one
 * and nothing here keeps them consistent; for instance memberstatus and membergrade are set
 * separately. It implements Serializable, and serializing it also writes the grade record list.
 */
package com.galretra.technologyart.bean.member;

import com.galretra.technologyart.bean.GradeBean;

import java.io.Serializable;
import java.util.List;

public class MemberCardInfoBean implements Serializable {
    private String memberid; //会员ID
    /**
     * Dates are kept as unparsed strings, and isoverdate is a separate field, so nothing here
     * recomputes it from enddate.
     */
    private String enddate; //过期时间
    private String applytime; //通过时间
    private String certificatenumber; //证书编号
    /**
     * The grade is stored as text, so "2".equals(getMembergrade()) is the check that works; a null
     * grade is not the same as "0".
     */
    private String membergrade; //会员等级：0.非会员，1.普通会员，2.金牌，3.银牌，4.铜牌
    private String isyouth; //是否是青年委员会成员
    private String hasrenew; //是否已经续费（网站后台录入为已续费）
    private String companyname;
    private String memberstatus; //会员：1.会员，0.非会员
    private String membername;
    private String gradecode;//共创价值分数
    /**
     * This holds one of four codes as text, including "-1"; Integer.parseInt turns "-1" into -1
     * for a rejected application, and throws NumberFormatException while the field is still null.
     */
    private String applystatus; //是否已经申请（0.未申请过，1.申请已通过，2.申请待审核，-1.申请已驳回）
    private List<GradeBean> graderecords;
    private String isoverdate;
    private String membertype; //团体会员：1.团体会员，0.非团体会员
    private String hasyouthapply; //是否已申请加入青年委员会

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getMembername() {
        return membername;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    public String getIsoverdate() {
        return isoverdate;
    }

    public void setIsoverdate(String isoverdate) {
        this.isoverdate = isoverdate;
    }

    public String getMembertype() {
        return membertype;
    }

    public void setMembertype(String membertype) {
        this.membertype = membertype;
    }

    public String getHasyouthapply() {
        return hasyouthapply;
    }

    public void setHasyouthapply(String hasyouthapply) {
        this.hasyouthapply = hasyouthapply;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public String getGradecode() {
        return gradecode;
    }

    public void setGradecode(String gradecode) {
        this.gradecode = gradecode;
    }

    public String getApplystatus() {
        return applystatus;
    }

    public void setApplystatus(String applystatus) {
        this.applystatus = applystatus;
    }

    public String getHasrenew() {
        return hasrenew;
    }

    public void setHasrenew(String hasrenew) {
        this.hasrenew = hasrenew;
    }

    public String getMemberstatus() {
        return memberstatus;
    }

    public void setMemberstatus(String memberstatus) {
        this.memberstatus = memberstatus;
    }

    public String getApplytime() {
        return applytime;
    }

    public void setApplytime(String applytime) {
        this.applytime = applytime;
    }

    public String getMembergrade() {
        return membergrade;
    }

    public void setMembergrade(String membergrade) {
        this.membergrade = membergrade;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getCertificatenumber() {
        return certificatenumber;
    }

    public void setCertificatenumber(String certificatenumber) {
        this.certificatenumber = certificatenumber;
    }

    public String getIsyouth() {
        return isyouth;
    }

    public void setIsyouth(String isyouth) {
        this.isyouth = isyouth;
    }

    /**
     * The stored list reference is returned, not a copy, and it is null until setGraderecords is
     * called.
     */
    public List<GradeBean> getGraderecords() {
        return graderecords;
    }

    public void setGraderecords(List<GradeBean> graderecords) {
        this.graderecords = graderecords;
    }
}
