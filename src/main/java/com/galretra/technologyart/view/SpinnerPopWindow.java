/*
 * Pops up a white list of strings; tapping a row closes the window and passes that row's position
 * to the item listener. Rows come from an inline AbstractSpinerAdapter, and refreshData hands it
 * new strings together with the index to highlight.
 */
package com.galretra.technologyart.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galretra.technologyart.adapter.AbstractSpinerAdapter;
import com.galretra.technologyart.view.mainmenu.ScreenUtil;

import java.util.List;

/**
 * 下拉选择框：ListView列出文字，选中后回调并关闭
 */
public class SpinnerPopWindow extends PopupWindow implements AdapterView.OnItemClickListener {
    private final ListView mListView;
    private final AbstractSpinerAdapter<String> mAdapter;
    private AbstractSpinerAdapter.IOnItemSelectListener mItemSelectListener;

    public SpinnerPopWindow(Activity context) {
        super(context);
        mListView = new ListView(context);
        mListView.setBackgroundColor(Color.WHITE);
        mListView.setOnItemClickListener(this);
        mAdapter = new AbstractSpinerAdapter<String>(context) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the recycled row view when one is given; every row here is a TextView.
                TextView tv = convertView == null ? new TextView(mContext) : (TextView) convertView;
                int padding = ScreenUtil.dip2px(10);
                tv.setPadding(padding, padding, padding, padding);
                tv.setTextSize(14);
                // The row at mSelectItem is drawn in the accent red and the rest in dark gray.
                tv.setTextColor(position == mSelectItem ? 0xFFE02E24 : 0xFF333333);
                tv.setText(getItem(position));
                return tv;
            }
        };
        mListView.setAdapter(mAdapter);
        setContentView(mListView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, with outside touch and a background drawable, so a tap outside the window
        // dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public SpinnerPopWindow(Activity context, float dpWidth) {
        this(context);
        // Overrides the WRAP_CONTENT width set by the other constructor with a fixed width.
        setWidth(ScreenUtil.dip2px(dpWidth));
    }

    public void refreshData(List<String> list, int selIndex) {
        mAdapter.refreshData(list, selIndex);
    }

    public void setItemListener(AbstractSpinerAdapter.IOnItemSelectListener listener) {
        mItemSelectListener = listener;
    }

    /**
     * 返回内容ListView（用于计算列表高度）
     */
    public View getRootView() {
        return mListView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dismisses before notifying and leaves the highlighted index unchanged; callers pass a
        // new index through refreshData.
        dismiss();
        if (mItemSelectListener != null) {
            mItemSelectListener.onItemClick(position);
        }
    }
}
