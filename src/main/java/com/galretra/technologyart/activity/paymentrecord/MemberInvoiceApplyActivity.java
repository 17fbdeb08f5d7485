/*
 * Shows a payment record passed in the launching intent under "bean", collects buyer, address and
 * contact details, validates them and posts them to the HttpUrlConfig.getApplyinvoice() endpoint.
 * initViews reads the bean and closes the screen if it is absent, so every later method can rely
 * on mPaymentRecordBean being non-null. setData copies the record into read-only text views. A tap
 * on ssqTv opens the address picker, whose listener caches the chosen province, city and area in
 * fields. A tap on subBtn runs subData, which validates, builds the request, and on success sets
 * PaymentRecordActivity.isLoad and closes the screen.
 */
package com.galretra.technologyart.activity.paymentrecord;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.request.base.Request;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.xui.AddressPickerUtil;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.PaymentRecordBean;
import com.galretra.technologyart.constants.CommConstant;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;

import java.util.Map;

/**
 * 功    能：申请开票
 */

public class MemberInvoiceApplyActivity extends BaseActivity {

    @BindView(R.id.kpStateTv)
    TextView kpStateTv;
    @BindView(R.id.ddmcTv)
    TextView ddmcTv;
    @BindView(R.id.ddbmTv)
    TextView ddbmTv;
    @BindView(R.id.zfjeTv)
    TextView zfjeTv;
    @BindView(R.id.zffsTv)
    TextView zffsTv;
    @BindView(R.id.jfrqTv)
    TextView jfrqTv;
    @BindView(R.id.dwmcEt)
    EditText dwmcEt;
    @BindView(R.id.ssqTv)
    TextView ssqTv;
    @BindView(R.id.yjdzEt)
    EditText yjdzEt;
    @BindView(R.id.sjrEt)
    EditText sjrEt;
    @BindView(R.id.sjhmEt)
    EditText sjhmEt;
    @BindView(R.id.fpnrEt)
    EditText fpnrEt;
    @BindView(R.id.kpxzTv)
    TextView kpxzTv;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    private PaymentRecordBean mPaymentRecordBean;
    /**
     * The three address parts are written only by the picker listener in selectCity and stay null
     * until a selection is reported. subData sends them as they are at submit time.
     */
    private String buyerAddressProvince;
    private String buyerAddressCity;
    private String buyerAddressArea;

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_invoice_apply;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        initTitleView("申请开票");
        subBtn.setText("确认");

        // Finishing here when the extra is missing keeps setData and subData from dereferencing a
        // null record.
        mPaymentRecordBean = (PaymentRecordBean) getIntent().getSerializableExtra("bean");
        if (mPaymentRecordBean != null) {
            setData();
        } else {
            finish();
        }
    }

    private void setData() {
        setTextString(ddmcTv, mPaymentRecordBean.getBizdetail());
        setTextString(ddbmTv, mPaymentRecordBean.getOrdercode());
        setTextString(zfjeTv, mPaymentRecordBean.getPayamount());
        // The stored pay type code is looked up in CommConstant.payTypeMap, so the label shown
        // depends on that map's entries.
        setTextString(zffsTv, CommConstant.payTypeMap.get(mPaymentRecordBean.getPaytype()));
        setTextString(jfrqTv, mPaymentRecordBean.getPaydatetime());
    }


    /**
     * 选择所在城市
     */
    private void selectCity(TextView tv) {
        AddressPickerUtil.initPickerView(this, tv);

        // A listener is registered on every tap of ssqTv. Its values are only cached here and are
        // read later by subData.
        AddressPickerUtil.setOnSelectListener((province, city, area) -> {
            buyerAddressProvince = province;
            buyerAddressCity = city;
            buyerAddressArea = area;

        });
    }

    @SingleClick
    @OnClick({R.id.subBtn, R.id.ssqTv})
    public void onClick(View view) {
        // Both bound ids arrive at this one handler, and the view id chooses between submitting
        // and opening the address picker.
        switch (view.getId()) {
            case R.id.subBtn:
                subData();
                break;
            case R.id.ssqTv:
                selectCity(ssqTv);
                break;
        }
    }

    /**
     * 提交
     */
    private void subData() {
        String buyerName = dwmcEt.getText().toString().trim();
        // Checks run in a fixed order: order id, company name, region text, postal address,
        // recipient, then phone. The first failure shows a toast and returns before any request is
        // built. For example, an empty name with a filled order id stops at the second check.
        if (TextUtils.isEmpty(mPaymentRecordBean.getOrderid())) {
            showToast("orderid为空");
            return;
        }

        if (TextUtils.isEmpty(buyerName)) {
            showToast("请输入单位名称");
            return;
        }

        // Only the text shown in ssqTv is checked here. The cached province, city and area fields
        // are not inspected.
        if (TextUtils.isEmpty(ssqTv.getText())) {
            showToast(getString(R.string.qxzssq));
            return;
        }

        String buyerAddress = yjdzEt.getText().toString().trim();
        if (TextUtils.isEmpty(buyerAddress)) {
            showToast("请输入邮寄地址");
            return;
        }

        String buyerAddressName = sjrEt.getText().toString().trim();
        if (TextUtils.isEmpty(buyerAddressName)) {
            showToast("请输入收件人");
            return;
        }
        String buyerAddressPhone = sjhmEt.getText().toString().trim();
        // CommUtil.isCellphone decides validity, so an empty phone field also ends up here unless
        // that helper accepts it.
        if (!CommUtil.isCellphone(buyerAddressPhone)) {
            showToast("请输入正确的手机号");
            return;
        }

        // map1 holds the application fields. It is turned into one JSON string, so the server
        // receives them nested rather than as separate form parameters.
        Map<String, String> map1 = new ArrayMap<>();
        map1.put("types", "3");
        map1.put("invoicetype", "100");
        map1.put("buyername", buyerName);
        map1.put("buyeraddressprovince", buyerAddressProvince);
        map1.put("buyeraddresscity", buyerAddressCity);
        map1.put("buyeraddressarea", buyerAddressArea);
        map1.put("buyeraddressphone", buyerAddress);
        map1.put("buyerlinkname", buyerAddressName);
        map1.put("buyerphone", buyerAddressPhone);
        // The invoice total is the record's pay amount string, passed through unchanged.
        map1.put("invoicetotalprice", mPaymentRecordBean.getPayamount());
        map1.put("invoicecontent", getString(R.string.jfmx));
        map1.put("mail", "1");
        Map<String, String> parmas = new ArrayMap<>();
        // The JSON application and the order id travel as two top-level parameters, "applyjson"
        // and "orderid".
        parmas.put("applyjson", JSON.toJSONString(map1));
        parmas.put("orderid", mPaymentRecordBean.getOrderid());
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getApplyinvoice(), parmas, this)
                .execute(new MyStrCallback(mContext, getString(R.string.tjsjz)) {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        // The base onStart runs first, with the progress text taken from
                        // R.string.tjsjz. After that the activity's setNotCancelable is applied
                        // for the rest of the request.
                        super.onStart(request);
                        MemberInvoiceApplyActivity.this.setNotCancelable();
                    }

                    @Override
                    public void parseJsonData(String s) {
                        // The static flag is set before this screen closes, so
                        // PaymentRecordActivity can read it once control returns there.
                        PaymentRecordActivity.isLoad = true;
                        MyToast.showSuccess("提交成功");
                        MemberInvoiceApplyActivity.this.finish();
                    }
                });

    }
}
