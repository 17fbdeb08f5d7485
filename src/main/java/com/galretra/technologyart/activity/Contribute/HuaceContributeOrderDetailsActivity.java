/*
 * Shows one contribution order's details. Each time the activity resumes, it posts the
 * specialmanuscriptid extra from its launching intent to the server, parses the JSON reply into a
 * ContributeBean and fills the bound views from it. The status string picks the status icon and
 * decides which of the pay, price and shipping sections are shown. Clicks use the loaded bean to
 * open the submission form, the work's detail page or the shared payment screen, and are ignored
 * until the first reply parses.
 */
package com.galretra.technologyart.activity.Contribute;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.MyString;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.ContributeBean;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.fragment.other.MyHuaceContributeListFragment;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * 投稿订单详情
 */

public class HuaceContributeOrderDetailsActivity extends BaseActivity {
    /**
     * These fields are bound by ids in the layout returned by getLayoutId.
     */
    @BindView(R.id.paylayout)
    LinearLayout paylayout;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.stateImg)
    ImageView stateImg;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.bdsjTv)
    TextView bdsjTv;
    @BindView(R.id.competImg)
    RadiusImageView competImg;
    @BindView(R.id.huace_title)
    TextView huaceTitle;
    @BindView(R.id.huace_time)
    TextView huaceTime;
    @BindView(R.id.shenhe_time)
    TextView shenheTime;
    @BindView(R.id.price_danjia)
    TextView priceDanjia;
    @BindView(R.id.price_count)
    TextView priceCount;
    @BindView(R.id.price_total)
    TextView priceTotal;
    @BindView(R.id.moneys)
    TextView moneys;
    @BindView(R.id.price_layout)
    LinearLayout priceLayout;
    @BindView(R.id.gopay)
    TextView gopay;
    @BindView(R.id.detai_layout)
    LinearLayout detaiLayout;
    @BindView(R.id.btn_godetail)
    TextView btn_godetail;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_pay)
    LinearLayout layout_pay;
    @BindView(R.id.huace_pay)
    TextView huacePay;
    @BindView(R.id.addressLayout)
    LinearLayout addressLayout;
    @BindView(R.id.kuaididan)
    TextView kuaididan;
    @BindView(R.id.kuaidiren)
    TextView kuaidiren;
    @BindView(R.id.kuaidizhi)
    TextView kuaidizhi;
    @BindView(R.id.yijian_layout)
    LinearLayout yijianLayout;
    @BindView(R.id.shenhejieguo_layout)
    LinearLayout shenhejieguoLayout;
    @BindView(R.id.huace_result)
    TextView huaceResult;
    @BindView(R.id.kuaidigong)
    TextView kuaidigong;
    /**
     * Holds the last order that parsed successfully. It is null until the first reply parses and
     * is replaced on each reload.
     */
    private ContributeBean contributeBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_contributetail_huace;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("我的投稿");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order is reloaded on every resume, not only once in initViews, so a status change
        // made on the payment or form screens shows when the user comes back.
        getInitData();
    }


    private void getInitData() {
        Map<String, String> map = new HashMap<>();
        // The id comes from the launching intent, so every caller must put this extra.
        map.put("specialmanuscriptid", getIntent().getStringExtra("specialmanuscriptid"));
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.paint_manuscriptinfo(), map, mContext)
                .execute(new MyStrCallback(HuaceContributeOrderDetailsActivity.this, true) {
                    @Override
                    public void parseJsonData(String s) {
                        try {
                            // A parse error is only logged, and so is an error thrown inside
                            // setView. In that case the old bean stays in place, and the views may
                            // be left partly updated.
                            contributeBean = JSON.parseObject(s, ContributeBean.class);
                            setView();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    private void setView() {
        // Status is matched against fixed strings. "Shipped" gets the success icon, "review not
        // passed" gets the failure icon, and any other status gets the pending icon. Only the
        // "under review" status also hides the review-result section.
        state.setText(contributeBean.getStatus());
        if ("已发货".equals(contributeBean.getStatus())) {
            stateImg.setImageResource(R.drawable.baomingchenggongx);
        } else if ("审核未通过".equals(contributeBean.getStatus())) {
            stateImg.setImageResource(R.drawable.baomingweitongguo);
        } else {
            stateImg.setImageResource(R.drawable.dai);
            if ("审核中".equals(contributeBean.getStatus())) {
                shenhejieguoLayout.setVisibility(View.GONE);
            }
        }
        // The opinion section shows only for non-empty text; TextUtils.isEmpty counts null as
        // empty.
        if (!TextUtils.isEmpty(contributeBean.getAuditopinion())) {
            yijianLayout.setVisibility(View.VISIBLE);
            huaceResult.setText(contributeBean.getAuditopinion());
        } else {
            yijianLayout.setVisibility(View.GONE);
        }
        titleTv.setText(contributeBean.getWorksname());
        bdsjTv.setText(contributeBean.getWorksintroduce());
        // The image loads only when the attachment object exists. Its thumbnail path is appended
        // to the file base address.
        if (contributeBean.getTgtp() != null) {
            GlideUtil.loadImg(this, HttpUrlConfig.ADDRESS_FILE + contributeBean.getTgtp().getThumbpath(), competImg);
        }
        huaceTitle.setText(contributeBean.getPainttitle());
        huaceTime.setText(contributeBean.getSubmissiondate());
        shenheTime.setText(contributeBean.getActiontime());
        // The payment-method row shows only when haspay is exactly "1". Its label comes from
        // getPaytype.
        if ("1".equals(contributeBean.getHaspay())) {
            layout_pay.setVisibility(View.VISIBLE);
            huacePay.setText(getPaytype());
        } else {
            layout_pay.setVisibility(View.GONE);
        }
        // The "pending payment" status shows the pay button and the price breakdown. The total
        // appears in two views, each with the yuan sign; for example, totalamount 200 gives
        // "￥200". The unit price gets a per-page suffix, so layoutcostper 50 gives "￥50/版".
        if ("待支付".equals(contributeBean.getStatus())) {
            paylayout.setVisibility(View.VISIBLE);
            priceLayout.setVisibility(View.VISIBLE);
            moneys.setText("￥" + contributeBean.getTotalamount());
            priceTotal.setText("￥" + contributeBean.getTotalamount());
            priceCount.setText(contributeBean.getPagenum());
            priceDanjia.setText("￥" + contributeBean.getLayoutcostper() + "/版");
        } else {
            // The "shipped" status shows the tracking number, the recipient (the author name), the
            // courier company and the full address, and hides the payment views.
            if ("已发货".equals(contributeBean.getStatus())) {
                addressLayout.setVisibility(View.VISIBLE);
                paylayout.setVisibility(View.GONE);
                priceLayout.setVisibility(View.GONE);
                kuaididan.setText(contributeBean.getTrackingnumber());
                kuaidiren.setText(contributeBean.getAuthorname());
                kuaidigong.setText(contributeBean.getExpresscompany());
                // The address parts are joined with commas before going through
                // MyString.removeDou. A null part is joined as the literal text "null".
                kuaidizhi.setText(MyString.removeDou(contributeBean.getProvince() + ","
                        + contributeBean.getCity() + "," + contributeBean.getArea() + "," + contributeBean.getDetailedaddress()));
            } else {
                // Every other status hides the payment and price sections. addressLayout is not
                // changed here and keeps its current visibility.
                paylayout.setVisibility(View.GONE);
                priceLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Turns the paytype codes "1" to "4" into display labels: two online payment methods, offline
     * transfer, and cash. Any other value, including null, gives the "unpaid" label.
     */
    private String getPaytype() {
        if ("1".equals(contributeBean.getPaytype())) {
            return "支付宝支付";
        } else if ("2".equals(contributeBean.getPaytype())) {
            return "微信支付";
        } else if ("3".equals(contributeBean.getPaytype())) {
            return "线下转账";
        } else if ("4".equals(contributeBean.getPaytype())) {
            return "现金";
        } else {
            return "未支付";
        }

    }


    @OnClick({R.id.detai_layout, R.id.btn_godetail, R.id.gopay})
    public void onClick(View view) {
        // Every branch reads the bean, so clicks before the first successful load do nothing.
        if (contributeBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.detai_layout:
                // Opens the submission form with the manuscript id, type "paint" and from "2"; the
                // form activity reads these keys.
                Bundle bundle = new Bundle();
                bundle.putString("itemid", contributeBean.getSpecialmanuscriptid());
                bundle.putString("type", "paint");
                bundle.putString("from", "2");
                goNewActivity(ContributeMsgCommitActivity.class, bundle);
                break;
            case R.id.btn_godetail:
                bundle = new Bundle();
                // Unlike the form branch, this passes the paint id, not the manuscript id.
                bundle.putString("itemid", contributeBean.getPaintid());
                bundle.putString("type", "paint");
                goNewActivity(ContributeDetailActivity.class, bundle);
                break;
            case R.id.gopay:
                Bundle bundle2 = new Bundle();
                // The payment screen gets a PrepaymentBean built from the order id, order code,
                // subject and total (as a string), together with biztype "61" and the subject as
                // its title.
                PrepaymentBean p = new PrepaymentBean();
                p.setOrderid(contributeBean.getOrderid());
                p.setTotalamount(String.valueOf(contributeBean.getTotalamount()));
                p.setOrdercode(contributeBean.getOrdercode());
                p.setSubject(contributeBean.getSubject());
                bundle2.putString("title", contributeBean.getSubject());
                bundle2.putString("biztype", "61");
                bundle2.putSerializable("bean", p);
                goNewActivity(CommPayActivity.class, bundle2);
                // The list fragment's static flag is set as soon as the payment screen opens,
                // whether or not the payment later succeeds.
                MyHuaceContributeListFragment.isLoad = true;
                break;
        }
    }


}
