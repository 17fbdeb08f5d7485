/*
 * Loads one news item by the "newsid" extra and shows its title, date and HTML body, with the
 * screen title taken from the "title" extra. loadData posts the id, and its callback parses the
 * reply into a BannerBean for setData. The toolbar back action and the system back key both go
 * through goBack. goBack also opens MainActivity when the "notice" extra is true. The attachment
 * block is hidden and nothing here ever shows it.
 */
package com.galretra.technologyart.activity.home;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.DetailTagHandler;
import com.galretra.technologyart.Utils.MImageGetter;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.BannerBean;
import com.galretra.technologyart.bean.UContentBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.NoScrollListView;

import java.util.Map;

/**
 * 新闻详情
 */
public class NewsDetailsActivity extends BaseActivity {

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.dateTv)
    TextView dateTv;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.listView)
    NoScrollListView listView;
    @BindView(R.id.fujian_layout)
    LinearLayout fujianLayout;
    private UContentBean contentBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView(getIntent().getStringExtra("title"));

        // The layout is shared with DocumentDetailsActivity, but no attachments are loaded for
        // news, so the block stays hidden.
        fujianLayout.setVisibility(View.GONE);
        loadData(getIntent().getStringExtra("newsid"));
    }

    /**
     * 获取新闻详情
     *
     * @param id
     */
    private void loadData(String id) {
        // With an empty id the screen shows a toast and closes at once, so no request is sent.
        if (StringUtils.isEmpty(id)) {
            showToast("获取失败");
            finish();
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("newsid", id);
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getNewsInfoUrl(), params, mContext)
                .execute(new MyStrCallback(mContext) {
                    @Override
                    public void parseJsonData(String data) {
                        // A null parse result skips setData, leaving the views empty.
                        BannerBean bannerBean = JSON.parseObject(data, BannerBean.class);
                        if (bannerBean != null) {
                            setData(bannerBean);
                        }
                    }
                });
    }

    private void setData(BannerBean bannerBean) {
        setTextString(titleTv, bannerBean.getNewstitle());
        setTextString(dateTv, bannerBean.getIssuedate());

        //新闻内容赋值
        if (!TextUtils.isEmpty(bannerBean.getNewscontent())) {
            contentTv.setText(Html.fromHtml(bannerBean.getNewscontent(), new MImageGetter(mContext, contentTv), new DetailTagHandler(mContext)));
        }
        // This is set even when the body is empty, so links in the rendered HTML respond to taps.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public void back(View view) {
        goBack();
    }

    /**
     * The system back key takes the same path as the toolbar back button.
     */
    @Override
    public void onBackPressed() {
        goBack();
    }

    private void goBack() {
        // "notice" defaults to false; when it is true, MainActivity is started before finishing,
        // so back lands there instead of only closing this screen.
        if (getIntent().getBooleanExtra("notice", false)) {
            goNewActivity(MainActivity.class);
            finish();
        } else {
            finish();
        }

    }
}
