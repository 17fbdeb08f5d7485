/*
 * Binds each training row for the list activity, with two sets of controls. In the public list,
 * one right button offers quick signup or a grey label. In "my trainings", a status label and a
 * details button reflect the training, order and form-audit statuses. Unpaid rows show a pay panel
 * whose countdown is kept per item in countDowns. Pay and cancel buttons get listeners that reach
 * back through the activity field for its refresh state, data list and navigation.
 */
package com.galretra.technologyart.activity.Train;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CountDownUtil;
import com.galretra.technologyart.bean.TrainBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.xuexiang.xui.widget.button.ButtonView;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ALL")
class TrainListAdapter extends SmartRecyclerAdapter<TrainBean> {

    /**
     * Shared with PayClickListener and CancelClickListener, which read its refresh layout, data
     * list and navigation helper through this field.
     */
    final TrainListActivity activity;
    /**
     * One countdown per unpaid row, started at its first bind, so a rebind does not restart it.
     */
    private final Map<TrainBean, CountDownUtil> countDowns = new HashMap<>();

    TrainListAdapter(TrainListActivity activity, int resource) {
        super(resource);
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, TrainBean model, int position) {

        // Views are recycled, so each bind resets these panels; a view last bound as unpaid would
        // otherwise keep the pay panel and a hidden bottom layout.
        holder.findView(R.id.bottomLayout).setVisibility(View.VISIBLE);
        holder.findView(R.id.gopaylaout).setVisibility(View.GONE);


        holder.text(R.id.titleTv, model.getTrainingtitle());

        String trainingtype;
        // Training type "1" shows the type note; any other value shows the specialty name.
        if ("1".equals(model.getTrainingtype())){
            trainingtype = model.getTrainingtypenote();
        }else {
            trainingtype = model.getSpecialtytypename();
        }

        // An empty or "0" upper limit shows the type alone; a limit of "30" gives "<type> / 限30人".
        if (TextUtils.isEmpty(model.getUpperlimit())||"0".equals(model.getUpperlimit())){
            holder.text(R.id.competitionTypeTv, trainingtype);
        }else {
            holder.text(R.id.competitionTypeTv, trainingtype
                +" / 限"+model.getUpperlimit()+"人");
        }

        holder.text(R.id.jbrqTv, "举办日期："+model.getTrainingstartdate()+"至"+model.getTrainingenddate());
        holder.text(R.id.bdsjTv, "报名日期："+model.getApplystartdate()+"至"+model.getApplyenddate());
        // The image URL is the file host prefix followed by the item's thumbnail path.
        GlideUtil.loadImg(activity.mContext,
                HttpUrlConfig.ADDRESS_FILE + model.getThumbpath(),
                (ImageView) holder.findViewById(R.id.competImg));
        // Captured by the click lambda below, which decides from this button's current text.
        ButtonView rigBtv = holder.findView(R.id.rigBtv);
            if (!activity.isMy){
                // Quick signup appears only with no application id and status "2". With an
                // application id the row shows the already-registered label; without one, sign-up
                // has ended (status "3") or not started yet.
                if (TextUtils.isEmpty(model.getTrainingapplicationid())&&"2".equals(model.getTrainingstatus())){
                    rigBtv.setText("快速报名");
                    rigBtv.setTextColor(activity.getResources().getColor(R.color.main_red));
                    rigBtv.setStrokeColorAndWidth(2,activity.getResources().getColor(R.color.main_red));
                }else {
                    rigBtv.setText(!TextUtils.isEmpty(model.getTrainingapplicationid()) ? "您已报名"
                            : "3".equals(model.getTrainingstatus()) ? "报名已结束" : "报名未开始");
                    rigBtv.setTextColor(activity.getResources().getColor(R.color.black888));
                    rigBtv.setStrokeColorAndWidth(2,activity.getResources().getColor(R.color.black888));
                }
            }else {
                // isMy is fixed for the whole activity, so every row takes this branch and these
                // visibilities need no per-bind reset.
                TextView stateTv = holder.findView(R.id.stateTv);
                holder.findView(R.id.stateTv).setVisibility(View.VISIBLE);
                holder.findView(R.id.rigBtv2).setVisibility(View.VISIBLE);
                holder.findView(R.id.rigBtv).setVisibility(View.GONE);
                // Status "3" shows ended, "2" depends on order state and form audit, and any other
                // value is shown as a draft.
                if ("3".equals(model.getTrainingstatus())){
                    holder.text(R.id.stateTv,"已结束");
                    holder.text(R.id.rigBtv2, "查看详情");
                    stateTv.setTextColor(activity.getResources().getColor(R.color.black888));
                }else if ("2".equals(model.getTrainingstatus())){
                    // Order state "0" is the unpaid case: the bottom buttons are swapped for the
                    // pay panel with its countdown.
                    if ("0".equals(model.getOrderstates())){
                        holder.text(R.id.rigBtv2, "查看详情");
                        holder.text(R.id.stateTv,"待支付");
                        stateTv.setTextColor(activity.getResources().getColor(R.color.main_red));

                        holder.findView(R.id.bottomLayout).setVisibility(View.GONE);
                        holder.findView(R.id.gopaylaout).setVisibility(View.VISIBLE);

                        // When the payment countdown ends, the item is dropped from the list.
                        // The row's view is tagged with its item's countdown, so only that one
                        // writes into it after the view is bound again.
                        CountDownUtil countDown = countDowns.get(model);
                        // The first bind creates and starts the countdown from the item's
                        // remaining time. Later binds reuse it, and show points its display at the
                        // view now bound.
                        if (countDown == null) {
                            countDown = new CountDownUtil() {
                                @Override
                                public void countDownFinish() {
                                    // The item is removed from the activity's list, and the
                                    // adapter is refreshed with that list so the row disappears.
                                    activity.datas.remove(model);
                                    TrainListAdapter.this.refresh(activity.datas);
                                }
                            };
                            countDowns.put(model, countDown);
                            // Concatenating with "" turns the remaining time into the string
                            // addCountDown takes.
                            countDown.addCountDown("" + model.getRemainingtime(), (TextView) holder.findView(R.id.gopay));
                        }
                        countDown.show((TextView) holder.findView(R.id.gopay));

                    }else {
                        // With the order paid, the form audit status picks the label: "0" awaiting
                        // submission, "1" under review, "2" success, "3" rejected, "4" not
                        // approved.
                        if ("0".equals(model.getFormauditstatus())){
                            holder.text(R.id.rigBtv2, "查看详情");
                            holder.text(R.id.stateTv,"待提报");
                            stateTv.setTextColor(activity.getResources().getColor(R.color.black888));
                        }else if ("1".equals(model.getFormauditstatus())){
                            holder.text(R.id.stateTv,"待审核");
                            holder.text(R.id.rigBtv2, "查看详情");
                            stateTv.setTextColor(activity.getResources().getColor(R.color.black888));
                        }else if ("2".equals(model.getFormauditstatus())){
                            holder.text(R.id.stateTv,"报名成功");

                            holder.text(R.id.rigBtv2, "查看详情");
                            stateTv.setTextColor(activity.getResources().getColor(R.color.black));
                        }else if ("3".equals(model.getFormauditstatus())){
                            holder.text(R.id.stateTv,"驳回修改");

                            // Only rejected rows label the button as editing the form; the click
                            // handler below still opens the order detail screen.
                            holder.text(R.id.rigBtv2, "修改报名表");
                            stateTv.setTextColor(activity.getResources().getColor(R.color.main_red));
                        }else if ("4".equals(model.getFormauditstatus())){
                            holder.text(R.id.stateTv,"审核未通过");

                            holder.text(R.id.rigBtv2, "查看详情");
                            stateTv.setTextColor(activity.getResources().getColor(R.color.main_red));
                        }
                    }
                }else {
                    holder.text(R.id.rigBtv2, "查看详情");
                    holder.text(R.id.stateTv,"草稿中");
                    stateTv.setTextColor(activity.getResources().getColor(R.color.black888));
                }
            }




        // Only a button whose text is the quick-signup label opens the entry form with the whole
        // bean. Grey labels ignore clicks, and in my-list mode this button is hidden.
        holder.viewClick(R.id.rigBtv, (v, pos) -> {
            if ("快速报名".equals(rigBtv.getText())){
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean",model);
                activity.goNewActivity(TrainEntryformActivity.class,bundle);
            }
        },position);

        // Whatever its label, rigBtv2 opens the order detail screen keyed by the application id.
        holder.viewClick(R.id.rigBtv2, (v, pos) -> {
            Bundle bundle = new Bundle();
            bundle.putString("trainingapplicationid",model.getTrainingapplicationid());
            activity.goNewActivity(TrainOrderDetailActivity.class,bundle);
        },position);

        // New listeners on each bind tie the pay and cancel buttons to the current item, replacing
        // those left from the view's previous item.
        holder.findView(R.id.gopay).setOnClickListener(new PayClickListener(this,model));
        holder.findView(R.id.cancle).setOnClickListener(new CancelClickListener(this,model));
    }
}
