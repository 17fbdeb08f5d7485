/*
 * Settings screen that shows the installed version on the update row and sends each row's tap to
 * another screen, a confirm dialog or a server request. Logging out and cancelling the account end
 * in the same local cleanup. That cleanup clears stored settings and objects, sets the login flag
 * false, raises MainActivity.loadingTag, drops the push alias and notifications, posts "mainmenu"
 * on the default EventBus and finishes the activity. The version check posts versiontype 1 and
 * opens an UpdateDialog only when the server's number is higher than the installed code.
 */
package com.galretra.technologyart.activity.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.member.MemberArticleActivity;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.SuperTextView;
import com.galretra.technologyart.view.UpdateDialog;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.dialog.DialogLoader;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity {

    /**
     * Row for the update check: its right text shows the version name, and a tap runs
     * getVersionCode.
     */
    @BindView(R.id.jcgxStv)
    SuperTextView jcgxStv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView(getString(R.string.settings));
        // With a version name of 1.2.0, the "v " prefix gives the right-side text "v 1.2.0".
        jcgxStv.setRightString("v " + CommUtil.getVersionName(mContext));
    }

    @SingleClick
    @OnClick({R.id.xgmmStv, R.id.exitBtv, R.id.ghsjhStv, R.id.xzzhStv, R.id.jcgxStv, R.id.yjfkStv, R.id.fwxyStv, R.id.yszcStv})
    public void onClick(View view) {
        // Only the two article cases fill this bundle, with a title and a contentType key passed
        // on to MemberArticleActivity.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.exitBtv:
                // The cleanup runs only on the confirm button; cancel just dismisses the dialog
                // and leaves the login state as it was.
                DialogLoader.getInstance().showConfirmDialog(this, "退出登录", "确定退出当前登录状态吗",
                        "确定", (dialog, which) -> {
                            SPutil.clearSetting();//将设置取值都删除
                            SPutil.clearObj();
                            showToast("已退出登录");
                            MainActivity.loadingTag = true;
                            SPutil.setLogin(false);
                            JPushInterface.deleteAlias(getApplicationContext(), 22);
                            JPushInterface.clearAllNotifications(this.getApplicationContext());
                            dialog.dismiss();
                            // The plain string "mainmenu" is posted before finish; account
                            // cancellation posts the same string.
                            EventBus.getDefault().post("mainmenu");
                            this.finish();
                        }, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                break;
            case R.id.ghsjhStv: //更换手机号
                goNewActivity(ReplaceTelphoneActivity.class);
                break;
            case R.id.jcgxStv:
                getVersionCode();
                break;
            case R.id.xgmmStv:
                goNewActivity(ModifyPasswordActivity.class);
                break;
            case R.id.xzzhStv:
                // Account cancellation needs this second confirmation; only confirm calls
                // zxzhData, and the local logout then waits for that request's callback.
                DialogLoader.getInstance().showConfirmDialog(this, "账号注销", "注销后无法恢复，请谨慎操作。",
                        "确定", (dialog, which) -> {
                            dialog.dismiss();
                            zxzhData();
                        }, "取消", (dialog, which) -> dialog.dismiss());
                break;
            case R.id.yjfkStv: //意见反馈
                goNewActivity(FeedBackActivity.class);
                break;
            case R.id.fwxyStv://服务协议
                bundle.putString("title", getString(R.string.fwxy));
                bundle.putString("contentType", "fwxy");
                goNewActivity(MemberArticleActivity.class, bundle);
                break;
            case R.id.yszcStv://隐私政策
                bundle.putString("title", getString(R.string.yszc));
                bundle.putString("contentType", "yszc");
                goNewActivity(MemberArticleActivity.class, bundle);
                break;
        }
    }

    //获取最新版本号
    private void getVersionCode(){
        // The version request sends one parameter, versiontype "1".
        Map<String, String> loginMap = new ArrayMap<>();
        loginMap.put("versiontype", "1");
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getVersion(),loginMap,mContext).execute(new MyStrCallback(mContext,true){
            @Override
            public void parseJsonData(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    String versionnum = object.getString("versionnum");//最新版本号
                    String versiondescribe = object.getString("versiondescribe");//版本描述
                    String isforce = object.getString("isforce");//是否强制升级
                    String appurl = object.getString("appurl");//升级连接地址
                    // The two sides compare as numbers: with an installed code of 5, a versionnum
                    // of "6" gives 5 < 6.0 and opens the dialog, while "5" shows the up-to-date
                    // toast.
                    if (CommUtil.getVersionCode(SettingActivity.this.mContext) < Double.parseDouble(versionnum)) {
                        UpdateDialog dialog = new UpdateDialog(SettingActivity.this.mContext);
                        dialog.show();
                        // After show, the dialog receives the description, the isforce string and
                        // the download url.
                        dialog.setContent(versiondescribe,isforce,appurl);
                    } else {
                        SettingActivity.this.showToast("已是最新版本");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    SettingActivity.this.showToast("版本获取失败");
                }

            }
        });
    }

    private void zxzhData(){
        ArrayMap<String, String> zcMap = new ArrayMap<>();
        // The request body is empty, and parseJsonData never reads the reply, so any response that
        // reaches it counts as success.
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.noZhanghao(), zcMap, mContext).execute(new MyStrCallback(mContext, true) {
            @Override
            public void parseJsonData(String data) {
                // Same cleanup sequence as the logout confirm, but it runs only after the server
                // call returns; finish closes this settings screen.
                SPutil.clearSetting();//将设置取值都删除
                SPutil.clearObj();
                SettingActivity.this.showToast("已注销账户");
                MainActivity.loadingTag = true;
                SPutil.setLogin(false);
                JPushInterface.deleteAlias(getApplicationContext(), 22);
                JPushInterface.clearAllNotifications(getApplicationContext());
                EventBus.getDefault().post("mainmenu");
                finish();
            }
        });
    }
}
