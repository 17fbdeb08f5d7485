/*
 * Shows a modal loading panel: a spinner above a white message on a rounded, partly transparent
 * black box. Touches outside never close it, and the back key closes it only after
 * setIsBack(true), since isBack starts false.
 */
package com.galretra.technologyart.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.mainmenu.ScreenUtil;

/**
 * 加载中对话框（转圈 + 提示文字）
 */
public class CustomDialog extends Dialog {
    private final TextView mContentTv;
    private boolean isBack;//返回键能否关闭

    public CustomDialog(Context context, String msg) {
        super(context, R.style.CustomDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Built in code as a centered vertical column holding a ProgressBar and the message
        // TextView.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = ScreenUtil.dip2px(20);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth(ScreenUtil.dip2px(120));
        GradientDrawable bg = new GradientDrawable();
        // The 0xCC alpha makes the black box partly see-through.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(ScreenUtil.dip2px(8));
        layout.setBackground(bg);
        layout.addView(new ProgressBar(context));
        mContentTv = new TextView(context);
        mContentTv.setTextColor(Color.WHITE);
        mContentTv.setTextSize(14);
        mContentTv.setPadding(0, ScreenUtil.dip2px(10), 0, 0);
        mContentTv.setText(msg);
        layout.addView(mContentTv);
        setContentView(layout);
        // Keeps a tap outside the panel from dismissing it.
        setCanceledOnTouchOutside(false);
    }

    public void setIsBack(boolean isBack) {
        this.isBack = isBack;
    }

    /**
     * Can change the message while the dialog is showing.
     */
    public void setContent(String content) {
        mContentTv.setText(content);
    }

    @Override
    public void onBackPressed() {
        // Skipping super swallows the back press, so the dialog stays open.
        if (isBack) {
            super.onBackPressed();
        }
    }
}
