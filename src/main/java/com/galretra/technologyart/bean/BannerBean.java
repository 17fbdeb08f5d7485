/*
 * Plain holder for one news item shown in a banner: its id, title, body fields, issue date, image
 * path, keyword, detail URL and a list of attached files. All are read and written through getters
 * and setters with no checks.
 */
package com.galretra.technologyart.bean;

import java.util.List;

public class BannerBean {
    private String newsid;
    private String newstitle;
    private String newscontent;
    private String content;
    /**
     * A String as received; no date parsing happens here.
     */
    private String issuedate;
    private String filepath;
    private String keyword;
    private String detailurl;
    /**
     * Null until set; getFilelist returns the same list object, not a copy.
     */
    private List<AnnexBean> filelist;

    public String getNewsid() {
        return newsid;
    }

    public void setNewsid(String newsid) {
        this.newsid = newsid;
    }

    public String getNewstitle() {
        return newstitle;
    }

    public void setNewstitle(String newstitle) {
        this.newstitle = newstitle;
    }

    public String getNewscontent() {
        return newscontent;
    }

    public void setNewscontent(String newscontent) {
        this.newscontent = newscontent;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIssuedate() {
        return issuedate;
    }

    public void setIssuedate(String issuedate) {
        this.issuedate = issuedate;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getDetailurl() {
        return detailurl;
    }

    public void setDetailurl(String detailurl) {
        this.detailurl = detailurl;
    }

    public List<AnnexBean> getFilelist() {
        return filelist;
    }

    public void setFilelist(List<AnnexBean> filelist) {
        this.filelist = filelist;
    }
}
