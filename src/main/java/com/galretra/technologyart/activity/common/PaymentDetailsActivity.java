/*
 * Loads one payment record from the server and fills a read-only details screen with it. getData()
 * picks the request from the launching Intent and posts it; a parsed PaymentVoucherBean is then
 * handed to setData(). setData() fills the main block, then the optional getAdd() block and the
 * optional getSub() refund block. Attachment lists found along the way are queued into the
 * inherited recyclerViewList and dataList as matching pairs, and initPicture() runs last, once
 * every pair is queued.
 */
package com.galretra.technologyart.activity.common;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.TransformationUtil;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.bean.PaymentVoucherBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;

import java.util.Map;

public class PaymentDetailsActivity extends BasePictureSelectActivity {

    @BindView(R.id.jfjeTv)
    TextView jfjeTv;
    @BindView(R.id.jffsTv)
    TextView jffsTv;
    @BindView(R.id.fksjTv)
    TextView fksjTv;
    @BindView(R.id.sfkTv)
    TextView sfkTv;
    @BindView(R.id.hkrTv)
    TextView hkrTv;
    @BindView(R.id.hkzhTv)
    TextView hkzhTv;
    @BindView(R.id.hkyhTv)
    TextView hkyhTv;
    @BindView(R.id.beiZhuTv)
    TextView beiZhuTv;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.xxzzLayout)
    LinearLayout xxzzLayout;
    @BindView(R.id.jfpzLayout)
    LinearLayout jfpzLayout;
    @BindView(R.id.bjjfjeTv)
    TextView bjjfjeTv;
    @BindView(R.id.bjjffsTv)
    TextView bjjffsTv;
    @BindView(R.id.bjfksjTv)
    TextView bjfksjTv;
    @BindView(R.id.bjsfkTv)
    TextView bjsfkTv;
    @BindView(R.id.bjhkrTv)
    TextView bjhkrTv;
    @BindView(R.id.bjhkzhTv)
    TextView bjhkzhTv;
    @BindView(R.id.bjhkyhTv)
    TextView bjhkyhTv;
    @BindView(R.id.bjxxzzLayout)
    LinearLayout bjxxzzLayout;
    @BindView(R.id.bjbeiZhuTv)
    TextView bjbeiZhuTv;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.bjjfpzLayout)
    LinearLayout bjjfpzLayout;
    @BindView(R.id.bjLayout)
    LinearLayout bjLayout;
    @BindView(R.id.tkjeTv)
    TextView tkjeTv;
    @BindView(R.id.tksjTv)
    TextView tksjTv;
    @BindView(R.id.tkLayout)
    LinearLayout tkLayout;
    /**
     * Holds the last parsed response; it is set only inside the request callback, so setData()
     * must not run before that callback.
     */
    private PaymentVoucherBean mPaymentVoucherBean;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("缴费详情");
        // The request starts as soon as the views are set up; nothing from the response is shown
        // until the callback fires.
        getData();

    }

    /**
     * Chooses one of two endpoints. An empty or missing "orderid" extra switches to the exhibition
     * URL, with only the "exhibitionapplyid" extra as parameter. Otherwise "orderid" and the
     * "biztype" extra, sent under the key "msgconttype", go to the other URL.
     */
    private void getData() {
        String orderid = getIntent().getStringExtra("orderid");
        Map<String, String> params = new ArrayMap<>();
        String url;
        if (TextUtils.isEmpty(orderid)) {
            params.put("exhibitionapplyid", getIntent().getStringExtra("exhibitionapplyid"));
            url = HttpUrlConfig.getExhibitPaymentdetails();
        } else {
            params.put("orderid", orderid);
            params.put("msgconttype", getIntent().getStringExtra("biztype"));
            url = HttpUrlConfig.getPaymentdetails();
        }
        HttpUrlConfig.getCommPostRequest(url, params, mContext).execute(new MyStrCallback(mContext) {
            @Override
            public void parseJsonData(String response) {
                mPaymentVoucherBean = JSON.parseObject(response, PaymentVoucherBean.class);
                // A null parse result skips setData(), leaving every view as inflated and
                // initPicture() uncalled.
                if (mPaymentVoucherBean != null) {
                    setData();
                }
            }
        });
    }

    /**
     * Fills the views from mPaymentVoucherBean, which must be non-null. Sections are revealed only
     * by the data: the getAdd() block when getAdd() is non-null, and the refund block when
     * getSub() is non-null.
     */
    private void setData() {
        setTextString(jfjeTv, mPaymentVoucherBean.getPayamount());
        setTextString(jffsTv, mPaymentVoucherBean.getPaytypenote());
        setTextString(fksjTv, mPaymentVoucherBean.getPaydatetime());
        setTextString(sfkTv, mPaymentVoucherBean.getPayeetypenote());
        setTextString(beiZhuTv, mPaymentVoucherBean.getPayremark());
        // Only a non-empty attachment list queues recyclerView1, so the view and its list are
        // always added together; the main block's pair is queued before the getAdd() pair.
        if (mPaymentVoucherBean.getAcclist() != null && mPaymentVoucherBean.getAcclist().size() > 0) {
            recyclerViewList.add(recyclerView1);
            dataList.add(TransformationUtil.thumListToLocalMediaList(mPaymentVoucherBean.getAcclist()));
        }
        // Constant-first equals tolerates a null paytype. Paytype "3" shows both layouts and fills
        // the three account fields. "4" shows only jfpzLayout and leaves hkrTv, hkzhTv and hkyhTv
        // unset. Any other value makes neither layout visible here.
        if ("3".equals(mPaymentVoucherBean.getPaytype())) {
            xxzzLayout.setVisibility(View.VISIBLE);
            jfpzLayout.setVisibility(View.VISIBLE);
            setTextString(hkrTv, mPaymentVoucherBean.getPaymentname());
            setTextString(hkzhTv, mPaymentVoucherBean.getPaymentaccount());
            setTextString(hkyhTv, mPaymentVoucherBean.getPaymentbank());
        } else if ("4".equals(mPaymentVoucherBean.getPaytype())) {
            jfpzLayout.setVisibility(View.VISIBLE);
        }
        if (mPaymentVoucherBean.getAdd() != null) {
            bjLayout.setVisibility(View.VISIBLE);
            setTextString(bjjfjeTv, mPaymentVoucherBean.getAdd().getPayamount());
            setTextString(bjjffsTv, mPaymentVoucherBean.getAdd().getPaytypenote());
            setTextString(bjfksjTv, mPaymentVoucherBean.getAdd().getPaydatetime());
            setTextString(bjsfkTv, mPaymentVoucherBean.getAdd().getPayeetypenote());
            setTextString(bjbeiZhuTv, mPaymentVoucherBean.getAdd().getPayremark());
            // Same pairing rule as the main block, using recyclerView2. If the main list was
            // empty, this pair lands at index 0 instead of index 1.
            if (mPaymentVoucherBean.getAdd().getAcclist() != null && mPaymentVoucherBean.getAdd().getAcclist().size() > 0) {
                recyclerViewList.add(recyclerView2);
                dataList.add(TransformationUtil.thumListToLocalMediaList(mPaymentVoucherBean.getAdd().getAcclist()));
            }
            // Mirrors the main block's paytype rule for the getAdd() record and its own layouts.
            if ("3".equals(mPaymentVoucherBean.getAdd().getPaytype())) {
                bjxxzzLayout.setVisibility(View.VISIBLE);
                bjjfpzLayout.setVisibility(View.VISIBLE);
                setTextString(bjhkrTv, mPaymentVoucherBean.getAdd().getPaymentname());
                setTextString(bjhkzhTv, mPaymentVoucherBean.getAdd().getPaymentaccount());
                setTextString(bjhkyhTv, mPaymentVoucherBean.getAdd().getPaymentbank());
            } else if ("4".equals(mPaymentVoucherBean.getAdd().getPaytype())) {
                bjjfpzLayout.setVisibility(View.VISIBLE);
            }
        }

        if (mPaymentVoucherBean.getSub() != null) {
            tkLayout.setVisibility(View.VISIBLE);
            setTextString(tkjeTv, mPaymentVoucherBean.getSub().getRefundamount());
            setTextString(tksjTv, mPaymentVoucherBean.getSub().getRefundtime());
        }
        // Called after both sections have queued their pairs, so it sees the complete
        // recyclerViewList and dataList.
        initPicture();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_details;
    }
}
