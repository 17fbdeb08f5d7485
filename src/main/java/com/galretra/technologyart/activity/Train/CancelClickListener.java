/*
 * Handles the cancel button on an unpaid training row. When the list is idle, it asks for
 * confirmation, and on confirm it passes the row's item to the activity's cancel request, which
 * posts the cancellation and removes the row.
 */
package com.galretra.technologyart.activity.Train;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.bean.TrainBean;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.dialog.DialogLoader;

class CancelClickListener implements View.OnClickListener {
    final TrainListAdapter adapter;
    final TrainBean model;

    CancelClickListener(TrainListAdapter adapter, TrainBean model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    @SingleClick
    public void onClick(View v) {

        // Clicks are dropped in any refresh state other than None (refreshing or loading more), so
        // the data list is not edited while it is being reloaded.
        if (!RefreshState.None.equals(adapter.activity.mRefreshLayout.getState())) {
            return;
        }
        DialogLoader.getInstance().showConfirmDialog(adapter.activity, "提示", "确定取消报名吗？", "确定", (dialog, which) -> {
            dialog.dismiss();
            adapter.activity.deletDraft(model);
        }, "取消", (dialog, which) -> dialog.dismiss());
    }

}
