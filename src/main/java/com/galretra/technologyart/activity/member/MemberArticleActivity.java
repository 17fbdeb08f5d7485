/*
 * Shows an article screen. The title comes from the "title" extra, and the "contentType" extra
 * selects which content HttpUrlConfig.initContentWebView loads into the custom web view. A missing
 * or empty type shows a toast and closes the activity. getData is a separate path: it fetches
 * content for the fixed code "qkjshyg", enables JavaScript, and loads the returned HTML straight
 * into the same web view.
 */
package com.galretra.technologyart.activity.member;

import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.UContentBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.CustomWebView;

public class MemberArticleActivity extends BaseActivity {
  @BindView(R.id.mWebView)
  CustomWebView mWebView;
  @BindView(R.id.contentTv)
  TextView contentTv;

  /**
   * Assigned only inside getData's callback, from the parsed response.
   */
  private UContentBean contentBean;

  @Override
  public int getLayoutId() {
    return R.layout.activity_member_article;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    initTitleView(getIntent().getStringExtra("title"));
    loadData(getIntent().getStringExtra("contentType"));
  }

  private void loadData(String contentType) {
    if (StringUtils.isEmpty(contentType)) {
      showToast("未知类型");
      // The return after finish() keeps the web view from being loaded with an empty type.
      finish();
      return;
    }
    HttpUrlConfig.initContentWebView(mContext, mWebView, "public", contentType);

  }

  private void getData() {
    HttpUrlConfig.getUContent(this, "qkjshyg").execute(new MyStrCallback(this) {
      @Override
      public void parseJsonData(String result) {
        // An empty response leaves the web view untouched.
        if (!StringUtils.isEmpty(result)) {
          contentBean = JSON.parseObject(result, UContentBean.class);
          mWebView.getSettings().setJavaScriptEnabled(true);
          mWebView.setWebChromeClient(new WebChromeClient());
          mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

              // Any SSL error cancels the load instead of proceeding.
              handler.cancel();

            }
          });
          // Renders the content string as UTF-8 HTML directly, without a base URL.
          mWebView.loadData(contentBean.getContent(), "text/html", "UTF-8");
        }

      }
    });
  }
}
