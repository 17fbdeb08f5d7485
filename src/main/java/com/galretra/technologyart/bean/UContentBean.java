/*
 * Holds six text values for one content item, each exposed by a plain getter and setter, with
 * field names serving as the JSON keys a name-based mapper binds.
 */
package com.galretra.technologyart.bean;

/**
 * Unlike the beans beside it, this class is not Serializable, so passing it through Java
 * serialization throws NotSerializableException; any field left unset reads back null.
 */
public class UContentBean {

    private String content;
    private String contentid;
    private String contentintro;
    private String contentcode;
    private String contenttype;
    private String imgurl;

    public String getContentcode() {
        return contentcode;
    }

    public void setContentcode(String contentcode) {
        this.contentcode = contentcode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentid() {
        return contentid;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public String getContentintro() {
        return contentintro;
    }

    public void setContentintro(String contentintro) {
        this.contentintro = contentintro;
    }

    public String getContenttype() {
        return contenttype;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
