/*
 * Holds one id and name pair as plain text, read and written unchanged through its getters and
 * setters, with null until set.
 */
package com.galretra.technologyart.bean.exhibition;

public class ExhibitionGroupBean {

    private String assistid; //合作方ID
    private String organname; //合作方名称

    public String getAssistid() {
        return assistid;
    }

    public void setAssistid(String assistid) {
        this.assistid = assistid;
    }

    public String getOrganname() {
        return organname;
    }

    public void setOrganname(String organname) {
        this.organname = organname;
    }
}
