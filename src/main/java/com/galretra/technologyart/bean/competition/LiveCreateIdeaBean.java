/*
 * Serializable form model for one work's original-idea entry: a position plus a name, three size
 * strings and three blocks of text. Getters return the stored values unchanged and no setter
 * validates or converts, so any format checks are left to callers.
 */
package com.galretra.technologyart.bean.competition;

import java.io.Serializable;

/**
 * 繁星计划--线上--做品原创理念
 */
public class LiveCreateIdeaBean implements Serializable {

    /**
     * A primitive int, so a bean whose setter was never called reports 0 rather than null, and
     * nothing here bounds the value.
     */
    private int position;
    private String productname;//产品名称
    /**
     * Kept as text rather than a number, so empty or unit-suffixed input passes through unchanged
     * and any arithmetic needs parsing by the caller.
     */
    private String productlong; //长
    private String productwidth;//宽
    private String productheight;//高
    private String productidea;//原创理念
    private String productintro;//内容简介
    private String productfeatures;//作品特色

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getProductlong() {
        return productlong;
    }

    public void setProductlong(String productlong) {
        this.productlong = productlong;
    }

    public String getProductwidth() {
        return productwidth;
    }

    public void setProductwidth(String productwidth) {
        this.productwidth = productwidth;
    }

    public String getProductheight() {
        return productheight;
    }

    public void setProductheight(String productheight) {
        this.productheight = productheight;
    }

    public String getProductidea() {
        return productidea;
    }

    public void setProductidea(String productidea) {
        this.productidea = productidea;
    }

    public String getProductintro() {
        return productintro;
    }

    public void setProductintro(String productintro) {
        this.productintro = productintro;
    }

    public String getProductfeatures() {
        return productfeatures;
    }

    public void setProductfeatures(String productfeatures) {
        this.productfeatures = productfeatures;
    }
}
