/*
 * Receives the WeChat SDK's result intent and routes it through onResp. A successful payment opens
 * JoinMemberSuccessActivity with the texts read from the stored "paybean" object, a cancelled
 * payment shows a normal toast, and any other error shows an error toast. The activity finishes
 * after each response and also when an intent cannot be handled.
 */
package com.galretra.technologyart.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.member.JoinMemberSuccessActivity;
import com.galretra.technologyart.bean.event.PayEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果：微信回到应用时打开本页。支付成功按支付页存下的 "paybean"（PayEvent）打开成功页，
 * 与支付宝支付成功相同；取消或失败给出提示。随后关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        // When handleIntent returns false, no response will arrive, so the activity closes at once
        // instead of staying open and empty.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The stored intent is replaced so that later getIntent calls see the newest result when
        // this activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only payment responses are acted on; a response of any other type goes straight to
        // finish.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The success page opens even when no object is stored, just without the four
                // extras.
                PayEvent payEvent = (PayEvent) SPutil.readObject("paybean");
                Intent intent = new Intent(this, JoinMemberSuccessActivity.class);
                if (payEvent != null) {
                    intent.putExtra("title", payEvent.getTitle());
                    intent.putExtra("tishi", payEvent.getMessage());
                    intent.putExtra("tishi2", payEvent.getTishi2());
                    intent.putExtra("biztype", payEvent.getBiztype());
                }
                startActivity(intent);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                MyToast.showNormal("取消支付");
            } else {
                // The failure text is followed by the SDK's error string.
                MyToast.showError(getString(R.string.pay_failed) + resp.errStr);
            }
        }
        // Reached for every response, so the activity never stays in the back stack.
        finish();
    }
}
