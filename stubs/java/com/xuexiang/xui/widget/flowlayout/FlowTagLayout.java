// Stand-in for the XUI library (com.xuexiang.xui): layout that wraps adapter tags into rows, with single selection.
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public class FlowTagLayout extends ViewGroup {
    /** 单选：再点已选中的标签则取消 */
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;

    private ListAdapter mAdapter;
    private int mCheckedMode;
    private OnTagSelectListener mOnTagSelectListener;
    private final List<Integer> mSelected = new ArrayList<>();
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadTags();
        }

        @Override
        public void onInvalidated() {
            reloadTags();
        }
    };

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        reloadTags();
        return this;
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    public FlowTagLayout setTagCheckedMode(int mode) {
        mCheckedMode = mode;
        return this;
    }

    public FlowTagLayout setOnTagSelectListener(OnTagSelectListener listener) {
        mOnTagSelectListener = listener;
        return this;
    }

    private void reloadTags() {
        removeAllViews();
        mSelected.clear();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            View tag = mAdapter.getView(i, null, this);
            tag.setOnClickListener(v -> onTagClick(position));
            addView(tag);
        }
    }

    private void onTagClick(int position) {
        // Modes other than single select nothing here, unlike XUI's FlowTagLayout, which also has
        // a multiple-selection mode.
        if (mCheckedMode != FLOW_TAG_CHECKED_SINGLE) {
            return;
        }
        boolean wasSelected = mSelected.contains(position);
        mSelected.clear();
        if (!wasSelected) {
            mSelected.add(position);
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(mSelected.contains(i));
        }
        if (mOnTagSelectListener != null) {
            mOnTagSelectListener.onItemSelect(this, position, new ArrayList<>(mSelected));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int width = 0, height = 0, lineWidth = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineWidth > 0 && lineWidth + cw > maxWidth) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            if (x > getPaddingLeft() && x + cw > right) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            int left = x + lp.leftMargin, top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += cw;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public interface OnTagSelectListener {
        void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList);
    }
}
