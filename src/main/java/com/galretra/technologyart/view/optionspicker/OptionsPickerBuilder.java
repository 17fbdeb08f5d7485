/*
 * Collects the listener and up to three initial selections for an OptionsPickerView, on top of the
 * shared title bar and window settings; build hands this builder to the view, which reads both
 * fields directly.
 */
package com.galretra.technologyart.view.optionspicker;

import android.content.Context;

import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

/**
 * 一至三级联动选择器的Builder
 */
public class OptionsPickerBuilder extends PickerOptions<OptionsPickerBuilder> {
    final OnOptionsSelectListener listener;
    /**
     * The initial index for each level is 0 by default; setValues clamps each index to the length
     * of its list.
     */
    final int[] selectOptions = new int[3];

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * 上一级改变时下级总是回到第一项
     */
    public OptionsPickerBuilder isRestoreItem(boolean restoreItem) {
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        selectOptions[0] = option1;
        selectOptions[1] = option2;
        selectOptions[2] = option3;
        return this;
    }

    public OptionsPickerView build() {
        // The view keeps this builder's selectOptions array itself, not a copy, so
        // setSelectOptions called after build but before setPicker still takes effect.
        return new OptionsPickerView(this);
    }
}
