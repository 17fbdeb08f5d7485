/*
 * Shows a refreshable list of news entries for one type within an organization and council. The
 * type comes from the fragment arguments, while organid and councilid are read from the hosting
 * activity's intent, so the fragment depends on the activity that starts it carrying those extras.
 * initData puts all three into map2, sets the council-by-column URL and binds each row to an
 * image, an optional keyword button and a title; tapping a row opens the news detail screen for
 * its id.
 */
package com.galretra.technologyart.door.aboutUs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.CommRefreshFragment;
import com.galretra.technologyart.bean.BannerBean;
import com.galretra.technologyart.door.news.DoorNewsDetailsActivity;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import org.json.JSONObject;

public class RelatedInformationListFragment extends CommRefreshFragment<BannerBean> {
    private static final String ARG_PARAM1 = "param1";

    private String mParam1;

    public RelatedInformationListFragment() {
        // Required empty public constructor
    }

    public static RelatedInformationListFragment newInstance(String param1) {
        RelatedInformationListFragment fragment = new RelatedInformationListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comm_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If no arguments were set, mParam1 stays null and "type" goes into map2 as null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected String parseData(JSONObject json) {
        JSONObject dataJson = json.optJSONObject("data");
        return dataJson != null ? dataJson.optString("list") : "";
    }

    @Override
    protected void initData() {
        map2.put("type", mParam1);
        // getActivity() must be non-null here, so initData relies on running while attached; a
        // missing extra gives a null value.
        map2.put("organid", getActivity().getIntent().getStringExtra("organid"));
        map2.put("councilid", getActivity().getIntent().getStringExtra("councilid"));

        obg = new BannerBean();
        url = HttpUrlConfig.getDoorCouncilByColumn();
        mAdapter = new SmartRecyclerAdapter<BannerBean>(R.layout.item_news) {

            @Override
            protected void onBindViewHolder(SmartViewHolder h, BannerBean bean, int p) {
                // The image address is the file base address with the entry's filepath appended as
                // is, with no separator added between them.
                GlideUtil.loadImg(getActivity(),
                        HttpUrlConfig.ADDRESS_FILE + bean.getFilepath(), (ImageView) h.findViewById(R.id.bannerImg));
                RoundButton roundButton = (RoundButton) h.findViewById(R.id.gjzBtn);
                // Both branches set text and visibility because row views are reused;
                // TextUtils.isEmpty treats null and "" alike, so either one hides the button.
                if (TextUtils.isEmpty(bean.getKeyword())) {
                    roundButton.setText("");
                    roundButton.setVisibility(View.GONE);
                } else {
                    roundButton.setText(bean.getKeyword());
                    roundButton.setVisibility(View.VISIBLE);
                }

                h.text(R.id.newsTitleTv, bean.getNewstitle());
            }


        };

        initRecyclerView(0);

    }

    @Override
    protected void bindEvent() {
        // Calls the base overload with a fixed label before attaching the row click listener.
        bindEvent("搜索");
        mAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View itemView, int position) {
                // Ignores taps unless the refresh layout is idle, so no detail screen opens during
                // a refresh or load-more.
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
