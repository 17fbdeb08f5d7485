/*
 * Shows a creation-concept form for a LiveCreateIdeaBean passed in the starting intent, either
 * editable or read-only depending on a boolean extra. In edit mode the submit button checks seven
 * fields in turn. If all of them are filled, it writes the trimmed values back into the same bean
 * and returns it with RESULT_OK. In read-only mode the long texts appear in plain TextViews and
 * the submit button is hidden, so the screen returns no result.
 */
package com.galretra.technologyart.activity.competition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galretra.technologyart.R;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.competition.LiveCreateIdeaBean;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

public class CreationConceptActivity extends BaseActivity {
    @BindView(R.id.zpmcEt)
    EditText zpmcEt;
    @BindView(R.id.changEt)
    EditText changEt;
    @BindView(R.id.kuanEt)
    EditText kuanEt;
    @BindView(R.id.gaoEt)
    EditText gaoEt;
    @BindView(R.id.czgxMlet)
    MultiLineEditText czgxMlet;
    @BindView(R.id.wgmsMlet)
    MultiLineEditText wgmsMlet;
    @BindView(R.id.tssmMlet)
    MultiLineEditText tssmMlet;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.czgxTv)
    TextView czgxTv;
    @BindView(R.id.wgmsTv)
    TextView wgmsTv;
    @BindView(R.id.tssmTv)
    TextView tssmTv;

    /**
     * Comes from the intent under "bean" and is required, because setEnable reads it without a
     * null check; saveData updates this same instance and sends it back.
     */
    private LiveCreateIdeaBean liveCreateIdeaBean;
    /**
     * Defaults to false when the "ismodify" extra is missing, so the screen opens read-only unless
     * the caller asks for editing.
     */
    private boolean isModify;

    @Override
    public int getLayoutId() {
        return R.layout.activity_creation_concept;
    }

    @Override
    protected boolean isMultipleInput() {
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("创作理念说明书");
        initData();
    }

    private void initData() {
        liveCreateIdeaBean =(LiveCreateIdeaBean) getIntent().getSerializableExtra("bean");
        isModify = getIntent().getBooleanExtra("ismodify", false);
        setEnable(isModify);
    }

    /**
     * The four short fields stay in place in both modes and only their enabled state changes,
     * while each long text moves between a MultiLineEditText and a TextView.
     */
    private void setEnable(boolean isModify) {
        zpmcEt.setEnabled(isModify);
        changEt.setEnabled(isModify);
        kuanEt.setEnabled(isModify);
        gaoEt.setEnabled(isModify);

        setEtText(zpmcEt, liveCreateIdeaBean.getProductname());
        setEtText(changEt, liveCreateIdeaBean.getProductlong());
        setEtText(kuanEt, liveCreateIdeaBean.getProductwidth());
        setEtText(gaoEt, liveCreateIdeaBean.getProductheight());
        // In edit mode the existing bean values prefill the editors, and each call passes 120 as
        // its last argument.
        if (isModify) {
            setMlContent(czgxMlet, liveCreateIdeaBean.getProductidea(), 120);
            setMlContent(wgmsMlet, liveCreateIdeaBean.getProductintro(), 120);
            setMlContent(tssmMlet, liveCreateIdeaBean.getProductfeatures(), 120);
        } else {
            czgxMlet.setVisibility(View.GONE);
            wgmsMlet.setVisibility(View.GONE);
            tssmMlet.setVisibility(View.GONE);
            czgxTv.setVisibility(View.VISIBLE);
            wgmsTv.setVisibility(View.VISIBLE);
            tssmTv.setVisibility(View.VISIBLE);
            setTextString(czgxTv, liveCreateIdeaBean.getProductidea());
            setTextString(wgmsTv, liveCreateIdeaBean.getProductintro());
            setTextString(tssmTv, liveCreateIdeaBean.getProductfeatures());
            // Hiding the button keeps the read-only screen from ever reaching onClick and
            // saveData.
            subBtn.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.subBtn)
    public void onClick() {
        // validateMustFill returns true on failure, hence the negation: saving happens only when
        // no required field is empty.
        if (!validateMustFill()) {
            saveData();
        }
    }
    // Returns true when a required field is empty.
    private boolean validateMustFill() {
        // Fields are checked from top to bottom and the first empty one ends the check, so each
        // tap shows at most one toast. For example, with the name filled but the length empty,
        // only the length prompt appears.
        if (TextUtils.isEmpty(zpmcEt.getText())) {
            showToast("请输入作品名称");
            return true;
        }
        if (TextUtils.isEmpty(changEt.getText())) {
            showToast("请输入作品长度");
            return true;
        }
        if (TextUtils.isEmpty(kuanEt.getText())) {
            showToast("请输入作品宽度");
            return true;
        }
        if (TextUtils.isEmpty(gaoEt.getText())) {
            showToast("请输入作品高度");
            return true;
        }
        if (TextUtils.isEmpty(czgxMlet.getContentText())) {
            showToast("请输入创作构想");
            return true;
        }
        if (TextUtils.isEmpty(wgmsMlet.getContentText())) {
            showToast("请输入外观描述");
            return true;
        }
        if (TextUtils.isEmpty(tssmMlet.getContentText())) {
            showToast("请输入特色说明");
            return true;
        }
        return false;
    }
    /**
     * Overwrites all seven bean properties, returns the same bean under the "bean" key that
     * initData read, and closes the screen; the caller receives it in onActivityResult.
     */
    private void saveData() {
        liveCreateIdeaBean.setProductname(setStrTrim(zpmcEt));
        liveCreateIdeaBean.setProductlong(setStrTrim(changEt));
        liveCreateIdeaBean.setProductwidth(setStrTrim(kuanEt));
        liveCreateIdeaBean.setProductheight(setStrTrim(gaoEt));
        liveCreateIdeaBean.setProductidea(czgxMlet.getContentText().trim());
        liveCreateIdeaBean.setProductintro(wgmsMlet.getContentText().trim());
        liveCreateIdeaBean.setProductfeatures(tssmMlet.getContentText().trim());
        setResult(Activity.RESULT_OK, new Intent().putExtra("bean", liveCreateIdeaBean));
        finish();
    }
}
