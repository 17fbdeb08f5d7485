// 库替身（stand-in）：XTabLayout（com.androidkun.xtablayout），内部用 design 库的 TabLayout 实现。
// 第一个加入的标签自动选中；选中时回调监听器；setScrollPosition 只移动指示器，不触发选中回调。
package com.androidkun.xtablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class XTabLayout extends FrameLayout {
    private final TabLayout mTabLayout;

    public XTabLayout(Context context) {
        this(context, null);
    }

    /**
     * XML attributes reach only the FrameLayout, so the library's own styling attributes, such as
     * indicator and text colours, have no effect here.
     */
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabLayout = new TabLayout(context);
        addView(mTabLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        TabLayout.Tab tab = mTabLayout.newTab();
        Tab xTab = new Tab(tab);
        tab.setTag(xTab);
        return xTab;
    }

    public void addTab(Tab tab) {
        mTabLayout.addTab(tab.mTab);
    }

    public void setOnTabSelectedListener(final OnTabSelectedListener listener) {
        mTabLayout.clearOnTabSelectedListeners();
        if (listener == null) return;
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                listener.onTabSelected((Tab) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                listener.onTabUnselected((Tab) tab.getTag());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                listener.onTabReselected((Tab) tab.getTag());
            }
        });
    }

    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText) {
        mTabLayout.setScrollPosition(position, positionOffset, updateSelectedText);
    }

    public static final class Tab {
        final TabLayout.Tab mTab;

        Tab(TabLayout.Tab tab) {
            mTab = tab;
        }

        public Tab setText(CharSequence text) {
            mTab.setText(text);
            return this;
        }

        public int getPosition() {
            return mTab.getPosition();
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
