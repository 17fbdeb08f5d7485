/*
 * Collects an electronic invoice request for one paid order and posts it to the apply-invoice
 * endpoint. The PaymentRecordBean passed as "bean" fills the read-only order fields, and without
 * it the screen closes. Two radio groups set the shared state invoicetype, types and isMail and
 * swap which inputs are shown. A spinner switches the send-to channel between phone and email, and
 * a chosen title arrives as an InvoiceTitleBaen event on the main thread. On confirm, subData
 * validates the inputs for the chosen mode, builds an applyjson map from that state and the views,
 * and on success closes this screen and any open InvoiceTypeSelectActivity.
 */
package com.galretra.technologyart.activity.paymentrecord;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.galretra.technologyart.Utils.SpinnerUtil;
import com.galretra.technologyart.Utils.xui.AddressPickerUtil;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.InvoiceTitleBaen;
import com.galretra.technologyart.bean.PaymentRecordBean;
import com.galretra.technologyart.constants.CommConstant;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xui.widget.button.ButtonView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   电子发票申请
 **/
public class ElectronInvoiiceActivity extends BaseActivity implements SpinnerUtil.SpinnerClickListener {
    @BindView(R.id.ddmcTv)
    TextView ddmcTv;            //订单名称
    @BindView(R.id.ddbmTv)
    TextView ddbmTv;            //订单编码
    @BindView(R.id.zfjeTv)
    TextView zfjeTv;            //支付金额
    @BindView(R.id.zffsTv)
    TextView zffsTv;            //支付方式
    @BindView(R.id.jfrqTv)
    TextView jfrqTv;            //付款日期
    @BindView(R.id.fplxRg)
    RadioGroup fplxRg;          //发票类型
    @BindView(R.id.ptfpRb)
    RadioButton ptfpRb;         //普通发票
    @BindView(R.id.zzsfpRb)
    RadioButton zzsfpRb;        //增值税发票
    @BindView(R.id.electronLayout)
    LinearLayout electronLayout;        //电子发票
    @BindView(R.id.typeRg)
    RadioGroup typeRg;          //发票抬头类型
    @BindView(R.id.gerenRb)
    RadioButton gerenRb;        //个人
    @BindView(R.id.qiyeRb)
    RadioButton qiyeRb;         //企业
    @BindView(R.id.fpttEt)
    EditText fpttEt;            //发票抬头
    @BindView(R.id.fpttTv)
    TextView fpttTv;            //发票抬头
    @BindView(R.id.fpnrEt)
    EditText fpnrEt;
    @BindView(R.id.nsrsbmTv)
    TextView nsrsbmTv;          //纳税人识别码
    @BindView(R.id.dzfpLayout)
    LinearLayout dzfpLayout;
    @BindView(R.id.dzfpLine)
    View dzfpLine;
    @BindView(R.id.fszTv)
    TextView fszTv;             //发送至
    @BindView(R.id.yxTv)
    TextView yxTv;             //邮箱
    @BindView(R.id.yjdzEt)
    EditText yjdzEt;             //邮寄地址
    @BindView(R.id.lxrTv)
    TextView lxrTv;
    @BindView(R.id.sjrEt)
    EditText sjrEt;
    @BindView(R.id.subBtn)
    ButtonView subBtn;

    @BindView(R.id.sjLayout)
    LinearLayout sjLayout;
    @BindView(R.id.shLine)
    View shLine;
    @BindView(R.id.ssqTv)
    TextView ssqTv;
    @BindView(R.id.sjhmEt)
    EditText sjhmEt;
    @BindView(R.id.kpxzTv)
    TextView kpxzTv;          //开票性质
    @BindView(R.id.kpStateTv)
    TextView kpStateTv;      //开票状态
    private PaymentRecordBean mPaymentRecordBean;

    private SpinnerUtil spinnerUtil;
    private List<String> spinnerData = new ArrayList<>();
    /**
     * These two labels are compared with the text of yxTv in subData to choose both which format
     * check applies and whether the send-to value goes out as buyeremail or buyerphone.
     */
    private final String phoneNum="手机号码",email="邮箱";
    /**
     * "026" pairs with the ordinary invoice radio button and "004" with the other one; the fplxRg
     * listener keeps this value in step with the checked button.
     */
    private String invoicetype="026";    //默认普票
    private String types="2"; //抬头类型:1-单位 2-个人
    private String isMail="0"; //是否邮寄(0 否  1 是)

