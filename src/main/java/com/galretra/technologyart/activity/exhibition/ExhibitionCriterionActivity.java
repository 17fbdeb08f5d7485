/*
 * Shows server-provided content for one exhibition in a web view, under the title passed in the
 * intent's title extra. The exhibitionid and contentType extras go to
 * HttpUrlConfig.initContentWebView under the exhibit category. Without an exhibitionid the screen
 * shows a toast and closes.
 */
package com.galretra.technologyart.activity.exhibition;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.network.HttpUrlConfig;

public class ExhibitionCriterionActivity extends BaseActivity {
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.mWebView)
    WebView mWebView;

    @Override
    public void initViews(Bundle savedInstanceState) {
        String type = getIntent().getStringExtra("title");
        initTitleView(type);
        String exhibitionid = getIntent().getStringExtra("exhibitionid");
        loadData(exhibitionid);
    }

    /**
     * Only the exhibition id is checked here; the content type is passed on from the intent as it
     * is, even when absent.
     */
    private void loadData(String exhibitionid) {
        if (StringUtils.isEmpty(exhibitionid)) {
            showToast("id为空");
            finish();
        } else {
            HttpUrlConfig.initContentWebView(mContext, mWebView, "exhibit", getIntent().getStringExtra("contentType"), exhibitionid);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_member_article;
    }

}
