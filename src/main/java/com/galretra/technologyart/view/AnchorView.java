/*
 * Builds a vertical section of a detail page: a bold heading, then either a text body or a
 * full-height list, then a thick gray bar. The list starts hidden; tvGone swaps the body for the
 * list and lineGone drops the bar.
 */
package com.galretra.technologyart.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.galretra.technologyart.Utils.MImageGetter;
import com.galretra.technologyart.view.mainmenu.ScreenUtil;

/**
 * 详情页的一个锚点段落：标题 + 正文（文字/HTML）或列表 + 底部分隔条
 */
public class AnchorView extends LinearLayout {
    private final TextView mAnchorTv;
    private final TextView mContentTv;
    private final NoScrollListView mListView;
    private final View mLine;

    public AnchorView(Context context) {
        this(context, null);
    }

    /**
     * Children are added in display order: heading, text body, list, bar; the list is added GONE
     * so a plain section shows only text.
     */
    public AnchorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = ScreenUtil.dip2px(15);
        mAnchorTv = new TextView(context);
        mAnchorTv.setTextSize(16);
        mAnchorTv.setTextColor(0xFF333333);
        mAnchorTv.setTypeface(Typeface.DEFAULT_BOLD);
        mAnchorTv.setPadding(padding, padding, padding, ScreenUtil.dip2px(10));
        addView(mAnchorTv);
        mContentTv = new TextView(context);
        mContentTv.setTextSize(14);
        mContentTv.setTextColor(0xFF666666);
        mContentTv.setLineSpacing(ScreenUtil.dip2px(4), 1);
        mContentTv.setPadding(padding, 0, padding, padding);
        addView(mContentTv);
        mListView = new NoScrollListView(context);
        mListView.setVisibility(GONE);
        addView(mListView);
        mLine = new View(context);
        mLine.setBackgroundColor(0xFFF4F4F4);
        addView(mLine, new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(10)));
    }

    public void setAnchorTxt(String text) {
        mAnchorTv.setText(text);
    }

    public void setContentTxt(String text) {
        mContentTv.setText(text);
    }

    public void setHtmlContentTxt(String html) {
        // Null or empty input sets an empty string instead of calling Html.fromHtml; images in the
        // markup are handed to an MImageGetter bound to the body view.
        mContentTv.setText(TextUtils.isEmpty(html) ? "" : Html.fromHtml(html, new MImageGetter(getContext(), mContentTv), null));
    }

    /**
     * 隐藏正文，用列表显示内容；列表的触摸事件同时交给回调
     */
    public void tvGone(ListAdapter adapter, final ListbiewOntouch ontouch) {
        // The text body stays hidden; no method here shows it again.
        mContentTv.setVisibility(GONE);
        mListView.setVisibility(VISIBLE);
        mListView.setAdapter(adapter);
        // The callback only observes touches; returning false leaves the list to handle its own
        // scrolling and clicks.
        mListView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A null callback is allowed and means no one is told.
                if (ontouch != null) {
                    ontouch.onListTouch(event);
                }
                return false;
            }
        });
    }

    public void lineGone() {
        mLine.setVisibility(GONE);
    }

    public interface ListbiewOntouch {
        void onListTouch(MotionEvent event);
    }
}
