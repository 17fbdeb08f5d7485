/*
 * Shows a refreshable list of exhibitions on top of CommRefreshListActivity. initViews sets the
 * row adapter and the request URL in the base class, and bindEvent passes the search hint to the
 * base class and wires item taps. parseData pulls the list text out of each response. A tap opens
 * AgentExhibitionDetailsActivity with the exhibition's id and name.
 */
package com.galretra.technologyart.activity.exhibition.agent;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.exhibition.ExhibitionBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.xuexiang.xaop.annotation.SingleClick;

import org.json.JSONObject;

/**
 * 招展单位：代理的展会列表（AgentOneFragment 的页面版），点击进入展会详情。
 * 刷新标记用基类共享的 isLoad。
 */
public class AgentExhibitionListActivity extends CommRefreshListActivity<ExhibitionBean> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_comm_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("招展单位");
        obg = new ExhibitionBean();
        mAdapter = new SmartRecyclerAdapter<ExhibitionBean>(R.layout.item_agent_exhibition) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, ExhibitionBean model, int position) {
                // The thumbnail URL is the ADDRESS_FILE prefix followed by the model's thumbpath.
                GlideUtil.loadImg(mContext, HttpUrlConfig.ADDRESS_FILE + model.getThumbpath(),
                        (ImageView) holder.findViewById(R.id.zhanHuiImg));
                holder.text(R.id.exhibitionTitle, model.getExhibitionname());
                holder.text(R.id.bmsjTv, "开展时间：" + model.getStartdate() + "至" + model.getEnddate());
                // The province, city, area and detail address are joined with no separator, so
                // parts A, B, C and D show as ABCD after the label.
                holder.text(R.id.sqzwTV, "举办地点：" + model.getExhibitionprovince() + model.getExhibitioncity() + model.getExhibitionarea() + model.getDetailaddress());
                // The three counts are shown exactly as their getters return them, with no
                // formatting.
                holder.text(R.id.ybmTV, model.getApplynum());
                holder.text(R.id.dshTV, model.getPendingauditnum());
                holder.text(R.id.sykfpTV, model.getSurplusboothnum());
            }
        };
        url = HttpUrlConfig.getAssistExhibitionlist();
        initRecyclerView(20);
    }

    @Override
    protected void bindEvent() {
        bindEvent(getString(R.string.exhibition_search_tip));
        mAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View itemView, int position) {
                // 刷新或加载中不响应点击
                if (!RefreshState.None.equals(mRefreshLayout.getState())) {
                    return;
                }
                // The position is used directly as an index into datas, so it relies on matching
                // that list's order.
                ExhibitionBean bean = datas.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("exhibitionid", bean.getExhibitionid());
                bundle.putString("title", bean.getExhibitionname());
                goNewActivity(AgentExhibitionDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    protected String parseData(JSONObject jsonObject) {
        JSONObject data = jsonObject.optJSONObject("data");
        // optString returns the exhibitionlist value as text. When the response has no data
        // object, an empty string is returned instead.
        return data != null ? data.optString("exhibitionlist") : "";
    }
}
