/*
 * Loads a web page into a DWebView with JavaScript enabled, taking the address from the launching
 * intent's "web_address" extra and logging it before the load.
 */
package com.galretra.technologyart.activity.Periodical;

import android.os.Bundle;

import butterknife.BindView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.MyLog;
import com.galretra.technologyart.base.BaseActivity;

import wendu.dsbridge.DWebView;

public class E_periodicalActivity extends BaseActivity {
    @BindView(R.id.mWebView)
    DWebView mWebView;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mWebView.getSettings().setJavaScriptEnabled(true);
        // getStringExtra returns null when the intent has no "web_address" extra, and that null
        // then goes to MyLog.d and loadUrl.
        String stringExtra = getIntent().getStringExtra("web_address");
        MyLog.d(stringExtra);
        mWebView.loadUrl(stringExtra);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_e_periodical;
    }
    private String testUrl = "https://periodical.example/s/sample?eip=true&share_level=1&from_user=example&from_id=example&share_time=0";
}
