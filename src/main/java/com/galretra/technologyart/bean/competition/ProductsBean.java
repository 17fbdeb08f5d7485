/*
 * Serializable record of one product with its id, its name, and the opinion and result of an
 * audit, all plain strings that start null.
 */
package com.galretra.technologyart.bean.competition;

import java.io.Serializable;

public class ProductsBean implements Serializable {
    private String productid;
    private String productname;
    /**
     * Opinion and result are separate strings; nothing here ties one to the other or limits their
     * values.
     */
    private String auditopinion;
    private String auditresult;

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getAuditopinion() {
        return auditopinion;
    }

    public void setAuditopinion(String auditopinion) {
        this.auditopinion = auditopinion;
    }

    public String getAuditresult() {
        return auditresult;
    }

    public void setAuditresult(String auditresult) {
        this.auditresult = auditresult;
    }
}
