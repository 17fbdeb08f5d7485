/*
 * Immutable message pairing an integer code with a list of ChildBean items. Both are fixed by the
 * constructor, and the list is kept by reference.
 */
package com.galretra.technologyart.bean.event;

import com.galretra.technologyart.bean.exhibition.ChildBean;

import java.util.List;

public class CategoryEvent {
    private int code;
    private List<ChildBean> childBeans;

    public CategoryEvent(int code, List<ChildBean> childBeans) {
        this.code = code;
        this.childBeans = childBeans;
    }

    public int getCode() {
        return code;
    }

    public List<ChildBean> getChildBeans() {
        return childBeans;
    }
}
