/*
 * Collects payment-proof images and a remark for a cash payment and posts them with the order
 * details from the PrepaymentBean passed as the bean extra. onClick checks the bean and that an
 * image was picked, builds the form map, rebuilds the file list and picks the endpoint by biztype;
 * the success callback opens JoinMemberSuccessActivity and closes this screen.
 */
package com.galretra.technologyart.activity.common;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galretra.technologyart.R;
import com.galretra.technologyart.activity.member.JoinMemberSuccessActivity;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.luck.picture.lib.entity.LocalMedia;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 现金支付：上传缴费凭证后提交（paytype 4），接口与线下转账相同
 */
public class CashPaymentActivity extends BasePictureSelectActivity {
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.remarkEt)
    MultiLineEditText remarkEt;

    private PrepaymentBean prepaymentBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_payment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("现金支付");
        recyclerViewList.add(recyclerView1);
        super.initViews(savedInstanceState);
        prepaymentBean = (PrepaymentBean) getIntent().getSerializableExtra("bean");
        // Without a bean the amount stays unset here and onClick refuses to submit.
        if (prepaymentBean != null) {
            moneyTv.setText("缴费金额：￥" + prepaymentBean.getTotalamount());
        }
    }

    @OnClick(R.id.subBtn)
    public void onClick(View view) {
        if (prepaymentBean == null) {
            showToast("prepaymentBean不能为空");
            return;
        }
        // Picked images are read from dataMap under key 100; an empty list stops the submit with a
        // prompt.
        List<LocalMedia> list = dataMap.get(100);
        if (list.size() < 1) {
            showToast("请上传缴费凭证");
            return;
        }
        // orderid, payrecordid and full are sent only when present, while payamount and biztype
        // are always put, even if null.
        Map<String, String> map = new ArrayMap<>();
        if (prepaymentBean.getOrderid() != null) {
            map.put("orderid", prepaymentBean.getOrderid());
        }
        if (prepaymentBean.getPayrecordid() != null) {
            map.put("payrecordid", prepaymentBean.getPayrecordid());
        }
        if (prepaymentBean.getFull() != null) {
            map.put("full", prepaymentBean.getFull());
        }
        map.put("payamount", prepaymentBean.getTotalamount());
        map.put("biztype", prepaymentBean.getBiztype());
        //4现金
        map.put("paytype", "4");
        map.put("payremark", remarkEt.getContentText());
        map.put("hasfile", "1");
        // files is emptied first so a retried submit sends only the images picked now, not those
        // from an earlier attempt.
        files.clear();
        for (LocalMedia media : list) {
            files.add(new File(media.getPath()));
        }
        String url;
        // biztype 31 posts to the exhibit-apply payment endpoint with the bean id as
        // exhibitionapplyid plus payeetype; any other biztype posts to the meeting-order endpoint,
        // adding the id as bizid only if non-empty. For example biztype 31 with id A1 sends
        // exhibitionapplyid=A1 and no bizid.
        if ("31".equals(prepaymentBean.getBiztype())) {
            url = HttpUrlConfig.subExhibitApplypayment();
            map.put("exhibitionapplyid", prepaymentBean.getId());
            map.put("payeetype", prepaymentBean.getPayeetype());
        } else {
            if (!TextUtils.isEmpty(prepaymentBean.getId())) {
                map.put("bizid", prepaymentBean.getId());
            }
            url = HttpUrlConfig.subMeetingOrder();
        }
        // Images go up as order_file file parameters alongside the map; on success the next screen
        // gets this screen's title and tishi2 extras, a fixed tishi text and the biztype.
        HttpUrlConfig.getCommPostRequest(url, map, this)
                .addFileParams("order_file", files)
                .execute(new MyStrCallback(this, getString(R.string.tjsjz_qnxdd)) {
                    @Override
                    public void parseJsonData(String data) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", getIntent().getStringExtra("title"));
                        bundle.putString("tishi", "提交成功，等待收款确认");
                        bundle.putString("tishi2", getIntent().getStringExtra("tishi2"));
                        bundle.putString("biztype", prepaymentBean.getBiztype());
                        goNewActivity(JoinMemberSuccessActivity.class, bundle);
                        // Finishing means back from the success screen skips this form.
                        finish();
                    }
                });
    }
}
