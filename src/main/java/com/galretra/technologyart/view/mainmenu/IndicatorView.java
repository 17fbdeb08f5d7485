/*
 * Draws a centered row of mCount dots with the mCurrent dot in red, and measures the view to fit
 * exactly that row plus padding.
 */
package com.galretra.technologyart.view.mainmenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 页码圆点指示器
 */
public class IndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mRadius = ScreenUtil.dip2px(3);
    private final int mSpace = ScreenUtil.dip2px(8);
    private int mCount;
    private int mCurrent;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorCount(int count) {
        mCount = count;
        mCurrent = 0;
        // A new count changes the width, so layout is requested; mCurrent resets to the first dot.
        requestLayout();
        invalidate();
    }

    public void setCurrentIndicator(int current) {
        mCurrent = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 3 dots with radius 6 and space 16 give 36 + 32 = 68 plus padding; zero dots
        // give only the padding.
        int w = mCount * mRadius * 2 + Math.max(0, mCount - 1) * mSpace + getPaddingLeft() + getPaddingRight();
        int h = mRadius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int total = mCount * mRadius * 2 + Math.max(0, mCount - 1) * mSpace;
        // x starts at the first dot's center, half the leftover width in from the left edge.
        float x = (getWidth() - total) / 2f + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            // An mCurrent outside 0 to mCount - 1 leaves every dot gray.
            mPaint.setColor(i == mCurrent ? 0xFFE02E24 : 0xFFDDDDDD);
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += mRadius * 2 + mSpace;
        }
    }
}
