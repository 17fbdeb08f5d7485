/*
 * Holds one contact entry: a contact name, a telephone number, further contact information and a
 * remark, each a string that starts null and is set without checks. It does not implement
 * Serializable.
 */
package com.galretra.technologyart.bean.member;

public class BoardBean {
    private String linkname;
    private String linktel;
    private String linkinfo;
    private String remark;

    public String getLinkname() {
        return linkname;
    }

    public void setLinkname(String linkname) {
        this.linkname = linkname;
    }

    public String getLinktel() {
        return linktel;
    }

    public void setLinktel(String linktel) {
        this.linktel = linktel;
    }

    public String getLinkinfo() {
        return linkinfo;
    }

    public void setLinkinfo(String linkinfo) {
        this.linkinfo = linkinfo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
