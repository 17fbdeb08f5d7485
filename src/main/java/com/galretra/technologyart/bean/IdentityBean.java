/*
 * Pairs an identity-type code with its note, both Strings that stay null until their setters run;
 * no check links the note to the code.
 */
package com.galretra.technologyart.bean;

public class IdentityBean {
    private String identitytypenote;

    private String identitytype;

    public String getIdentitytype() {
        return identitytype;
    }

    public void setIdentitytype(String identitytype) {
        this.identitytype = identitytype;
    }

    public String getIdentitytypenote() {
        return identitytypenote;
    }

    public void setIdentitytypenote(String identitytypenote) {
        this.identitytypenote = identitytypenote;
    }
}
