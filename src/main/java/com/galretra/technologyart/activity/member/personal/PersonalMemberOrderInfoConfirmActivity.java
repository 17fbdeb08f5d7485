/*
 * Shows a read-only summary of a personal membership application and lets the user pick how many
 * years to pay for. The summary is read from the static application bean that
 * PersonalOrdinaryBaseInfoActivity holds, and the chosen year count and total are written back
 * into that bean. The four photo lists arrive as intent extras. On submit, the bean is flattened
 * into a form map and the photos are attached on an IO thread. The request is then executed on the
 * main thread, and its response leads either to a confirmation toast, a success page or the
 * payment screen, after which the earlier application screens are closed.
 */
package com.galretra.technologyart.activity.member.personal;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.BigDecimalUtil;
import com.galretra.technologyart.Utils.EntityUtils;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.TransformationUtil;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.member.JoinMemberSuccessActivity;
import com.galretra.technologyart.activity.member.MyMemberActivity;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.bean.member.StudyBean;
import com.galretra.technologyart.bean.member.WorkAndStudyBean;
import com.galretra.technologyart.bean.member.WorkBean;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.NoScrollListView;
import com.galretra.technologyart.view.SuperTextView;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * 订单确认
 */
public class PersonalMemberOrderInfoConfirmActivity extends BasePictureSelectActivity {

    // AspectJ join point data for the @SingleClick advice on onClick
    private static Annotation onClickAnnotation;
    private static JoinPoint.StaticPart onClickStaticPart;

