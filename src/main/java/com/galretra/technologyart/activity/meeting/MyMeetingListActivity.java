/*
 * Shows the user's registered meetings as a searchable, refreshable list fetched from the user
 * meeting list endpoint. initViews sets the item bean, adapter and URL that the base list class
 * works with, and registers with EventBus and the activity manager; onDestroy undoes both.
 * MeetingEvent posts update a row's sign-in flag. cancelOrder, reached from the cancel dialog,
 * removes a row after the server accepts the cancellation.
 */
package com.galretra.technologyart.activity.meeting;

import android.os.Bundle;
import android.util.ArrayMap;

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.MyLog;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.MeetingBean;
import com.galretra.technologyart.bean.event.MeetingEvent;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MyMeetingListActivity extends CommRefreshListActivity<MeetingBean> {

    @Override
    public void initViews(Bundle savedInstanceState) {
        MyActivityManager.getInstance().addActivity("MyMeetingListActivity", this);
        // Registration here is paired with unregister in onDestroy; without that, the bus would
        // keep delivering events to a destroyed activity.
        EventBus.getDefault().register(this);
        initTitleView("我的会议");
        obg = new MeetingBean();
        mAdapter = new MyMeetingListAdapter(this, R.layout.item_my_meeting_list);
        url = HttpUrlConfig.getUserMeetingList();
        initRecyclerView(20);
    }

    @Override
    protected void bindEvent() {
        bindEvent("按会议名称搜索");
        mAdapter.setOnItemClickListener(new ItemClickListener(this));
    }

    @Override
    protected String parseData(JSONObject response) {
        // Returns the raw meetinglist string from data, or an empty string when the response has
        // no data object.
        JSONObject data = response.optJSONObject("data");
        if (data != null) {
            return data.optString("meetinglist");
        }
        return "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeState(MeetingEvent meetingEvent) {
        // A position of -1 means there is no row to update; any other value is used directly as an
        // index into datas.
        if (meetingEvent != null && meetingEvent.getPosition() != -1) {
            MyLog.d(meetingEvent.toString());
            datas.get(meetingEvent.getPosition()).setHassignin(meetingEvent.getHassignin());
            mAdapter.refresh(datas);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        MyActivityManager.getInstance().removeActivity("MyMeetingListActivity");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comm_list;
    }

    /**
     * Sends meetingid, inviteid and orderid as a POST. Only in the success callback is the bean
     * removed, and the empty view is shown once the list has no rows left.
     */
    final void cancelOrder(final MeetingBean bean) {
        Map<String, String> params = new ArrayMap<>();
        params.put("meetingid", bean.getMeetingid());
        params.put("inviteid", bean.getInviteid());
        params.put("orderid", bean.getOrderid());
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.cancelOrder(), params, mContext).execute(new MyStrCallback(this) {
            @Override
            public void parseJsonData(String jsonData) {
                showToast("报名已取消");
                datas.remove(bean);
                mAdapter.refresh(datas);
                if (datas.size() == 0) {
                    showEmpty();
                }
            }
        });
    }
}
