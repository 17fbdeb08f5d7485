/*
 * Holds seven slots, each a ContentBean that pairs a content string with a contentcode string, so
 * one object can carry a whole set of such entries together. Every accessor stores or returns its
 * value as given, with no checks. An unset slot stays null, so a reader must test the slot before
 * calling getContent on it.
 */
package com.galretra.technologyart.bean.door;

public class AboutUsContractBane {

    private ContentBean lat;
    private ContentBean lon;
    private ContentBean lxdz;
    private ContentBean lxfs;
    private ContentBean recipientaccount;
    private ContentBean recipientbank;
    private ContentBean recipientname;

    public ContentBean getLat() {
        return lat;
    }

    public void setLat(ContentBean lat) {
        this.lat = lat;
    }

    public ContentBean getLon() {
        return lon;
    }

    public void setLon(ContentBean lon) {
        this.lon = lon;
    }

    public ContentBean getLxdz() {
        return lxdz;
    }

    public void setLxdz(ContentBean lxdz) {
        this.lxdz = lxdz;
    }

    public ContentBean getLxfs() {
        return lxfs;
    }

    public void setLxfs(ContentBean lxfs) {
        this.lxfs = lxfs;
    }

    public ContentBean getRecipientaccount() {
        return recipientaccount;
    }

    public void setRecipientaccount(ContentBean recipientaccount) {
        this.recipientaccount = recipientaccount;
    }

    public ContentBean getRecipientbank() {
        return recipientbank;
    }

    public void setRecipientbank(ContentBean recipientbank) {
        this.recipientbank = recipientbank;
    }

    public ContentBean getRecipientname() {
        return recipientname;
    }

    public void setRecipientname(ContentBean recipientname) {
        this.recipientname = recipientname;
    }

    /**
     * Static nested, so it can be created without an outer instance. The same type backs all seven
     * slots, and each slot keeps its own contentcode next to its text rather than sharing one.
     */
    public static class ContentBean {

        private String content;
        private String contentcode;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContentcode() {
            return contentcode;
        }

        public void setContentcode(String contentcode) {
            this.contentcode = contentcode;
        }
    }
}
