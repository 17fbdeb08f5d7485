/*
 * Serializable pair of pname and subtype strings with getters and setters, so it can be put in an
 * Intent or a Bundle.
 */
package com.galretra.technologyart.bean;

import java.io.Serializable;

public class ExhibitionCategoryBean implements Serializable {
    private String pname;
    private String subtype;

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }
}
