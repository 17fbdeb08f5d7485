/*
 * Lists the user's characteristic declarations through the shared refresh-list base class:
 * initViews supplies the row binding, the request url and the value 20 to initRecyclerView,
 * parseData pulls the list out of each response, and a row tap opens CharacteristicDetailsActivity
 * with that record's id and status.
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

import org.json.JSONObject;

/**
 * 特色区申报记录：我提交的特色区域申报，点击查看详情（状态5/6可修改后重新提交）
 */
public class CharacteristicListActivity extends CommRefreshListActivity<CharacteristicBean> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_comm_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("申报记录");
        obg = new CharacteristicBean();
        mAdapter = new SmartRecyclerAdapter<CharacteristicBean>(R.layout.item_characteristic_list) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, CharacteristicBean model, int pos) {
                // Rows show the bean's status note text, not its status code; the code is only
                // passed on when the row is tapped.
                holder.text(R.id.namebig, model.getCharacteristicname());
                holder.text(R.id.namesmall, model.getApplydeptname());
                holder.text(R.id.time, "申报时间：" + model.getDeclarationtime());
                holder.text(R.id.statetv, model.getDeclarationstatusnote());
            }
        };
        url = HttpUrlConfig.characteristicCharacteristiclist();
        initRecyclerView(20);
    }

    @Override
    protected String parseData(JSONObject jsonObject) {
        JSONObject t = jsonObject.optJSONObject("data");
        // A response without a data object yields an empty string instead of null; otherwise the
        // list field is returned as text.
        return t != null ? t.optString("list") : "";
    }

    @Override
    protected void bindEvent() {
        bindEvent(getString(R.string.qsr));
        mAdapter.setOnItemClickListener((view, position) -> {
            // Taps count only while the refresh layout is idle (state None), so no row opens
            // during a refresh or load.
            if (!RefreshState.None.equals(mRefreshLayout.getState())) return;
            Bundle param = new Bundle();
            param.putString("characteristicid", datas.get(position).getCharacteristicid());
            param.putString("state", datas.get(position).getDeclarationstatus());
            goNewActivity(CharacteristicDetailsActivity.class, param);
        });
    }
}
