/*
 * Collects what a TimePickerView needs: which of the six fields show, the initial date, an
 * optional range that bounds the year wheel and clamps the result, label suffixes per field, and
 * whether the wheels other than the year wrap. build passes the builder itself to the view, which
 * reads these fields in its constructor.
 */
package com.galretra.technologyart.view.optionspicker;

import android.content.Context;

import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * 日期时间选择器的Builder
 */
public class TimePickerBuilder extends PickerOptions<TimePickerBuilder> {
    final OnTimeSelectListener listener;
    /**
     * The order is year, month, day, hour, minute, second; setType stores the given array as is,
     * and the view reads six entries from it.
     */
    boolean[] type = {true, true, true, false, false, false};//年月日时分秒是否显示
    /**
     * When this stays null, the view starts at the current time.
     */
    Calendar date;
    /**
     * Either bound may be null; the years of the bounds set the year wheel's range, and on submit
     * the chosen time is clamped into the bounds.
     */
    Calendar startDate;
    Calendar endDate;
    /**
     * Each label is appended to the wheel's number: a minute value of 5 with the label "分" shows
     * "05分". A null label shows as nothing.
     */
    String[] labels = {"", "", "", "", "", ""};
    boolean cyclic;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /**
     * 年以外的滚轮是否循环
     */
    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
