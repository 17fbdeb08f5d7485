/*
 * Shows one rich-text section of a branch organization, such as an introduction, in a single
 * TextView. newInstance stores the section type in the arguments, and onCreate reads it back into
 * mParam1. loadData posts that type together with the organid and councilid taken from the hosting
 * activity's intent. The response is parsed one of two ways depending on the type, and the
 * resulting HTML is rendered with image loading and custom tag handling.
 */
package com.galretra.technologyart.door.member;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 *部门简介、联系我们等详细信息
 */
public class BranchDetialsFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.contentTv)
    TextView contentTv;

    private String mParam1;//type的值
    private UContentBean contentBean;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments mParam1 stays null, and the request is then sent with a null type.
            mParam1 = getArguments().getString(ARG_PARAM1);

        }
    }

    @Override
    protected void loadData() {
        Map<String, String> map = new ArrayMap<>();
        map.put("type",mParam1);
        // These two ids come from the activity, not the arguments, so the fragment relies on its
        // host being started with both extras, as BranchOrganListActivity does when it opens the
        // details screen.
        map.put("organid",getActivity().getIntent().getStringExtra("organid"));
        map.put("councilid",getActivity().getIntent().getStringExtra("councilid"));
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getDoorCouncilByColumn(), map, getActivity()).execute(new MyStrCallback(getActivity()) {
            @Override
            public void parseJsonData(String responseString) {
                // Type "0" takes its HTML from columninfo.introduce; any other type, such as "10",
                // is mapped whole onto UContentBean and its content is shown.
                if("0".equals(mParam1)){
                    try {
                        // getJSONObject and getString throw when a key is missing, which lands in
                        // the catch below and leaves the text view unchanged.
                        String data=new JSONObject(responseString).getJSONObject("columninfo").getString("introduce");
                        if (!TextUtils.isEmpty(data)) {
                            contentTv.setText(Html.fromHtml(data,new MImageGetter(getActivity(),contentTv),new DetailTagHandler(getActivity())));

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }else{
                    UContentBean resultBean = JSON.parseObject(responseString, UContentBean.class);
                    if (resultBean!=null){
                        setData(resultBean);
                    }

                }

            }
        });
    }

    @Override
    protected void bindEvent() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Null or empty content is skipped, so the view keeps whatever it showed before.
     */
    private void setData(UContentBean data) {
        //使用Html.from，加载网络图片
        if(!TextUtils.isEmpty(data.getContent())){
            contentTv.setText(Html.fromHtml(data.getContent(),new MImageGetter(getActivity(),contentTv),new DetailTagHandler(getActivity())));

        }

    }

    public BranchDetialsFragment() {
    }

    public static BranchDetialsFragment newInstance(String param1) {
        BranchDetialsFragment fragment = new BranchDetialsFragment();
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
