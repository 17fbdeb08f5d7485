/*
 * Holds one invoice record as plain String fields (business, buyer contact and address, invoice,
 * order and payment data), each read and written only through its own getter and setter. No method
 * checks or converts a value, so nulls, empty strings and unparsed numbers pass through unchanged.
 * Fields are declared in three places (mail, orderstates and the payment fields sit after some
 * accessors), but Java field order has no effect on behaviour.
 */
package com.galretra.technologyart.bean.setting;

/**
 * 发票bean
 */
public class InvoiceBean {
   private String bizdetail;
   private String bizname;
   private String biztype;
   private  String buyeraddressarea;
   private  String buyeraddresscity;
   private String buyeraddressphone;
   private String buyeraddressprovince;
   private String buyeremail;
   private String buyerlinkname;
   private String buyerphone;
   private String invoicenumber;
   private String invoicestates;
   /**
    * Kept as a String so a code with leading zeros, like the "026" and "004" keys in
    * CommConstant.invoiceTypeMap, would keep its exact form; parsing it to a number would turn
    * "026" into 26 and break such a lookup.
    */
   private String invoicetype;
   /**
    * Separate from buyeremail; the two fields are set and read independently, and nothing here
    * copies one into the other.
    */
   private String mail;

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    /**
     * Declared between accessors rather than with the other fields; it is still an ordinary
     * instance field with getters and setters below.
     */
    private String orderstates;

    public String getBizdetail() {
        return bizdetail;
    }

    public void setBizdetail(String bizdetail) {
        this.bizdetail = bizdetail;
    }

    public String getBizname() {
        return bizname;
    }

    public void setBizname(String bizname) {
        this.bizname = bizname;
    }

    public String getBiztype() {
        return biztype;
    }

    public void setBiztype(String biztype) {
        this.biztype = biztype;
    }

    public String getBuyeraddressarea() {
        return buyeraddressarea;
    }

    public void setBuyeraddressarea(String buyeraddressarea) {
        this.buyeraddressarea = buyeraddressarea;
    }

    public String getBuyeraddresscity() {
        return buyeraddresscity;
    }

    public void setBuyeraddresscity(String buyeraddresscity) {
        this.buyeraddresscity = buyeraddresscity;
    }

    public String getBuyeraddressphone() {
        return buyeraddressphone;
    }

    public void setBuyeraddressphone(String buyeraddressphone) {
        this.buyeraddressphone = buyeraddressphone;
    }

    public String getBuyeraddressprovince() {
        return buyeraddressprovince;
    }

    public void setBuyeraddressprovince(String buyeraddressprovince) {
        this.buyeraddressprovince = buyeraddressprovince;
    }

    public String getBuyeremail() {
        return buyeremail;
    }

    public void setBuyeremail(String buyeremail) {
        this.buyeremail = buyeremail;
    }

    public String getBuyerlinkname() {
        return buyerlinkname;
    }

    public void setBuyerlinkname(String buyerlinkname) {
        this.buyerlinkname = buyerlinkname;
    }

    public String getBuyerphone() {
        return buyerphone;
    }

    public void setBuyerphone(String buyerphone) {
        this.buyerphone = buyerphone;
    }

    public String getInvoicenumber() {
        return invoicenumber;
    }

    public void setInvoicenumber(String invoicenumber) {
        this.invoicenumber = invoicenumber;
    }

    public String getInvoicestates() {
        return invoicestates;
    }

    public void setInvoicestates(String invoicestates) {
        this.invoicestates = invoicestates;
    }

    public String getInvoicetype() {
        return invoicetype;
    }

    public void setInvoicetype(String invoicetype) {
        this.invoicetype = invoicetype;
    }

    public String getOrderstates() {
        return orderstates;
    }

    public void setOrderstates(String orderstates) {
        this.orderstates = orderstates;
    }

    /**
     * Returns the amount as stored text; any arithmetic or two-decimal display (e.g. with
     * CommConstant.decimalFormat) needs the caller to parse it first, and a null or non-numeric
     * value is only found at that point.
     */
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

    /**
     * Returned as text with no mapping applied; a caller wanting a label must translate it, e.g.
     * payTypeMap.get("1") gives 支付宝 only if the stored value uses those string keys.
     */
    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getSerialno() {
        return serialno;
    }

    public void setSerialno(String serialno) {
        this.serialno = serialno;
    }

    /**
     * Payment fields declared at the end of the class; their getters and setters above can
     * reference them because member declaration order does not matter for method bodies.
     */
    private String payamount;
   private String paydatetime;
   private String paytype;
   private String serialno;
}
