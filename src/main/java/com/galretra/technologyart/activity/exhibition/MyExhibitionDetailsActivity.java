/*
 * Loads one exhibition registration from the server, using the application id passed in the
 * intent, and fills a detail screen from the reply. setData first picks a waiting, passed or
 * rejected layout from the assist audit status, then applies overrides for exhibition status and
 * pay stage. The parsed bean and the exhibition id and status copied from it are shared fields,
 * read later by the click handlers and the network actions. EventBus events from child screens
 * either update the product and certificate counts in place or trigger a full reload. Click
 * handlers open related screens, show the pay dialog, or confirm and then post a cancel or reapply
 * request.
 */
package com.galretra.technologyart.activity.exhibition;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.galretra.technologyart.R;
import com.galretra.technologyart.adapter.BoothTagAdapter;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.exhibition.MyExhibitionDetailsBean;
import com.galretra.technologyart.event.NumEvent;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.ExhibitionPayDialog;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views are injected through the Butter Knife annotations below. The non-view fields are filled
 * from the intent and from the server reply.
 */
public class MyExhibitionDetailsActivity extends BaseActivity {

    @BindView(R.id.exhibitionOneTv)
    TextView exhibitionOneTv;
    @BindView(R.id.exhibitionTwoTv)
    TextView exhibitionTwoTv;
    @BindView(R.id.exhibitionStateTv)
    TextView exhibitionStateTv;
    @BindView(R.id.gsmcTv)
    TextView gsmcTv;
    @BindView(R.id.ssztTv)
    TextView ssztTv;
    @BindView(R.id.mbxxTv)
    TextView mbxxTv;
    @BindView(R.id.sqzwTv)
    TextView sqzwTv;
    @BindView(R.id.zwbzTv)
    TextView zwbzTv;
    @BindView(R.id.gsjsTv)
    TextView gsjsTv;
    @BindView(R.id.zyplTv)
    TextView zyplTv;
    @BindView(R.id.ssqyTv)
    TextView ssqyTv;
    @BindView(R.id.xxdzTv)
    TextView xxdzTv;
    @BindView(R.id.dianHuaTv)
    TextView dianHuaTv;
    @BindView(R.id.chuanZhenTv)
    TextView chuanZhenTv;
    @BindView(R.id.lxrTv)
    TextView lxrTv;
    @BindView(R.id.shouJiTv)
    TextView shouJiTv;
    @BindView(R.id.dzyjTv)
    TextView dzyjTv;
    @BindView(R.id.wzTv)
    TextView wzTv;
    @BindView(R.id.ybTv)
    TextView ybTv;
    @BindView(R.id.logoImg)
    ImageView logoImg;
    @BindView(R.id.zuoPinTv)
    TextView zuoPinTv;
    @BindView(R.id.zhengJianTv)
    TextView zhengJianTv;
    @BindView(R.id.jbrqTv)
    TextView jbrqTv;
    @BindView(R.id.bmsjTv)
    TextView bmsjTv;
    @BindView(R.id.cancelSignBtn)
    ButtonView cancelSignBtn;
    @BindView(R.id.modifyBtn)
    ButtonView modifyBtn;
    @BindView(R.id.payBtn)
    ButtonView payBtn;
    @BindView(R.id.ywyLayout)
    LinearLayout ywyLayout;
    @BindView(R.id.exhibitionImg)
    RadiusImageView exhibitionImg;
    @BindView(R.id.stateImg)
    ImageView stateImg;
    @BindView(R.id.exhibitionTitle)
    TextView exhibitionTitle;
    @BindView(R.id.titlebar_right)
    TextView titlebarRight;
    @BindView(R.id.ckxg1)
    TextView ckxg1;
    @BindView(R.id.boothFl)
    FlowTagLayout boothFl;
    @BindView(R.id.zfLayout)
    RelativeLayout zfLayout;
    @BindView(R.id.exhibitionyufTv)
    TextView exhibitionyufTv;
    @BindView(R.id.exhibitionwkTv)
    TextView exhibitionwkTv;
    @BindView(R.id.exhibitionyifTv)
    TextView exhibitionyifTv;
    @BindView(R.id.jftsTv)
    TextView jftsTv;
    @BindView(R.id.fdshLayout)
    LinearLayout fdshLayout;
    @BindView(R.id.zuoPinLayout)
    LinearLayout zuoPinLayout;
    @BindView(R.id.zhengJianLayout)
    LinearLayout zhengJianLayout;
    @BindView(R.id.ckxg2)
    TextView ckxg2;
    @BindView(R.id.logoLayout)
    LinearLayout logoLayout;
    @BindView(R.id.exhibitonLayout)
    LinearLayout exhibitonCard;
    @BindView(R.id.jfxqTv)
    TextView jfxqTv;
    @BindView(R.id.reApplyBtn)
    ButtonView reApplyBtn;
    @BindView(R.id.bhLayout)
    RelativeLayout bhLayout;
    /**
     * Built once in initViews and reused by goPay on every pay click.
     */
    private ExhibitionPayDialog mExhibitionPayDialog;

