/*
 * Message carrying a delfileids string and a list of the picture library's LocalMedia items. Both
 * start null and are set independently of each other.
 */
package com.galretra.technologyart.bean.event;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PicEvent {
    private String delfileids;
    private List<LocalMedia> picList;

    public String getDelfileids() {
        return delfileids;
    }

    public void setDelfileids(String delfileids) {
        this.delfileids = delfileids;
    }

    public List<LocalMedia> getPicList() {
        return picList;
    }

    public void setPicList(List<LocalMedia> picList) {
        this.picList = picList;
    }
}
