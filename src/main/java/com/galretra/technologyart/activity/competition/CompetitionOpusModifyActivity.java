/*
 * Shows one competition entry's product, author, maker and company details, and lets the user edit
 * and resubmit them. The entry arrives in the intent as a serialized MaterialObjectBean. initViews
 * reads the extras and picks between a booth dropdown and a free-text number field. bindEvent
 * wires the radio listeners, fills the form from the bean and fetches dropdown options. Pickers
 * and other screens report back through EventBus subscribers that write into the same bean. On
 * submit, validateMustFill checks the form, saveData copies every view into the bean and subData
 * posts it as JSON with the pictures; the free-text path first asks the server for a booth number
 * in getCompetZwNum.
 */
package com.galretra.technologyart.activity.competition;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.MyLog;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.SpinnerUtil;
import com.galretra.technologyart.Utils.TransformationUtil;
import com.galretra.technologyart.Utils.xui.AddressPickerUtil;
import com.galretra.technologyart.Utils.xui.IDCardUtils;
import com.galretra.technologyart.activity.exhibition.SelectCategoryActivity;
import com.galretra.technologyart.activity.exhibition.SelectExhibitionGroupActivity;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.competition.CompetionExhibitionBean;
import com.galretra.technologyart.bean.competition.MaterialObjectBean;
import com.galretra.technologyart.bean.event.CategoryEvent;
import com.galretra.technologyart.bean.event.PicEvent;
import com.galretra.technologyart.bean.exhibition.ChildBean;
import com.galretra.technologyart.bean.exhibition.ExhibitionGroupBean;
import com.galretra.technologyart.bean.member.MemberSpinnerData;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 作品信息
 */