    /**
     * Read from the intent in loadData. It keys the detail request and the cancel and reapply
     * requests, and it is passed as an extra to most child screens.
     */
    private String exhibitionapplyid;

    /**
     * Stays null until a reply parses to a non-null bean, and is replaced on each reload.
     */
    private MyExhibitionDetailsBean mMyExhibitionDetailsBean;
    /**
     * Copied from the bean in setData. The value "3" makes setData relabel the view links and
     * makes getBundle mark child screens as look_over.
     */
    private String exhibitionstatus;
    /**
     * Copied from the bean in setData. It is sent with the cancel and reapply requests and passed
     * to child screens.
     */
    private String exhibitionid;
    private String statestr;
    private String colorid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_exhibition_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registered under this string key, and onDestroy removes it with the same literal, so the
        // two strings must stay identical.
        MyActivityManager.getInstance().addActivity("MyExhibitionDetailsActivity", this);
        initTitleView("我的报名详情");
        // Pairs with the unregister in onDestroy. Both @Subscribe methods below receive events
        // only between these two calls.
        EventBus.getDefault().register(this);

        // Created before loadData so that the dialog already exists when a later pay click reaches
        // goPay.
        mExhibitionPayDialog = new ExhibitionPayDialog(mContext);

        loadData();
    }

    /**
     * Re-reads the intent extras on every call, so a reload triggered by an event fetches the same
     * application again. An empty or missing id shows a toast and closes the screen without
     * sending a request.
     */
    private void loadData() {
        exhibitionapplyid = getIntent().getStringExtra("exhibitionapplyid");
        statestr = getIntent().getStringExtra("statestr");
        colorid = getIntent().getStringExtra("colorid");
        if (TextUtils.isEmpty(exhibitionapplyid)) {
            showToast("id为空");
            finish();
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("exhibitionapplyid", exhibitionapplyid);

        // The callback receives the reply body. fastjson maps it onto the bean, and a null result
        // skips rendering, so the layout keeps its defaults.
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getExhibitUserApplyInfo(), params, mContext)
                .execute(new MyStrCallback(this) {
                    @Override
                    public void parseJsonData(String result) {
                        mMyExhibitionDetailsBean = JSON.parseObject(result, MyExhibitionDetailsBean.class);
                        if (mMyExhibitionDetailsBean != null) {
                            setData();
                        }
                    }
                });
    }

    /**
     * Order matters here: the status methods run first, and the later exhibition status "3" and
     * pay stage "4" checks override the visibility and image those methods set.
     */
    private void setData() {
        // The contract link in the title bar appears only when the contract is related and also
        // confirmed, with both flags equal to "1".
        if ("1".equals(mMyExhibitionDetailsBean.getIsrelatedcontract())) {
            if ("1".equals(mMyExhibitionDetailsBean.getContractconfirm())) {
                titlebarRight.setVisibility(View.VISIBLE);
                titlebarRight.setText("参展协议");
            }
        }
        // A constant value of "1" shows the product and certificate sections. The same value is
        // passed as contentshow to the sign-up screen on modify.
        if ("1".equals(mMyExhibitionDetailsBean.getConstant_value())) {
            zuoPinLayout.setVisibility(View.VISIBLE);
            zhengJianLayout.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(mMyExhibitionDetailsBean.getProductintroductiontips())) {
                // The tip view has no bound field, so it is looked up here each time a tip is
                // present.
                TextView tipTv = findViewById(R.id.tipTv);
                tipTv.setVisibility(View.VISIBLE);
                tipTv.setText(mMyExhibitionDetailsBean.getProductintroductiontips());
            }

            if (!TextUtils.isEmpty(mMyExhibitionDetailsBean.getLogothumbpath())) {
                logoLayout.setVisibility(View.VISIBLE);
                // The bean holds a relative path, and the ADDRESS_FILE prefix turns it into the
                // full URL. Here the thumbnail is shown, while the click preview uses the full
                // logo file path.
                GlideUtil.loadImg(mContext, HttpUrlConfig.ADDRESS_FILE + mMyExhibitionDetailsBean.getLogothumbpath(), logoImg);
            }
        } else {
            zuoPinLayout.setVisibility(View.GONE);
            zhengJianLayout.setVisibility(View.GONE);
        }

        exhibitionid = mMyExhibitionDetailsBean.getExhibitionid();
        exhibitionstatus = mMyExhibitionDetailsBean.getExhibitionstatus();

        // Filled first, but examineWait hides this view and moves the apply time to
        // exhibitionTwoTv.
        exhibitionOneTv.setText("报名时间：" + mMyExhibitionDetailsBean.getApplytime());
        // Mapping: "0", "3", "4", "5" and "7" count as waiting, "1" and "6" as passed, and "2" as
        // rejected. Any other value, including null, runs none of the three, and the state views
        // keep their layout defaults.
        if ("0".equals(mMyExhibitionDetailsBean.getAssistauditstatus())
                || "3".equals(mMyExhibitionDetailsBean.getAssistauditstatus())
                || "4".equals(mMyExhibitionDetailsBean.getAssistauditstatus())
                || "5".equals(mMyExhibitionDetailsBean.getAssistauditstatus())
                || "7".equals(mMyExhibitionDetailsBean.getAssistauditstatus())) {
            examineWait();
        } else if ("1".equals(mMyExhibitionDetailsBean.getAssistauditstatus())
                || "6".equals(mMyExhibitionDetailsBean.getAssistauditstatus())) {
            examinePass();
        } else if ("2".equals(mMyExhibitionDetailsBean.getAssistauditstatus())) {
            examineReject();
        }

        // Runs after the status methods, so it hides bhLayout and zfLayout even when examineReject
        // or examinePass has just made them visible.
        if ("3".equals(exhibitionstatus)) {
            ckxg1.setText("查看产品");
            ckxg2.setText("查看证件");
            findViewById(R.id.bhLayout).setVisibility(View.GONE);
            zfLayout.setVisibility(View.GONE);
        }

        // Replaces whatever state image the status method chose.
        if ("4".equals(mMyExhibitionDetailsBean.getPaystage())) {
            stateImg.setImageResource(R.drawable.baomingchenggongx);
        }

        setTextString(gsmcTv, mMyExhibitionDetailsBean.getCompanyname());
        setTextString(ssztTv, mMyExhibitionDetailsBean.getOrganname());
        setTextString(mbxxTv, mMyExhibitionDetailsBean.getCompanyfascia());
        setTextString(sqzwTv, mMyExhibitionDetailsBean.getBoothnum());
        setTextString(zwbzTv, mMyExhibitionDetailsBean.getApplyremark());
        setTextString(gsjsTv, mMyExhibitionDetailsBean.getCompanyintro());

        // Joins the subtypes with commas, so A, B and C give "A,B,C". A null or empty list leaves
        // zyplTv unchanged.
        List<MyExhibitionDetailsBean.CategorylistBean> categoryList = mMyExhibitionDetailsBean.getCategorylist();
        if (categoryList != null && categoryList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < categoryList.size(); i++) {
                if (i == 0) {
                    sb.append(categoryList.get(i).getSubtype());
                } else {
                    sb.append("," + categoryList.get(i).getSubtype());
                }
            }
            setTextString(zyplTv, sb.toString());
        }


        // The parts are joined with no separator, and any null part appears as the text "null"
        // through string concatenation.
        setTextString(ssqyTv, mMyExhibitionDetailsBean.getProvince()
                + mMyExhibitionDetailsBean.getCity()
                + mMyExhibitionDetailsBean.getArea());

        setTextString(xxdzTv, mMyExhibitionDetailsBean.getAddress());
        setTextString(dianHuaTv, mMyExhibitionDetailsBean.getFixphone());
        setTextString(chuanZhenTv, mMyExhibitionDetailsBean.getFax());
        setTextString(lxrTv, mMyExhibitionDetailsBean.getLinkmanname());
        setTextString(shouJiTv, mMyExhibitionDetailsBean.getLinkmanmobile());
        setTextString(dzyjTv, mMyExhibitionDetailsBean.getEmail());
        setTextString(wzTv, mMyExhibitionDetailsBean.getWebsite());
        setTextString(ybTv, mMyExhibitionDetailsBean.getPostcode());

        // The counts come from the list sizes, so 3 works give "3个产品". Later, NumEvent updates
        // these two views without a reload.
        List<?> worksdataList = mMyExhibitionDetailsBean.getWorksdatalist();
        if (worksdataList != null) {
            setTextString(zuoPinTv, worksdataList.size() + "个产品");
        }
        List<?> certificatedataList = mMyExhibitionDetailsBean.getCertificatedatalist();
        if (certificatedataList != null) {
            setTextString(zhengJianTv, certificatedataList.size() + "个证件");
        }
        // Both ranges are built from the raw date strings around the "至" separator, with no
        // formatting.
        setTextString(jbrqTv, "开展日期：" + mMyExhibitionDetailsBean.getStartdate() + "至" + mMyExhibitionDetailsBean.getEnddate());
        setTextString(bmsjTv, "报名日期：" + mMyExhibitionDetailsBean.getEnterforstarttime() + "至" + mMyExhibitionDetailsBean.getEnterforendtime());

        setTextString(exhibitionTitle, mMyExhibitionDetailsBean.getExhibitionname());
        // The exhibition cover uses the same ADDRESS_FILE prefix as the logo.
        GlideUtil.loadImg(mContext, HttpUrlConfig.ADDRESS_FILE + mMyExhibitionDetailsBean.getAppthumbpath(), exhibitionImg);

    }

    //审核中
    private void examineWait() {
        // All waiting statuses share the "dai" image. Status "7" gets its own text and shows the
        // payment-record link. Statuses "3" and "5" take the ddzgmsh string, and "0" and "4" take
        // ddzzdw.
        exhibitionOneTv.setVisibility(View.GONE);
        exhibitionTwoTv.setText("报名时间：" + mMyExhibitionDetailsBean.getApplytime());

        if ("7".equals(mMyExhibitionDetailsBean.getAssistauditstatus())) {
            exhibitionStateTv.setText("变更被驳回");
            jfxqTv.setVisibility(View.VISIBLE);
        } else {
            exhibitionStateTv.setText(("3".equals(mMyExhibitionDetailsBean.getAssistauditstatus())
                    || "5".equals(mMyExhibitionDetailsBean.getAssistauditstatus())) ? getString(R.string.ddzgmsh) : getString(R.string.ddzzdw));
        }
        stateImg.setImageResource(R.drawable.dai);
    }

    //审核驳回
    private void examineReject() {
        // The audit content is shown as the reject reason in exhibitionTwoTv. The bhLayout shown
        // here is hidden again by setData when the exhibition status is "3".
        exhibitionStateTv.setText(getString(R.string.bbh));
        findViewById(R.id.fdshLayout).setVisibility(View.VISIBLE);
        findViewById(R.id.zwLayout).setVisibility(View.GONE);
        findViewById(R.id.zwTv).setVisibility(View.GONE);
        exhibitionTwoTv.setText("驳回原因：" + mMyExhibitionDetailsBean.getAuditcontent());
        stateImg.setImageResource(R.drawable.baomingweitongguo);
        findViewById(R.id.bhLayout).setVisibility(View.VISIBLE);
    }

    //审核通过
    private void examinePass() {
        // When both record notes are non-empty they are joined with a full-width comma. Otherwise
        // the pay stage note is shown alone.
        if (!TextUtils.isEmpty(mMyExhibitionDetailsBean.getRecordnamenote())
                && !TextUtils.isEmpty(mMyExhibitionDetailsBean.getRecordamountstatusnote())) {
            exhibitionStateTv.setText(mMyExhibitionDetailsBean.getRecordnamenote() + "，" + mMyExhibitionDetailsBean.getRecordamountstatusnote());
        } else {
            exhibitionStateTv.setText(mMyExhibitionDetailsBean.getPaystagenote());
        }
        jfxqTv.setVisibility(View.VISIBLE);
        // Booth tags are added only for a non-empty list, and a new adapter is attached on each
        // call, so a reload does not append to the old tags.
        if (mMyExhibitionDetailsBean.getApplyboothlist() != null && mMyExhibitionDetailsBean.getApplyboothlist().size() > 0) {
            BoothTagAdapter adapter = new BoothTagAdapter(mContext);
            boothFl.setAdapter(adapter);
            adapter.addTags(mMyExhibitionDetailsBean.getApplyboothlist());
        }

        // A prepay flag of "1" splits the amount into a deposit and a final payment, each with its
        // own deadline. An empty paid amount is shown as "0". Otherwise only a single total line
        // is written.
        if ("1".equals(mMyExhibitionDetailsBean.getIsprepay())) {
            ywyLayout.setVisibility(View.VISIBLE);
            exhibitionTwoTv.setText("总金额：￥" + mMyExhibitionDetailsBean.getAssistcountamount());

            setTextString(exhibitionyufTv, "预付款：￥" + mMyExhibitionDetailsBean.getPrepayamount() + " （请于" + mMyExhibitionDetailsBean.getBeforetime() + "前结清）");
            setTextString(exhibitionwkTv, mMyExhibitionDetailsBean.getFinalprepayamount() + " （请于" + mMyExhibitionDetailsBean.getFinaltime() + "前结清）");

            exhibitionyifTv.setText(TextUtils.isEmpty(mMyExhibitionDetailsBean.getPaidamount()) ? "0" : mMyExhibitionDetailsBean.getPaidamount());
        } else {
            exhibitionTwoTv.setText("缴费金额：￥" + mMyExhibitionDetailsBean.getAssistcountamount());
        }

        findViewById(R.id.fdshLayout).setVisibility(View.VISIBLE);


        // A record amount status of "1" opens the payment area. Record names "1" and "7" also show
        // the reapply button.
        if ("1".equals(mMyExhibitionDetailsBean.getRecordamountstatus())) {
            stateImg.setImageResource(R.drawable.dai);

            zfLayout.setVisibility(View.VISIBLE);
            if ("1".equals(mMyExhibitionDetailsBean.getRecordname())
                    || "7".equals(mMyExhibitionDetailsBean.getRecordname())) {
                reApplyBtn.setVisibility(View.VISIBLE);
            }
            // only recordname "6" shows the amount to pay
            switch (String.valueOf(mMyExhibitionDetailsBean.getRecordname())) {
                case "1":
                    // All switch cases share one scope, so the variable declared in case "1" is
                    // visible in the later cases. Each case assigns it before any read, which
                    // keeps Java's definite-assignment rule satisfied.
                    String recordamount = mMyExhibitionDetailsBean.getPrepayamount();
                    break;
                case "2":
                    recordamount = mMyExhibitionDetailsBean.getRecordamount();
                    break;
                case "3":
                    recordamount = mMyExhibitionDetailsBean.getFinalprepayamount();
                    break;
                case "4":
                    recordamount = mMyExhibitionDetailsBean.getRecordamount();
                    break;
                case "5":
                    recordamount = mMyExhibitionDetailsBean.getRecordamount();
                    break;
                case "6":
                    recordamount = mMyExhibitionDetailsBean.getRecordamount();

                    // With a booth value of 2 and a record amount of 3000, the tip reads
                    // "您被分配了2个展位，需支付：￥3000".
                    jftsTv.setVisibility(View.VISIBLE);
                    jftsTv.setText("您被分配了" + mMyExhibitionDetailsBean.getBoothvalue() + "个展位，需支付：￥" + recordamount);

                    break;
            }
        } else if ("2".equals(mMyExhibitionDetailsBean.getRecordamountstatus())) {
            // Status "2" only changes the image and leaves the payment area as the layout has it.
            stateImg.setImageResource(R.drawable.dai);
        }
    }

    /**
     * Updates the counts in place with no server call. The type "opus" sets the product count, and
     * any other type sets the certificate count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateOpOrCe(NumEvent event) {
        if (event != null) {

            if ("opus".equals(event.getType())) {
                setTextString(zuoPinTv, event.getNum() + "个产品");
            } else {
                setTextString(zhengJianTv, event.getNum() + "个证件");
            }
        }
    }

    /**
     * EventBus delivers by parameter type, so this overload receives only String events. Only a
     * string equal to this screen's registry key triggers a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateOpOrCe(String activity) {
        if ("MyExhibitionDetailsActivity".equals(activity)) {
            loadData();
        }
    }

    //取消和重新申请 1  重新申请 0 是取消
    private void operationOrder(String operation) {
        Map<String, String> params = new ArrayMap<>();
        String httpUrl;
        // An operation of "0" posts to the cancel URL, and any other value posts to the reapply
        // URL. On success the screen sets the list screen's static isLoad flag to true and then
        // closes.
        if ("0".equals(operation)) {
            httpUrl = HttpUrlConfig.getExhibitCancelapply();
        } else {
            httpUrl = HttpUrlConfig.getExhibitReApplyUrl();
        }
        params.put("exhibitionapplyid", exhibitionapplyid);
        params.put("exhibitionid", exhibitionid);
        HttpUrlConfig.getCommPostRequest(httpUrl, params, mContext).execute(new MyStrCallback(mContext) {
            @Override
            public void parseJsonData(String result) {
                showToast("操作成功");
                MyExhibitionListActivity.isLoad = true;
                finish();
            }
        });

    }

    @SingleClick
    @OnClick({R.id.cancelSignBtn, R.id.modifyBtn, R.id.payBtn, R.id.logoImg, R.id.zuoPinLayout, R.id.zhengJianLayout, R.id.titlebar_right, R.id.exhibitonLayout, R.id.jfxqTv, R.id.reApplyBtn})
    public void onClick(View view) {
        // Starts empty. Some cases replace it with getBundle, which adds look_over only when the
        // exhibition status is "3".
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.reApplyBtn:
                cancelOrReApply("1");
                break;
            case R.id.cancelSignBtn:
                // Cancel and reapply both go through a confirmation dialog before any request is
                // sent.
                cancelOrReApply("0");

                break;
            case R.id.jfxqTv:
                bundle.putString("exhibitionapplyid", exhibitionapplyid);
                goNewActivity(ExhibitionPayRecordListActivity.class, bundle);
                break;
            case R.id.modifyBtn:
                bundle.putString("exhibitionid", exhibitionid);
                bundle.putString("exhibitionapplyid", exhibitionapplyid);
                // The modify flag, the content flag and the tips let the sign-up screen open in
                // edit mode for this application.
                bundle.putBoolean("ismodify", true);
                bundle.putString("contentshow", mMyExhibitionDetailsBean.getConstant_value());
                bundle.putString("productintroductiontips", mMyExhibitionDetailsBean.getProductintroductiontips());
                goNewActivity(ExhibitionSignUpActivity.class, bundle);
                break;
            case R.id.payBtn:
                goPay();
                break;
            case R.id.exhibitonLayout:
                bundle = getBundle();
                // Forces look_over to true whatever the exhibition status, unlike the product and
                // certificate screens.
                bundle.putBoolean("look_over", true);
                goNewActivity(ExhibitionDetailsActivity.class, bundle);
                break;
            case R.id.logoImg:
                List<LocalMedia> mediaList = new ArrayList<>();
                // Builds a single-item list from the full logo path, which the preview opens at
                // index 0.
                mediaList.add(new LocalMedia(HttpUrlConfig.ADDRESS_FILE + mMyExhibitionDetailsBean.getLogofilepath(), 0L, 1, null));
                PictureSelector.create(MyExhibitionDetailsActivity.this)
                        .themeStyle(R.style.pictureSelectorStyle)
                        .openExternalPreview(0, mediaList);
                break;
            case R.id.zuoPinLayout:
                bundle = getBundle();
                bundle.putString("assistid", mMyExhibitionDetailsBean.getAssistid());
                bundle.putString("productintroductiontips", mMyExhibitionDetailsBean.getProductintroductiontips());
                goNewActivity(OpusListActivity.class, bundle);
                break;
            case R.id.zhengJianLayout:
                bundle = getBundle();
                bundle.putString("assistid", mMyExhibitionDetailsBean.getAssistid());
                goNewActivity(CettificateListActivity.class, bundle);
                break;
            case R.id.titlebar_right:
                // The contract screen always receives look_over as true, together with both ids.
                bundle.putString("exhibitionid", exhibitionid);
                bundle.putString("exhibitionapplyid", exhibitionapplyid);
                bundle.putBoolean("look_over", true);
                goNewActivity(ExhibitionContractActivity.class, bundle);
                //合同
                break;
        }
    }

    /**
     * Only the confirm button runs operationOrder, and the cancel button just dismisses. The
     * message depends on whether the operation is "0" (cancel) or any other value (reapply).
     */
    private void cancelOrReApply(String operation) {
        String msg;
        if ("0".equals(operation)) {
            msg = "确定取消展会报名吗？";
        } else {
            msg = "确定发起展位重新分配申请吗?确定后将由招展单位重新为您分配展位。";
        }
        DialogLoader.getInstance().showConfirmDialog(
                this,
                "提示",
                msg,
                "确定",
                (dialog, which) -> {
                    dialog.dismiss();
                    operationOrder(operation);
                },
                "取消",
                (dialog, which) -> dialog.dismiss());
    }

    private void goPay() {
        // Record names "6" and "7" open the contract or payment-info view with the record amount.
        // Every other value opens the normal pay dialog with the whole bean.
        if ("7".equals(mMyExhibitionDetailsBean.getRecordname())
                || "6".equals(mMyExhibitionDetailsBean.getRecordname())) {
            mExhibitionPayDialog.seeContractOrPayinfo(mMyExhibitionDetailsBean, mMyExhibitionDetailsBean.getRecordamount());
        } else {
            mExhibitionPayDialog.showPayDialog(mMyExhibitionDetailsBean);
        }
    }

    /**
     * Shared by the product and certificate list screens. It carries both ids and sets look_over
     * only for exhibition status "3".
     */
    private Bundle getBundle() {
        Bundle bundle = new Bundle();
        if ("3".equals(exhibitionstatus)) {
            bundle.putBoolean("look_over", true);
        }
        bundle.putString("exhibitionid", exhibitionid);
        bundle.putString("exhibitionapplyid", exhibitionapplyid);
        return bundle;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this screen and removes it from the activity registry under the
        // same key it was added with.
        EventBus.getDefault().unregister(this);
        MyActivityManager.getInstance().removeActivity("MyExhibitionDetailsActivity");
    }
}
