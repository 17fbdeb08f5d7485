/*
 * Shows the member upgrade explanation page in a WebView and checks whether the current member may
 * apply to join the youth committee. initViews sets the title and calls initData. initData loads
 * the web content through HttpUrlConfig and reads the MemberCardInfoBean passed as the intent
 * extra "bean". Tapping the join button runs joinYouthTeam, which tests that bean's flags in a
 * fixed order. It then shows a toast or opens one of two base-info forms with a Bundle.
 */
package com.galretra.technologyart.activity.member;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galretra.technologyart.R;
import com.galretra.technologyart.activity.member.personal.PersonalOrdinaryBaseInfoActivity;
import com.galretra.technologyart.activity.member.youth.YouthCommitteeBaseInfoActivity;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.member.MemberCardInfoBean;
import com.galretra.technologyart.network.HttpUrlConfig;

public class MemberUpgradeExplainActivity extends BaseActivity {


    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.contentTv)
    TextView contentTv;
    private MemberCardInfoBean memberCardInfoBean;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("会员升级");
        initData();

    }

    private void initData() {
        HttpUrlConfig.initContentWebView(mContext, mWebView, "public", "hysjsm");
        // The extra may be absent; the bean then stays null and joinYouthTeam shows the data-error
        // toast instead of running its checks.
        memberCardInfoBean = (MemberCardInfoBean) getIntent().getSerializableExtra("bean");
    }

    private void joinYouthTeam() {
        // The checks run in order and the first match decides the outcome; for example, a member
        // with isyouth "1" gets the already-joined toast whatever the other fields hold.
        if (memberCardInfoBean != null) {
            if ("1".equals(memberCardInfoBean.getIsyouth())){
                showToast("您已加入中青委");
            }else if (!"1".equals(memberCardInfoBean.getMemberstatus())){
                showToast("您还不是个人会员，无法加入中青委");
            }else if ("0".equals(memberCardInfoBean.getMemberstatus())||"1".equals(memberCardInfoBean.getHasyouthapply())){
                showToast("有申请正在进行中，无法发起新的申请");
            }else if ("1".equals(memberCardInfoBean.getMemberstatus())&&"21".equals(memberCardInfoBean.getMembertype())){
                showToast("团体会员无法加入中青委");
            }else {
                Bundle bundle = new Bundle();
                // Member type "22" opens the personal form with membertype "13"; other active
                // members pass their member id and grade code to the youth committee form.
                if ("22".equals(memberCardInfoBean.getMembertype())){
                    bundle.putString("membertype", "13");
                    goNewActivity(PersonalOrdinaryBaseInfoActivity.class,bundle);
                }else if ("1".equals(memberCardInfoBean.getMemberstatus())){
                    bundle.putString("memberid",memberCardInfoBean.getMemberid());
                    bundle.putString("membergradecode",memberCardInfoBean.getGradecode());
                    goNewActivity(YouthCommitteeBaseInfoActivity.class,bundle);
                }else {
                    bundle.putString("membertype", "13");
                    goNewActivity(PersonalOrdinaryBaseInfoActivity.class, bundle);
                }
            }
        }else {
            showToast("数据异常，稍后再试");
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_upgrade_explain;
    }

    /**
     * The join button runs the youth committee join check.
     */
    @OnClick(R.id.joinBtn)
    public void onClick() {
        joinYouthTeam();
    }
}
