/*
 * Shows and edits the business-figures step of a group-member application, kept in the static
 * groupMemberApplyBean that GroupMemberBaseInfoActivity owns. initViews fills the inputs from that
 * bean, or returns to MainActivity when it is null. The radio group writes its choice into the
 * bean at once, while the text inputs are copied only by saveData. Submitting runs validatePar,
 * which saves and opens GroupMemberAnnexInformationActivity only when every check passes. Both
 * back paths also save, so the values come back through initData when this screen is shown again.
 */
package com.galretra.technologyart.activity.member.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.EditChangedListener;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.manager.MyActivityManager;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import static com.galretra.technologyart.activity.member.group.GroupMemberBaseInfoActivity.groupMemberApplyBean;

public class GroupMemberBusinessOverviewActivity extends BaseActivity {

    @BindView(R.id.zycpEt)
    ClearEditText zycpEt;
    @BindView(R.id.zczeEt)
    ClearEditText zczeEt;
    @BindView(R.id.jzcEt)
    ClearEditText jzcEt;
    @BindView(R.id.nczEt)
    ClearEditText nczEt;
    @BindView(R.id.yesRb)
    RadioButton yesRb;
    @BindView(R.id.noRb)
    RadioButton noRb;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.lrzeEt)
    ClearEditText lrzeEt;
    @BindView(R.id.xsczEt)
    ClearEditText xsczEt;
    @BindView(R.id.lszeEt)
    ClearEditText lszeEt;
    @BindView(R.id.ckchEt)
    ClearEditText ckchEt;
    @BindView(R.id.ckjhzEt)
    ClearEditText ckjhzEt;
    @BindView(R.id.dzgpjrsEt)
    ClearEditText dzgpjrsEt;
    @BindView(R.id.yysrEt)
    ClearEditText yysrEt;
    @BindView(R.id.zyywEt)
    ClearEditText zyywEt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_member_business_overview;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        initTitleView(getString(R.string.tthy));

        // Without the shared bean there is nothing to show or save, so the user returns to
        // MainActivity with the screens above it cleared, and the activity is not registered with
        // the manager.
        if (null == groupMemberApplyBean) {
            jumpToActivityAndClearTop(MainActivity.class);
            return;
        }

        initData();

        // Registered under a fixed key, and onDestroy must remove it with the same string.
        MyActivityManager.getInstance().addActivity("GroupMemberBusinessOverviewActivity", this);
    }

    @Override
    protected void bindEvent() {
        // Every text input except zycpEt gets an EditChangedListener, which is built from the
        // field and this activity.
        zczeEt.addTextChangedListener(new EditChangedListener(zczeEt, this));
        jzcEt.addTextChangedListener(new EditChangedListener(jzcEt, this));
        nczEt.addTextChangedListener(new EditChangedListener(nczEt, this));
        lrzeEt.addTextChangedListener(new EditChangedListener(lrzeEt, this));
        xsczEt.addTextChangedListener(new EditChangedListener(xsczEt, this));
        lszeEt.addTextChangedListener(new EditChangedListener(lszeEt, this));
        ckchEt.addTextChangedListener(new EditChangedListener(ckchEt, this));
        ckjhzEt.addTextChangedListener(new EditChangedListener(ckjhzEt, this));
        dzgpjrsEt.addTextChangedListener(new EditChangedListener(dzgpjrsEt, this));
        yysrEt.addTextChangedListener(new EditChangedListener(yysrEt, this));
        zyywEt.addTextChangedListener(new EditChangedListener(zyywEt, this));

        // The choice goes straight into the bean instead of waiting for saveData, which is why
        // validatePar checks the bean here and not the buttons.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any other id, including -1 when the group is cleared, stores "0", so only the
                // yes button ever yields "1".
                if (yesRb.getId() == i) {
                    groupMemberApplyBean.setHasreachscale("1");
                } else {
                    groupMemberApplyBean.setHasreachscale("0");
                }
            }
        });
    }

    /**
     * Only subBtn is wired here, and SingleClick drops rapid repeat taps so validation and
     * navigation run once per tap.
     */
    @SingleClick
    @OnClick({R.id.subBtn})
    public void onClick(View view) {

        validatePar();
    }

    private void initData() {
        zycpEt.setText(groupMemberApplyBean.getMainproduct());
        zczeEt.setText(groupMemberApplyBean.getTotalasset());
        jzcEt.setText(groupMemberApplyBean.getNetasset());
        nczEt.setText(groupMemberApplyBean.getAvp());

        lrzeEt.setText(groupMemberApplyBean.getTotalprofit());
        xsczEt.setText(groupMemberApplyBean.getSalevalue());
        lszeEt.setText(groupMemberApplyBean.getPretaxprofit());
        ckchEt.setText(groupMemberApplyBean.getExportforeign());

        ckjhzEt.setText(groupMemberApplyBean.getExportvalue());
        dzgpjrsEt.setText(groupMemberApplyBean.getEmployeenum());
        // Only "1" or "0" checks a button; an empty or any other value leaves both unchecked, and
        // validatePar then asks for a choice.
        if ("1".equals(groupMemberApplyBean.getHasreachscale())) {
            yesRb.setChecked(true);
        } else  if ("0".equals(groupMemberApplyBean.getHasreachscale())) {
            noRb.setChecked(true);
        }

        yysrEt.setText(groupMemberApplyBean.getOperatingincome());
        zyywEt.setText(groupMemberApplyBean.getMainbusinessincome());
    }

    /**
     * Copies trimmed text with no checks, so the back paths can store empty strings. hasreachscale
     * is left out because the radio listener already keeps it current.
     */
    private void saveData() {

        groupMemberApplyBean.setMainproduct(zycpEt.getText().toString().trim());
        groupMemberApplyBean.setTotalasset(zczeEt.getText().toString().trim());
        groupMemberApplyBean.setNetasset(jzcEt.getText().toString().trim());
        groupMemberApplyBean.setAvp(nczEt.getText().toString().trim());

        groupMemberApplyBean.setTotalprofit(lrzeEt.getText().toString().trim());
        groupMemberApplyBean.setSalevalue(xsczEt.getText().toString().trim());
        groupMemberApplyBean.setPretaxprofit(lszeEt.getText().toString().trim());
        groupMemberApplyBean.setExportforeign(ckchEt.getText().toString().trim());

        groupMemberApplyBean.setExportvalue(ckjhzEt.getText().toString().trim());
        groupMemberApplyBean.setEmployeenum(dzgpjrsEt.getText().toString().trim());

        groupMemberApplyBean.setOperatingincome(yysrEt.getText().toString().trim());
        groupMemberApplyBean.setMainbusinessincome(zyywEt.getText().toString().trim());
    }

    /**
     * <p>
     * 校验参数
     */
    private void validatePar() {

        // Checks stop at the first failure and show a toast. If the scale is unset and every field
        // is empty, only the scale prompt appears. Nothing is saved until all thirteen checks
        // pass.
        if (TextUtils.isEmpty(groupMemberApplyBean.getHasreachscale())) {
            showToast("请选择是否达指定规模");
            return;
        }
        if (TextUtils.isEmpty(zycpEt.getText().toString().trim())) {
            showToast("请输入主要产品");
            return;
        }
        if (TextUtils.isEmpty(zczeEt.getText().toString().trim())) {
            showToast("请输入资产总额");
            return;
        }
        if (TextUtils.isEmpty(jzcEt.getText().toString().trim())) {
            showToast("请输入净资产");
            return;
        }
        if (TextUtils.isEmpty(nczEt.getText().toString().trim())) {
            showToast("请输入年产值");
            return;
        }

        if (TextUtils.isEmpty(yysrEt.getText().toString().trim())) {
            showToast("请输入营业收入");
            return;
        }

        if (TextUtils.isEmpty(zyywEt.getText().toString().trim())) {
            showToast("请输入主营业务收入");
            return;
        }
        if (TextUtils.isEmpty(lrzeEt.getText().toString().trim())) {
            showToast("请输入利润总额");
            return;
        }
        if (TextUtils.isEmpty(xsczEt.getText().toString().trim())) {
            showToast("请输入销售产值");
            return;
        }
        if (TextUtils.isEmpty(lszeEt.getText().toString().trim())) {
            showToast("请输入利税总额");
            return;
        }

        if (TextUtils.isEmpty(ckchEt.getText().toString().trim())) {
            showToast("请输入出口创汇");
            return;
        }
        if (TextUtils.isEmpty(ckjhzEt.getText().toString().trim())) {
            showToast("请输入出口交货值");
            return;
        }
        if (TextUtils.isEmpty(dzgpjrsEt.getText().toString().trim())) {
            showToast("请输入职工平均人数");
            return;
        }

        // Saving before navigation means the bean holds this screen's values when the next
        // activity starts.
        saveData();
        goNewActivity(GroupMemberAnnexInformationActivity.class);
    }

    @Override
    public void back(View view) {
        // Saving here, unlike in validatePar, happens even when fields are incomplete, so partial
        // input survives leaving and returning.
        saveData();
        super.back(view);
    }

    @Override
    public void onBackPressed() {
        // The system back key needs the same save as the title-bar back button, or its edits would
        // be lost.
        saveData();
        super.onBackPressed();
    }

    @Override
    protected boolean isMultipleInput() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The key must match the one used in initViews; when initViews returned early, there is
        // nothing registered to remove.
        MyActivityManager.getInstance().removeActivity("GroupMemberBusinessOverviewActivity");
    }
}
