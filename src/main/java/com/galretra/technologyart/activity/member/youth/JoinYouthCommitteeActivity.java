/*
 * Shows an explanation page in a WebView and, when the join button is tapped, sends the user to
 * one of two forms based on the launching intent. It registers itself with MyActivityManager under
 * the key "JoinYouthCommitteeActivity" in initViews and removes that key in onDestroy, so the
 * entry exists only while this page is alive.
 */
package com.galretra.technologyart.activity.member.youth;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galretra.technologyart.R;
import com.galretra.technologyart.activity.member.personal.PersonalOrdinaryBaseInfoActivity;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.xuexiang.xaop.annotation.SingleClick;

/**
 * 加入中青委：说明页。正式会员（memberstatus "1"，非 "22"）进入 YouthCommitteeBaseInfoActivity，
 * 其他（非会员、"22"）按中青委登记表（"13"）走个人会员申请。提交成功后由后面的页面按 key 关闭本页。
 */
public class JoinYouthCommitteeActivity extends BaseActivity {

    @BindView(R.id.mWebView)
    WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_youth_committee;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("加入中青委");
        HttpUrlConfig.initContentWebView(mContext, mWebView, "public", "hysjsm");
        MyActivityManager.getInstance().addActivity("JoinYouthCommitteeActivity", this);
    }

    @SingleClick
    @OnClick({R.id.joinBtn})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Both conditions must hold: memberstatus exactly "1", and membertype anything but "22",
        // where a null membertype counts as not "22". A missing memberstatus, or status "1" with
        // type "22", goes to the else branch.
        if ("1".equals(getIntent().getStringExtra("memberstatus")) && !"22".equals(getIntent().getStringExtra("membertype"))) {
            // Only memberid and membergradecode are passed on; the other incoming extras are not
            // forwarded.
            bundle.putString("memberid", getIntent().getStringExtra("memberid"));
            bundle.putString("membergradecode", getIntent().getStringExtra("membergradecode"));
            goNewActivity(YouthCommitteeBaseInfoActivity.class, bundle);
        } else {
            // The else branch forwards none of the incoming extras, only membertype "13".
            bundle.putString("membertype", "13");
            goNewActivity(PersonalOrdinaryBaseInfoActivity.class, bundle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The key must match the string used in addActivity, or the entry stays registered after
        // this page is destroyed.
        MyActivityManager.getInstance().removeActivity("JoinYouthCommitteeActivity");
    }
}
