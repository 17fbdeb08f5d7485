/*
 * Lets a personal member edit contact, work and home details and then submit a membership renewal,
 * which either finishes at once or moves on to a payment screen. initViews needs a membergradecode
 * extra. getData then fetches the member record into memberInfoBean, and initData fills the form
 * from it. The address pickers and validatePar write edits back into that same bean, and subData
 * flattens it into a POST body along with renewal extras from the launching intent. The payamount
 * extra sets both the submit button label and what happens after the server replies: an empty or
 * zero amount ends the renewal, and any other amount opens a prepayment in CommPayActivity.
 */
package com.galretra.technologyart.activity.member.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.EntityUtils;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.xui.AddressPickerUtil;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.member.MyMemberActivity;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.bean.member.MemberInfoBean;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RenewPersonalMemberActivity extends BaseActivity {
    @BindView(R.id.mobileNumEt)
    ClearEditText mobileNumEt;
    @BindView(R.id.emailEt)
    ClearEditText emailEt;
    @BindView(R.id.gzdwEt)
    ClearEditText gzdwEt;
    @BindView(R.id.xrzwEt)
    ClearEditText xrzwEt;
    @BindView(R.id.gzlxdhNumEt)
    ClearEditText gzlxdhNumEt;
    @BindView(R.id.dwyblEt)
    ClearEditText dwyblEt;
    @BindView(R.id.xxdzEt)
    ClearEditText xxdzEt;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.jtghEt)
    ClearEditText jtghEt;
    @BindView(R.id.jtybEt)
    ClearEditText jtybEt;
    @BindView(R.id.jtxxdzEt)
    ClearEditText jtxxdzEt;
    @BindView(R.id.ssqSpinner)
    TextView ssqSpinner;
    @BindView(R.id.jtssqSpinner)
    TextView jtssqSpinner;
    /**
     * Required grade code from the intent. It is sent when fetching the member record and again on
     * submit.
     */
    private String membergradecode;
    /**
     * Null until getData's response arrives. Every later step reads and writes this single
     * instance.
     */
    private MemberInfoBean memberInfoBean;
    /**
     * The raw payamount extra, kept as text. It is parsed only for the zero test and is posted
     * back unchanged.
     */
    private String totalamount;



    @Override
    protected boolean isMultipleInput() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_renew_personal_member;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("修改会员信息");
        membergradecode = getIntent().getStringExtra("membergradecode");
        // With no grade code the screen toasts and closes without making any request.
        if (TextUtils.isEmpty(membergradecode)) {
            showToast("membergradecode不能为空");
            finish();
        } else
            getData();
    }

    private void initData() {
        totalamount = getIntent().getStringExtra("payamount");
        // An empty amount, or one that parses to zero, gives the plain submit label. For example
        // "0.00" parses to 0 and shows the submit text, while "120" shows the pay text followed by
        // ￥120.
        if (TextUtils.isEmpty(totalamount)||Double.parseDouble(totalamount)==0){
            subBtn.setText("提 交");
        }else
        subBtn.setText(getString(R.string.qzf) +"￥"+totalamount );
        mobileNumEt.setText(memberInfoBean.getTelphone());
        emailEt.setText(memberInfoBean.getEmail());
        gzdwEt.setText(memberInfoBean.getCompanyname());
        xrzwEt.setText(memberInfoBean.getCurrentposition());
        gzlxdhNumEt.setText(memberInfoBean.getWtelphone());
        dwyblEt.setText(memberInfoBean.getWpostcode());
        // Province, city and area are joined with no separator into one display string for the
        // region field.
        setTextStringEmpty(ssqSpinner, memberInfoBean.getWprovince() + memberInfoBean.getWcity() + memberInfoBean.getWarea());
        xxdzEt.setText(memberInfoBean.getWaddress());
        jtghEt.setText(memberInfoBean.getHtelphone());
        jtybEt.setText(memberInfoBean.getHpostcode());
        setTextStringEmpty(jtssqSpinner, memberInfoBean.getHprovince() + memberInfoBean.getHcity() + memberInfoBean.getHarea());
        jtxxdzEt.setText(memberInfoBean.getHaddress());

    }

    @SingleClick
    @OnClick({R.id.ssqSpinner, R.id.subBtn, R.id.jtssqSpinner})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ssqSpinner:
                selectWorkCity(ssqSpinner, 1);
                break;
            case R.id.jtssqSpinner:
                selectWorkCity(jtssqSpinner, 2);
                break;
            case R.id.subBtn:
                validatePar();
                break;
        }
    }

    /**
     * The picker is given the TextView for the selection, and i chooses which half of the bean
     * receives the picked values: 1 for the work address, 2 for the home address.
     */
    private void selectWorkCity(TextView address, int i) {
        AddressPickerUtil.initPickerView(this, address);
        // The three picked values go straight into the bean's province, city and area fields,
        // which validatePar never sets itself.
        AddressPickerUtil.setOnSelectListener((p, c, n) -> {
            switch (i) {
                case 1:
                    memberInfoBean.setWprovince(p);
                    memberInfoBean.setWcity(c);
                    memberInfoBean.setWarea(n);
                    break;
                case 2:
                    memberInfoBean.setHprovince(p);
                    memberInfoBean.setHcity(c);
                    memberInfoBean.setHarea(n);
                    break;
            }

        });
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("membergradecode", membergradecode);
        map.put("showtype", "1");
        HttpUrlConfig
                .getCommGetRequest(HttpUrlConfig.getMemberInfo(), map, mContext)
                .execute(new MyStrCallback(this) {
                    @Override
                    public void parseJsonData(String responseJsonStr) {
                        // A response that parses to null closes the screen. Otherwise the form is
                        // filled from the new bean.
                        memberInfoBean = JSON.parseObject(responseJsonStr, MemberInfoBean.class);
                        if (memberInfoBean != null) {
                            initData();
                        } else {
                            showToast("获取会员信息失败");
                            finish();
                        }
                    }
                });
    }


    private void validatePar() {
        // Validation stops at the first bad field with a toast. Each field that passes is written
        // into the bean straight away, so a failed attempt leaves earlier edits in memberInfoBean
        // but sends nothing.
        String mobileNum = mobileNumEt.getText().toString().trim();
        if (!CommUtil.isCellphone(mobileNum)) {
            showToast("请输入正确的手机号码");
            return;
        }
        memberInfoBean.setTelphone(mobileNum);
        String email = emailEt.getText().toString().trim();
        if (!CommUtil.isEmail(email)) {
            showToast("请输入正确的邮箱");
            return;
        }
        memberInfoBean.setEmail(email);
        String gzdw = gzdwEt.getText().toString().trim();
        if (TextUtils.isEmpty(gzdw)) {
            showToast("请输入工作单位");
            return;
        }
        memberInfoBean.setCompanyname(gzdw);
        String xrzw = xrzwEt.getText().toString().trim();
        if (TextUtils.isEmpty(xrzw)) {
            showToast("请输入现任职务");
            return;
        }
        memberInfoBean.setCurrentposition(xrzw);
        String gzlxdhNum = gzlxdhNumEt.getText().toString().trim();
        if (TextUtils.isEmpty(gzlxdhNum)) {
            showToast("请输入工作联系电话");
            return;
        }
        memberInfoBean.setWtelphone(gzlxdhNum);
        String dwyb = dwyblEt.getText().toString().trim();
        // Only the length is checked, so any trimmed text of six or more characters is accepted.
        if (dwyb.length() < 6) {
            showToast("请输入正确的单位邮编");
            return;
        }
        memberInfoBean.setWpostcode(dwyb);
        // Only the displayed region text is checked here. The region values reached the bean
        // through the picker listener.
        if (TextUtils.isEmpty(ssqSpinner.getText())) {
            showToast("请选择单位省市区");
            return;
        }
        String xxdz = xxdzEt.getText().toString().trim();
        if (TextUtils.isEmpty(xxdz)) {
            showToast("请输入单位详细地址");
            return;
        }
        memberInfoBean.setWaddress(xxdz);
        // Home phone, postcode and address are optional and are stored even when empty.
        String jtgh = jtghEt.getText().toString().trim();
        memberInfoBean.setHtelphone(jtgh);

        String jtyb = jtybEt.getText().toString().trim();
        memberInfoBean.setHpostcode(jtyb);
        String jtxxdz = jtxxdzEt.getText().toString().trim();
        memberInfoBean.setHaddress(jtxxdz);
        subData();
    }

    private void subData() {
        // Education and work entries are all sent as "add" with empty "edit" and "del" lists. Each
        // wrapper is serialized to a JSON string below.
        Map map1=new HashMap<>();
        map1.put("add",memberInfoBean.getMpedu_data());
        map1.put("edit", new ArrayList<>());
        map1.put("del", new ArrayList<>());

        Map map2=new HashMap<>();
        map2.put("add",memberInfoBean.getMpwork_data());
        map2.put("edit", new ArrayList<>());
        map2.put("del", new ArrayList<>());
        // The bean is flattened into a string map, and the "$change" entry is dropped so it is not
        // posted.
        Map<String, String> map = EntityUtils.entityToMap(memberInfoBean);
        map.remove("$change");
        map.put("hasfile", "0");
        map.put("mpedu_data", JSON.toJSONString(map1));
        map.put("mpwork_data", JSON.toJSONString(map2));
        map.put("haschange","1");
        // Renewal extras are read from the intent at submit time, so any extra that is missing is
        // posted as a null value.
        map.put("pay_yearnum", getIntent().getStringExtra("pay_yearnum"));
        map.put("payamount", totalamount);
        map.put("gradeid", getIntent().getStringExtra("gradeid"));
        map.put("membergradecode", getIntent().getStringExtra("membergradecode"));
        map.put("reneworderid", getIntent().getStringExtra("reneworderid"));
        map.put("billid", getIntent().getStringExtra("billid"));
        HttpUrlConfig
                .getCommPostRequest(HttpUrlConfig.saveMemberRenew(), map, mContext)
                .execute(new MyStrCallback(this) {
                    @Override
                    public void parseJsonData(String responseJsonStr) {
                        // Uses the same zero test as initData. A free renewal sets
                        // MyMemberActivity.isLoad and shows success. A paid one parses the reply
                        // into a PrepaymentBean and opens CommPayActivity with biztype "13".
                        if (TextUtils.isEmpty(totalamount)||Double.parseDouble(totalamount)==0){
                            MyMemberActivity.isLoad=true;
                            MyToast.showSuccess("续费成功");
                        }else{
                            PrepaymentBean prepaymentBean = JSON.parseObject(responseJsonStr, PrepaymentBean.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("title", prepaymentBean.getSubject());
                            bundle.putString("biztype", "13");
                            bundle.putSerializable("bean", prepaymentBean);
                            goNewActivity(CommPayActivity.class, bundle);
                            // Only on the paid path, the tracked MyMemberActivity is closed if it
                            // is still open.
                            if (MyActivityManager.getInstance().getActivity("MyMemberActivity") != null){
                                MyActivityManager.getInstance().getActivity("MyMemberActivity").finish();
                            }
                        }
                        // On both paths, RenewForMemberActivity is closed if tracked, and then
                        // this screen finishes.
                        if (MyActivityManager.getInstance().getActivity("RenewForMemberActivity") != null){
                            MyActivityManager.getInstance().getActivity("RenewForMemberActivity").finish();
                        }
                        finish();


                    }

                });

    }

}
