/*
 * Shows a refreshable list of news entries for one type and one business id, both passed in
 * through the fragment arguments. newInstance stores the two strings, onCreate reads them back,
 * and initData copies them into map2 under "type" and "businessid" before setting the URL and
 * adapter. Each row shows a title and a plain-text form of HTML content, and a tap opens the news
 * detail screen for that entry's id.
 */
package com.galretra.technologyart.door.aboutUs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.DetailTagHandler;
import com.galretra.technologyart.Utils.MImageGetter;
import com.galretra.technologyart.base.CommRefreshFragment;
import com.galretra.technologyart.bean.BannerBean;
import com.galretra.technologyart.door.news.DoorNewsDetailsActivity;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.xuexiang.xaop.annotation.SingleClick;

import org.json.JSONObject;

public class RelatedBusinessInformationListFragment extends CommRefreshFragment<BannerBean> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    public RelatedBusinessInformationListFragment() {
        // Required empty public constructor
    }

    /**
     * The values go into the arguments bundle rather than fields, so they are restored when the
     * system recreates the fragment; onCreate is what reads them back.
     */
    public static RelatedBusinessInformationListFragment newInstance(String param1, String param2) {
        RelatedBusinessInformationListFragment fragment = new RelatedBusinessInformationListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_related_information_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both params stay null and are later put into map2 as null values.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected String parseData(JSONObject json) {
        JSONObject dataJson = json.optJSONObject("data");
        // Returns the "list" member of "data" as text, or an empty string when "data" is absent;
        // {"data":{"list":[...]}} yields the array's text.
        return dataJson != null ? dataJson.optString("list") : "";
    }

    @Override
    protected void initData() {
        map2.put("type", mParam1);
        map2.put("businessid", mParam2);

        obg = new BannerBean();
        url = HttpUrlConfig.getUNewsZxList();
        mAdapter = new SmartRecyclerAdapter<BannerBean>(R.layout.item_related_information) {

            @Override
            protected void onBindViewHolder(SmartViewHolder h, BannerBean bean, int p) {
                h.text(R.id.nameTv, bean.getNewstitle());
                TextView zhiwuTv = (TextView) h.findViewById(R.id.zhiwuTv);
                // Renders the HTML body, then toString drops all styling and replaceAll strips
                // every plain space, so "a b" becomes "ab"; newlines and other whitespace are
                // kept.
                zhiwuTv.setText(Html.fromHtml(bean.getNewscontent(), new MImageGetter(getActivity(), zhiwuTv), new DetailTagHandler(getActivity())).
                        toString().replaceAll(" ", ""));
            }


        };

        initRecyclerView(0);

    }

    @Override
    protected void bindEvent() {
        mAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View itemView, int position) {
                // Taps are ignored unless the refresh layout is idle, so no row can be opened
                // while a refresh or load-more is under way.
                if (!RefreshState.None.equals(mRefreshLayout.getState())) {
                    return;
                }
                Bundle b = new Bundle();
                b.putString("newsid", datas.get(position).getNewsid());
                startActivity(DoorNewsDetailsActivity.class, b);
            }
        });
    }
}
