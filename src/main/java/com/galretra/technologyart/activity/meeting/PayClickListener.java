/*
 * Starts payment for an unpaid meeting row: copies the order id, order code, meeting title and
 * total amount into a PrepaymentBean and opens CommPayActivity with it.
 */
package com.galretra.technologyart.activity.meeting;

import android.os.Bundle;
import android.view.View;

import com.galretra.technologyart.R;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.bean.MeetingBean;
import com.galretra.technologyart.bean.PrepaymentBean;

class PayClickListener implements View.OnClickListener {
    final MyMeetingListAdapter adapter;
    final MeetingBean model;

    PayClickListener(MyMeetingListAdapter adapter, MeetingBean model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        PrepaymentBean prepaymentBean = new PrepaymentBean();
        prepaymentBean.setOrderid(model.getOrderid());
        prepaymentBean.setOrdercode(model.getOrdercode());
        prepaymentBean.setSubject(model.getMeetingtitle());
        prepaymentBean.setTotalamount(model.getTotalamount());
        Bundle bundle = new Bundle();
        bundle.putString("title", adapter.activity.getString(R.string.hybm));
        // The pay screen receives its title, the biztype value "40" and the serialized bean under
        // the keys title, biztype and bean.
        bundle.putString("biztype", "40");
        bundle.putSerializable("bean", prepaymentBean);
        adapter.activity.goNewActivity(CommPayActivity.class, bundle);
    }
}
