/*
 * Carries one person's record as String properties: a name, a post and an introduction, each with
 * a parallel field ending in eng, plus a file name, file path, thumbnail path, a sort value and an
 * istranslate value. It implements Serializable and all its fields are Strings, so an instance can
 * be written whole through Java object serialization. No accessor converts or checks what it
 * stores.
 */
package com.galretra.technologyart.bean.door;

import java.io.Serializable;

public class BossBean implements Serializable{

    /**
     * The field is spelled boosid and so are its getter and setter, so anything that maps by
     * property name must use boosid exactly.
     */
    private String boosid;
    private String filename;
    private String filepath;
    private String introduce;
    private String introduceeng;
    private String istranslate;
    private String name;
    private String nameeng;
    private String post;
    private String posteng;
    /**
     * sort is a String, so ordering by it compares text unless it is parsed first: "10" comes
     * before "9" under String comparison.
     */
    private String sort;
    private String thumbpath;

    public String getBoosid() {
        return boosid;
    }

    public void setBoosid(String boosid) {
        this.boosid = boosid;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getIntroduceeng() {
        return introduceeng;
    }

    public void setIntroduceeng(String introduceeng) {
        this.introduceeng = introduceeng;
    }

    public String getIstranslate() {
        return istranslate;
    }

    public void setIstranslate(String istranslate) {
        this.istranslate = istranslate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameeng() {
        return nameeng;
    }

    public void setNameeng(String nameeng) {
        this.nameeng = nameeng;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getPosteng() {
        return posteng;
    }

    public void setPosteng(String posteng) {
        this.posteng = posteng;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getThumbpath() {
        return thumbpath;
    }

    public void setThumbpath(String thumbpath) {
        this.thumbpath = thumbpath;
    }
}
