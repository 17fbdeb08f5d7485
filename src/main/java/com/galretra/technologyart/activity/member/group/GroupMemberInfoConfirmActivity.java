/*
 * Shows a read-only summary of a group membership application held in the static bean
 * GroupMemberBaseInfoActivity.groupMemberApplyBean, lets the user choose how many years to pay
 * for, and submits the bean together with two picture lists. initViews fills every row from the
 * bean and loads the pictures passed as intent extras. bindEvent then reads the fee and wires the
 * year buttons, which write the chosen years and amount back into the bean. On submit, pictures
 * are compressed on an io thread before the POST runs on the main thread. On success the activity
 * either confirms an edit or opens the payment screen, and in both cases it finishes the earlier
 * application screens registered in MyActivityManager.
 */
package com.galretra.technologyart.activity.member.group;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.galretra.technologyart.activity.member.MyMemberActivity;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.SuperTextView;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 团体会员→信息确认
 */
public class GroupMemberInfoConfirmActivity extends BasePictureSelectActivity {

    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.left_btn)
    TextView leftBtn;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.realNameTv)
    TextView realNameTv;
    @BindView(R.id.heandImg)
    RadiusImageView heandImg;
    @BindView(R.id.dwmcStv)
    SuperTextView dwmcStv;
    @BindView(R.id.yxqTv)
    TextView yxqTv;
    @BindView(R.id.jjxzStv)
    SuperTextView jjxzStv;
    @BindView(R.id.ybStv)
    SuperTextView ybStv;
    @BindView(R.id.wzStv)
    SuperTextView wzStv;
    @BindView(R.id.sszyStv)
    SuperTextView sszyStv;
    @BindView(R.id.mainFzjgStv)
    SuperTextView mainFzjgStv;
    @BindView(R.id.qtFzjgTv)
    TextView qtFzjgTv;
    @BindView(R.id.dwdzStv)
    SuperTextView dwdzStv;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.sfzzpbStv)
    SuperTextView sfzzpbStv;
    @BindView(R.id.pbnrStv)
    SuperTextView pbnrStv;
    @BindView(R.id.qyfrStv)
    SuperTextView qyfrStv;
    @BindView(R.id.frzwStv)
    SuperTextView frzwStv;
    @BindView(R.id.frdhStv)
    SuperTextView frdhStv;
    @BindView(R.id.frsjStv)
    SuperTextView frsjStv;
    @BindView(R.id.frnlStv)
    SuperTextView frnlStv;
    @BindView(R.id.dwlxrStv)
    SuperTextView dwlxrStv;
    @BindView(R.id.dwlxrzwStv)
    SuperTextView dwlxrzwStv;
    @BindView(R.id.dwlxrczStv)
    SuperTextView dwlxrczStv;
    @BindView(R.id.dwlxrdhStv)
    SuperTextView dwlxrdhStv;
    @BindView(R.id.dwlxrsjStv)
    SuperTextView dwlxrsjStv;
    @BindView(R.id.dwlxryxStv)
    SuperTextView dwlxryxStv;
    @BindView(R.id.zycpStv)
    SuperTextView zycpStv;
    @BindView(R.id.zczeStv)
    SuperTextView zczeStv;
    @BindView(R.id.jzcStv)
    SuperTextView jzcStv;
    @BindView(R.id.nczStv)
    SuperTextView nczStv;
    @BindView(R.id.lrzeStv)
    SuperTextView lrzeStv;
    @BindView(R.id.xsczStv)
    SuperTextView xsczStv;
    @BindView(R.id.lszeStv)
    SuperTextView lszeStv;
    @BindView(R.id.ckchStv)
    SuperTextView ckchStv;
    @BindView(R.id.ckjhzStv)
    SuperTextView ckjhzStv;
    @BindView(R.id.zgpjrsStv)
    SuperTextView zgpjrsStv;
    @BindView(R.id.sfdzdgmStv)
    SuperTextView sfdzdgmStv;
    @BindView(R.id.yysrStv)
    SuperTextView yysrStv;
    @BindView(R.id.zyywsrStv)
    SuperTextView zyywsrStv;

    /**
     * totalMoney is the string result of BigDecimalUtil.multiply(years, unitPrice), and unitPrice
     * is the bean's memberfee as given; both are rewritten by setMoney.
     */
    private String totalMoney, unitPrice;
    /**
     * Starts from the bean's pay_yearnum; the minus and plus buttons only step it while it stays
     * within 1 to 10.
     */
    private int years;

    /**
     * Application documents, read from the intent extra "sqzl" and uploaded under the same key.
     */
    private List<LocalMedia> mediaListSqzl;
    /**
     * Picture lists read from the intent extra "zpxx" and uploaded under "zpxx".
     */
    private List<LocalMedia> mediaListZpxg;

    /**
     * Unit suffix for most money rows; the export row in foreign currency uses its own suffix
     * instead.
     */
    private String danwei="万元";
    @Override
    public int getLayoutId() {
        return R.layout.activity_group_member_info_confirm;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The whole screen reads from the shared static bean, so without it the user is sent to
        // MainActivity with the stack cleared, and the remaining setup is skipped.
        if(GroupMemberBaseInfoActivity.groupMemberApplyBean == null){
            jumpToActivityAndClearTop(MainActivity.class);
            return;
        }
        initBaseInfo();
        initTextStrInfo();
        //初始化图片数据
        initPictureData();
    }
    /**
     * The two recycler views are added in the same order that initPictureData adds its lists:
     * application documents first, pictures second.
     */
    private void initBaseInfo(){
        recyclerViewList.add(recyclerView1);
        recyclerViewList.add(recyclerView2);
        initTitleView("确认信息");
        // Registered by name so it can be looked up through MyActivityManager; onDestroy removes
        // the entry.
        MyActivityManager.getInstance().addActivity("GroupMemberInfoConfirmActivity",this);
    }
    private void initTextStrInfo(){
        realNameTv.setText(SPutil.getLogingMessage("realname"));
        GlideUtil.loadHead(getApplicationContext(),SPutil.getLogingMessage("user_file"),heandImg);
        dwmcStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getCompanyname());
        jjxzStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getCompanytype_value());
        ybStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getPostcode());
        wzStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getWebsite());
        // Parent specialty and specialty are shown on two lines in one row.
        sszyStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getPspecialtytypename()+"\n"+
                GroupMemberBaseInfoActivity.groupMemberApplyBean.getSpecialtytypename());
        mainFzjgStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getOrganname());
        qtFzjgTv.setText(GroupMemberBaseInfoActivity.groupMemberApplyBean.getOtherorgannames());
        // Concatenation turns missing parts into the text "null", which replaceAll then removes;
        // for example province "A", city null, area "B" and address "C" become "AB" on the first
        // line and "C" on the second.
        dwdzStv.setRightString((GroupMemberBaseInfoActivity.groupMemberApplyBean.getCompanyprovince()
                +GroupMemberBaseInfoActivity.groupMemberApplyBean.getCompanycity()+
                GroupMemberBaseInfoActivity.groupMemberApplyBean.getCompanyarea()+"\n"+
                GroupMemberBaseInfoActivity.groupMemberApplyBean.getCompanyaddr()).replaceAll("null",""));
        // Issignboard equal to "1" means yes; any other value, including null, shows no.
        sfzzpbStv.setRightString("1".equals(GroupMemberBaseInfoActivity.groupMemberApplyBean.getIssignboard()) ? "是" : "否");
        // The signboard content row is only made visible for a yes; otherwise it keeps whatever
        // visibility the layout gives it.
        if("1".equals(GroupMemberBaseInfoActivity.groupMemberApplyBean.getIssignboard())){
            pbnrStv.setVisibility(View.VISIBLE);
            pbnrStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getSignboardcontent());
        }
        qyfrStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getCorporatename());
        frzwStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getCorporateposition());
        frdhStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getCorporatetel());
        frsjStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getCorporatemobile());
        frnlStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getCorporateage());

        dwlxrStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getContactname());
        dwlxrzwStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getContactposition());
        dwlxrczStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getContactfax());
        dwlxrdhStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getContacttel());
        dwlxrsjStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getContactmobile());
        dwlxryxStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getContactemail());

        zycpStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getMainproduct());
        // Money fields are shown as the stored strings followed by the unit, with no number
        // formatting.
        zczeStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getTotalasset()+danwei);
        jzcStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getNetasset()+danwei);
        nczStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getAvp()+danwei);
        lrzeStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getTotalprofit()+danwei);
        xsczStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getSalevalue()+danwei);
        lszeStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getPretaxprofit()+danwei);
        ckchStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getExportforeign()+"万美元");
        ckjhzStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getExportvalue()+danwei);
        // Employee count is shown with a person-count suffix rather than a money unit.
        zgpjrsStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getEmployeenum()+"人");

        // Same "1" means yes rule as the signboard flag.
        sfdzdgmStv.setRightString("1".equals(GroupMemberBaseInfoActivity.groupMemberApplyBean.getHasreachscale()) ? "是":"否");
        yysrStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getOperatingincome()+ danwei);
        zyywsrStv.setRightString(GroupMemberBaseInfoActivity.groupMemberApplyBean.getMainbusinessincome()+ danwei);
        if( GroupMemberBaseInfoActivity.groupMemberApplyBean.isIsmodify()){
            subBtn.setText("提交");
        }else{
            subBtn.setText("提交");
        }

    }

    /**
     * Either list is null when its extra is absent, and null is then what gets added to dataList
     * and later compressed.
     */
    private void initPictureData(){
        mediaListSqzl = getIntent().getParcelableArrayListExtra("sqzl");
        mediaListZpxg = getIntent().getParcelableArrayListExtra("zpxx");

        dataList.add(mediaListSqzl);
        dataList.add(mediaListZpxg);

        // Runs after both lists are in dataList and both views are in recyclerViewList, so the
        // views and lists are registered in matching order.
        init20Picture();
    }

    @Override
    protected void bindEvent() {
        // initViews may already have left for the main screen without a bean.
        if (GroupMemberBaseInfoActivity.groupMemberApplyBean != null) computeMemberMoney();
    }

    //计算会员费
    private void computeMemberMoney() {
        try {
            // A non-numeric or null pay_yearnum makes parseInt throw NumberFormatException, which
            // shows a toast and finishes the screen; the button listeners below are still
            // attached.
            years = Integer.parseInt(GroupMemberBaseInfoActivity.groupMemberApplyBean.getPay_yearnum());
            unitPrice = GroupMemberBaseInfoActivity.groupMemberApplyBean.getMemberfee();
            setMoney();
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showToast("会费获取失败，请稍后再试");
            finish();
        }

        // Once the application is marked as a modification, the toast says the fee was already
        // paid, so the year count is locked in both directions.
        leftBtn.setOnClickListener(v -> {
            if( GroupMemberBaseInfoActivity.groupMemberApplyBean.isIsmodify()){
                showToast("您已缴费，不可以修改年限");
                return;
            }
            // Decrements only while above 1, so the lowest reachable value is 1.
            if (years > 1) {
                years--;
                setMoney();
            } else
                showToast("已达最小年限");
        });

        rightBtn.setOnClickListener(v -> {
            if( GroupMemberBaseInfoActivity.groupMemberApplyBean.isIsmodify()){
                showToast("您已缴费，不可以修改年限");
                return;
            }
            // Increments only while below 10, so the highest reachable value is 10.
            if (years < 10) {
                years++;
                setMoney();
            } else
                showToast("已达最大年限");
        });
    }

    /**
     * Refreshes the year count, the price and the bean together. For example, 3 years with
     * unitPrice "500" shows "3", the product of 3 and 500 prefixed with "￥", and stores "3" and
     * that product as pay_yearnum and payamount so the submission carries them.
     */
    private void setMoney(){
        size.setText(years + "");
        totalMoney = BigDecimalUtil.multiply(String.valueOf(years), unitPrice);
        moneyTv.setText("￥"+totalMoney);
        GroupMemberBaseInfoActivity.groupMemberApplyBean.setPay_yearnum(years+"");
        GroupMemberBaseInfoActivity.groupMemberApplyBean.setPayamount(totalMoney+"");
    }

    /**
     * SingleClick filters rapid repeat taps, so one tap starts one submission.
     */
    @SingleClick
    @OnClick(R.id.subBtn)
    public void onClick(View view) {
        subData();
    }

    private void subData() {
        progressDialogShow(getString(R.string.tjsjz_qnxdd));
        // The bean is changed in place, so only the leading comma is stripped and a retry sends
        // the same ids.
        if (GroupMemberBaseInfoActivity.groupMemberApplyBean.getDelfjids()!=null && GroupMemberBaseInfoActivity.groupMemberApplyBean.getDelfjids().startsWith(",")){
            //去掉第一个字符
            GroupMemberBaseInfoActivity.groupMemberApplyBean.setDelfjids(GroupMemberBaseInfoActivity.groupMemberApplyBean.getDelfjids().substring(1));
        }
        // The bean's fields become string form parameters; the "$change" key is dropped so it is
        // not posted, and fixed values for grade code, show type and file and change flags are
        // added on top.
        Map<String, String> map = EntityUtils.entityToMap(GroupMemberBaseInfoActivity.groupMemberApplyBean);
        map.remove("$change");
        map.put("membergradecode", "21");
        map.put("gradeid", GroupMemberBaseInfoActivity.groupMemberApplyBean.getGradeid());
        map.put("showtype", "1");
        map.put("hasfile", "1");
        map.put("haschange","1");
        // A modification posts to the nonkey save URL, and a new application posts to the plain
        // save URL.
        PostRequest postRequest = HttpUrlConfig.getCommPostRequest(GroupMemberBaseInfoActivity.groupMemberApplyBean.isIsmodify() ? HttpUrlConfig.saveMemberInfoNonkey():HttpUrlConfig.saveMemberInfo(), map , mContext);
        // File compression is slow, so it runs on the io thread, and doRequest then runs on the
        // main thread once the files are attached to the same request.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                //压缩并添加图片文件
                addFileParams(postRequest);
                // One empty item is emitted only to trigger the consumer; its value is ignored.
                e.onNext("");
            }
        }).subscribeOn(Schedulers.io())         //在后台线程,执行压缩
                .observeOn(AndroidSchedulers.mainThread())  //主线程接收
                .subscribe(new Consumer<String>()
                {
                    @Override
                    public void accept(String s) throws Exception {
                        doRequest(postRequest);
                    }
                });
    }
    /**
     * On success, a modification posts "refresh_renew" on EventBus, sets MyMemberActivity.isLoad
     * and shows a success toast. A new application clears the object stored under the user id,
     * parses the reply as a PrepaymentBean and opens CommPayActivity with biztype "11". Both paths
     * then finish whichever earlier application screens are still registered, and finally this
     * screen.
     */
    private void doRequest(PostRequest<String> postRequest){
        postRequest.execute(new MyStrCallback(this,false) {
            @Override
            public void parseJsonData(String data) {
                if(GroupMemberBaseInfoActivity.groupMemberApplyBean.isIsmodify()){
                    EventBus.getDefault().post("refresh_renew");
                    MyMemberActivity.isLoad = true;
                    MyToast.showSuccess(getString(R.string.tjcgddsh));
                }else{
                    SPutil.clearObj(SPutil.getLogingMessage("userid"));
                    PrepaymentBean bean = JSON.parseObject(data, PrepaymentBean.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", bean.getSubject());
                    bundle.putString("biztype", "11");
                    bundle.putSerializable("bean", bean);
                    goNewActivity(CommPayActivity.class, bundle);
                }
                // Each lookup is null-checked because a screen may not be registered at this
                // point.
                if(MyActivityManager.getInstance().getActivity("JoinMemberActivity") !=null){
                    MyActivityManager.getInstance().getActivity("JoinMemberActivity").finish();
                }
                if(MyActivityManager.getInstance().getActivity("GroupMemberBaseInfoActivity") !=null){
                    MyActivityManager.getInstance().getActivity("GroupMemberBaseInfoActivity").finish();
                }
                if(MyActivityManager.getInstance().getActivity("GroupMemberBusinessRelatedPersonActivity") !=null){
                    MyActivityManager.getInstance().getActivity("GroupMemberBusinessRelatedPersonActivity").finish();
                }
                if(MyActivityManager.getInstance().getActivity("GroupMemberBusinessOverviewActivity") !=null){
                    MyActivityManager.getInstance().getActivity("GroupMemberBusinessOverviewActivity").finish();
                }
                if(MyActivityManager.getInstance().getActivity("GroupMemberAnnexInformationActivity") !=null){
                    MyActivityManager.getInstance().getActivity("GroupMemberAnnexInformationActivity").finish();
                }
                finish();
            }
            // The callback's own start handling runs first; setNotCancelable is then applied while
            // the request is running.
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                setNotCancelable();
            }
        });
    }
    /**
     * 添加压缩后的图片文件参数
     */
    private void addFileParams(PostRequest<String> postRequest) {
        postRequest.addFileParams("zpxx", TransformationUtil.compressLocalMediaLislToFileList(mContext,mediaListZpxg));
        postRequest.addFileParams("sqzl", TransformationUtil.compressLocalMediaLislToFileList(mContext,mediaListSqzl));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyActivityManager.getInstance().removeActivity("GroupMemberInfoConfirmActivity");
    }
}
