/*
 * Confirms a periodical order and then submits it. initViews reads the order type and total price
 * from the launching intent and picks which button and hint text to show. Either button posts
 * every order field from the intent to the save-order endpoint. gonew then uses the returned
 * PrepaymentBean to route to CommPayActivity or a success screen. After routing, it finishes the
 * activity registered as "PeriodicalPayActivity", if that one is still open, and finishes this one
 * too.
 */
package com.galretra.technologyart.activity.Periodical;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.request.base.Request;
import com.galretra.technologyart.R;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.member.JoinMemberSuccessActivity;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;

import java.util.HashMap;
import java.util.Map;

public class PeriodicalSubmitActivity extends BaseActivity {
    /**
     * "2" marks a back-issue order, which needs a stock check before payment. The value is set
     * once in initViews and read again by gonew.
     */
    String mgzordertype;
    @BindView(R.id.text_tishi)
    TextView text_tishi;
    @BindView(R.id.backBtn)
    ButtonView backBtn;
    @BindView(R.id.submitBtn)
    ButtonView submitBtn;
    /**
     * Parsed from the "totalprice" extra. Double.parseDouble throws if that extra is missing or
     * not numeric.
     */
    private double money;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("提交确认");
        money = Double.parseDouble(getIntent().getStringExtra("totalprice"));
        mgzordertype=getIntent().getStringExtra("mgzordertype");
        // Each case shows exactly one button. A back-issue order shows submit, a priced order
        // shows back, and a free order shows submit relabelled "提 交".
        if ("2".equals(mgzordertype)){
            submitBtn.setVisibility(View.VISIBLE);
            backBtn.setVisibility(View.GONE);
            text_tishi.setText("您征订的是往年期刊，提交申请后需要由示例机构核实库存数是否满足您的需求，核实库存量足够后，系统会通知您进行缴费，缴费完成后进行发货。");
        }else {
            if (money>0){
                submitBtn.setVisibility(View.GONE);
                backBtn.setVisibility(View.VISIBLE);
                text_tishi.setText("请您确认订单信息进行支付，支付成功后示例机构会尽快为您安排发货。");
            }else {
                submitBtn.setText("提 交");
                submitBtn.setVisibility(View.VISIBLE);
                backBtn.setVisibility(View.GONE);
                text_tishi.setText("请您确认订单信息，提交成功后示例机构会尽快为您安排发货。");
            }
        }
    }

    @SingleClick
    @OnClick({R.id.submitBtn, R.id.backBtn})
    public void onClick(View view) {
        int id = view.getId();
        // Both buttons post the same order, so the button the user sees always submits.
        if (id == R.id.backBtn  || id==R.id.submitBtn) {
            //提交期刊订单
            Map<String, String> params = new HashMap<>();
            // The parameters are read straight from the intent again rather than from the
            // mgzordertype and money fields.
            params.put("mgzordertype", getIntent().getStringExtra("mgzordertype"));
            params.put("totalprice", getIntent().getStringExtra("totalprice"));
            params.put("contacts", getIntent().getStringExtra("contacts"));
            params.put("telephonenum", getIntent().getStringExtra("telephonenum"));
            params.put("email", getIntent().getStringExtra("email"));
            params.put("postcode", getIntent().getStringExtra("postcode"));
            params.put("province", getIntent().getStringExtra("province"));
            params.put("city", getIntent().getStringExtra("city"));
            params.put("area", getIntent().getStringExtra("area"));
            params.put("detailedaddress", getIntent().getStringExtra("detailedaddress"));
            // The serializable "datajson" extra is sent as one JSON string produced by fastjson.
            params.put("datajson", JSON.toJSONString(getIntent().getSerializableExtra("datajson")));
            HttpUrlConfig.getCommPostRequest(HttpUrlConfig.mgz_savepayorder(), params, mContext).execute(new MyStrCallback(this,true) {
                @Override
                public void parseJsonData(String resultData) {
                    PrepaymentBean bean = JSON.parseObject(resultData, PrepaymentBean.class);
                    // The record id is copied into id, so any screen that reads the bean's id sees
                    // the periodical order record.
                    bean.setId(bean.getMgzrecordid());
                    gonew(bean);
                }

                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                    setNotCancelable();
                }

            });
        }
    }

    final void gonew(PrepaymentBean bean) {
        final Bundle extras = new Bundle();
        // The branches mirror initViews. A back-issue order shows the pending-review success
        // screen, a priced order opens payment, and anything else shows the plain success screen.
        // biztype is "70" in every branch.
        if ("2".equals(mgzordertype)){
            extras.putString("title","期刊征订");
            extras.putString("tishi","恭喜您，征订成功");
            extras.putString("tishi2","您已提交订阅信息，请等待总协会审核结果");
            extras.putString("biztype", "70");
            goNewActivity(JoinMemberSuccessActivity.class, extras);
        }else {
            if (money > 0) {
                // CommPayActivity receives the fee from the response as the bean's total amount.
                bean.setTotalamount(bean.getTotalfee());
                bean.setSubject(bean.getSubject());
                extras.putString("title",bean.getSubject());
                extras.putString("biztype", "70");
                extras.putSerializable("bean", bean);
                goNewActivity(CommPayActivity.class, extras);
            } else {
                extras.putString("title", "期刊征订");
                extras.putString("tishi", "恭喜您，征订成功");
                extras.putString("biztype", "70");
                goNewActivity(JoinMemberSuccessActivity.class, extras);
            }
        }
        // Checks for the activity registered under "PeriodicalPayActivity" and finishes it if it
        // is not already finishing. This activity is then finished as well, so neither stays on
        // the stack under the next screen.
        if (MyActivityManager.getInstance().getActivity("PeriodicalPayActivity") != null && !MyActivityManager.getInstance().getActivity("PeriodicalPayActivity").isFinishing()){
            MyActivityManager.getInstance().getActivity("PeriodicalPayActivity").finish();
        }
        finish();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_periodical_submit;
    }

}
