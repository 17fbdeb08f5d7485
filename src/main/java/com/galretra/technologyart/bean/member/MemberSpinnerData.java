/*
 * Groups several lists of DcvalueBean entries, a two-level list of ZyBean entries that each hold
 * SublistBean children, two lists of OrganizationBaen, and a few single strings such as gradeid,
 * memberfee and minpayperiod. DcvalueBean and OrganizationBaen each carry a mutable isChecked flag
 * beside their data, so selection state travels with each entry; nothing here clears it or limits
 * how many entries are checked. Every list starts as null, and each getter returns the stored
 * reference, so callers share and may modify the same list objects.
 */
package com.galretra.technologyart.bean.member;

import java.io.Serializable;
import java.util.List;

public class MemberSpinnerData implements Serializable {

    /**
     * 党派
     */
    private List<DcvalueBean> dp;
    /**
     * 民族
     */
    private List<DcvalueBean> mz;
    /**
     * 荣誉称号
     */
    private List<DcvalueBean> rych;
    /**
     * 申请条件
     */
    private List<DcvalueBean> sqtj;
    /**
     * 学历
     */
    private List<DcvalueBean> xl;
    /**
     * 职称
     */
    private List<DcvalueBean> zc;
    /**
     * zchrych and zqwsqtj use the same DcvalueBean entry type as the documented lists, so any code
     * that handles one of those lists can handle these too.
     */
    private List<DcvalueBean> zchrych;

    public List<DcvalueBean> getZqwsqtj() {
        return zqwsqtj;
    }

    public void setZqwsqtj(List<DcvalueBean> zqwsqtj) {
        this.zqwsqtj = zqwsqtj;
    }

    private List<DcvalueBean> zqwsqtj;

    /**
     * 经济性质
     */
    private List<DcvalueBean> jjxz;

    /**
     * 专业
     */
    private List<ZyBean> zy;
    /**
     * gradeid, gradecode and memberfee are Strings, matching the same-named fields in
     * MemberRenewBean, so values can be copied between the two without conversion.
     */
    private String gradeid;
    private String gradecode;
    private String memberfee;

    private String fujian_note;

    /**
     * Held as text, so it must be parsed before it is used as a number; an unset value is null,
     * not zero.
     */
    private String minpayperiod;

    private List<OrganizationBaen> organlist;

    /**
     * organlist and suborganlist share the entry type OrganizationBaen, and nothing in this class
     * ties an entry in one list to an entry in the other.
     */
    private List<OrganizationBaen> suborganlist;

    public List<OrganizationBaen> getSuborganlist() {
        return suborganlist;
    }

    public void setSuborganlist(List<OrganizationBaen> suborganlist) {
        this.suborganlist = suborganlist;
    }

    public List<OrganizationBaen> getOrganlist() {
        return organlist;
    }

    public void setOrganlist(List<OrganizationBaen> organlist) {
        this.organlist = organlist;
    }

    private String congressid;

    public String getCongressid() {
        return congressid;
    }

    public void setCongressid(String congressid) {
        this.congressid = congressid;
    }

    public List<DcvalueBean> getZchrych() {
        return zchrych;
    }

    public void setZchrych(List<DcvalueBean> zchrych) {
        this.zchrych = zchrych;
    }

    public String getMinpayperiod() {
        return minpayperiod;
    }

    public void setMinpayperiod(String minpayperiod) {
        this.minpayperiod = minpayperiod;
    }

    public String getFujian_note() {
        return fujian_note;
    }

    public void setFujian_note(String fujian_note) {
        this.fujian_note = fujian_note;
    }

    public String getGradecode() {
        return gradecode;
    }

    public void setGradecode(String gradecode) {
        this.gradecode = gradecode;
    }

    public String getMemberfee() {
        return memberfee;
    }

    public void setMemberfee(String memberfee) {
        this.memberfee = memberfee;
    }

    public String getGradeid() {
        return gradeid;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public List<DcvalueBean> getDp() {
        return dp;
    }

    public void setDp(List<DcvalueBean> dp) {
        this.dp = dp;
    }

    public List<DcvalueBean> getMz() {
        return mz;
    }

    public void setMz(List<DcvalueBean> mz) {
        this.mz = mz;
    }

    public List<DcvalueBean> getRych() {
        return rych;
    }

    public void setRych(List<DcvalueBean> rych) {
        this.rych = rych;
    }

    public List<DcvalueBean> getSqtj() {
        return sqtj;
    }

    public void setSqtj(List<DcvalueBean> sqtj) {
        this.sqtj = sqtj;
    }

    public List<DcvalueBean> getXl() {
        return xl;
    }

    public void setXl(List<DcvalueBean> xl) {
        this.xl = xl;
    }

    public List<DcvalueBean> getZc() {
        return zc;
    }

    public void setZc(List<DcvalueBean> zc) {
        this.zc = zc;
    }

    public List<DcvalueBean> getJjxz() {
        return jjxz;
    }

    public void setJjxz(List<DcvalueBean> jjxz) {
        this.jjxz = jjxz;
    }

    public List<ZyBean> getZy() {
        return zy;
    }

    public void setZy(List<ZyBean> zy) {
        this.zy = zy;
    }

    /**
     * specialtytypeid is an int and reads 0 when never set, while specialtytypepid is a String
     * that reads null, so the two need different "missing" checks.
     */
    public static class ZyBean implements Serializable{

        private int specialtytypeid;
        private String specialtytypename;
        private String specialtytypepid;
        /**
         * Null until setSublist runs, so a ZyBean with no children may hold either null or an
         * empty list.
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

        /**
         * Has the same three fields as ZyBean but no sublist of its own, so this structure is at
         * most two levels deep.
         */
        public static class SublistBean implements Serializable {

            private int specialtytypeid;
            private String specialtytypename;
            private String specialtytypepid;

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
        }
    }

    public static class DcvalueBean implements Serializable {

        private String dcid;
        private String dcode;
        private String dcvalue;

        /**
         * The field is named isChecked with accessors isChecked and setChecked, so bean-style
         * naming reports a property called checked; it defaults to false and, not being transient,
         * is serialized with the entry.
         */
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getDcid() {
            return dcid;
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
    }

    public static class OrganizationBaen implements Serializable {
        /**
         * 单位名称
         */
        private String organname;
        /**
         * 单位id
         */
        private String organid;
        /**
         * 单位编码
         */
        private String organcode;

        public String getOrgancode() {
            return organcode;
        }
        /**
         * Same selection flag as in DcvalueBean: false by default, property name checked, and
         * serialized along with the organisation data.
         */
        private boolean isChecked;


        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setOrgancode(String organcode) {
            this.organcode = organcode;
        }

        public String getOrganid() {
            return organid;
        }

        public void setOrganid(String organid) {
            this.organid = organid;
        }

        public String getOrganname() {
            return organname;
        }

        public void setOrganname(String organname) {
            this.organname = organname;
        }

        public String getFjsm() {
            return fjsm;
        }

        public void setFjsm(String fjsm) {
            this.fjsm = fjsm;
        }

        /**
         * Declared after its accessors, which Java allows; it starts as null and is stored per
         * organisation entry, independently of fujian_note on the enclosing class.
         */
        private String fjsm;
    }
}
