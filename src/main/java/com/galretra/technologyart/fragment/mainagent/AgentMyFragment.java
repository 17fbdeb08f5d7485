/*
 * Drives the agent's profile and settings page: it shows the stored nickname and avatar, the app
 * version, and menu rows that open other screens. onResume always redraws the header from values
 * saved in SPutil. Pull-to-refresh sends the stored login name and password to the login endpoint
 * again, and a successful reply is saved through Config.initLoginData before the header is
 * redrawn. The click handler also covers logging out, which clears stored session data and the
 * push alias, and checking for updates, which compares the installed version code with the
 * server's and may show UpdateDialog.
 */
package com.galretra.technologyart.fragment.mainagent;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.SignatureUtil;
import com.galretra.technologyart.activity.PersonInfoActivity;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.activity.message.MessageListActivity;
import com.galretra.technologyart.activity.setting.FeedBackActivity;
import com.galretra.technologyart.activity.setting.ModifyPasswordActivity;
import com.galretra.technologyart.activity.setting.ReplaceTelphoneActivity;
import com.galretra.technologyart.base.BaseFragment;
import com.galretra.technologyart.constants.Config;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.SuperTextView;
import com.galretra.technologyart.view.UpdateDialog;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentMyFragment extends BaseFragment {

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.msgImg)
    ImageView msgImg;
    @BindView(R.id.msgLayout)
    LinearLayout msgLayout;
    @BindView(R.id.heandImg)
    RadiusImageView heandImg;
    @BindView(R.id.nickNameStv)
    TextView nickNameStv;
    @BindView(R.id.jiaoFeiLayout)
    LinearLayout jiaoFeiLayout;
    @BindView(R.id.joniMemberImg)
    ImageView joniMemberImg;
    @BindView(R.id.memberEndDateTv)
    TextView memberEndDateTv;
    @BindView(R.id.isMemberImg)
    ImageView isMemberImg;
    @BindView(R.id.topLayout)
    LinearLayout topLayout;
    @BindView(R.id.gradeFl)
    FlowTagLayout gradeFl;
    @BindView(R.id.ghsjhStv)
    SuperTextView ghsjhStv;
    @BindView(R.id.xgmmStv)
    SuperTextView xgmmStv;
    @BindView(R.id.yjfkStv)
    SuperTextView yjfkStv;
    @BindView(R.id.jcgxStv)
    SuperTextView jcgxStv;
    @BindView(R.id.ljxfTv)
    SuperTextView ljxfTv;
    @BindView(R.id.exitBtv)
    ButtonView exitBtv;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_agent_my;
    }



    @Override
    protected void initData() {
        msgImg.setVisibility(View.GONE);

        // Shows the installed version name, prefixed with "v ", on the check-update row.
        jcgxStv.setRightString("v " + CommUtil.getVersionName(getActivity()));


    }

    @Override
    protected void bindEvent() {

        // Pulling down is the only trigger for refreshData, and each outcome of that request ends
        // the refresh animation.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Redraws from stored values on every resume without a network call, so changes saved by
        // other screens appear when the user returns here.
        updateLayout();
    }

    /**
     * Logs in again silently with the saved credentials to fetch fresh user data. The stored
     * profile is replaced only when the server accepts them.
     */
    public void refreshData() {
        String loginName = SPutil.getUnamePwd("loginname");
        String password = SPutil.getLogingMessage("password");
        // If either credential is missing there is nothing to send, so the spinner is closed as a
        // success and no request is made.
        if(TextUtils.isEmpty(loginName)||TextUtils.isEmpty(password)){
            mRefreshLayout.finishRefresh(true);
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("custtype", "1");
        params.put("password", password);
        params.put("username", loginName);
        params.put("nowloginport", "3");
        // The signature is computed over all four fields. Its value then travels in the "sign"
        // header and is removed from the map so it is not also posted as a form field.
        Map<String, String> map = SignatureUtil.getSignatureNew(params);
        String sign = map.get("android_sign");
        map.remove("android_sign");
        OkGo.<String>post(HttpUrlConfig.getLoginUrl())
                .tag(this)
                .headers("sign", sign)
                .params(map)
                .execute(new MyStrCallback(getActivity(), false) {
                    // Left empty because onSuccess is overridden below and reads the raw body
                    // itself.
                    @Override
                    public void parseJsonData(String jsondata) {

                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        if (TextUtils.isEmpty(result)) {
                            MyToast.showNormal("返回数据为空");
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                boolean aBoolean = jsonObject.optBoolean("result");
                                // A true "result" means the credentials were accepted. The "data"
                                // field is read as text, parsed again as an object, saved, and
                                // then shown. Any other value sends the user to the login screen.
                                if (aBoolean) {
                                    //存储用户信息
                                    JSONObject data = new JSONObject(jsonObject.optString("data"));
                                    Config.initLoginData(data);
                                    updateLayout();
                                }else {
                                    startActivity(LoginActivity.class);
                                }
                            } catch (JSONException e) {
                                MyToast.showError("返回数据格式有误");
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed request closes the spinner with a failure state and leaves the
                        // stored profile unchanged.
                        mRefreshLayout.finishRefresh(false);
                    }
                    @Override
                    public void onFinish() {
                        mRefreshLayout.finishRefresh(true);
                    }
                });
    }

    private void updateLayout() {
        // Both header values come from the keys written at login, so they show whatever the last
        // successful login or refresh saved.
        nickNameStv.setText(SPutil.getLogingMessage("uassistemployeename"));
        GlideUtil.loadHead(getActivity().getApplicationContext(), SPutil.getLogingMessage("user_file"), heandImg);

    }

    @OnClick({R.id.topLayout, R.id.msgImg, R.id.xgmmStv, R.id.ghsjhStv, R.id.yjfkStv, R.id.jcgxStv, R.id.exitBtv})
    public void onClick(View view) {
        // Each case opens a screen directly, except the update check and logout, which run the
        // logic below.
        switch (view.getId()) {
            case R.id.topLayout:
                startActivity(PersonInfoActivity.class);
                break;
            case R.id.msgImg:
                startActivity(MessageListActivity.class);
                break;
            case R.id.ghsjhStv:
                //更换手机号
                startActivity(ReplaceTelphoneActivity.class);
                break;
            case R.id.xgmmStv:
                //修改密码
                startActivity(ModifyPasswordActivity.class);
                break;
            case R.id.yjfkStv:
                //意见反馈
                startActivity(FeedBackActivity.class);
                break;
            case R.id.jcgxStv:
                //检查更新
                getVersionCode();
                break;
            case R.id.exitBtv:
                //退出登录
                DialogLoader.getInstance().showConfirmDialog(getActivity(), "退出登录", "确定退出当前登录状态吗", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored settings, stored objects and the login flag are cleared before
                        // the login screen opens, so that screen finds no remaining session.
                        SPutil.clearSetting();
                        SPutil.clearObj();
                        MyToast.showNormal("已退出登录");
                        SPutil.setLogin(false);

                        //退出登录时，解除别名绑定
                        JPushInterface.deleteAlias(getActivity().getApplicationContext(), 22);

                        dialog.dismiss();

                        startActivity(LoginActivity.class);
                        // Finishing the host activity after starting login removes this page from
                        // the back stack.
                        getActivity().finish();

                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                break;

        }
    }

    private void getVersionCode() {
        Map<String, String> params = new ArrayMap<>();
        // Asks the version endpoint for the entry of version type "2", using the shared signed
        // post request.
        params.put("versiontype", "2");
        PostRequest<String> postRequest = HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getVersion(), params, getActivity());
        postRequest
                .execute(new MyStrCallback(getActivity(), true) {
                    @Override
                    public void parseJsonData(String jsondata) {

                        try {
                            String versionnum;
                            String versiondescribe;
                            String isforce;
                            String appurl;
                            {
                                JSONObject jsonObject = new JSONObject(jsondata);
                                // getString throws when any of the four fields is missing, which
                                // falls into the catch and shows the "version fetch failed" toast.
                                versionnum = jsonObject.getString("versionnum");
                                versiondescribe = jsonObject.getString("versiondescribe");
                                isforce = jsonObject.getString("isforce");
                                appurl = jsonObject.getString("appurl");
                            }
                            double versionCode = CommUtil.getVersionCode(getActivity());

                            // Both versions are compared as numbers. For example, an installed
                            // code of 12 with versionnum "13" opens the update dialog, while "12"
                            // shows the "already the latest version" toast.
                            if (versionCode < Double.parseDouble(versionnum)) {
                                UpdateDialog updateDialog = new UpdateDialog(getActivity());
                                updateDialog.show();
                                updateDialog.setContent(versiondescribe, isforce, appurl);
                            } else {
                                MyToast.showNormal("已是最新版本");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            MyToast.showNormal("版本获取失败");
                        }
                    }
                });
    }

}
