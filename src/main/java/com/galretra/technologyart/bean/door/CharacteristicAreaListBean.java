/*
 * Holds one list entry as eight String properties: an id and name, a title, a brief text, an
 * isbrief value, a postal province and two time values. Nothing is parsed, and the time fields and
 * isbrief keep the raw text they were given. Comparisons, date order and flag tests therefore
 * belong to the callers, which must also handle null for any field never set.
 */
package com.galretra.technologyart.bean.door;

public class CharacteristicAreaListBean {

    private String areabrief;
    private String characteristicid;
    private String characteristicname;
    private String createtime;

    /**
     * isbrief is a String rather than a boolean, so a caller that tests it compares text. It is
     * null until setIsbrief runs.
     */
    private String isbrief;

    private String postalprovince;

    private String title;

    private String validitytermstart;


    public String getValiditytermstart() {
        return validitytermstart;
    }

    public void setValiditytermstart(String validitytermstart) {
        this.validitytermstart = validitytermstart;
    }

    public String getCharacteristicid() {
        return characteristicid;
    }

    public void setCharacteristicid(String characteristicid) {
        this.characteristicid = characteristicid;
    }

    public String getCharacteristicname() {
        return characteristicname;
    }

    public void setCharacteristicname(String characteristicname) {
        this.characteristicname = characteristicname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getPostalprovince() {
        return postalprovince;
    }

    public void setPostalprovince(String postalprovince) {
        this.postalprovince = postalprovince;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAreabrief() {
        return areabrief;
    }

    public void setAreabrief(String areabrief) {
        this.areabrief = areabrief;
    }

    public String getIsbrief() {
        return isbrief;
    }

    public void setIsbrief(String isbrief) {
        this.isbrief = isbrief;
    }

}
