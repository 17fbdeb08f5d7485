/*
 * Holds the buyer details for an invoice title as unvalidated Strings: name, tax number, bank name
 * and account, phone and company address. It is Serializable with no declared serialVersionUID, so
 * the JVM computes one from the class shape, and any change to the fields prevents older
 * serialized copies from being read.
 */
package com.galretra.technologyart.bean;

import java.io.Serializable;

/**
 * 类描述：发票抬头实体类
 * <p>
 */

public class InvoiceTitleBaen implements Serializable{

    private String buyername;
    /**
     * The tax number and bank account are kept as Strings, so leading zeros and long digit runs
     * survive unchanged.
     */
    private String buyertaxno;
    private String buyerbankname;
    private String buyerbankaccount;
    private String linkphone;
    private String companyaddress;

    public String getBuyername() {
        return buyername;
    }

    public void setBuyername(String buyername) {
        this.buyername = buyername;
    }

    public String getBuyertaxno() {
        return buyertaxno;
    }

    public void setBuyertaxno(String buyertaxno) {
        this.buyertaxno = buyertaxno;
    }

    public String getBuyerbankname() {
        return buyerbankname;
    }

    public void setBuyerbankname(String buyerbankname) {
        this.buyerbankname = buyerbankname;
    }

    public String getBuyerbankaccount() {
        return buyerbankaccount;
    }

    public void setBuyerbankaccount(String buyerbankaccount) {
        this.buyerbankaccount = buyerbankaccount;
    }

    public String getLinkphone() {
        return linkphone;
    }

    public void setLinkphone(String linkphone) {
        this.linkphone = linkphone;
    }

    public String getCompanyaddress() {
        return companyaddress;
    }

    public void setCompanyaddress(String companyaddress) {
        this.companyaddress = companyaddress;
    }
}
