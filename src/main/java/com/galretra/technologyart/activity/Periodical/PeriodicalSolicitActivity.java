/*
 * Shows a two-column grid of periodicals to subscribe to, built on the CommRefreshListActivity
 * base class. The base class fetches the mgz list URL and hands each response to parseData, which
 * pulls out the list text. The grid's cells show the name, the year and a cover image. Tapping a
 * cell while the refresh layout is idle opens PeriodicalListActivity for that periodical's name
 * and year.
 */
package com.galretra.technologyart.activity.Periodical;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.PeriodicalBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.view.MyDividerItem;
import com.xuexiang.xaop.annotation.SingleClick;

import org.json.JSONObject;

/**
 * @desc 期刊征订
 */

public class PeriodicalSolicitActivity extends CommRefreshListActivity<PeriodicalBean> {
    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("期刊征订");
        obg = new PeriodicalBean();
        mAdapter = new SmartRecyclerAdapter<PeriodicalBean>(R.layout.item_periodica_solicit) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final PeriodicalBean model, int position) {
                holder.text(R.id.titlemain, model.getMgzname());
                holder.text(R.id.titlesmall, model.getMgzyear());
                // The full cover path wins when it is non-empty; otherwise the plain cover path is
                // used. Either one is appended to HttpUrlConfig.ADDRESS_FILE to form the image
                // URL.
                if (TextUtils.isEmpty(model.getAllcoverimages())) {
                    GlideUtil.loadImg(PeriodicalSolicitActivity.this, HttpUrlConfig.ADDRESS_FILE + model.getCoverimages(), (ImageView) holder.findViewById(R.id.cover_image));
                } else {
                    GlideUtil.loadImg(PeriodicalSolicitActivity.this, HttpUrlConfig.ADDRESS_FILE + model.getAllcoverimages(), (ImageView) holder.findViewById(R.id.cover_image));
                }
            }
        };
        // The url and mAdapter fields are both assigned before initRecyclerView is called.
        url = HttpUrlConfig.mgz_mgzlist();
        initRecyclerView(0);

        // This runs after initRecyclerView, so the grid layout with two cells per row is the one
        // the list ends up with.
        mRecycleView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecycleView.addItemDecoration(new MyDividerItem(0, 0));
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected String parseData(JSONObject resultObj) {
        JSONObject jsonObject = resultObj.optJSONObject("data");
        // Returns the raw text of data.mgzlist, for example the array text from
        // {"data":{"mgzlist":"[...]"}}. Returns an empty string when the response has no data
        // object.
        return null != jsonObject ? jsonObject.optString("mgzlist") : "";
    }

    @Override
    protected void bindEvent() {
        // Passes the periodical search hint to the base class's overload of bindEvent.
        bindEvent(getString(R.string.periodical_search_tip));
        mAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View itemView, int position) {
                // Taps are ignored while a refresh or load-more is running, so position is only
                // read against datas while the refresh layout is idle.
                if (!RefreshState.None.equals(mRefreshLayout.getState())) {
                    return;
                }
                Bundle data = new Bundle();
                // PeriodicalListActivity receives the tapped item's name and year as the "mgzname"
                // and "mgzyear" extras.
                data.putString("mgzname", datas.get(position).getMgzname());
                data.putString("mgzyear", datas.get(position).getMgzyear());
                goNewActivity(PeriodicalListActivity.class, data);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_periodical_solict;
    }

}
