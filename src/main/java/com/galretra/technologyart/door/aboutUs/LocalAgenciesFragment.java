/*
 * Shows the local agency list from the partner list URL, with isshx set to 1 in map2. Each row
 * shows the agency name in dark text with a right arrow and no divider. Tapping a row opens
 * LocalAgentInfoActivity for that row's partnerid.
 */
package com.galretra.technologyart.door.aboutUs;

import android.view.View;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.CommRefreshFragment;
import com.galretra.technologyart.bean.door.LocalAgent;
import com.galretra.technologyart.network.HttpUrlConfig;

import org.json.JSONObject;

public class LocalAgenciesFragment extends CommRefreshFragment<LocalAgent> {

    /**
     * Returns the text under data.sxhlist, or "" when either the data object or that key is
     * missing.
     */
    @Override
    protected String parseData(JSONObject jsonObject) {
        JSONObject data = jsonObject.optJSONObject("data");
        if (data!=null){
            return data.optString("sxhlist");
        }
        return "";
    }

    @Override
    protected void initData() {
        map2.put("isshx","1");
        obg = new LocalAgent();
        url = HttpUrlConfig.getPartnerList();
        mAdapter = new SmartRecyclerAdapter<LocalAgent>(R.layout.membership_listitem_group) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, LocalAgent localAgent, int position) {
                holder.text(R.id.group_item_name,localAgent.getName());
                holder.textColorId(R.id.group_item_name,R.color.balck333);
                holder.image(R.id.group_item_indicator,R.drawable.right);
                holder.visible(R.id.divideLine,View.GONE);
            }
        };
        // Runs after obg, url and mAdapter have been assigned.
        initRecyclerView(2);
    }

    @Override
    protected void bindEvent() {
        // The listener keeps this fragment so it can read the refresh state and datas on each tap.
        mAdapter.setOnItemClickListener(new LocalAgenciesItemClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comm_no_search_list;
    }
}
