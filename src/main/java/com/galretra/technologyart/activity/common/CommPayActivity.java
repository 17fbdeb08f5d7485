/*
 * Lets the user pay an order handed over in the intent, by Alipay, WeChat, offline transfer or
 * cash. initViews reads the order bean and biztype, rounds the amount to two decimals and prepares
 * the success texts and PayEvent that later go to the result screen. The method rows share
 * payType, which the submit button reads to choose a path. App payments post the order to the
 * server and pass its reply to the WeChat or Alipay SDK, while transfer and cash open another
 * screen with the same bean and texts. Backing out asks for confirmation and, for biztype below
 * 20, logs in again with stored credentials to refresh login data before closing.
 */
package com.galretra.technologyart.activity.common;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.MyLog;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.SignatureUtil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.activity.exhibition.agent.AgentExhibitionDetailsActivity;
import com.galretra.technologyart.activity.member.JoinMemberSuccessActivity;
import com.galretra.technologyart.activity.member.MyMemberActivity;
import com.galretra.technologyart.activity.pay.PayResult;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.bean.event.PayEvent;
import com.galretra.technologyart.constants.Config;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.SuperTextView;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.dialog.DialogLoader;

import java.text.DecimalFormat;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Des:支付公共类
 */
public class CommPayActivity extends BaseActivity {
    /**
     * Back-dialog text for business types 11, 13 and 15; it replaces the default contentStr there.
     */
    private static final String memberTipStr = "请于48小时内在【我的>我的会员>业务办理进展】中完成支付操作，逾期系统将自动取消您的申报记录";
    @BindView(R.id.alipayStv)
    SuperTextView alipayStv;
    @BindView(R.id.zhuanZhangStv)
    SuperTextView zhuanZhangStv;
    @BindView(R.id.xianJinStv)
    SuperTextView xianJinStv;
    @BindView(R.id.WeChatStv)
    SuperTextView WeChatStv;
    @BindView(R.id.ohterPayTypeStv)
    SuperTextView ohterPayTypeStv;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.moneyTypeTv)
    TextView moneyTypeTv;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.yxqTv)
    TextView yxqTv;
    private PrepaymentBean prepaymentBean;
    /**
     * Selected method: 1 Alipay, 2 transfer, 3 cash, 4 WeChat, or none (-1) when payee type "2"
     * hides Alipay and the user must choose. Starting at 1 makes Alipay the default.
     */
    private int payType = 1;
    private final int none=-1;
    /**
     * Pattern "0.00" turns e.g. "12.5" into "12.50"; totalamount is overwritten with this string,
     * so the label and the totalfee sent to the server both use it.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * WeChat API handle, registered in initViews before any request; used for the version check
     * and to send the PayReq.
     */
    private IWXAPI api;
    /**
     * Business type from the intent; it picks the success texts, is sent with the pay request and
     * is parsed as an integer when backing out.
     */
    private String biztype;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comm_pay;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView(getIntent().getStringExtra("title"));
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Registered under a key so other screens can find this activity; onDestroy removes it.
        MyActivityManager.getInstance().addActivity("CommPayActivity", this);
        biztype = getIntent().getStringExtra("biztype");
        prepaymentBean = (PrepaymentBean) getIntent().getSerializableExtra("bean");
        if (prepaymentBean != null) {
            // Storing biztype on the bean lets the offline screens, which receive only the bean,
            // read it too.
            prepaymentBean.setBiztype(biztype);
            // Payee type "2" hides Alipay and the other-methods toggle and leaves no method
            // selected; any other value is forced to "1" with Alipay preselected.
            if ("2".equals(prepaymentBean.getPayeetype())){
                ohterPayTypeStv.setVisibility(View.GONE);
                alipayStv.setVisibility(View.GONE);
                payType=none;
                subBtn.setText("请选择支付方式");
            }else{
                prepaymentBean.setPayeetype("1");
                // The button shows the amount as received, before the formatting below.
                subBtn.setText("支付宝支付￥"+prepaymentBean.getTotalamount());
            }
            double total;
            try {
                // An empty or non-numeric amount throws here and the screen closes with an error
                // toast instead of showing a bad price.
                total = Double.valueOf(prepaymentBean.getTotalamount());
                prepaymentBean.setTotalamount(decimalFormat.format(total));
                MyLog.d("total=" + total);
            } catch (Exception e) {
                showToast("金额非法");
                finish();
                return;
            }

            if (!TextUtils.isEmpty(prepaymentBean.getMinpayperiod())){
                yxqTv.setText("（有效期"+prepaymentBean.getMinpayperiod()+"年）");
                yxqTv.setVisibility(View.VISIBLE);
            }
            moneyTv.setText("￥" + prepaymentBean.getTotalamount());
            handleSubject();
        } else {
            showToast("prepaymentBean不能未为null");
            finish();
        }
        // Runs after the bean branch so successTitle, successMessage, tishi2 and payEvent are set
        // before any payment path uses them.
        successPageMessage(biztype);

    }

    private void handleSubject() {
        //大于1有多个subject
        if (prepaymentBean.getSubject()!=null) {
            // Subjects are separated by ";", e.g. "A;B" is shown as "A\nB"; a single subject is
            // shown as is.
            String[] subjects = prepaymentBean.getSubject().split(";");
            if (subjects.length > 1) {
                StringBuilder sb = new StringBuilder();
                for (String subject : subjects) {
                    sb.append(subject + "\n");
                }
                // Removes the newline appended after the last subject.
                sb.delete(sb.length() - 1, sb.length());
                moneyTypeTv.setText(sb.toString());
            } else {
                moneyTypeTv.setText(prepaymentBean.getSubject());
            }
            CommUtil.justifyText(moneyTypeTv);
        }
    }

    /**
     * Filled by successPageMessage and passed on to the success screen, the offline screens and
     * payEvent.
     */
    private String successTitle;
    private String successMessage;
    private String tishi2;
    /**
     * 支付成功跳转的页面
     */
    private void successPageMessage(String biztype) {
        successTitle = getIntent().getStringExtra("title");

        // Each case sets the back-dialog text and the success texts; types without a case, such as
        // "32", keep the intent title and leave message and tishi2 null.
        switch (biztype) {
            case "15":
            case "11":
                contentStr = memberTipStr;
                successMessage = "已提交申请";
                tishi2 = "可在“我的”-“我的会员”-“业务办理进展”中查看办理进度";
                break;

            case "16":
                // 会费续缴
                setRenewInfo();
                successMessage="缴费成功";
                break;
            case "31":
                // 大宗订单
                //判断是否为变更展会信息
                if ("add".equals(prepaymentBean.getAmountchangetype())) {
                    successTitle="展位变更";
                    successMessage = "变更成功";
                }else {
                    successTitle="参展报名";
                    successMessage = "报名成功";
                }
                tishi2="";
                break;
            case "32":
                break;
            case "50":
                // 教育培训
                contentStr = getStr() + "【我的>我的培训】中完成支付操作，逾期系统将自动取消您的培训报名";
                successTitle="培训报名";
                successMessage = "恭喜您，报名成功！";
                tishi2 = "您已提交报名信息，请等待总协会审核结果";

                break;
            case "40":
                // 标准会议
                contentStr = getStr() + "【我的>我的会议】中完成支付操作，逾期系统将自动取消您的会议回执";
                successTitle="会议回执";
                successMessage = "回执成功";
                tishi2 = "";

                break;
            case "70":
                // 期刊发行
                contentStr = getStr() + "【我的>我的期刊】中完成支付操作，逾期系统将自动取消您的期刊征订";
                successTitle="期刊征订";
                successMessage = "恭喜您，征订成功！";
                tishi2 = "您已提交征订信息，请等待总协会审核结果";

                break;
            case "60":
                // 画册征集
                contentStr = getStr() + "【我的>我的画册】中完成支付操作，逾期系统将自动取消您的画册入编";
                successTitle="画册入编";
                successMessage = "恭喜您，入编成功！";
                tishi2 = "您已提交入编信息，请等待总协会审核结果";

                break;
            case "61":
                contentStr = "请在【我的>我的投稿】中完成支付操作";
                successTitle = "投稿成功";
                successMessage = "恭喜您，投稿成功！";
                tishi2 = "您已提交投稿信息，请等待总协会审核结果";
                break;
            case "13":
                contentStr = memberTipStr;
                successTitle = "续费";
                successMessage = "续费成功";
                tishi2 = "线下进行相关资料邮寄（请将原证书寄回中美协）\n请注意在业务进展列表查看申请结果。";

                break;
            default:
                break;

        }
        // Snapshot of the success texts; weChatPay saves it under "paybean" before launching
        // WeChat.
        payEvent = new PayEvent();
        payEvent.setTitle(successTitle);
        payEvent.setTishi2(tishi2);
        payEvent.setMessage(successMessage);
        payEvent.setBiztype(biztype);
    }

    /**
     * 会费续约
     */
    private void setRenewInfo() {
        // Renewal also replaces the title bar text, not only the success title.
        successTitle = "会费缴纳";
        initTitleView(successTitle);
    }

    @Override
    protected void bindEvent() {
        // Only the four method rows act as choices; ohterPayTypeStv is handled by onClick as a
        // show/hide toggle.
        setListener(alipayStv);
        setListener(xianJinStv);
        setListener(zhuanZhangStv);
        setListener(WeChatStv);
    }

    private void setListener(SuperTextView view) {
        view.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                setChecked(superTextView);

            }
        });
    }

    /**
     * Works like a radio group: all four check boxes are cleared, then only the tapped row is
     * checked.
     */
    private void setChecked(SuperTextView view) {
        if (view == null) {
            return;
        }
        alipayStv.setCbChecked(false);
        zhuanZhangStv.setCbChecked(false);
        xianJinStv.setCbChecked(false);
        WeChatStv.setCbChecked(false);
        // Transfer and cash keep this label because they lead to a form rather than paying at
        // once.
        String text = "填写信息";

        switch (view.getId()) {
            case R.id.alipayStv:
                payType = 1;
                // moneyTv already holds "￥" plus the formatted amount, giving e.g. "支付宝支付￥12.50".
                text = "支付宝支付" + moneyTv.getText();
                break;

            case R.id.zhuanZhangStv:
                payType = 2;
                break;

            case R.id.xianJinStv:
                payType = 3;
                break;

            case R.id.WeChatStv:
                text = "微信支付" + moneyTv.getText();
                payType = 4;
                break;

            default:
                text = "";
                break;
        }
        view.setCbChecked(true);
        subBtn.setText(text);
    }

    @OnClick({R.id.subBtn, R.id.ohterPayTypeStv})
    @SingleClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ohterPayTypeStv:
                // Toggles the WeChat row and flips the arrow icon to match.
                if (WeChatStv.getVisibility() == View.GONE) {
                    WeChatStv.setVisibility(View.VISIBLE);
                    ohterPayTypeStv.setRightIcon(R.drawable.arrowxia);
                } else {
                    WeChatStv.setVisibility(View.GONE);
                    ohterPayTypeStv.setRightIcon(R.drawable.right_arrow);
                }
                break;
            case R.id.subBtn:
                if (payType==none){
                    showToast("请先选择支付方式");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", prepaymentBean);
                switch (payType) {
                    case 1:
                        // 支付宝支付

                        getOrderInfon("ALIPAY_APP");

                        break;
                    case 2:
                        offLinePay(OfflineTransferActivity.class);
                        break;
                    case 3:
                        offLinePay(CashPaymentActivity.class);
                        break;
                    case 4:
                        // 微信支付
                        if (api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT) {
                            getOrderInfon("WECHAT_APP");
                        } else {
                            showToast("未安装微信或者安装微信版本太低");
                        }
                        break;

                }
                break;
        }
    }

    /**
     * 线下支付
     */
    private void offLinePay(Class clz) {
        Bundle bundle = new Bundle();
        bundle.putString("title", successTitle);
        bundle.putString("tishi", successMessage);
        bundle.putString("tishi2", tishi2);
        bundle.putSerializable("bean", prepaymentBean);
        goNewActivity(clz, bundle);
    }

    /**
     * 获取支付链接
     *
     * @param platform "WECHAT_APP":微信app支付
     *                 "ALIPAY_APP":支付宝支付
     */
    private void getOrderInfon(String platform) {
        // biztype is a required request field, so an empty value stops the request before any
        // network call.
        if (StringUtils.isEmpty(biztype)) {
            showToast("biztype为空");
            return;
        }
        // totalfee is the two-decimal string set in initViews.
        Map<String, String> params = new ArrayMap<>();
        params.put("ordercode", prepaymentBean.getOrdercode());
        params.put("orderid", prepaymentBean.getOrderid());
        params.put("totalfee", prepaymentBean.getTotalamount());
        params.put("subject", prepaymentBean.getSubject());
        params.put("platform", platform);
        params.put("biztype", biztype);

        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.orderPay(), params, this).execute(new MyStrCallback(this) {

            @Override
            public void parseJsonData(String s) {
                // The reply is dispatched on payType as it is when the response arrives; types 2
                // and 3 have no branch, so such a reply is ignored.
                if (payType == 4) {
                    // 微信支付
                    weChatPay(s);
                } else if (payType == 1) {
                    // 支付宝支付
                    aliPay(s);
                }
            }
        });

    }

    private PayEvent payEvent;
    /**
     * 跳原生APP微信
     */
    private void weChatPay(String s) {
        // payEvent is saved before the fields are read, so it is stored even when a key is
        // missing; a missing key throws JSONException, shows the error and sends nothing.
        try {
            JSONObject json = new JSONObject(s);
            SPutil.saveObject("paybean",payEvent);
            PayReq req = new PayReq();
            req.appId = json.getString("appid");
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.packageValue = json.getString("package");
            req.sign = json.getString("sign");
            req.extData = "app data"; // optional
            api.sendReq(req);
        } catch (JSONException e) {
            MyToast.showError(e.getMessage());
        }
    }

    /**
     * 支付宝支付
     */
    private void aliPay(final String orderInfo) {


        // payV2 blocks until the Alipay flow ends, so it runs on a worker thread and the result
        // map is posted back to mHandler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(CommPayActivity.this);
                //调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                MyLog.d(result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The only message type mHandler handles; any other what value is ignored.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    MyLog.d( "resultStatus=" + resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccess();
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "6001")) {
                            showToast("取消支付");
                        } else {
                            showAlert(mContext, getString(R.string.pay_failed) + payResult);
                        }
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };
    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    /**
     * A null dismiss listener just means nothing runs when the dialog closes.
     */
    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx).setMessage(info).setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismiss).show();
    }

    @Override
    public void onBackPressed() {
        commBack();
    }

    @Override
    public void back(View view) {
        commBack();
    }
    /**
     * Default back-dialog text; successPageMessage replaces it for most business types.
     */
    private String contentStr="您还没有完成支付，确定返回吗？";
    private void commBack() {

        DialogLoader.getInstance().showConfirmDialog(
                this,
                "温馨提示",
                contentStr,
                "确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //刷新数据
                        if (Config.isAssist()) {
                            AgentExhibitionDetailsActivity.isLoad = true;
                        }
                        if (MyActivityManager.getInstance().getActivity("MyMemberActivity") != null) {
                            MyMemberActivity.isLoad = true;
                        }
                        //刷新数据
                        if (Integer.parseInt(biztype) < 20) {
                            //控制刷新列表
                            refreshData();
                        } else {
                            finish();
                        }

                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
    }
    private void paySuccess() {
        // Opens the success screen after 100 ms on the main thread; this activity is not finished
        // here and stays registered.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent=new Intent(mContext, JoinMemberSuccessActivity.class);
                intent.putExtra("title",successTitle);
                intent.putExtra("tishi",successMessage);
                intent.putExtra("tishi2",tishi2);
                intent.putExtra("biztype",biztype);
                startActivity(intent);
            }
        },100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyActivityManager.getInstance().removeActivity("CommPayActivity");
    }
    /**
     * 判断退出标识，服务进行刷新页面
     */
    private void refreshData() {
        // Repeats the login with the stored login name and password so Config picks up login data
        // changed by the payment.
        String access = SPutil.getLogingMessage("loginname");
        String secret = SPutil.getLogingMessage("password");
        Map<String, String> datas = new android.support.v4.util.ArrayMap<>();
        datas.put("custtype", "1");
        datas.put("password", secret);
        datas.put("username", access);
        datas.put("nowloginport", "3");
        //获取请求头所需签名
        Map<String, String> newMap = SignatureUtil.getSignatureNew(datas);
        // The signature map holds "android_sign", which goes into the "sign" header; the remaining
        // entries are sent as form parameters.
        String sign = newMap.get("android_sign");
        newMap.remove("android_sign");

        // The casts are needed because the OkGo builder methods return a generic request type.
        PostRequest request = (PostRequest) ((PostRequest) (OkGo.post(HttpUrlConfig.getLoginUrl()).tag(this)).headers("sign", sign)).params(newMap);
        request.execute(new MyStrCallback(mContext,true) {

            @Override
            public void parseJsonData(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    Config.initLoginData(jsonObject);
                    // The screen closes only when the reply parses as JSON; on JSONException it
                    // stays open.
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
        });

    }


    @NonNull
    private String getStr() {
        // Common prefix of the back-dialog tips for types 40, 50, 60 and 70.
        return "请于48小时内在";
    }
}
