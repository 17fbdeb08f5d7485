/*
 * Shows one news type as a refreshable list. newInstance stores the type and tab title as
 * arguments, and onCreate reads them back. initData puts the type into the request parameters,
 * chooses a row layout, and sets the list URL. parseData takes the list string out of each
 * response's data object. Type 14 rows show only a title; other types also show an image and an
 * optional keyword badge. Tapping a row opens either the in-app detail screen or, when the item
 * has a detail URL, E_periodicalActivity, passing the type, title and id along.
 */
package com.galretra.technologyart.door.news;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.R;
import com.galretra.technologyart.activity.Periodical.E_periodicalActivity;
import com.galretra.technologyart.base.CommRefreshFragment;
import com.galretra.technologyart.bean.BannerBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import org.json.JSONObject;

/**
 * Describe:咨询列表
 */
public class NewsListFragment extends CommRefreshFragment<BannerBean> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * mParam1 holds the list type, which is sent as the type parameter and later as the code
     * extra; mParam2 holds the tab title.
     */
    String mParam1;
    String mParam2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when created without newInstance, both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comm_list;
    }

    @Override
    protected String parseData(JSONObject jsonObject) {
        // For {"data":{"list":[...]}} this returns the array text. If there is no data object the
        // result is an empty string, and optString also returns an empty string when list is
        // missing.
        JSONObject jsondata = jsonObject.optJSONObject("data");
        if (jsondata != null) {
            return jsondata.optString("list");
        }
        return "";
    }

    @Override
    protected void initData() {
        // The type parameter, prototype bean, adapter and URL are all assigned before
        // initRecyclerView runs.
        map2.put("type", mParam1);
        obg = new BannerBean();

        // This is the same "14" that DoorNewsDetailsActivity checks on the code extra, which
        // carries this type.
        if ("14".equals(mParam1)) {
            mAdapter = new SmartRecyclerAdapter<BannerBean>(R.layout.item_one_line) {
                @Override
                protected void onBindViewHolder(SmartViewHolder holder, BannerBean model, int position) {
                    holder.text(R.id.newsTitleTv, model.getNewstitle());
                }
            };
        } else {
            mAdapter = new SmartRecyclerAdapter<BannerBean>(R.layout.item_news) {
                @Override
                protected void onBindViewHolder(SmartViewHolder holder, BannerBean model, int position) {
                    // An item without a filepath shows a fixed default image path under
                    // ADDRESS_FILE.
                    if (TextUtils.isEmpty(model.getFilepath())) {
                        GlideUtil.loadImg(getActivity(), HttpUrlConfig.ADDRESS_FILE + "upload/xct_default.jpg", (ImageView) holder.findViewById(R.id.bannerImg));
                    } else {
                        GlideUtil.loadImg(getActivity(), HttpUrlConfig.ADDRESS_FILE + model.getFilepath(), (ImageView) holder.findViewById(R.id.bannerImg));
                    }

                    RoundButton gjzBtn = (RoundButton) holder.findViewById(R.id.gjzBtn);
                    // Both branches set text and visibility, so a reused row holder never keeps a
                    // previous item's keyword.
                    if (TextUtils.isEmpty(model.getKeyword())) {
                        gjzBtn.setText("");
                        gjzBtn.setVisibility(View.GONE);
                    } else {
                        gjzBtn.setText(model.getKeyword());
                        gjzBtn.setVisibility(View.VISIBLE);
                    }

                    holder.text(R.id.newsTitleTv, model.getNewstitle());
                }
            };
        }

        // Every type uses the same list URL; only the type parameter tells the lists apart.
        url = HttpUrlConfig.getUNewsZxList();
        initRecyclerView(20);
    }

    @Override
    protected void bindEvent() {
        bindEvent("搜索");

        mAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View itemView, int position) {
                // Taps are ignored unless the refresh layout is in its None state, meaning it is
                // neither refreshing nor loading more.
                if (!RefreshState.None.equals(mRefreshLayout.getState())) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("code", mParam1);
                // The tab title is used when present; otherwise the item's own news title becomes
                // the detail screen's title.
                bundle.putString("title", TextUtils.isEmpty(mParam2) ? datas.get(position).getNewstitle() : mParam2);
                bundle.putString("newsid", datas.get(position).getNewsid());
                String detailurl = datas.get(position).getDetailurl();
                // An empty or null detailurl opens DoorNewsDetailsActivity. Otherwise the same
                // bundle, plus web_address, goes to E_periodicalActivity.
                if (TextUtils.isEmpty(detailurl)) {
                    //内部跳转
                    startActivity(DoorNewsDetailsActivity.class, bundle);
                } else {
                    //进电子期刊
                    bundle.putString("web_address", detailurl);
                    startActivity(E_periodicalActivity.class, bundle);
                }

            }
        });
    }

    /**
     * param1：列表的type；param2：标签标题
     */
    public static NewsListFragment newInstance(String param1, String param2) {
        // The values go in the arguments bundle rather than fields, so the fragment framework
        // keeps them when the fragment is recreated.
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
}
