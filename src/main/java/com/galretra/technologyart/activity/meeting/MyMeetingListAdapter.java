/*
 * Binds each registered meeting to a row. Unpaid orders show cancel and pay buttons plus a payment
 * countdown. Other orders show a status button whose text and style come from meetstatus,
 * hasonlinereport, receiptstatus and hassignin. Row buttons get listeners holding the adapter and
 * the row's bean, and those listeners reach the activity through the adapter's activity field to
 * cancel, pay or remove rows.
 */
package com.galretra.technologyart.activity.meeting;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.bean.MeetingBean;
import com.galretra.technologyart.constants.CommConstant;
import com.xuexiang.xui.widget.button.ButtonView;

import java.util.HashMap;
import java.util.Map;

class MyMeetingListAdapter extends SmartRecyclerAdapter<MeetingBean> {
    /**
     * The owning activity; listeners and countdowns use it to reach datas, cancelOrder and
     * navigation.
     */
    final MyMeetingListActivity activity;
    /**
     * One countdown per unpaid row, started at its first bind, so a rebind does not restart it.
     */
    private final Map<MeetingBean, CancelCountDown> countDowns = new HashMap<>();

    MyMeetingListAdapter(MyMeetingListActivity activity, int layoutId) {
        super(layoutId);
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final MeetingBean model, int position) {
        final ButtonView rigBtv = (ButtonView) holder.findViewById(R.id.rigBtv);
        ButtonView cancelBtn = (ButtonView) holder.findViewById(R.id.cancelBtn);
        ButtonView payBtn = (ButtonView) holder.findViewById(R.id.payBtn);
        TextView payTimeTv = (TextView) holder.findViewById(R.id.payTimeTv);
        // Only the string "0" counts as unpaid; any other value, including null, takes the
        // status-button branch.
        if ("0".equals(model.getOrderstates())) {
            cancelBtn.setVisibility(View.VISIBLE);
            payBtn.setVisibility(View.VISIBLE);
            payTimeTv.setVisibility(View.VISIBLE);
            // rigBtv is hidden here, so the status styling applied to it further down still runs
            // for unpaid rows but is not visible.
            rigBtv.setVisibility(View.GONE);
            // A countdown is started at the first bind of an unpaid row. When it finishes, the
            // row is removed from the activity's list. The button is tagged with its row's
            // countdown, so only that one writes into it after the row is bound again.
            CancelCountDown countDown = countDowns.get(model);
            if (countDown == null) {
                countDown = new CancelCountDown(this, model);
                countDowns.put(model, countDown);
                countDown.addCountDown(model.getRemainingtime(), payBtn);
            }
            countDown.show(payBtn);
        } else {
            cancelBtn.setVisibility(View.GONE);
            payBtn.setVisibility(View.GONE);
            payTimeTv.setVisibility(View.GONE);
            rigBtv.setVisibility(View.VISIBLE);
        }
        // New listeners are attached on every bind, so a recycled view's buttons act on the bean
        // now shown, not on the one bound before.
        cancelBtn.setOnClickListener(new CancelClickListener(this, model));
        payBtn.setOnClickListener(new PayClickListener(this, model));
        holder.text(R.id.titleTv, model.getMeetingtitle());
        holder.visible(R.id.hylxTv, View.VISIBLE);
        holder.text(R.id.hylxTv, "回执类型：" + CommConstant.MeetingApplyTypeMap.get(model.getType()));
        holder.text(R.id.jbrqTv, "举办日期：" + model.getStartdate() + "至" + model.getEndingdate() + "（" + model.getDaydiff() + "天）");
        // An empty or null report start date shows a "- -" placeholder instead of a range; the end
        // date is not checked separately.
        if (TextUtils.isEmpty(model.getReportstartdate())) {
            holder.text(R.id.bdsjTv, "报到日期：" + "- -");
        } else {
            holder.text(R.id.bdsjTv, "报到日期：" + model.getReportstartdate() + "至" + model.getReportenddate());
        }
        holder.text(R.id.hzrqTv, "回执日期：" + model.getReleasedate() + "至" + model.getDeadline());
        holder.text(R.id.bdddTv, "报到地点：" + (TextUtils.isEmpty(model.getReportlocation()) ? "- -" : model.getReportlocation()));
        // Status branches are checked from 5 down to 2; any other meetstatus shows "未知" in the
        // neutral color.
        if (5 == model.getMeetstatus()) {
            rigBtv.setStrokeColorAndWidth(0, R.color.transparent);
            rigBtv.setTextColor(activity.getResources().getColor(R.color.mai_gongwen_color));
            rigBtv.setText("已结束");
        } else if (4 == model.getMeetstatus()) {
            rigBtv.setStrokeColorAndWidth(0, R.color.transparent);
            rigBtv.setTextColor(activity.getResources().getColor(R.color.main_red));
            rigBtv.setText("进行中");
        } else if (3 == model.getMeetstatus()) {
            // With online report on, receiptstatus "2" wins over sign-in. For example, meetstatus
            // 3, hasonlinereport 1, receiptstatus "2" and hassignin 1 shows "已请假", not "已签到".
            if (1 == model.getHasonlinereport()) {
                rigBtv.setStrokeColorAndWidth(2, activity.getResources().getColor(R.color.main_red));
                rigBtv.setTextColor(activity.getResources().getColor(R.color.main_red));
                if ("2".equals(model.getReceiptstatus())) {
                    rigBtv.setText("已请假");
                } else if (1 == model.getHassignin()) {
                    rigBtv.setText("已签到");
                } else {
                    rigBtv.setText("签到");
                }
            } else {
                rigBtv.setStrokeColorAndWidth(0, R.color.transparent);
                rigBtv.setTextColor(activity.getResources().getColor(R.color.main_red));
                rigBtv.setText("报到中");
            }
        } else if (2 == model.getMeetstatus()) {
            // Status 2 uses the outlined red style and maps receiptstatus "1" through "4" to the
            // four reply labels; anything else, including null, shows "未知".
            rigBtv.setStrokeColorAndWidth(2, activity.getResources().getColor(R.color.main_red));
            rigBtv.setTextColor(activity.getResources().getColor(R.color.main_red));
            if ("1".equals(model.getReceiptstatus())) {
                rigBtv.setText("本人参加");
            } else if ("2".equals(model.getReceiptstatus())) {
                rigBtv.setText("已请假");
            } else if ("3".equals(model.getReceiptstatus())) {
                rigBtv.setText("委托人参加");
            } else if ("4".equals(model.getReceiptstatus())) {
                rigBtv.setText("未响应");
            } else {
                rigBtv.setText("未知");
            }
        } else {
            rigBtv.setStrokeColorAndWidth(0, R.color.transparent);
            rigBtv.setTextColor(activity.getResources().getColor(R.color.mai_gongwen_color));
            rigBtv.setText("未知");
        }
    }
}
