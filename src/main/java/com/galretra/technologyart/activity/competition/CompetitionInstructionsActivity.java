/*
 * Shows the details of a LiveCreateInstructionsBean passed in by the caller and lets the user edit
 * them when allowed, then returns the edited bean as the activity result. On start it requests a
 * rich text for the competition id and shows it as HTML in dssmTv, and fills the product name,
 * author name and ID number inputs from the bean. Unless the "ismodify" extra is true, the inputs
 * are disabled and the submit button and gzLayout are hidden, so the screen is read-only.
 * Submitting checks four conditions in order, stops at the first failure with a toast, and
 * otherwise writes the trimmed inputs back into the bean.
 */
package com.galretra.technologyart.activity.competition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.xui.IDCardUtils;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.UContentBean;
import com.galretra.technologyart.bean.competition.LiveCreateInstructionsBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xui.widget.button.ButtonView;

/**
 * 竞赛 参赛说明书
 */
public class CompetitionInstructionsActivity extends BaseActivity {
    @BindView(R.id.zpmcEt)
    EditText zpmcEt;
    @BindView(R.id.cszxmEt)
    EditText cszxmEt;
    @BindView(R.id.sfzhEt)
    EditText sfzhEt;
    @BindView(R.id.dssmTv)
    TextView dssmTv;
    @BindView(R.id.dsxzTv)
    TextView dsxzTv;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    /**
     * Bean taken from the "bean" intent extra; it fills the inputs and is sent back through
     * setResult.
     */
    private LiveCreateInstructionsBean liveCreateInstructionsBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_competition_instructions;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("参赛说明书");
        initData();
    }

    private void initData() {
        // The request runs asynchronously, so the fields below are filled before the text arrives.
        getData(getIntent().getStringExtra("competid"));
        // The caller must put a LiveCreateInstructionsBean under "bean", because it is used right
        // away without a null check.
        liveCreateInstructionsBean = (LiveCreateInstructionsBean) getIntent().getSerializableExtra("bean");
        setEtText(zpmcEt, liveCreateInstructionsBean.getProductname());
        setEtText(cszxmEt, liveCreateInstructionsBean.getAuthorname());
        setEtText(sfzhEt, liveCreateInstructionsBean.getIdentnum());
        // The extra defaults to false, so an intent without it opens the screen read-only.
        if (!getIntent().getBooleanExtra("ismodify", false)) {
            zpmcEt.setEnabled(false);
            cszxmEt.setEnabled(false);
            sfzhEt.setEnabled(false);
            findViewById(R.id.gzLayout).setVisibility(View.GONE);
            subBtn.setVisibility(View.GONE);
        }
    }

    /**
     * An empty response, or a bean whose content is null, leaves dssmTv as it was.
     */
    private void getData(String competId) {
        HttpUrlConfig.getRichText(this, "compet", "promise", competId)
                .execute(new MyStrCallback(this) {
                    @Override
                    public void parseJsonData(String response) {
                        if (!StringUtils.isEmpty(response)) {
                            UContentBean bean = JSON.parseObject(response, UContentBean.class);
                            if (bean != null && bean.getContent() != null) {
                                dssmTv.setText(Html.fromHtml(bean.getContent()));
                            }
                        }
                    }
                });
    }


    @OnClick({R.id.checkbox, R.id.subBtn})
    public void onClick(View v) {
        // The checkbox case does nothing here; its checked state is read only when submitting.
        switch (v.getId()) {
            case R.id.checkbox:

                break;
            case R.id.subBtn://提交
                saveData();
                break;
        }
    }

    private void saveData() {
        if (TextUtils.isEmpty(zpmcEt.getText())) {
            showToast("请输入作品名称");
            return;
        }
        if (TextUtils.isEmpty(cszxmEt.getText())) {
            showToast("请输入参赛者姓名");
            return;
        }
        // The ID number is trimmed before the check, so leading or trailing spaces neither fail it
        // nor end up in the bean.
        if (!IDCardUtils.validateCard(sfzhEt.getText().toString().trim())) { //身份证验证
            showToast(getString(R.string.qsrzqsfzh));
            return;
        }
        if (!checkbox.isChecked()) {
            showToast("请确认已阅读参赛声明");
            return;
        }
        // The inputs go back into the bean received from the intent, which is then returned with
        // RESULT_OK under the same "bean" key the caller sent it in.
        liveCreateInstructionsBean.setProductname(zpmcEt.getText().toString().trim());
        liveCreateInstructionsBean.setAuthorname(cszxmEt.getText().toString().trim());
        liveCreateInstructionsBean.setIdentnum(sfzhEt.getText().toString().trim());
        setResult(Activity.RESULT_OK, new Intent().putExtra("bean", liveCreateInstructionsBean));
        finish();
    }


}
