/*
 * Carries one submitted work's details as String fields, each behind a plain getter and setter,
 * with no behavior beyond storing values. One field, hasfile, starts at a non-null value while all
 * others start null, so a fresh instance already reports that flag as set. Because every field is
 * a String, an instance can be serialized whatever values it holds.
 */
package com.galretra.technologyart.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding or
 * removing fields changes it and stops previously serialized instances from being read back.
 */
public class OpusBean implements Serializable {
    private String userid;
    private String filename;
    private String specialtytypename;
    private String workimgurl;
    private String workname;
    private String workspecialtytypeid;
    private String workauthor;
    private String workintro;

    private String exhibitionworksid;
    private String assistid;
    private String exhibitionapplyid;
    private String exhibitionid;
    private String filepath;//作品
    private String thumbpath;//封面
    /**
     * Defaults to "1", so a bean built without calling setHasfile reports a file as present.
     */
    private String hasfile="1";//有无作品,1有  0无

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getExhibitionworksid() {
        return exhibitionworksid;
    }

    public void setExhibitionworksid(String exhibitionworksid) {
        this.exhibitionworksid = exhibitionworksid;
    }

    public String getAssistid() {
        return assistid;
    }

    public void setAssistid(String assistid) {
        this.assistid = assistid;
    }

    public String getExhibitionapplyid() {
        return exhibitionapplyid;
    }

    public void setExhibitionapplyid(String exhibitionapplyid) {
        this.exhibitionapplyid = exhibitionapplyid;
    }

    public String getExhibitionid() {
        return exhibitionid;
    }

    public void setExhibitionid(String exhibitionid) {
        this.exhibitionid = exhibitionid;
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

    public String getHasfile() {
        return hasfile;
    }

    /**
     * Any string is accepted, including null or values other than the two documented codes.
     */
    public void setHasfile(String hasfile) {
        this.hasfile = hasfile;
    }

    public String getSpecialtytypename() {
        return specialtytypename;
    }

    public void setSpecialtytypename(String specialtytypename) {
        this.specialtytypename = specialtytypename;
    }

    public String getWorkimgurl() {
        return workimgurl;
    }

    public void setWorkimgurl(String workimgurl) {
        this.workimgurl = workimgurl;
    }

    public String getWorkname() {
        return workname;
    }

    public void setWorkname(String workname) {
        this.workname = workname;
    }

    public String getWorkspecialtytypeid() {
        return workspecialtytypeid;
    }

    public void setWorkspecialtytypeid(String workspecialtytypeid) {
        this.workspecialtytypeid = workspecialtytypeid;
    }

    public String getWorkauthor() {
        return workauthor;
    }

    public void setWorkauthor(String workauthor) {
        this.workauthor = workauthor;
    }

    public String getWorkintro() {
        return workintro;
    }

    public void setWorkintro(String workintro) {
        this.workintro = workintro;
    }
}
