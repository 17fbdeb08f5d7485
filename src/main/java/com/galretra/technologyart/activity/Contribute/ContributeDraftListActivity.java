/*
 * Lists drafts in a refreshable list and lets each be deleted or opened again in
 * ContributeMsgCommitActivity. The base CommRefreshListActivity loads from url, parseData pulls
 * the draft array string from each reply, and mAdapter renders the datas list. Deleting posts to
 * the server and, in its callback, removes the item from the local list; a row tap opens the form
 * with "from" set to "1".
 */
package com.galretra.technologyart.activity.Contribute;

import android.os.Bundle;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.ContributeBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xui.widget.dialog.DialogLoader;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ContributeDraftListActivity extends CommRefreshListActivity<ContributeBean> {
    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("草稿箱");
        obg = new ContributeBean();
        mAdapter = new SmartRecyclerAdapter<ContributeBean>(R.layout.item_picture_draft_list) {
            @Override
            protected void onBindViewHolder(final SmartViewHolder holder, final ContributeBean model, int position) {
                holder.text(R.id.namebig, model.getTitle());
                // The subtitle joins type name and collection title with "|", e.g. "X" and "Y"
                // give "X|Y".
                holder.text(R.id.namesmall, model.getTypename() + "|" + model.getCollectiontitle());
                holder.text(R.id.time, model.getDate());
                // Only the confirm button dismisses and then calls deletDraft; cancel just
                // dismisses.
                holder.findView(R.id.delete).setOnClickListener(view -> DialogLoader.getInstance().showConfirmDialog(ContributeDraftListActivity.this, "提示", "确定删除这条草稿吗？", "确定", (dialog, which) -> {
                    dialog.dismiss();
                    deletDraft(model);
                }, "取消", ((dialog, which) -> dialog.dismiss())));
            }
        };
        url = HttpUrlConfig.getdraftlist();
        initRecyclerView(20);
    }

    private void deletDraft(ContributeBean model) {
        Map<String, String> param = new HashMap<>();
        // String.valueOf turns a null id or type into the text "null" rather than leaving the key
        // unset.
        param.put("itemid", String.valueOf(model.getItemid()));
        param.put("type", String.valueOf(model.getType()));
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.deleteapply(), param, mContext).execute(new MyStrCallback(this, true) {
            @Override
            public void parseJsonData(String result) {
                try {
                    showToast("删除成功");
                    // The local list changes only after the server callback; removal uses equals
                    // on the bean, and an empty result switches to the empty view.
                    datas.remove(model);
                    mAdapter.refresh(datas);
                    if (datas.size() == 0) {
                        showEmpty();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected String parseData(JSONObject response) {
        // A reply without a "data" object yields ""; optString also returns "" when "draftlist" is
        // absent.
        JSONObject data = response.optJSONObject("data");
        if (data != null) {
            return data.optString("draftlist");
        } else {
            return "";
        }
    }

    @Override
    protected void bindEvent() {
        bindEvent(getString(R.string.contributeDraft_search_tip));
        mAdapter.setOnItemClickListener((itemView, position) -> {
            // Taps are ignored unless the refresh layout is idle, so position is not read from
            // datas while it may be reloading.
            if (!RefreshState.None.equals(mRefreshLayout.getState())) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("itemid", datas.get(position).getItemid());
            bundle.putString("type", datas.get(position).getType());
            bundle.putString("from", "1");
            isLoad = true;
            goNewActivity(ContributeMsgCommitActivity.class, bundle);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_album;
    }
}
