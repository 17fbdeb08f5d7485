// Stand-in for the XUI library (com.xuexiang.xui): image view with a corner text label.
package com.xuexiang.xui.widget.textview.label;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;

public class LabelImageView extends AppCompatImageView {
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mLabelText;

    public LabelImageView(Context context) {
        this(context, null);
    }

    public LabelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mBgPaint.setColor(0xCCE53935);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(12 * density);
    }

    public void setLabelText(String text) {
        mLabelText = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(mLabelText)) {
            return;
        }
        // 左上角的标签：底色块 + 文字
        float pad = mTextPaint.getTextSize() / 2;
        float w = mTextPaint.measureText(mLabelText) + pad * 2;
        float h = mTextPaint.getTextSize() + pad * 2;
        // This stub draws the label as an upright rectangle at the top-left, unlike XUI, which
        // draws a diagonal band across the corner.
        canvas.drawRect(0, 0, w, h, mBgPaint);
        canvas.drawText(mLabelText, pad, (h - mTextPaint.ascent() - mTextPaint.descent()) / 2, mTextPaint);
    }
}
