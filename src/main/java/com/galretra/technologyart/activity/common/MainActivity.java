package com.galretra.technologyart.activity.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.MyLog;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.fragment.main.OneFragment;
import com.galretra.technologyart.fragment.main.ThreeFragment;
import com.galretra.technologyart.fragment.main.TwoFragment;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.manager.MyApplication;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.view.UpdateDialog;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {

    @BindView(R.id.backlognumTv)
    TextView backlognumTv;
    private Fragment[] fragments;//fragment类型
    private OneFragment oneFragment;
    private TwoFragment twoFragment;
    private ThreeFragment threeFragment;
    private Button[] mTabs;
    private FragmentManager fragmentManager;
    private Timer tExit = new Timer();
    private static Boolean isExit = false;
    private int currentTabIndex;
    private int index;
    public static boolean loadingTag = false;
    private final int bound = 20;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initSDK();
        initFragment();
        MyActivityManager.getInstance().addActivity("MainActivity", this);
    }

    private void initFragment() {
        mTabs = new Button[4];
        mTabs[0] = findViewById(R.id.btnOne);
        mTabs[1] = findViewById(R.id.btnTwo);
        mTabs[2] = findViewById(R.id.btnThree);
        CommUtil.setTextDtawable(mContext, mTabs[0], R.drawable.main_tab_one_bg, 20, 20, "top");
        CommUtil.setTextDtawable(mContext, mTabs[1], R.drawable.main_tab_two_bg, 20, 20, "top");
        CommUtil.setTextDtawable(mContext, mTabs[2], R.drawable.main_tab_three_bg, 20, 20, "top");
        fragmentManager = getSupportFragmentManager();
        oneFragment = new OneFragment();
        twoFragment = new TwoFragment();
        threeFragment = new ThreeFragment();
        fragments = new Fragment[]{oneFragment, twoFragment, threeFragment};
        index = getIntent().getIntExtra("position", 0);
        mTabs[0].setSelected(true);
        fragmentManager.beginTransaction().replace(R.id.fragment_container, oneFragment).commit();
        if (index != 0) {
            changeFragment();
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    public void changeFragment() {
        if (currentTabIndex != index && fragments[index] != null) {
            FragmentTransaction trx = fragmentManager.beginTransaction();
            if (!fragments[index].isAdded()) {
                trx.hide(fragments[currentTabIndex]).add(R.id.fragment_container, fragments[index]).commit();
            } else {
                trx.hide(fragments[currentTabIndex]).show(fragments[index]).commit();
            }
        }
        mTabs[currentTabIndex].setSelected(false);
        // 把当前tab设为选中状态
        mTabs[index].setSelected(true);
        currentTabIndex = index;
    }

    private void initSDK() {
        //初始化推送sdk和高德地图，http
        MyApplication.initJPush(getApplicationContext());
        MyApplication.initMap(getApplicationContext());
        MyApplication.initHttp(getApplication());

        String userID = SPutil.getLogingMessage("userid");
        if (!TextUtils.isEmpty(userID)) {
            JPushInterface.setAlias(getApplicationContext(), 22, "ul_" + SPutil.getLogingMessage("userid"));
        }
    }

    public void changeState() {
        oneFragment.setjoinAssociationBtnVisible();
    }

    public void changeMsgImg() {
        threeFragment.changeMsgImg();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getVersionCode();
        refreshBacklogNum();
    }

    public void refreshBacklogNum() {
        String backlognum = SPutil.getLogingMessage("backlognum");
        if (TextUtils.isEmpty(backlognum) || Integer.parseInt(backlognum) == 0) {
            backlognumTv.setVisibility(View.GONE);
        } else {
            if (Integer.parseInt(backlognum) > 99) {
                backlognumTv.setText("99+");
            } else {
                backlognumTv.setText(backlognum);
            }
            backlognumTv.setVisibility(View.VISIBLE);
        }
    }

    public void onTabClicked(View view) {
        switch (view.getId()) {
            case R.id.btnOne:
                changeState();
                index = 0;
                break;
            case R.id.btnTwo:
                HttpUrlConfig.updateHeaders();
                index = 1;
                break;
            case R.id.btnThree:
                index = 2;
                break;
            case R.id.btnFour:
                index = 3;
                break;
        }
        changeFragment();
        if (index == 1) {
            twoFragment.reLoad();
        }
        if (index == 2) {
            changeMsgImg();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 是否退出应用
            towDonwExit();
        }
        return false;
    }

    private TimerTask task;

    private void towDonwExit() {
        if (!isExit) {
            isExit = true; // 准备退出
            MyToast.showNormal("再按一次退出");
            task = null;
            task = new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            };
            tExit.schedule(task, 2000); // 2秒内未再次按下返回键则重置退出标记

        } else {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsg(String msg) {
        if ("main".equals(msg)) {
            showToast("接收：" + msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解除订阅
        EventBus.getDefault().unregister(this);
        MyActivityManager.getInstance().removeActivity("MainActivity");
    }

    private void getVersionCode() {
        Map<String, String> map = new ArrayMap<>();
        map.put("versiontype", "1");
        MyLog.d(HttpUrlConfig.getVersion());
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getVersion(), map, mContext)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        MyLog.d(data);
                        if (!TextUtils.isEmpty(data)) {
                            try {
                                JSONObject obj = new JSONObject(data);
                                boolean result = obj.optBoolean("result");
                                if (result) {
                                    JSONObject dataObj = obj.optJSONObject("data");
                                    if (dataObj != null) {
                                        String versionnum = dataObj.getString("versionnum");
                                        String versiondescribe = dataObj.getString("versiondescribe");
                                        String isforce = dataObj.getString("isforce");
                                        String appurl = dataObj.getString("appurl");
                                        if (CommUtil.getVersionCode(mContext) < Double.parseDouble(versionnum)) {
                                            UpdateDialog dialog = new UpdateDialog(mContext);
                                            dialog.show();
                                            dialog.setContent(versiondescribe, isforce, appurl);
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    public void getCornerMarkerNum(boolean update) {
        if (!TextUtils.isEmpty(SPutil.getLogingMessage("token"))) {
            MyLog.d(HttpUrlConfig.getUnreadAndClear());
            Map<String, String> map = new android.util.ArrayMap<>();
            map.put("type", "0");
            HttpUrlConfig.getCommGetRequest(HttpUrlConfig.getUnreadAndClear(), map, mContext)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String data = response.body();
                            try {
                                JSONObject obj = new JSONObject(data);
                                int code = obj.optInt("code");
                                MyLog.d(data);
                                if (code == 4 || code == 3) {
                                    goNewActivity(LoginActivity.class);
                                    MyToast.showNormal("登录过期，请重新登录");
                                } else {
                                    boolean result = obj.optBoolean("result");
                                    if (result) {
                                        JSONObject dataObj = obj.getJSONObject("data");
                                        if (update) {
                                            oneFragment.initMenu(dataObj.optInt("noticenum"));
                                        }
                                        SPutil.updateLoginMessage("backlognum",
                                                dataObj.optInt("backlognum") + "");
                                    } else {
                                        SPutil.updateLoginMessage("backlognum", "0");
                                        oneFragment.initMenu(0);
                                    }
                                    refreshBacklogNum();
                                    changeMsgImg();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                if (update) {
                                    oneFragment.initMenu(0);
                                }
                                refreshBacklogNum();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            if (update) {
                                oneFragment.initMenu(0);
                            }
                        }
                    });
        } else {
            if (update) {
                oneFragment.initMenu(0);
            }
        }
    }
}
