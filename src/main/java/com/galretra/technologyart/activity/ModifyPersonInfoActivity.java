/*
 * Lets the user edit their personal profile and send it to the server. initViews reads a
 * serialized UserBean from the intent's "bean" extra, and initData copies its values into the
 * form. Taps on the gender buttons and results from the address picker keep usergender,
 * userprovince, usercity and userarea up to date, because those fields, not the visible text, are
 * what gets submitted. The submit button runs updateUserinfo, which checks the fields in a fixed
 * order and stops at the first failure with a toast. When every check passes, it posts a parameter
 * map; on success it raises PersonInfoActivity.isLoad, stores the new username in preferences and
 * closes the screen.
 */
package com.galretra.technologyart.activity;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.xui.AddressPickerUtil;
import com.galretra.technologyart.Utils.xui.IDCardUtils;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.UserBean;
import com.galretra.technologyart.constants.Config;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import java.util.Map;

public class ModifyPersonInfoActivity extends BaseActivity {

    @BindView(R.id.nameEt)
    ClearEditText nameEt;//姓名
    @BindView(R.id.rbBoy)
    RadioButton rbBoy;//男
    @BindView(R.id.rbGilr)
    RadioButton rbGilr;//女
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.cardNumEt)
    ClearEditText cardNumEt;//身份证号
    @BindView(R.id.mobileNumEt)
    ClearEditText mobileNumEt;//手机号码
    @BindView(R.id.telNumEt)
    ClearEditText telNumEt;//固定电话号码
    @BindView(R.id.emailEt)
    ClearEditText emailEt;//电子邮箱
    @BindView(R.id.zipCodeEt)
    ClearEditText zipCodeEt;//邮编
    @BindView(R.id.ssqEt)
    TextView ssqEt;//所在区
    @BindView(R.id.xxdzEt)
    ClearEditText xxdzEt;//详细地址
    @BindView(R.id.companyNameEt)
    ClearEditText companyNameEt;//名称
    @BindView(R.id.orgCodeEt)
    ClearEditText orgCodeEt;//组织机构代码证
    @BindView(R.id.intnetAddEt)
    ClearEditText intnetAddEt;//网址
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.yhmEt)
    ClearEditText yhmEt;//用户名

    /**
     * Holds "1" for male, "2" for female, or null when neither is chosen. It is set from the bean
     * in initData and from the radio group listener, and updateUserinfo will not submit while it
     * is empty.
     */
    private String usergender;//1男 2女
    /**
     * The three region parts are kept apart from ssqEt's combined text. They are what the request
     * sends, and they come first from the bean and later from the address picker callback.
     */
    private String userprovince;
    private String usercity;
    private String userarea;

    @Override
    protected boolean isMultipleInput() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_person_info;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("修改个人信息");

        // The bean is null when the extra is missing. In that case initData fills nothing and
        // leaves only the username row visibility set.
        UserBean bean = (UserBean) getIntent().getSerializableExtra("bean");
        initData(bean);
    }

    private void initData(UserBean bean) {
        // The username row is made visible only when Config.isAssist() is false. In assist mode it
        // keeps whatever visibility the layout gives it.
        if (!Config.isAssist()) {// 普通
            findViewById(R.id.yhmLayout).setVisibility(View.VISIBLE);
        }
        if (bean != null) {
            // Any gender value other than "1" or "2", including null, leaves both buttons
            // unchecked and usergender null, so the user must pick one before submitting.
            if ("1".equals(bean.getUsergender())) {
                rbBoy.setChecked(true);
                usergender = "1";
            } else if ("2".equals(bean.getUsergender())) {
                rbGilr.setChecked(true);
                usergender = "2";
            } else {
                usergender = null;
            }
            setEtText(yhmEt, bean.getUsername());
            setEtText(nameEt, bean.getRealname());
            setEtText(mobileNumEt, bean.getTelphone());
            setEtText(cardNumEt, bean.getUsercardid());
            setEtText(telNumEt, bean.getUserlandline());
            setEtText(emailEt, bean.getUseremail());
            setEtText(zipCodeEt, bean.getUserpostcode());
            userprovince = bean.getUserprovince();
            usercity = bean.getUsercity();
            userarea = bean.getUserarea();
            // The region text is the three parts joined with no separator. For example, province
            // "A", city "B" and area "C" show as "ABC".
            setTextStringEmpty(ssqEt, userprovince + usercity + userarea);
            setEtText(xxdzEt, bean.getUserdetailaddress());
            setEtText(companyNameEt, bean.getCompanyname());
            setEtText(orgCodeEt, bean.getCertificatecode());
            setEtText(intnetAddEt, bean.getWebsiteurl());
        }
    }

    @Override
    protected void bindEvent() {
        // Keeps usergender in step with the checked button. A checkedId that matches neither
        // button leaves the previous value in place.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (rbBoy.getId() == checkedId) {
                    usergender = "1";
                } else if (rbGilr.getId() == checkedId) {
                    usergender = "2";
                }
            }
        });
    }

    /**
     * Reads each field as trimmed text, then validates in a fixed order. The first failing check
     * shows a toast and returns, so nothing is sent and the screen stays open.
     */
    private void updateUserinfo() {
        String username = yhmEt.getText().toString().trim();
        String realName = nameEt.getText().toString().trim();
        String cardNum = cardNumEt.getText().toString().trim();
        String email = emailEt.getText().toString().trim();
        String postCode = zipCodeEt.getText().toString().trim();
        String detailAddress = xxdzEt.getText().toString().trim();
        String companyName = companyNameEt.getText().toString().trim();
        String orgCode = orgCodeEt.getText().toString().trim();

        if (StringUtils.isEmpty(username)) {
            showToast("请输入用户名");
            return;
        }
        if (!CommUtil.isUserName(username)) {
            showToast("用户名为6-18位字符，只能包含英文字母、数字、下划线");
            return;
        }
        if (StringUtils.isEmpty(realName)) {
            showToast("请输入姓名");
            return;
        }
        if (StringUtils.isEmpty(usergender)) {
            showToast("请选择性别");
            return;
        }
        if (!IDCardUtils.validateCard(cardNum)) {
            showToast(getString(R.string.qsrzqsfzh));
            return;
        }
        if (!CommUtil.isEmail(email)) {
            showToast("请输入正确邮箱");
            return;
        }
        // Only the length is checked here. "12345" is rejected, and any trimmed text of six or
        // more characters passes.
        if (postCode.length() < 6) {
            showToast("请输入正确邮编");
            return;
        }
        // Region presence is judged from the displayed ssqEt text, not from the three stored
        // region fields.
        if (StringUtils.isEmpty(ssqEt.getText())) {
            showToast("请选择区域");
            return;
        }
        if (StringUtils.isEmpty(detailAddress)) {
            showToast("请输入详细地址");
            return;
        }
        if (StringUtils.isEmpty(companyName)) {
            showToast("请输入单位名称");
            return;
        }

        Map<String, String> map = new ArrayMap<>();
        map.put("username", username);
        map.put("realname", realName);
        map.put("usergender", usergender);
        map.put("usercardid", cardNum);

        // The landline is optional: an empty value passes, and only a non-empty one must satisfy
        // isFixPhone. Returning here discards the partly filled map, since it is local.
        String telNum = telNumEt.getText().toString().trim();
        if (!StringUtils.isEmpty(telNum) && !CommUtil.isFixPhone(telNum)) {
            showToast("请输入正确的固话");
            return;
        }

        map.put("userlandline", telNum);
        map.put("useremail", email);
        map.put("userpostcode", postCode);
        map.put("userprovince", userprovince);
        map.put("usercity", usercity);
        map.put("userarea", userarea);
        map.put("userdetailaddress", detailAddress);
        map.put("companyname", companyName);
        // The organization code is sent as typed, empty or not, with no check.
        map.put("certificatecode", orgCode);

        String websiteUrl = intnetAddEt.getText().toString().trim();
        // The website follows the same rule as the landline: empty is accepted and sent as empty,
        // while non-empty text must pass isWebSite.
        if (!StringUtils.isEmpty(websiteUrl) && !CommUtil.isWebSite(websiteUrl)) {
            showToast("请输入正确的网址");
            return;
        } else {
            map.put("websiteurl", websiteUrl);
        }

        // Posts the map to the updateUserInfo address, with this activity passed as context.
        // parseJsonData runs with the response body that MyStrCallback hands back.
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.updateUserInfo(), map, this).execute(new MyStrCallback(this) {
            @Override
            public void parseJsonData(String json) {
                // Raises the static PersonInfoActivity.isLoad flag before this screen closes.
                PersonInfoActivity.isLoad = true;
                // The username may have just changed, so it is written under the "loginname" key
                // through both preference helpers.
                SPutil.updateLoginMessage("loginname", username);
                SPutil.setUnamePwd("loginname", username);
                MyToast.showSuccess("修改成功");
                ModifyPersonInfoActivity.this.finish();
            }
        });
    }

    @SingleClick
    @OnClick({R.id.ssqEt, R.id.subBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ssqEt:
                selectCity();
                break;

            case R.id.subBtn:
                updateUserinfo();
                break;

        }
    }

    /**
     * Opens the address picker tied to ssqEt and registers a listener that stores the chosen
     * province, city and area. The listener is registered again on every tap.
     */
    private void selectCity() {
        AddressPickerUtil.initPickerView(this, ssqEt);
        AddressPickerUtil.setOnSelectListener(new AddressPickerUtil.OnSelectListener() {
            @Override
            public void getSelectData(String s, String s1, String s2) {
                userprovince = s;
                usercity = s1;
                userarea = s2;
            }
        });
    }

}
