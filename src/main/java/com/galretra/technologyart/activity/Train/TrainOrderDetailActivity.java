/*
 * Shows one training application, fetched by the id passed in the launching intent, and lets the
 * user pay, edit, cancel or open related screens. initViews starts a POST request, and its
 * callback parses the response into trainBean and calls setView. setView chooses which widgets are
 * visible from orderstates first and formauditstatus second. onClick ignores every tap until
 * trainBean has been set, so taps made before the response arrives do nothing. The activity
 * registers itself with MyActivityManager under a fixed key when created and removes that key in
 * onDestroy.
 */
package com.galretra.technologyart.activity.Train;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CountDownUtil;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.bean.TrainBean;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.HashMap;
import java.util.Map;

public class TrainOrderDetailActivity extends BaseActivity {

    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.stateImg)
    ImageView stateImg;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.pay_tv)
    TextView payTv;
    @BindView(R.id.quxiao_tv)
    TextView quxiaoTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.competitionTypeTv)
    TextView competitionTypeTv;
    @BindView(R.id.jbrqTv)
    TextView jbrqTv;
    @BindView(R.id.bdsjTv)
    TextView bdsjTv;
    @BindView(R.id.competImg)
    RadiusImageView competImg;
    @BindView(R.id.tableTvCenter)
    TextView tableTvCenter;
    @BindView(R.id.priceTvCenter)
    TextView priceTvCenter;
    @BindView(R.id.payTvCenter)
    TextView payTvCenter;
    @BindView(R.id.baoMingTvCenter)
    TextView baoMingTvCenter;
    @BindView(R.id.payLayout)
    LinearLayout payLayout;
    @BindView(R.id.baomingTypeLayout)
    LinearLayout baomingTypeLayout;
    /**
     * Null until the detail request parses successfully; onClick and deletDraft both read it,
     * which is why onClick returns early while it is still null.
     */
    private TrainBean trainBean;


    @Override
    public int getLayoutId() {
        return R.layout.activity_train_order_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("我的报名详情");
        // The request is asynchronous, so the views keep their layout defaults until the callback
        // runs setView.
        getData();
        // The key must match the string passed to removeActivity in onDestroy, or the entry would
        // outlive the activity.
        MyActivityManager.getInstance().addActivity("TrainOrderDetailActivity", this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyActivityManager.getInstance().removeActivity("TrainOrderDetailActivity");

    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        // If the intent lacks this extra, getStringExtra returns null and the map holds null for
        // this key.
        map.put("trainingapplicationid", getIntent().getStringExtra("trainingapplicationid"));
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.train_gettrainingapplication(), map, mContext)
                .execute(new MyStrCallback(this, true) {
                    @Override
                    public void parseJsonData(String result) {
                        // A parse failure, or an exception thrown inside setView, is only printed;
                        // trainBean may already be assigned if setView was the part that threw.
                        try {
                            trainBean = JSON.parseObject(result, TrainBean.class);
                            setView();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void setView() {
        // The price is written in every state; if totalamount is null, plain string concatenation
        // makes the text read ￥null.
        priceTvCenter.setText("￥" + trainBean.getTotalamount());
        // An unpaid order (orderstates "0") takes this branch whatever its audit status: pay and
        // cancel are shown, and none of the audit fields are read.
        if ("0".equals(trainBean.getOrderstates())) {//待支付
            state.setText("待支付");
            payTv.setText("去支付");
            payTv.setVisibility(View.VISIBLE);
            quxiaoTv.setVisibility(View.VISIBLE);
            result.setVisibility(View.GONE);
            timeTv.setVisibility(View.GONE);
            stateImg.setImageResource(R.drawable.dai);
            // The countdown receives the remaining time and payTv; when it ends, the screen
            // closes, so paying from here stops at expiry.
            new CountDownUtil() {
                @Override
                public void countDownFinish() {//倒计时完成
                    finish();
                }
            }.addCountDown(trainBean.getRemainingtime(), payTv);

        } else {

            // The payment row appears only for a non-empty amount other than the exact string "0";
            // for example, "0.00" shows the row and "0" hides it.
            if ((!TextUtils.isEmpty(trainBean.getTotalamount())) && (!"0".equals(trainBean.getTotalamount()))) {
                payLayout.setVisibility(View.VISIBLE);
                payTvCenter.setText(trainBean.getPaytypenote());
            } else {
                payLayout.setVisibility(View.GONE);
            }
            // The status text comes straight from the server note, while the icon and extra rows
            // are chosen from the status code below.
            state.setText(trainBean.getFormauditstatusnote());
            if ("1".equals(trainBean.getFormauditstatus())) {//待审核
                stateImg.setImageResource(R.drawable.dai);
                result.setVisibility(View.GONE);
                timeTv.setVisibility(View.GONE);
            } else if ("2".equals(trainBean.getFormauditstatus())) {//申请成功
                stateImg.setImageResource(R.drawable.baomingchenggongx);
                result.setVisibility(View.GONE);
                timeTv.setText("审核时间：" + trainBean.getAuditdate());
                baomingTypeLayout.setVisibility(View.VISIBLE);
                baoMingTvCenter.setText(trainBean.getApplydate());
                if (!TextUtils.isEmpty(trainBean.getAuditcontent())) {
                    result.setVisibility(View.VISIBLE);
                    result.setText("审核结果：" + trainBean.getAuditcontent());
                }

            } else {// 未通过
                timeTv.setText("审核时间：" + trainBean.getAuditdate());
                stateImg.setImageResource(R.drawable.modify);
                if ("3".equals(trainBean.getFormauditstatus())) {
                    result.setText("审核结果：" + trainBean.getAuditcontent());
                    // Under status "3", payTv is reused as an edit button, and onClick tells the
                    // two uses apart by checking orderstates and formauditstatus.
                    payTv.setText("去修改");
                    payTv.setVisibility(View.VISIBLE);
                } else if ("4".equals(trainBean.getFormauditstatus())) {
                    stateImg.setImageResource(R.drawable.baomingweitongguo);
                    result.setText("审核结果：" + trainBean.getAuditcontent());
                }
            }
        }


        titleTv.setText(trainBean.getTrainingtitle());
        // The capacity suffix is added only for a non-empty upperlimit other than "0"; for
        // example, upperlimit "30" yields the type note followed by " / 限30人".
        if ((!TextUtils.isEmpty(trainBean.getUpperlimit()) && (!("0".equals(trainBean.getUpperlimit()))))) {
            competitionTypeTv.setText(trainBean.getTrainingtypenote() + " / " + "限" + trainBean.getUpperlimit() + "人");
        } else {
            competitionTypeTv.setText(trainBean.getTrainingtypenote());
        }

        jbrqTv.setText("举办日期：" + trainBean.getTrainingstartdate() + "至" + trainBean.getTrainingenddate());
        bdsjTv.setText("报名日期：" + trainBean.getApplystartdate() + "至" + trainBean.getApplyenddate());
        // The image URL is the ADDRESS_FILE prefix joined directly to thumbpath, with no separator
        // added here.
        GlideUtil.loadImg(mContext, HttpUrlConfig.ADDRESS_FILE + trainBean.getThumbpath(), competImg);
    }

    /**
     * stateImg is routed here too, but it has no case, so a tap on it reaches default and does
     * nothing.
     */
    @OnClick({R.id.cardLayoutDetail, R.id.quxiao_tv, R.id.pay_tv, R.id.godaile, R.id.stateImg})
    public void onClick(View view) {
        if (trainBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.cardLayoutDetail:
                Bundle bundle = new Bundle();
                bundle.putString("trainingid",trainBean.getTrainingid());
                goNewActivity(TrainDetailsActivity.class,bundle);
                break;
            case R.id.godaile:
                // The bundle variable declared in the first case is in scope for the whole switch,
                // so later cases only assign it.
                bundle = new Bundle();
                bundle.putSerializable("bean", trainBean);
                goNewActivity(TrainEntryformLookActivity.class, bundle);
                break;
            case R.id.pay_tv:
                // The payment path copies the order fields into a PrepaymentBean, tags the request
                // with biztype "50" and then closes this screen.
                if ("0".equals(trainBean.getOrderstates())) {
                    bundle = new Bundle();
                    //封装支付对象
                    PrepaymentBean prepaymentBean = new PrepaymentBean();
                    prepaymentBean.setOrderid(trainBean.getOrderid());
                    prepaymentBean.setTotalamount(String.valueOf(trainBean.getTotalamount()));
                    prepaymentBean.setOrdercode(trainBean.getOrdercode());
                    prepaymentBean.setSubject(trainBean.getSubject());
                    bundle.putString("title", trainBean.getSubject());
                    bundle.putString("biztype", "50");
                    bundle.putSerializable("bean", prepaymentBean);
                    goNewActivity(CommPayActivity.class, bundle);
                    finish();
                }


                // Status "3" opens the entry form with the whole bean and the xiugai flag set to
                // true.
                if ("3".equals(trainBean.getFormauditstatus())) {
                    bundle = new Bundle();
                    bundle.putSerializable("bean", trainBean);
                    bundle.putBoolean("xiugai", true);
                    goNewActivity(TrainEntryformActivity.class, bundle);
                }
                break;
            case R.id.quxiao_tv:
                // Only the confirm button calls deletDraft; the other button just dismisses the
                // dialog.
                DialogLoader.getInstance().showConfirmDialog(this,
                        "提示", "确定取消报名吗？", "确定",
                        (dialog, which) -> {
                            dialog.dismiss();
                            deletDraft();
                        },
                        "取消", (dialog, which) -> {
                            dialog.dismiss();
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Sends the order, training and application ids to the cancel endpoint, and on a response
     * closes the screen and sets the static TrainListActivity.isLoad flag.
     */
    private void deletDraft() {
        Map<String, String> map = new HashMap<>();
        map.put("orderid", trainBean.getOrderid());
        map.put("trainingid", trainBean.getTrainingid());
        map.put("trainingapplicationid", trainBean.getTrainingapplicationid());
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.train_cancelapply(), map, mContext).execute(new MyStrCallback(this, true) {
            @Override
            public void parseJsonData(String result) {
                try {
                    // finish() does not stop this method, so the flag on the next line is still
                    // set.
                    finish();
                    TrainListActivity.isLoad=true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
