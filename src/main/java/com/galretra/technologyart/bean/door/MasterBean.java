/*
 * Holds one person's profile as String properties plus two lists: workList of MasterWorkBean
 * entries and fileList of AnnexBean entries. Each MasterWorkBean carries its own masterid, and
 * nothing here checks it against this bean's masterid. The setters store the lists by reference
 * and the getters return them the same way, so changes a caller makes to a returned list show up
 * in this bean. Both lists start null until set.
 */
package com.galretra.technologyart.bean.door;

import com.galretra.technologyart.bean.AnnexBean;

import java.util.List;

public class MasterBean {

    private String division;
    private String province;
    private String masterid;
    /**
     * birthdate is raw text, not a date type, so ordering or age arithmetic must parse it first.
     */
    private String birthdate;
    private String companyname;
    private String filepath;
    private String major;
    private String masterdesc;
    /**
     * masterlevel and sex are free Strings, and no set of allowed values is enforced.
     */
    private String masterlevel;
    private String sex;
    private String mastername;
    private String thumbpath;
    /**
     * Null until setWorkList runs, so a caller iterating it needs a null check. An empty list
     * means the list was set but has no entries.
     */
    private List<MasterWorkBean> workList;
    private List<AnnexBean> fileList;

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getMasterid() {
        return masterid;
    }

    public void setMasterid(String masterid) {
        this.masterid = masterid;
    }

    public List<MasterWorkBean> getWorkList() {
        return workList;
    }

    public void setWorkList(List<MasterWorkBean> workList) {
        this.workList = workList;
    }

    public List<AnnexBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<AnnexBean> fileList) {
        this.fileList = fileList;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getMasterlevel() {
        return masterlevel;
    }

    public void setMasterlevel(String masterlevel) {
        this.masterlevel = masterlevel;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getMasterdesc() {
        return masterdesc;
    }

    public void setMasterdesc(String masterdesc) {
        this.masterdesc = masterdesc;
    }

    public String getMastername() {
        return mastername;
    }

    public void setMastername(String mastername) {
        this.mastername = mastername;
    }

    public String getThumbpath() {
        return thumbpath;
    }

    public void setThumbpath(String thumbpath) {
        this.thumbpath = thumbpath;
    }
}
