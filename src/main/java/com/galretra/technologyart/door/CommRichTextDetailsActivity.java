/*
 * Shows one rich-text content page. initViews takes a title and a content code from the launching
 * Intent. loadData posts the code to the content-list endpoint and parses the reply with fastjson
 * into a UContentBean. setData then renders its HTML body into contentTv, resolving images through
 * MImageGetter and other tags through DetailTagHandler.
 */
package com.galretra.technologyart.door;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.DetailTagHandler;
import com.galretra.technologyart.Utils.MImageGetter;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.UContentBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;

import java.util.Map;

public class CommRichTextDetailsActivity extends BaseActivity {

    @BindView(R.id.contentTv)
    TextView contentTv;
    private UContentBean contentBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comm_rich_text_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Both values come from Intent extras: "title" here and "code" in loadData. A missing
        // extra yields null.
        initTitleView(getIntent().getStringExtra("title"));
        loadData();
    }


    protected void loadData() {

        Map<String, String> body = new ArrayMap<>();
        body.put("code", getIntent().getStringExtra("code"));
        // parseJsonData receives the response body. Only a non-null parsed bean reaches setData,
        // so a null parse result leaves the view unchanged.
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getContentList(), body, mContext).execute(new MyStrCallback(mContext) {
            @Override
            public void parseJsonData(String response) {
                UContentBean contentBean = JSON.parseObject(response, UContentBean.class);
                if (contentBean != null) {
                    setData(contentBean);
                }
            }
        });
    }

    private void setData(UContentBean contentBean) {

        // Null or empty content is skipped, so contentTv keeps whatever text the layout gave it.
        if (!TextUtils.isEmpty(contentBean.getContent())) {
            contentTv.setText(Html.fromHtml(contentBean.getContent(), new MImageGetter(mContext, contentTv), new DetailTagHandler(mContext)));
        }
    }
}
