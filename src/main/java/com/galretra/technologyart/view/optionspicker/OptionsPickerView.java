/*
 * Shows up to three linked wheels. setPicker fills the first wheel from a flat list and keeps the
 * second and third levels; refreshSub recomputes the lower wheels' items for the current selection
 * whenever an upper wheel moves. A level passed as null is hidden. On submit the listener receives
 * the three wheel indices and the clicked view.
 */
package com.galretra.technologyart.view.optionspicker;

import android.view.View;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * 一至三级联动选择器；选项文字取getPickerViewText()，没有该方法时用toString()
 */
public class OptionsPickerView extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final int[] select;
    private final NumberPicker picker1;
    private final NumberPicker picker2;
    private final NumberPicker picker3;
    /**
     * The second level is indexed by the first wheel's value, and the third by the first wheel and
     * then the second; null means that level is absent.
     */
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;

    OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder);
        listener = builder.listener;
        select = builder.selectOptions;
        picker1 = addPicker();
        picker2 = addPicker();
        picker3 = addPicker();
        picker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // When the first wheel moves, both lower wheels go back to their first item.
                refreshSub(0, 0);
            }
        });
        picker2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // refreshSub reapplies newVal to the second wheel itself, so only the third wheel
                // resets to 0.
                refreshSub(newVal, 0);
            }
        });
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items, List<? extends List<? extends List<?>>> options3Items) {
        options2 = options2Items;
        options3 = options3Items;
        // The initial first-level index is clamped into the list by setValues.
        setValues(picker1, texts(options1Items), select[0]);
        picker2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        picker3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        // This must run after the first wheel has its value, because refreshSub reads that value
        // to pick the lower lists.
        refreshSub(select[1], select[2]);
    }

    private void refreshSub(int index2, int index3) {
        int i1 = picker1.getValue();
        if (options2 != null) {
            // An index past the end of the list yields null, which texts turns into an empty array
            // and setValues into one blank item. For example, with the first wheel at 4 and only 3
            // second-level lists, the second wheel shows a blank.
            setValues(picker2, texts(i1 < options2.size() ? options2.get(i1) : null), index2);
        }
        if (options3 != null) {
            List<? extends List<?>> cities = i1 < options3.size() ? options3.get(i1) : null;
            // The second wheel is read after it was refreshed above, so the third level follows
            // the second wheel's new value.
            int i2 = picker2.getValue();
            setValues(picker3, texts(cities != null && i2 < cities.size() ? cities.get(i2) : null), index3);
        }
    }

    private static String[] texts(List<?> items) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[size];
        for (int i = 0; i < size; i++) {
            Object item = items.get(i);
            try {
                // Through reflection, any item with a public no-argument getPickerViewText is
                // shown by that method's result. Any exception, including a missing method or a
                // null item, falls back to String.valueOf, so a null item shows as "null".
                texts[i] = String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
            } catch (Exception e) {
                texts[i] = String.valueOf(item);
            }
        }
        return texts;
    }

    @Override
    protected void onSubmit(View v) {
        // A wheel that setPicker never filled keeps NumberPicker's initial value of 0.
        listener.onOptionsSelect(picker1.getValue(), picker2.getValue(), picker3.getValue(), v);
    }
}
