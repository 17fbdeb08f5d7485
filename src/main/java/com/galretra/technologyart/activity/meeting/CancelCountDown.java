/*
 * Countdown tied to one unpaid row. When it finishes, that row's bean is removed from the
 * activity's shared list and the adapter is redrawn from that list.
 */
package com.galretra.technologyart.activity.meeting;

import com.galretra.technologyart.Utils.CountDownUtil;
import com.galretra.technologyart.bean.MeetingBean;

import java.util.List;

/**
 * Drops an unpaid meeting from the list once its payment countdown ends.
 */
class CancelCountDown extends CountDownUtil {
    final MyMeetingListAdapter adapter;
    final MeetingBean model;

    CancelCountDown(MyMeetingListAdapter adapter, MeetingBean model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void countDownFinish() {
        // Removal comes before the refresh so the redrawn list no longer holds the row.
        adapter.activity.datas.remove(model);
        List<MeetingBean> dataBeans = adapter.activity.datas;
        adapter.refresh(dataBeans);
    }
}
