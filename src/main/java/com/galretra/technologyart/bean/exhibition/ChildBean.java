/*
 * Represents one specialty type as an id, parent id, name and code, plus a selection flag.
 * Equality and hashing use only the id and the name, so two beans that differ only in parent id,
 * code or selection state count as the same entry in lists and hash-based collections. It is
 * Serializable and has no declared serialVersionUID.
 */
package com.galretra.technologyart.bean.exhibition;

import java.io.Serializable;
import java.util.Objects;

public class ChildBean implements Serializable {
    private String specialtytypeid;
    private String specialtytypepid;
    private String specialtytypename;
    private String specialtytypecode;
    /**
     * Not part of equals or hashCode, so toggling it never changes how the bean matches in a
     * collection.
     */
    private boolean isCheck;

    public ChildBean() {
    }

    public ChildBean(String specialtytypeid, String specialtytypename) {
        this.specialtytypeid = specialtytypeid;
        this.specialtytypename = specialtytypename;
    }

    /**
     * Leaves the name null, so this bean equals another only if that one also has a null name and
     * the same id.
     */
    public ChildBean(String specialtytypeid){
        this.specialtytypeid = specialtytypeid;
    }

    public String getSpecialtytypeid() {
        return specialtytypeid;
    }

    public void setSpecialtytypeid(String specialtytypeid) {
        this.specialtytypeid = specialtytypeid;
    }

    public String getSpecialtytypepid() {
        return specialtytypepid;
    }

    public void setSpecialtytypepid(String specialtytypepid) {
        this.specialtytypepid = specialtytypepid;
    }

    public String getSpecialtytypename() {
        return specialtytypename;
    }

    public void setSpecialtytypename(String specialtytypename) {
        this.specialtytypename = specialtytypename;
    }

    public String getSpecialtytypecode() {
        return specialtytypecode;
    }

    public void setSpecialtytypecode(String specialtytypecode) {
        this.specialtytypecode = specialtytypecode;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Named without the "is" prefix so the getter and setter form a standard isCheck/setCheck
     * boolean property pair.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChildBean)) {
            return false;
        }
        ChildBean childBean = (ChildBean) o;
        // Objects.equals treats two nulls as equal, so beans with both id and name null are equal
        // to each other.
        return Objects.equals(getSpecialtytypeid(), childBean.getSpecialtytypeid()) &&
                Objects.equals(getSpecialtytypename(), childBean.getSpecialtytypename());
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, keeping the equal-means-same-hash rule; changing the
        // id or name after adding the bean to a HashSet leaves it stored under the old hash, where
        // lookups can no longer find it.
        return Objects.hash(getSpecialtytypeid(), getSpecialtytypename());
    }
}
