/*
 * Builds one TextView tab per page of a ViewPager and keeps the strip in step with it.
 * setViewPager registers this view as the pager's page listener and builds the tabs.
 * onPageScrolled stores the current page and scroll fraction and scrolls the strip toward that
 * tab; onDraw reads the same two fields to slide the underline between tabs. onPageSelected
 * recolors the tab texts, while the divider settings take effect on the next redraw and equal
 * spacing on the next rebuild.
 */
package com.galretra.technologyart.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galretra.technologyart.view.mainmenu.ScreenUtil;

/**
 * 与ViewPager联动的可滑动标签栏，标签文字取PagerAdapter.getPageTitle
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private static final int COLOR_SELECT = 0xFFE02E24;
    private static final int COLOR_NORMAL = 0xFF666666;
    /**
     * Holds the tab TextViews; a child's index equals its page position.
     */
    private final LinearLayout mTabsContainer;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private int mCurrentTab;
    /**
     * Fraction from 0 to 1 of the way from mCurrentTab toward the next page, as reported by
     * onPageScrolled.
     */
    private float mCurrentOffset;
    private boolean mTabSpaceEqual;
    private int mDividerColor;
    private float mDividerWidth;
    private float mDividerPadding;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill-viewport stretches the container to the full width, which the weight-1 tabs need
        // when equal spacing is on; setWillNotDraw(false) lets onDraw run for this ViewGroup.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // Removing first keeps a second call with the same pager from registering this listener
        // twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        buildTabs();
    }

    public void setCurrentTab(int currentTab) {
        // Needs setViewPager to have run first, since it goes straight to mViewPager.
        mCurrentTab = currentTab;
        mViewPager.setCurrentItem(currentTab);
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        mTabSpaceEqual = tabSpaceEqual;
        if (mViewPager != null) {
            buildTabs();
        }
    }

    public void setDividerColor(int dividerColor) {
        mDividerColor = dividerColor;
        invalidate();
    }

    public void setDividerWidth(float dividerWidthDp) {
        mDividerWidth = ScreenUtil.dip2px(dividerWidthDp);
        invalidate();
    }

    public void setDividerPadding(float dividerPaddingDp) {
        mDividerPadding = ScreenUtil.dip2px(dividerPaddingDp);
        invalidate();
    }

    private void buildTabs() {
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = ScreenUtil.dip2px(15);
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setTextSize(15);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
            // Equal spacing gives every tab width 0 and weight 1 so they share the row; otherwise
            // each tab wraps its text and the strip can scroll.
            mTabsContainer.addView(tab, mTabSpaceEqual ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        mCurrentTab = mViewPager.getCurrentItem();
        updateTabSelection(mCurrentTab);
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            ((TextView) mTabsContainer.getChildAt(i)).setTextColor(i == position ? COLOR_SELECT : COLOR_NORMAL);
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentTab = position;
        mCurrentOffset = positionOffset;
        View tab = mTabsContainer.getChildAt(position);
        if (tab != null) {
            // 当前标签尽量滚动到中间
            int target = tab.getLeft() + (int) (positionOffset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2;
            // Negative targets clamp to 0 here, and HorizontalScrollView.scrollTo itself clamps to
            // the content's right end.
            scrollTo(Math.max(0, target), 0);
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mTabsContainer.getChildCount();
        // Skips drawing when there are no tabs or the stored page index is past the last tab.
        if (count == 0 || mCurrentTab >= count) {
            return;
        }
        int height = getHeight();
        if (mDividerWidth > 0) {
            mPaint.setColor(mDividerColor);
            // A divider goes at the right edge of each tab except the last.
            for (int i = 0; i < count - 1; i++) {
                View tab = mTabsContainer.getChildAt(i);
                canvas.drawRect(tab.getRight(), mDividerPadding, tab.getRight() + mDividerWidth, height - mDividerPadding, mPaint);
            }
        }
        // 指示条：在当前标签与下一个标签之间按滑动比例过渡
        View current = mTabsContainer.getChildAt(mCurrentTab);
        // The underline covers only the text area and leaves out the horizontal padding.
        float left = current.getLeft() + current.getPaddingLeft();
        float right = current.getRight() - current.getPaddingRight();
        if (mCurrentOffset > 0 && mCurrentTab < count - 1) {
            View next = mTabsContainer.getChildAt(mCurrentTab + 1);
            // Example: left 15, next tab text left 130 and offset 0.4 give 15 + 0.4 * 115 = 61.
            left += mCurrentOffset * (next.getLeft() + next.getPaddingLeft() - left);
            right += mCurrentOffset * (next.getRight() - next.getPaddingRight() - right);
        }
        mPaint.setColor(COLOR_SELECT);
        // The underline runs along the bottom edge, ScreenUtil.dip2px(2) tall.
        canvas.drawRect(left, height - ScreenUtil.dip2px(2), right, height, mPaint);
    }
}
