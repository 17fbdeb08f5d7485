/*
 * Hosts the agent home screen: two tab buttons switch between an exhibition fragment and a "my"
 * fragment. Both fragments sit in one shared fragments array, with currentTabIndex tracking the
 * tab on screen and index the tab asked for. initViews starts push, builds the tabs and sets a
 * push alias, and onResume asks the server for the latest version each time the screen comes back.
 * Back presses go through a two-step exit, guarded by the static isExit flag and a Timer that
 * clears it. The intent extra "position" can open the screen on the second tab.
 */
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
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.constants.Config;
import com.galretra.technologyart.fragment.mainagent.AgentMyFragment;
import com.galretra.technologyart.fragment.mainagent.AgentOneFragment;
import com.galretra.technologyart.manager.MyApplication;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.view.UpdateDialog;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class MainAgentActivity extends BaseActivity {

    private AgentOneFragment agentOneFragment;
    private AgentMyFragment agentMyFragment;

    @BindView(R.id.backlognumTv)
    TextView backlognumTv;

    /**
     * Static, so the pending-exit state is shared by every instance; onDestroy resets it so a new
     * screen never starts part-way through an exit.
     */
    private static Boolean isExit = false;
    /**
     * Created per instance by this initializer; after onDestroy cancels it, it can schedule
     * nothing more, and the next instance gets a fresh one.
     */
    private Timer tExit = new Timer();
    private TimerTask task;
    private Button[] mTabs;
    /**
     * Passed as both size arguments to CommUtil.setTextDtawable for each tab icon.
     */
    private final int bound = 20;
    private Fragment[] fragments;
    /**
     * Starts at 0, matching the fragment that initFragment places in the container first.
     */
    private int currentTabIndex;
    /**
     * Requested tab, set from the intent or by onTabClicked and applied by changeFragment.
     */
    private int index;
    private FragmentManager fragmentManager;
    public static boolean loadingTag = false;

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Push is otherwise set up only by MainActivity.initSDK, which agents never pass.
        MyApplication.initJPush(getApplicationContext());
        initFragment();
        initJpushAlias();

    }

    private void initFragment() {
        mTabs = new Button[4];
        mTabs[0] = findViewById(R.id.btnAgentExhibition);
        mTabs[1] = findViewById(R.id.btnAgentMy);

        CommUtil.setTextDtawable(mContext, mTabs[0], R.drawable.main_tab_two_bg, bound, bound, "top");
        CommUtil.setTextDtawable(mContext, mTabs[1], R.drawable.main_tab_three_bg, bound, bound, "top");

        //初始化fragment
        fragmentManager = getSupportFragmentManager();
        agentOneFragment = new AgentOneFragment();
        agentMyFragment = new AgentMyFragment();
        // Array order must match the mTabs order, because changeFragment uses one index for both.
        fragments = new Fragment[]{agentOneFragment, agentMyFragment};

        //获取上个页面传过来的position
        index = getIntent().getIntExtra("position", 0);

        // The first tab is always put in with replace, so later switches can hide it. A nonzero
        // position then switches away at once. Example: position 1 shows agentOneFragment, then
        // changeFragment hides it and adds agentMyFragment.
        mTabs[0].setSelected(true);
        fragmentManager.beginTransaction().replace(R.id.fragment_container, agentOneFragment).commit();
        		if (index!=0){
        			changeFragment();
        		}

    }

    /**
     * Switches from currentTabIndex to index. The new fragment is added on first use and only
     * shown after that, while the old one is hidden rather than removed, so its state survives.
     * When both indexes are equal, no transaction runs.
     */
    public void changeFragment() {
        if (currentTabIndex != index) {
            if (fragments[index] != null) {
                FragmentTransaction trx = fragmentManager.beginTransaction();
                if (!fragments[index].isAdded()) {
                    trx.hide(fragments[currentTabIndex]).add(R.id.fragment_container, fragments[index]).commit();
                } else {
                    trx.hide(fragments[currentTabIndex]).show(fragments[index]).commit();
                }
            }
        }
        // Runs even when no transaction ran, keeping the button selection in step with index.
        mTabs[currentTabIndex].setSelected(false);
        mTabs[index].setSelected(true);
        currentTabIndex = index;
    }

    /**
     * Does nothing while the stored isassist value is empty. Otherwise it tags this device in
     * JPush with an alias: dl_ plus the stored custid when Config.isAssist() is true, or ul_ plus
     * the stored userid otherwise.
     */
    private void initJpushAlias() {
        String isAssist = SPutil.getLogingMessage("isassist");
        if (TextUtils.isEmpty(isAssist)) {
            return;
        }
        boolean isAssistAccount = Config.isAssist();
        if (isAssistAccount) {
            JPushInterface.setAlias(getApplicationContext(), 22, "dl_" + SPutil.getLogingMessage("custid"));
        } else {
            JPushInterface.setAlias(getApplicationContext(), 22, "ul_" + SPutil.getLogingMessage("userid"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so while the installed version is older the update dialog can
        // appear again each time the user returns.
        getVersionCode();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_agent;
    }

    /**
     * Bound to both tab buttons; an id matching neither leaves index unchanged, so changeFragment
     * just reselects the current tab.
     */
    public void onTabClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAgentExhibition:
                index = 0;
                break;
            case R.id.btnAgentMy:
                index = 1;
                break;
        }
        changeFragment();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is never called, so back never closes the activity directly; towDonwExit
        // decides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            towDonwExit();
        }
        return false;
    }

    /**
     * The first press sets isExit and shows a hint, and a task clears the flag 2000 ms later; a
     * second press inside that window finishes the activity. Example: presses at 0 ms and 1500 ms
     * exit, while presses at 0 ms and 2500 ms only show the hint twice.
     */
    private void towDonwExit() {
        if (!isExit) {
            isExit = true;
            MyToast.showNormal("再按一次退出");
            task = null;
            task = new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }

            };
            tExit.schedule(task, 2000);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling drops any pending reset task, so isExit is cleared by hand right after.
        tExit.cancel();
        isExit = false;
        super.onDestroy();
    }

    /**
     * Posts versiontype 2. When result is true and data is present, it parses the server's
     * versionnum as a double and compares it with the installed version code. Example: installed 5
     * and versionnum "6" shows UpdateDialog with the description, force flag and download URL; "5"
     * shows nothing.
     */
    private void getVersionCode() {
        Map<String, String> mapParams = new ArrayMap<>();
        mapParams.put("versiontype", "2");
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getVersion(), mapParams, mContext)
                .execute(new StringCallback() {
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        MyLog.d(data);
                        if (!TextUtils.isEmpty(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                boolean result = jsonObject.optBoolean("result");
                                if (result) {
                                    JSONObject dataObject = jsonObject.optJSONObject("data");
                                    if (dataObject != null) {
                                        // getString throws JSONException when a key is missing;
                                        // the catch below only logs it, so no dialog appears.
                                        String versionnum = dataObject.getString("versionnum");
                                        String versiondescribe = dataObject.getString("versiondescribe");
                                        String isforce = dataObject.getString("isforce");
                                        String appurl = dataObject.getString("appurl");
                                        if (CommUtil.getVersionCode(mContext) < Double.parseDouble(versionnum)) {
                                            UpdateDialog mUpdateDialog = new UpdateDialog(mContext);
                                            // The dialog is shown first, then setContent fills it.
                                            mUpdateDialog.show();
                                            mUpdateDialog.setContent(versiondescribe, isforce, appurl);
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
}
