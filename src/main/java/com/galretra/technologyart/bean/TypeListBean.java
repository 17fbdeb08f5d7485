/*
 * Holds a type label together with a list whose element type is left open.
 */
package com.galretra.technologyart.bean;

import java.util.List;

public class TypeListBean {
    private String type;
    private List<?> list;

    public TypeListBean(String type, List<?> list) {
        this.type = type;
        this.list = list;
    }

    /**
     * The cast is unchecked, so a wrong element type only shows up when elements are read.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getList() {
        return (List<T>) list;
    }

    public String getType() {
        return type;
    }
}
