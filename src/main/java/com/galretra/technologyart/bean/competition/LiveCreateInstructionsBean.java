/*
 * Serializable form holder of four plain strings about a product and its representative. Each is
 * returned exactly as its setter stored it and none is checked, trimmed or masked, so any format
 * rule for the identity number must be enforced by callers.
 */
package com.galretra.technologyart.bean.competition;

import java.io.Serializable;

public class LiveCreateInstructionsBean implements Serializable {

    private String productname;//产品名称
    private String authorname;//代表人姓名
    private String namesignature;//代表人姓名签名
    /**
     * Held as a String, so leading zeros and any non-digit characters are kept exactly as entered.
     */
    private String identnum;//身份证号码

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getAuthorname() {
        return authorname;
    }

    public void setAuthorname(String authorname) {
        this.authorname = authorname;
    }

    public String getNamesignature() {
        return namesignature;
    }

    public void setNamesignature(String namesignature) {
        this.namesignature = namesignature;
    }

    public String getIdentnum() {
        return identnum;
    }

    public void setIdentnum(String identnum) {
        this.identnum = identnum;
    }
}
