/*
 * Shows a membership renewal screen: it loads the current renewal record, lets the user step the
 * number of years and computes the total from the member fee. From there it either submits the
 * renewal and opens the payment screen, or forwards the same details to a form for changing member
 * info. The radio group decides which of the two buttons is visible. Clicks on both buttons go
 * through onClick to the single-click aspect. When the aspect proceeds, ClickClosure calls
 * handleClick, which ignores clicks until getData has stored memberRenewBean.
 */
package com.galretra.technologyart.activity.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.BigDecimalUtil;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.member.group.RenewGroupMemberActivity;
import com.galretra.technologyart.activity.member.personal.RenewPersonalMemberActivity;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.bean.member.MemberRenewBean;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.SuperTextView;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xui.widget.button.ButtonView;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 *  续费
 */
public class RenewForMemberActivity extends BaseActivity {

    // Cached @SingleClick annotation of onClick
    private static Annotation singleClickAnnotation;
    // Join point of onClick, used by the single-click aspect
    private static JoinPoint.StaticPart onClickStaticPart;

    @BindView(R.id.left_btn)
    TextView leftBtn;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.dateTv)
    TextView dateTv;
    @BindView(R.id.hjMoneny)
    TextView hjMoneny;
    @BindView(R.id.payBtn)
    ButtonView payBtn;
    @BindView(R.id.addLayout)
    RelativeLayout addLayout;
    @BindView(R.id.xghyxxStv)
    SuperTextView xghyxxStv;
    @BindView(R.id.rbNo)
    RadioButton rbNo;
    @BindView(R.id.rbYes)
    RadioButton rbYes;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.memberTypeTv)
    TextView memberTypeTv;
    @BindView(R.id.overDateTv)
    TextView overDateTv;
    @BindView(R.id.hjLayout)
    LinearLayout hjLayout;


    /**
     * Number of years to pay for; the arrow buttons keep it within 1 to 10, while initData may set
     * it from the pending bill.
     */
    private int years = 1;
    private String totalMoney;//总金额
    /**
     * Member fee as a decimal string; it stays "0" until data loads or when the server sends an
     * empty fee, and the total is then zero.
     */
    private String unitPrice = "0";
    /**
     * Read from the intent in initViews; subData sends it with the renewal, and handleClick uses
     * it to choose the group or personal form.
     */
    private String memberGradeCode;
    /**
     * Null until getData parses a record; handleClick uses it as its readiness check.
     */
    private MemberRenewBean memberRenewBean;

    static {
        // Runs once when the class loads, so onClickStaticPart exists before any onClick call.
        preClinit();
    }

    /**
     * Describes onClick(View) as a method-execution join point (public modifier, declaring class,
     * parameter type and name, void return); each click's join point is built from this shared
     * part.
     */
    private static void preClinit() {
        Factory factory = new Factory("RenewForMemberActivity.java", RenewForMemberActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.galretra.technologyart.activity.member.RenewForMemberActivity",
                        "android.view.View", "view", "", "void"), 202);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_renewmember;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("会员续费");
        // memberGradeCode is read before getData starts, so it is set before any later click can
        // use it.
        memberGradeCode = getIntent().getStringExtra("membergradecode");
        // Registers under its class name so other screens can look it up; onDestroy removes the
        // entry.
        MyActivityManager.getInstance().addActivity("RenewForMemberActivity",this);
        getData();
    }

    @Override
    protected void bindEvent() {
        // rbYes shows the edit-info entry and hides payBtn; any other checked id does the reverse,
        // so only one of the two click targets is visible at a time.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (rbYes.getId() == i) {
                    xghyxxStv.setVisibility(View.VISIBLE);
                    payBtn.setVisibility(View.GONE);
                } else {
                    xghyxxStv.setVisibility(View.GONE);
                    payBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        // Decrements only while above 1, so this button never takes the count below 1; each change
        // recomputes the total.
        leftBtn.setOnClickListener(view -> {
            if (years > 1) {
                years = years - 1;
                setCumputeMoney();
            }
        });
        // Increments only while below 10.
        rightBtn.setOnClickListener(view -> {
            if (years < 10) {
                years = years + 1;
                setCumputeMoney();
            }
        });
    }

    /**
     * Takes the year count from the pending bill when there is one; a null or non-numeric
     * payyearnum throws NumberFormatException and falls back to 1, and without a bill years keeps
     * its current value.
     */
    private void initData(){
        if(memberRenewBean.getBill() != null){
            try {
                years = Integer.parseInt(memberRenewBean.getBill().getPayyearnum());
            }catch (NumberFormatException e){
                years = 1;
            }
        }
        // A null or empty fee becomes "0" so the multiply always gets a number string.
        unitPrice = TextUtils.isEmpty(memberRenewBean.getMemberfee())?"0":memberRenewBean.getMemberfee();
        setCumputeMoney();
        memberTypeTv.setText(memberRenewBean.getMembergrade());
        // Only "1" counts as expired; any other value, null included, shows the due-date text.
        if ("1".equals(memberRenewBean.getIsoverdate())) {
            overDateTv.setText("（" + memberRenewBean.getEnddate() + "已过期）");
        } else {
            overDateTv.setText("（" + memberRenewBean.getEnddate() + "到期）");
        }
    }

    /**
     *  获取数据
     */
    private void getData(){
        // When the response parses to a record, it fills the screen; when parsing yields null, it
        // shows a load error and closes the screen.
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.gethowmemberrenewUrl(), mContext)
                .execute(new MyStrCallback(this) {
                    @Override
                    public void parseJsonData(String data) {
                        memberRenewBean = JSON.parseObject(data, MemberRenewBean.class);
                        if (memberRenewBean != null) {
                            initData();
                        } else {
                            showToast(getString(R.string.load_failed_shcs));
                            finish();
                        }
                    }
                });
    }

    /**
     *  提交数据
     */
    private void subData(){
        // Sends the chosen years and the computed total with hasfile and haschange both "0"; the
        // order and bill ids are added only when a pending bill exists.
        Map<String,String> map = new HashMap<>();
        map.put("hasfile","0");
        map.put("haschange","0");
        map.put("membergradecode",memberGradeCode);
        map.put("gradeid",memberRenewBean.getGradeid());
        map.put("pay_yearnum",""+years);
        map.put("payamount",""+totalMoney);
        if(memberRenewBean.getBill() != null){
            map.put("reneworderid",memberRenewBean.getBill().getReneworderid());
            map.put("billid",memberRenewBean.getBill().getBillid());
        }
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.saveMemberRenew(), map, mContext)
                .execute(new MyStrCallback(this) {
                    @Override
                    public void parseJsonData(String data) {
                        // The response is passed whole to CommPayActivity as a prepayment record,
                        // with biztype "13" and its subject as the title.
                        PrepaymentBean payBean = JSON.parseObject(data, PrepaymentBean.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title",payBean.getSubject());
                        bundle.putString("biztype","13");
                        bundle.putSerializable("bean",payBean);
                        goNewActivity(CommPayActivity.class,bundle);
                        // Closes MyMemberActivity if it is registered, then this screen, leaving
                        // the payment screen on top.
                        if(MyActivityManager.getInstance().getActivity("MyMemberActivity") != null)
                                MyActivityManager.getInstance().getActivity("MyMemberActivity").finish();
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyActivityManager.getInstance().removeActivity("RenewForMemberActivity");
    }

    /**
     * Every change to years or unitPrice goes through here, so the count label, totalMoney and the
     * total label stay in step; for example, years 3 and unitPrice "200" give BigDecimalUtil's
     * product of "3" and "200", shown after ￥.
     */
    private void setCumputeMoney() {
        size.setText(years + "");
        totalMoney = BigDecimalUtil.multiply(String.valueOf(years), unitPrice);
        hjMoneny.setText("￥" + totalMoney);
    }

    /**
     * Holds the actual click handling and is reached only when the single-click aspect proceeds
     * through ClickClosure; joinPoint is not used here.
     */
    static final void handleClick(RenewForMemberActivity activity, View view, JoinPoint joinPoint) {
        // Both branches read memberRenewBean, so clicks before the data loads do nothing.
        if (activity.memberRenewBean == null) return;
        switch (view.getId()) {
            case R.id.payBtn://付款
                activity.subData();
                break;
            case R.id.xghyxxStv:
                Bundle bundle = new Bundle();
                bundle.putString("membergrade",activity.memberRenewBean.getMembergrade());
                bundle.putString("membergradecode",activity.memberGradeCode);
                bundle.putString("gradeid",activity.memberRenewBean.getGradeid());
                bundle.putString("payamount",""+activity.totalMoney);
                bundle.putString("pay_yearnum",""+activity.years);
                if(activity.memberRenewBean.getBill() != null){
                    bundle.putString("reneworderid",activity.memberRenewBean.getBill().getReneworderid());
                    bundle.putString("billid",activity.memberRenewBean.getBill().getBillid());
                }
                // Code "21" opens the group renewal form; any other code, null included, opens the
                // personal one.
                if ("21".equals(activity.memberGradeCode)) {
                    activity.goNewActivity(RenewGroupMemberActivity.class,bundle);
                } else {
                    bundle.putString("membergradecode",activity.memberGradeCode);
                    activity.goNewActivity(RenewPersonalMemberActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * Builds a join point for this call, wraps the activity, view and join point in a
     * ClickClosure, and lets SingleClickAspectJ decide whether to run it; the args order must
     * match the state indexes that ClickClosure.run reads.
     */
    @SingleClick
    @OnClick({R.id.payBtn,R.id.xghyxxStv})
    public void onClick(View view) {
        // Route the click through the single-click aspect
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ClickClosure(args).linkClosureAndJoinPoint(69648);
            // Found by reflection on the first click and kept in the static field for later
            // clicks.
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = RenewForMemberActivity.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any throwable, including checked ones, is rethrown unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared; the
     * method never returns, and its RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
