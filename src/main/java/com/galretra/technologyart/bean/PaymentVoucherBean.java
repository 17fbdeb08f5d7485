/*
 * Describes a payment voucher: the payment itself in String fields, an optional refund part in the
 * nested SubBean, an optional supplementary payment held as another PaymentVoucherBean, and a list
 * of attachments. Each field has a bare getter and setter. The change-type code is stored
 * independently of sub and add, so nothing keeps it consistent with which of them is filled, and
 * readers should check for null before following either. Unlike the other beans alongside it,
 * neither this class nor SubBean implements Serializable.
 */
package com.galretra.technologyart.bean;

import java.util.List;

public class PaymentVoucherBean {
    private String payeeflagnote;//收款状态：未收到，已收到
    private String recordnamenote;//财务登记人
    private String recordamountstatusnote;//收款认定",1:有款项",2:无款项"

    /**
     * Any string can be set; a value of 1 with sub left null, or 2 with add left null, is not
     * rejected here.
     */
    private String amountchangetype;//1有退款 2 补交款项 0正常

    private SubBean sub;//退款的
    /**
     * Typed as this same class, so a supplement can hold a further add of its own, forming a chain
     * that ends at the first null; this class puts no limit on its depth.
     */
    private PaymentVoucherBean add;//补交款项
    /**
     * The setter keeps the caller's list reference, so edits to that list after setAcclist show
     * through getAcclist.
     */
    private List<AnnexBean> acclist;//附件列表
    private String orderid;
    private String payamount;
    private String paydatetime;
    private String payeetype;
    private String payeetypenote;//收款类型
    private String paymentaccount;
    private String paymentbank;
    private String paymentname;//付款人
    private String payremark;
    private String paytype;
    private String paytypenote;
    /**
     * totalamount and payamount are independent strings; nothing derives one from the other or
     * checks that they agree, for example after a refund recorded in sub.
     */
    private String totalamount;

    public String getPayeeflagnote() {
        return payeeflagnote;
    }

    public void setPayeeflagnote(String payeeflagnote) {
        this.payeeflagnote = payeeflagnote;
    }

    public String getRecordnamenote() {
        return recordnamenote;
    }

    public void setRecordnamenote(String recordnamenote) {
        this.recordnamenote = recordnamenote;
    }

    public String getRecordamountstatusnote() {
        return recordamountstatusnote;
    }

    public void setRecordamountstatusnote(String recordamountstatusnote) {
        this.recordamountstatusnote = recordamountstatusnote;
    }

    public String getAmountchangetype() {
        return amountchangetype;
    }

    public void setAmountchangetype(String amountchangetype) {
        this.amountchangetype = amountchangetype;
    }

    public SubBean getSub() {
        return sub;
    }

    public void setSub(SubBean sub) {
        this.sub = sub;
    }

    public PaymentVoucherBean getAdd() {
        return add;
    }

    public void setAdd(PaymentVoucherBean add) {
        this.add = add;
    }

    public List<AnnexBean> getAcclist() {
        return acclist;
    }

    public void setAcclist(List<AnnexBean> acclist) {
        this.acclist = acclist;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getPayamount() {
        return payamount;
    }

    public void setPayamount(String payamount) {
        this.payamount = payamount;
    }

    public String getPaydatetime() {
        return paydatetime;
    }

    public void setPaydatetime(String paydatetime) {
        this.paydatetime = paydatetime;
    }

    public String getPayeetype() {
        return payeetype;
    }

    public void setPayeetype(String payeetype) {
        this.payeetype = payeetype;
    }

    public String getPayeetypenote() {
        return payeetypenote;
    }

    public void setPayeetypenote(String payeetypenote) {
        this.payeetypenote = payeetypenote;
    }

    public String getPaymentaccount() {
        return paymentaccount;
    }

    public void setPaymentaccount(String paymentaccount) {
        this.paymentaccount = paymentaccount;
    }

    public String getPaymentbank() {
        return paymentbank;
    }

    public void setPaymentbank(String paymentbank) {
        this.paymentbank = paymentbank;
    }

    public String getPaymentname() {
        return paymentname;
    }

    public void setPaymentname(String paymentname) {
        this.paymentname = paymentname;
    }

    public String getPayremark() {
        return payremark;
    }

    public void setPayremark(String payremark) {
        this.payremark = payremark;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getPaytypenote() {
        return paytypenote;
    }

    public void setPaytypenote(String paytypenote) {
        this.paytypenote = paytypenote;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    /**
     * Static nested, so it can be created without an outer PaymentVoucherBean; its orderid is a
     * separate field and is not tied to the outer orderid.
     */
    public static class SubBean {
        private String orderid;
        private String refundamount;
        private String refundtime;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getRefundamount() {
            return refundamount;
        }

        public void setRefundamount(String refundamount) {
            this.refundamount = refundamount;
        }

        public String getRefundtime() {
            return refundtime;
        }

        public void setRefundtime(String refundtime) {
            this.refundtime = refundtime;
        }
    }
}
