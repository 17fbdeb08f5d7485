/*
 * Edits the legal person and contact details of a group member application held in the static
 * GroupMemberBaseInfoActivity.groupMemberApplyBean, which acts as shared state across the screens
 * of the flow. initViews exits to MainActivity if that bean is missing. Otherwise it copies the
 * bean into the text fields and registers this screen with MyActivityManager. Submitting checks
 * the input in a fixed order, writes it back to the bean and opens
 * GroupMemberBusinessOverviewActivity. Leaving by the title back action or the system back key
 * writes the input back without checking it. onDestroy then removes the registration.
 */
package com.galretra.technologyart.activity.member.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.manager.MyActivityManager;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

/**
 * 板块描述：
 * 单位联系人Activity
 */

public class GroupMemberBusinessRelatedPersonActivity extends BaseActivity {
    /**
     * These views are filled by the binding class when the base activity binds the layout, so they
     * are null until then.
     */
    @BindView(R.id.qyfrEt)
    ClearEditText qyfrEt;
    @BindView(R.id.frzwEt)
    ClearEditText frzwEt;
    @BindView(R.id.frnlEt)
    ClearEditText frnlEt;
    @BindView(R.id.frdhEt)
    ClearEditText frdhEt;
    @BindView(R.id.frsjEt)
    ClearEditText frsjEt;
    @BindView(R.id.dwlxrEt)
    ClearEditText dwlxrEt;
    @BindView(R.id.dwlxrzwEt)
    ClearEditText dwlxrzwEt;
    @BindView(R.id.dwlxrczEt)
    ClearEditText dwlxrczEt;
    @BindView(R.id.dwlxrdhEt)
    ClearEditText dwlxrdhEt;
    @BindView(R.id.dwlxrsjEt)
    ClearEditText dwlxrsjEt;
    @BindView(R.id.dwlxryxEt)
    ClearEditText dwlxryxEt;
    @BindView(R.id.subBtn)
    ButtonView subBtn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_member_business_related_person;
    }

    @Override
    protected boolean isMultipleInput() {
        return true;
    }

    @Override
    public void initViews(Bundle bundle) {
        initTitleView(getString(R.string.tthy));
        // Every other method here reads the shared bean directly, so without this guard initData
        // would fail on a null bean.
        if(GroupMemberBaseInfoActivity.groupMemberApplyBean==null){
            //非法访问直接跳到首页
            jumpToActivityAndClearTop(MainActivity.class);
            // Returning here also skips the MyActivityManager registration below.
            return;
        }
        initData();
        //加入到全局的Activity管理队列中
        MyActivityManager.getInstance().addActivity("GroupMemberBusinessRelatedPersonActivity", this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Pre-filling from the bean lets the user return to this screen and see what was typed
        // earlier, since saveData stores each field on every exit.
        qyfrEt.setText(GroupMemberBaseInfoActivity.groupMemberApplyBean.getCorporatename());
        frzwEt.setText(GroupMemberBaseInfoActivity.groupMemberApplyBean.getCorporateposition());
        frnlEt.setText(GroupMemberBaseInfoActivity.groupMemberApplyBean.getCorporateage());
        frdhEt.setText(GroupMemberBaseInfoActivity.groupMemberApplyBean.getCorporatetel());
        frsjEt.setText(GroupMemberBaseInfoActivity.groupMemberApplyBean.getCorporatemobile());
        dwlxrEt.setText(GroupMemberBaseInfoActivity.groupMemberApplyBean.getContactname());
        dwlxrzwEt.setText(GroupMemberBaseInfoActivity.groupMemberApplyBean.getContactposition());
        dwlxrczEt.setText(GroupMemberBaseInfoActivity.groupMemberApplyBean.getContactfax());
        dwlxrdhEt.setText(GroupMemberBaseInfoActivity.groupMemberApplyBean.getContacttel());
        dwlxrsjEt.setText(GroupMemberBaseInfoActivity.groupMemberApplyBean.getContactmobile());
        dwlxryxEt.setText(GroupMemberBaseInfoActivity.groupMemberApplyBean.getContactemail());
    }

    /**
     * The click is filtered twice, by the SingleClick aspect and by the binding's debouncing
     * listener.
     */
    @SingleClick
    @OnClick({R.id.subBtn})
    public void onClick(View view) {
        validatePar();
    }

    /**
     * 验证输入
     */
    private void validatePar() {
        // The checks stop at the first failure, so only one toast is shown. For example, with the
        // legal person filled in and the position blank, the user sees the position message and
        // nothing is saved. frnlEt, frdhEt, dwlxrczEt and dwlxrdhEt are never checked and are
        // saved as typed.
        if (TextUtils.isEmpty(qyfrEt.getText().toString().trim())) {
            showToast("请输入企业法人");
            return;
        }
        if (TextUtils.isEmpty(frzwEt.getText().toString().trim())) {
            showToast("请输入法人职务");
            return;
        }
        if (!CommUtil.isCellphone(frsjEt.getText().toString().trim())) {
            showToast("请输入正确的法人手机");
            return;
        }
        if (TextUtils.isEmpty(dwlxrEt.getText().toString().trim())) {
            showToast("请输入单位联系人");
            return;
        }
        if (TextUtils.isEmpty(dwlxrzwEt.getText().toString().trim())) {
            showToast("请输入单位联系人职务");
            return;
        }
        if (!CommUtil.isCellphone(dwlxrsjEt.getText().toString().trim())) {
            showToast("请输入正确的单位联系人手机");
            return;
        }
        if (!CommUtil.isEmail(dwlxryxEt.getText().toString().trim())) {
            showToast("请输入正确的单位联系人邮箱");
            return;
        }
        //校验通过
        //保存数据
        saveData();
        // saveData must run before navigation so the overview screen reads the updated bean.
        goNewActivity(GroupMemberBusinessOverviewActivity.class);
    }

    /**
     * 保存数据
     */
    private void saveData() {
        // Each field is stored trimmed, overwriting the bean's previous value even with an empty
        // string.
        GroupMemberBaseInfoActivity.groupMemberApplyBean.setCorporatename(qyfrEt.getText().toString().trim());
        GroupMemberBaseInfoActivity.groupMemberApplyBean.setCorporateposition(frzwEt.getText().toString().trim());
        GroupMemberBaseInfoActivity.groupMemberApplyBean.setCorporateage(frnlEt.getText().toString().trim());
        GroupMemberBaseInfoActivity.groupMemberApplyBean.setCorporatetel(frdhEt.getText().toString().trim());
        GroupMemberBaseInfoActivity.groupMemberApplyBean.setCorporatemobile(frsjEt.getText().toString().trim());
        GroupMemberBaseInfoActivity.groupMemberApplyBean.setContactname(dwlxrEt.getText().toString().trim());
        GroupMemberBaseInfoActivity.groupMemberApplyBean.setContactposition(dwlxrzwEt.getText().toString().trim());
        GroupMemberBaseInfoActivity.groupMemberApplyBean.setContactfax(dwlxrczEt.getText().toString().trim());
        GroupMemberBaseInfoActivity.groupMemberApplyBean.setContacttel(dwlxrdhEt.getText().toString().trim());
        GroupMemberBaseInfoActivity.groupMemberApplyBean.setContactmobile(dwlxrsjEt.getText().toString().trim());
        GroupMemberBaseInfoActivity.groupMemberApplyBean.setContactemail(dwlxryxEt.getText().toString().trim());
    }

    /**
     * Saving before super.back keeps partial, unvalidated input in the bean, so it reappears if
     * the screen is opened again.
     */
    @Override
    public void back(View view) {
        //保存数据
        saveData();
        super.back(view);
    }

    @Override
    public void onBackPressed() {
        //保存数据
        saveData();
        // The system back key takes the same save-then-leave path as the title back action.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The key must match the string passed to addActivity in initViews, or the entry stays
        // registered.
        super.onDestroy();
        //从全局的Activity管理队列中移除
        MyActivityManager.getInstance().removeActivity("GroupMemberBusinessRelatedPersonActivity");
    }
}
