/*
 * Clips this layout's child views to a rectangle whose top-right and bottom-left corners are
 * rounded. On every dispatchDraw the clip path is rebuilt from the current measured size, so it
 * follows size changes, and the children are drawn only after the clip is applied.
 */
package com.galretra.technologyart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundRelativeLayout extends RelativeLayout {
    /**
     * Corner radius in pixels, used for both the x and y radius. It is fixed at 50 and has no
     * setter.
     */
    private float mRadius = 50f;
    /**
     * The one path is reused on every draw, so it is reset first each time to stop shapes from
     * piling up.
     */
    private Path path = new Path();

    public RoundRelativeLayout(@NonNull Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 每次绘制时 按当前测量大小重新生成圆角裁剪路径
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        path.reset();

        //设置裁剪区域 设置成圆角矩形
        path.addRoundRect(new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight()), new float[]{0, 0, mRadius, mRadius, 0, 0, mRadius, mRadius}, Path.Direction.CW);
        //抗锯齿 平滑 曲线
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        //将画出来的进行裁剪
        canvas.clipPath(path);

        // Children are drawn after clipPath, so they are cut to the rounded shape. The layout's
        // own background is drawn by draw() before dispatchDraw, so it is not clipped.
        super.dispatchDraw(canvas);

    }
}
