/*
 * Describes one award-winning entry: its application and competition ids, author, award title,
 * work name, a file path, and a specialty type given as both id and name, each a string behind a
 * getter and setter.
 */
package com.galretra.technologyart.bean;

public class AwardOpusBean {
    /**
     * applyid and competid are separate identifiers; neither is derived from the other.
     */
    private String applyid;
    /**
     * applytime is text with no enforced date format.
     */
    private String applytime;
    private String authorname;
    private String awardtitle;
    private String competid;
    /**
     * filepath is kept as given, with no check that it points to an existing file.
     */
    private String filepath;
    private String productname;
    /**
     * specialtytypeid and specialtytypename are set separately; changing one does not update the
     * other.
     */
    private String specialtytypeid;
    private String specialtytypename;

    public String getApplyid() {
        return applyid;
    }

    public void setApplyid(String applyid) {
        this.applyid = applyid;
    }

    public String getApplytime() {
        return applytime;
    }

    public void setApplytime(String applytime) {
        this.applytime = applytime;
    }

    public String getAuthorname() {
        return authorname;
    }

    public void setAuthorname(String authorname) {
        this.authorname = authorname;
    }

    public String getAwardtitle() {
        return awardtitle;
    }

    public void setAwardtitle(String awardtitle) {
        this.awardtitle = awardtitle;
    }

    public String getCompetid() {
        return competid;
    }

    public void setCompetid(String competid) {
        this.competid = competid;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getSpecialtytypeid() {
        return specialtytypeid;
    }

    public void setSpecialtytypeid(String specialtytypeid) {
        this.specialtytypeid = specialtytypeid;
    }

    public String getSpecialtytypename() {
        return specialtytypename;
    }

    public void setSpecialtytypename(String specialtytypename) {
        this.specialtytypename = specialtytypename;
    }
}
