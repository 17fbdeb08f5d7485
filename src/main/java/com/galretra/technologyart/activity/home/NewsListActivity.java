/*
 * Lists news items on top of the shared refresh-list base class. A non-empty "type" extra switches
 * three things together: map2 gains type=4, url points to getUNewsZxList, and parseData reads
 * "list" instead of "newslist". These three must stay in step. Each row shows a cover image, an
 * optional keyword button and a title, and taps go through NewsItemClickListener.
 */
package com.galretra.technologyart.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.BannerBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import org.json.JSONObject;

/**
 * 新闻列表
 */
public class NewsListActivity extends CommRefreshListActivity<BannerBean> {
    private String type;//判断是否是要闻资讯详情的标记
    /**
     * Package-visible so NewsItemClickListener can forward it to the details screen.
     */
    String title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comm_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        initTitleView(title);

        if (!TextUtils.isEmpty(type)) {
            map2.put("type", "4");
        }

        obg = new BannerBean();
        mAdapter = new SmartRecyclerAdapter<BannerBean>(R.layout.item_news) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, BannerBean bean, int i) {
                // The image URL is the ADDRESS_FILE prefix joined with the item's filepath.
                GlideUtil.loadImg(NewsListActivity.this.mContext, HttpUrlConfig.ADDRESS_FILE + bean.getFilepath(), (ImageView) holder.findViewById(R.id.bannerImg));
                RoundButton textView = (RoundButton) holder.findViewById(R.id.gjzBtn);
                // Both branches set text and visibility because holders are recycled; without
                // this, a row with no keyword could show an earlier row's keyword.
                if (TextUtils.isEmpty(bean.getKeyword())) {
                    textView.setText("");
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setText(bean.getKeyword());
                    textView.setVisibility(View.VISIBLE);
                }

                holder.text(R.id.newsTitleTv, bean.getNewstitle());
            }
        };

        if (!TextUtils.isEmpty(type)) {
            url = HttpUrlConfig.getUNewsZxList();
        } else {
            url = HttpUrlConfig.getNewsList();
        }
        initRecyclerView(20);
    }

    @Override
    protected void bindEvent() {
        bindEvent("搜索");
        mAdapter.setOnItemClickListener(new NewsItemClickListener(this));
    }

    @Override
    protected String parseData(JSONObject datas) {
        JSONObject data = datas.optJSONObject("data");
        if (data != null) {
            // The key is chosen by the same type check that picked the url in initViews.
            if (!TextUtils.isEmpty(type)) {
                return data.optString("list");
            }
            return data.optString("newslist");
        }
        // A reply without a data object yields an empty string.
        return "";
    }
}
