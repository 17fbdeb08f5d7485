/*
 * Holds one accommodation option with its id and two expense amounts, all stored as plain strings
 * behind matching getters and setters.
 */
package com.galretra.technologyart.bean;

public class AccommodationBean {
    private String accommodation;
    private String accommodationid;
    /**
     * Both expense values are strings, so number format and rounding are left to the code that
     * sets and reads them.
     */
    private String shareexpenses;
    private String singleexpenses;

    public String getAccommodation() {
        return accommodation;
    }

    public void setAccommodation(String accommodation) {
        this.accommodation = accommodation;
    }

    public String getAccommodationid() {
        return accommodationid;
    }

    public void setAccommodationid(String accommodationid) {
        this.accommodationid = accommodationid;
    }

    public String getShareexpenses() {
        return shareexpenses;
    }

    public void setShareexpenses(String shareexpenses) {
        this.shareexpenses = shareexpenses;
    }

    public String getSingleexpenses() {
        return singleexpenses;
    }

    public void setSingleexpenses(String singleexpenses) {
        this.singleexpenses = singleexpenses;
    }
}
