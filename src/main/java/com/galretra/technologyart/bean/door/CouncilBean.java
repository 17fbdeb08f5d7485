/*
 * Plain holder for a council record: its own id, the id and name of an organization, and a file
 * path, each a string that starts null. Unlike several sibling beans, it does not implement
 * Serializable.
 */
package com.galretra.technologyart.bean.door;

public class CouncilBean {
    private String councilid;
    private String organid;
    private String organname;
    private String filepath;

    public String getCouncilid() {
        return councilid;
    }

    public void setCouncilid(String councilid) {
        this.councilid = councilid;
    }

    public String getOrganid() {
        return organid;
    }

    public void setOrganid(String organid) {
        this.organid = organid;
    }

    public String getOrganname() {
        return organname;
    }

    public void setOrganname(String organname) {
        this.organname = organname;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }
}
