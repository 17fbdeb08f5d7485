/*
 * Holds one member row as three Strings: a member name, a specialty type name and mainscore.
 * mainscore is text, so any numeric use must parse it and handle a null or non-numeric value
 * first.
 */
package com.galretra.technologyart.bean.door;

public class BranchMemberBean {

    private String mainscore;
    private String membername;
    private String specialtytypename;

    public String getMainscore() {
        return mainscore;
    }

    public void setMainscore(String mainscore) {
        this.mainscore = mainscore;
    }

    public String getMembername() {
        return membername;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    public String getSpecialtytypename() {
        return specialtytypename;
    }

    public void setSpecialtytypename(String specialtytypename) {
        this.specialtytypename = specialtytypename;
    }
}
