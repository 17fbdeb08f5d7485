/*
 * Carries a list of StudyBean objects as an event payload; the list passed in is stored as given
 * and can be replaced through setList.
 */
package com.galretra.technologyart.event;

import com.galretra.technologyart.bean.member.StudyBean;

import java.util.List;

public class StudyEvent {

    private  List<StudyBean> list;

    public StudyEvent(List<StudyBean> documentBeans) {
        this.list = documentBeans;
    }

    public List<StudyBean> getList() {
        return list;
    }

    public void setList(List<StudyBean> list) {
        this.list = list;
    }
}