public class CompetitionOpusModifyActivity extends BaseActivity implements SpinnerUtil.SpinnerClickListener {
    @BindView(R.id.SexRg)
    RadioGroup SexRg;
    @BindView(R.id.rbBoy)
    RadioButton rbBoy;
    @BindView(R.id.rbGilr)
    RadioButton rbGilr;
    /**
     * Created in bindEvent and shared by every dropdown on the screen. spinnerClick tells the
     * dropdowns apart only through the spinnerType that getSpinnerData records just before showing
     * a list.
     */
    private SpinnerUtil spinnerUtil;
    @BindView(R.id.zpmcPrefixEt)
    EditText zpmcPrefixEt;
    @BindView(R.id.zpmcEt)
    EditText zpmcEt;
    @BindView(R.id.czEt)
    EditText czEt;
    @BindView(R.id.xxdzEt)
    EditText xxdzEt;
    @BindView(R.id.sjzxmEt)
    EditText sjzxmEt;
    @BindView(R.id.nlEt)
    EditText nlEt;
    @BindView(R.id.sfzhEt)
    EditText sfzhEt;
    @BindView(R.id.zpplSelectTv)
    TextView zpplSelectTv;
    @BindView(R.id.zpplSelectEt)
    EditText zpplSelectEt;
    @BindView(R.id.whcdSpinnerTv)
    TextView whcdSpinnerTv;
    @BindView(R.id.zzOrRychSpinnerTv)
    TextView zzOrRychSpinnerTv;
    @BindView(R.id.zwhSpinnerTv)
    TextView zwhSpinnerTv;
    @BindView(R.id.testImg)
    ImageView testImg;
    @BindView(R.id.zptpSelectTv)
    TextView zptpSelectTv;
    @BindView(R.id.dwmcEt)
    EditText dwmcEt;
    @BindView(R.id.sjEt)
    EditText sjEt;
    @BindView(R.id.zjEt)
    EditText zjEt;
    @BindView(R.id.ybEt)
    EditText ybEt;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.changEt)
    EditText changEt;
    @BindView(R.id.kuanEt)
    EditText kuanEt;
    @BindView(R.id.gaoEt)
    EditText gaoEt;
    @BindView(R.id.zhongliangEt)
    EditText zhongliangEt;
    /**
     * Checking rbYes marks the entry as a team entry and rbNo as individual makers. The listener
     * in bindEvent swaps zzrLayout and jitiLayout and sets isteam, so saveData and
     * validateMustFill both depend on this group's state.
     */
    @BindView(R.id.zhrRg)
    RadioGroup zhrRg;
    @BindView(R.id.rbYes)
    RadioButton rbYes;
    @BindView(R.id.rbNo)
    RadioButton rbNo;
    @BindView(R.id.tyxymLayout)
    LinearLayout tyxymLayout;
    @BindView(R.id.tyxymLine)
    View tyxymLine;
    @BindView(R.id.authorLayout)
    LinearLayout authorLayout;
    @BindView(R.id.zzzxmEt)
    EditText zzzxmEt;
    @BindView(R.id.zzznlEt)
    EditText zzznlEt;
    @BindView(R.id.zzzSexRg)
    RadioGroup zzzSexRg;
    @BindView(R.id.zzzrbBoy)
    RadioButton zzzrbBoy;
    @BindView(R.id.zzzrbGilr)
    RadioButton zzzrbGilr;
    @BindView(R.id.zzzsfzhEt)
    EditText zzzsfzhEt;
    @BindView(R.id.zzzwhcdSpinnerTv)
    TextView zzzwhcdSpinnerTv;
    @BindView(R.id.zzzzzOrRychSpinnerTv)
    TextView zzzzzOrRychSpinnerTv;
    @BindView(R.id.zzr1xmEt)
    EditText zzr1xmEt;
    @BindView(R.id.zzr1nlEt)
    EditText zzr1nlEt;
    @BindView(R.id.zzr1SexRg)
    RadioGroup zzr1SexRg;
    @BindView(R.id.zzr1rbBoy)
    RadioButton zzr1rbBoy;
    @BindView(R.id.zzr1rbGilr)
    RadioButton zzr1rbGilr;
    @BindView(R.id.zzr1sfzhEt)
    EditText zzr1sfzhEt;
    @BindView(R.id.zzr1whcdSpinnerTv)
    TextView zzr1whcdSpinnerTv;
    @BindView(R.id.zzr1zzOrRychSpinnerTv)
    TextView zzr1zzOrRychSpinnerTv;
    @BindView(R.id.zzrLayout)
    LinearLayout zzrLayout;
    @BindView(R.id.zzr2xmEt)
    EditText zzr2xmEt;
    @BindView(R.id.zzr2nlEt)
    EditText zzr2nlEt;
    @BindView(R.id.zzr2SexRg)
    RadioGroup zzr2SexRg;
    @BindView(R.id.zzr2rbBoy)
    RadioButton zzr2rbBoy;
    @BindView(R.id.zzr2rbGilr)
    RadioButton zzr2rbGilr;
    @BindView(R.id.zzr2sfzhEt)
    EditText zzr2sfzhEt;
    @BindView(R.id.zzr2whcdSpinnerTv)
    TextView zzr2whcdSpinnerTv;
    @BindView(R.id.zzr2zzOrRychSpinnerTv)
    TextView zzr2zzOrRychSpinnerTv;
    @BindView(R.id.bfdzTv)
    TextView bfdzTv;
    @BindView(R.id.zzdwTv)
    TextView zzdwTv;
    @BindView(R.id.jitiLayout)
    LinearLayout jitiLayout;
    @BindView(R.id.dwxxMlet)
    MultiLineEditText dwxxMlet;
    @BindView(R.id.dwxxTv)
    TextView dwxxTv;
    @BindView(R.id.sjzcsmMlet)
    MultiLineEditText sjzcsmMlet;
    @BindView(R.id.zzzzcsmMlet)
    MultiLineEditText zzzzcsmMlet;
    @BindView(R.id.zz1zcsmMlet)
    MultiLineEditText zz1zcsmMlet;
    @BindView(R.id.zz2zcsmMlet)
    MultiLineEditText zz2zcsmMlet;
    @BindView(R.id.zzr2Layout)
    LinearLayout zzr2Layout;
    @BindView(R.id.zwhEt)
    EditText zwhEt;
    @BindView(R.id.zpjjMlet)
    MultiLineEditText zpjjMlet;
    @BindView(R.id.zpjjTv)
    TextView zpjjTv;
    @BindView(R.id.threeTip)
    TextView threeTip;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.bfwzLayout)
    LinearLayout bfwzLayout;
    /**
     * Tapping this row only shows or hides zzr2Layout. The second maker's fields keep their
     * contents while hidden, and they are still validated and saved.
     */
    @BindView(R.id.zzr2ClickLayout)
    LinearLayout zzr2ClickLayout;
    @BindView(R.id.ssztLayout)
    LinearLayout ssztLayout;
    @BindView(R.id.ssztLine)
    View ssztLine;
    @BindView(R.id.clear1)
    ButtonView clear1;
    @BindView(R.id.clear2)
    ButtonView clear2;
    @BindView(R.id.tyxymEt)
    EditText tyxymEt;
    @BindView(R.id.caizhiEt)
    EditText caizhiEt;
    @BindView(R.id.ssqTv)
    TextView ssqTv;

    /**
     * initViews must run before bindEvent, because bindEvent's getData reads materialObjectBean
     * and externalexhibition, which are set here.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registration is needed so the category, group and picture subscribers below receive
        // their events; onDestroy undoes it.
        EventBus.getDefault().register(CompetitionOpusModifyActivity.this);
        // getIntentData has to come first: getBoothList reads exhibitionid and
        // materialObjectBean's signsource, and both come from the intent.
        getIntentData();
        getBoothList();
    }

    /**
     * The one mutable record behind the form. It is filled from the intent, updated by pickers and
     * spinner choices, overwritten field by field in saveData and serialized whole in subData.
     */
    private MaterialObjectBean materialObjectBean;
    /**
     * True when the intent asks for editing. When false, the screen is view-only: inputs are
     * disabled, the submit button is hidden and onClick ignores everything except the picture row.
     */
    private boolean modify;
    /**
     * Booth list from the server, in the same order as zwList, so a dropdown position can index
     * both.
     */
    private List<CompetionExhibitionBean> competionExhibitionBeanList;
    /**
     * Holds the dictionary options. Its getXl and getZchrych lists line up index-for-index with
     * xlList and zchrychList, which is what lets spinnerClick map a shown label back to its code.
     */
    private MemberSpinnerData memberSpinnerData;
    private int position;

    /**
     * Pre-fills the form from the bean, then requests the shared option lists. The dropdown lists
     * stay empty until this request answers.
     */
    private void getData() {
        // setData reads the bean's own externalexhibition value before the next line overwrites
        // it. The label and field choice shown therefore follow the incoming bean, not the mode
        // getBoothList picked.
        setData();
        // Stores the mode chosen in getBoothList ("0" booth dropdown, "1" free-text number), so
        // the serialized bean reflects it on submit.
        materialObjectBean.setExternalexhibition(externalexhibition);
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.getBasicData(), mContext).execute(new MyStrCallback(mContext, false) {
            @Override
            public void parseJsonData(String result) {
                // A null parse result leaves both option lists as they were. A missing sub-list
                // leaves only that list unchanged.
                memberSpinnerData = JSON.parseObject(result, MemberSpinnerData.class);
                if (memberSpinnerData != null) {
                    if (memberSpinnerData.getXl() != null) {
                        // Clearing first prevents duplicate labels, which would also shift
                        // positions away from memberSpinnerData's indices.
                        xlList.clear();
                        for (int i = 0; i < memberSpinnerData.getXl().size(); i++) {
                            xlList.add(memberSpinnerData.getXl().get(i).getDcvalue());
                        }
                    }
                    if (memberSpinnerData.getZchrych() != null) {
                        zchrychList.clear();
                        for (int i = 0; i < memberSpinnerData.getZchrych().size(); i++) {
                            zchrychList.add(memberSpinnerData.getZchrych().get(i).getDcvalue());
                        }
                    }
                }
            }
        });
    }

    private String locationcode;
    /**
     * Set from the intent. When true, saveData marks the entry's signsource as "1", and the number
     * field is used instead of the booth dropdown in setData, validation and saveData.
     */
    private boolean isSpecialApply;
    private boolean isCompany;       //是否是参展单位
    private String exhibitionid;
    private String externalexhibition;       //是否是外展
    /**
     * competid and compststyle come straight from the intent and are only sent back by subData as
     * "competid" and "types".
     */
    private String competid, compststyle;

    /**
     * Chooses how the booth or number is entered. It also makes the association row visible in
     * both modes.
     */
    private void getBoothList() {
        findViewById(R.id.zzdwLayout).setVisibility(View.VISIBLE);
        findViewById(R.id.zzdwLine).setVisibility(View.VISIBLE);
        // Example: exhibitionid "E1" with signsource "0" takes the dropdown path. An empty
        // exhibitionid, or signsource "1", takes the free-text path and sets externalexhibition to
        // "1".
        if (!TextUtils.isEmpty(exhibitionid) && !"1".equals(materialObjectBean.getSignsource())) {
            // On the dropdown path the association row cannot be tapped, so the group picker is
            // reachable only on the free-text path.
            zzdwTv.setClickable(false);
            externalexhibition = "0";
            zwhEt.setVisibility(View.GONE);
            zwhSpinnerTv.setVisibility(View.VISIBLE);
            Map<String, String> params = new ArrayMap<>();
            params.put("exhibitionid", exhibitionid);
            // The response is parsed asynchronously. Until it arrives, zwList is empty and the
            // booth dropdown shows nothing.
            HttpUrlConfig.getCommPostRequest(HttpUrlConfig.queryExhibitionByUserId(), params, mContext).execute(new MyStrCallback(mContext, false) {
                @Override
                public void parseJsonData(String result) {
                    // Rebuilds zwList in the response's order. spinnerClick relies on that order
                    // to read the chosen booth's id from competionExhibitionBeanList.
                    competionExhibitionBeanList = JSON.parseArray(result, CompetionExhibitionBean.class);
                    if (competionExhibitionBeanList != null) {
                        zwList.clear();
                        for (CompetionExhibitionBean competionExhibitionBean : competionExhibitionBeanList) {
                            zwList.add(competionExhibitionBean.getBoothnumber());
                        }
                    }
                }
            });
        } else {
            // The free-text path never loads competionExhibitionBeanList, which is safe only
            // because the booth dropdown is hidden on this path.
            externalexhibition = "1";
            zwhEt.setVisibility(View.VISIBLE);
            zwhSpinnerTv.setVisibility(View.GONE);
        }
    }

    /**
     * Reads every extra this screen uses and applies the edit or view mode, plus the company or
     * individual layout. Missing boolean extras default to false, which means view-only and
     * individual.
     */
    private void getIntentData() {
        locationcode = getIntent().getStringExtra("Locationcode");
        isSpecialApply = getIntent().getBooleanExtra("isSpecialApply", false);
        isCompany = getIntent().getBooleanExtra("iscompanysign", false);
        // Everything else in the class dereferences this bean, so the caller has to supply the
        // "bean" extra.
        materialObjectBean = (MaterialObjectBean) getIntent().getSerializableExtra("bean");
        exhibitionid = getIntent().getStringExtra("exhibitionid");
        modify = getIntent().getBooleanExtra("ismodify", false);
        competid = getIntent().getStringExtra("competid");
        compststyle = getIntent().getStringExtra("competstyle");
        // In edit mode the button text is set and the inputs stay enabled as the layout defines
        // them.
        if (modify) {
            subBtn.setText("提交");
            initTitleView("修改作品信息");
        } else {
            subBtn.setVisibility(View.GONE);
            // Called with false, and the body sets every control to disabled or unclickable
            // whatever the argument is.
            setEnabale(false);
            initTitleView("查看作品信息");
        }

        // Company entries replace the author and maker section with a single code field (tyxymEt).
        // isCompany then also decides which fields setData fills and which checks validateMustFill
        // runs.
        if (isCompany) {
            authorLayout.setVisibility(View.GONE);
            tyxymLayout.setVisibility(View.VISIBLE);
            tyxymLine.setVisibility(View.VISIBLE);
        } else {
            authorLayout.setVisibility(View.VISIBLE);
            tyxymLayout.setVisibility(View.GONE);
            tyxymLine.setVisibility(View.GONE);
        }
    }

    /**
     * Locks the form for view-only mode. Text fields are disabled, and the radio buttons are made
     * unclickable because RadioGroup would still let them change checked state. The two multi-line
     * editors are swapped for plain TextViews.
     */
    private void setEnabale(boolean enabale) {
        zpplSelectEt.setEnabled(false);
        zwhEt.setEnabled(false);
        zpmcEt.setEnabled(false);
        zpmcPrefixEt.setEnabled(false);
        changEt.setEnabled(false);
        kuanEt.setEnabled(false);
        gaoEt.setEnabled(false);
        zhongliangEt.setEnabled(false);
        caizhiEt.setEnabled(false);
        tyxymEt.setEnabled(false);
        // setData writes the intro and team text into zpjjTv and dwxxTv in view mode, which is why
        // those views become visible here.
        zpjjMlet.setVisibility(View.GONE);
        dwxxMlet.setVisibility(View.GONE);
        zpjjTv.setVisibility(View.VISIBLE);
        dwxxTv.setVisibility(View.VISIBLE);
        sjzxmEt.setEnabled(false);
        nlEt.setEnabled(false);
        sfzhEt.setEnabled(false);
        zzzxmEt.setEnabled(false);
        zzr2nlEt.setEnabled(false);
        zzr2sfzhEt.setEnabled(false);
        dwmcEt.setEnabled(false);
        sjEt.setEnabled(false);
        zjEt.setEnabled(false);
        czEt.setEnabled(false);
        ybEt.setEnabled(false);
        xxdzEt.setEnabled(false);
        zzznlEt.setEnabled(false);
        zzzsfzhEt.setEnabled(false);
        zzr1xmEt.setEnabled(false);
        zzr1nlEt.setEnabled(false);
        zzr1sfzhEt.setEnabled(false);
        zzr2xmEt.setEnabled(false);


        // Only the radio buttons are locked here. The dropdowns and picker rows are blocked by the
        // modify check at the top of onClick instead.
        rbBoy.setClickable(false);
        rbGilr.setClickable(false);
        rbYes.setClickable(false);
        rbNo.setClickable(false);
        zzzrbBoy.setClickable(false);
        zzzrbGilr.setClickable(false);
        zzr1rbBoy.setClickable(false);
        zzr1rbGilr.setClickable(false);
        zzr2rbBoy.setClickable(false);
        zzr2rbGilr.setClickable(false);

    }

    /**
     * Copies the bean into the views. It runs after bindEvent's radio listeners are attached, so
     * each setChecked here also fires a listener that fills sjgender, zzzgender, zz1gender,
     * zz2gender and isteam.
     */
    private void setData() {
        // Seeds the current category so SelectCategoryActivity receives it as the "bean" extra
        // when the category row is tapped.
        childBeanList.add(new ChildBean(materialObjectBean.getSpecialtytypeid(), materialObjectBean.getSpecialtytypename()));
        setTextStringEmpty(zpplSelectTv, materialObjectBean.getSpecialtytypename());
        setEtText(zpmcPrefixEt, materialObjectBean.getProductprename());
        setEtText(zpmcEt, materialObjectBean.getProductname());
        setEtText(caizhiEt, materialObjectBean.getMaterial());
        // Example: a bean with externalexhibition "1", or a special application, shows its signnum
        // in the free-text field under the first label. Any other bean shows its booth number in
        // the dropdown text under the second label.
        if ("1".equals(materialObjectBean.getExternalexhibition()) || isSpecialApply) {
            setEtText(zwhEt, materialObjectBean.getSignnum());
            bfdzTv.setText("报名编号");
        } else {
            setTextStringEmpty(zwhSpinnerTv, materialObjectBean.getBoothNumber());
            bfdzTv.setText("摆放地点");
        }
        setTextStringEmpty(zzdwTv, materialObjectBean.getOrganname());
        // Cleared before loading so reopening setData cannot double the picture count. A null or
        // empty file list leaves picList empty.
        picList.clear();
        if (materialObjectBean.getFilelist() != null && materialObjectBean.getFilelist().size() > 0) {
            picList.addAll(TransformationUtil.picAnnexListToAnnexLocalMediaList(materialObjectBean.getFilelist()));
        }
        // Example: three attached files give the text 已添加3张图片. With none, only a hint is set.
        if (picList.size() > 0) {
            zptpSelectTv.setText("已添加" + picList.size() + "张图片");
        } else {
            zptpSelectTv.setHint("添加");
        }

        setEtText(changEt, materialObjectBean.getProductlong());
        setEtText(kuanEt, materialObjectBean.getProductwidth());
        setEtText(gaoEt, materialObjectBean.getProductheight());
        setEtText(zhongliangEt, materialObjectBean.getProductweight());
        // In edit mode the intro goes into the editable multi-line field; in view mode it goes
        // into the read-only TextView that setEnabale made visible.
        if (modify) {
            setMlContent(zpjjMlet, materialObjectBean.getProductintro(), 120);
        } else {
            setTextStringEmpty(zpjjTv, materialObjectBean.getProductintro());
        }
        // Company entries fill only the code field. Individual entries fill the author, maker and
        // team fields in setAuthotInfo.
        if (isCompany) {
            setEtText(tyxymEt, materialObjectBean.getCompanyno());
        } else {
            setAuthotInfo();
        }

        setEtText(dwmcEt, materialObjectBean.getCompanyname());
        setEtText(sjEt, materialObjectBean.getCompanymobile());
        // View mode uses the setEtTextWu helper for landline and fax, while edit mode uses
        // setEtText like the other fields.
        if (modify) {
            setEtText(zjEt, materialObjectBean.getCompanytel());
            setEtText(czEt, materialObjectBean.getCompanyfax());
        } else {
            setEtTextWu(zjEt, materialObjectBean.getCompanytel());
            setEtTextWu(czEt, materialObjectBean.getCompanyfax());
        }
        setEtText(ybEt, materialObjectBean.getCompanypostcode());
        // The three parts are concatenated with no separator, e.g. province A, city B and area C
        // show as ABC.
        setTextStringEmpty(ssqTv, materialObjectBean.getCompanyprovince() + materialObjectBean.getCompanycity() + materialObjectBean.getCompanyarea());
        setEtText(xxdzEt, materialObjectBean.getCompanyaddr());
    }

    /**
     * Fills the author and, depending on isteam, either the three individual makers or the team
     * member text.
     */
    private void setAuthotInfo() {
        setEtText(sjzxmEt, materialObjectBean.getAuthorname());
        // Any gender value other than "1", null included, checks the second button. That in turn
        // sets sjgender to "2" through the SexRg listener.
        if ("1".equals(materialObjectBean.getAuthorgender())) {
            rbBoy.setChecked(true);
        } else {
            rbGilr.setChecked(true);
        }
        setEtText(nlEt, materialObjectBean.getAuthorage());
        setEtText(sfzhEt, materialObjectBean.getAuthorident());
        setTextStringEmpty(whcdSpinnerTv, materialObjectBean.getAutheduname());
        setTextStringEmpty(zzOrRychSpinnerTv, materialObjectBean.getAuthortitle());
        // The explanation editor appears only when a title is set and differs from 无. The same 无
        // test is used in spinnerClick when a title is picked.
        if (!TextUtils.isEmpty(materialObjectBean.getAuthortitle()) && !"无".equals(materialObjectBean.getAuthortitle())) {
            sjzcsmMlet.setVisibility(View.VISIBLE);
            sjzcsmMlet.setContentText(materialObjectBean.getAuthortitleexplain());
        }
        // Only exactly "0" counts as individual makers; any other value, null included, takes the
        // team branch and checks rbYes.
        if ("0".equals(materialObjectBean.getIsteam())) {
            threeTip.setVisibility(View.GONE);
            rbNo.setChecked(true);
            setEtText(zzzxmEt, materialObjectBean.getMakername());
            // Maker genders are checked only for "1" or "2". Any other value leaves both buttons
            // unchecked, so the gender field stays unset and validation asks for it.
            if ("1".equals(materialObjectBean.getMakergender())) {
                zzzrbBoy.setChecked(true);
            } else if ("2".equals(materialObjectBean.getMakergender())) {
                zzzrbGilr.setChecked(true);
            }
            setEtText(zzznlEt, materialObjectBean.getMakerage());
            setEtText(zzzsfzhEt, materialObjectBean.getMakerident());
            setTextStringEmpty(zzzwhcdSpinnerTv, materialObjectBean.getMakeeduname());
            setTextStringEmpty(zzzzzOrRychSpinnerTv, materialObjectBean.getMakertitle());
            if (!TextUtils.isEmpty(materialObjectBean.getMakertitle()) && !"无".equals(materialObjectBean.getMakertitle())) {
                zzzzcsmMlet.setVisibility(View.VISIBLE);
                zzzzcsmMlet.setContentText(materialObjectBean.getMakertitleexplain());
            }

            setEtText(zzr1xmEt, materialObjectBean.getFmakername());
            if ("1".equals(materialObjectBean.getFmakergender())) {
                zzr1rbBoy.setChecked(true);
            } else if ("2".equals(materialObjectBean.getFmakergender())) {
                zzr1rbGilr.setChecked(true);
            }
            setEtText(zzr1nlEt, materialObjectBean.getFmakerage());
            setEtText(zzr1sfzhEt, materialObjectBean.getFmakerident());
            setTextStringEmpty(zzr1whcdSpinnerTv, materialObjectBean.getFmakereduname());
            setTextStringEmpty(zzr1zzOrRychSpinnerTv, materialObjectBean.getFmakertitle());
            if (!TextUtils.isEmpty(materialObjectBean.getFmakertitle()) && !"无".equals(materialObjectBean.getFmakertitle())) {
                zz1zcsmMlet.setVisibility(View.VISIBLE);
                zz1zcsmMlet.setContentText(materialObjectBean.getFmakertitleexplain());
            }

            // The second maker's block opens only when a name exists, but its other fields are
            // filled either way.
            if (!TextUtils.isEmpty(materialObjectBean.getSmakername())) {
                zzr2Layout.setVisibility(View.VISIBLE);
            }
            setEtText(zzr2xmEt, materialObjectBean.getSmakername());
            if ("1".equals(materialObjectBean.getSmakergender())) {
                zzr2rbBoy.setChecked(true);
            } else if ("2".equals(materialObjectBean.getSmakergender())) {
                zzr2rbGilr.setChecked(true);
            }
            setEtText(zzr2nlEt, materialObjectBean.getSmakerage());
            setEtText(zzr2sfzhEt, materialObjectBean.getSmakerident());
            setTextStringEmpty(zzr2whcdSpinnerTv, materialObjectBean.getSmakereduname());
            setTextStringEmpty(zzr2zzOrRychSpinnerTv, materialObjectBean.getSmakertitle());
            if (!TextUtils.isEmpty(materialObjectBean.getSmakertitle()) && !"无".equals(materialObjectBean.getSmakertitle())) {
                zz2zcsmMlet.setVisibility(View.VISIBLE);
                zz2zcsmMlet.setContentText(materialObjectBean.getSmakertitleexplain());
            }
        } else {
            // In the team branch the maker fields stay as the layout left them; saveData blanks
            // them in the bean on submit.
            threeTip.setVisibility(View.VISIBLE);
            rbYes.setChecked(true);
            if (modify) {
                dwxxMlet.setContentText(materialObjectBean.getCompanypersons());
            } else {
                setTextStringEmpty(dwxxTv, materialObjectBean.getCompanypersons());
            }

        }
    }

    /**
     * The modify check comes first: in view mode every tap except the picture row returns at once,
     * so pictures remain viewable.
     */
    @SingleClick
    @OnClick({R.id.clear1, R.id.clear2, R.id.ssqTv, R.id.subBtn, R.id.zpplSelectTv, R.id.zwhSpinnerTv, R.id.whcdSpinnerTv, R.id.zzOrRychSpinnerTv, R.id.zptpSelectTv, R.id.zzzwhcdSpinnerTv, R.id.zzzzzOrRychSpinnerTv, R.id.zzr1whcdSpinnerTv,
            R.id.zzr1zzOrRychSpinnerTv, R.id.zzr2whcdSpinnerTv, R.id.zzr2zzOrRychSpinnerTv, R.id.zzdwTv, R.id.zzr2ClickLayout})
    public void onClick(View view) {
        if (!modify && view.getId() != R.id.zptpSelectTv) {
            return;
        }
        switch (view.getId()) {
            // The code 2 passed here is the value setCategoryData filters on, so only replies to
            // this request change the category.
            case R.id.zpplSelectTv:
                Bundle bundle = new Bundle();
                bundle.putInt("code", 2);
                bundle.putString("exhibitionid", exhibitionid);
                bundle.putString("competid", materialObjectBean.getCompetid());
                // childBeanList is an ArrayList at this point, which is Serializable;
                // setCategoryData may later replace it with the list the event carries.
                bundle.putSerializable("bean", (Serializable) childBeanList);
                goNewActivity(SelectCategoryActivity.class, bundle);
                break;
            case R.id.whcdSpinnerTv:
                getSpinnerData("sjwh", whcdSpinnerTv);
                break;
            case R.id.zwhSpinnerTv:
                getSpinnerData("zwh", zwhSpinnerTv);
                break;
            case R.id.zptpSelectTv:
                addPicture();
                break;
            // The free-text path validates inside getCompetZwNum and saves only after the server
            // reply. The dropdown path validates and saves at once. validateMustFill returns true
            // on failure, hence the early return.
            case R.id.subBtn:
                if (externalexhibition.equals("1")) {
                    getCompetZwNum();
                } else {
                    if (validateMustFill())
                        return;
                    saveData();
                }
                break;
            case R.id.zzOrRychSpinnerTv:
                getSpinnerData("sjzchrych", zzOrRychSpinnerTv);
                break;
            case R.id.zzzwhcdSpinnerTv:
                getSpinnerData(ZHZWH, zzzwhcdSpinnerTv);
                break;
            case R.id.zzzzzOrRychSpinnerTv:
                getSpinnerData(ZHZZCHRYCH, zzzzzOrRychSpinnerTv);
                break;
            case R.id.zzr1whcdSpinnerTv:
                getSpinnerData(ZZ1WH, zzr1whcdSpinnerTv);
                break;
            case R.id.zzr1zzOrRychSpinnerTv:
                getSpinnerData(ZZ1ZCHRYCH, zzr1zzOrRychSpinnerTv);
                break;
            case R.id.zzr2whcdSpinnerTv:
                getSpinnerData(ZZ2WH, zzr2whcdSpinnerTv);
                break;
            case R.id.zzr2zzOrRychSpinnerTv:
                getSpinnerData(ZZ2ZCHRYCH, zzr2zzOrRychSpinnerTv);
                break;
            // Only toggles visibility. Hidden second-maker fields are still read by
            // validateMustFill and saveData.
            case R.id.zzr2ClickLayout:
                if (zzr2Layout.getVisibility() == View.VISIBLE) {
                    zzr2Layout.setVisibility(View.GONE);
                } else {
                    zzr2Layout.setVisibility(View.VISIBLE);
                }
                break;
            // The chosen group comes back asynchronously through setGroupData, not as a result of
            // this call.
            case R.id.zzdwTv:
                goNewActivity(SelectExhibitionGroupActivity.class);
                break;
            case R.id.ssqTv:
                selectCity(ssqTv);
                break;
            case R.id.clear1:
                clearMakerone();
                break;
            case R.id.clear2:
                clearMakerTwo();
                break;
        }
    }

    /**
     * Resets every first-maker input, so the "any field filled" test in validateMustFill skips
     * this maker. The gender field is blanked by hand because clearCheck with nothing selected may
     * not change it.
     */
    private void clearMakerone() {
        zzr1xmEt.setText("");
        zzr1SexRg.clearCheck();
        zz1gender = "";
        zzr1nlEt.setText("");
        zzr1sfzhEt.setText("");
        zzr1whcdSpinnerTv.setText("");
        zzr1zzOrRychSpinnerTv.setText("");
        zz1zcsmMlet.setContentText("");
        zz1zcsmMlet.setVisibility(View.GONE);
        // The education and title codes live only in the bean, set by spinnerClick, so clearing
        // the text views alone would leave the old codes to be submitted.
        materialObjectBean.setFmakeredu("");
        materialObjectBean.setFmakertitle("");
    }

    private void clearMakerTwo() {
        zzr2xmEt.setText("");
        zzr2SexRg.clearCheck();
        zz2gender = "";
        zzr2nlEt.setText("");
        zzr2sfzhEt.setText("");
        zzr2whcdSpinnerTv.setText("");
        zzr2zzOrRychSpinnerTv.setText("");
        zz2zcsmMlet.setContentText("");
        zz2zcsmMlet.setVisibility(View.GONE);

        materialObjectBean.setSmakeredu("");
        materialObjectBean.setSmakertitle("");
    }

    /**
     * Runs on the main thread because it writes to a view; it receives the group posted back after
     * the zzdwTv tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setGroupData(ExhibitionGroupBean exhibitionGroupBean) {
        if (exhibitionGroupBean != null) {
            zzdwTv.setText(exhibitionGroupBean.getOrganname());
            // assistid and the name are stored when an association is picked, as on sign-up; the
            // shown name is what validateMustFill checks on the external path.
            materialObjectBean.setAssistid(exhibitionGroupBean.getAssistid());
            materialObjectBean.setOrganname(exhibitionGroupBean.getOrganname());
        }
    }

    /**
     * Copies every view into the bean, then submits. Callers run validateMustFill first; this
     * method does no checks of its own.
     */
    private void saveData() {

        // signsource follows isSpecialApply alone and replaces whatever value the bean arrived
        // with.
        if (isSpecialApply) {
            materialObjectBean.setSignsource("1");
        } else {
            materialObjectBean.setSignsource("0");
        }
        // The current picture list travels inside the bean; subData reads it back from there to
        // attach the compressed files.
        materialObjectBean.setLocalMediaList(picList);
        materialObjectBean.setProductprename(zpmcPrefixEt.getText().toString().trim());
        materialObjectBean.setProductname(zpmcEt.getText().toString().trim());
        materialObjectBean.setMaterial(caizhiEt.getText().toString().trim());
        materialObjectBean.setProductlong(changEt.getText().toString().trim());
        materialObjectBean.setProductwidth(kuanEt.getText().toString().trim());
        materialObjectBean.setProductheight(gaoEt.getText().toString().trim());
        materialObjectBean.setProductweight(zhongliangEt.getText().toString().trim());
        // Reads the multi-line editor even in view mode, but view mode never reaches here because
        // the submit button is hidden.
        materialObjectBean.setProductintro(zpjjMlet.getContentText().trim());
        if (isCompany) {
            materialObjectBean.setCompanyno(tyxymEt.getText().toString().trim());
        } else {
            //作者信息
            materialObjectBean.setAuthorname(sjzxmEt.getText().toString().trim());
            materialObjectBean.setAuthorgender(sjgender);
            materialObjectBean.setAuthorage(nlEt.getText().toString().trim());
            materialObjectBean.setAuthorident(sfzhEt.getText().toString().trim());
            materialObjectBean.setAutheduname(whcdSpinnerTv.getText().toString().trim());
            materialObjectBean.setAuthortitleexplain(sjzcsmMlet.getContentText().trim());
            //制作信息
            materialObjectBean.setIsteam(isteam);
            // Individual entries clear the team fields and save all three makers from their views;
            // an empty optional maker is saved as empty strings.
            if (rbNo.isChecked()) {
                materialObjectBean.setTeamname("");
                materialObjectBean.setCompanypersons("");
                materialObjectBean.setMakername(zzzxmEt.getText().toString().trim());
                materialObjectBean.setMakergender(zzzgender);
                materialObjectBean.setMakerage(zzznlEt.getText().toString().trim());
                materialObjectBean.setMakerident(zzzsfzhEt.getText().toString().trim());
                materialObjectBean.setMakeeduname(zzzwhcdSpinnerTv.getText().toString().trim());
                materialObjectBean.setMakertitleexplain(zzzzcsmMlet.getContentText().trim());
                materialObjectBean.setFmakername(zzr1xmEt.getText().toString().trim());
                materialObjectBean.setFmakergender(zz1gender);
                materialObjectBean.setFmakerage(zzr1nlEt.getText().toString().trim());
                materialObjectBean.setFmakerident(zzr1sfzhEt.getText().toString().trim());
                materialObjectBean.setFmakereduname(zzr1whcdSpinnerTv.getText().toString().trim());
                materialObjectBean.setFmakertitleexplain(zz1zcsmMlet.getContentText().trim());
                materialObjectBean.setSmakername(zzr2xmEt.getText().toString().trim());
                materialObjectBean.setSmakergender(zz2gender);
                materialObjectBean.setSmakerage(zzr2nlEt.getText().toString().trim());
                materialObjectBean.setSmakerident(zzr2sfzhEt.getText().toString().trim());
                materialObjectBean.setSmakereduname(zzr2whcdSpinnerTv.getText().toString().trim());
                materialObjectBean.setSmakertitleexplain(zz2zcsmMlet.getContentText().trim());
            } else {
                // Team entries store a fixed team name and the member text, and blank every
                // individual maker field and code so no earlier maker data remains in the bean.
                materialObjectBean.setTeamname("集体");
                materialObjectBean.setCompanypersons(dwxxMlet.getContentText().trim());
                materialObjectBean.setMakername("");
                materialObjectBean.setMakergender("");
                materialObjectBean.setMakerage("");
                materialObjectBean.setMakerident("");
                materialObjectBean.setMakeredu("");
                materialObjectBean.setMakertitle("");
                materialObjectBean.setMakertitleexplain("");
                materialObjectBean.setFmakername("");
                materialObjectBean.setFmakergender("");
                materialObjectBean.setFmakerage("");
                materialObjectBean.setFmakerident("");
                materialObjectBean.setFmakeredu("");
                materialObjectBean.setFmakertitle("");
                materialObjectBean.setFmakertitleexplain("");
                materialObjectBean.setSmakername("");
                materialObjectBean.setSmakergender("");
                materialObjectBean.setSmakerage("");
                materialObjectBean.setSmakerident("");
                materialObjectBean.setSmakeredu("");
                materialObjectBean.setSmakertitle("");
                materialObjectBean.setSmakertitleexplain("");
            }
        }

        materialObjectBean.setCompanyname(dwmcEt.getText().toString().trim());
        materialObjectBean.setCompanymobile(sjEt.getText().toString().trim());
        materialObjectBean.setCompanytel(zjEt.getText().toString().trim());
        materialObjectBean.setCompanyfax(czEt.getText().toString().trim());
        materialObjectBean.setCompanypostcode(ybEt.getText().toString().trim());
        materialObjectBean.setCompanyaddr(xxdzEt.getText().toString().trim());
        // Matches the choice in validateMustFill: free-text and special entries store the typed
        // number as signnum, the others store the dropdown's booth text.
        if ("1".equals(externalexhibition) || isSpecialApply) {
            materialObjectBean.setSignnum(zwhEt.getText().toString().trim());
        } else {
            materialObjectBean.setBoothNumber(zwhSpinnerTv.getText().toString().trim());
        }

        // Runs after every field is copied, because subData serializes the whole bean at once.
        subData();

    }

    /**
     * Returns true when a check fails, after showing a toast for the first failing field; false
     * means the form may be submitted. Checks run in screen order and stop at the first failure.
     */
    private boolean validateMustFill() {
        if (TextUtils.isEmpty(zpplSelectTv.getText())) {
            showToast("请选择作品品类");
            return true;
        }
        if (TextUtils.isEmpty(zpmcPrefixEt.getText()) || TextUtils.isEmpty(zpmcEt.getText())) {
            showToast("请输入作品名称");
            return true;
        }
        if (TextUtils.isEmpty(caizhiEt.getText())) {
            showToast("请选输入材质");
            return true;
        }
        // Dropdown entries need a booth text; free-text and special entries need the association
        // name instead.
        if (!"1".equals(externalexhibition) && !isSpecialApply) {
            if (TextUtils.isEmpty(zwhSpinnerTv.getText())) {
                showToast("请选择" + getString(R.string.bfwz));
                return true;
            }
        } else {
            if (TextUtils.isEmpty(zzdwTv.getText())) {
                showToast("请选择所属省协会");
                return true;
            }
        }
        if (picList.size() == 0) {
            showToast("请添加作品图片");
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

        if (TextUtils.isEmpty(zhongliangEt.getText())) {
            showToast("请输入作品重量");
            return true;
        }

        if (TextUtils.isEmpty(zpjjMlet.getContentText())) {
            showToast("请输入作品简介");
            return true;
        }
        if (!isCompany) {
            if (TextUtils.isEmpty(sjzxmEt.getText())) {
                showToast("请输入设计者姓名");
                return true;
            }
            if (TextUtils.isEmpty(sjgender)) {
                showToast("请选择设计者性别");
                return true;
            }
            if (TextUtils.isEmpty(nlEt.getText())) {
                showToast("请输入设计者年龄");
                return true;
            }
            // IDCardUtils.validateCard decides format validity, so an empty ID number fails here
            // too, with the ID number message.
            if (!IDCardUtils.validateCard(sfzhEt.getText().toString())) {
                showToast("请输入正确的设计者身份证号");
                return true;
            }
            if (TextUtils.isEmpty(whcdSpinnerTv.getText())) {
                showToast("请选择设计者文化程度");
                return true;
            }
            if (TextUtils.isEmpty(zzOrRychSpinnerTv.getText())) {
                showToast("请选择设计者职称或荣誉称号");
                return true;
            }
            // Team entries skip every maker check; only the main maker is compulsory for
            // individual entries.
            if (rbNo.isChecked()) {
                if (TextUtils.isEmpty(zzzxmEt.getText())) {
                    showToast("请输入主制作姓名");
                    return true;
                }
                if (TextUtils.isEmpty(zzzgender)) {
                    showToast("请选择主制作性别");
                    return true;
                }
                if (TextUtils.isEmpty(zzznlEt.getText())) {
                    showToast("请输入主制作年龄");
                    return true;
                }
                if (!IDCardUtils.validateCard(zzzsfzhEt.getText().toString())) {
                    showToast("请输入正确的主制作身份证号");
                    return true;
                }
                if (TextUtils.isEmpty(zzzwhcdSpinnerTv.getText())) {
                    showToast("请选择主制作文化程度");
                    return true;
                }
                if (TextUtils.isEmpty(zzzzzOrRychSpinnerTv.getText())) {
                    showToast("请选择主制作职称或荣誉称号");
                    return true;
                }
                // The first maker is optional: the full set of six checks runs only when any of
                // the six fields holds a value. Example: a typed age with no name fails with the
                // first maker's name message.
                if (!TextUtils.isEmpty(zzr1xmEt.getText()) || !TextUtils.isEmpty(zz1gender) || !TextUtils.isEmpty(zzr1nlEt.getText()) || !TextUtils.isEmpty(zzr1sfzhEt.getText()) || !TextUtils.isEmpty(zzr1whcdSpinnerTv.getText()) || !TextUtils.isEmpty(zzr1zzOrRychSpinnerTv.getText())) {
                    if (TextUtils.isEmpty(zzr1xmEt.getText())) {
                        showToast("请输入制作1姓名");
                        return true;
                    }
                    if (TextUtils.isEmpty(zz1gender)) {
                        showToast("请选择制作1性别");
                        return true;
                    }
                    if (TextUtils.isEmpty(zzr1nlEt.getText())) {
                        showToast("请输入制作1年龄");
                        return true;
                    }
                    if (!IDCardUtils.validateCard(zzr1sfzhEt.getText().toString())) {
                        showToast("请输入正确的制作1身份证号");
                        return true;
                    }
                    if (TextUtils.isEmpty(zzr1whcdSpinnerTv.getText())) {
                        showToast("请选择制作1文化程度");
                        return true;
                    }
                    if (TextUtils.isEmpty(zzr1zzOrRychSpinnerTv.getText())) {
                        showToast("请选择制作1职称或荣誉称号");
                        return true;
                    }
                }
                if (!TextUtils.isEmpty(zzr2xmEt.getText()) || !TextUtils.isEmpty(zz2gender) || !TextUtils.isEmpty(zzr2nlEt.getText()) || !TextUtils.isEmpty(zzr2sfzhEt.getText()) || !TextUtils.isEmpty(zzr2whcdSpinnerTv.getText()) || !TextUtils.isEmpty(zzr2zzOrRychSpinnerTv.getText())) {
                    if (TextUtils.isEmpty(zzr2xmEt.getText())) {
                        showToast("请输入制作2姓名");
                        return true;
                    }
                    if (TextUtils.isEmpty(zz2gender)) {
                        showToast("请选择制作2性别");
                        return true;
                    }
                    if (TextUtils.isEmpty(zzr2nlEt.getText())) {
                        showToast("请输入制作2年龄");
                        return true;
                    }
                    if (!IDCardUtils.validateCard(zzr2sfzhEt.getText().toString())) {
                        showToast("请输入正确的制作2身份证号");
                        return true;
                    }
                    if (TextUtils.isEmpty(zzr2whcdSpinnerTv.getText())) {
                        showToast("请选择制作2文化程度");
                        return true;
                    }
                    if (TextUtils.isEmpty(zzr2zzOrRychSpinnerTv.getText())) {
                        showToast("请选择制作2职称或荣誉称号");
                        return true;
                    }
                }

            }

        }
        if (TextUtils.isEmpty(dwmcEt.getText())) {
            showToast("请输入单位名称");
            return true;
        }
        if (isCompany && TextUtils.isEmpty(tyxymEt.getText())) {
            showToast("请输入" + getString(R.string.tyxym));
            return true;
        }
        // Uses CommUtil.isCellphone; the landline and fax fields are not checked.
        if (!CommUtil.isCellphone(sjEt.getText().toString())) {
            showToast("请输入正确的手机号");
            return true;
        }
        // Only length is checked: 12345 fails, while any six or more characters pass.
        if (ybEt.getText().length() < 6) {
            showToast("请输入正确的邮编");
            return true;
        }
        if (TextUtils.isEmpty(ssqTv.getText())) {
            showToast("请选择省/市/区");
            return true;
        }

        if (TextUtils.isEmpty(xxdzEt.getText())) {
            showToast("请输入详细地址");
            return true;
        }

        return false;
    }

    /**
     * Receives the category chosen in SelectCategoryActivity on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCategoryData(CategoryEvent categoryEvent) {
        // Events with any other code are ignored, so category picks made for other requests do not
        // touch this form.
        if (categoryEvent != null && categoryEvent.getChildBeans() != null && categoryEvent.getCode() == 2) {
            childBeanList = categoryEvent.getChildBeans();
            // Uses only the first chosen category, so the event list needs at least one element.
            zpplSelectTv.setText(childBeanList.get(0).getSpecialtytypename());
            // The name prefix field is overwritten with the category name each time a category is
            // picked.
            zpmcPrefixEt.setText(childBeanList.get(0).getSpecialtytypename());
            materialObjectBean.setSpecialtytypeid(childBeanList.get(0).getSpecialtytypeid());
            materialObjectBean.setSpecialtytypename(childBeanList.get(0).getSpecialtytypename());
        }
    }

    private final int ADDPICTURECODE = 16;
    /**
     * Pictures currently attached, shared with the picture screen through EventBus. Existing files
     * arrive from setData and new ones from PicEvent.
     */
    private List<LocalMedia> picList = new ArrayList<>();

    /**
     * The sticky post after startActivity still reaches the new screen, because EventBus hands
     * sticky events to subscribers that register later.
     */
    private void addPicture() {
        Intent intent = new Intent(mContext, AddOpusPictureActivity.class);
        intent.putExtra("ismodify", modify);
        // Passes the ids already marked for deletion so they carry over across repeated visits to
        // the picture screen.
        intent.putExtra("delfjids", removelists);
        startActivity(intent);
        EventBus.getDefault().postSticky(picList);
    }

    /**
     * Replaces the picture list and the deletion ids with what the picture screen reports.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectPicResult(PicEvent picEvent) {
        picList.clear();
        // Taken as given, so whatever the event carries is what subData later sends as delfjids.
        removelists = picEvent.getDelfileids();
        if (picEvent.getPicList() != null) {
            picList.addAll(picEvent.getPicList());
        }
        if (picList.size() > 0) {
            zptpSelectTv.setText("已添加" + picList.size() + "张图片");
        } else {
            // Unlike setData, an empty list sets the text itself rather than a hint.
            zptpSelectTv.setText("添加");
        }
    }

    /**
     * The dropdown lists hold labels only. Their indices must match competionExhibitionBeanList
     * and memberSpinnerData, because spinnerClick reads codes by position.
     */
    private List<String> zwList = new ArrayList<>();
    private List<String> xlList = new ArrayList<>();
    private List<String> zchrychList = new ArrayList<>();
    private List<ChildBean> childBeanList = new ArrayList<>();
    /**
     * Set only by the SexRg listener: "1" for rbBoy, "2" otherwise. It stays null until a button
     * is checked, which validation reports.
     */
    private String sjgender;
    private String isteam = "0";//是否是集体（0否 1是）

    /**
     * Opens the region picker for the given view. The listener stores the parts in the bean, and
     * saveData leaves them untouched, so they reach the server through the bean.
     */
    private void selectCity(TextView textView) {
        AddressPickerUtil.initPickerView(CompetitionOpusModifyActivity.this, textView);
        AddressPickerUtil.setOnSelectListener((province, city, area) -> {
            materialObjectBean.setCompanyprovince(province);
            materialObjectBean.setCompanycity(city);
            materialObjectBean.setCompanyarea(area);
        });
    }

    /**
     * Listeners are attached before getData on purpose. setData's setChecked calls then pass
     * through them and set the gender and team fields from the loaded bean.
     */
    @Override
    protected void bindEvent() {
        // Registers this activity as the single receiver of every dropdown choice.
        spinnerUtil = new SpinnerUtil(CompetitionOpusModifyActivity.this);
        spinnerUtil.setSpinnerClickListener(this);
        // Keeps the team layout, maker layout, tip and isteam in step whenever the choice changes,
        // whether by user tap or by setData.
        zhrRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (rbYes.getId() == i) {
                    zzrLayout.setVisibility(View.GONE);
                    jitiLayout.setVisibility(View.VISIBLE);
                    threeTip.setVisibility(View.VISIBLE);
                    isteam = "1";
                } else {
                    zzrLayout.setVisibility(View.VISIBLE);
                    jitiLayout.setVisibility(View.GONE);
                    threeTip.setVisibility(View.GONE);
                    isteam = "0";
                }
            }
        });
        // Maps the checked button to the gender code saved in the bean: "1" for the first button,
        // "2" for the other.
        SexRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (rbBoy.getId() == i) {
                    sjgender = "1";
                } else {
                    sjgender = "2";
                }
            }
        });
        zzzSexRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (zzzrbBoy.getId() == i) {
                    zzzgender = "1";
                } else {
                    zzzgender = "2";
                }
            }
        });
        zzr1SexRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (zzr1rbBoy.getId() == i) {
                    zz1gender = "1";
                } else {
                    zz1gender = "2";
                }
            }
        });
        zzr2SexRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (zzr2rbBoy.getId() == i) {
                    zz2gender = "1";
                } else {
                    zz2gender = "2";
                }
            }
        });
        // Sets the starting layout from the radio state at bind time, before setData may change it
        // through the listener above.
        if (rbYes.isChecked()) {
            zzrLayout.setVisibility(View.GONE);
            jitiLayout.setVisibility(View.VISIBLE);
        } else {
            zzrLayout.setVisibility(View.VISIBLE);
            jitiLayout.setVisibility(View.GONE);
        }
        // getData is the last step so the bean loads into views whose listeners are already in
        // place.
        getData();
    }

    /**
     * Records which dropdown is open, so the shared spinnerClick knows which bean field the chosen
     * position belongs to.
     */
    private String spinnerType;
    /**
     * The values equal the literals onClick passes for the first three types ("zwh", "sjwh",
     * "sjzchrych"), so the string switch matches either spelling.
     */
    private final String ZWH = "zwh";
    private final String SJWH = "sjwh";
    private final String ZHZWH = "zhzwh";
    private final String ZZ1WH = "zz1wh";
    private final String ZZ2WH = "zz2wh";
    private final String SJZCHRYCH = "sjzchrych";
    private final String ZHZZCHRYCH = "zhzzchrych";
    private final String ZZ1ZCHRYCH = "zz1zchrych";
    private final String ZZ2ZCHRYCH = "zz2zchrych";
    private String zzzgender, zz1gender, zz2gender;
    /**
     * Starts empty and is replaced by each PicEvent. It is sent both to the picture screen and to
     * the server as delfjids.
     */
    private String removelists = "";

    /**
     * Picks the list by type: booth numbers, education labels or title labels. An unknown type
     * shows nothing but still replaces spinnerType.
     */
    private void getSpinnerData(String type, TextView spinnerTv) {
        spinnerType = type;
        switch (type) {
            case ZWH:
                spinnerUtil.showSpinner(spinnerTv, zwList);
                break;
            case SJWH:
            case ZHZWH:
            case ZZ1WH:
            case ZZ2WH:
                spinnerUtil.showSpinner(spinnerTv, xlList);
                break;
            case SJZCHRYCH:
            case ZHZZCHRYCH:
            case ZZ1ZCHRYCH:
            case ZZ2ZCHRYCH:
                spinnerUtil.showSpinner(spinnerTv, zchrychList);
                break;
        }
    }

    /**
     * The position indexes the source list behind the shown labels. Example: choosing the third
     * education label stores getXl().get(2)'s code in the field that spinnerType names.
     */
    @Override
    public void spinnerClick(int position) {
        switch (spinnerType) {
            case ZWH:
                // Only the booth id goes into the bean here; the booth text is read from
                // zwhSpinnerTv in saveData.
                materialObjectBean.setBoothid(competionExhibitionBeanList.get(position).getBoothid());
                break;
            case SJWH:
                materialObjectBean.setAuthoredu(memberSpinnerData.getXl().get(position).getDcode());
                break;
            case ZHZWH:
                materialObjectBean.setMakeredu(memberSpinnerData.getXl().get(position).getDcode());
                break;
            case ZZ1WH:
                materialObjectBean.setFmakeredu(memberSpinnerData.getXl().get(position).getDcode());
                break;
            case ZZ2WH:
                materialObjectBean.setSmakeredu(memberSpinnerData.getXl().get(position).getDcode());
                break;
            case SJZCHRYCH:
                materialObjectBean.setAuthortitle(memberSpinnerData.getZchrych().get(position).getDcode());
                // Choosing 无 hides and clears the explanation, so no earlier explanation is saved;
                // any other title reveals the editor.
                if ("无".equals(memberSpinnerData.getZchrych().get(position).getDcvalue())) {
                    sjzcsmMlet.setVisibility(View.GONE);
                    sjzcsmMlet.setContentText("");
                } else {
                    sjzcsmMlet.setVisibility(View.VISIBLE);
                }
                break;
            case ZHZZCHRYCH:
                materialObjectBean.setMakertitle(memberSpinnerData.getZchrych().get(position).getDcode());
                if ("无".equals(memberSpinnerData.getZchrych().get(position).getDcvalue())) {
                    zzzzcsmMlet.setVisibility(View.GONE);
                    zzzzcsmMlet.setContentText("");
                } else {
                    zzzzcsmMlet.setVisibility(View.VISIBLE);
                }

                break;
            case ZZ1ZCHRYCH:
                materialObjectBean.setFmakertitle(memberSpinnerData.getZchrych().get(position).getDcode());
                if ("无".equals(memberSpinnerData.getZchrych().get(position).getDcvalue())) {
                    zz1zcsmMlet.setVisibility(View.GONE);
                    zz1zcsmMlet.setContentText("");
                } else {
                    zz1zcsmMlet.setVisibility(View.VISIBLE);
                }
                break;
            case ZZ2ZCHRYCH:
                materialObjectBean.setSmakertitle(memberSpinnerData.getZchrych().get(position).getDcode());
                if ("无".equals(memberSpinnerData.getZchrych().get(position).getDcvalue())) {
                    zz2zcsmMlet.setVisibility(View.GONE);
                    zz2zcsmMlet.setContentText("");
                } else {
                    zz2zcsmMlet.setVisibility(View.VISIBLE);
                }

                break;
        }
    }

    /**
     * Sends the whole bean as JSON with the deletion ids and, if any, the pictures. On success it
     * signals the caller to refresh and closes the screen.
     */
    private void subData() {
        Map<String, String> params = new HashMap<>();
        params.put("competid", competid);
        params.put("types", compststyle);
        params.put("delfjids", removelists);
        // Serializes the bean after saveData has copied every view into it, so the JSON matches
        // the form.
        params.put("productobjjson", JSON.toJSONString(materialObjectBean));
        PostRequest commPostRequest = HttpUrlConfig.getCommPostRequest(HttpUrlConfig.updateApply(), params, mContext);
        //添加图片
        if (materialObjectBean.getLocalMediaList() != null && materialObjectBean.getLocalMediaList().size() > 0) {
            // Files are compressed before attaching and sent under a key built from the bean's
            // item id. With no pictures, the request carries only the text fields.
            commPostRequest.addFileParams("datazp" + materialObjectBean.getItemid(), TransformationUtil.compressLocalMediaLislToFileList(mContext, materialObjectBean.getLocalMediaList()));
        }
        commPostRequest.execute(new MyStrCallback(mContext, getString(R.string.tjsjz_qnxdd)) {
            @Override
            public void parseJsonData(String result) {
                MyToast.showSuccess("提交成功");
                // The plain string event and the static flag tell the detail and list screens to
                // reload when they next get the chance.
                EventBus.getDefault().post("MyCompettionDetailsActivity");
                MyCompetitionListActivity.isLoad = true;
                finish();
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                setNotCancelable();
            }
        });
    }

    /**
     * Free-text path: validates first, then asks the server about the typed number, and saves only
     * inside the reply. A failed or empty reply therefore submits nothing.
     */
    private void getCompetZwNum() {
        if (validateMustFill())
            return;
        // An empty number field stops the flow before any request, with an error toast.
        if (TextUtils.isEmpty(zwhEt.getText())) {
            MyToast.showError("网络繁忙，请稍后再试");
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("competid", materialObjectBean.getCompetid());
        params.put("signnum", zwhEt.getText().toString());
        // Sends the bean's competid, not the intent's competid that subData uses.
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.getCompetZwNum(), params, mContext).execute(new MyStrCallback(mContext) {
            @Override
            public void parseJsonData(String result) {
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String num = jsonObject.getString("boothnum");         //获取展位号
                        Boolean isValidateBoothNumber = jsonObject.getBoolean("isValidateBoothNumber");
                        // When the server validates booth numbers, its boothnum becomes both booth
                        // number and booth id. A blank value, or the text "null" that org.json
                        // returns for a JSON null, stops the save.
                        if (isValidateBoothNumber) {
                            if (TextUtils.isEmpty(num) || "null".equals(num)) {
                                MyToast.showError("网络繁忙，请稍后再试");
                                return;
                            }
                            materialObjectBean.setBoothNumber(num);
                            materialObjectBean.setBoothid(num);
                            saveData();
                        } else {
                            // Without server validation, the typed number is used for both booth
                            // number and booth id before saving.
                            materialObjectBean.setBoothNumber(zwhEt.getText().toString().trim());
                            materialObjectBean.setBoothid(zwhEt.getText().toString().trim());
                            saveData();
                        }
                        // Logged after saveData has started the submit. A missing key throws
                        // JSONException first, which is only printed, so nothing is saved.
                        MyLog.d("展位号：" + num);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    MyToast.showError("网络繁忙，请稍后再试");
                }
            }
        });

    }

    /**
     * Unregisters from the same bus registered in initViews, so events stop reaching a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(CompetitionOpusModifyActivity.this);
    }

    /**
     * Reuses the sign-up layout; every view bound above comes from it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_competition_opus_sign_up;
    }

    @Override
    protected boolean isMultipleInput() {
        return true;
    }
}
