/*
 * Builds a picker dialog from a PickerOptions builder: a vertical root holds a 44 dp title bar
 * with the cancel text, a weighted centred title and the submit text, and below it a centred row
 * that subclasses fill through addPicker. The constructor does all layout and window setup, so a
 * subclass calls super first and then adds its wheels. The cancel text only dismisses, while the
 * submit text calls the subclass's onSubmit and then dismisses. setValues is the shared way to
 * swap a wheel's text items, and show and dismiss both act on the one Dialog.
 */
package com.galretra.technologyart.view.optionspicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.galretra.technologyart.view.mainmenu.ScreenUtil;

/**
 * 选择器外壳：对话框里是标题栏（取消/标题/确定）和一排NumberPicker
 */
public abstract class BasePickerView {
    protected final Context context;
    private final LinearLayout pickerLayout;
    private final Dialog dialog;

    BasePickerView(PickerOptions<?> o) {
        context = o.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(o.bgColor);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(o.titleBgColor);
        // The bar height is a fixed 44 dp, converted to pixels with the system density.
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(44)));
        TextView cancel = barText(bar, o.cancelText, o.subCalSize, o.cancelColor, 0);
        // Weight 1 gives the title all the width that the two wrap-sized texts leave, which pushes
        // cancel to the left edge and submit to the right.
        barText(bar, o.titleText, o.titleSize, o.titleColor, 1).setGravity(Gravity.CENTER);
        TextView submit = barText(bar, o.submitText, o.subCalSize, o.submitColor, 0);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The subclass reports the current wheel values before the dialog closes; the
                // dialog closes after every submit unless onSubmit throws.
                onSubmit(v);
                dismiss();
            }
        });

        pickerLayout = new LinearLayout(context);
        pickerLayout.setGravity(Gravity.CENTER);
        root.addView(pickerLayout);

        dialog = new Dialog(context);
        // Android requires window features to be requested before setContentView, so this call
        // must stay ahead of the next line.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(o.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background drops the default dialog frame, so only the root's
            // bgColor shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (o.isDialog) {
                // A centred dialog 90% of the screen width: on a 1080 px wide screen, 1080 * 9 /
                // 10 = 972 px. Multiplying before dividing keeps integer precision.
                window.setLayout(ScreenUtil.getScreenWidth() * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                // Otherwise the picker sits at the bottom edge at full width, with height
                // following its content.
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    private TextView barText(LinearLayout bar, String text, int size, int color, int weight) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(size);
        tv.setTextColor(color);
        int padding = ScreenUtil.dip2px(15);
        tv.setPadding(padding, 0, padding, 0);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        // Weight 0 wraps the text's own width. Any other weight sets width 0, so the weight alone
        // decides the share of the free space, the usual LinearLayout pattern.
        bar.addView(tv, new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0,
                ViewGroup.LayoutParams.MATCH_PARENT, weight));
        return tv;
    }

    protected NumberPicker addPicker() {
        NumberPicker picker = new NumberPicker(context);
        // Blocking descendant focus keeps the wheel's inner text field from taking focus, so a
        // value is chosen by scrolling, not typed.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Each wheel has weight 1 and width 0, so the visible wheels share the row equally; a GONE
        // wheel takes no space.
        pickerLayout.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * 换一组文字选项（没有选项时显示一个空项），选中index
     */
    static void setValues(NumberPicker picker, String[] values, int index) {
        // NumberPicker needs at least one item for a 0..max range, so an empty list becomes a
        // single blank entry.
        if (values.length == 0) {
            values = new String[]{""};
        }
        // The old array is cleared first, so it never has to cover the new range while min and max
        // change; a shorter old array with a larger new max would be indexed past its end.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        // The index is clamped into the new range: an index of 5 with 3 values selects 2, and -1
        // selects 0.
        picker.setValue(Math.max(0, Math.min(index, values.length - 1)));
        // This is set last because changing the range can switch wrapping back on.
        picker.setWrapSelectorWheel(false);
    }

    /**
     * Called by the submit text's click handler with the clicked view, before the dialog is
     * dismissed.
     */
    protected abstract void onSubmit(View v);

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
