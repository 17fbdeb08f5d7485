/*
 * Carries one renewal record: period strings, grade and fee strings, and a nested BillBena reached
 * through getBill and setBill. Every field is a String or a reference that starts as null, and no
 * method checks or converts a value, so dates, flags and amounts stay text for callers to parse.
 * Unlike MemberInfoBean and MemberSpinnerData it does not implement Serializable, and neither does
 * BillBena.
 */
package com.galretra.technologyart.bean.member;

public class MemberRenewBean {

    private String startdate;
    private String enddate;    //到期时间
    private String membergrade;
    /**
     * Kept as a String rather than a boolean, so callers must compare its text; which values it
     * may take is not fixed here.
     */
    private String isoverdate;
    private String gradeid;
    private String gradecode;
    private String memberfee;

    public BillBena getBill() {
        return bill;
    }

    public void setBill(BillBena bill) {
        this.bill = bill;
    }

    public String getMemberfee() {
        return memberfee;
    }

    public void setMemberfee(String memberfee) {
        this.memberfee = memberfee;
    }

    /**
     * bill is null until setBill runs, so calling getBill().getBillid() on a fresh instance throws
     * NullPointerException.
     */
    private BillBena bill;

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getGradecode() {
        return gradecode;
    }

    public void setGradecode(String gradecode) {
        this.gradecode = gradecode;
    }

    public String getGradeid() {
        return gradeid;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public String getIsoverdate() {
        return isoverdate;
    }

    public void setIsoverdate(String isoverdate) {
        this.isoverdate = isoverdate;
    }

    public String getMembergrade() {
        return membergrade;
    }

    public void setMembergrade(String membergrade) {
        this.membergrade = membergrade;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    /**
     * Static nested, so a BillBena can be built without a MemberRenewBean; payyearnum is text and
     * must be parsed before any arithmetic.
     */
    public static class BillBena {

        private String billid;
        private String biztype;
        private String reneworderid;
        private String payyearnum;

        public String getBillid() {
            return billid;
        }

        public void setBillid(String billid) {
            this.billid = billid;
        }

        public String getBiztype() {
            return biztype;
        }

        public void setBiztype(String biztype) {
            this.biztype = biztype;
        }

        public String getPayyearnum() {
            return payyearnum;
        }

        public void setPayyearnum(String payyearnum) {
            this.payyearnum = payyearnum;
        }

        public String getReneworderid() {
            return reneworderid;
        }

        public void setReneworderid(String reneworderid) {
            this.reneworderid = reneworderid;
        }
    }
}
