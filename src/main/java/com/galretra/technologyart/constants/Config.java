/*
 * Static helpers around the stored login state: saving chosen fields from a login response,
 * reading the assist flag, and closing the payment screen after a successful payment.
 */
package com.galretra.technologyart.constants;

import android.app.Activity;

import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.manager.MyActivityManager;

import org.json.JSONObject;

public class Config {
    /** 登录返回的 data 中需要保存的字段 */
    private static final String[] LOGIN_KEYS = {"token", "refresh_token", "custid", "userid", "isassist",
            "uassistemployeename", "realname", "user_file", "telphone", "loginname", "memberstatus",
            "enddate", "isoverdate", "hasrenew", "membertype"};

    /** 是否为招展单位（代理）账号 */
    public static boolean isAssist() {
        // Only the exact string "1" counts; a missing or any other value gives false.
        return "1".equals(SPutil.getLogingMessage("isassist"));
    }

    /** 保存登录（或重新登录）返回的用户信息 */
    public static void initLoginData(JSONObject data) {
        // With null data it returns early, so the logged-in flag is not set.
        if (data == null) return;
        for (String key : LOGIN_KEYS) {
            if (data.has(key)) {
                // Keys missing from the response keep their old stored value, and keys present as
                // JSON null are stored as an empty string.
                SPutil.updateLoginMessage(key, data.isNull(key) ? "" : data.optString(key));
            }
        }
        // Set even when none of the listed keys were present.
        SPutil.setLogin(true);
    }

    /** 支付成功页打开时：关闭支付页，返回列表时重新加载 */
    public static void paySuccessResult() {
        Activity pay = MyActivityManager.getInstance().getActivity("CommPayActivity");
        if (pay != null) pay.finish();
        CommRefreshListActivity.isLoad = true;
    }
}
