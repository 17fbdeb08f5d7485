/*
 * Holds one exhibition booth as a mutable, serializable record: its id and number, sub-area,
 * prices, area, status strings and the flags used while picking booths. Every value is a plain
 * string or boolean set through accessors. Nothing here parses prices or checks that fields agree
 * with each other. Equality and hashing use only the booth id and booth number, so beans that
 * differ in price, status or selection still count as the same booth.
 */
package com.galretra.technologyart.bean;

import java.io.Serializable;
import java.util.Objects;

public class BoothBean implements Serializable {
    private String companyName;//公司名称
    private String boothallocation;//展位分配状态
    /**
     * Separate from the lowercase boothstatus field further down; each has its own getter and
     * setter, so writing one leaves the other unchanged.
     */
    private String boothStatus;//展位状态
    /**
     * Set independently of oneChecked and halfChecked; no accessor here clears the other flags, so
     * a caller choosing a whole or half booth must keep the three consistent.
     */
    private boolean checked;
    private boolean oneChecked;//是否选中整个展位
    private boolean halfChecked;//是否选中半个展位
    private String boothid;
    private String subareaid;
    private String subareaname;
    private String boothnumber;
    /**
     * Prices and area are kept as text exactly as supplied; callers must parse them before any
     * arithmetic, and null or non-numeric values pass through unchanged.
     */
    private String bareprice;
    private String finallyprice;
    private String bootharea;
    private String boothstatus;
    private String isjointrent;
    private String isdouble;//是否支持两个

    public String getIsdouble() {
        return isdouble;
    }

    public void setIsdouble(String isdouble) {
        this.isdouble = isdouble;
    }

    private String boothtype;//展位类型

    public String getBoothtype() {
        return boothtype;
    }

    public void setBoothtype(String boothtype) {
        this.boothtype = boothtype;
    }


    private String singleopeningprice;//单开展位费用
    private String doubleopeningprice;//双开展位费用


    public String getSingleopeningprice() {
        return singleopeningprice;
    }

    public void setSingleopeningprice(String singleopeningprice) {
        this.singleopeningprice = singleopeningprice;
    }

    public String getDoubleopeningprice() {
        return doubleopeningprice;
    }

    public void setDoubleopeningprice(String doubleopeningprice) {
        this.doubleopeningprice = doubleopeningprice;
    }

    public boolean isOneChecked() {
        return oneChecked;
    }

    public void setOneChecked(boolean oneChecked) {
        this.oneChecked = oneChecked;
    }

    public boolean isHalfChecked() {
        return halfChecked;
    }

    public void setHalfChecked(boolean halfChecked) {
        this.halfChecked = halfChecked;
    }

    public String getBoothallocation() {
        return boothallocation;
    }

    public void setBoothallocation(String boothallocation) {
        this.boothallocation = boothallocation;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getBoothStatus() {
        return boothStatus;
    }

    public void setBoothStatus(String boothStatus) {
        this.boothStatus = boothStatus;
    }

    public BoothBean() {

    }

    /**
     * Fills only the two fields that equals and hashCode read, which is enough for a lookup key;
     * every other field stays null or false.
     */
    public BoothBean(String boothid, String boothnumber) {
        this.boothid = boothid;
        this.boothnumber = boothnumber;
    }
    /**
     * Leaves boothid null, so this bean equals another only if that one also has a null id and the
     * same number; new BoothBean("A01") does not equal new BoothBean("7", "A01").
     */
    public BoothBean(String boothnumber) {
        this.boothnumber = boothnumber;
    }

    public String getBoothid() {
        return boothid;
    }

    public void setBoothid(String boothid) {
        this.boothid = boothid;
    }

    public String getSubareaid() {
        return subareaid;
    }

    public void setSubareaid(String subareaid) {
        this.subareaid = subareaid;
    }

    public String getSubareaname() {
        return subareaname;
    }

    public void setSubareaname(String subareaname) {
        this.subareaname = subareaname;
    }

    public String getBoothnumber() {
        return boothnumber;
    }

    public void setBoothnumber(String boothnumber) {
        this.boothnumber = boothnumber;
    }

    public String getBareprice() {
        return bareprice;
    }

    public void setBareprice(String bareprice) {
        this.bareprice = bareprice;
    }

    public String getFinallyprice() {
        return finallyprice;
    }

    public void setFinallyprice(String finallyprice) {
        this.finallyprice = finallyprice;
    }

    public String getBootharea() {
        return bootharea;
    }

    public void setBootharea(String bootharea) {
        this.bootharea = bootharea;
    }

    public String getBoothstatus() {
        return boothstatus;
    }

    public void setBoothstatus(String boothstatus) {
        this.boothstatus = boothstatus;
    }

    public String getIsjointrent() {
        return isjointrent;
    }

    public void setIsjointrent(String isjointrent) {
        this.isjointrent = isjointrent;
    }

    /**
     * Uses instanceof, so a subclass instance can compare equal. Objects.equals treats two nulls
     * as equal, so two beans from the no-arg constructor are equal. Beans ("7", "A01") with
     * checked true and false are equal.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoothBean)) {
            return false;
        }
        BoothBean boothBean = (BoothBean) obj;
        return Objects.equals(getBoothid(), boothBean.getBoothid()) &&
                Objects.equals(getBoothnumber(), boothBean.getBoothnumber());
    }

    /**
     * Hashes the same two fields that equals compares; both have setters, so changing them while
     * the bean is in a HashSet or is a HashMap key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getBoothid(), getBoothnumber());
    }
}
