/*
 * Handles a tap on a row's cancel button by asking for confirmation in a dialog. Confirming goes
 * through CancelConfirmListener to the activity's cancelOrder, while the other dialog button only
 * closes the dialog.
 */
package com.galretra.technologyart.activity.meeting;

import android.view.View;

import com.galretra.technologyart.bean.MeetingBean;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.dialog.DialogLoader;

class CancelClickListener implements View.OnClickListener {
    final MyMeetingListAdapter adapter;
    final MeetingBean model;

    CancelClickListener(MyMeetingListAdapter adapter, MeetingBean model) {
        this.adapter = adapter;
        this.model = model;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        DialogLoader.getInstance().showConfirmDialog(
                adapter.activity,
                "提示",
                "确定取消会议报名吗？",
                "确定",
                new CancelConfirmListener(this),
                "取消",
                new CancelDismissListener(this));
    }
}
