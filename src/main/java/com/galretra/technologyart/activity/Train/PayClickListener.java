/*
 * Turns an unpaid training order into a payment request. When the list is idle, it copies the
 * order's id, amount, code and subject into a PrepaymentBean and opens the shared payment screen
 * with that bean, the subject as title and the training business type.
 */
package com.galretra.technologyart.activity.Train;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.bean.TrainBean;
import com.xuexiang.xaop.annotation.SingleClick;

class PayClickListener implements View.OnClickListener {
    final TrainListAdapter adapter;
    final TrainBean model;

    PayClickListener(TrainListAdapter adapter, TrainBean model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // Same idle guard as the cancel button: the click is ignored unless the refresh layout is
        // in state None.
        if (!RefreshState.None.equals(adapter.activity.mRefreshLayout.getState())) {
            return;
        }
        /*支付*/
        Bundle bundle = new Bundle();
        PrepaymentBean prepaymentBean = new PrepaymentBean();
        prepaymentBean.setOrderid(model.getOrderid());
        // The bean takes the amount as text, so it is converted with String.valueOf before being
        // copied.
        prepaymentBean.setTotalamount(String.valueOf(model.getTotalamount()));
        prepaymentBean.setOrdercode(model.getOrdercode());
        prepaymentBean.setSubject(model.getSubject());

        bundle.putString("title",model.getSubject());
        bundle.putString("biztype","50");//50-培训报名
        // putSerializable requires PrepaymentBean to be Serializable so the payment screen can
        // read it back from the bundle.
        bundle.putSerializable("bean",prepaymentBean);
        adapter.activity.goNewActivity(CommPayActivity.class,bundle);
    }

}
