/*
 * Drives the form for a group-member application. The form is backed by a GroupMemberApplyBean
 * held in a public static field. That bean comes from the intent extra "bean", else from the draft
 * saved in SPutil under the user id, else it is created new. getCommInfo loads the option data
 * asynchronously; its callback builds the picker lists and the first-to-second-level map and only
 * then fills the views through initData. Each picker click sets spinnerType before showing a list,
 * so spinnerClick can map the chosen position back onto the server data and write ids and names
 * into the bean. Submitting validates the fields, copies them into the bean and opens the next
 * screen. Leaving a non-modify session first offers to store a draft.
 */
package com.galretra.technologyart.activity.member.group;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.DialogUtil;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.SpinnerUtil;
import com.galretra.technologyart.Utils.xui.AddressPickerUtil;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.member.GroupMemberApplyBean;
import com.galretra.technologyart.bean.member.MemberSpinnerData;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.MultipleChoiceDialog;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements SpinnerClickListener so that the one SpinnerUtil reports every list pick to
 * spinnerClick.
 */
public class GroupMemberBaseInfoActivity extends BaseActivity implements SpinnerUtil.SpinnerClickListener{

    @BindView(R.id.dwmcEt)
    ClearEditText dwmcEt;
    @BindView(R.id.jjxzSpinner)
    TextView jjxzSpinner;
    @BindView(R.id.zipCodeEt)
    ClearEditText zipCodeEt;
    @BindView(R.id.wzEt)
    ClearEditText wzEt;
    @BindView(R.id.sszy1Spinner)
    TextView sszy1Spinner;
    @BindView(R.id.sszy2Spinner)
    TextView sszy2Spinner;
    @BindView(R.id.ssqSpinner)
    TextView ssqSpinner;
    @BindView(R.id.xxdzEt)
    ClearEditText xxdzEt;
    @BindView(R.id.zfzjgSpinner)
    TextView zfzjgSpinner;
    @BindView(R.id.qtfzjgSpinner)
    TextView qtfzjgSpinner;
    @BindView(R.id.rbYes)
    RadioButton rbYes;
    @BindView(R.id.rbNo)
    RadioButton rbNo;
    @BindView(R.id.pbnrEt)
    ClearEditText pbnrEt;
    @BindView(R.id.pbTipTv)
    TextView pbTipTv;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.rg)
    RadioGroup rg;

    /**
     * One SpinnerUtil serves the four list pickers. spinnerType records which picker opened it,
     * and spinnerClick switches on that value to know which source list the position refers to.
     */
    private SpinnerUtil spinnerUtil;
    /*
     * 0为默认状态，1为经济性质，2、3为一级二级专业情况，4为分支机构选择
     */
    private int spinnerType;

    /**
     * Stays null until the server response arrives. spinnerClick and saveData read it directly,
     * and the other-organisation picker does nothing while it is null.
     */
    private MemberSpinnerData memberSpinnerData;
    /**
     * Keyed by the first-level id turned into a string with +"". spinnerClick stores the bean's
     * specialtytypepid the same way, so both lookups hit the same key.
     */
    private Map<String,List<MemberSpinnerData.ZyBean.SublistBean>> sublistMap=new HashMap<>();
    /**
     * These string lists are filled in the server's order, so a picker position also indexes
     * getZy(), getJjxz() and getOrganlist() in spinnerClick.
     */
    private List<String> zy1List = new ArrayList<>();
    private List<String> zy2List = new ArrayList<>();
    private List<String> jjxzList = new ArrayList<>();

    /**
     * Reassigned in initViews and set to null in onDestroy, so it holds a value only while this
     * screen is alive.
     */
    public static GroupMemberApplyBean groupMemberApplyBean;
    /**
     * Kept in step with the radio group by the listener in bindEvent; saveData copies it into the
     * bean.
     */
    private String issignboard="1";
    /**
     * mainfjsmStr comes from the chosen main organisation and otherfjsmStr from the
     * multiple-choice dialog. saveData joins the two into fjsm.
     */
    private String mainfjsmStr="";
    private String otherfjsmStr="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_member_base_info;
    }

    @Override
    protected boolean isMultipleInput() {
        return true;
    }

    @Override
    public void initViews(Bundle bundle) {
        initTitleView(getString(R.string.tthy));
        spinnerUtil = new SpinnerUtil(this);
        spinnerUtil.setSpinnerClickListener(this);

        // Priority order: the bean passed in the intent, then the stored draft, then an empty
        // bean. Because of this, later code never sees a null bean.
        groupMemberApplyBean = (GroupMemberApplyBean) getIntent().getSerializableExtra("bean");
        if (groupMemberApplyBean == null) {
            groupMemberApplyBean = (GroupMemberApplyBean) SPutil.readObject(SPutil.getLogingMessage("userid"), "groupmemberapplybean");
        }

        if(groupMemberApplyBean==null){
            groupMemberApplyBean=new GroupMemberApplyBean();
        }

        // Delfjids is reset to an empty string on every open. ismodify defaults to false, and
        // false makes back navigation show the draft dialog.
        groupMemberApplyBean.setDelfjids("");
        groupMemberApplyBean.setIsmodify(getIntent().getBooleanExtra("ismodify",false));
        // Asynchronous request: the views stay empty until its callback runs initData.
        getCommInfo();

        MyActivityManager.getInstance().addActivity("GroupMemberBaseInfoActivity",this);
    }

    @Override
    protected void bindEvent() {
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing "No" also clears the typed text and the bean's signboard content, so
                // saveData writes an empty string.
                if(rbYes.getId()==checkedId){
                    pbTipTv.setVisibility(View.VISIBLE);
                    pbnrEt.setVisibility(View.VISIBLE);
                    issignboard="1";
                }else{
                    issignboard="0";
                    pbTipTv.setVisibility(View.GONE);
                    pbnrEt.setVisibility(View.GONE);
                    pbnrEt.setText("");
                    groupMemberApplyBean.setSignboardcontent("");
                }
            }
        });
    }

    /**
     * Restores the views from the bean. It runs only from the getCommInfo callback, because
     * initSubList needs sublistMap to be filled first.
     */
    private void initData(){
        dwmcEt.setText(groupMemberApplyBean.getCompanyname());
        jjxzSpinner.setText(groupMemberApplyBean.getCompanytype_value());
        zipCodeEt.setText(groupMemberApplyBean.getPostcode());
        wzEt.setText(groupMemberApplyBean.getWebsite());
        sszy1Spinner.setText(groupMemberApplyBean.getPspecialtytypename());
        sszy2Spinner.setText(groupMemberApplyBean.getSpecialtytypename());

        // Rebuilds zy2List for a restored first-level id, so the second-level picker works without
        // the first level being picked again.
        if(!TextUtils.isEmpty(groupMemberApplyBean.getSpecialtytypepid()))
            initSubList(groupMemberApplyBean.getSpecialtytypepid());
        setTextStringEmpty(ssqSpinner,groupMemberApplyBean.getCompanyprovince()+groupMemberApplyBean.getCompanycity()+groupMemberApplyBean.getCompanyarea());
        xxdzEt.setText(groupMemberApplyBean.getCompanyaddr());
        zfzjgSpinner.setText(groupMemberApplyBean.getOrganname());
        qtfzjgSpinner.setText(groupMemberApplyBean.getOtherorgannames());
        // A value other than "1" or "0", such as a new bean's, leaves both radio buttons as the
        // layout defines them.
        if("1".equals(groupMemberApplyBean.getIssignboard())){
            rbYes.setChecked(true);
            pbTipTv.setVisibility(View.VISIBLE);
            pbnrEt.setVisibility(View.VISIBLE);
            pbnrEt.setText(groupMemberApplyBean.getSignboardcontent());
        }else if("0".equals(groupMemberApplyBean.getIssignboard())){
            rbNo.setChecked(true);
            pbTipTv.setVisibility(View.GONE);
            pbnrEt.setVisibility(View.GONE);
        }

        // The dialog is created only here, after the data has arrived. Its confirm callback stores
        // the joined names, ids and code in the bean and keeps the dialog's fjsm text for
        // saveData.
        multipleChoiceDialog=new MultipleChoiceDialog(mContext,qtfzjgSpinner) {
            @Override
            protected void confirmCallBack(String str, String ids,String code,String fjsmStr) {
                groupMemberApplyBean.setOtherorgannames(str);
                groupMemberApplyBean.setOtherorganids(ids);
                groupMemberApplyBean.setOhterorgancode(code);
                otherfjsmStr=fjsmStr;
            }
        };
    }

    private MultipleChoiceDialog multipleChoiceDialog;

    @SingleClick()
    @OnClick({R.id.jjxzSpinner,R.id.ssqSpinner, R.id.sszy1Spinner, R.id.sszy2Spinner, R.id.zfzjgSpinner, R.id.qtfzjgSpinner,R.id.subBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jjxzSpinner:
                // spinnerType must be set before the spinner opens, because spinnerClick reads it
                // to interpret the position.
                spinnerType=1;
                spinnerUtil.showSpinner(jjxzSpinner,jjxzList);
                break;
            case R.id.ssqSpinner:
                selectCompanyCity(ssqSpinner);
                break;
            case R.id.sszy1Spinner:
                spinnerType=2;
                spinnerUtil.showSpinner(sszy1Spinner,zy1List);
                break;
            case R.id.sszy2Spinner:
                spinnerType=3;
                // The second-level list depends on a chosen first-level id; without one, the toast
                // is shown and no list opens.
                if(TextUtils.isEmpty(groupMemberApplyBean.getSpecialtytypepid())){
                    showToast("请先选择一级分类");
                    return;
                }
                spinnerUtil.showSpinner(sszy2Spinner,zy2List);
                break;
            case R.id.qtfzjgSpinner:
                // A click before the response, or after a response that never built the dialog, is
                // ignored.
                if(memberSpinnerData==null||multipleChoiceDialog==null){
                    break;
                }
                // Pre-checks every organisation whose id is a whole token of the comma-separated
                // otherorganids. For example, "3,12" marks ids 3 and 12 but not 1. When the field
                // text is empty, the loop breaks at once and nothing is marked. Flags set earlier
                // are not cleared here.
                for(MemberSpinnerData.OrganizationBaen organizationBaen:memberSpinnerData.getSuborganlist()){
                    if(TextUtils.isEmpty(qtfzjgSpinner.getText())){
                        break;
                    }
                    if(Arrays.asList(groupMemberApplyBean.getOtherorganids().split(",")).contains(organizationBaen.getOrganid())){
                        organizationBaen.setChecked(true);
                    }
                }
                multipleChoiceDialog.CreateDialog(memberSpinnerData.getSuborganlist());
                break;
            case R.id.subBtn:
                validatePar();
                break;
            case R.id.zfzjgSpinner:
                spinnerType=4;
                spinnerUtil.showSpinner(zfzjgSpinner,organList);
                break;
        }
    }

    /**
     * The listener writes province, city and area into the bean separately; initData later joins
     * them for display.
     */
    private void selectCompanyCity(TextView textView){
        AddressPickerUtil.initPickerView(this,textView);
        AddressPickerUtil.setOnSelectListener((province, city, area) -> {
            groupMemberApplyBean.setCompanyprovince(province);
            groupMemberApplyBean.setCompanycity(city);
            groupMemberApplyBean.setCompanyarea(area);
        });
    }

    private void getCommInfo(){
        HttpUrlConfig.getShowmemberinfoRequest(this,"21","1").execute(new MyStrCallback(this){
            @Override
            public void parseJsonData(String result) {
                // A null parse result shows a toast and closes the screen, so nothing below runs.
                memberSpinnerData=JSON.parseObject(result,MemberSpinnerData.class);
                if(memberSpinnerData==null){
                    showToast(getString(R.string.load_failed_shcs));
                    finish();
                    return;
                }
                // Fee and period values come from the server on each load and overwrite whatever a
                // restored draft held.
                groupMemberApplyBean.setFujian_note(memberSpinnerData.getFujian_note());
                groupMemberApplyBean.setMinpayperiod(memberSpinnerData.getMinpayperiod());
                groupMemberApplyBean.setMemberfee(memberSpinnerData.getMemberfee());
                groupMemberApplyBean.setGradeid(memberSpinnerData.getGradeid());

                if (memberSpinnerData.getJjxz() != null) {
                    // Each list is cleared before refilling, so a second response does not
                    // duplicate entries.
                    jjxzList.clear();
                    for(int i=0;i<memberSpinnerData.getJjxz().size();i++){
                        jjxzList.add(memberSpinnerData.getJjxz().get(i).getDcvalue());
                    }
                }

                //zy下面是sublist，多级嵌套，因此采用Bean接收， zy1List为第一级专业，sublist字段为对应的第二级专业
                if (memberSpinnerData.getZy() != null) {
                    zy1List.clear();
                    for(int i=0;i<memberSpinnerData.getZy().size();i++){
                        zy1List.add(memberSpinnerData.getZy().get(i).getSpecialtytypename());
                        //专业的id 为key ，获取二级专业
                        sublistMap.put(memberSpinnerData.getZy().get(i).getSpecialtytypeid()+"",memberSpinnerData.getZy().get(i).getSublist());
                    }
                }

                //获取机构
                if(memberSpinnerData.getOrganlist()!=null){
                    organList.clear();
                    for(int i=0;i<memberSpinnerData.getOrganlist().size();i++){
                        organList.add(memberSpinnerData.getOrganlist().get(i).getOrganname());
                    }
                }

                // Runs last, because initData reads the lists, the map and memberSpinnerData built
                // above.
                initData();
            }
        });
    }

    /**
     * Checks the fields in screen order and stops at the first failure, showing its toast. The
     * postcode check only rejects trimmed text shorter than 6 characters; it does not test the
     * characters themselves. The website is optional and is only checked when something was typed.
     */
    private void validatePar(){
        if(TextUtils.isEmpty(dwmcEt.getText().toString().trim())){
            showToast("请输入单位名称");
            return;
        }
        if(TextUtils.isEmpty(jjxzSpinner.getText().toString().trim())){
            showToast("请选择经济性质");
            return;
        }
        if(zipCodeEt.getText().toString().trim().length()<6){
            showToast("请输入正确邮编");
            return;
        }
        if(!TextUtils.isEmpty(wzEt.getText())&&!CommUtil.isWebSite(wzEt.getText().toString())){
            showToast("请输入正确的网址");
            return;
        }
        if(TextUtils.isEmpty(sszy1Spinner.getText())){
            showToast("请选择一级专业");
            return;
        }
        if(TextUtils.isEmpty(sszy2Spinner.getText())){
            showToast("请选择二级专业");
            return;
        }
        if(TextUtils.isEmpty(zfzjgSpinner.getText())){
            showToast("请选择主专业分支机构");
            return;
        }

        // The main organisation must not also be picked among the other organisations. This is a
        // whole-id test on the id string.
        if(!TextUtils.isEmpty(groupMemberApplyBean.getOtherorganids())&&Arrays.asList(groupMemberApplyBean.getOtherorganids().split(",")).contains(groupMemberApplyBean.getOrganid())){
            showToast("请不要在其他分支机构中选择主专业分支机构");
            return;
        }

        if(TextUtils.isEmpty(ssqSpinner.getText())){
            showToast("请选择单位所在省市区");
            return;
        }
        if(TextUtils.isEmpty(xxdzEt.getText().toString().trim())){
            showToast("请输入单位详细地址");
            return;
        }

        // With a null dialog, saveData only copies the form into the bean and stores nothing, so
        // the next screen works from the in-memory static bean.
        saveData(null);
        goNewActivity(GroupMemberBusinessRelatedPersonActivity.class);
    }

    /**
     * dialog is non-null only on the "store and return" path of backSure. That path also writes
     * the bean to SPutil under the user id, then dismisses the dialog and closes the screen.
     */
    private void saveData(DialogInterface dialog){
        groupMemberApplyBean.setFjsm(mainfjsmStr+otherfjsmStr);
        groupMemberApplyBean.setCompanyname(dwmcEt.getText().toString().trim());
        groupMemberApplyBean.setPostcode(zipCodeEt.getText().toString().trim());
        groupMemberApplyBean.setWebsite(wzEt.getText().toString().trim());
        groupMemberApplyBean.setCompanyaddr(xxdzEt.getText().toString().trim());
        groupMemberApplyBean.setCongressid(memberSpinnerData.getCongressid());
        groupMemberApplyBean.setIssignboard(issignboard);
        groupMemberApplyBean.setSignboardcontent(pbnrEt.getText().toString().trim());

        if(dialog!=null){
            SPutil.saveObject(SPutil.getLogingMessage("userid"),"groupmemberapplybean",groupMemberApplyBean);
            dialog.dismiss();
            finish();
        }
    }

    /**
     * position indexes the same server list that produced the shown strings, because both were
     * filled in the same order.
     */
    @Override
    public void spinnerClick(int position) {
        switch (spinnerType){
            case 1://经济性质
                groupMemberApplyBean.setCompanytype(memberSpinnerData.getJjxz().get(position).getDcode());
                groupMemberApplyBean.setCompanytype_value(memberSpinnerData.getJjxz().get(position).getDcvalue());
                break;
            case 2://一级专业
                String id=memberSpinnerData.getZy().get(position).getSpecialtytypeid()+"";
                groupMemberApplyBean.setSpecialtytypepid(id);
                groupMemberApplyBean.setPspecialtytypename(memberSpinnerData.getZy().get(position).getSpecialtytypename());
                //获取对应的二级分类
                initSubList(id);

                // Changing the first level empties the second level, so an id from another
                // first-level group cannot remain in the bean.
                groupMemberApplyBean.setSpecialtytypeid("");
                groupMemberApplyBean.setSpecialtytypename("");
                sszy2Spinner.setText("");
                break;
            case 3:
                // Looks up the current first-level id's sublist. This case is only reachable after
                // the check in onClick, so that id is set.
                groupMemberApplyBean.setSpecialtytypeid(sublistMap.get(groupMemberApplyBean.getSpecialtytypepid()).get(position).getSpecialtytypeid()+"");
                groupMemberApplyBean.setSpecialtytypename(sublistMap.get(groupMemberApplyBean.getSpecialtytypepid()).get(position).getSpecialtytypename());
                break;
            case 4:
                //分支机构
                groupMemberApplyBean.setOrganid(memberSpinnerData.getOrganlist().get(position).getOrganid());
                groupMemberApplyBean.setOrganname(memberSpinnerData.getOrganlist().get(position).getOrganname());
                groupMemberApplyBean.setOrgancode(memberSpinnerData.getOrganlist().get(position).getOrgancode());
                // An organisation with empty fjsm leaves the previous mainfjsmStr unchanged.
                if(!TextUtils.isEmpty(memberSpinnerData.getOrganlist().get(position).getFjsm()))
                    mainfjsmStr=memberSpinnerData.getOrganlist().get(position).getFjsm();
                break;
        }
    }

    /**
     * Filled from getOrganlist() in getCommInfo; positions line up with that list for case 4 of
     * spinnerClick.
     */
    private List<String> organList=new ArrayList<>();//分支机构列表

    //根据一级专业分类获取相关二级分类
    private void initSubList(String subid){
        zy2List.clear();
        for(int i=0;i<sublistMap.get(subid).size();i++){
            MemberSpinnerData.ZyBean.SublistBean sublistBean=sublistMap.get(subid).get(i);
            zy2List.add(sublistBean.getSpecialtytypename());
        }
    }

    /**
     * Offers two ways out: the first button stores the form as a draft through saveData, and the
     * second closes the screen without saving.
     */
    private void backSure(){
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
    public void onBackPressed() {
        // When editing an existing application, back closes the screen without the draft dialog.
        if(groupMemberApplyBean.isIsmodify()){
            super.onBackPressed();
        }else{
            backSure();
        }
    }

    @Override
    public void back(View view) {
        // The title-bar back button follows the same rule as the system back key.
        if(groupMemberApplyBean.isIsmodify()){
            super.onBackPressed();
        }else{
            backSure();
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the static bean and removing this screen's key from MyActivityManager undoes
        // what initViews set up.
        super.onDestroy();
        if(groupMemberApplyBean!=null){
            groupMemberApplyBean=null;
        }
        MyActivityManager.getInstance().removeActivity("GroupMemberBaseInfoActivity");
    }
}
