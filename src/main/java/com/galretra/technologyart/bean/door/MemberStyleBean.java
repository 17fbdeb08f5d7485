/*
 * Holds one member's public profile: its id, the member's name and specialty type name, a
 * publicity path, two introduction texts, and a list of work entries. Each work entry is the
 * nested ProductsBean, which is a different type from the ProductsBean in the competition package
 * and carries an id, a title and an image string. Neither class implements Serializable, and all
 * fields start null, including the product list.
 */
package com.galretra.technologyart.bean.door;

import java.util.List;

public class MemberStyleBean {
    private String personalStyleId;
    private String name;
    private String specialtytypename;
    private String publicizePath;
    /**
     * introduction and memberintro are two independent text fields; nothing here derives one from
     * the other.
     */
    private String introduction;
    private String memberintro;
    /**
     * Uses the nested ProductsBean declared below, not the competition one, and stays null until
     * setProducts is called.
     */
    private List<ProductsBean> products;

    public String getPersonalStyleId() {
        return personalStyleId;
    }

    public void setPersonalStyleId(String personalStyleId) {
        this.personalStyleId = personalStyleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpecialtytypename() {
        return specialtytypename;
    }

    public void setSpecialtytypename(String specialtytypename) {
        this.specialtytypename = specialtytypename;
    }

    public String getPublicizePath() {
        return publicizePath;
    }

    public void setPublicizePath(String publicizePath) {
        this.publicizePath = publicizePath;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getMemberintro() {
        return memberintro;
    }

    public void setMemberintro(String memberintro) {
        this.memberintro = memberintro;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    /**
     * Static nested, so instances need no outer MemberStyleBean and can be created and filled on
     * their own.
     */
    public static class ProductsBean {
        private String personalProductId;
        private String title;
        private String productImg;

        public String getPersonalProductId() {
            return personalProductId;
        }

        public void setPersonalProductId(String personalProductId) {
            this.personalProductId = personalProductId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getProductImg() {
            return productImg;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }
    }
}
