/*
 * Carries a contract as two parts: an html string and an HtmldataBean holding related values.
 * Those values include exhibition name and place, booth number and area, company name, amounts,
 * font settings, and dates split into separate year, month and day strings. The outer bean only
 * stores the two fields; it never builds html from htmldata or checks that they agree. All values
 * are Strings, and every accessor stores or returns its field unchanged, null until set.
 */
package com.galretra.technologyart.bean.exhibition;

public class ExhibitionContractBean {

    /**
     * html and htmldata are set separately, so replacing one leaves the other as it was.
     */
    private String html;
    /**
     * Held by reference. getHtmldata returns the same HtmldataBean object, so changes made through
     * it are seen by later calls without calling setHtmldata again.
     */
    private HtmldataBean htmldata;
    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public HtmldataBean getHtmldata() {
        return htmldata;
    }

    public void setHtmldata(HtmldataBean htmldata) {
        this.htmldata = htmldata;
    }

    /**
     * A static nested class, so it can be created with new ExhibitionContractBean.HtmldataBean()
     * without an outer instance, and it keeps no link to one.
     */
    public static class HtmldataBean {
        private String exhibitionname;
        private String startdate;
        private String enddate;
        private String exhibitionprovince;
        private String exhibitionplace;
        /**
         * This has the same name as the apply id field on ExhibitionBean and
         * ExhibitionPayRecorcBean. No method here copies between those beans, so any carrying over
         * is done by the caller.
         */
        private String exhibitionapplyid;
        /**
         * Amounts are text here too; parse them before any sum or comparison, and handle null when
         * the value was never set.
         */
        private String ordertotalamount;
        /**
         * boothnumber and bootharea are stored as given, so any area arithmetic needs parsing
         * first.
         */
        private String boothnumber;
        private String bootharea;
        private String companyname;
        /**
         * templatepath, textfontsize and fontfamily are stored exactly as given. A size stays a
         * String, and any unit or default is applied by the caller.
         */
        private String templatepath;
        private String attention;
        private String textfontsize;
        private String fontfamily;
        /**
         * confirmname, confirmtime and contractconfirm are set one by one, and nothing here ties a
         * confirmation flag to a name or time being present.
         */
        private String confirmname;
        private String confirmtime;
        private String assistcountamount;
        /**
         * Each dated step keeps its year, month and day in separate strings, so a caller building
         * a full date must read all three and combine them; any part left unset is null.
         */
        private String balanceyear;
        private String balancemonth;
        private String balanceday;
        private String balancetime;//预付款缴纳时间
        /**
         * Kept as text, so any percentage or fraction meaning is applied by the caller after
         * parsing.
         */
        private String beforescale;//预付款比例
        private String beforeyear;
        private String endmonth;
        private String beforemonth;
        private String beforeday;
        /**
         * Each time string sits beside its split year, month and day parts, and nothing here keeps
         * the whole value and its parts consistent.
         */
        private String beforetime;
        private String finalyear;
        private String finalmonth;
        private String finalday;
        private String finaltime;
        private String contractconfirm;
        private String endday;
        /**
         * The start date exists both whole (startdate) and split (startyear, startmonth,
         * startday); the two forms are independent fields.
         */
        private String startyear;
        private String startmonth;
        private String startday;
        private String exhibitionarea;
        private String detailaddress;
        private String exhibitioncity;


        /**
         * Accessors are not in field order, but each getter and setter still pairs with the field
         * of the same name.
         */
        public String getExhibitionapplyid() {
            return exhibitionapplyid;
        }

        public void setExhibitionapplyid(String exhibitionapplyid) {
            this.exhibitionapplyid = exhibitionapplyid;
        }

        public String getEndmonth() {
            return endmonth;
        }

        public void setEndmonth(String endmonth) {
            this.endmonth = endmonth;
        }

        public String getAssistcountamount() {
            return assistcountamount;
        }

        public void setAssistcountamount(String assistcountamount) {
            this.assistcountamount = assistcountamount;
        }

        public String getAttention() {
            return attention;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }

        public String getBalanceday() {
            return balanceday;
        }

        public void setBalanceday(String balanceday) {
            this.balanceday = balanceday;
        }

        public String getBalancemonth() {
            return balancemonth;
        }

        public void setBalancemonth(String balancemonth) {
            this.balancemonth = balancemonth;
        }

        public String getBalancetime() {
            return balancetime;
        }

        public void setBalancetime(String balancetime) {
            this.balancetime = balancetime;
        }

        public String getBalanceyear() {
            return balanceyear;
        }

        public void setBalanceyear(String balanceyear) {
            this.balanceyear = balanceyear;
        }

        public String getBeforeday() {
            return beforeday;
        }

