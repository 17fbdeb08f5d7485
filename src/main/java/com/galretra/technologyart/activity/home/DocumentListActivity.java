/*
 * Lists official-document notices on top of the shared refresh-list base class. initViews sets the
 * list url, a DocumentMsgBean in obg, a row adapter and the recycler view. bindEvent adds the
 * search hint and the row click listener, and parseData pulls the notice array string out of each
 * reply. Each row shows a title, an issue date and a read-status dot.
 */
package com.galretra.technologyart.activity.home;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.DocumentMsgBean;
import com.galretra.technologyart.network.HttpUrlConfig;

import org.json.JSONObject;

/**
 * 公文列表
 */
public class DocumentListActivity extends CommRefreshListActivity<DocumentMsgBean> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_document_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        this.initTitleView("公文通知");
        url = HttpUrlConfig.getNoticeListUrl();

        obg = new DocumentMsgBean();
        mAdapter = new SmartRecyclerAdapter<DocumentMsgBean>(R.layout.item_home_gongwenli_list) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, DocumentMsgBean bean, int i) {
                // Both branches set visibility because row views are recycled; firstView appears
                // only on row 0.
                if (i== 0) {
                    holder.findView(R.id.firstView).setVisibility(View.VISIBLE);
                } else {
                    holder.findView(R.id.firstView).setVisibility(View.GONE);
                }
                holder.text(R.id.titleTv, bean.getDocumenttitle());
                holder.text(R.id.dateTv, bean.getIssuedate());
                // A readstatus of "1" gets the red dot; any other value, null included, gets the
                // gray one.
                if ("1".equals(bean.getReadstatus())) {
                    holder.image(R.id.readTag, R.drawable.circular_red_bg);
                } else {
                    holder.image(R.id.readTag, R.drawable.circular_gray_bg);
                }
            }
        };
        initRecyclerView(0);
    }

    @Override
    protected void bindEvent() {
        bindEvent(getString(R.string.document_search_tip));
        // The listener reaches back into this activity's datas and mRefreshLayout when a row is
        // tapped.
        mAdapter.setOnItemClickListener(new DocumentItemClickListener(this));
    }

    @Override
    protected String parseData(JSONObject datas) {
        JSONObject data = datas.optJSONObject("data");
        // A missing data object gives ""; an object without noticelist also gives "" through
        // optString.
        if (data != null) {
            return data.optString("noticelist");
        }
        return "";
    }
}
