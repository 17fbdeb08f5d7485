/*
 * Holds one member as three Strings and serves as the element type of OrganBean's members list.
 */
package com.galretra.technologyart.bean.door;

public class MembershipBean {

    /**
     * The no-argument form leaves all three fields null.
     */
    public MembershipBean() {

    }

    /**
     * Sets only cadidatename, leaving cadicateid and gradeid null until their setters run.
     */
    public MembershipBean(String cadidatename) {
        this.cadidatename = cadidatename;
    }

    private String cadicateid;
    private String cadidatename;
    private String gradeid;

    public String getCadicateid() {
        return cadicateid;
    }

    public void setCadicateid(String cadicateid) {
        this.cadicateid = cadicateid;
    }

    public String getCadidatename() {
        return cadidatename;
    }

    public void setCadidatename(String cadidatename) {
        this.cadidatename = cadidatename;
    }

    public String getGradeid() {
        return gradeid;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }
}
