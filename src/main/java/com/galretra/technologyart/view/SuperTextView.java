/*
 * Builds a settings-style row in code: a left label, a right text that fills the remaining width
 * and hugs the end, an optional checkbox and an optional icon, all over a one-pixel divider. XML
 * attributes are read once in the constructor and applied through the same setters callers use, so
 * the checkbox and icon appear only when their attribute or setter is used.
 */
package com.galretra.technologyart.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galretra.technologyart.view.mainmenu.ScreenUtil;

/**
 * 设置项样式的行：左文字、右文字、右侧复选框/图标、底部分割线。
 * 布局里可用 android:text（左文字）、android:hint（右文字）、android:src（右图标）、android:checked（显示复选框）
 */
public class SuperTextView extends LinearLayout {
    // obtainStyledAttributes要求按id升序
    private static final int[] ATTRS = {android.R.attr.checked, android.R.attr.src, android.R.attr.text, android.R.attr.hint};
    private final TextView mLeftTv;
    private final TextView mRightTv;
    private final CheckBox mCheckBox;
    private final ImageView mRightIv;
    private final View mDivider;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = ScreenUtil.dip2px(15);
        // The inner row holds the visible parts; the outer vertical layout only stacks it above
        // the divider.
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinimumHeight(ScreenUtil.dip2px(48));
        row.setPadding(padding, 0, padding, 0);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mLeftTv = new TextView(context);
        mLeftTv.setTextSize(15);
        mLeftTv.setTextColor(0xFF333333);
        row.addView(mLeftTv);

        FrameLayout rightBox = new FrameLayout(context);
        // Width 0 with weight 1 lets the right-text box take all the space left after the label,
        // checkbox and icon.
        LayoutParams boxLp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        boxLp.leftMargin = ScreenUtil.dip2px(10);
        row.addView(rightBox, boxLp);
        mRightTv = new TextView(context);
        mRightTv.setTextSize(14);
        mRightTv.setTextColor(0xFF999999);
        mRightTv.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mRightTv.setPadding(0, ScreenUtil.dip2px(8), 0, ScreenUtil.dip2px(8));
        rightBox.addView(mRightTv, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));

        mCheckBox = new CheckBox(context);
        // Not clickable or focusable, so taps fall through to the row's own click handling and the
        // box only shows state.
        mCheckBox.setClickable(false);
        mCheckBox.setFocusable(false);
        mCheckBox.setVisibility(GONE);
        row.addView(mCheckBox);

        mRightIv = new ImageView(context);
        mRightIv.setVisibility(GONE);
        LayoutParams ivLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ivLp.leftMargin = ScreenUtil.dip2px(5);
        row.addView(mRightIv, ivLp);

        mDivider = new View(context);
        mDivider.setBackgroundColor(0xFFEEEEEE);
        // The height is one raw pixel, and the left margin lines the divider up with the text
        // padding.
        LayoutParams lineLp = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        lineLp.leftMargin = padding;
        addView(mDivider, lineLp);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            // Indices follow the ATTRS order: 0 checked, 1 src, 2 text, 3 hint; hasValue keeps the
            // checkbox and icon hidden unless declared.
            if (a.hasValue(0)) {
                setCbChecked(a.getBoolean(0, false));
            }
            if (a.hasValue(1)) {
                setRightIcon(a.getResourceId(1, 0));
            }
            // A missing text or hint gives null, which leaves the label empty.
            mLeftTv.setText(a.getText(2));
            mRightTv.setText(a.getText(3));
            // The TypedArray must be recycled after use.
            a.recycle();
        }
    }

    public void setRightString(String text) {
        mRightTv.setText(text);
    }

    public TextView getRightTextView() {
        return mRightTv;
    }

    public void setRightIcon(int resId) {
        mRightIv.setImageResource(resId);
        mRightIv.setVisibility(VISIBLE);
    }

    public void setCbChecked(boolean checked) {
        // Also makes the checkbox visible, even when it is being set to unchecked.
        mCheckBox.setVisibility(VISIBLE);
        mCheckBox.setChecked(checked);
    }

    public void setBottomDividerLineVisibility(int visibility) {
        mDivider.setVisibility(visibility);
    }

    public void setOnSuperTextViewClickListener(final OnSuperTextViewClickListener listener) {
        // Replaces any earlier click listener and passes this row back to the callback.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickListener(SuperTextView.this);
            }
        });
    }

    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }
}
