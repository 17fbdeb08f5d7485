/*
 * Shows one training event's details: the training id arrives as the intent extra "trainingid", a
 * signed POST fetches the record, and the parsed TrainBean fills the header text views, the image
 * and three tabs (details text, attachment list, related-info list). The isLoad flag links
 * onResume, the click handler and the network callback. Data is fetched on the first resume and
 * again after the user leaves for login or the entry form, but not on a plain resume after a good
 * load. An EventBus "train_load" message also forces a refresh; the bus registration made in
 * initViews is undone in onDestroy.
 */
package com.galretra.technologyart.activity.Train;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.SignatureUtil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.adapter.CommPagerAdapter;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.TrainBean;
import com.galretra.technologyart.door.aboutUs.RelatedBusinessInformationListFragment;
import com.galretra.technologyart.fragment.other.AnnexListFragment;
import com.galretra.technologyart.fragment.other.MeetingDetailsFragment;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.tablayout.SlidingTabLayout;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 培训详情
 */
public class TrainDetailsActivity extends BaseActivity {

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.upperlimit)
    TextView upperlimit;
    @BindView(R.id.trainingtype)
    TextView trainingtype;
    @BindView(R.id.fbrqTv)
    TextView fbrqTv;
    @BindView(R.id.trainingtheme)
    TextView trainingtheme;
    @BindView(R.id.hylxTv)
    TextView hylxTv;
    @BindView(R.id.jbrqTv)
    TextView jbrqTv;
    @BindView(R.id.bdddTv)
    TextView bdddTv;
    @BindView(R.id.organizer_tv)
    TextView organizer_tv;
    @BindView(R.id.sponsor)
    TextView sponsor;
    @BindView(R.id.price)
    TextView price;
    /**
     * Tab titles, paired with fragments by position, so title i must match fragment i added in
     * initFragment.
     */
    private List<String> titles = new ArrayList<>();
    @BindView(R.id.sliding_tabs)
    SlidingTabLayout mSlidingTab;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.tab_pager)
    ViewPager mTabPager;
    private MeetingDetailsFragment meetingDetailsFragment;
    private AnnexListFragment annexListFragment;
    private CommPagerAdapter mAdapter;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    /**
     * Container of the sign-up button, looked up by hand in initFragment rather than bound;
     * setData shows it only for open trainings the user has not yet applied to.
     */
    private View btnLayout;
    private String trainingid;
    private TrainBean trainBean;
    /**
     * True means the next onResume should refetch; it is cleared only after a response parses to a
     * non-null bean.
     */
    private boolean isLoad;
    @BindView(R.id.zhanHuiImg)
    RadiusImageView zhanHuiImg;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("培训详情");
        subBtn.setText("立即报名");
        isLoad = true;
        EventBus.getDefault().register(this);
        // Read before initFragment runs, because the related-info tab is built with this id.
        trainingid = getIntent().getStringExtra("trainingid");
        initFragment();
    }


    /**
     * Builds three tabs in fixed order: details, attachments, then related info (type "8" with
     * this training's id). The first two fragments are kept in fields so setData can push content
     * into them later.
     */
    private void initFragment() {
        btnLayout =  findViewById(R.id.btnLayout);
        titles.add("详情");
        titles.add("附件");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(meetingDetailsFragment = new MeetingDetailsFragment());
        fragments.add(annexListFragment = new AnnexListFragment());
        titles.add(getString(R.string.xgzx));
        fragments.add(RelatedBusinessInformationListFragment.newInstance("8",trainingid));
        mAdapter = new CommPagerAdapter(this, titles, fragments);
        mTabPager.setAdapter(mAdapter);
        mSlidingTab.setViewPager(mTabPager);
    }


    /**
     * Users without a token go to login; others open the entry form with the current TrainBean
     * under the key "bean". Both branches set isLoad so the details are fetched again on return,
     * picking up a new login or a new application id.
     */
    @SingleClick
    @OnClick(R.id.subBtn)
    public void onClick(View view) {
        if (StringUtils.isEmpty(SPutil.getLogingMessage("token"))) {
            isLoad = true;
            goNewActivity(LoginActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean",trainBean);
            isLoad = true;
            goNewActivity(TrainEntryformActivity.class,bundle);
        }
    }

    /**
     * Refetches only while isLoad is set; see that field for when it is cleared.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isLoad) {
            loadData();
        }
    }

    /**
     * A missing id ends the screen with a toast instead of sending a request.
     */
    private void loadData() {
        if (trainingid == null) {
            showToast("trainingid为空");
            finish();
            return;
        }
        Map<String, String> mapParams = new ArrayMap<>();
        mapParams.put("trainingid", trainingid);
        // The signing helper returns a map holding an "android_sign" entry; that value is moved
        // into the "sign" header and removed, so only the remaining entries are sent as form
        // params.
        Map<String, String> sign = SignatureUtil.getSignatureNew(mapParams);
        String signValue = sign.get("android_sign");
        sign.remove("android_sign");
        // Tagged with the activity so requests from this screen can be grouped by it.
        OkGo.<String>post(HttpUrlConfig.train_gettraininginfo())
                .tag(this)
                .headers("sign", signValue)
                .params(sign)
                .execute(new MyStrCallback(this) {
                    @Override
                    public void parseJsonData(String result) {
                        trainBean = JSON.parseObject(result, TrainBean.class);
                        // A null parse leaves isLoad true so the next resume tries again; setData
                        // ignores the null bean.
                        isLoad = trainBean == null;
                        setData();
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Copies bean fields into the views and tabs; does nothing when trainBean is null.
     */
    private void setData() {
        if (trainBean != null) {
            // The image URL is the file host prefix followed by the record's relative file path.
            GlideUtil.loadImg(this, HttpUrlConfig.ADDRESS_FILE+trainBean.getFilepath(),zhanHuiImg);
            setTextString(titleTv,trainBean.getTrainingtitle());
            setTextString(organizer_tv,trainBean.getOrganizer());
            setTextString(sponsor,trainBean.getSponsor());
            setTextString(trainingtheme,trainBean.getTrainingtheme());
            setTextString(trainingtype,trainBean.getTrainingtype());
            setTextString(upperlimit,"限" + trainBean.getUpperlimit() + "人");
            // Type "1" shows the training type note; any other value, null included, shows the
            // specialty type name.
            String trainingtypename =  "1".equals(trainBean.getTrainingtype())?trainBean.getTrainingtypenote():trainBean.getSpecialtytypename();
            setTextString(trainingtype,trainingtypename);
            // An empty or "0" limit hides the label; a limit of "30" shows 限30人.
            if (!TextUtils.isEmpty(trainBean.getUpperlimit())&&!"0".equals(trainBean.getUpperlimit())) {
                upperlimit.setVisibility(View.VISIBLE);
                setTextString(upperlimit,"限" + trainBean.getUpperlimit() + "人");
            } else {
                upperlimit.setVisibility(View.GONE);
            }
            setTextString(price,"￥"+trainBean.getTrainingcost());
            setTextString(fbrqTv,"发布日期：" + trainBean.getReleasedate());
            setTextString(hylxTv,trainBean.getApplystartdate()+"至"+trainBean.getApplyenddate());
            setTextString(jbrqTv,trainBean.getTrainingstartdate()+"至"+trainBean.getTrainingenddate()+" (" + trainBean.getDaydiff() + "天)");
            // Location is province, city, area and street address joined with no separators.
            setTextString(bdddTv,trainBean.getTrainingprovince()+trainBean.getTrainingcity()+trainBean.getTrainingarea()+trainBean.getTrainingaddress());
            meetingDetailsFragment.setContent(trainBean.getTrainingcontent());
            // Sign-up is offered only when there is no application id for this training and the
            // status is "2"; otherwise the button area is hidden.
            if (TextUtils.isEmpty(trainBean.getTrainingapplicationid())&&"2".equals(trainBean.getTrainingstatus())) {
                btnLayout.setVisibility(View.VISIBLE);
            } else {
                btnLayout.setVisibility(View.GONE);
            }

            // A non-empty file list refreshes the attachment adapter; a null or empty list shows
            // that tab's empty state.
            if (trainBean.getFilelist() != null && trainBean.getFilelist().size() > 0) {
                annexListFragment.mAdapter.refresh(trainBean.getFilelist());
            } else {
                annexListFragment.setEmpty();
            }
        }
    }

    /**
     * Runs on the main thread for every String posted on the default bus; only "train_load"
     * triggers a refetch, and it does so whatever isLoad holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void load(String text) {
        if("train_load".equals(text)){
            loadData();
        }
    }

    /**
     * Balances the register in initViews so the bus stops delivering to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_train_details;
    }
}
