/*
 * Shows the details of one exhibition application: it reads the application id, exhibition id and
 * list type from the launching intent, posts the two ids to the apply-info endpoint, parses the
 * JSON reply into MyExhibitionDetailsBean and fills the views from it. setData picks a header
 * style from the assist audit status: pending, under review, rejected or passed. It then fills the
 * company fields, the product and certificate counts, the logo and the audit history; the review
 * and passed states also build the booth fee list. The parsed bean is shared state that the click
 * handlers also read, so opening works, certificates or the logo preview depends on a reply having
 * been parsed first. A static isRefresh flag triggers a reload on the next resume, and an EventBus
 * subscriber, registered in initViews and unregistered in onDestroy, updates the product and
 * certificate counts while the screen is open.
 */
package com.galretra.technologyart.activity.exhibition.agent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.galretra.technologyart.R;
import com.galretra.technologyart.activity.exhibition.CettificateListActivity;
import com.galretra.technologyart.activity.exhibition.ExhibitionPayRecordListActivity;
import com.galretra.technologyart.activity.exhibition.OpusListActivity;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.exhibition.AuditRecordBean;
import com.galretra.technologyart.bean.exhibition.MyExhibitionDetailsBean;
import com.galretra.technologyart.event.NumEvent;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报名信息页面
 */
public class AgentConfirmationFeeActivity extends BaseActivity {

