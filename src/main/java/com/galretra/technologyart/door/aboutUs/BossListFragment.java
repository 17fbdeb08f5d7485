/*
 * Shows the leader list. initData wires an adapter that binds each BossBean's photo, name, post
 * and HTML introduction, then points the shared refresh fragment at the boss list URL. bindEvent
 * attaches the listener that opens a detail page for a tapped row.
 */
package com.galretra.technologyart.door.aboutUs;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.CommRefreshFragment;
import com.galretra.technologyart.bean.door.BossBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;

import org.json.JSONObject;

/**
 * @PackAge com.galretra.technologyart.door.aboutUs
 * @Description: 领导列表页面
 */
public class BossListFragment extends CommRefreshFragment<BossBean>{

    /**
     * Returns the text under data.list. For {"code":0}, with no data object, it returns "", and
     * optString also gives "" when list is absent.
     */
    @Override
    protected String parseData(JSONObject jsonObject) {
        JSONObject data =jsonObject.optJSONObject("data");
        if (data!=null){
            return data.optString("list");
        }

        return "";
    }

    @Override
    protected void initData() {
        obg = new BossBean();
        mAdapter = new SmartRecyclerAdapter<BossBean>(R.layout.item_boss_list) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, BossBean bossBean, int position) {
                // The photo URL is the file host prefix joined directly to the bean's filepath.
                GlideUtil.loadImg(getActivity(),
                        HttpUrlConfig.ADDRESS_FILE+bossBean.getFilepath(),(ImageView) holder.findViewById(R.id.bossImg));
                holder.text(R.id.nameTv,bossBean.getName());
                holder.text(R.id.zhiwuTv,bossBean.getPost());
                ((TextView) holder.findViewById(R.id.jsTv)).setText(Html.fromHtml(bossBean.getIntroduce() == null ? "" : bossBean.getIntroduce()));
            }
        };
        url = HttpUrlConfig.getDoorBossList();
        // Called last, after obg, mAdapter and url have been assigned.
        initRecyclerView(20);
    }

    @Override
    protected void bindEvent() {
        // Passing this fragment lets the listener read mRefreshLayout and datas when a row is
        // tapped.
        mAdapter.setOnItemClickListener(new BossItemClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comm_no_search_list;
    }

}
