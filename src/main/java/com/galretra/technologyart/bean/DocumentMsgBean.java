/*
 * Holds one document record as plain mutable fields: title, intro, body text, issue date, a
 * read-status code with its note, an id, and a list of AnnexBean attachments. Every value is a
 * String except the list, and nothing is validated or derived, so each getter returns exactly what
 * its setter last stored, or null if that setter was never called.
 */
package com.galretra.technologyart.bean;

import java.util.List;

public class DocumentMsgBean {
    private String readstatusnote;
    private String issuedate;
    private String documenttitle;
    private String documentintro;
    private String documentcontent;
    private List<AnnexBean> filelist;
    private String readstatus;
    private String officialdocumentid;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean; it is null until setFilelist is called.
     */
    public List<AnnexBean> getFilelist() {
        return filelist;
    }

    public void setFilelist(List<AnnexBean> filelist) {
        this.filelist = filelist;
    }

    public String getDocumentcontent() {
        return documentcontent;
    }

    public void setDocumentcontent(String documentcontent) {
        this.documentcontent = documentcontent;
    }

    public String getDocumentintro() {
        return documentintro;
    }

    public void setDocumentintro(String documentintro) {
        this.documentintro = documentintro;
    }

    public String getDocumenttitle() {
        return documenttitle;
    }

    public void setDocumenttitle(String documenttitle) {
        this.documenttitle = documenttitle;
    }

    public String getIssuedate() {
        return issuedate;
    }

    public void setIssuedate(String issuedate) {
        this.issuedate = issuedate;
    }

    public String getReadstatus() {
        return readstatus;
    }

    public void setReadstatus(String readstatus) {
        this.readstatus = readstatus;
    }

    public String getReadstatusnote() {
        return readstatusnote;
    }

    public void setReadstatusnote(String readstatusnote) {
        this.readstatusnote = readstatusnote;
    }

    public String getOfficialdocumentid() {
        return officialdocumentid;
    }

    public void setOfficialdocumentid(String officialdocumentid) {
        this.officialdocumentid = officialdocumentid;
    }
}
