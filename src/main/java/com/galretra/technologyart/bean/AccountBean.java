/*
 * Plain holder for a recipient's account number, bank and name, each a string read and written
 * through its own getter and setter.
 */
package com.galretra.technologyart.bean;

public class AccountBean {
    /**
     * The account number is kept as a string, so leading zeros and long digit runs stay exactly as
     * given.
     */
    private String recipientaccount;
    private String recipientbank;
    private String recipientname;

    public String getRecipientaccount() {
        return recipientaccount;
    }

    public void setRecipientaccount(String recipientaccount) {
        this.recipientaccount = recipientaccount;
    }

    public String getRecipientbank() {
        return recipientbank;
    }

    public void setRecipientbank(String recipientbank) {
        this.recipientbank = recipientbank;
    }

    public String getRecipientname() {
        return recipientname;
    }

    public void setRecipientname(String recipientname) {
        this.recipientname = recipientname;
    }
}