    @BindView(R.id.stateImg)
    ImageView stateImg;
    @BindView(R.id.exhibitionStateTv)
    TextView exhibitionStateTv;
    @BindView(R.id.exhibitionOneTv)
    TextView exhibitionOneTv;
    @BindView(R.id.exhibitionTwoTv)
    TextView exhibitionTwoTv;
    @BindView(R.id.boothListView)
    NoScrollListView boothListView;
    @BindView(R.id.totalTv)
    TextView totalTv;
    @BindView(R.id.jftsTv)
    TextView jftsTv;
    @BindView(R.id.ywyLayout)
    LinearLayout ywyLayout;
    @BindView(R.id.exhibitionyufTv)
    TextView exhibitionyufTv;
    @BindView(R.id.exhibitionwkTv)
    TextView exhibitionwkTv;
    @BindView(R.id.exhibitionyifTv)
    TextView exhibitionyifTv;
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
    @BindView(R.id.zuoPinTv)
    TextView zuoPinTv;
    @BindView(R.id.zhengJianTv)
    TextView zhengJianTv;
    @BindView(R.id.ckxg1)
    TextView ckxg1;
    @BindView(R.id.ckxg2)
    TextView ckxg2;
    @BindView(R.id.jfxqTv)
    TextView jfxqTv;
    @BindView(R.id.logoImg)
    ImageView logoImg;
    @BindView(R.id.payBtn)
    ButtonView payBtn;
    @BindView(R.id.zuoPinLayout)
    LinearLayout zuoPinLayout;
    @BindView(R.id.zhengJianLayout)
    LinearLayout zhengJianLayout;
    @BindView(R.id.logoLayout)
    LinearLayout logoLayout;
    @BindView(R.id.auditRecordLayout)
    LinearLayout auditRecordLayout;
    @BindView(R.id.auditRecordListView)
    NoScrollListView auditRecordListView;
    /**
     * Filled from the intent extras "type", "exhibitionapplyid" and "exhibitionid" on every load;
     * listtype only matters in examinePass, where "yjf" is one condition for showing the fee
     * confirmation row.
     */
    private String exhibitionapplyid, exhibitionid, listtype;
    /**
     * Null until the first reply parses, and replaced on each reload; setData and the click
     * handlers read it.
     */
    private MyExhibitionDetailsBean mMyExhibitionDetailsBean;
    /**
     * Static, so it is shared by every instance of this screen; when it is true at resume, the
     * screen reloads once and the flag is cleared.
     */
    public static boolean isRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_confirmation_fee;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registering here is what lets updateOpOrCe receive NumEvent posts; it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        initTitleView("报名信息");
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared right after the request is started, not when the reply arrives, so
        // one set of the flag gives exactly one reload.
        if (isRefresh) {
            loadData();
            isRefresh = false;
        }
    }

    /**
     * An empty exhibition id ends the screen with a toast, while an empty application id is still
     * sent as is.
     */
    private void loadData() {
        listtype = getIntent().getStringExtra("type");
        exhibitionapplyid = getIntent().getStringExtra("exhibitionapplyid");
        exhibitionid = getIntent().getStringExtra("exhibitionid");
        if (TextUtils.isEmpty(exhibitionid)) {
            showToast("展会id为空");
            finish();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("exhibitionapplyid", exhibitionapplyid);
        map.put("exhibitionid", exhibitionid);
        // The callback hands the reply's data string to parseJsonData; views are filled only when
        // parsing yields a non-null bean.
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getExhibitUserApplyInfo(), map, mContext)
                .execute(new MyStrCallback(this) {
                    @Override
                    public void parseJsonData(String data) {
                        mMyExhibitionDetailsBean = JSON.parseObject(data, MyExhibitionDetailsBean.class);
                        if (null != mMyExhibitionDetailsBean) {
                            setData();
                        }
                    }
                });
    }

    private void setData() {
        // Only the value "1" shows the works and certificate rows; any other value, including
        // null, hides both.
        if ("1".equals(mMyExhibitionDetailsBean.getConstant_value())) {        //是否展示 展会证件作品一栏
            zuoPinLayout.setVisibility(View.VISIBLE);
            zhengJianLayout.setVisibility(View.VISIBLE);
        } else {
            zuoPinLayout.setVisibility(View.GONE);
            zhengJianLayout.setVisibility(View.GONE);
        }
        // This line is visible in the passed states and hidden in the pending and review states;
        // examineReject leaves its visibility as it was.
        exhibitionOneTv.setText("报名时间：" + mMyExhibitionDetailsBean.getApplytime());
        // Statuses 3 and 5 share the review layout and 1 and 6 share the passed layout, differing
        // only in the label. Any status outside 0, 1, 2, 3, 5, 6 and 7 leaves the header and booth
        // section as the layout defines them.
        if ("0".equals(mMyExhibitionDetailsBean.getAssistauditstatus())) {//未审核
            examineDLS();
        } else if ("1".equals(mMyExhibitionDetailsBean.getAssistauditstatus())) {//审核通过
            examinePass("审核通过");
        } else if ("2".equals(mMyExhibitionDetailsBean.getAssistauditstatus())) {//招展单位审核驳回
            examineReject("招展单位审核驳回");
        } else if ("3".equals(mMyExhibitionDetailsBean.getAssistauditstatus())) {//中工美审核中
            examineGM("中工美审核中");
        } else if ("5".equals(mMyExhibitionDetailsBean.getAssistauditstatus())) {//展位变更未审核
            examineGM("展位变更工美审核中");
        } else if ("6".equals(mMyExhibitionDetailsBean.getAssistauditstatus())) {//展位变更审核通过
            examinePass("展位变更通过");
        } else if ("7".equals(mMyExhibitionDetailsBean.getAssistauditstatus())) {//展位变更审核驳回
            // Only a rejected booth change also shows the fee details link; a plain rejection at
            // status 2 does not.
            jfxqTv.setVisibility(View.VISIBLE);
            examineReject("展位变更驳回");
        }
        setTextString(gsmcTv, mMyExhibitionDetailsBean.getCompanyname());
        setTextString(ssztTv, mMyExhibitionDetailsBean.getOrganname());
        setTextString(mbxxTv, mMyExhibitionDetailsBean.getCompanyfascia());
        setTextString(sqzwTv, mMyExhibitionDetailsBean.getBoothnum());
        setTextString(zwbzTv, mMyExhibitionDetailsBean.getApplyremark());
        setTextString(gsjsTv, mMyExhibitionDetailsBean.getCompanyintro());
        List<MyExhibitionDetailsBean.CategorylistBean> categorylist = mMyExhibitionDetailsBean.getCategorylist();
        // Joins the subtypes with commas, e.g. subtypes A, B, C give "A,B,C"; a null or empty list
        // leaves the category text unchanged.
        if (null != categorylist && categorylist.size() > 0) {
            StringBuilder strBlder = new StringBuilder();
            for (int i = 0; i < categorylist.size(); i++) {
                if (i == 0) {
                    strBlder.append(categorylist.get(i).getSubtype());
                } else {
                    strBlder.append("," + categorylist.get(i).getSubtype());
                }
            }
            setTextString(zyplTv, strBlder.toString());
        }
        // The three parts are joined with no separator, and Java string concatenation turns any
        // null part into the text "null".
        setTextString(ssqyTv, mMyExhibitionDetailsBean.getProvince() + mMyExhibitionDetailsBean.getCity() + mMyExhibitionDetailsBean.getArea());
        setTextString(xxdzTv, mMyExhibitionDetailsBean.getAddress());
        setTextString(dianHuaTv, mMyExhibitionDetailsBean.getFixphone());
        setTextString(chuanZhenTv, mMyExhibitionDetailsBean.getFax());
        setTextString(lxrTv, mMyExhibitionDetailsBean.getLinkmanname());
        setTextString(shouJiTv, mMyExhibitionDetailsBean.getLinkmanmobile());
        setTextString(dzyjTv, mMyExhibitionDetailsBean.getEmail());
        setTextString(wzTv, mMyExhibitionDetailsBean.getWebsite());
        setTextString(ybTv, mMyExhibitionDetailsBean.getPostcode());
        List<?> worksdatalist = mMyExhibitionDetailsBean.getWorksdatalist();
        // A null list leaves the text unchanged; updateOpOrCe later overwrites these counts when
        // the lists are edited elsewhere.
        if (null != worksdatalist) {
            setTextString(zuoPinTv, worksdatalist.size() + "个产品");
        }
        List<?> certificatedatalist = mMyExhibitionDetailsBean.getCertificatedatalist();
        if (null != certificatedatalist) {
            setTextString(zhengJianTv, certificatedatalist.size() + "个证件");
        }
        // The row appears only for a non-empty thumbnail path; the preview in onClick uses the
        // full logo path, and both paths are prefixed with ADDRESS_FILE.
        if (!TextUtils.isEmpty(mMyExhibitionDetailsBean.getLogothumbpath())) {
            logoLayout.setVisibility(View.VISIBLE);
            GlideUtil.loadImg(mContext, HttpUrlConfig.ADDRESS_FILE + mMyExhibitionDetailsBean.getLogothumbpath(), logoImg);
        }
        if (null != mMyExhibitionDetailsBean.getAuditList() && mMyExhibitionDetailsBean.getAuditList().size() > 0) {
            auditRecordLayout.setVisibility(View.VISIBLE);
            auditRecordListView.setAdapter(new CommonListAdapter<AuditRecordBean>(mContext,
                    mMyExhibitionDetailsBean.getAuditList(), R.layout.exhibition_sign_up_examine_record) {
                @Override
                public void convert(ViewHolder holder, AuditRecordBean item, int position) {
                    holder.setText(R.id.nameTv, item.getAuditorname());                 //姓名
                    TextView stateTv = (TextView) holder.getView(R.id.stateTv);
                    stateTv.setText(item.getAuditresultnote());                        //状态
                    holder.setText(R.id.timeTv, "审核时间：" + item.getAudittime());
                    holder.setText(R.id.reasonTv, "驳回原因：" + item.getAuditcontent());
                    // Results "2" and "4" show the reason line with the status in red; every other
                    // result hides the reason and uses black, although the reason text is always
                    // set.
                    if ("2".equals(item.getAuditresult()) || "4".equals(item.getAuditresult())) {//审核驳回
                        holder.getView(R.id.reasonTv).setVisibility(View.VISIBLE);
                        stateTv.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        holder.getView(R.id.reasonTv).setVisibility(View.GONE);
                        stateTv.setTextColor(getResources().getColor(R.color.black));
                    }
                }
            });
        }
    }

    /**
     * Pending state: the booth section is hidden and the application time moves to the second
     * line; the status text is replaced only when the exhibition status is "3", otherwise the
     * layout's text stays.
     */
    private void examineDLS() {
        if ("3".equals(mMyExhibitionDetailsBean.getExhibitionstatus())) {
            exhibitionStateTv.setText("展会已结束，不可操作");
        }
        findViewById(R.id.zwxxTv).setVisibility(View.GONE);
        findViewById(R.id.zwLayout).setVisibility(View.GONE);
        exhibitionOneTv.setVisibility(View.GONE);
        exhibitionTwoTv.setText("报名时间：" + mMyExhibitionDetailsBean.getApplytime());
        stateImg.setImageResource(R.drawable.dai);
    }

    /**
     * Review state: same header as pending but with the given label, and the booth fee list is
     * shown.
     */
    private void examineGM(String state) {                                            //工美审核中
        exhibitionOneTv.setVisibility(View.GONE);
        exhibitionTwoTv.setText("报名时间：" + mMyExhibitionDetailsBean.getApplytime());
        exhibitionStateTv.setText(state);
        stateImg.setImageResource(R.drawable.dai);
        setBoothList();
    }

    /**
     * Rejected state: the second line carries the rejection reason and the booth section is
     * hidden, so no fee total is shown.
     */
    private void examineReject(String state) {
        exhibitionStateTv.setText(state);
        exhibitionTwoTv.setText("驳回原因：" + mMyExhibitionDetailsBean.getAuditcontent());
        stateImg.setImageResource(R.drawable.baomingweitongguo);
        findViewById(R.id.zwxxTv).setVisibility(View.GONE);
        findViewById(R.id.zwLayout).setVisibility(View.GONE);
    }


    /**
     * The label passed in is replaced right after: by the record note and the amount status note
     * joined with a full-width comma when both are non-empty, otherwise by the pay stage note.
     */
    private void examinePass(String state) {
        exhibitionOneTv.setVisibility(View.VISIBLE);
        exhibitionStateTv.setText(state);
        if (!TextUtils.isEmpty(mMyExhibitionDetailsBean.getRecordnamenote())
                && !TextUtils.isEmpty(mMyExhibitionDetailsBean.getRecordamountstatusnote())) {
            exhibitionStateTv.setText(mMyExhibitionDetailsBean.getRecordnamenote() + "，"
                    + mMyExhibitionDetailsBean.getRecordamountstatusnote());
        } else {
            exhibitionStateTv.setText(mMyExhibitionDetailsBean.getPaystagenote());
        }

        jfxqTv.setVisibility(View.VISIBLE);
        // Isprepay "1" means instalments: total, prepayment, final payment and paid amount are
        // shown, with the paid amount shown as "0" when empty. Any other value shows one payment
        // amount.
        if ("1".equals(mMyExhibitionDetailsBean.getIsprepay())) {//分期
            ywyLayout.setVisibility(View.VISIBLE);
            setTextString(exhibitionTwoTv, "总金额：￥" + mMyExhibitionDetailsBean.getAssistcountamount());
            setTextString(exhibitionyufTv, "预付款：￥" + mMyExhibitionDetailsBean.getPrepayamount());
            setTextString(exhibitionwkTv, mMyExhibitionDetailsBean.getFinalprepayamount());
            exhibitionyifTv.setText(TextUtils.isEmpty(mMyExhibitionDetailsBean.getPaidamount()) ?
                    "0" : mMyExhibitionDetailsBean.getPaidamount());
        } else {//单缴全缴
            setTextString(exhibitionTwoTv, "缴费金额：￥" + mMyExhibitionDetailsBean.getAssistcountamount());
        }
        // The fee confirmation row appears only when all three hold: payee type "2", the list was
        // opened with type "yjf", and finance confirmation status "1".
        if ("2".equals(mMyExhibitionDetailsBean.getPayeetype()) && "yjf".equals(listtype)
                && "1".equals(mMyExhibitionDetailsBean.getFinanceaffirmstatus())) {
            setTextString(jftsTv, "该用户已缴纳费用：￥" + mMyExhibitionDetailsBean.getPaidamount());
            findViewById(R.id.qrsfLayout).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.qrsfLayout).setVisibility(View.GONE);
        }

        // Only pay stage "4" shows the success icon; every other stage keeps the pending icon.
        if ("4".equals(mMyExhibitionDetailsBean.getPaystage())) {
            stateImg.setImageResource(R.drawable.baomingchenggongx);
        } else {
            stateImg.setImageResource(R.drawable.dai);
        }
        setBoothList();
    }

    /**
     * Shows the booth section, then fills the rows only when the booth list is non-null; with a
     * null list, the rows and total keep their layout content.
     */
    private void setBoothList() {
        findViewById(R.id.zwxxTv).setVisibility(View.VISIBLE);
        findViewById(R.id.zwLayout).setVisibility(View.VISIBLE);
        if (null != mMyExhibitionDetailsBean.getApplyboothlist()) {
            boothListView.setAdapter(new CommonListAdapter<MyExhibitionDetailsBean.ApplyBoothBean>(this,
                    mMyExhibitionDetailsBean.getApplyboothlist(), R.layout.item_booth_fee) {
                @Override
                public void convert(ViewHolder holder, MyExhibitionDetailsBean.ApplyBoothBean item, int position) {
                    holder.setText(R.id.leftBoothTv, item.getBoothnumber() + "（" + item.getBoothtypenote() + "）");
                    // Each row reads as price times allocation, e.g. price 500 with allocation 2
                    // gives "￥500 x 2".
                    holder.setText(R.id.rightFeeTv, "￥" + item.getBoothprice() + " x " + item.getBoothallocation());
                }
            });
            // A discount "50" shows the discount beside the payable amount; "0" or an empty value
            // shows the plain total. A non-numeric value such as "abc" throws
            // NumberFormatException and falls back to the total, written with a half-width colon.
            try {
                if (!TextUtils.isEmpty(mMyExhibitionDetailsBean.getPreferentialamount()) &&
                        Double.parseDouble(mMyExhibitionDetailsBean.getPreferentialamount()) > 0) {
                    totalTv.setText("优惠:￥" + mMyExhibitionDetailsBean.getPreferentialamount() + "      应该付:￥" +
                            mMyExhibitionDetailsBean.getAssistcountamount());
                } else {
                    setTextString(totalTv, "总计：￥" + mMyExhibitionDetailsBean.getAssistcountamount());
                }
            } catch (NumberFormatException e) {
                totalTv.setText("总计:￥" + mMyExhibitionDetailsBean.getAssistcountamount());
            }
        }
    }

    /**
     * SingleClick drops rapid repeat clicks. The fee details link and the pay button share one
     * case and both open the payment record list.
     */
    @SingleClick
    @OnClick({R.id.jfxqTv, R.id.payBtn, R.id.zuoPinLayout, R.id.zhengJianLayout, R.id.logoImg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jfxqTv:               //缴费记录
            case R.id.payBtn:
                paySure();
                break;
            case R.id.zuoPinLayout:         //作品查看
                lookAndUpdate(OpusListActivity.class);
                break;
            case R.id.zhengJianLayout:         //证件查看
                lookAndUpdate(CettificateListActivity.class);
                break;
            case R.id.logoImg:
                // The preview gets a one-item list built from the full logo path and opens at
                // index 0.
                List<LocalMedia> selectList = new ArrayList<>();
                selectList.add(new LocalMedia(HttpUrlConfig.ADDRESS_FILE +
                        mMyExhibitionDetailsBean.getLogofilepath(), 0, 1, null));
                PictureSelector.create(this).
                        themeStyle(R.style.pictureSelectorStyle).
                        openExternalPreview(0, selectList);
                break;
        }
    }

    /**
     * Only the application id is passed; the payment record list needs no exhibition id from this
     * screen.
     */
    private void paySure() {
        Bundle bundle = new Bundle();
        bundle.putString("exhibitionapplyid", exhibitionapplyid);
        goNewActivity(ExhibitionPayRecordListActivity.class, bundle);
    }

    /**
     * Passes both ids plus the assist and user ids taken from the parsed bean; look_over is always
     * false here.
     */
    private void lookAndUpdate(Class clazz) {
        Bundle bundle = new Bundle();
        bundle.putString("exhibitionid", exhibitionid);
        bundle.putString("exhibitionapplyid", exhibitionapplyid);
        bundle.putString("assistid", mMyExhibitionDetailsBean.getAssistid());
        bundle.putString("userid", mMyExhibitionDetailsBean.getUserid());
        bundle.putBoolean("look_over", false);
        goNewActivity(clazz, bundle);
    }


    /**
     * Runs on the main thread so it can touch views; type "opus" updates the product count and any
     * other type updates the certificate count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateOpOrCe(NumEvent numEvent) {
        if (null != numEvent) {
            if ("opus".equals(numEvent.getType())) {
                setTextString(zuoPinTv, numEvent.getNum() + "个产品");
            } else {
                setTextString(zhengJianTv, numEvent.getNum() + "个证件");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed screen and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

}
