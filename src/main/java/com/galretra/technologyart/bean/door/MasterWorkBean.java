package com.galretra.technologyart.bean.door;

public class MasterWorkBean {

    private String copyrightowner;
    /**
     * filename and filepath are set independently, and nothing joins them or checks that one
     * matches the other.
     */
    private String filename;
    private String filepath;
    private String masterid;
    /**
     * publishtime is kept as text, so sorting works by it compares strings. That matches time
     * order only when every value uses the same fixed-width format.
     */
    private String publishtime;
    private String specialtytypename;
    private String workscategory;
    private String worksdesc;
    private String worksid;
    private String worksname;

    public String getCopyrightowner() {
        return copyrightowner;
    }

    public void setCopyrightowner(String copyrightowner) {
        this.copyrightowner = copyrightowner;
    }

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

    public String getMasterid() {
        return masterid;
    }

    public void setMasterid(String masterid) {
        this.masterid = masterid;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }

    public String getSpecialtytypename() {
        return specialtytypename;
    }

    public void setSpecialtytypename(String specialtytypename) {
        this.specialtytypename = specialtytypename;
    }

    public String getWorkscategory() {
        return workscategory;
    }

    public void setWorkscategory(String workscategory) {
        this.workscategory = workscategory;
    }

    public String getWorksdesc() {
        return worksdesc;
    }

    public void setWorksdesc(String worksdesc) {
        this.worksdesc = worksdesc;
    }

    public String getWorksid() {
        return worksid;
    }

    public void setWorksid(String worksid) {
        this.worksid = worksid;
    }

    public String getWorksname() {
        return worksname;
    }

    public void setWorksname(String worksname) {
        this.worksname = worksname;
    }
}