    @Override
    public int getLayoutId() {
        return R.layout.activity_electron_invoiice;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registration here is balanced by unregister in onDestroy; without it setInvoiceTitle
        // would never receive a chosen title.
        EventBus.getDefault().register(this);
        initTitleView("申请开票");
        subBtn.setText("确认");
        mPaymentRecordBean= (PaymentRecordBean) getIntent().getSerializableExtra("bean");
        // mPaymentRecordBean is dereferenced by setData and subData, so a missing extra closes the
        // screen instead.
        if(mPaymentRecordBean!=null)
            setData();
        else finish();
    }

    private void setData(){
        spinnerUtil=new SpinnerUtil(this);
        spinnerUtil.setSpinnerClickListener(this);
        // Order matters: index 0 is phone and index 1 is email, the positions spinnerClick tests.
        spinnerData.add("手机");
        spinnerData.add("邮箱");
        setTextString(ddmcTv,mPaymentRecordBean.getBizdetail());
        setTextString(ddbmTv,mPaymentRecordBean.getOrdercode());
        setTextString(zfjeTv,mPaymentRecordBean.getPayamount());
        // The raw pay type code is looked up in CommConstant.payTypeMap to get the text shown.
        setTextString(zffsTv,CommConstant.payTypeMap.get(mPaymentRecordBean.getPaytype()));
        setTextString(jfrqTv,mPaymentRecordBean.getPaydatetime());
    }

