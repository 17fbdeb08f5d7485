/*
 * Holds one membership identity entry for display: the association name, the grade and grade code
 * with a separate text value, the expiry date and the certificate number, all as strings. It has
 * only getters and setters, every field starts as null, and the paired code and value fields are
 * set independently.
 */
package com.galretra.technologyart.bean.member;

/**
 * 会员身份
 */

public class MemberIdentityTypeBean {
    private String organname;
    /**
     * This value is not derived from gradecode, so a caller that updates one must also update the
     * other.
     */
    private String gradecodevalue;
    private String membergrade;
    private String enddate;
    private String certificatenumber;
    private String gradecode;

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

    public String getMembergrade() {
        return membergrade;
    }

    public void setMembergrade(String membergrade) {
        this.membergrade = membergrade;
    }

    public String getGradecode() {
        return gradecode;
    }

    public void setGradecode(String gradecode) {
        this.gradecode = gradecode;
    }

    public String getGradecodevalue() {
        return gradecodevalue;
    }

    public void setGradecodevalue(String gradecodevalue) {
        this.gradecodevalue = gradecodevalue;
    }

    public String getOrganname() {
        return organname;
    }

    public void setOrganname(String organname) {
        this.organname = organname;
    }
}
