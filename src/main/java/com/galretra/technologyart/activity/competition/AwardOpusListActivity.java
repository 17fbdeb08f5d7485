/*
 * Shows a refreshable list of award-winning entries for one competition, whose id comes from the
 * "competid" extra. Without an id it shows a toast and closes. With an id it fills in the base
 * list class's request settings: a GET request, the award-list URL and competid as the parameter.
 * It also supplies a prototype bean and a row adapter, then calls initRecyclerView. parseData
 * passes back the "data" field of each response.
 */
package com.galretra.technologyart.activity.competition;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.AwardOpusBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;

import org.json.JSONObject;

public class AwardOpusListActivity extends CommRefreshListActivity<AwardOpusBean> {
    private String competid;

    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;


    @Override
    public void initViews(Bundle savedInstanceState) {
        competid = getIntent().getStringExtra("competid");
        // The loading view is set up before the id check, so it exists even on the early-exit
        // path.
        initLoadingStatusViewIfNeed(mRefreshLayout);
        // A null or empty id takes this branch. The return skips initData, so no request settings
        // or adapter are set up.
        if (TextUtils.isEmpty(competid)) {
            showToast("id为空");
            finish();
            return;
        }
        initData();
    }

    private void initData() {
        initTitleView("获奖作品");
        // These fields belong to the base list class. competid is the only query parameter added
        // here.
        isGet = true;
        url = HttpUrlConfig.getCompetAwardList();
        map2.put("competid", competid);
        obg = new AwardOpusBean();
        mAdapter = new SmartRecyclerAdapter<AwardOpusBean>(R.layout.award_item_opus_list) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, AwardOpusBean model, int position) {

                // Each row shows the product name and labelled lines for category, author and
                // award. The image URL is ADDRESS_FILE with the bean's filepath appended directly.
                holder.text(R.id.zpmcTv, model.getProductname());
                holder.text(R.id.ssplTv, "品类：" + model.getSpecialtytypename());
                holder.text(R.id.zuoZhelTv, "作者：" + model.getAuthorname());
                holder.text(R.id.jxTv, "奖项：" + model.getAwardtitle());
                GlideUtil.loadImg(mContext, HttpUrlConfig.ADDRESS_FILE + model.getFilepath(), ((ImageView) holder.findViewById(R.id.opusImg)));
            }
        };
        initRecyclerView(2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_opus_list;
    }

    @Override
    protected String parseData(JSONObject response) {
        // optString returns an empty string instead of throwing when the "data" key is missing.
        return response.optString("data");
    }

}
