/*
 * Renders the HTML string passed in the "content" extra as the hot-activity page, with no network
 * request; a null or empty string leaves contentTv as laid out.
 */
package com.galretra.technologyart.activity.home;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.DetailTagHandler;
import com.galretra.technologyart.Utils.MImageGetter;
import com.galretra.technologyart.base.BaseActivity;

/**
 * 热门活动详情
 */
public class HotActivityDetailsActivity extends BaseActivity {

    @BindView(R.id.contentTv)
    TextView contentTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("热门活动");

        setData(getIntent().getStringExtra("content"));
    }

    private void setData(String content) {
        if (!TextUtils.isEmpty(content)) {
            // Uses the same Html.fromHtml setup as the news and document details, with
            // MImageGetter tied to contentTv.
            contentTv.setText(Html.fromHtml(content, new MImageGetter(mContext, contentTv), new DetailTagHandler(mContext)));
        }
    }
}
