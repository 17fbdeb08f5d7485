/*
 * Plain holder for one preferential rule: its id, condition, price, standard and an ismodify
 * value, all strings that start null.
 */
package com.galretra.technologyart.bean.exhibition;

public class RuleslBean {
    private String preferentialrulesid;
    private String preferentialcondition;
    /**
     * The price is kept as a string, so any arithmetic needs a parse step that handles null and
     * non-numeric text.
     */
    private String preferentialprice;
    private String preferentialstandard;
    /**
     * A string here, unlike the boolean of the same name in GroupMemberApplyBean, so it is
     * compared as text rather than tested as true or false.
     */
    private String ismodify;

    public String getPreferentialrulesid() {
        return preferentialrulesid;
    }

    public void setPreferentialrulesid(String preferentialrulesid) {
        this.preferentialrulesid = preferentialrulesid;
    }

    public String getPreferentialcondition() {
        return preferentialcondition;
    }

    public void setPreferentialcondition(String preferentialcondition) {
        this.preferentialcondition = preferentialcondition;
    }

    public String getPreferentialprice() {
        return preferentialprice;
    }

    public void setPreferentialprice(String preferentialprice) {
        this.preferentialprice = preferentialprice;
    }

    public String getPreferentialstandard() {
        return preferentialstandard;
    }

    public void setPreferentialstandard(String preferentialstandard) {
        this.preferentialstandard = preferentialstandard;
    }

    public String getIsmodify() {
        return ismodify;
    }

    public void setIsmodify(String ismodify) {
        this.ismodify = ismodify;
    }
}