        public void setBeforeday(String beforeday) {
            this.beforeday = beforeday;
        }

        public String getBeforemonth() {
            return beforemonth;
        }

        public void setBeforemonth(String beforemonth) {
            this.beforemonth = beforemonth;
        }

        public String getBeforescale() {
            return beforescale;
        }

        public void setBeforescale(String beforescale) {
            this.beforescale = beforescale;
        }

        public String getBeforetime() {
            return beforetime;
        }

        public void setBeforetime(String beforetime) {
            this.beforetime = beforetime;
        }

        public String getBeforeyear() {
            return beforeyear;
        }

        public void setBeforeyear(String beforeyear) {
            this.beforeyear = beforeyear;
        }

        public String getBootharea() {
            return bootharea;
        }

        public void setBootharea(String bootharea) {
            this.bootharea = bootharea;
        }

        public String getBoothnumber() {
            return boothnumber;
        }

        public void setBoothnumber(String boothnumber) {
            this.boothnumber = boothnumber;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getConfirmname() {
            return confirmname;
        }

        public void setConfirmname(String confirmname) {
            this.confirmname = confirmname;
        }

        public String getConfirmtime() {
            return confirmtime;
        }

        public void setConfirmtime(String confirmtime) {
            this.confirmtime = confirmtime;
        }

        public String getContractconfirm() {
            return contractconfirm;
        }

        public void setContractconfirm(String contractconfirm) {
            this.contractconfirm = contractconfirm;
        }

        public String getDetailaddress() {
            return detailaddress;
        }

        public void setDetailaddress(String detailaddress) {
            this.detailaddress = detailaddress;
        }

        public String getEnddate() {
            return enddate;
        }

        public void setEnddate(String enddate) {
            this.enddate = enddate;
        }

        public String getEndday() {
            return endday;
        }

        public void setEndday(String endday) {
            this.endday = endday;
        }

        public String getExhibitionarea() {
            return exhibitionarea;
        }

        public void setExhibitionarea(String exhibitionarea) {
            this.exhibitionarea = exhibitionarea;
        }

        public String getExhibitioncity() {
            return exhibitioncity;
        }

        public void setExhibitioncity(String exhibitioncity) {
            this.exhibitioncity = exhibitioncity;
        }

        public String getExhibitionname() {
            return exhibitionname;
        }

        public void setExhibitionname(String exhibitionname) {
            this.exhibitionname = exhibitionname;
        }

        public String getExhibitionplace() {
            return exhibitionplace;
        }

        public void setExhibitionplace(String exhibitionplace) {
            this.exhibitionplace = exhibitionplace;
        }

        public String getExhibitionprovince() {
            return exhibitionprovince;
        }

        public void setExhibitionprovince(String exhibitionprovince) {
            this.exhibitionprovince = exhibitionprovince;
        }

        public String getFinalday() {
            return finalday;
        }

        public void setFinalday(String finalday) {
            this.finalday = finalday;
        }

        public String getFinalmonth() {
            return finalmonth;
        }

        public void setFinalmonth(String finalmonth) {
            this.finalmonth = finalmonth;
        }

        public String getFinaltime() {
            return finaltime;
        }

        public void setFinaltime(String finaltime) {
            this.finaltime = finaltime;
        }

        public String getFinalyear() {
            return finalyear;
        }

        public void setFinalyear(String finalyear) {
            this.finalyear = finalyear;
        }

        public String getFontfamily() {
            return fontfamily;
        }

        public void setFontfamily(String fontfamily) {
            this.fontfamily = fontfamily;
        }

        /**
         * An unchecked String amount; an empty or non-numeric value passes through unchanged.
         */
        public String getOrdertotalamount() {
            return ordertotalamount;
        }

        public void setOrdertotalamount(String ordertotalamount) {
            this.ordertotalamount = ordertotalamount;
        }

        public String getStartdate() {
            return startdate;
        }

        public void setStartdate(String startdate) {
            this.startdate = startdate;
        }

        public String getStartday() {
            return startday;
        }

        public void setStartday(String startday) {
            this.startday = startday;
        }

        public String getStartmonth() {
            return startmonth;
        }

        public void setStartmonth(String startmonth) {
            this.startmonth = startmonth;
        }

        public String getStartyear() {
            return startyear;
        }

        public void setStartyear(String startyear) {
            this.startyear = startyear;
        }

        public String getTemplatepath() {
            return templatepath;
        }

        public void setTemplatepath(String templatepath) {
            this.templatepath = templatepath;
        }

        public String getTextfontsize() {
            return textfontsize;
        }

        /**
         * The last setter of the nested bean; like all the others, it stores the argument as is,
         * including null.
         */
        public void setTextfontsize(String textfontsize) {
            this.textfontsize = textfontsize;
        }
    }
}
