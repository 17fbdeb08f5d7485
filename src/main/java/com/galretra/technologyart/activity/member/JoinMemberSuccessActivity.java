/*
 * Shows a result screen whose title and two hint texts come from intent extras. When the "biztype"
 * extra parses to a number below 20, refreshData logs in again with the stored login name and
 * password. The JSON response from that login goes to Config.initLoginData.
 * Config.paySuccessResult runs every time initViews does, whatever biztype holds.
 */
package com.galretra.technologyart.activity.member;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.SignatureUtil;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.constants.Config;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JoinMemberSuccessActivity extends BaseActivity {


    @BindView(R.id.tiShiTv)
    TextView tiShiTv;
    @BindView(R.id.tiShi2Tv)
    TextView tiShi2Tv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_member_success;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView(getIntent().getStringExtra("title"));
        tiShiTv.setText(getIntent().getStringExtra("tishi"));
        tiShi2Tv.setText(getIntent().getStringExtra("tishi2"));
        // A missing or empty biztype skips the refresh. A non-numeric value makes Integer.parseInt
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("biztype")))
            if (Integer.parseInt(getIntent().getStringExtra("biztype")) < 20) { // 更新用户信息
                refreshData();
            }
        Config.paySuccessResult();
    }

    private void refreshData() {
        String loginName = SPutil.getLogingMessage("loginname");
        String password = SPutil.getLogingMessage("password");
        Map<String, String> map = new ArrayMap<>();
        map.put("custtype", "1");
        map.put("password", password);
        map.put("username", loginName);
        map.put("nowloginport", "3");

        // The signature is computed over all the parameters. It is then taken out of the map, so
        // it is sent only as the "sign" header and not as a form parameter.
        map = SignatureUtil.getSignatureNew(map);
        String sign = map.get("android_sign");
        map.remove("android_sign");

        OkGo.<String>post(HttpUrlConfig.getLoginUrl()).tag(this).headers("sign", sign).params(map).execute(
                new MyStrCallback(mContext, true) {
                    @Override
                    public void parseJsonData(String result) {
                        try {
                            // Builds a JSONObject from the raw response and passes it to
                            // Config.initLoginData.
                            Config.initLoginData(new JSONObject(result));
                        } catch (JSONException e) {
                            // A parse failure is printed and otherwise ignored; the screen stays
                            // as it is.
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
