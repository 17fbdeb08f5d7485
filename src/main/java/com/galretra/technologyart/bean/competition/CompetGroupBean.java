/*
 * Serializable holder for a group's id and name, each a plain string read and written through
 * getters and setters with no checks.
 */
package com.galretra.technologyart.bean.competition;

import java.io.Serializable;

public class CompetGroupBean implements Serializable {
    private String groupid;
    private String groupname;

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }
}