    @Override
    protected void bindEvent() {
        typeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Personal titles are typed freely into fpttEt, while company titles come from the
                // received InvoiceTitleBaen shown in fpttTv; types records which of the two
                // subData must validate.
                if(gerenRb.getId()==checkedId){
                    fpttEt.setVisibility(View.VISIBLE);
                    fpttTv.setVisibility(View.GONE);
                    nsrsbmTv.setVisibility(View.GONE);
                    types="2";
                }else {
                    fpttEt.setVisibility(View.GONE);
                    fpttTv.setVisibility(View.VISIBLE);
                    // For a company title the tax number row stays hidden until a title event has
                    // set invoiceTitle.
                    if(invoiceTitle!=null)
                        nsrsbmTv.setVisibility(View.VISIBLE);
                    types="1";
                }
            }
        });
        fplxRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(ptfpRb.getId()==checkedId){
                    electronLayout.setVisibility(View.VISIBLE);
                    // Checking gerenRb fires the typeRg listener if it was not already checked, so
                    // types becomes "2" as well; likewise qiyeRb below sets types to "1".
                    gerenRb.setChecked(true);
                    invoicetype="026";
                    isMail="0";
                    // Both inputs are cleared on every switch because they mean different things
                    // per mode: send-to target and contact for "026", postal address and recipient
                    // for "004".
                    yjdzEt.setText("");
                    sjrEt.setText("");
                    yxTv.setText("手机号码");
                    fszTv.setText("手机");
                    dzfpLayout.setVisibility(View.VISIBLE);
                    dzfpLine.setVisibility(View.VISIBLE);
                    sjLayout.setVisibility(View.GONE);
                    shLine.setVisibility(View.GONE);
                    lxrTv.setText(getString(R.string.lxr));
                    yjdzEt.setHint(getString(R.string.fpfwpt));
                    sjrEt.setHint(getString(R.string.lxrxm));
                    ssqTv.setVisibility(View.GONE);
                }else {
                    dzfpLayout.setVisibility(View.GONE);
                    dzfpLine.setVisibility(View.GONE);
                    sjLayout.setVisibility(View.VISIBLE);
                    shLine.setVisibility(View.VISIBLE);
                    // Hiding electronLayout removes the title type choice, so a "004" request
                    // always goes out with the company title type.
                    electronLayout.setVisibility(View.GONE);
                    qiyeRb.setChecked(true);
                    invoicetype="004";
                    isMail="1";
                    yjdzEt.setText("");
                    sjrEt.setText("");
                    yxTv.setText(getString(R.string.yjdz));
                    lxrTv.setText(getString(R.string.sjr));
                    yjdzEt.setHint(getString(R.string.fpshdz));
                    sjrEt.setHint(getString(R.string.sjrxm));
                    ssqTv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private InvoiceTitleBaen invoiceTitle;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setInvoiceTitle(InvoiceTitleBaen info){
        if(info!=null){
            invoiceTitle=info;
            fpttTv.setText(invoiceTitle.getBuyername());
            nsrsbmTv.setText(invoiceTitle.getBuyertaxno());
            nsrsbmTv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.fpttTv,R.id.fszTv,R.id.ssqTv,R.id.subBtn})
    public void onClick(View v){
        Bundle bundle;
        switch (v.getId()){
            case R.id.fpttTv: //选择发票抬头
                bundle=new Bundle();
                // The current title and invoice type are handed to InvoiceTitleActivity;
                // invoiceTitle is still null here if no title event has arrived yet.
                bundle.putSerializable("bean",invoiceTitle);
                bundle.putSerializable("invoicetype",invoicetype);
                goNewActivity(InvoiceTitleActivity.class,bundle);
                break;
            case R.id.fszTv: //发送至
                spinnerUtil.showSpinner(fszTv,spinnerData);
                break;
            case R.id.ssqTv: //所属区
                selectCity(ssqTv);
                break;
            case R.id.subBtn:
                subData();
                break;
        }
    }

    private String buyerAddressProvince;
    private String buyerAddressCity;
    private String buyerAddressArea;
    private void selectCity(TextView tv) {
        // The picker is bound to ssqTv; the callback keeps province, city and district separately
        // because subData sends them as three fields.
        AddressPickerUtil.initPickerView(this, tv);
        AddressPickerUtil.setOnSelectListener((province, city, district) -> {
            buyerAddressProvince=province;
            buyerAddressCity=city;
            buyerAddressArea=district;
        });
    }

    private void subData(){
        // An order id is required because it is sent as the orderid parameter alongside applyjson.
        if(TextUtils.isEmpty(mPaymentRecordBean.getOrderid())) {
            showToast("orderid为空");
            return;
        }
        String buyername;
        // Only an ordinary invoice with a personal title reads the typed name; every other
        // combination uses the company name shown in fpttTv.
        if("026".equals(invoicetype)&&"2".equals(types)){
            buyername=fpttEt.getText().toString().trim();
            if(TextUtils.isEmpty(buyername)) {
                showToast("请输入个人名字");
                return;
            }
        }else {
            buyername=fpttTv.getText().toString().trim();
            if(TextUtils.isEmpty(buyername)) {
                showToast("请填写发票抬头");
                return;
            }
        }
        String buyersendstring=yjdzEt.getText().toString().trim(); //邮寄地址、发送至
        String linkname=sjrEt.getText().toString().trim(); //收件人、联系人
        String buyerphone="";
        if("004".equals(invoicetype)){
            // For "004" the bank name, bank account, phone and address of the received title are
            // all required, which means invoiceTitle must be set before submitting.
            if(TextUtils.isEmpty(invoiceTitle.getBuyerbankname())||
                    TextUtils.isEmpty(invoiceTitle.getBuyerbankaccount())||
                    TextUtils.isEmpty(invoiceTitle.getLinkphone())||
                    TextUtils.isEmpty(invoiceTitle.getCompanyaddress())){
                showToast("请完善发票抬头内容");
                return;
            }
            // Only the text of ssqTv is checked here; the three address fields sent later come
            // from the picker callback.
            if(TextUtils.isEmpty(ssqTv.getText())) {
                showToast(getString(R.string.qxzssq));
                return;
            }
            if(TextUtils.isEmpty(buyersendstring)) {
                showToast("请输入邮寄地址");
                return;
            }
            if(TextUtils.isEmpty(linkname)) {
                showToast("请输入收件人");
                return;
            }
            buyerphone=sjhmEt.getText().toString().trim();
            if(!CommUtil.isCellphone(buyerphone)){
                showToast("请输入正确的手机号");
                return;
            }
        }else { //普票
            // The checks are gated by the label in yxTv: with "邮箱" the value must be an email,
            // with "手机号码" a cellphone number, and with any other label neither check applies.
            if(!CommUtil.isEmail(buyersendstring)&&email.equals(yxTv.getText().toString())){
                showToast("请输入正确的邮箱");
                return;
            } if(!CommUtil.isCellphone(buyersendstring)&&phoneNum.equals(yxTv.getText().toString())){
                showToast("请输入正确的手机号");
                return;
            }
            if(TextUtils.isEmpty(linkname)) {
                showToast("请输入联系人");
                return;
            }
        }

        // Worked example: an ordinary invoice with a personal title sent to a phone yields types
        // "2", invoicetype "026", buyername, buyerphone, buyerlinkname, invoicetotalprice,
        // invoicecontent and mail "0", with no tax or bank fields.
        Map<String, Object> applyjsonmap = new ArrayMap<>();
        applyjsonmap.put("types",types); //抬头类型:1-单位 2-个人
        applyjsonmap.put("invoicetype",invoicetype); //发票类型   026电子普通发票 004 电子专用发票
        // The empty branch means personal ordinary invoices omit the company fields; all other
        // cases copy them from invoiceTitle.
        if("026".equals(invoicetype)&&"2".equals(types)){
        }else {
            applyjsonmap.put("buyertaxno",invoiceTitle.getBuyertaxno()); //纳税人识别号
            applyjsonmap.put("companyaddress",invoiceTitle.getCompanyaddress()); //单位地址
            applyjsonmap.put("linkphone",invoiceTitle.getLinkphone()); //单位电话
            applyjsonmap.put("buyerbankname",invoiceTitle.getBuyerbankname()); //开户行
            applyjsonmap.put("buyerbankaccount",invoiceTitle.getBuyerbankaccount()); //银行账号
        }
        applyjsonmap.put("buyername",buyername); //发票抬头或名字
        // isMail is "1" only in the "004" mode, which is the only mode that sends the address
        // parts and the phone typed in sjhmEt.
        if("1".equals(isMail)){
            applyjsonmap.put("buyeraddressprovince",buyerAddressProvince); //所在省
            applyjsonmap.put("buyeraddresscity",buyerAddressCity); //所在市
            applyjsonmap.put("buyeraddressarea",buyerAddressArea); //所在区
            applyjsonmap.put("buyeraddressphone",buyersendstring); //邮寄地址
            applyjsonmap.put("buyerphone",buyerphone); //购方手机号
        }else {
            // In the non-mail case the same input goes under buyeremail or buyerphone depending on
            // the yxTv label.
            if(email.equals(yxTv.getText().toString()))
                applyjsonmap.put("buyeremail",buyersendstring); //邮箱
            else applyjsonmap.put("buyerphone",buyersendstring); //发送至手机号
        }
        applyjsonmap.put("buyerlinkname",linkname); //购方联系人
        applyjsonmap.put("invoicetotalprice",mPaymentRecordBean.getPayamount()); //开票金额
        applyjsonmap.put("invoicecontent",getString(R.string.jfmx)); //发票明细
        applyjsonmap.put("mail",isMail); //是否邮寄(0 否  1 是)
        Map<String, String> params = new ArrayMap<>();
        // The whole request body is serialized to one JSON string with fastjson and sent as the
        // applyjson form field next to orderid.
        params.put("applyjson",JSON.toJSONString(applyjsonmap));
        params.put("orderid", mPaymentRecordBean.getOrderid());
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getApplyinvoice(), params,this)
                .execute(new MyStrCallback(mContext,getString(R.string.tjsjz)) {
                    @Override
                    public void parseJsonData(String jsData) {
                        // The static isLoad flag on PaymentRecordActivity is set before closing,
                        // and the type selection screen is finished too if the activity manager
                        // still holds one, so back does not return to it.
                        PaymentRecordActivity.isLoad =true;
                        if(MyActivityManager.getInstance().getActivity("InvoiceTypeSelectActivity")!=null)
                            MyActivityManager.getInstance().getActivity("InvoiceTypeSelectActivity").finish();
                        MyToast.showSuccess("提交成功");
                        ElectronInvoiiceActivity.this.finish();
                    }
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // Calls setNotCancelable once the request starts, after the callback's own
                        // onStart has run.
                        ElectronInvoiiceActivity.this.setNotCancelable();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in initViews so the bus stops delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void spinnerClick(int viewPosition) {
        // viewPosition indexes spinnerData, so 0 is phone and anything else is email; the yxTv
        // label set here later drives validation and the payload key in subData.
        if(viewPosition==0){ //手机
            yxTv.setText(phoneNum);
            yjdzEt.setHint(getString(R.string.fpfwpt));
        } else { //邮箱
            yxTv.setText(email);
            yjdzEt.setHint(getString(R.string.dzfpyx));
        }
    }
}
