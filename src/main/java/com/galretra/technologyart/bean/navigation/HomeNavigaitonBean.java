/*
 * Holds one home navigation entry: a navigation code and a list of sub-entries. Each sub-entry is
 * the nested SubListBean, with its own code, title, type, name and specialty type id and name. The
 * outer class does not implement Serializable while the nested one does, so sub-entries can go
 * through Java serialization alone but the outer wrapper cannot. The sub-list starts null.
 */
package com.galretra.technologyart.bean.navigation;

import java.io.Serializable;
import java.util.List;

public class HomeNavigaitonBean {
    private String navigationcode;
    private List<SubListBean> subList;

    public String getNavigationcode() {
        return navigationcode;
    }

    public void setNavigationcode(String navigationcode) {
        this.navigationcode = navigationcode;
    }

    /**
     * Returns null until setSubList is called.
     */
    public List<SubListBean> getSubList() {
        return subList;
    }

    public void setSubList(List<SubListBean> subList) {
        this.subList = subList;
    }

    /**
     * Static nested, so sub-entries exist without an outer bean. Its navigationcode is separate
     * from the outer one, and nothing keeps the two equal.
     */
    public static class SubListBean implements Serializable {
        private String navigationcode;
        private String title;
        private String type;
        private String name;
        private String specialtytypeid;
        private String specialtytypename;

        public String getNavigationcode() {
            return navigationcode;
        }

        public void setNavigationcode(String navigationcode) {
            this.navigationcode = navigationcode;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSpecialtytypeid() {
            return specialtytypeid;
        }

        public void setSpecialtytypeid(String specialtytypeid) {
            this.specialtytypeid = specialtytypeid;
        }

        public String getSpecialtytypename() {
            return specialtytypename;
        }

        public void setSpecialtytypename(String specialtytypename) {
            this.specialtytypename = specialtytypename;
        }
    }
}