    /**
     * Avatar of the logged-in user, loaded from the cached login data rather than from the
     * application bean.
     */
    @BindView(R.id.heandImg)
    RadiusImageView heandImg;
    @BindView(R.id.realNameTv)
    TextView realNameTv;
    @BindView(R.id.conditionStv)
    TextView conditionStv;
    @BindView(R.id.hjqkStv)
    SuperTextView hjqkStv;
    @BindView(R.id.nameStv)
    SuperTextView nameStv;
    @BindView(R.id.sexStv)
    SuperTextView sexStv;
    @BindView(R.id.nationStv)
    SuperTextView nationStv;
    @BindView(R.id.patyStv)
    SuperTextView patyStv;
    @BindView(R.id.cardStv)
    SuperTextView cardStv;
    @BindView(R.id.phoneStv)
    SuperTextView phoneStv;
    @BindView(R.id.birthdayStv)
    SuperTextView birthdayStv;
    @BindView(R.id.educationDegreeStv)
    SuperTextView educationDegreeStv;
    @BindView(R.id.emailStv)
    SuperTextView emailStv;
    @BindView(R.id.careertitleStv)
    SuperTextView careertitleStv;
    @BindView(R.id.honoraryTitleStv)
    SuperTextView honoraryTitleStv;
    @BindView(R.id.websiteStv)
    SuperTextView websiteStv;
    @BindView(R.id.specialtytypenameStv)
    SuperTextView specialtytypenameStv;
    @BindView(R.id.workAndStudyTipTv)
    TextView workAndStudyTipTv;
    @BindView(R.id.studyAndWorkListView)
    NoScrollListView studyAndWorkListView;
    @BindView(R.id.companynameStv)
    SuperTextView companynameStv;
    @BindView(R.id.currentpositionStv)
    SuperTextView currentpositionStv;
    @BindView(R.id.workPhoneStv)
    SuperTextView workPhoneStv;
    @BindView(R.id.wpostcodeStv)
    SuperTextView wpostcodeStv;
    @BindView(R.id.workAddressStv)
    SuperTextView workAddressStv;
    @BindView(R.id.familyPhoneStv)
    SuperTextView familyPhoneStv;
    @BindView(R.id.hpostcodeStv)
    SuperTextView hpostcodeStv;
    @BindView(R.id.familyAddressStv)
    SuperTextView familyAddressStv;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.left_btn)
    TextView leftBtn;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.mainFzjgStv)
    SuperTextView mainFzjgStv;
    @BindView(R.id.qtFzjgTv)
    TextView qtFzjgTv;
    /**
     * Shown only when the application's member type is "12"; hidden otherwise, as laid out.
     */
    @BindView(R.id.codLayout)
    RelativeLayout codLayout;
    @BindView(R.id.titleinfoTv)
    TextView titleinfoTv;
    @BindView(R.id.graduateinfoTv)
    TextView graduateinfoTv;
    @BindView(R.id.mainscoreTv)
    TextView mainscoreTv;
    @BindView(R.id.codLine)
    View codLine;
    @BindView(R.id.codTv)
    TextView codTv;
    @BindView(R.id.zqwconditionStv)
    TextView zqwconditionStv;
    /**
     * Shown only when "zqw" is the main organ code or appears among the other organ codes.
     */
    @BindView(R.id.zqwLayout)
    RelativeLayout zqwLayout;
    @BindView(R.id.zqwcodLine)
    View zqwcodLine;
    @BindView(R.id.yxqTv)
    TextView yxqTv;
    /**
     * Per-year fee taken as text from the bean's memberfee field and multiplied by the year count.
     */
    private String unitPrice;
    /**
     * Last computed total; subData writes it back into the bean again before sending.
     */
    private String totalMoney;
    /**
     * Number of years being paid for; the minus and plus buttons keep it between 1 and 10 when
     * they step it.
     */
    private int years;
    /**
     * Photo lists read from intent extras in initPictureData; each is sent under the same key it
     * was read from, so zjz, sqzl, xlzm and zpxx round-trip unchanged.
     */
    private List<LocalMedia> mediaListZjz;
    private List<LocalMedia> mediaListSqzl;
    private List<LocalMedia> mediaListXlxg;
    private List<LocalMedia> mediaListZpxg;

    static {
        // Runs once per class load, so onClickStaticPart is set before any click builds a join
        // point from it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Describes onClick's signature as a static join point, which every click reuses instead
        // of rebuilding.
        Factory factory = new Factory("PersonalMemberOrderInfoConfirmActivity.java",
                PersonalMemberOrderInfoConfirmActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.galretra.technologyart.activity.member.personal.PersonalMemberOrderInfoConfirmActivity",
                        "android.view.View", "view", "", "void"), 381);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_member_order_info_confirm;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The four pickers are registered here, before initData, so they are in place when
        // initPictureData calls init20Picture.
        initTitleView("确认信息");
        recyclerViewList.add(recyclerView1);
        recyclerViewList.add(recyclerView2);
        recyclerViewList.add(recyclerView3);
        recyclerViewList.add(recyclerView4);
        initData();
        // Registered under its class name; onDestroy removes the same key.
        MyActivityManager.getInstance().addActivity("PersonalMemberOrderInfoConfirmActivity", this);
    }

    private void initData() {
        // The screen depends entirely on the shared static bean; without it there is nothing to
        // show, so the user is sent to the main screen with the back stack cleared and no view is
        // filled.
        if (PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean == null) {
            jumpToActivityAndClearTop(MainActivity.class);
            return;
        }
        // Text fields first, then the work and study list, then the photos taken from the intent.
        initBaseInfo();
        initWorkAndStudy();
        initPictureData();
    }

    /**
     * 计算会费
     */
    private void computeMemberMoney() {
        // If the year count in the bean is not an integer, the user is told the fee could not be
        // read and the screen closes. The buttons are still wired afterwards. Both buttons refuse
        // to change the count once the bean is marked as modified.
        try {
            // 获取年限
            years = Integer.parseInt(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getPay_yearnum());
            // 会员费用
            unitPrice = PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getMemberfee();
            // Shows the starting year count and total straight away, before any button is pressed.
            setMoney();
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showToast("会费获取失败，请稍后再试");
            finish();
        }

        // Minus button: stops at 1, so from years 2 one press gives 1 and the next only shows the
        // minimum-limit toast.
        leftBtn.setOnClickListener(v -> {
            if (PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.isIsmodify()) {
                showToast("您已缴费，不可以修改年限");
                return;
            }
            if (years > 1) {
                years--;
                setMoney();
            } else {
                showToast("已达最小年限");
            }
        });

        // Plus button: stops at 10, so from years 10 a press only shows the maximum-limit toast.
        rightBtn.setOnClickListener(v -> {
            if (PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.isIsmodify()) {
                showToast("您已缴费，不可以修改年限");
                return;
            }
            if (years < 10) {
                years++;
                setMoney();
            } else {
                showToast("已达最大年限");
            }
        });
    }

    /**
     * Keeps the label, the total and the bean in step. For example, with years 3 the label reads
     * "3", the total comes from BigDecimalUtil.multiply("3", unitPrice), and the bean gets
     * pay_yearnum "3" plus that total as payamount.
     */
    private void setMoney() {
        size.setText("" + years);
        // The multiplication is done on strings through BigDecimalUtil rather than in double
        // arithmetic.
        totalMoney = BigDecimalUtil.multiply(String.valueOf(years), unitPrice);
        moneyTv.setText("￥" + totalMoney);
        PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.setPay_yearnum(years + "");
        PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.setPayamount(totalMoney);
    }

    @Override
    protected void bindEvent() {
        // Runs the fee setup and attaches the year buttons, unless initData already left for the main screen.
        if (PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean != null) computeMemberMoney();
    }

    private void initBaseInfo() {
        realNameTv.setText(SPutil.getLogingMessage("realname"));
        GlideUtil.loadHead(getApplicationContext(), SPutil.getLogingMessage("user_file"), heandImg);

        // Member type "12" also shows the application condition note, and the award row when an
        // award title is present.
        if ("12".equals(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getMemberType())) {
            codLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.codLine).setVisibility(View.VISIBLE);
            conditionStv.setText(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getApplyconditionnote());
            if (!TextUtils.isEmpty(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getAwardtitle())) {
                hjqkStv.setVisibility(View.VISIBLE);
                hjqkStv.setRightString(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getAwardtitle());
            }
        }

        // getOtherorgancode is read without a null check, so this line needs that value to be set
        // in the bean.
        if ("zqw".equals(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getOrgancode()) ||
                PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getOtherorgancode().contains("zqw")) {
            zqwconditionStv.setText(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getZqwapplyconditionnote());
            zqwLayout.setVisibility(View.VISIBLE);
            zqwcodLine.setVisibility(View.VISIBLE);
        }

        mainFzjgStv.setRightString(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getOrganname());
        qtFzjgTv.setText(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getOtherorgannames());
        nameStv.setRightString(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getMembername());
        // Only "1" shows 男; any other value, null included, shows 女.
        sexStv.setRightString("1".equals(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getGender()) ? "男" : "女");
        nationStv.setRightString(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getNation_value());
        patyStv.setRightString(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getParty_value());
        cardStv.setRightString(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getIdentitynum());
        phoneStv.setRightString(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getTelphone());
        birthdayStv.setRightString(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getBirthdate());
        educationDegreeStv.setRightString(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getEdulevel_value());
        emailStv.setRightString(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getEmail());
        careertitleStv.setRightString(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getCareertitle_value());
        honoraryTitleStv.setRightString(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getHonortitle_value());
        websiteStv.setRightString(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getWebsite());
        // Parent and child specialty names are shown on two lines; a null part appears as the text
        // "null".
        specialtytypenameStv.setRightString(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getPspecialtytypename() + "\n" + PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getSpecialtytypename());

        companynameStv.setRightString(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getCompanyname());
        currentpositionStv.setRightString(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getCurrentposition());
        workPhoneStv.setRightString(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getWtelphone());
        wpostcodeStv.setRightString(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getWpostcode());
        // Concatenating null parts gives the text "null", which replaceAll removes. For example,
        // province "Hebei", city null, area "X" and address "Road 1" give "HebeinullXRoad 1",
        // shown as "HebeiXRoad 1".
        workAddressStv.setRightString((PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getWprovince() + PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getWcity() + PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getWarea() + PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getWaddress()).replaceAll("null", ""));

        familyPhoneStv.setRightString(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getHtelphone());
        hpostcodeStv.setRightString(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getHpostcode());
        // Same stripping as the work address, applied to the home address parts.
        familyAddressStv.setRightString((PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getHprovince() + PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getHcity() + PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getHarea() + PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getHaddress()).replaceAll("null", ""));

        titleinfoTv.setText(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getTitleinfo());
        graduateinfoTv.setText(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getGraduateinfo());
        mainscoreTv.setText(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getMainscore());
        if (PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.isIsmodify()) {
            subBtn.setText("提交");
        } else {
            subBtn.setText("提交");
        }
    }

    /**
     * 初始化工作、学习
     */
    private void initWorkAndStudy() {
        // Work entries are listed first, then study entries, in one mixed list of the shared
        // WorkAndStudyBean type.
        List<WorkAndStudyBean> workAndStudyBeans = new ArrayList<>();
        if (PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getMpwork_data() != null && PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getMpwork_data().size() > 0) {
            for (WorkBean workBean : PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getMpwork_data()) {
                workAndStudyBeans.add(workBean);
            }
        }
        if (PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getMpedu_data() != null && PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getMpedu_data().size() > 0) {
            for (StudyBean studyBean : PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getMpedu_data()) {
                workAndStudyBeans.add(studyBean);
            }
        }

        // The heading and list stay hidden when there are no work or study entries at all.
        if (workAndStudyBeans.size() > 0) {
            workAndStudyTipTv.setVisibility(View.VISIBLE);
            studyAndWorkListView.setVisibility(View.VISIBLE);
            // 显示学习、工作信息
            studyAndWorkListView.setAdapter(new CommonListAdapter<WorkAndStudyBean>(mContext, workAndStudyBeans, R.layout.item_work_and_study) {
                @Override
                public void convert(ViewHolder holder, WorkAndStudyBean itemData, int position) {
                    // Each row shows the company or school followed by its start and end dates in
                    // full-width brackets.
                    TextView nameStv = (TextView) holder.getView(R.id.nameStv);
                    Bundle bundle = new Bundle();
                    // The look_over flag opens the detail screen in view mode.
                    bundle.putBoolean("look_over", true);// 查看
                    if (itemData instanceof WorkBean) {
                        WorkBean bean = (WorkBean) itemData;
                        nameStv.setText(bean.getWorkcompany() + "（" + bean.getStartdate() + "至" + bean.getEnddate() + "）");
                        holder.getView(R.id.rootLayout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goNewActivity(AddWorkInfoActivity.class, bundle);
                            }
                        });
                    } else if (itemData instanceof StudyBean) {
                        StudyBean bean = (StudyBean) itemData;
                        nameStv.setText(bean.getEdulocation() + "（" + bean.getStartdate() + "至" + bean.getEnddate() + "）");
                        holder.getView(R.id.rootLayout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goNewActivity(AddStudyInfoActivity.class, bundle);
                            }
                        });
                    }
                }
            });
        }
    }

    private void initPictureData() {
        // getParcelableArrayListExtra returns null for any key missing from the intent, and that
        // null is passed on into dataList.
        mediaListZjz = getIntent().getParcelableArrayListExtra("zjz");
        mediaListSqzl = getIntent().getParcelableArrayListExtra("sqzl");
        mediaListXlxg = getIntent().getParcelableArrayListExtra("xlzm");
        mediaListZpxg = getIntent().getParcelableArrayListExtra("zpxx");

        // Added in the same order as recyclerView1 to recyclerView4 were added to recyclerViewList
        // in initViews, so the list and picker at each index belong together.
        dataList.add(mediaListZjz);
        dataList.add(mediaListSqzl);
        dataList.add(mediaListXlxg);
        dataList.add(mediaListZpxg);

        init20Picture();
    }

    /**
     * Holds the click's work, which is starting the order submission.
     */
    static final void onClick_aroundBody0(PersonalMemberOrderInfoConfirmActivity activity, View view, JoinPoint joinPoint) {
        activity.subData();
    }

    @SingleClick
    @OnClick(R.id.subBtn)
    public void onClick(View view) {
        try {
            // Route the click through the @SingleClick aspect
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new PersonalMemberOrderInfoConfirmActivityClickClosure(state)
                    .linkClosureAndJoinPoint(69648);
            // The annotation is looked up by reflection on the first click only and cached in the
            // static field for later clicks.
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = PersonalMemberOrderInfoConfirmActivity.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any throwable from the aspect, checked or not, propagates unchanged.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry that initViews added, so the manager no longer returns this screen.
        MyActivityManager.getInstance().removeActivity("PersonalMemberOrderInfoConfirmActivity");
    }


    /**
     * 创建订单
     */
    private void subData() {
        // Study and work entries are all sent as additions, with empty edit and delete lists. The
        // server expects each of these maps as a JSON string.
        progressDialogShow(getString(R.string.tjsjz_qnxdd));
        Map<String, Object> studyDataMap = new HashMap<>();
        studyDataMap.put("add", PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getMpedu_data());
        studyDataMap.put("edit", new ArrayList<>());
        studyDataMap.put("del", new ArrayList<>());

        Map<String, Object> workDataMap = new HashMap<>();
        workDataMap.put("add", PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getMpwork_data());
        workDataMap.put("edit", new ArrayList<>());
        workDataMap.put("del", new ArrayList<>());


        // The year count and total are written again so the request carries the values on screen,
        // even though setMoney has already stored them.
        PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.setPay_yearnum(years + "");
        PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.setPayamount(totalMoney + "");
        // Only the leading comma is stripped, so a retry sends the same ids.
        if (PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getDelfjids() != null && PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getDelfjids().startsWith(",")) {
            PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.setDelfjids(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getDelfjids().substring(1));
        }
        Map<String, String> map = EntityUtils.entityToMap(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean);
        // The bean is flattened by reflection, so any "$change" entry in the map is dropped before
        // sending.
        map.remove("$change");
        // Member type "11" does not send the application condition or the award title.
        if ("11".equals(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getMemberType())) {
            map.remove("applycondition");
            map.remove("awardtitle");
        }
        map.put("membergradecode", PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getMemberType());
        map.put("gradeid", PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getGradeid());
        map.put("showtype", PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getShowtype());
        // Both flags are always sent as "1", whether or not any photos were picked.
        map.put("hasfile", "1");
        map.put("haschange", "1");
        map.put("mpedu_data", JSON.toJSONString(studyDataMap));// 需要转化成json对象
        map.put("mpwork_data", JSON.toJSONString(workDataMap));

        // An application already marked as modified goes to the non-key save endpoint; a new one
        // goes to the normal save endpoint.
        PostRequest<String> postRequest = HttpUrlConfig.getCommPostRequest(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.isIsmodify() ? HttpUrlConfig.saveMemberInfoNonkey() : HttpUrlConfig.saveMemberInfo(), map, mContext);

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Turning the media lists into files runs on an IO thread, off the UI. The request
                // is executed only after all four lists are attached.
                addFileParams(postRequest);
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Executes on the main thread once the files are attached. If attaching
                        // fails, only the error toast below is shown.
                        doRequest(postRequest);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        showToast("提交失败，请稍后再试");
                    }
                });

    }

    private void addFileParams(PostRequest<String> postRequest) {
        postRequest.addFileParams("zjz", TransformationUtil.compressLocalMediaLislToFileList(mContext, mediaListZjz));
        postRequest.addFileParams("zpxx", TransformationUtil.compressLocalMediaLislToFileList(mContext, mediaListZpxg));
        postRequest.addFileParams("xlzm", TransformationUtil.compressLocalMediaLislToFileList(mContext, mediaListXlxg));
        postRequest.addFileParams("sqzl", TransformationUtil.compressLocalMediaLislToFileList(mContext, mediaListSqzl));
    }

    /**
     * 执行网络请求
     */
    private void doRequest(PostRequest<String> postRequest) {
        // The callback is built with false, and onStart makes the progress dialog non-cancelable
        // while the upload runs.
        postRequest.execute(new MyStrCallback(PersonalMemberOrderInfoConfirmActivity.this, false) {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                setNotCancelable();
            }

            @Override
            public void parseJsonData(String t) {
                // The response is parsed into the prepayment details that decide the next screen.
                PrepaymentBean prepaymentBean = JSON.parseObject(t, PrepaymentBean.class);
                if (PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.isIsmodify()) {
                    // For a modified application, listeners are told through the "refresh_renew"
                    // event, and MyMemberActivity.isLoad is set so that screen reloads. No payment
                    // screen opens.
                    EventBus.getDefault().post("refresh_renew");
                    MyMemberActivity.isLoad = true;
                    MyToast.showSuccess(getString(R.string.tjcgddsh));
                } else {
                    // 总金额为0免支付，不调到支付页面
                    if (prepaymentBean != null && Double.parseDouble(prepaymentBean.getTotalamount()) == 0) {
                        // A total of zero needs no payment: the cached object for the user id is
                        // cleared, and the success page opens.
                        SPutil.clearObj(SPutil.getLogingMessage("userid"));
                        paySuccess(prepaymentBean.getSubject(), prepaymentBean.getBiztype());
                    } else if (prepaymentBean != null) {
                        // 清除userid
                        SPutil.clearObj(SPutil.getLogingMessage("userid"));
                        // Any other total opens the payment screen with the subject, business type
                        // and the whole prepayment bean. The bean carries the application's
                        // showtype.
                        prepaymentBean.setShowtype(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getShowtype());
                        Bundle bundle = new Bundle();
                        bundle.putString("title", prepaymentBean.getSubject());
                        bundle.putString("biztype", prepaymentBean.getBiztype());
                        bundle.putSerializable("bean", prepaymentBean);
                        goNewActivity(CommPayActivity.class, bundle);
                    }
                }
                // Runs after every successful response, including when the prepayment bean parses
                // to null.
                closeActivity();
            }
        });
    }

    private void closeActivity() {
        // Each earlier screen is looked up by the name it registered under and finished only if
        // the manager still holds it, then this screen finishes.
        if (MyActivityManager.getInstance().getActivity("JoinMemberActivity") != null) {
            MyActivityManager.getInstance().getActivity("JoinMemberActivity").finish();
        }
        if (MyActivityManager.getInstance().getActivity("PersonalOrdinaryBaseInfoActivity") != null) {
            MyActivityManager.getInstance().getActivity("PersonalOrdinaryBaseInfoActivity").finish();
        }
        if (MyActivityManager.getInstance().getActivity("PersonalWorkAndStudyInfoActivity") != null) {
            MyActivityManager.getInstance().getActivity("PersonalWorkAndStudyInfoActivity").finish();
        }
        if (MyActivityManager.getInstance().getActivity("PersonalAnnexInfoActivity") != null) {
            MyActivityManager.getInstance().getActivity("PersonalAnnexInfoActivity").finish();
        }
        if (MyActivityManager.getInstance().getActivity("JoinYouthCommitteeActivity") != null) {
            MyActivityManager.getInstance().getActivity("JoinYouthCommitteeActivity").finish();
        }
        finish();
    }

    /**
     * Opens the success page with the title, business type and two fixed messages, then closes
     * this screen.
     */
    private void paySuccess(String title, String biztype) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("tishi", "已提交申请");
        bundle.putString("tishi2", "可在“我的”-“我的会员”-“业务办理进展”中查看办理进度");
        bundle.putString("biztype", biztype);
        goNewActivity(JoinMemberSuccessActivity.class, bundle);
        finish();
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave a method that declares none. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // treats the call as ending the method.
        throw (T) thrown;
    }
}
