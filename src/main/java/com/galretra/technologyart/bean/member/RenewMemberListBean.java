/*
 * Holds a renewal listing: two amounts kept as text and two lists of GradeBean records, all null
 * until their setters run.
 */
package com.galretra.technologyart.bean.member;

import com.galretra.technologyart.bean.GradeBean;

import java.util.List;

public class RenewMemberListBean {
    /**
     * Amounts are held as strings, so no arithmetic or format check happens here.
     */
    private String needamount;

    public String getNeedamount() {
        return needamount;
    }

    public void setNeedamount(String needamount) {
        this.needamount = needamount;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    public List<GradeBean> getGraderecords() {
        return graderecords;
    }

    public void setGraderecords(List<GradeBean> graderecords) {
        this.graderecords = graderecords;
    }

    public List<GradeBean> getBillrecords() {
        return billrecords;
    }

    public void setBillrecords(List<GradeBean> billrecords) {
        this.billrecords = billrecords;
    }

    private String totalamount;

    /**
     * Both lists hold the same element type and are stored by reference, not copied.
     */
    private List<GradeBean> graderecords;
    private List<GradeBean> billrecords;

}
