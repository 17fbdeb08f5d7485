/*
 * Adds five string fields to those inherited from WorkAndStudyBean; lists of this type fill
 * PersonalMemberApplyBean's mpwork_data.
 */
package com.galretra.technologyart.bean.member;

import java.io.Serializable;

public class WorkBean  extends WorkAndStudyBean implements Serializable {
    /**
     * Every field here starts as "", so a record that was only partly filled in still returns
     * non-null text from each getter.
     */
    private String workcompany="";

    public String getWorkingunit() {
        return workingunit;
    }

    public void setWorkingunit(String workingunit) {
        this.workingunit = workingunit;
    }

    public String getProfessionaltitle() {
        return professionaltitle;
    }

    public void setProfessionaltitle(String professionaltitle) {
        this.professionaltitle = professionaltitle;
    }

    /**
     * workingunit is stored separately from workcompany; neither is derived from the other, so
     * each must be set on its own.
     */
    private String workingunit="";
    private String professionaltitle="";

    public String getWorkcompany() {
        return workcompany;
    }

    public void setWorkcompany(String workcompany) {
        this.workcompany = workcompany;
    }

    public String getWorkcontent() {
        return workcontent;
    }

    public void setWorkcontent(String workcontent) {
        this.workcontent = workcontent;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * These two fields are declared after their accessors, which does not matter in Java because
     * field order does not affect access.
     */
    private String workcontent="";
    private String position="";
}
