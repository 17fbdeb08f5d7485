/*
 * Shows one competition's details. It reads competid and competstyle from the launching intent,
 * builds a three-page tab pager and posts both values to the detail endpoint. setData then fills
 * the header views and the first two fragments from the parsed CompetitionBean. The bottom
 * button's label and visibility come from the competition's state, style and apply flag; tapping
 * it sends a user with no stored token to login, opens a notice dialog that leads to one of two
 * sign-up screens, or opens the user's own entry. Data reloads when isLoad is set before onResume,
 * or when a "meeting_load" string arrives on EventBus. A collapse listener swaps the toolbar
 * between a transparent and a coloured look.
 */
package com.galretra.technologyart.activity.competition;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gyf.barlibrary.ImmersionBar;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.DetailTagHandler;
import com.galretra.technologyart.Utils.MImageGetter;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.UIUtil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.adapter.CommPagerAdapter;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.UContentBean;
import com.galretra.technologyart.bean.competition.CompetitionBean;
import com.galretra.technologyart.door.aboutUs.RelatedBusinessInformationListFragment;
import com.galretra.technologyart.fragment.other.AnnexListFragment;
import com.galretra.technologyart.fragment.other.MeetingDetailsFragment;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.tablayout.SlidingTabLayout;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompetitionDetailsActivity extends BaseActivity{
    /**
     * Set when the submit button sends a logged-out user to login; onResume then reloads once and
     * clears it, so the page reflects the new login state on return.
     */
    public boolean isLoad;
    @BindView(R.id.appbar_layout_toolbar)
    Toolbar appbarLayoutToolbar;
    @BindView(R.id.collapse_layout)
    CollapsingToolbarLayout collapseLayout;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.competitionType1Tv)
    RoundButton competitionType1Tv;
    @BindView(R.id.competitionType2Tv)
    RoundButton competitionType2Tv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.bdsjTv)
    TextView bdsjTv;
    @BindView(R.id.jbsjTv)
    TextView jbsjTv;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.cbdwLayout)
    LinearLayout cbdwLayout;
    @BindView(R.id.cbdwTv)
    TextView cbdwTv;
    @BindView(R.id.sliding_tabs)
    SlidingTabLayout mSlidingTab;
    @BindView(R.id.tab_pager)
    ViewPager mTabPager;
    @BindView(R.id.competImg)
    RadiusImageView competImg;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    /**
     * Created anew on each showPopwindow call; the close icon and outside taps dismiss it.
     */
    private PopupWindow popupWindow;
    private ImmersionBar mImmersionBar;
    private List<String> titles = new ArrayList<>();
    private CommPagerAdapter mAdapter;
    private MeetingDetailsFragment meetingDetailsFragment;
    private AnnexListFragment annexListFragment;
    /**
     * Null until the first detail response is parsed; setData, the popup and the sign-up dialog
     * all read it.
     */
    private CompetitionBean competitionBean;
    private View contentView;
    private String competid, competstyle;
    @BindView(R.id.needpayTv)
    TextView needpayTv;
    @BindView(R.id.hjqkBtn)
    TextView hjqkBtn;
    /**
     * True while the app bar is not fully collapsed. It lets the collapsed styling run once per
     * collapse instead of on every offset callback.
     */
    private boolean TAG;
    /**
     * Holds the bottom action button; it is looked up by id instead of bound, and setData and the
     * look_over extra decide whether it is visible.
     */
    private View btnLayout;
    /**
     * Filled asynchronously by getNoticeFillin; the dialog's submit check uses its intro text in
     * the warning toast when it has arrived.
     */
    private UContentBean contentBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_competition_details;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; load only receives events between these two
        // calls.
        EventBus.getDefault().register(this);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        // Must be read before initFragment, because the third fragment and loadData both use
        // competid.
        competid = getIntent().getStringExtra("competid");
        competstyle = getIntent().getStringExtra("competstyle");
        initFragment();
        // Registered under a fixed key, and onDestroy removes it with the same key.
        MyActivityManager.getInstance().addActivity("CompetitionDetailsActivity", this);
    }

    /**
     * Adds titles and fragments in the same order, so position i in both lists names and holds the
     * same page. The first two fragments are kept in fields so setData can push content into them
     * later.
     */
    private void initFragment() {
        btnLayout = findViewById(R.id.btnLayout);
        titles.add("详情");
        titles.add("附件");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(meetingDetailsFragment = new MeetingDetailsFragment());
        fragmentList.add(annexListFragment = new AnnexListFragment());

        titles.add(getString(R.string.xgzx));
        fragmentList.add(RelatedBusinessInformationListFragment.newInstance("6", competid));

        mAdapter = new CommPagerAdapter(this, titles, fragmentList);
        // The limit equals the page count (three), so every page stays alive and setData can write
        // into the detail and attachment fragments even when they are off screen.
        mTabPager.setOffscreenPageLimit(titles.size());
        mTabPager.setAdapter(mAdapter);
        mSlidingTab.setViewPager(mTabPager);
        // Called last so that the response, which calls into the fragments in setData, can only
        // arrive after they exist.
        loadData();
    }


    @Override
    protected void bindEvent() {
        appbarLayoutToolbar.setNavigationOnClickListener((view) -> {
            finish();
        });
        //监听竖直偏移量
        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (null == appbarLayoutToolbar) {
                    return;
                }
                // The bar counts as collapsed only when the offset magnitude reaches the full
                // scroll range. For a range of 400, an offset of -400 takes the colour branch and
                // -399 takes the transparent branch.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    // Only the first collapsed callback after an expansion applies the title,
                    // background and status bar colour.
                    if (TAG) {
                        if (null != appbarLayoutToolbar && competitionBean != null) {
                            appbarLayoutToolbar.setTitle(competitionBean.getCompettitle());
                        }
                        appbarLayoutToolbar.setBackgroundColor(getResources().getColor(R.color.competition_top_bg));
                        mImmersionBar.statusBarColor(R.color.competition_top_bg).init();
                        TAG = false;
                    }
                } else {
                    // Runs on every non-collapsed offset change; re-arming the flag makes the next
                    // full collapse restyle the bar.
                    TAG = true;
                    appbarLayoutToolbar.setTitle("");
                    appbarLayoutToolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    mImmersionBar.transparentStatusBar().init();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only after a login detour set the flag, not on every resume.
        if (isLoad) {
            loadData();
            isLoad = false;
        }
    }

    @SingleClick
    @OnClick({R.id.hjqkBtn, R.id.bmxzLayoutBtn, R.id.subBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hjqkBtn:
                Bundle bundle = new Bundle();
                bundle.putString("competid", competid);
                goNewActivity(AwardOpusListActivity.class, bundle);
                break;
            case R.id.bmxzLayoutBtn:
                showPopwindow();
                break;
            case R.id.subBtn:
                // An empty stored token counts as logged out. The code sets both this screen's
                // flag and the list screen's static flag so both reload when the user comes back.
                if (TextUtils.isEmpty(SPutil.getLogingMessage("token"))) {
                    CompetitionListActivity.isLoad = true;
                    isLoad = true;
                    goNewActivity(LoginActivity.class);
                } else {
                    // The dialog path runs when the state is "2" and either the style is "2" or
                    // isapply is "0". For example, state 2, style 1 and isapply 1 skips the dialog
                    // and opens the user's entry, matching the label setData gives that case.
                    if ("2".equals(competitionBean.getCompetstate()) && ("2".equals(competitionBean.getCompetstyle()) || "0".equals(competitionBean.getIsapply()))) {
                        customDialog();
                    } else {
                        Bundle bundles = new Bundle();
                        bundles.putSerializable("competid", competitionBean.getCompetid());
                        bundles.putSerializable("competstyle", competitionBean.getCompetstyle());
                        goNewActivity(MyCompettionDetailsActivity.class, bundles);
                    }
                }
                break;
        }
    }

    private void loadData() {
        // Without an id, the code shows a toast and closes the screen instead of sending a
        // request; competstyle is sent even if it is null.
        if (competid == null) {
            showToast("id为空");
            finish();
            return;
        }
        Map<String, String> maps = new ArrayMap<>();
        maps.put("competid", competid);
        maps.put("competstyle", competstyle);
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getcCmpetdetail(), maps, mContext).execute(new MyStrCallback(this) {
            @Override
            public void parseJsonData(String data) {
                // The bean is replaced on every load, then setData redraws every view from it.
                competitionBean = JSON.parseObject(data, CompetitionBean.class);
                setData();
            }
        });
    }

    private void setData() {
        if (competitionBean != null) {
            // The organizer row appears only for style "1" with a non-empty agentaccount;
            // otherwise it keeps its layout default.
            if ("1".equals(competitionBean.getCompetstyle()) && !TextUtils.isEmpty(competitionBean.getAgentaccount())) {
                cbdwLayout.setVisibility(View.VISIBLE);
                setTextString(cbdwTv, competitionBean.getAgentaccount());
            }
            // The awards button appears only when needpublic and isdisplay are both "1".
            if ("1".equals(competitionBean.getNeedpublic()) && "1".equals(competitionBean.getIsdisplay())) {
                hjqkBtn.setVisibility(View.VISIBLE);
            }
            GlideUtil.loadImg(mContext, HttpUrlConfig.ADDRESS_FILE + competitionBean.getFilepath(), competImg);
            setTextString(titleTv, competitionBean.getCompettitle());
            // An empty compettype or "2" shows the specialty type name; any other value shows the
            // fixed composite label.
            setTextString(competitionType1Tv, TextUtils.isEmpty(competitionBean.getCompettype()) ? competitionBean.getSpecialtytypename() : "2".equals(competitionBean.getCompettype()) ? competitionBean.getSpecialtytypename() : "综合赛");
            setTextString(competitionType2Tv, "1".equals(competitionBean.getCompetstyle()) ? getString(R.string.xcczs) : getString(R.string.swds));
            // When needpay is "1", the fee label and payamount are shown after a currency sign;
            // any other value shows the free label.
            setTextString(needpayTv, "1".equals(competitionBean.getNeedpay()) ? getString(R.string.shoufei) + "：￥" + competitionBean.getPayamount() : getString(R.string.mianfei));
            setTextString(bdsjTv, competitionBean.getApplystarttime() + "至" + competitionBean.getApplyendtime() + "报名");
            setTextString(jbsjTv, competitionBean.getStartdatetime() + "至" + competitionBean.getEnddatetime() + "（" + competitionBean.getDays() + "天）");
            setTextString(addressTv, competitionBean.getHostaddress());
            meetingDetailsFragment.setContent(competitionBean.getCompetcontent());
            // For state "2" the bar is always shown: style 1 with isapply not "0" gets the
            // view-entry label, and every other case gets the sign-up label. For other states the
            // bar appears, with the view-entry label, only when isapply is non-empty and not "0";
            // otherwise it is hidden.
            if ("2".equals(competitionBean.getCompetstate())) {
                if ("1".equals(competitionBean.getCompetstyle()) && !"0".equals(competitionBean.getIsapply())) {
                    subBtn.setText("查看报名详情");
                } else {
                    subBtn.setText("立即报名");
                }
                btnLayout.setVisibility(View.VISIBLE);
            } else {
                if (!TextUtils.isEmpty(competitionBean.getIsapply()) && !"0".equals(competitionBean.getIsapply())) {
                    btnLayout.setVisibility(View.VISIBLE);
                    subBtn.setText("查看报名详情");
                } else {
                    btnLayout.setVisibility(View.GONE);
                }
            }
            // The look_over extra hides the bar whatever the state rules above decided.
            if (getIntent().getBooleanExtra("look_over", false)){
                btnLayout.setVisibility(View.GONE);
            }
            // A non-empty file list refreshes the attachment adapter; a null or empty one switches
            // that fragment to its empty view.
            if (competitionBean.getFilelist() != null && competitionBean.getFilelist().size() > 0) {
                annexListFragment.mAdapter.refresh(competitionBean.getFilelist());
            } else {
                annexListFragment.setEmpty();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void load(String router) {
        if ("meeting_load".equals(router)) {
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        MyActivityManager.getInstance().removeActivity("CompetitionDetailsActivity");
    }

    private void showPopwindow() {
        // Does nothing before the first detail response, since the popup text comes from
        // competitionBean.
        if (competitionBean == null) {
            return;
        }
        contentView = LayoutInflater.from(mContext).inflate(R.layout.competition_pop, null);
        contentView.findViewById(R.id.closeImg).setOnClickListener((view) -> {
            popupWindow.dismiss();
        });
        TextView ssyqTv = contentView.findViewById(R.id.ssyqTv);
        TextView noticeTv = contentView.findViewById(R.id.noticeTv);
        setTextString(ssyqTv, competitionBean.getCompettitle());
        if (!TextUtils.isEmpty(competitionBean.getCompetnotice())) {
            // The notice HTML is rendered with an image getter bound to the target view and a
            // custom tag handler; an empty notice leaves the layout's own text.
            noticeTv.setText(Html.fromHtml(competitionBean.getCompetnotice(),
                    new MImageGetter(mContext, noticeTv), new DetailTagHandler(mContext)));
        }
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopAlpha(1.0f);
            }
        });
        // Focusable with a background drawable and outside touch enabled lets a tap outside or
        // back dismiss the popup, and that triggers the alpha restore below.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Dims the activity window to 0.7 while the popup is open; onDismiss sets it back to 1.0.
        setPopAlpha(0.7f);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    private void setPopAlpha(float alpha) {
        // Changes the alpha of the activity's whole window, not just the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Builds the notice-and-consent dialog. The notice body comes from competitionBean, while the
     * title and terms text load asynchronously through getNoticeFillin and may appear after the
     * dialog is shown.
     */
    private void customDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.saishishuoming_dialog, null);
        builder.setView(view);
        TextView contentTv = view.findViewById(R.id.contentTv);
        TextView tbxzTv = view.findViewById(R.id.tbxzTv);
        TextView dsxzTv = view.findViewById(R.id.dsxzTv);
        getNoticeFillin(tbxzTv, dsxzTv);
        CheckBox checkbox = view.findViewById(R.id.checkbox);
        if (!TextUtils.isEmpty(competitionBean.getCompetnotice())) {
            contentTv.setText(Html.fromHtml(competitionBean.getCompetnotice(),
                    new MImageGetter(mContext, contentTv), new DetailTagHandler(mContext)));
        }
        AlertDialog dialog = builder.show();
        // The division runs before the multiplication, so a width of 1080 gives 180 × 5 = 900, and
        // 1000 gives 166 × 5 = 830.
        dialog.getWindow().setLayout(UIUtil.getScreenWidth(mContext) / 6 * 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        view.findViewById(R.id.cancelBtv).setOnClickListener((View v) -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.submitBtv).setOnClickListener((View v) -> {
            // If the box is unchecked, the code shows a toast naming the loaded intro text, or a
            // default title, and returns with the dialog still open.
            if (!checkbox.isChecked()) {
                if (contentBean != null && !TextUtils.isEmpty(contentBean.getContentintro())) {
                    showToast("请确认已认真阅读《" + contentBean.getContentintro() + "》!");
                } else {
                    showToast("请确认已认真阅读《填报须知》!");
                }
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", competitionBean);
            // Style "1" opens LiveCreateCompetitionActivity and any other style opens
            // CompetitionSignUpActivity; both receive the whole bean under "bean".
            if ("1".equals(competitionBean.getCompetstyle())) {
                goNewActivity(LiveCreateCompetitionActivity.class, bundle);
            } else {
                goNewActivity(CompetitionSignUpActivity.class, bundle);
            }
            dialog.dismiss();
        });
    }

    /**
     * 获取大赛填报须知
     */
    private void getNoticeFillin(TextView tbxzTv, TextView dsxzTv) {
        // Fetches the content stored under the key "dstbxzqr". Empty data leaves both views
        // unchanged, and a bean without content falls back to the default title and the string
        // resource.
        HttpUrlConfig.getUContent(this, "dstbxzqr").execute(new MyStrCallback(this, false) {
            @Override
            public void parseJsonData(String data) {
                if (!StringUtils.isEmpty(data)) {
                    contentBean = JSON.parseObject(data, UContentBean.class);
                    if (contentBean != null && contentBean.getContent() != null) {
                        tbxzTv.setText(contentBean.getContentintro() != null ? Html.fromHtml(contentBean.getContentintro()) : "填报须知");
                        dsxzTv.setText(Html.fromHtml(contentBean.getContent()));
                    } else {
                        tbxzTv.setText("填报须知");
                        dsxzTv.setText(getString(R.string.dasaixuzhi));
                    }
                }
            }
        });
    }
}
