// Stand-in for the XUI library (com.xuexiang.xui): button with a solid/stroke shape background.
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class ButtonView extends AppCompatButton {
    private int mSolidColor = Color.TRANSPARENT;
    private int mSelectedSolidColor = Color.TRANSPARENT;
    private int mStrokeColor = Color.TRANSPARENT;
    private int mStrokeWidth;

    public ButtonView(Context context) {
        this(context, null);
    }

    public ButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 布局里的纯色背景作为初始填充色
        Drawable bg = getBackground();
        if (bg instanceof ColorDrawable) {
            mSolidColor = mSelectedSolidColor = ((ColorDrawable) bg).getColor();
        }
    }

    public void setSolidColor(int color) {
        mSolidColor = color;
        updateBackground();
    }

    /** 按下/选中时的填充色 */
    public void setSelectedSolidColor(int color) {
        mSelectedSolidColor = color;
        updateBackground();
    }

    /** strokeWidth 为 dp */
    public void setStrokeColorAndWidth(int strokeWidth, int strokeColor) {
        mStrokeWidth = Math.round(strokeWidth * getResources().getDisplayMetrics().density);
        mStrokeColor = strokeColor;
        updateBackground();
    }

    private void updateBackground() {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, shape(mSelectedSolidColor));
        states.addState(new int[]{android.R.attr.state_selected}, shape(mSelectedSolidColor));
        states.addState(new int[0], shape(mSolidColor));
        setBackground(states);
    }

    private GradientDrawable shape(int solid) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(solid);
        d.setStroke(mStrokeWidth, mStrokeColor);
        return d;
    }
}
