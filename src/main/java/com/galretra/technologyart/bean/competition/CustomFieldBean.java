/*
 * Serializable holder of five strings that ties an applyid and a fieldid to an fvalue, an fvalueid
 * and a fieldname. Each getter returns exactly what its setter stored, nothing is checked or
 * converted, and every field is null until set.
 */
package com.galretra.technologyart.bean.competition;

import java.io.Serializable;

/**
 * 自定义字段
 */
public class CustomFieldBean implements Serializable {

    private String applyid;
    private String fieldid;
    private String fvalue;
    /**
     * Stored independently of fvalue, so setting one never updates or clears the other.
     */
    private String fvalueid;
    private String fieldname;//字段名称

    public String getFvalueid() {
        return fvalueid;
    }

    public void setFvalueid(String fvalueid) {
        this.fvalueid = fvalueid;
    }

    public String getFieldname() {
        return fieldname;
    }

    public void setFieldname(String fieldname) {
        this.fieldname = fieldname;
    }

    public String getApplyid() {
        return applyid;
    }

    public void setApplyid(String applyid) {
        this.applyid = applyid;
    }

    public String getFieldid() {
        return fieldid;
    }

    public void setFieldid(String fieldid) {
        this.fieldid = fieldid;
    }

    public String getFvalue() {
        return fvalue;
    }

    public void setFvalue(String fvalue) {
        this.fvalue = fvalue;
    }
}
