/*
 * Shrinks an activity's content view when the soft keyboard covers a large part of the screen. It
 * listens for global layout changes and resizes the first child of android.R.id.content.
 */
package com.galretra.technologyart.Utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 沉浸式状态栏下软键盘弹出时，把页面高度缩到键盘以上，避免输入框被遮挡
 */
public class SoftHideKeyBoardUtil {

    public static void assistActivity(Activity activity) {
        final FrameLayout content = activity.findViewById(android.R.id.content);
        final View child = content == null ? null : content.getChildAt(0);
        // If there is no content child, nothing is attached.
        if (child == null) return;
        final int[] previous = {0};
        child.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            child.getWindowVisibleDisplayFrame(r);
            // Acts only when the visible bottom edge changes, so its own requestLayout doesn't
            // trigger repeated resizing.
            if (r.bottom == previous[0]) return;
            previous[0] = r.bottom;
            int full = child.getRootView().getHeight();
            int[] loc = new int[2];
            content.getLocationOnScreen(loc);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // The keyboard counts as open when more than a quarter of the root height is hidden.
            // With a root of 2000 and a visible bottom of 1200, 800 > 500, so the height becomes
            // 1200 minus the content's top on screen. Otherwise the child returns to MATCH_PARENT.
            lp.height = full - r.bottom > full / 4 ? r.bottom - loc[1] : ViewGroup.LayoutParams.MATCH_PARENT;
            child.requestLayout();
        });
    }
}
