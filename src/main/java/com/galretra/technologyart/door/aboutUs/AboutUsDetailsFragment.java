/*
 * Generic rich-text tab. newInstance stores a content code in the arguments bundle, and onCreate
 * reads it back into mParam1. loadData posts that code to the content-list endpoint and renders
 * the returned HTML into contentTv through MImageGetter and DetailTagHandler. Keeping the code in
 * arguments lets the framework recreate the fragment with the same code.
 */
package com.galretra.technologyart.door.aboutUs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.DetailTagHandler;
import com.galretra.technologyart.Utils.MImageGetter;
import com.galretra.technologyart.base.BaseFragment;
import com.galretra.technologyart.bean.UContentBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;

import java.util.Map;

public class AboutUsDetailsFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.contentTv)
    TextView contentTv;
    private UContentBean contentBean;
    private String mParam1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when built through the plain constructor, mParam1 stays
        // null and loadData puts null as the code.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void bindEvent() {
    }

    @Override
    protected void loadData() {
        Map<String, String> body = new ArrayMap<>();
        // When created by AboutUsActivity, this is the lower-cased navigation code of the tab.
        body.put("code", mParam1);
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getContentList(), body, getActivity()).execute(new MyStrCallback(getActivity()) {
            @Override
            public void parseJsonData(String response) {
                UContentBean contentBean = JSON.parseObject(response, UContentBean.class);
                // A null parse result leaves contentTv untouched; empty content is skipped in
                // setData as well.
                if (contentBean != null) {
                    setData(contentBean);
                }
            }
        });
    }

    private void setData(UContentBean contentBean) {
        if (!TextUtils.isEmpty(contentBean.getContent())) {
            contentTv.setText(Html.fromHtml(contentBean.getContent(), new MImageGetter(getActivity(), contentTv), new DetailTagHandler(getActivity())));
        }
    }

    /**
     * This factory is the only path shown that sets ARG_PARAM1, so tabs should be created through
     * it.
     */
    public static AboutUsDetailsFragment newInstance(String param1) {
        AboutUsDetailsFragment fragment = new AboutUsDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rich_text_details;
    }
}
