/*
 * Shows a list of exhibition groups to pick from, with its source chosen by the optional
 * exhibitionid intent extra. Without that extra, the list comes from the assist-list endpoint with
 * isassist set to 1. With it, the list comes from the exhibit assist list keyed by that id.
 * Tapping a row hands the bean back through ItemClickListener.
 */
package com.galretra.technologyart.activity.exhibition;

import android.os.Bundle;
import android.text.TextUtils;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.exhibition.ExhibitionGroupBean;
import com.galretra.technologyart.network.HttpUrlConfig;

import org.json.JSONObject;

public class SelectExhibitionGroupActivity extends CommRefreshListActivity<ExhibitionGroupBean> {

    /**
     * Null or empty selects the province-association list; otherwise it selects the groups of that
     * exhibition.
     */
    private String exhibitionid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_exhibition_group2;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initData();
    }

    private void initData() {
        exhibitionid = getIntent().getStringExtra("exhibitionid");
        // The whole list arrives in one response, so paging here and load-more below are both
        // turned off.
        isPaging = false;
        if (TextUtils.isEmpty(exhibitionid)) {
            initTitleView("选择省协会");
            url = HttpUrlConfig.getAssistList();
            map2.put("isassist", "1");
        } else {
            initTitleView("选择所属展团");
            keyList.add("exhibitionid");
            valueList.add(exhibitionid);
            url = HttpUrlConfig.getExhibitAssistList();
        }
        obg = new ExhibitionGroupBean();
        mAdapter = new SmartRecyclerAdapter<ExhibitionGroupBean>(R.layout.item_exhibitio_group) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, ExhibitionGroupBean model, int position) {
                holder.text(R.id.nameTv, model.getOrganname());
            }
        };
        initRecyclerView(2);
        mRefreshLayout.setEnableLoadMore(false);
    }


    @Override
    protected void bindEvent() {
        bindEvent(getString(R.string.qsr));
        mAdapter.setOnItemClickListener(new ItemClickListener(this));
    }


    @Override
    protected String parseData(JSONObject jsonObject) {
        //未传展会id时直接取data，否则取data中的assistlist
        if (TextUtils.isEmpty(exhibitionid)) return jsonObject.optString("data");
        // Returns null when data is absent or not an object; for example, a string value for data
        // yields null.
        JSONObject data = jsonObject.optJSONObject("data");
        return data != null ? data.optString("assistlist") : null;
    }
}
