/*
 * Pairs a name fixed at construction with a checked flag that can change later, for a selectable
 * option.
 */
package com.galretra.technologyart.bean;

public class ConditionBean {
    private String name;
    private boolean checked;

    public ConditionBean(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
