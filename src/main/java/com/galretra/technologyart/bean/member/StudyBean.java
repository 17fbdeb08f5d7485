/*
 * Adds three string fields to those inherited from WorkAndStudyBean; lists of this type fill
 * PersonalMemberApplyBean's mpedu_data.
 */
package com.galretra.technologyart.bean.member;

import java.io.Serializable;

public class StudyBean extends WorkAndStudyBean implements Serializable {
    /**
     * These fields have no initializer, so they read as null until set, unlike WorkBean's fields,
     * which start as "".
     */
    private String educontent;

    public String getEducontent() {
        return educontent;
    }

    public void setEducontent(String educontent) {
        this.educontent = educontent;
    }

    public String getEdulocation() {
        return edulocation;
    }

    public void setEdulocation(String edulocation) {
        this.edulocation = edulocation;
    }

    public String getProveperson() {
        return proveperson;
    }

    public void setProveperson(String proveperson) {
        this.proveperson = proveperson;
    }

    private String edulocation;
    private String proveperson;

}
