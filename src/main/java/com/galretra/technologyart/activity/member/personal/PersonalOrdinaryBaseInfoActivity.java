/*
 * Shows the first page of a personal membership application form and collects it into a
 * PersonalMemberApplyBean. On start, initBaseInfo picks the bean from the intent, then from SPutil
 * storage under the user id, and otherwise creates a new one; getCommInfo then fetches option data
 * from the server. When that data arrives, the option lists are rebuilt and initData copies the
 * bean into the widgets. Picker choices flow through onClick, which sets spinnerType, and then
 * spinnerClick, which writes the chosen code and value into the bean. Submitting runs
 * validataSubData and opens PersonalWorkAndStudyInfoActivity; going back can store a draft through
 * saveData.
 */
package com.galretra.technologyart.activity.member.personal;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.DateUtil;
import com.galretra.technologyart.Utils.DialogUtil;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.SpinnerUtil;
import com.galretra.technologyart.Utils.xui.IDCardUtils;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.member.MemberSpinnerData;
import com.galretra.technologyart.bean.member.PersonalMemberApplyBean;
import com.galretra.technologyart.constants.CommConstant;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.MultipleChoiceDialog;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人会员申请基本信息
 */
public class PersonalOrdinaryBaseInfoActivity extends BaseActivity implements SpinnerUtil.SpinnerClickListener {
    @BindView(R.id.nameEt)
    ClearEditText nameEt;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rbBoy)
    RadioButton rbBoy;
    @BindView(R.id.rbGilr)
    RadioButton rbGilr;
    @BindView(R.id.mzSpinner)
    TextView mzSpinner;
    @BindView(R.id.dpSpinner)
    TextView dpSpinner;
    @BindView(R.id.cardNumEt)
    ClearEditText cardNumEt;
    @BindView(R.id.mobileNumEt)
    ClearEditText mobileNumEt;
    @BindView(R.id.birthdayTv)
    TextView birthdayTv;
    @BindView(R.id.whcdSpinner)
    TextView whcdSpinner;
    @BindView(R.id.emailEt)
    ClearEditText emailEt;
    @BindView(R.id.zcSpinner)
    TextView zcSpinner;
    @BindView(R.id.rychSpinner)
    TextView rychSpinner;
    @BindView(R.id.wzEt)
    ClearEditText wzEt;
    @BindView(R.id.sszy1Spinner)
    TextView sszy1Spinner;
    @BindView(R.id.sszy2Spinner)
    TextView sszy2Spinner;
    @BindView(R.id.zfzjgSpinner)
    TextView zfzjgSpinner;
    @BindView(R.id.qtfzjgSpinner)
    TextView qtfzjgSpinner;
    @BindView(R.id.nsListView)
    NoScrollListView nsListView;
    @BindView(R.id.hdjxEt)
    ClearEditText hdjxEt;
    @BindView(R.id.hjzlEt)
    ClearEditText hjzlEt;
    @BindView(R.id.hjLayout)
    LinearLayout hjLayout;
    @BindView(R.id.tjLayout)
    LinearLayout tjLayout;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.zqwtjLayout)
    LinearLayout zqwtjLayout;
    @BindView(R.id.zqwnsListView)
    NoScrollListView zqwnsListView;

    /**
     * Display strings for the pickers. Each list is built in getCommInfo in the same order as its
     * memberSpinnerData source list, so a picker position maps straight back to the matching bean
     * in spinnerClick.
     */
    private List<String> mzList = new ArrayList<>();
    private List<String> dpList = new ArrayList<>();
    private List<String> rychList = new ArrayList<>();
    private List<String> xlList = new ArrayList<>();
    private List<String> zcList = new ArrayList<>();
    private List<String> zy1List = new ArrayList<>();
    /**
     * Second-level specialty lists keyed by the first-level id turned into a String, so keys match
     * the String ids stored in the bean.
     */
    private Map<String, List<MemberSpinnerData.ZyBean.SublistBean>> sublistMap = new HashMap<>();
    private List<String> zy2List = new ArrayList<>();
    private List<String> organList = new ArrayList<>();
    /**
     * Holds "1" or "2" once a radio button is picked; it stays as loaded from the bean, possibly
     * null, until the user picks one.
     */
    private String usergender;
    /**
     * Rows of nsListView in display order; for grade code "12" the award condition is moved to the
     * end, and other code relies on that position.
     */
    private List<MemberSpinnerData.DcvalueBean> conditionBeans = new ArrayList<>();
    private List<MemberSpinnerData.DcvalueBean> ZQWconditionBeans = new ArrayList<>();
    /**
     * Static, so the bean can be reached as
     * PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean; onDestroy sets it back to null.
     */
    public static PersonalMemberApplyBean personalMemberApplyBean;
    private MemberSpinnerData memberSpinnerData;
    private SpinnerUtil spinnerUtil;
    /**
     * Records which picker was opened last (1 to 8), so spinnerClick knows which source list the
     * tapped position belongs to.
     */
    private int spinnerType;
    /**
     * The fjsm text of the main organization and of the other organizations; validataSubData
     * stores the two joined into the bean.
     */
    private String mainfjsmStr = "";
    private String otherfjsmStr = "";
    private String membergradecode;
    private MultipleChoiceDialog multipleChoiceDialog;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Order matters: initBaseInfo must run first because getCommInfo reads membergradecode and
        // the bean's showtype, which initBaseInfo sets.
        initBaseInfo();
        getCommInfo();
        MyActivityManager.getInstance().addActivity("PersonalOrdinaryBaseInfoActivity", this);
    }


    /**
     * 初始化基本信息及控件信息
     */
    private void initBaseInfo() {
        // When the multi-choice dialog is confirmed, the other organizations' names, ids and codes
        // are written into the bean. The zqw conditions block is then shown or hidden again,
        // because the choice may have added or removed the "zqw" code.
        multipleChoiceDialog = new MultipleChoiceDialog(mContext, qtfzjgSpinner) {
            @Override
            protected void confirmCallBack(String organnames, String organids, String organcodes, String fjsmStr) {
                PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.setOtherorgannames(organnames);
                PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.setOtherorganids(organids);
                PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.setOtherorgancode(organcodes);
                otherfjsmStr = fjsmStr;
                setZqwConditionVisible();
            }
        };
        membergradecode = getIntent().getStringExtra("membertype");
        initTitleView(CommConstant.memberTitleMap.get(membergradecode));
        personalMemberApplyBean = (PersonalMemberApplyBean) getIntent().getSerializableExtra("bean");
        // Fallback order: the intent extra, then the draft that saveData stored under the same
        // user id and key, then an empty bean.
        if (null == personalMemberApplyBean) {
            personalMemberApplyBean = (PersonalMemberApplyBean) SPutil.readObject(SPutil.getLogingMessage("userid"), "personalmemberapplybean");
        }
        if (null == personalMemberApplyBean) {
            personalMemberApplyBean = new PersonalMemberApplyBean();
        }
        // The showtype chosen here ("2" for grade code "13", otherwise "1") is sent with the
        // request in getCommInfo.
        if ("13".equals(membergradecode)) {
            personalMemberApplyBean.setShowtype("2");
        } else {
            personalMemberApplyBean.setShowtype("1");
        }
        // Ids to delete are reset on every entry, so they never carry over from a stored draft.
        personalMemberApplyBean.setDelfjids("");
        personalMemberApplyBean.setMemberType(membergradecode);
        // Defaults to false; when it is true, back navigation skips the confirm-and-save dialog.
        personalMemberApplyBean.setIsmodify(getIntent().getBooleanExtra("ismodify", false));
        spinnerUtil = new SpinnerUtil(this);
        spinnerUtil.setSpinnerClickListener(this);

    }

    /**
     * 加载初始化页面数据
     */
    private void initData() {
        // Only reached from getCommInfo after memberSpinnerData is set, because both condition
        // loaders read it. The application-condition list is built only for grade code "12".
        if ("12".equals(membergradecode)) {
            loadConditionData();
        }
        loadZQWConditionData();
        setZqwConditionVisible();
        nameEt.setText(personalMemberApplyBean.getMembername());
        usergender = personalMemberApplyBean.getGender();
        // Any gender value other than "1" or "2" leaves both buttons unchecked.
        if ("1".equals(usergender)) {
            rbBoy.setChecked(true);
        } else if ("2".equals(usergender)) {
            rbGilr.setChecked(true);
        }
        mzSpinner.setText(personalMemberApplyBean.getNation_value());
        dpSpinner.setText(personalMemberApplyBean.getParty_value());
        cardNumEt.setText(personalMemberApplyBean.getIdentitynum());
        mobileNumEt.setText(personalMemberApplyBean.getTelphone());
        birthdayTv.setText(personalMemberApplyBean.getBirthdate());
        whcdSpinner.setText(personalMemberApplyBean.getEdulevel_value());
        emailEt.setText(personalMemberApplyBean.getEmail());
        zcSpinner.setText(personalMemberApplyBean.getCareertitle_value());
        rychSpinner.setText(personalMemberApplyBean.getHonortitle_value());
        wzEt.setText(personalMemberApplyBean.getWebsite());
        sszy1Spinner.setText(personalMemberApplyBean.getPspecialtytypename());
        sszy2Spinner.setText(personalMemberApplyBean.getSpecialtytypename());
        // Rebuilds zy2List so the second-level picker works for a restored draft; the stored
        // parent id must be a key in sublistMap.
        if (!TextUtils.isEmpty(personalMemberApplyBean.getSpecialtytypepid())) {
            initSubList(personalMemberApplyBean.getSpecialtytypepid());
        }
        zfzjgSpinner.setText(personalMemberApplyBean.getOrganname());
        qtfzjgSpinner.setText(personalMemberApplyBean.getOtherorgannames());

    }


    /**
     * 加载申请条件数据
     */
    private void loadConditionData() {
        // Builds the application-condition list and pre-checks the items whose dcode appears in
        // the bean's comma-separated applycondition. For example, "a,c" checks the items with
        // dcode "a" and "c".
        if (null != memberSpinnerData.getSqtj() && memberSpinnerData.getSqtj().size() > 0) {
            hjzlEt.setText(personalMemberApplyBean.getAwardtitle());
            String fullCondition = personalMemberApplyBean.getApplycondition();
            String[] applyConditions = null;
            if (!TextUtils.isEmpty(fullCondition) && fullCondition.length() > 0) {
                applyConditions = fullCondition.split(",");
            }
            tjLayout.setVisibility(View.VISIBLE);
            MemberSpinnerData.DcvalueBean bean = null;
            for (MemberSpinnerData.DcvalueBean dcvalueBean : memberSpinnerData.getSqtj()) {
                if (null != applyConditions && applyConditions.length > 0) {
                    for (int i = 0; i < applyConditions.length; i++) {
                        if (applyConditions[i].equals(dcvalueBean.getDcode())) {
                            dcvalueBean.setChecked(true);
                            // For grade code "12", the award input stays visible when a checked
                            // item's text contains the huojia string, so a restored draft shows
                            // its award text.
                            if ("12".equals(membergradecode) && dcvalueBean.getDcvalue().contains(getString(R.string.huojia))) {
                                hjLayout.setVisibility(View.VISIBLE);
                            }
                            break;
                        }

                    }
                }
                // For grade code "12", the item whose text contains the huojia string is held back
                // and added after the loop. Example: a server order of [A, award, B] becomes [A,
                // B, award].
                if ("12".equals(membergradecode)) {
                    // 获奖条件放到列表最后
                    if (dcvalueBean.getDcvalue().contains(getString(R.string.huojia))) {
                        bean = dcvalueBean;
                        continue;
                    } else {
                        if (null != dcvalueBean)
                            conditionBeans.add(dcvalueBean);
                        continue;
                    }
                }
                conditionBeans.add(dcvalueBean);
            }
            if ("12".equals(membergradecode) && null != bean) {
                conditionBeans.add(bean);
            }

            CommonListAdapter adapter = new CommonListAdapter<MemberSpinnerData.DcvalueBean>(this, conditionBeans, R.layout.item_condition) {
                @Override
                public void convert(ViewHolder holder, MemberSpinnerData.DcvalueBean item, int position) {
                    holder.setText(R.id.nameTv, item.getDcvalue());
                    if (item.isChecked()) {
                        holder.setImageResource(R.id.selectImg, R.drawable.selected);
                    } else {
                        holder.setImageResource(R.id.selectImg, R.drawable.un_selected);
                    }
                }
            };
            nsListView.setAdapter(adapter);
            nsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MemberSpinnerData.DcvalueBean bean = conditionBeans.get(position);
                    if (bean.isChecked()) {
                        bean.setChecked(false);
                    } else {
                        bean.setChecked(true);
                    }
                    adapter.notifyDataSetChanged();
                    if ("12".equals(membergradecode)) {
                        MemberSpinnerData.DcvalueBean value = conditionBeans.get(conditionBeans.size() - 1);
                        if (value.isChecked()) {
                            hjLayout.setVisibility(View.VISIBLE);
                        } else {
                            hjLayout.setVisibility(View.GONE);
                        }
                    }


                }
            });
        }
    }

    /**
     * Same pre-check as loadConditionData, but for the zqw condition list and without reordering.
     * The list is built for every grade; setZqwConditionVisible decides whether it is shown.
     */
    private void loadZQWConditionData() {
        if (null != memberSpinnerData.getZqwsqtj() && memberSpinnerData.getZqwsqtj().size() > 0) {
            String zqwStr = "";
            if (null != personalMemberApplyBean) {
                zqwStr = personalMemberApplyBean.getZqwapplycondition();
            }
            String[] applyConditions = null;
            if (!TextUtils.isEmpty(zqwStr) && zqwStr.length() > 0) {
                applyConditions = zqwStr.split(",");
            }
            for (MemberSpinnerData.DcvalueBean dcvalueBean : memberSpinnerData.getZqwsqtj()) {
                if (null != applyConditions && applyConditions.length > 0) {
                    for (int i = 0; i < applyConditions.length; i++) {
                        if (applyConditions[i].equals(dcvalueBean.getDcode())) {
                            // Marks the server's bean itself, so the checked state lives in the
                            // same objects that setZQWConditionStr reads later.
                            dcvalueBean.setChecked(true);
                            break;
                        }

                    }
                }
                ZQWconditionBeans.add(dcvalueBean);
            }
            CommonListAdapter adapter = new CommonListAdapter<MemberSpinnerData.DcvalueBean>(this, ZQWconditionBeans, R.layout.item_condition) {
                @Override
                public void convert(ViewHolder holder, MemberSpinnerData.DcvalueBean item, int position) {
                    holder.setText(R.id.nameTv, item.getDcvalue());
                    if (item.isChecked()) {
                        holder.setImageResource(R.id.selectImg, R.drawable.selected);
                    } else {
                        holder.setImageResource(R.id.selectImg, R.drawable.un_selected);
                    }
                }
            };
            zqwnsListView.setAdapter(adapter);

            zqwnsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Toggles only this row's check; the chosen codes are collected from
                    // ZQWconditionBeans at submit or save time.
                    MemberSpinnerData.DcvalueBean bean = ZQWconditionBeans.get(position);
                    if (bean.isChecked()) {
                        bean.setChecked(false);
                    } else {
                        bean.setChecked(true);
                    }
                    adapter.notifyDataSetChanged();

                }
            });
        }
    }


    @Override
    protected void bindEvent() {
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Moves focus onto the group so no text field keeps focus after a gender tap.
                rg.setFocusable(true);
                rg.setFocusableInTouchMode(true);
                rg.requestFocus();
                if (rbBoy.getId() == checkedId) {
                    // Maps the checked button to the gender code that validataSubData and saveData
                    // write into the bean.
                    usergender = "1";
                } else if (rbGilr.getId() == checkedId) {
                    usergender = "2";
                }
            }
        });
    }

    /**
     * SingleClick from xaop drops rapid repeat clicks, so a double tap does not open a picker or
     * submit twice.
     */
    @SingleClick
    @OnClick({R.id.mzSpinner, R.id.dpSpinner, R.id.whcdSpinner, R.id.zcSpinner, R.id.rychSpinner, R.id.subBtn,
            R.id.sszy1Spinner, R.id.sszy2Spinner, R.id.zfzjgSpinner, R.id.birthdayTv, R.id.qtfzjgSpinner})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mzSpinner:
                // Each picker case sets spinnerType before it opens the picker, so the later
                // spinnerClick callback reads the position against the right list.
                spinnerType = 1;
                spinnerUtil.showSpinner(mzSpinner, mzList);
                break;
            case R.id.dpSpinner:
                spinnerType = 2;
                spinnerUtil.showSpinner(dpSpinner, dpList);
                break;
            case R.id.whcdSpinner:
                spinnerType = 3;
                spinnerUtil.showSpinner(whcdSpinner, xlList);
                break;
            case R.id.zcSpinner:
                spinnerType = 4;
                spinnerUtil.showSpinner(zcSpinner, zcList);
                break;
            case R.id.rychSpinner:
                spinnerType = 5;
                spinnerUtil.showSpinner(rychSpinner, rychList);
                break;
            case R.id.sszy1Spinner:
                spinnerType = 6;
                spinnerUtil.showSpinner(sszy1Spinner, zy1List);
                break;
            case R.id.sszy2Spinner:
                spinnerType = 7;
                // The second-level list depends on the first-level choice; without a parent id,
                // zy2List could be empty or belong to nothing.
                if (TextUtils.isEmpty(personalMemberApplyBean.getSpecialtytypepid())) {
                    showToast("请先选择一级分类");
                    return;
                }
                spinnerUtil.showSpinner(sszy2Spinner, zy2List);
                break;
            case R.id.zfzjgSpinner:
                spinnerType = 8;
                spinnerUtil.showSpinner(zfzjgSpinner, organList);
                break;
            case R.id.qtfzjgSpinner:
                // Until getCommInfo has delivered data there is no organization list to show.
                if (memberSpinnerData == null) {
                    break;
                }
                // Marks every sub-organization whose id is one of the comma-separated
                // otherorganids. When the field is still empty, the loop stops at once and nothing
                // is pre-checked.
                for (MemberSpinnerData.OrganizationBaen organizationBaen : memberSpinnerData.getSuborganlist()) {
                    if (TextUtils.isEmpty(qtfzjgSpinner.getText())) {
                        break;
                    }
                    if (Arrays.asList(personalMemberApplyBean.getOtherorganids().split(",")).contains(organizationBaen.getOrganid())) {
                        organizationBaen.setChecked(true);
                    }
                }
                multipleChoiceDialog.CreateDialog(memberSpinnerData.getSuborganlist());
                break;
            case R.id.subBtn:
                validataSubData();
                break;
            case R.id.birthdayTv:
                DateUtil.SelectDate(this, birthdayTv, 4, 1);
                break;
        }


    }

    /**
     * 设置会员申请条件
     *
     * @return
     */
    private StringBuilder setConditionStr() {
        StringBuilder conditionStr = new StringBuilder();
        StringBuilder conditionNotesStr = new StringBuilder();
        for (MemberSpinnerData.DcvalueBean dcvalueBean : conditionBeans) {
            if (dcvalueBean.isChecked()) {
                conditionStr.append("," + dcvalueBean.getDcode());
                conditionNotesStr.append("\n" + dcvalueBean.getDcvalue());
            }
        }
        if (conditionStr.length() > 0) {
            conditionStr.deleteCharAt(0);
            personalMemberApplyBean.setApplycondition(conditionStr.toString());
            conditionNotesStr.delete(0, 1);
            personalMemberApplyBean.setApplyconditionnote(conditionNotesStr.toString());
        } else {
            personalMemberApplyBean.setApplycondition("");
            personalMemberApplyBean.setApplyconditionnote("");
        }
        return conditionStr;

    }

    /**
     * Same joining as setConditionStr, applied to ZQWconditionBeans and stored in the bean's zqw
     * condition fields.
     */
    private StringBuilder setZQWConditionStr() {
        StringBuilder conditionStr = new StringBuilder();
        StringBuilder conditionNotesStr = new StringBuilder();
        for (MemberSpinnerData.DcvalueBean dcvalueBean : ZQWconditionBeans) {
            if (dcvalueBean.isChecked()) {
                conditionStr.append("," + dcvalueBean.getDcode());
                conditionNotesStr.append("\n" + dcvalueBean.getDcvalue());
            }
        }
        if (conditionStr.length() > 0) {
            conditionStr.deleteCharAt(0);
            personalMemberApplyBean.setZqwapplycondition(conditionStr.toString());
            conditionNotesStr.delete(0, 1);
            personalMemberApplyBean.setZqwapplyconditionnote(conditionNotesStr.toString());
        } else {
            personalMemberApplyBean.setZqwapplycondition("");
            personalMemberApplyBean.setZqwapplyconditionnote("");
        }
        return conditionStr;

    }

    /**
     * 验证第一页数据，决定是否进行下一步
     */
    private void validataSubData() {
        if ("12".equals(membergradecode)) {
            // setConditionStr also writes the joined codes into the bean, so this check both
            // validates and stores them.
            String conditionStr = setConditionStr().toString();
            if (conditionStr.length() < 1) {
                showToast("请选择高级会员申请条件");
                return;
            }
            // conditionBeans cannot be empty here, because the joined code string was non-empty.
            // The last item is the award condition, placed there by loadConditionData.
            MemberSpinnerData.DcvalueBean valueBean = conditionBeans.get(conditionBeans.size() - 1);
            if (valueBean.isChecked()) {
                if (TextUtils.isEmpty(hjzlEt.getText())) {
                    showToast("请输入获奖情况");
                    return;
                }
            }
            // The award title follows the input's visibility: text is kept only while the award
            // condition shows the input, and is cleared otherwise.
            if (hjLayout.getVisibility() == View.VISIBLE) {
                personalMemberApplyBean.setAwardtitle(hjzlEt.getText().toString().trim());
            } else {
                personalMemberApplyBean.setAwardtitle("");
            }
        }
        String userName = nameEt.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            showToast(getString(R.string.qsrxm));
            return;
        }
        personalMemberApplyBean.setMembername(userName);
        if (TextUtils.isEmpty(usergender)) {
            showToast(getString(R.string.qxzxb));
            return;
        }
        personalMemberApplyBean.setGender(usergender);
        // The picker fields are only checked for non-empty text; their codes were already stored
        // in the bean by spinnerClick.
        if (TextUtils.isEmpty(mzSpinner.getText())) {
            showToast("请选择民族");
            return;
        }
        String cardNumStr = cardNumEt.getText().toString().trim();
        if (!IDCardUtils.validateCard(cardNumStr)) {
            showToast(getString(R.string.qsrzqsfzh));
            return;
        }
        personalMemberApplyBean.setIdentitynum(cardNumStr);
        String mobileStr = mobileNumEt.getText().toString().trim();
        if (!CommUtil.isCellphone(mobileStr)) {
            showToast(getString(R.string.qsrzqdsjh));
            return;
        }
        personalMemberApplyBean.setTelphone(mobileStr);
        if (TextUtils.isEmpty(birthdayTv.getText())) {
            showToast("请选择生日");
            return;
        }
        personalMemberApplyBean.setBirthdate(birthdayTv.getText().toString().trim());
        if (TextUtils.isEmpty(dpSpinner.getText())) {
            showToast("请选择党派");
            return;
        }
        if (TextUtils.isEmpty(whcdSpinner.getText().toString().trim())) {
            showToast("请选择文化程度");
            return;
        }
        String emailStr = emailEt.getText().toString().trim();
        if (!CommUtil.isEmail(emailStr)) {
            showToast("请输入正确的邮箱");
            return;
        }
        personalMemberApplyBean.setEmail(emailStr);
        if (TextUtils.isEmpty(zcSpinner.getText().toString().trim())) {
            showToast("请选择职称");
            return;
        }
        // The website is optional; it is format-checked only when something was typed.
        if (!TextUtils.isEmpty(wzEt.getText())) {
            if (!CommUtil.isWebSite(wzEt.getText().toString())) {
                showToast("请输入正确的网址");
                return;
            }
        }
        if (TextUtils.isEmpty(sszy1Spinner.getText())) {
            showToast("请选择一级专业");
            return;
        }
        if (TextUtils.isEmpty(sszy2Spinner.getText())) {
            showToast("请选择二级专业");
            return;
        }
        if (TextUtils.isEmpty(zfzjgSpinner.getText())) {
            showToast("请选择主专业分支机构");
            return;
        }
        if (!TextUtils.isEmpty(personalMemberApplyBean.getOtherorganids())) {
            // Each id in the joined id string is matched whole.
            if (Arrays.asList(personalMemberApplyBean.getOtherorganids().split(",")).contains(personalMemberApplyBean.getOrganid())) {
                showToast("请不要在其他分支机构中选择主专业分支机构");
                return;
            }
        }
        //判断是否选中了中青委
        if ("zqw".equals(personalMemberApplyBean.getOrgancode()) || personalMemberApplyBean.getOtherorgancode().contains("zqw")) {
            String conditionStr = setZQWConditionStr().toString();
            if ((conditionStr.split(",").length < 2)) {
                showToast("至少选择两个中青委条件");
                return;
            }
        }
        // Combines the main and other organizations' fjsm text into one value.
        personalMemberApplyBean.setFjsm(mainfjsmStr + otherfjsmStr);

        personalMemberApplyBean.setCongressid(memberSpinnerData.getCongressid());
        personalMemberApplyBean.setWebsite(StringUtils.strTrim(wzEt));
        // Moves on only after every check above has passed.
        goNewActivity(PersonalWorkAndStudyInfoActivity.class);
    }

    /**
     * 保存返回时数据
     *
     * @param dialog
     */
    private void saveData(DialogInterface dialog) {
        // For grade code "13", loadConditionData never ran, so conditionBeans is empty and
        // setConditionStr stores "" for the conditions.
        if ("12".equals(membergradecode) || "13".equals(membergradecode)) {
            setConditionStr();
            if (hjLayout.getVisibility() == View.VISIBLE) {
                personalMemberApplyBean.setAwardtitle(hjzlEt.getText().toString().trim());
            } else {
                personalMemberApplyBean.setAwardtitle("");
            }
        }
        String userName = nameEt.getText().toString().trim();
        personalMemberApplyBean.setMembername(userName);
        personalMemberApplyBean.setGender(usergender);
        String cardNumStr = cardNumEt.getText().toString().trim();
        personalMemberApplyBean.setIdentitynum(cardNumStr);
        String mobileStr = mobileNumEt.getText().toString().trim();
        personalMemberApplyBean.setTelphone(mobileStr);
        personalMemberApplyBean.setBirthdate(birthdayTv.getText().toString().trim());
        String emailStr = emailEt.getText().toString().trim();
        personalMemberApplyBean.setEmail(emailStr);
        personalMemberApplyBean.setWebsite(StringUtils.strTrim(wzEt));
        setZQWConditionStr();
        SPutil.saveObject(SPutil.getLogingMessage("userid"), "personalmemberapplybean", personalMemberApplyBean);
        dialog.dismiss();
        finish();
    }

    /**
     * 获取页面数据源
     */
    private void getCommInfo() {
        HttpUrlConfig.getShowmemberinfoRequest(this, membergradecode, personalMemberApplyBean.getShowtype()).execute(new MyStrCallback(this) {
            @Override
            public void parseJsonData(String result) {
                memberSpinnerData = JSON.parseObject(result, MemberSpinnerData.class);
                if (null == memberSpinnerData) {
                    showToast(getString(R.string.load_failed_shcs));
                    finish();
                } else {
                    //保存会费、缴费期限等信息
                    personalMemberApplyBean.setMinpayperiod(memberSpinnerData.getMinpayperiod());
                    personalMemberApplyBean.setFujian_note(memberSpinnerData.getFujian_note());
                    personalMemberApplyBean.setMemberfee(memberSpinnerData.getMemberfee());
                    personalMemberApplyBean.setGradeid(memberSpinnerData.getGradeid());
                    // Each option list is cleared before it is refilled, so a list holds only the
                    // latest response, in the server's order.
                    if (null != memberSpinnerData.getMz()) {
                        mzList.clear();
                        for (int i = 0; i < memberSpinnerData.getMz().size(); i++) {
                            mzList.add(memberSpinnerData.getMz().get(i).getDcvalue());
                        }
                    }
                    if (null != memberSpinnerData.getDp()) {
                        dpList.clear();
                        for (int i = 0; i < memberSpinnerData.getDp().size(); i++) {
                            dpList.add(memberSpinnerData.getDp().get(i).getDcvalue());
                        }
                    }
                    if (null != memberSpinnerData.getOrganlist()) {
                        organList.clear();
                        for (int i = 0; i < memberSpinnerData.getOrganlist().size(); i++) {
                            organList.add(memberSpinnerData.getOrganlist().get(i).getOrganname());
                        }

                    }
                    if (null != memberSpinnerData.getRych()) {
                        rychList.clear();
                        for (int i = 0; i < memberSpinnerData.getRych().size(); i++) {
                            rychList.add(memberSpinnerData.getRych().get(i).getDcvalue());
                        }
                    }
                    if (null != memberSpinnerData.getXl()) {
                        xlList.clear();
                        for (int i = 0; i < memberSpinnerData.getXl().size(); i++) {
                            xlList.add(memberSpinnerData.getXl().get(i).getDcvalue());
                        }
                    }
                    if (null != memberSpinnerData.getXl()) {
                        xlList.clear();
                        for (int i = 0; i < memberSpinnerData.getXl().size(); i++) {
                            xlList.add(memberSpinnerData.getXl().get(i).getDcvalue());
                        }
                    }
                    if (null != memberSpinnerData.getZc()) {
                        zcList.clear();
                        for (int i = 0; i < memberSpinnerData.getZc().size(); i++) {
                            zcList.add(memberSpinnerData.getZc().get(i).getDcvalue());
                        }
                    }
                    if (null != memberSpinnerData.getZy()) {
                        zy1List.clear();
                        for (int i = 0; i < memberSpinnerData.getZy().size(); i++) {
                            zy1List.add(memberSpinnerData.getZy().get(i).getSpecialtytypename());
                            // The key is the id turned into a String so it matches the String
                            // parent id that spinnerClick and initData pass to initSubList and to
                            // sublistMap.get.
                            sublistMap.put("" + memberSpinnerData.getZy().get(i).getSpecialtytypeid(), memberSpinnerData.getZy().get(i).getSublist());

                        }
                    }
                    // Runs last because it needs memberSpinnerData, the picker lists and
                    // sublistMap to be ready.
                    initData();

                }
            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_ordinary_base_info;
    }

    @Override
    protected boolean isMultipleInput() {
        return true;
    }


    /**
     * The position indexes the memberSpinnerData list behind the display list, since both share
     * one order. The dcode is stored as the value to submit, and the dcvalue as the text to show.
     */
    @Override
    public void spinnerClick(int position) {
        switch (spinnerType) {
            case 1:
                personalMemberApplyBean.setNation(memberSpinnerData.getMz().get(position).getDcode());
                personalMemberApplyBean.setNation_value(memberSpinnerData.getMz().get(position).getDcvalue());
                break;
            case 2:
                personalMemberApplyBean.setParty(memberSpinnerData.getDp().get(position).getDcode());
                personalMemberApplyBean.setParty_value(memberSpinnerData.getDp().get(position).getDcvalue());
                break;
            case 3:
                personalMemberApplyBean.setEdulevel(memberSpinnerData.getXl().get(position).getDcode());
                personalMemberApplyBean.setEdulevel_value(memberSpinnerData.getXl().get(position).getDcvalue());
                break;
            case 4:
                personalMemberApplyBean.setCareertitle(memberSpinnerData.getZc().get(position).getDcode());
                personalMemberApplyBean.setCareertitle_value(memberSpinnerData.getZc().get(position).getDcvalue());
                break;
            case 5:
                personalMemberApplyBean.setHonortitle(memberSpinnerData.getRych().get(position).getDcode());
                personalMemberApplyBean.setHonortitle_value(memberSpinnerData.getRych().get(position).getDcvalue());
                break;
            case 6:
                // Picking a first level rebuilds zy2List and clears the stored second level, so a
                // second level from another parent cannot remain selected.
                String zy1Id = "" + memberSpinnerData.getZy().get(position).getSpecialtytypeid();
                personalMemberApplyBean.setSpecialtytypepid(zy1Id);
                personalMemberApplyBean.setPspecialtytypename(memberSpinnerData.getZy().get(position).getSpecialtytypename());
                initSubList(zy1Id);
                personalMemberApplyBean.setSpecialtytypeid("");
                personalMemberApplyBean.setSpecialtytypename("");
                sszy2Spinner.setText("");
                break;
            case 7:
                // Reads from the sublist of the parent stored in case 6, which is the same list
                // zy2List was built from.
                String zy2Id = "" + sublistMap.get(personalMemberApplyBean.getSpecialtytypepid()).get(position).getSpecialtytypeid();
                personalMemberApplyBean.setSpecialtytypeid(zy2Id);
                personalMemberApplyBean.setSpecialtytypename(sublistMap.get(personalMemberApplyBean.getSpecialtytypepid()).get(position).getSpecialtytypename());
                break;
            case 8:
                personalMemberApplyBean.setOrganid(memberSpinnerData.getOrganlist().get(position).getOrganid());
                personalMemberApplyBean.setOrganname(memberSpinnerData.getOrganlist().get(position).getOrganname());
                personalMemberApplyBean.setOrgancode(memberSpinnerData.getOrganlist().get(position).getOrgancode());
                // The main organization's code may be "zqw", so the zqw block is shown or hidden
                // again.
                setZqwConditionVisible();
                // Only a non-empty fjsm replaces the stored text. Example: picking an organization
                // with fjsm "X" and then one with none leaves mainfjsmStr as "X".
                if (!TextUtils.isEmpty(memberSpinnerData.getOrganlist().get(position).getFjsm())) {
                    mainfjsmStr = memberSpinnerData.getOrganlist().get(position).getFjsm();
                }
                break;


        }
    }


    /**
     * 是否显示中青委专业选择
     */
    private void setZqwConditionVisible() {
        if ("zqw".equals(personalMemberApplyBean.getOrgancode()) || personalMemberApplyBean.getOtherorgancode().contains("zqw")) {
            zqwtjLayout.setVisibility(View.VISIBLE);
        } else {
            zqwtjLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化二级专业
     *
     * @param strIds
     */
    private void initSubList(String strIds) {
        zy2List.clear();
        for (int i = 0; i < sublistMap.get(strIds).size(); i++) {
            MemberSpinnerData.ZyBean.SublistBean bean = sublistMap.get(strIds).get(i);
            zy2List.add(bean.getSpecialtytypename());
        }

    }

    @Override
    public void onBackPressed() {
        // In modify mode the page closes directly; otherwise the user is asked whether to store a
        // draft first.
        if (personalMemberApplyBean.isIsmodify()) {
            super.onBackPressed();
        } else {
            backSure();
        }

    }

    /**
     * The title bar's back button follows the same rule as the system back key.
     */
    @Override
    public void back(View view) {//返回键
        if (personalMemberApplyBean.isIsmodify()) {
            super.onBackPressed();
        } else {
            backSure();
        }
    }

    /**
     * 返回前确认是否暂存
     */
    private void backSure() {
        DialogUtil.showConfirmDialog(this, "温馨提示", "数据还没提交，确定返回吗", "返回并暂存", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                saveData(dialog);
            }
        }, "直接返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Clears the static bean and removes this page from MyActivityManager, so a later instance
        // starts from the intent or the stored draft again.
        super.onDestroy();
        personalMemberApplyBean = null;
        MyActivityManager.getInstance().removeActivity("PersonalOrdinaryBaseInfoActivity");
    }
}
