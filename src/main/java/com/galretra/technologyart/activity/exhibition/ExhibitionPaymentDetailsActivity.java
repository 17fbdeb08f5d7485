/*
 * Shows the details of one exhibition payment record and, for two record statuses, lets staff
 * confirm that the payment was received or refunded. initViews calls getData, which reads the
 * record id and status from the launching Intent and posts the id to the details endpoint. The
 * parsed PaymentVoucherBean is kept in a field, and setData fills the views from it. The status
 * string then chooses both the button label in setData and the endpoint that onClick uses, so the
 * two branches must stay in step. confirmPayment asks for confirmation, posts the same id, raises
 * static flags on three other screens and finishes.
 */
package com.galretra.technologyart.activity.exhibition;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.TransformationUtil;
import com.galretra.technologyart.activity.exhibition.agent.AgentConfirmationFeeActivity;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.bean.PaymentVoucherBean;
import com.galretra.technologyart.fragment.other.ExhibitionSignUpListFragment;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.dialog.DialogLoader;

import java.util.Map;

/**
 * @description 缴费详情
 */
public class ExhibitionPaymentDetailsActivity extends BasePictureSelectActivity {
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.jfjeTv)
    TextView jfjeTv;
    @BindView(R.id.jffsTv)
    TextView jffsTv;
    @BindView(R.id.fksjTv)
    TextView fksjTv;
    @BindView(R.id.sfkTv)
    TextView sfkTv;
    @BindView(R.id.hkrTv)
    TextView hkrTv;
    @BindView(R.id.hkzhTv)
    TextView hkzhTv;
    @BindView(R.id.hkyhTv)
    TextView hkyhTv;
    @BindView(R.id.beiZhuTv)
    TextView beiZhuTv;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.xxzzLayout)
    LinearLayout xxzzLayout;
    @BindView(R.id.jfpzLayout)
    LinearLayout jfpzLayout;
    @BindView(R.id.zfjgTv)
    TextView zfjgTv;
    @BindView(R.id.subBtn)
    ButtonView subBtn;

    /**
     * Record status from the Intent. Going by the button texts chosen from it, "2" leads to a
     * receipt confirmation and "5" to a refund confirmation. Any other value leaves the button as
     * the layout defines it and makes clicks do nothing.
     */
    private String recordamountstatus;
    /**
     * Parsed server response. It is null until the details request returns, and only setData reads
     * it.
     */
    private PaymentVoucherBean mPaymentVoucherBean;
    /**
     * Record id from the Intent, sent as the only parameter of both the details request and the
     * confirm request.
     */
    private String payrecordid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exhibition_payment_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("缴费详情");
        getData();
    }

    private void getData() {
        recordamountstatus = getIntent().getStringExtra("recordamountstatus");
        payrecordid = getIntent().getStringExtra("payrecordid");
        Map<String, String> params = new ArrayMap<>();
        params.put("payrecordid", payrecordid);
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getExhibitPaymentdetails(), params, mContext)
                .execute(new MyStrCallback(mContext) {
                    @Override
                    public void parseJsonData(String jsonData) {
                        mPaymentVoucherBean = JSON.parseObject(jsonData, PaymentVoucherBean.class);
                        // If parsing yields null, setData is skipped and the screen stays
                        // unfilled.
                        if (mPaymentVoucherBean != null) {
                            setData();
                        }
                    }
                });
    }

    private void setData() {
        // The label is set here along with the visibility, so one button serves both
        // confirmations. For any other status, its text and visibility come from the layout.
        if ("2".equals(recordamountstatus)) {
            subBtn.setText("确认收款");
            subBtn.setVisibility(View.VISIBLE);
        } else if ("5".equals(recordamountstatus)) {
            subBtn.setText("确认退款");
            subBtn.setVisibility(View.VISIBLE);
        }
        setTextString(nameTv, mPaymentVoucherBean.getRecordnamenote());
        setTextString(jfjeTv, mPaymentVoucherBean.getPayamount());
        setTextString(jffsTv, mPaymentVoucherBean.getPaytypenote());
        setTextString(fksjTv, mPaymentVoucherBean.getPaydatetime());
        setTextString(sfkTv, mPaymentVoucherBean.getPayeeflagnote());
        setTextString(zfjgTv, mPaymentVoucherBean.getRecordamountstatusnote());
        setTextString(beiZhuTv, mPaymentVoucherBean.getPayremark());
        // Attachments are registered only when present. recyclerView1 and the converted list are
        // added at matching positions of the inherited lists, and this has to happen before
        // initPicture runs at the end of this method.
        if (mPaymentVoucherBean.getAcclist() != null && mPaymentVoucherBean.getAcclist().size() > 0) {
            recyclerViewList.add(recyclerView1);
            dataList.add(TransformationUtil.thumListToLocalMediaList(mPaymentVoucherBean.getAcclist()));
        }
        // Pay type "3" reveals both the remitter block and the voucher block and fills in the
        // payer name, account and bank. Type "4" reveals only the voucher block, and other types
        // show neither.
        if ("3".equals(mPaymentVoucherBean.getPaytype())) {  //汇款凭证
            xxzzLayout.setVisibility(View.VISIBLE);
            jfpzLayout.setVisibility(View.VISIBLE);
            setTextString(hkrTv, mPaymentVoucherBean.getPaymentname());
            setTextString(hkzhTv, mPaymentVoucherBean.getPaymentaccount());
            setTextString(hkyhTv, mPaymentVoucherBean.getPaymentbank());

        } else if ("4".equals(mPaymentVoucherBean.getPaytype())) {  //缴费凭证
            jfpzLayout.setVisibility(View.VISIBLE);
        }
        initPicture();
    }

    @SingleClick
    @OnClick({R.id.subBtn})
    public void onClick(View view) {
        if ("2".equals(recordamountstatus)) {
            confirmPayment("确定已收费吗？", "已确认收费", HttpUrlConfig.getExhibitConfirmPayment());
        } else if ("5".equals(recordamountstatus)) {
            confirmPayment("确定已退款吗？", "已确认退款", HttpUrlConfig.getExhibitConfirmRefund());
        }
    }

    /**
     * tip is the dialog message, sucTip is the toast shown on success and url is the endpoint.
     * Nothing is sent unless the user taps 确定.
     */
    private void confirmPayment(String tip, final String sucTip, final String url) {
        DialogLoader.getInstance().showConfirmDialog(mContext,
                "提示",
                tip,
                "确定",
                (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    Map<String, String> params = new ArrayMap<>();
                    params.put("payrecordid", payrecordid);
                    HttpUrlConfig.getCommPostRequest(url, params, mContext)
                            .execute(new MyStrCallback(mContext) {
                                @Override
                                public void parseJsonData(String jsonData) {
                                    showToast(sucTip);
                                    // These static flags are set before finish() and left for the
                                    // sign-up list, payment record list and agent fee screens to
                                    // read.
                                    ExhibitionSignUpListFragment.isRefresh = true;
                                    ExhibitionPayRecordListActivity.isLoad = true;
                                    AgentConfirmationFeeActivity.isRefresh = true;
                                    finish();
                                }
                            });
                },
                "取消",
                (dialogInterface, i) -> dialogInterface.dismiss());
    }
}
