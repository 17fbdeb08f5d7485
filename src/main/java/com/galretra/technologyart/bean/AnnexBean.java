/*
 * Serializable holder for one attached file's name, path, thumbnail path, accid and ispic values,
 * all kept as strings. Being Serializable lets it be put in an Intent or a Bundle.
 */
package com.galretra.technologyart.bean;

import java.io.Serializable;

public class AnnexBean implements Serializable {
    private String filename;
    private String filepath;
    private String thumbpath;
    private String accid;
    /**
     * Kept as a String, so it is null when unset rather than false.
     */
    private String ispic;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getThumbpath() {
        return thumbpath;
    }

    public void setThumbpath(String thumbpath) {
        this.thumbpath = thumbpath;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getIspic() {
        return ispic;
    }

    public void setIspic(String ispic) {
        this.ispic = ispic;
    }
}
