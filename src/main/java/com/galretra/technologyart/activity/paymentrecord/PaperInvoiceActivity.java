/*
 * Shows one payment record passed in the intent, collects the data for a paper invoice request on
 * it, and posts that request to the apply-invoice endpoint. initViews reads the record and fills
 * the order rows. bindEvent ties the personal/enterprise radio group to the title views and to the
 * types field. A title picked in InvoiceTitleActivity comes back through EventBus into
 * invoiceTitle, and the address picker fills the province, city and area fields. subData validates
 * the form, builds a nested JSON payload from all this shared state and closes the screen on
 * success, while onDestroy undoes the EventBus registration made in initViews.
 */
package com.galretra.technologyart.activity.paymentrecord;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.galretra.technologyart.bean.InvoiceTitleBaen;
import com.galretra.technologyart.bean.PaymentRecordBean;
import com.galretra.technologyart.constants.CommConstant;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 纸质发票
 *
 */

public class PaperInvoiceActivity extends BaseActivity {
    /**
     * Views bound by id from activity_paper_invoice through the matching ViewBinding class, which
     * also nulls every one of them on unbind, so none may be used before binding or after unbind.
     */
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
    @BindView(R.id.gerenRb)
    RadioButton gerenRb;
    @BindView(R.id.qiyeRb)
    RadioButton qiyeRb;
    @BindView(R.id.typeRg)
    RadioGroup typeRg;
    @BindView(R.id.fpttEt)
    EditText fpttEt;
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
    @BindView(R.id.fpttTv)
    TextView fpttTv;
    @BindView(R.id.nsrsbmTv)
    TextView nsrsbmTv;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.ssqTv)
    TextView ssqTv;
    private String invoicetype = "200";//200为纸质发票
    private String types = "2";//1企业2个人
    private String isMail = "1"; //1为寄送，其他为电子
    /**
     * Province, city and area from the last address picker selection; they stay null until the
     * picker callback fires and are sent as they are in the mail branch of subData.
     */
    private String buyerAddressArea;
    private String buyerAddressCity;
    private String buyerAddressProvince;
    /**
     * Title delivered by setInvoiceTitle; it is handed back to the title screen when that screen
     * is opened again, and it supplies the tax and bank fields of an enterprise request.
     */
    private InvoiceTitleBaen invoiceTitle;
    /**
     * Record read from the intent extra "bean"; every order row, plus the order id and amount in
     * the request, comes from it.
     */
    private PaymentRecordBean mPaymentRecordBean;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registered before the possible early finish below; the matching unregister is in
        // onDestroy, which still runs after finish.
        EventBus.getDefault().register(this);
        initTitleView("申请开票");
        subBtn.setText("确认");
        mPaymentRecordBean = (PaymentRecordBean) getIntent().getSerializableExtra("bean");
        // Without a record there is nothing to show or submit, so the screen closes at once.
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
        // The raw pay type code is mapped through CommConstant.payTypeMap to the text shown.
        setTextString(zffsTv, CommConstant.payTypeMap.get(mPaymentRecordBean.getPaytype()));
        setTextString(jfrqTv, mPaymentRecordBean.getPaydatetime());

    }

    @Override
    protected void bindEvent() {
        typeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (gerenRb.getId() == checkedId) {
                    fpttEt.setVisibility(View.VISIBLE);
                    fpttTv.setVisibility(View.GONE);
                    nsrsbmTv.setVisibility(View.GONE);
                    types = "2";
                } else {
                    fpttEt.setVisibility(View.GONE);
                    fpttTv.setVisibility(View.VISIBLE);
                    if (invoiceTitle != null) {
                        nsrsbmTv.setVisibility(View.VISIBLE);
                    }
                    types = "1";
                }
            }
        });
    }

    /**
     * Runs on the main thread for each InvoiceTitleBaen posted to the default bus while this
     * activity is registered; a null event leaves the current title as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setInvoiceTitle(InvoiceTitleBaen invoiceTitleBaen) {
        if (invoiceTitleBaen != null) {
            this.invoiceTitle = invoiceTitleBaen;
            fpttTv.setText(invoiceTitleBaen.getBuyername());
            nsrsbmTv.setText(invoiceTitleBaen.getBuyertaxno());
            nsrsbmTv.setVisibility(View.VISIBLE);
        }
    }

    @SingleClick
    @OnClick({R.id.subBtn, R.id.fpttTv, R.id.ssqTv})
    public void onClick(View view) {
        // The title view opens InvoiceTitleActivity with the current title, possibly null, under
        // "bean"; the area view opens the address picker; the button submits.
        switch (view.getId()) {
            case R.id.fpttTv://这个是发票抬头
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", invoiceTitle);
                goNewActivity(InvoiceTitleActivity.class, bundle);
                break;
            case R.id.ssqTv://所属区
                selectCity(ssqTv);
                break;
            case R.id.subBtn://提交
                subData();
                break;
        }
    }

    private void selectCity(TextView v) {
        AddressPickerUtil.initPickerView(this, v);
        // The listener only stores the three parts. Any text shown in the passed view comes from
        // AddressPickerUtil, and subData checks that view's text rather than these fields.
        AddressPickerUtil.setOnSelectListener((province, city, area) -> {
            buyerAddressProvince = province;
            buyerAddressCity = city;
            buyerAddressArea = area;
        });
    }


    /**
     * Checks run in order and stop at the first failure with a toast: order id, then the title for
     * the chosen type, area text, mail address, recipient, and finally the phone through
     * CommUtil.isCellphone. Only then is the request built.
     */
    private void subData() {
        String buyername;//发票抬头
        if (TextUtils.isEmpty(mPaymentRecordBean.getOrderid())) {
            showToast("orderid为空");
            return;
        }
        // With types "2" the name is read from the editable field; with "1" it is read from the
        // title view that setInvoiceTitle fills.
        if ("2".equals(types)) {
            buyername = fpttEt.getText().toString().trim();//个人
            if (TextUtils.isEmpty(buyername)) {
                showToast("请输入个人名字");
                return;
            }
        } else {
            buyername = fpttTv.getText().toString().trim();
            if (TextUtils.isEmpty(buyername)) {
                showToast("请填写发票抬头");
                return;
            }
        }
        String buyermailtitlenameemail = yjdzEt.getText().toString().trim();
        String buyerlinkname = sjrEt.getText().toString().trim();
        if (TextUtils.isEmpty(ssqTv.getText())) {
            showToast(getString(R.string.qxzssq));
            return;
        }
        if (TextUtils.isEmpty(buyermailtitlenameemail)) {
            showToast("请输入邮寄地址");
            return;
        }
        if (TextUtils.isEmpty(buyerlinkname)) {
            showToast("请输入收件人");
            return;
        }
        String buyerphone = sjhmEt.getText().toString().trim();
        if (!CommUtil.isCellphone(buyerphone)) {
            showToast("请输入正确的手机号");
            return;
        }
        // A personal request with isMail "1" ends up with the keys types "2", invoicetype "200",
        // buyername, the three address parts, buyeraddressphone, buyerlinkname, buyerphone,
        // invoicetotalprice, invoicecontent and mail; an enterprise request adds the five tax and
        // bank keys from invoiceTitle.
        Map<String, Object> applyHash = new ArrayMap<>();

        applyHash.put("types", types);//1企业2个人
        applyHash.put("invoicetype", invoicetype);
        if ("1".equals(types)) {//企业
            applyHash.put("buyertaxno", invoiceTitle.getBuyertaxno());// 纳税人识别号
            applyHash.put("companyaddress", invoiceTitle.getCompanyaddress());// 企业地址
            applyHash.put("linkphone", invoiceTitle.getLinkphone());// 联系电话
            applyHash.put("buyerbankname", invoiceTitle.getBuyerbankname());// 银行开户行
            applyHash.put("buyerbankaccount", invoiceTitle.getBuyerbankaccount());// 银行账号
        }
        applyHash.put("buyername", buyername);//发票抬头
        // With isMail "1", the value it starts with, the yjdzEt text is sent as the street address
        // next to the picked area; otherwise the same text is sent as an email.
        if ("1".equals(isMail)) {
            applyHash.put("buyeraddressprovince", buyerAddressProvince);//所属省
            applyHash.put("buyeraddresscity", buyerAddressCity);//所属市
            applyHash.put("buyeraddressarea", buyerAddressArea);//所属区
            applyHash.put("buyeraddressphone", buyermailtitlenameemail);//具体邮寄地址
        } else {
            applyHash.put("buyeremail", buyermailtitlenameemail);//邮箱
        }
        applyHash.put("buyerlinkname", buyerlinkname);//收件人
        applyHash.put("buyerphone", buyerphone);

        applyHash.put("invoicetotalprice", mPaymentRecordBean.getPayamount());
        applyHash.put("invoicecontent", this.getString(R.string.jfmx));//发票内容
        applyHash.put("mail", isMail);//是否邮寄

        // The form travels as one fastjson-serialized string under applyjson, while orderid goes
        // as a form field of its own.
        Map<String, String> map = new ArrayMap<>();
        map.put("applyjson", JSON.toJSONString(applyHash));
        map.put("orderid", mPaymentRecordBean.getOrderid());
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getApplyinvoice(), map, this).execute(new MyStrCallback(mContext, getString(R.string.tjsjz)) {
            @Override
            public void parseJsonData(String result) {
                // On success, PaymentRecordActivity.isLoad is set, the type selection screen is
                // finished if MyActivityManager still tracks it, and this screen closes.
                PaymentRecordActivity.isLoad = true;
                if (MyActivityManager.getInstance().getActivity("InvoiceTypeSelectActivity") != null) {
                    MyActivityManager.getInstance().getActivity("InvoiceTypeSelectActivity").finish();
                }
                MyToast.showSuccess("提交成功");
                PaperInvoiceActivity.this.finish();

            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                PaperInvoiceActivity.this.setNotCancelable();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initViews so the bus no longer holds this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paper_invoice;
    }
}
