/*
 * Groups lookup lists delivered together: four lists of flat JichuBean entries and one list of
 * ZyBean entries, each of which carries its own sublist, giving a two-level tree. The outer bean
 * and the nested classes only store values. Any selection state lives in the mutable check flag of
 * each JichuBean, which callers read and set directly.
 */
package com.galretra.technologyart.bean;

import java.io.Serializable;
import java.util.List;

public class TrainSpinnerDataBean implements Serializable {


    /**
     * The four lists share the JichuBean shape and differ only in the JSON key they are read from;
     * each is null if its key is absent.
     */
    private List<JichuBean> dp;
    private List<JichuBean> mz;
    private List<JichuBean> xl;
    private List<JichuBean> zchrych;

    public List<JichuBean> getDp() {
        return dp;
    }

    public void setDp(List<JichuBean> dp) {
        this.dp = dp;
    }

    public List<JichuBean> getMz() {
        return mz;
    }

    public void setMz(List<JichuBean> mz) {
        this.mz = mz;
    }

    public List<JichuBean> getXl() {
        return xl;
    }

    public void setXl(List<JichuBean> xl) {
        this.xl = xl;
    }

    public List<JichuBean> getZchrych() {
        return zchrych;
    }

    public void setZchrych(List<JichuBean> zchrych) {
        this.zchrych = zchrych;
    }

    public List<ZyBean> getZy() {
        return zy;
    }

    public void setZy(List<ZyBean> zy) {
        this.zy = zy;
    }

    private List<ZyBean> zy;

    /**
     * check defaults to false and nothing here resets it, so a reused instance keeps whatever flag
     * was last set. Because the list getters return the stored instances, setCheck changes the
     * entry seen by every holder of that list.
     */
    public static class JichuBean implements Serializable {

        private boolean check;
        private String dcid;
        private String dcode;
        private String dcvalue;
        /**
         * Typed as Object, so it may hold any runtime type; test it before casting.
         */
        private Object dictionary;
        /**
         * An int, so an absent key gives 0; the bean never sorts by it, and list order is exactly
         * as delivered.
         */
        private int orderno;
        private String remark;
        private String typecode;

        public String getDcid() {
            return dcid;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setDcid(String dcid) {
            this.dcid = dcid;
        }

        public String getDcode() {
            return dcode;
        }

        public void setDcode(String dcode) {
            this.dcode = dcode;
        }

        public String getDcvalue() {
            return dcvalue;
        }

        public void setDcvalue(String dcvalue) {
            this.dcvalue = dcvalue;
        }

        public Object getDictionary() {
            return dictionary;
        }

        public void setDictionary(Object dictionary) {
            this.dictionary = dictionary;
        }

        public int getOrderno() {
            return orderno;
        }

        public void setOrderno(int orderno) {
            this.orderno = orderno;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTypecode() {
            return typecode;
        }

        public void setTypecode(String typecode) {
            this.typecode = typecode;
        }
    }

    public static class ZyBean implements Serializable {

        /**
         * Unlike the String ids elsewhere, this id is an int. When read with Gson, 12 or "12" both
         * become 12, text such as "a1" throws JsonSyntaxException, and an absent key leaves 0.
         */
        private int specialtytypeid;
        private String specialtytypename;
        private String specialtytypepid;
        /**
         * Children of this entry; nothing checks that each child's specialtytypepid matches this
         * entry's id.
         */
        private List<SublistBean> sublist;

        public int getSpecialtytypeid() {
            return specialtytypeid;
        }

        public void setSpecialtytypeid(int specialtytypeid) {
            this.specialtytypeid = specialtytypeid;
        }

        public String getSpecialtytypename() {
            return specialtytypename;
        }

        public void setSpecialtytypename(String specialtytypename) {
            this.specialtytypename = specialtytypename;
        }

        public String getSpecialtytypepid() {
            return specialtytypepid;
        }

        public void setSpecialtytypepid(String specialtytypepid) {
            this.specialtytypepid = specialtytypepid;
        }

        public List<SublistBean> getSublist() {
            return sublist;
        }

        public void setSublist(List<SublistBean> sublist) {
            this.sublist = sublist;
        }

        public static class SublistBean implements Serializable {

            /**
             * All three are strings, so matching a child to its ZyBean parent compares text with
             * an int; convert first, for example String.valueOf(12) equals "12".
             */
            private String specialtytypeid;
            private String specialtytypename;
            private String specialtytypepid;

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

            public String getSpecialtytypepid() {
                return specialtytypepid;
            }

            public void setSpecialtytypepid(String specialtytypepid) {
                this.specialtytypepid = specialtytypepid;
            }
        }
    }
}
