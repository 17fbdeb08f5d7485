/*
 * Models a periodical issue together with its article list, and also carries two pieces of
 * selection state: a check flag and a purchase quantity. Most fields are strings with plain
 * accessors, but amount and num are int, mgzprice is double and check is boolean, so those have
 * non-null defaults of 0, 1, 0.0 and false. Field declarations are interleaved with methods; Java
 * initializes all of them before any constructor body runs, so their position does not change
 * behavior. Articles are held in the nested ArticlelistBean, each with its own attachment list.
 */
package com.galretra.technologyart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The nested ArticlelistBean is Serializable too, but serializing a filled instance also needs the
 * list implementations and each AnnexBean element to be serializable.
 */
public class PeriodicalBean implements Serializable {
    private String coverimages;//期刊封面
    private String mgzabstract;//摘要
    private String mgzname;//期刊名称
    private String mgzyear;//期刊年
    private String permission;//权限
    private String info;//简介
    private String remark;//注意事项
    /**
     * An int, so an unset value stays 0 rather than null; it is stored separately and nothing
     * fills it from the size of articlelist.
     */
    private int amount;//期刊文章篇数
    private String keyword;//关键词
    private String mgzid;//期刊id
    private String mgzissue;//刊次
    /**
     * Held as a double, so a decimal price such as 0.1 is stored as the nearest binary value, and
     * a product such as 0.1 times 3 gives 0.30000000000000004 rather than exactly 0.3.
     */
    private double mgzprice;//期刊费用
    private String organizers;//主办单位
    private String publicationdate;//发表日期
    private boolean check;//是否选中
    private String allcoverimages;//全部封面图片

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAllcoverimages() {
        return allcoverimages;
    }

    public void setAllcoverimages(String allcoverimages) {
        this.allcoverimages = allcoverimages;
    }

    private String electronicaddress;//期刊电子地址

    public String getElectronicaddress() {
        return electronicaddress;
    }

    public void setElectronicaddress(String electronicaddress) {
        this.electronicaddress = electronicaddress;
    }

    /**
     * A newly constructed bean has quantity 1 until setNum is called; setNum accepts any int,
     * including zero and negatives.
     */
    private int num = 1;//购买数量，默认1

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * The is prefix makes JavaBeans-style tools see this as the boolean property check.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
    public String getCoverimages() {
        return coverimages;
    }

    public void setCoverimages(String coverimages) {
        this.coverimages = coverimages;
    }

    public String getMgzabstract() {
        return mgzabstract;
    }

    public void setMgzabstract(String mgzabstract) {
        this.mgzabstract = mgzabstract;
    }

    public String getMgzname() {
        return mgzname;
    }

    public void setMgzname(String mgzname) {
        this.mgzname = mgzname;
    }

    public String getMgzyear() {
        return mgzyear;
    }

    public void setMgzyear(String mgzyear) {
        this.mgzyear = mgzyear;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * Null until setArticlelist is called; getArticlelist returns the stored list itself, not a
     * copy.
     */
    private List<ArticlelistBean> articlelist;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getMgzid() {
        return mgzid;
    }

    public void setMgzid(String mgzid) {
        this.mgzid = mgzid;
    }

    public String getMgzissue() {
        return mgzissue;
    }

    public void setMgzissue(String mgzissue) {
        this.mgzissue = mgzissue;
    }

    public double getMgzprice() {
        return mgzprice;
    }

    public void setMgzprice(double mgzprice) {
        this.mgzprice = mgzprice;
    }

    public String getOrganizers() {
        return organizers;
    }

    public void setOrganizers(String organizers) {
        this.organizers = organizers;
    }

    public String getPublicationdate() {
        return publicationdate;
    }

    public void setPublicationdate(String publicationdate) {
        this.publicationdate = publicationdate;
    }

    public List<ArticlelistBean> getArticlelist() {
        return articlelist;
    }

    public void setArticlelist(List<ArticlelistBean> articlelist) {
        this.articlelist = articlelist;
    }

    public static class ArticlelistBean implements Serializable {
        private String coverimages;//封面
        private String articleabstract;// 摘要
        /**
         * An int, unlike the string ids elsewhere, so an unset id reads as 0, which callers cannot
         * tell apart from a real id of 0.
         */
        private int articleid;// 论文ID
        private String articletitle;// 论文题目
        private String author;// 作者
        private String pagenum;// 文章页码
        private String creater;


        /**
         * Null until set, and the setter keeps the caller's reference rather than a copy.
         */
        private List<AnnexBean> filelist;

        public void setFilelist(List<AnnexBean> filelist) {
            this.filelist = filelist;
        }

        public List<AnnexBean> getFilelist() {
            return filelist;
        }

        public String getCreater() {
            return creater;
        }

        public void setCreater(String creater) {
            this.creater = creater;
        }

        public String getCoverimages() {
            return coverimages;
        }

        public void setCoverimages(String coverimages) {
            this.coverimages = coverimages;
        }

        public String getArticleabstract() {
            return articleabstract;
        }

        public void setArticleabstract(String articleabstract) {
            this.articleabstract = articleabstract;
        }

        public int getArticleid() {
            return articleid;
        }

        public void setArticleid(int articleid) {
            this.articleid = articleid;
        }

        public String getArticletitle() {
            return articletitle;
        }

        public void setArticletitle(String articletitle) {
            this.articletitle = articletitle;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getPagenum() {
            return pagenum;
        }

        public void setPagenum(String pagenum) {
            this.pagenum = pagenum;
        }
    }
}
