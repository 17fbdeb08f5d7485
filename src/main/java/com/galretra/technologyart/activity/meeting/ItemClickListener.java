/*
 * Opens the detail screen for a tapped meeting row, passing the row's position and its identifying
 * fields in a Bundle.
 */
package com.galretra.technologyart.activity.meeting;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.bean.MeetingBean;
import com.xuexiang.xaop.annotation.SingleClick;

class ItemClickListener implements SmartViewHolder.OnItemClickListener {
    final MyMeetingListActivity activity;

    ItemClickListener(MyMeetingListActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onItemClick(View itemView, int position) {
        // Taps are ignored unless the refresh layout is idle, so the position is only looked up in
        // datas when no refresh or load is in progress.
        if (!RefreshState.None.equals(activity.mRefreshLayout.getState())) {
            return;
        }
        MeetingBean bean = activity.datas.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("meetingid", bean.getMeetingid());
        bundle.putString("type", bean.getType());
        bundle.putString("userid", bean.getUserid());
        bundle.putInt("hassignin", bean.getHassignin());
        activity.goNewActivity(MyMeetingDetailsActivity.class, bundle);
    }
}
