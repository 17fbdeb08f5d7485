/*
 * Shows one meeting, chosen by the meetingid intent extra, in a collapsing header above three
 * tabbed pages: notice, summary and a related-information list. The notice and summary pages are
 * both MeetingDetailsFragment. The isLoad flag decides when onResume fetches: it starts true, is
 * cleared after a successful load, and is set again when the user is sent to log in, so the
 * details refresh on return. A "meeting_load" string posted on EventBus also forces a fetch.
 * setData fills the header and both fragments from the parsed MeetingBean and decides whether the
 * receipt button is shown.
 */
package com.galretra.technologyart.activity.meeting;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.SignatureUtil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.adapter.CommPagerAdapter;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.MeetingBean;
import com.galretra.technologyart.door.aboutUs.RelatedBusinessInformationListFragment;
import com.galretra.technologyart.fragment.other.MeetingDetailsFragment;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.tablayout.SlidingTabLayout;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会议详情
 */
public class MeetingDetailsActivity extends BaseActivity {
    @BindView(R.id.appbar_layout_toolbar)
    Toolbar appbarLayoutToolbar;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.fbrqTv)
    TextView fbrqTv;
    @BindView(R.id.jbrqTv)
    TextView jbrqTv;
    @BindView(R.id.bdsjTv)
    TextView bdsjTv;
    @BindView(R.id.hzrqTv)
    TextView hzrqTv;
    @BindView(R.id.bdddTv)
    TextView bdddTv;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.hylxTv)
    TextView hylxTv;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.sliding_tabs)
    SlidingTabLayout mSlidingTab;
    @BindView(R.id.tab_pager)
    ViewPager mTabPager;
    private List<String> titles = new ArrayList<>();
    private CommPagerAdapter mAdapter;
    private MeetingDetailsFragment meetingDetailsFragment, meetingSummaryFragment;

    private String meetingid;
    /**
     * True means the next onResume fetches the meeting again.
     */
    public boolean isLoad;
    /**
     * Stays null until the first successful load; the offset listener checks for that before
     * reading the title.
     */
    private MeetingBean meetingBean;
    private ImmersionBar mImmersionBar;
    @BindView(R.id.collapse_layout)
    CollapsingToolbarLayout collapseLayout;
    private View btnLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_meeting_details;
    }

    /**
     * Turned off here because initViews sets up its own ImmersionBar with a transparent status bar
     * and light icons (statusBarDarkFont false).
     */
    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        isLoad = true;
        // Paired with the unregister in onDestroy; without it load(String) never receives the
        // reload tag.
        EventBus.getDefault().register(this);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        // May be null; loadData then shows a toast and finishes the activity.
        meetingid = getIntent().getStringExtra("meetingid");
        // Must run after meetingid is read, because the related-information fragment is built with
        // it.
        initFragment();
    }

    private void initFragment() {
        btnLayout = findViewById(R.id.btnLayout);
        titles.add("会议通知");
        titles.add("会议总结");
        List<Fragment> fragments = new ArrayList<>();
        // Two instances of the same fragment class; the in-place assignments keep references so
        // setData can fill notice and summary separately.
        fragments.add(meetingDetailsFragment = new MeetingDetailsFragment());
        fragments.add(meetingSummaryFragment = new MeetingDetailsFragment());
        // Added after two fragments and before the third, keeping titles and fragments
        // index-aligned: 0 notice, 1 summary, 2 related information.
        titles.add(getString(R.string.xgzx));
        fragments.add(RelatedBusinessInformationListFragment.newInstance("7", meetingid));
        mAdapter = new CommPagerAdapter(this, titles, fragments);
        // A limit equal to the tab count (3) keeps every page alive, so the fragments setData
        // writes to are not destroyed while another tab is showing.
        mTabPager.setOffscreenPageLimit(titles.size());
        mTabPager.setAdapter(mAdapter);
        mSlidingTab.setViewPager(mTabPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // True on first display (set in initViews) and after the login detour (set in onClick);
        // after a successful load, ordinary resumes do not fetch again.
        if (isLoad) {
            loadData();
        }
    }

    @Override
    protected void bindEvent() {
        appbarLayoutToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Collapsed once the offset's magnitude reaches the scroll range: with a range of
                // 400, an offset of -400 shows the meeting title in the toolbar and hides the
                // header texts, while -399 clears the title and shows them again.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (appbarLayoutToolbar != null && meetingBean != null) {
                        appbarLayoutToolbar.setTitle(meetingBean.getMeetingtitle());
                    }
                    setVisibility(View.GONE);
                } else {
                    appbarLayoutToolbar.setTitle("");
                    setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @SingleClick
    @OnClick({R.id.subBtn})
    public void onClick(View view) {
        // An empty stored token sends the user to log in; isLoad is set so the meeting, including
        // its receipt state, is fetched again on return.
        if (StringUtils.isEmpty(SPutil.getLogingMessage("token"))) {
            isLoad = true;
            goNewActivity(LoginActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("meetingbean", meetingBean);
            goNewActivity(MeetingReceiptActivity.class, bundle);
        }
    }

    /**
     * hylxTv is not in this set, so the meeting type stays visible when the header collapses.
     */
    private void setVisibility(int visibility) {
        titleTv.setVisibility(visibility);
        fbrqTv.setVisibility(visibility);
        jbrqTv.setVisibility(visibility);
        bdsjTv.setVisibility(visibility);
        hzrqTv.setVisibility(visibility);
        bdddTv.setVisibility(visibility);
    }

    private void loadData() {
        // Only null is rejected here; an empty id is still sent to the server.
        if (meetingid == null) {
            showToast("meetingid为空");
            finish();
            return;
        }
        Map<String, String> map = new ArrayMap<>();
        map.put("meetingid", meetingid);
        Map<String, String> param = SignatureUtil.getSignatureNew(map);
        String android_sign = param.get("android_sign");
        param.remove("android_sign");
        OkGo.<String>post(HttpUrlConfig.getMeetingInfo())
                .tag(this)
                .headers("sign", android_sign)
                .params(param)
                .execute(new MyStrCallback(this) {
                    @Override
                    public void parseJsonData(String decode) {
                        // Cleared only on success, so a failed load is tried again on the next
                        // onResume.
                        isLoad = false;
                        meetingBean = JSON.parseObject(decode, MeetingBean.class);
                        setData();
                    }

                    // The empty body means MyStrCallback's own onFinish handling is skipped for
                    // this request.
                    @Override
                    public void onFinish() {
                    }
                });
    }

    private void setData() {
        if (meetingBean != null) {
            setTextString(titleTv, meetingBean.getMeetingtitle());
            setTextString(fbrqTv, "发布日期：" + meetingBean.getReleasedate());
            setTextString(hylxTv, "会议类型：" + meetingBean.getMeetingtypenote());
            setTextString(jbrqTv, "举办日期：" + meetingBean.getStartdate() + "至" + meetingBean.getEndingdate()
                    + "（" + meetingBean.getDaydiff() + "天）");
            // Only the start date is tested; when it is present, the end date is printed as
            // returned, even if empty.
            if (TextUtils.isEmpty(meetingBean.getReportstartdate())) {
                setTextString(bdsjTv, "报到日期：- -");
            } else {
                setTextString(bdsjTv, "报到日期：" + meetingBean.getReportstartdate() + "至" + meetingBean.getReportenddate());
            }
            setTextString(hzrqTv, "回执日期：" + meetingBean.getReleasedate() + "至" + meetingBean.getDeadline());
            setTextString(bdddTv, "报到地点：" + (TextUtils.isEmpty(meetingBean.getReportlocation()) ? "- -" : meetingBean.getReportlocation()));
            meetingDetailsFragment.setContent(this.meetingBean.getMeetingcontent());
            // With no summary text, the no-argument setContent is used instead of passing an empty
            // string.
            if (TextUtils.isEmpty(this.meetingBean.getMeetingsummary())) {
                meetingSummaryFragment.setContent();
            } else {
                meetingSummaryFragment.setContent(this.meetingBean.getMeetingsummary());
            }
            // The receipt button is shown only for meetstatus 2 together with receiptstatus "0";
            // for example, status 2 with receipt "1", or any other status, hides it.
            if (meetingBean.getMeetstatus() == 2) {
                if ("0".equals(meetingBean.getReceiptstatus())) {
                    subBtn.setText("填写回执");
                    btnLayout.setVisibility(View.VISIBLE);
                } else {
                    btnLayout.setVisibility(View.GONE);
                }
            } else {
                btnLayout.setVisibility(View.GONE);
            }
            // The look_over extra overrides the checks above and hides the button in every case.
            if (getIntent().getBooleanExtra("look_over", false)) {
                btnLayout.setVisibility(View.GONE);
            }
            // Lists are refreshed only when non-empty; a null or empty list leaves the fragment's
            // earlier list and visibility as they were.
            if (meetingBean.getContentlist() != null && meetingBean.getContentlist().size() > 0) {
                meetingDetailsFragment.mAdapter.refresh(meetingBean.getContentlist());
                meetingDetailsFragment.setVisible();
            }
            if (meetingBean.getSummarylist() != null && meetingBean.getSummarylist().size() > 0) {
                meetingSummaryFragment.mAdapter.refresh(meetingBean.getSummarylist());
                meetingSummaryFragment.setVisible();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void load(String tag) {
        if ("meeting_load".equals(tag)) {
            loadData();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the default bus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
