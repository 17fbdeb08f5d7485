/*
 * Builds six numeric wheels in year, month, day, hour, minute, second order and shows those the
 * builder's type marks. The year and month wheels share one listener that recomputes the day
 * wheel's maximum. onSubmit builds a Calendar from all six values, clamps it into the optional
 * start and end bounds, and passes its Date to the listener.
 */
package com.galretra.technologyart.view.optionspicker;

import android.view.View;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Locale;

/**
 * 年/月/日/时/分/秒滚轮（按type显示），确定时回调所选时间（限制在可选范围内）
 */
public class TimePickerView extends BasePickerView {
    /**
     * The Calendar field read for each wheel index; the month wheel is handled apart because
     * Calendar months start at 0.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /**
     * The upper bound for each wheel other than the year, whose range is computed; the 31 for the
     * day is replaced by updateDays.
     */
    private static final int[] MAX = {0, 12, 31, 23, 59, 59};
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final boolean cyclic;

    TimePickerView(TimePickerBuilder builder) {
        super(builder);
        listener = builder.listener;
        cyclic = builder.cyclic;
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        startDate = builder.startDate;
        endDate = builder.endDate;
        int nowYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < 6; i++) {
            final boolean isYear = i == 0;
            final String label = builder.labels[i] == null ? "" : builder.labels[i];
            NumberPicker picker = addPicker();
            picker.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    // The year shows as is, and every other field is padded to two digits: an hour
                    // of 7 with the label "时" shows "07时".
                    return (isYear ? String.valueOf(value) : String.format(Locale.CHINA, "%02d", value)) + label;
                }
            });
            // The year range comes from the years of the start and end dates, or spans 100 years
            // either side of the current year when a bound is null.
            picker.setMaxValue(isYear ? (endDate != null ? endDate.get(Calendar.YEAR) : nowYear + 100) : MAX[i]);
            // Month and day start at 1; hour, minute and second start at 0.
            picker.setMinValue(isYear ? (startDate != null ? startDate.get(Calendar.YEAR) : nowYear - 100) : (i == 1 || i == 2 ? 1 : 0));
            // The month wheel shows 1 to 12 while Calendar.MONTH is 0-based, hence the +1.
            picker.setValue(i == 1 ? date.get(Calendar.MONTH) + 1 : date.get(FIELDS[i]));
            // The year wheel never wraps; the other wheels wrap only when cyclic is set.
            picker.setWrapSelectorWheel(!isYear && cyclic);
            // A hidden wheel still counts on submit: with the default type, the hour, minute and
            // second come from the initial date.
            picker.setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            pickers[i] = picker;
        }
        // Though named for the month, this listener is also set on the year wheel, because
        // February's length depends on the year.
        NumberPicker.OnValueChangeListener monthChanged = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        pickers[0].setOnValueChangedListener(monthChanged);
        pickers[1].setOnValueChangedListener(monthChanged);
        // The first call sets the day maximum for the starting year and month.
        updateDays();
    }

    /**
     * 日的最大值随年月变化
     */
    private void updateDays() {
        Calendar c = Calendar.getInstance();
        // clear followed by set with day 1 gives a plain date in the chosen month; month 2 of a
        // leap year becomes index 1, and getActualMaximum returns 29.
        c.clear();
        c.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1);
        pickers[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Lowering the maximum pulls a larger selected day down to it, for example 31 to 30;
        // wrapping is set again because changing the range can reset it.
        pickers[2].setWrapSelectorWheel(cyclic);
    }

    @Override
    protected void onSubmit(View v) {
        Calendar c = Calendar.getInstance();
        // Clearing first leaves the milliseconds at 0, so the result holds only the six chosen
        // fields.
        c.clear();
        c.set(pickers[0].getValue(), pickers[1].getValue() - 1, pickers[2].getValue(),
                pickers[3].getValue(), pickers[4].getValue(), pickers[5].getValue());
        // A choice outside the bounds is replaced by the nearer bound: with a start at 08:30, a
        // choice of 08:00 on the same day yields 08:30. The clone keeps the builder's Calendar out
        // of the result.
        if (startDate != null && c.before(startDate)) {
            c = (Calendar) startDate.clone();
        } else if (endDate != null && c.after(endDate)) {
            c = (Calendar) endDate.clone();
        }
        listener.onTimeSelected(c.getTime(), v);
    }
}
