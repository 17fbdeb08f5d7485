/*
 * Keeps an outer NestedScrollView from taking over a gesture that starts on the map, so the map
 * receives the drag.
 */
package com.galretra.technologyart.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 地图的外层容器：触摸地图时不让外面的滚动布局拦截手势
 */
public class MapContainer extends RelativeLayout {
    private NestedScrollView mScrollView;

    public MapContainer(Context context) {
        super(context);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(NestedScrollView scrollView) {
        mScrollView = scrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mScrollView != null) {
            int action = ev.getAction();
            // Blocks interception for down and move events, then lifts the block on up or cancel
            // so the scroll view works again once the finger leaves.
            mScrollView.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        // This container never intercepts the event itself; it goes on to the map inside.
        return false;
    }
}
