/*
 * Second registration step: collects a real name and gender, then creates the account using the
 * username, phone and password passed from the first step as intent extras. The plain password
 * from the extra is hashed here to lowercase MD5, the same form login sends. On success, it closes
 * the first step if it is still registered and then closes itself.
 */
package com.galretra.technologyart.activity.loginandregister;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.SignatureUtil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;

import java.util.Map;

/**
 * 注册第二步：填写姓名、性别后创建账号（用户名、手机号、密码来自注册第一步）
 */
public class LoginPersonInfoActivity extends BaseActivity {
    @BindView(R.id.nameEt)
    EditText nameEt;
    @BindView(R.id.rbBoy)
    RadioButton rbBoy;
    @BindView(R.id.rbGilr)
    RadioButton rbGilr;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_person_info;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("完善个人信息");
    }

    @OnClick(R.id.subBtn)
    public void onClick(View view) {
        String realName = nameEt.getText().toString().trim();
        if (StringUtils.isEmpty(realName)) {
            showToast("请输入姓名");
            return;
        }
        // Both unchecked is the only rejected case. Together with the check below, this means
        // usergender is chosen from a real selection.
        if (!rbBoy.isChecked() && !rbGilr.isChecked()) {
            showToast("请选择性别");
            return;
        }
        Map<String, String> map = new ArrayMap<>();
        map.put("custtype", "1");
        map.put("username", getIntent().getStringExtra("username"));
        map.put("telphone", getIntent().getStringExtra("telphone"));
        // The extra holds the plain password, and hashing happens only at this point.
        map.put("password", SignatureUtil.MD5(getIntent().getStringExtra("password")).toLowerCase());
        map.put("realname", realName);
        // "1" when rbBoy is checked, otherwise "2". The guard above ensures that otherwise means
        // rbGilr is checked.
        map.put("usergender", rbBoy.isChecked() ? "1" : "2");
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getRegisterUrl(), map, this)
                .execute(new MyStrCallback(this, "提交中...") {
                    @Override
                    public void parseJsonData(String data) {
                        showToast("注册成功，请登录");
                        // 关闭注册第一步，回到登录页
                        Activity register = MyActivityManager.getInstance().getActivity("RegisterActivity");
                        if (register != null) {
                            register.finish();
                        }
                        finish();
                    }
                });
    }
}
