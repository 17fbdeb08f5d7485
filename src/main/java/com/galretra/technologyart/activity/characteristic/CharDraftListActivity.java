/*
 * Shows the user's saved draft declarations as a refreshable list, built on the shared
 * refresh-list base: initViews supplies the row adapter and the draft-list URL, and parseData
 * pulls the rows out of each response. Each row shows the area name, declaring unit and time, and
 * has a delete button. Delete asks for confirmation, posts the deletion, then drops the row
 * locally. Tapping a row opens CharacteristicActivity with that draft's id, so the form loads the
 * draft for editing instead of starting empty.
 */
package com.galretra.technologyart.activity.characteristic;

import android.os.Bundle;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.CharacteristicBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xui.widget.dialog.DialogLoader;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CharDraftListActivity extends CommRefreshListActivity<CharacteristicBean> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_album;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("草稿箱");
        obg = new CharacteristicBean();

        // Rows capture their own model, so the delete handler below removes exactly the bean that
        // was bound to that row, not whatever sits at the position later.
        mAdapter = new SmartRecyclerAdapter<CharacteristicBean>(R.layout.item_picture_draft_list) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, CharacteristicBean model, int pos) {
                holder.text(R.id.namebig, model.getCharacteristicname());
                holder.text(R.id.namesmall, model.getApplydeptname());
                holder.text(R.id.time, model.getDeclarationtime());

                holder.findView(R.id.delete).setOnClickListener(v -> {
                    DialogLoader.getInstance().showConfirmDialog(
                            CharDraftListActivity.this,
                            "提示",
                            "确定删除这条草稿吗？",
                            "确定",
                            (dialog, which) -> {
                                dialog.dismiss();
                                deletDraft(model);
                            },
                            "取消",
                            (dialog, which) -> dialog.dismiss());
                });
            }
        };

        // The adapter and url are both assigned before initRecyclerView(20) is called.
        url = HttpUrlConfig.characteristic_characteristicdraftlist();
        initRecyclerView(20);
    }

    /**
     * Posts the draft's characteristicid to the delete endpoint. The list changes only after the
     * server reports success, so a failed request leaves the row in place. On success the same
     * model object is removed from datas and the adapter is refreshed. When the last draft goes,
     * the empty state is shown instead of a blank list.
     */
    private void deletDraft(CharacteristicBean model) {
        Map<String, String> params = new HashMap<>();
        params.put("characteristicid", String.valueOf(model.getCharacteristicid()));
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.characteristic_deletedraft(), params, mContext)
                .execute(new MyStrCallback(this,true) {
                    @Override
                    public void parseJsonData(String s) {
                        try {
                            showToast("删除成功");

                            datas.remove(model);
                            mAdapter.refresh(datas);
                            if (datas.size() == 0){
                                showEmpty( );
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected String parseData(JSONObject jsonObject) {
        // The rows arrive as a JSON string under data.list. When data is absent, an empty string
        // is returned; optString also yields an empty string when list itself is missing.
        JSONObject t = jsonObject.optJSONObject("data");
        if (t != null) {
            return t.optString("list");
        } else {
            return "";
        }
    }


    @Override
    protected void bindEvent() {
        bindEvent(getString(R.string.qsr));

        mAdapter.setOnItemClickListener((view, position) -> {
            // Taps are ignored unless the refresh layout is idle, because datas can be replaced
            // during a refresh or load-more and the position might then point at the wrong draft.
            if (!RefreshState.None.equals(mRefreshLayout.getState())) return;
            Bundle param = new Bundle();
            // CharacteristicActivity checks this extra: a non-empty id makes it fetch and edit the
            // stored record.
            param.putString("characteristicid", datas.get(position).getCharacteristicid());
            goNewActivity(CharacteristicActivity.class, param);
        });

    }
}
