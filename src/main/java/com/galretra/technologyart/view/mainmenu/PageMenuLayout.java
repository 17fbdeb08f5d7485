/*
 * Lays a list of items out as swipeable pages, each a four-column grid of up to eight items.
 * setPageDatas slices the list into one RecyclerView per page and hands the pages to the inner
 * pager. Each page's adapter inflates holders through the creator and binds them with the item's
 * index in the whole list. The pager sizes itself to its tallest attached page when its height is
 * not fixed.
 */
package com.galretra.technologyart.view.mainmenu;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.galretra.technologyart.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页的宫格菜单：每页ROW_COUNT行SPAN_COUNT列，左右滑动翻页
 */
public class PageMenuLayout<T> extends RelativeLayout {
    private static final int ROW_COUNT = 2;
    private static final int SPAN_COUNT = 4;
    private final ViewPager mViewPager;
    private int mPageCount;

    public PageMenuLayout(Context context) {
        this(context, null);
    }

    public PageMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new WrapViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setPageDatas(List<T> datas, PageMenuViewHolderCreator creator) {
        int pageSize = ROW_COUNT * SPAN_COUNT;
        List<View> pages = new ArrayList<>();
        // Example: 19 items give pages starting at 0, 8 and 16 that hold 8, 8 and 3 items, so
        // mPageCount is 3; an empty list gives no pages.
        for (int start = 0; start < datas.size(); start += pageSize) {
            RecyclerView page = new RecyclerView(getContext());
            page.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
            page.setOverScrollMode(OVER_SCROLL_NEVER);
            // Each page is a fixed grid, with nested scrolling and overscroll glow turned off.
            page.setNestedScrollingEnabled(false);
            // subList is a view backed by datas, not a copy; start is passed on as the page's
            // index offset.
            page.setAdapter(new PageAdapter(datas.subList(start, Math.min(start + pageSize, datas.size())), start, creator));
            pages.add(page);
        }
        mPageCount = pages.size();
        mViewPager.setAdapter(new ViewPagerAdapter(pages));
    }

    public int getPageCount() {
        return mPageCount;
    }

    public void setOnPageListener(ViewPager.OnPageChangeListener listener) {
        // Clears every listener first, so only the latest one set here is kept.
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(listener);
    }

    private class PageAdapter extends RecyclerView.Adapter<AbstractHolder> {
        private final List<T> items;
        private final int offset;
        private final PageMenuViewHolderCreator creator;

        PageAdapter(List<T> items, int offset, PageMenuViewHolderCreator creator) {
            this.items = items;
            this.offset = offset;
            this.creator = creator;
        }

        @NonNull
        @Override
        public AbstractHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return creator.createHolder(LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false));
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull AbstractHolder holder, int position) {
            // Example: the third item on the second page binds with position 2 and pos 8 + 2 = 10.
            holder.bindView(holder, items.get(position), offset + position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * 高度随内容（最高一页）变化的ViewPager
     */
    private static class WrapViewPager extends ViewPager {
        WrapViewPager(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Fixed heights pass straight through; otherwise each attached page is measured with
            // unlimited height and the tallest one sets an exact height.
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                int height = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    // ViewPager keeps only the pages near the current one as children, so only
                    // those are measured.
                    getChildAt(i).measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = Math.max(height, getChildAt(i).getMeasuredHeight());
                }
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
