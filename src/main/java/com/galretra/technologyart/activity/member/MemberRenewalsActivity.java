/*
 * Lets a member review and renew their membership. On start it fetches renewal data, and the
 * response fills two lists, a total and the joined bill/grade strings that both later actions
 * need. A radio group toggles between an entry that opens an edit-member screen and a pay button.
 * Clicks on either pass through a SingleClick aspect before reaching the real handler. Paying
 * posts the renewal: a zero total finishes with a success toast, otherwise the response is handed
 * to the shared payment screen. The activity registers itself by name with MyActivityManager from
 * initViews until onDestroy.
 */
package com.galretra.technologyart.activity.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.member.group.RenewGroupMemberActivity;
import com.galretra.technologyart.activity.member.personal.RenewPersonalMemberActivity;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.GradeBean;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.bean.member.RenewMemberListBean;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.NoScrollListView;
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
 *  会员续费界面
 */
public class MemberRenewalsActivity extends BaseActivity {

    /**
     * Cached on first click by reflection so later clicks skip the method lookup.
     */
    private static Annotation onClickAnnotation;
    /**
     * Built once in the static initializer; it describes execution of onClick(View) for the
     * aspect.
     */
    private static JoinPoint.StaticPart onClickStaticPart;

    /**
     * Read from the "membergradecode" extra; it picks the group or personal edit screen.
     */
    private String memberGradeCode;
    /**
     * Null until the GET response parses; initData, the edit entry and subData all dereference it.
     */
    private RenewMemberListBean renewMemberListBean;
    /**
     * Shared by every renewal row; each button handler reloads it from its own row before changing
     * it.
     */
    private int years;//续费的年份
    /**
     * Comma-joined bill ids built in initData. It stays empty until data loads, and both the edit
     * and pay paths refuse to continue while it is empty.
     */
    private String bills="";
    /**
     * Grade names joined with "、", in the same order as bills.
     */
    private String membergrades="";
    /**
     * Taken from the first bill record only; a null order id is stored as "".
     */
    private String reneworderid="";
    @BindView(R.id.xghyxxStv)
    SuperTextView xghyxxStv;
    @BindView(R.id.hjLayout)
    LinearLayout hjLayout;//合计那一块
    @BindView(R.id.rbYes)
    RadioButton rbYes;
    @BindView(R.id.rbNo)
    RadioButton rbNo;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.hjMoneny)
    TextView hjMoneny;

    @BindView(R.id.xfxxNlv)
    NoScrollListView xfxxNlv;//续费信息列表显示
    @BindView(R.id.hysfNlv)
    NoScrollListView hysfNlv;//会员身份列表显示
    @BindView(R.id.payBtn)
    ButtonView payBtn;

    private boolean isRenewMember;

    private int unitPrice;
    private int totalMoney;

    static {
        // Runs before any instance exists, so the static join-point part is ready for the first
        // click.
        initJoinPoints();
    }

    // 单击拦截切面所需的连接点信息
    private static void initJoinPoints() {
        // The Factory records the source file and class that the join point belongs to.
        Factory factory = new Factory("MemberRenewalsActivity.java", MemberRenewalsActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.galretra.technologyart.activity.member.MemberRenewalsActivity",
                        "android.view.View", "view", "", "void"), 87);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The grade code may be null when the extra is absent; it then compares unequal to "21".
        initTitleView("会员续费");
        memberGradeCode=getIntent().getStringExtra("membergradecode");
        // Registered by name so other screens can look this activity up; onDestroy removes it.
        MyActivityManager.getInstance().addActivity("MemberRenewalsActivity", this);
        // Loads asynchronously, so the lists and strings are empty until the callback runs
        // initData.
        getData();
    }

    /**
     * Holds the real click logic; the closure calls it with the activity passed explicitly, once
     * the aspect lets the click proceed.
     */
    static final void onClick_aroundBody0(MemberRenewalsActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()){
            case R.id.payBtn://跳转到缴费界面
                activity.subData();
                break;
            case R.id.xghyxxStv://修改会员信息
                if (TextUtils.isEmpty(activity.bills)){
                    activity.showToast("bills为空");
                    return;
                }
                Bundle bundle=new Bundle();
                bundle.putString("bills",activity.bills);
                bundle.putString("reneworderid",activity.reneworderid);
                bundle.putString("membergrade",activity.membergrades);
                // renewMemberListBean is non-null here, because bills can only be non-empty after
                // initData has run on a parsed bean.
                bundle.putString("money",activity.renewMemberListBean.getTotalamount());


                // Code "21" opens the group edit screen; any other code, including null, opens the
                // personal screen and forwards the code.
                if ("21".equals(activity.memberGradeCode)) {
                    activity.goNewActivity(RenewGroupMemberActivity.class, bundle);
                }else {
                    bundle.putString("membergradecode",activity.memberGradeCode);
                    activity.goNewActivity(RenewPersonalMemberActivity.class,bundle);
                }

                break;
        }
    }

    @SingleClick
    @OnClick({R.id.payBtn,R.id.xghyxxStv})
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new MemberRenewalsActivityClickClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = MemberRenewalsActivity.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // rethrow never returns; wrapping it in a throw statement only lets onClick end
            // without a return path. The original throwable, checked or not, propagates unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * A checked rbYes shows the edit entry and hides the pay button; any other choice does the
     * reverse. The initial visibility comes from the layout.
     */
    @Override


    protected void bindEvent() {
        //会员信息的切换
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (rbYes.getId() == checkedId) {
                    xghyxxStv.setVisibility(View.VISIBLE);
                    payBtn.setVisibility(View.GONE);
                } else {
                    xghyxxStv.setVisibility(View.GONE);
                    payBtn.setVisibility(View.VISIBLE);

                }
            }
        });
    }

    /**
     * Requires a non-null renewMemberListBean; it is called only from getData's callback after
     * that check.
     */
    private void initData() {
        hysfNlv.setAdapter(new CommonListAdapter<GradeBean>(mContext,renewMemberListBean.getGraderecords(),R.layout.item_xvfei_toplist) {
            @Override
            public void convert(ViewHolder holder, GradeBean gradeBean,int position) {
                View dottedLine=holder.getView(R.id.dottedLine);
                //第一个不显示分割线
                if (position==0){
                    dottedLine.setVisibility(View.GONE);
                }else {
                    dottedLine.setVisibility(View.VISIBLE);
                    }
                holder.setText(R.id.memberTypeTv,gradeBean.getMembergrade());
                holder.setText(R.id.dateTv,gradeBean.getEnddate());
            }
        });

        // Rows whose renewformember is "1" get the −/+ year controls; other rows show their period
        // as fixed text.
        xfxxNlv.setAdapter(new CommonListAdapter<GradeBean>(mContext,renewMemberListBean.getBillrecords(),R.layout.item_xvfei) {
            @Override
            public void convert(ViewHolder holder, GradeBean gradeBean,int position) {
                holder.setText(R.id.nameTv,gradeBean.getMembergrade());
                TextView dateTv=holder.getView(R.id.dateTv);
                holder.setText(R.id.dateTv,gradeBean.getMembergrade());
                holder.setText(R.id.moneyTv,"￥"+gradeBean.getActualamount());
                if ("1".equals(gradeBean.getRenewformember())){
                    holder.getView(R.id.addLayout).setVisibility(View.VISIBLE);
                    // Seeds the shared field from this row at bind time. Each button handler below
                    // re-reads the row, so a value left by another row never leaks in.
                    years = periodOf(gradeBean);
                    holder.getView(R.id.left_btn).setOnClickListener(view -> {
                        years = periodOf(gradeBean);

                        // With several bill records a row can drop to 0 years; a single record
                        // stops at 1. For a row at "1", two records give "0", while one record
                        // leaves "1".
                        if (renewMemberListBean.getBillrecords().size() > 1) {
                            if (years > 0) {
                                years--;
                                totalMoney = years * unitPrice;
                                //重置最新的续费年份
                                gradeBean.setNewperiod(years + "");
                            }
                        } else {
                            //当只有一条的时候，最少显示1年
                            if (years > 1) {
                                years--;
                                gradeBean.setNewperiod(years + "");
                            }

                        }
                        // Rebinds every row so the size text shows the row's updated newperiod.
                        // This runs even when nothing changed.
                        notifyDataSetChanged();
                    });
                    holder.getView(R.id.right_btn).setOnClickListener(view -> {
                        years = periodOf(gradeBean);
                        // Ten years is the ceiling: a row at "9" becomes "10", and a row at "10"
                        // stays.
                        if (years < 10) {
                            years++;
                            gradeBean.setNewperiod(years+ "");
                            notifyDataSetChanged();
                        }
                    });
                    // Shows the row's stored newperiod string, not the shared years field.
                    holder.setText(R.id.size, gradeBean.getNewperiod());
                    dateTv.setText("年，延至"+gradeBean.getNextdate());

                }else {
                    holder.getView(R.id.addLayout).setVisibility(View.GONE);
                    dateTv.setText(gradeBean.getNewperiod() + "年，延至" + gradeBean.getNextdate());
                }

            }
        });
        //重新赋值，重新续费需要
        for (int i=0;i<renewMemberListBean.getBillrecords().size();i++){
            // Bill records with ids A and B and grades X and Y give bills "A,B" and membergrades
            // "X、Y"; reneworderid comes from A's record.
            if (i==0){
                bills = renewMemberListBean.getBillrecords().get(i).getBillid();
                membergrades = renewMemberListBean.getBillrecords().get(i).getMembergrade();
                reneworderid = renewMemberListBean.getBillrecords().get(i).getOrderid();
                if (reneworderid==null)reneworderid="";
            }else {
                bills += ","+ renewMemberListBean.getBillrecords().get(i).getBillid();
                membergrades += "、"+ renewMemberListBean.getBillrecords().get(i).getMembergrade();
            }
        }

        // A total of "0.00" or empty gives the plain "提 交" label; "120" gives the qzf string
        // followed by "￥120".
        hjMoneny.setText("￥" + renewMemberListBean.getTotalamount());
        //0时改变，直接提文，不需要跳转到缴费界面
        if (!TextUtils.isEmpty(renewMemberListBean.getTotalamount())&&Double.parseDouble(renewMemberListBean.getTotalamount())!=0)
            payBtn.setText(getString(R.string.qzf) + "￥" + renewMemberListBean.getTotalamount());
        else
            payBtn.setText("提 交");
    }

    /**
     *获取数据，获取会员续费的信息
     */
    private void getData() {
        // A response that parses to null shows the load-failed toast and closes the screen.
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.gethowmemberrenewUrl(), mContext).execute(new MyStrCallback(this){

            @Override
            public void parseJsonData(String s) {
                renewMemberListBean = JSON.parseObject(s,RenewMemberListBean.class);
                if (renewMemberListBean != null){
                    initData();
                }else {
                    showToast(getString(R.string.load_failed_shcs));
                    finish();
                }
            }
        });
    }

    /**
     * 提交判定是哪个界面,这个是决定是否消除会员界面
     */
    private void subData() {
        //判定bills有没有，没有就不能请求
        if (TextUtils.isEmpty(bills)){
            showToast("bills为空");
            return;
        }
        // hasfile and haschange are always "0". The needamount and totalamount values are sent as
        // loaded, taken from the bean.
        Map<String, String> params = new HashMap<>();
        params.put("hasfile", "0");//是否有新上传选文件
        params.put("needamount",renewMemberListBean.getNeedamount());//应缴费用
        params.put("haschange","0");//是否有变更
        params.put("reneworderid",reneworderid);//缴费单号
        params.put("bills",bills);//账单
        params.put("membergrade",membergrades);//会员等级
        params.put("totalamount",renewMemberListBean.getTotalamount());//支付费用

        // POSTs to the save-renewal endpoint; the callback runs only on the response MyStrCallback
        // passes through.
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.saveMemberRenew(), params, mContext).execute(new MyStrCallback(this){

            @Override
            public void parseJsonData(String s) {
                //零元的情况，直接提交，不跳转到缴费
                if (TextUtils.isEmpty(renewMemberListBean.getTotalamount())||Double.parseDouble(renewMemberListBean.getTotalamount())==0 ){
                    //标志需要刷新界面，当不是零的时候，会在缴费界面进行判定
                    MyMemberActivity.isLoad = true;
                    MyToast.showSuccess("续费成功");
                }else {

                    // For a non-zero total, the response is parsed as a PrepaymentBean and passed,
                    // serialized, to CommPayActivity under biztype "13". Any registered
                    // MyMemberActivity is then closed.
                    PrepaymentBean bean=JSON.parseObject(s,PrepaymentBean.class);
                    Bundle bundle=new Bundle();

                    bundle.putString("title",bean.getSubject());
                    bundle.putString("biztype", "13");
                    bundle.putSerializable("bean", bean);
                    goNewActivity(CommPayActivity.class,bundle);
                    if (MyActivityManager.getInstance().getActivity("MyMemberActivity") != null){
                        MyActivityManager.getInstance().getActivity("MyMemberActivity").finish();
                    }
                }
                // Runs on both branches, so this screen closes once the save response arrives.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the manager from handing out this destroyed activity.
        MyActivityManager.getInstance().removeActivity("MemberRenewalsActivity");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_renewals_new;
    }

    /**
     * Turns a row's newperiod into a number: "3" gives 3, while "", null or non-numeric text gives
     * 1, because Integer.parseInt throws NumberFormatException for all of these.
     */
    private int periodOf(GradeBean gradeBean) {
        try {
            return Integer.parseInt(gradeBean.getNewperiod());
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave onClick without being declared or
     * wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
