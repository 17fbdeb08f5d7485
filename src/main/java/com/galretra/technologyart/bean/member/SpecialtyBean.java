/*
 * Pairs a specialty type id with its name as two serializable string properties, both null until
 * set.
 */
package com.galretra.technologyart.bean.member;

import java.io.Serializable;

public class SpecialtyBean implements Serializable {
    private String specialtytypeid;
    private String specialtytypename;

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
