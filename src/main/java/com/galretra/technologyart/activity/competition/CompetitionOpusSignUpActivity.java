/*
 * Provides the form for adding or editing one competition entry, validating it and storing it in
 * the shared list CompetitionSignUpActivity.competitionOpusBeans. bindEvent wires the radio and
 * picker listeners first and then calls initData, which reads the intent extras and either starts
 * a new entry (position -1) or loads a copy of an existing one through setData. initData also
 * picks one of two modes: typed sign-up number (no exhibition list in the intent) or booth picker,
 * and then getData loads the education and title options. On submit, typed-number mode asks the
 * server for a booth through getCompetZwNum, and both modes end in saveData, which checks booth
 * capacity and the per-author or per-company limit before writing the entry back and finishing.
 * Category, group and picture choices come back through EventBus subscribers, which stay
 * registered from initViews until onDestroy.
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
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.MyLog;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.SpinnerUtil;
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
import com.galretra.technologyart.view.mainmenu.ScreenUtil;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CompetitionOpusSignUpActivity extends BaseActivity implements SpinnerUtil.SpinnerClickListener {

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.zptpSelectTv)
    TextView zptpSelectTv;
    @BindView(R.id.changEt)
    EditText changEt;
    @BindView(R.id.kuanEt)
    EditText kuanEt;
    @BindView(R.id.gaoEt)
    EditText gaoEt;
    @BindView(R.id.zhongliangEt)
    EditText zhongliangEt;
    @BindView(R.id.zpjjMlet)
    MultiLineEditText zpjjMlet;
    @BindView(R.id.sjzxmEt)
    EditText sjzxmEt;
    @BindView(R.id.SexRg)
    RadioGroup SexRg;
    @BindView(R.id.rbBoy)
    RadioButton rbBoy;
    @BindView(R.id.rbGilr)
    RadioButton rbGilr;
    @BindView(R.id.nlEt)
    EditText nlEt;
    @BindView(R.id.sfzhEt)
    EditText sfzhEt;
    @BindView(R.id.whcdSpinnerTv)
    TextView whcdSpinnerTv;
    @BindView(R.id.zzOrRychSpinnerTv)
    TextView zzOrRychSpinnerTv;
    @BindView(R.id.sjzcsmMlet)
    MultiLineEditText sjzcsmMlet;
    @BindView(R.id.zhrRg)
    RadioGroup zhrRg;
    @BindView(R.id.rbYes)
    RadioButton rbYes;
    @BindView(R.id.rbNo)
    RadioButton rbNo;
    @BindView(R.id.zzr1xmEt)
    EditText zzr1xmEt;
    @BindView(R.id.zzr1SexRg)
    RadioGroup zzr1SexRg;
    @BindView(R.id.zzr1rbBoy)
    RadioButton zzr1rbBoy;
    @BindView(R.id.zzr1rbGilr)
    RadioButton zzr1rbGilr;
    @BindView(R.id.zzr1nlEt)
    EditText zzr1nlEt;
    @BindView(R.id.zzr1sfzhEt)
    EditText zzr1sfzhEt;
    @BindView(R.id.zzr1whcdSpinnerTv)
    TextView zzr1whcdSpinnerTv;
    @BindView(R.id.zzr1zzOrRychSpinnerTv)
    TextView zzr1zzOrRychSpinnerTv;
    @BindView(R.id.zz1zcsmMlet)
    MultiLineEditText zz1zcsmMlet;
    @BindView(R.id.zzr2xmEt)
    EditText zzr2xmEt;
    @BindView(R.id.zzr2SexRg)
    RadioGroup zzr2SexRg;
    @BindView(R.id.zzr2rbBoy)
    RadioButton zzr2rbBoy;
    @BindView(R.id.zzr2rbGilr)
    RadioButton zzr2rbGilr;
    @BindView(R.id.zzr2nlEt)
    EditText zzr2nlEt;
    @BindView(R.id.zzr2sfzhEt)
    EditText zzr2sfzhEt;
    @BindView(R.id.zzr2whcdSpinnerTv)
    TextView zzr2whcdSpinnerTv;
    @BindView(R.id.zzr2zzOrRychSpinnerTv)
    TextView zzr2zzOrRychSpinnerTv;
    @BindView(R.id.zz2zcsmMlet)
    MultiLineEditText zz2zcsmMlet;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.threeTip)
    TextView threeTip;
    @BindView(R.id.clear1)
    ButtonView clear1;
    @BindView(R.id.clear2)
    ButtonView clear2;
    @BindView(R.id.testImg)
    ImageView testImg;
    @BindView(R.id.zzzxmEt)
    EditText zzzxmEt;
    @BindView(R.id.zzzSexRg)
    RadioGroup zzzSexRg;
    @BindView(R.id.zzzrbBoy)
    RadioButton zzzrbBoy;
    @BindView(R.id.zzzrbGilr)
    RadioButton zzzrbGilr;
    @BindView(R.id.zzznlEt)
    EditText zzznlEt;
    @BindView(R.id.zzzsfzhEt)
    EditText zzzsfzhEt;
    @BindView(R.id.zzzwhcdSpinnerTv)
    TextView zzzwhcdSpinnerTv;
    @BindView(R.id.zzzzzOrRychSpinnerTv)
    TextView zzzzzOrRychSpinnerTv;
    @BindView(R.id.zzzzcsmMlet)
    MultiLineEditText zzzzcsmMlet;
    @BindView(R.id.zpplSelectEt)
    EditText zpplSelectEt;
    @BindView(R.id.zpplSelectTv)
    TextView zpplSelectTv;
    @BindView(R.id.zpmcPrefixEt)
    EditText zpmcPrefixEt;
    @BindView(R.id.zpmcEt)
    EditText zpmcEt;
    @BindView(R.id.caizhiEt)
    EditText caizhiEt;
    @BindView(R.id.zwhEt)
    EditText zwhEt;
    @BindView(R.id.zwhSpinnerTv)
    TextView zwhSpinnerTv;
    @BindView(R.id.zzdwTv)
    TextView zzdwTv;
    @BindView(R.id.zzrLayout)
    LinearLayout zzrLayout;
    @BindView(R.id.jitiLayout)
    LinearLayout jitiLayout;
    @BindView(R.id.zzr2Layout)
    LinearLayout zzr2Layout;
    @BindView(R.id.dwxxMlet)
    MultiLineEditText dwxxMlet;
    @BindView(R.id.zzr2ClickLayout)
    LinearLayout zzr2ClickLayout;
    @BindView(R.id.ssztLayout)
    LinearLayout ssztLayout;
    @BindView(R.id.tyxymLayout)
    LinearLayout tyxymLayout;
    @BindView(R.id.dwmcEt)
    EditText dwmcEt;
    @BindView(R.id.tyxymEt)
    EditText tyxymEt;
    @BindView(R.id.sjEt)
    EditText sjEt;
    @BindView(R.id.zjEt)
    EditText zjEt;
    @BindView(R.id.czEt)
    EditText czEt;
    @BindView(R.id.ybEt)
    EditText ybEt;
    @BindView(R.id.ssqTv)
    TextView ssqTv;
    @BindView(R.id.xxdzEt)
    EditText xxdzEt;
    @BindView(R.id.tyxymLine)
    View tyxymLine;
    @BindView(R.id.authorLayout)
    LinearLayout authorLayout;
    @BindView(R.id.ssztLine)
    View ssztLine;
    @BindView(R.id.bfwzLayout)
    LinearLayout bfwzLayout;
    @BindView(R.id.bfdzTv)
    TextView bfdzTv;

    /**
     * True for a special application: the booth is then kept as the typed sign-up number, and the
     * entry's sign source becomes "1" instead of "0".
     */
    private  boolean isSpecialApply;
    /**
     * Index of the edited entry in CompetitionSignUpActivity.competitionOpusBeans; -1 means a new
     * entry, and -2 (the default when the extra is absent) closes the screen at once.
     */
    private  int position;
    /**
     * Gender codes of the designer, main maker and makers 1 and 2: "1" when the first radio button
     * is checked, "2" for the other; null until a button is checked, and set to "" by the clear
     * methods.
     */
    private  String sjgender;
    private  String zzzgender;
    private  String zz1gender;
    private  String zz2gender;
    /**
     * Highest number of entries in which one author key (or company code) may appear across the
     * whole list; the default is 2.
     */
    private  int maxApplyNum;
    /**
     * "1" when the team option is checked, "0" otherwise; kept in step with zhrRg by its listener.
     */
    private  String isteam = "0";
    /**
     * Key of the picker currently open, set by getSpinnerData so that spinnerClick knows which
     * list was shown and which field of the entry to fill.
     */
    private  String spinnerType;
    /**
     * The entry being edited; it only reaches the shared list at the end of saveData.
     */
    private  MaterialObjectBean materialObjectBean;
    private  SpinnerUtil spinnerUtil;
    private  boolean isCompany;
    private  List<LocalMedia> picList = new ArrayList<>();
    /**
     * Raw options from getData; spinnerClick reads codes from its lists by the same index that the
     * display lists xlList and zchrychList use.
     */
    private  MemberSpinnerData memberSpinnerData;
    /**
     * Booth numbers shown by the booth picker, in the same order as competionExhibitionBeanList
     * once entries without a booth number are removed.
     */
    private  List<String> zwList = new ArrayList<>();
    private  List<String> xlList = new ArrayList<>();
    private  List<String> zchrychList = new ArrayList<>();
    /**
     * Capacity of the currently chosen booth; isMaxBooth reports the booth as full when this many
     * entries already use it.
     */
    private  int surplusnum;
    private  int maxShowNum;
    /**
     * Exhibitions passed in by the caller; when null the screen works in typed sign-up number
     * mode.
     */
    private  List<CompetionExhibitionBean> competionExhibitionBeanList;
    /**
     * Current category choice, passed to SelectCategoryActivity and replaced by setCategoryData.
     */
    private  List<ChildBean> childBeanList = new ArrayList<>();
    private  String competobjtype;
    private  String exhibitionid;
    /**
     * "1" for typed sign-up number mode (no exhibition list), "0" for booth picker mode; copied
     * into the entry and used by onClick, saveData and validateMustFill.
     */
    private  String externalexhibition;
    /**
     * Picker keys stored in spinnerType: ZWH selects the booth list, the four keys ending in WH
     * select education for designer, main maker, maker 1 and maker 2, and the four ending in
     * ZCHRYCH select titles for the same people.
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

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registering here lets the @Subscribe methods receive group, category and picture
        // results; onDestroy removes the registration.
        EventBus.getDefault().register(this);
        initTitleView("作品报名信息");

    }

    /**
     * Reads the intent extras and sets the entry and the mode; it is called from the end of
     * bindEvent so that the radio listeners already exist when setData checks buttons.
     */
    private void initData() {
        competobjtype = getIntent().getStringExtra("competobjtype");
        isSpecialApply = getIntent().getBooleanExtra("isSpecialApply", false);
        //获取赛区名称
        competionExhibitionBeanList = (List<CompetionExhibitionBean>) getIntent().getSerializableExtra("bean");
        // A missing extra yields -2, which the branch further down treats as an invalid call and
        // finishes the screen.
        position = getIntent().getIntExtra("position", -2);
        maxApplyNum = getIntent().getIntExtra("maxapplynum", 2);
        maxShowNum = getIntent().getIntExtra("maxshownum", 4);
        surplusnum = maxShowNum;//初始化最大展位数
        isCompany = getIntent().getBooleanExtra("iscompanysign", false);
        // Company sign-ups hide the author section and show the unified code field; personal
        // sign-ups do the reverse.
        if (isCompany) {
            authorLayout.setVisibility(View.GONE);
            tyxymLayout.setVisibility(View.VISIBLE);
            tyxymLine.setVisibility(View.VISIBLE);
        } else {
            authorLayout.setVisibility(View.VISIBLE);
            tyxymLayout.setVisibility(View.GONE);
            tyxymLine.setVisibility(View.GONE);
        }
        // This branch must run before the exhibition branch below, because that branch writes the
        // assist id into materialObjectBean, which only exists after this point.
        if (position == -2) {
            finish();
            return;
        } else if (position == -1) {
            materialObjectBean = new MaterialObjectBean();
            materialObjectBean.setCompetid(getIntent().getStringExtra("competid"));
        } else {
            setData();
        }

        findViewById(R.id.zzdwLayout).setVisibility(View.VISIBLE);
        findViewById(R.id.zzdwLine).setVisibility(View.VISIBLE);

        // Without an exhibition list the booth is typed as a sign-up number, and the group is
        // chosen by tapping zzdwTv, which gets a right-arrow drawable as a hint.
        if (competionExhibitionBeanList == null) {
            externalexhibition = "1";
            bfdzTv.setText("报名编号");
            zzdwTv.setHint("请选择");
            CommUtil.setTextDtawable(mContext, zzdwTv, R.drawable.right, ScreenUtil.dip2px(5), ScreenUtil.dip2px(5), "right");
            zwhEt.setVisibility(View.VISIBLE);
            zwhSpinnerTv.setVisibility(View.GONE);
        } else {
            bfdzTv.setText("摆放地点");
            // The exhibition id, group name and assist id are all taken from the first exhibition
            // in the list, before entries without a booth number are removed.
            exhibitionid = competionExhibitionBeanList.get(0).getExhibitionid();
            zzdwTv.setText(competionExhibitionBeanList.get(0).getOrganname());
            // In picker mode the group comes from the exhibition, so tapping the group field is
            // turned off.
            zzdwTv.setClickable(false);
            materialObjectBean.setAssistid(competionExhibitionBeanList.get(0).getAssistid());
            externalexhibition = "0";
            zwhEt.setVisibility(View.GONE);
            zwhSpinnerTv.setVisibility(View.VISIBLE);
            zwList.clear();
            // Exhibitions without a booth number are left out of the picker and of the list that
            // spinnerClick indexes, so a picked position names the same entry in both.
            competionExhibitionBeanList.removeIf(bean -> bean.getBoothnumber() == null);
            for (CompetionExhibitionBean competionExhibitionBean : competionExhibitionBeanList) {
                if (competionExhibitionBean.getBoothnumber() != null) {
                    zwList.add(competionExhibitionBean.getBoothnumber());
                }
            }
            // For an edited entry this restores the booth capacity saved when its booth was
            // picked; spinnerClick replaces it when another booth is chosen.
            surplusnum = materialObjectBean.getBoothSurplusnum();
        }
        materialObjectBean.setExternalexhibition(externalexhibition);
        // The education and title options are loaded last, after the mode is set; the pickers show
        // whatever the lists hold when they are opened.
        getData();
    }

    /**
     * Fetches the shared basic data and fills the education and title display lists from each
     * option's dcvalue in server order; each list is cleared first, so a repeated load does not
     * duplicate items.
     */
    private void getData() {
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.getBasicData(), mContext).execute(new MyStrCallback(mContext) {
            @Override
            public void parseJsonData(String jsonStrData) {
                memberSpinnerData = JSON.parseObject(jsonStrData, MemberSpinnerData.class);
                if (memberSpinnerData != null) {
                    //学历
                    if (memberSpinnerData.getXl() != null) {
                        xlList.clear();
                        for (int i = 0; i < memberSpinnerData.getXl().size(); i++) {
                            xlList.add(memberSpinnerData.getXl().get(i).getDcvalue());
                        }
                    }
                    //职称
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

    /**
     * Fills the form from the stored entry at position, so that editing starts from its saved
     * values.
     */
    private void setData() {
        // The form edits a copy, which replaces the listed entry only once saveData accepts it.
        MaterialObjectBean saved = CompetitionSignUpActivity.competitionOpusBeans.get(position);
        // The JSON round trip produces a separate MaterialObjectBean, so changes to the form do
        // not alter the listed entry until saveData stores the new object.
        materialObjectBean = JSON.parseObject(JSON.toJSONString(saved), MaterialObjectBean.class);
        // The copy gets the picture list object of the saved entry directly, not through the JSON
        // copy.
        materialObjectBean.setLocalMediaList(saved.getLocalMediaList());
        // Seeds the category choice so that the category picker opens with this entry's category.
        ChildBean childBean = new ChildBean(materialObjectBean.getSpecialtytypeid(), materialObjectBean.getSpecialtytypename());
        childBeanList.add(childBean);
        setTextStringEmpty(zpplSelectTv, materialObjectBean.getSpecialtytypename());
        setEtText(zpmcPrefixEt, materialObjectBean.getProductprename());
        setEtText(zpmcEt, materialObjectBean.getProductname());
        setEtText(caizhiEt, materialObjectBean.getMaterial());
        // Entries in typed number mode or special applications keep their number in signnum and
        // show it in the text field; other entries show their booth number in the picker field.
        if (("1".equals(materialObjectBean.getExternalexhibition()) || isSpecialApply)) {
            setEtText(zwhEt, materialObjectBean.getSignnum());
        } else {
            setTextStringEmpty(zwhSpinnerTv, materialObjectBean.getBoothNumber());
        }
        setTextStringEmpty(zzdwTv, materialObjectBean.getOrganname());

        // picList is the working picture list that validateMustFill checks and saveData writes
        // back to the entry.
        picList.clear();
        picList.addAll(materialObjectBean.getLocalMediaList());
        if (picList.size() > 0) {
            zptpSelectTv.setText("已添加" + picList.size() + "张图片");
        } else {
            zptpSelectTv.setHint("添加");
        }

        setEtText(changEt, materialObjectBean.getProductlong());
        setEtText(kuanEt, materialObjectBean.getProductwidth());
        setEtText(gaoEt, materialObjectBean.getProductheight());
        setEtText(zhongliangEt, materialObjectBean.getProductweight());
        setMlContent(zpjjMlet, materialObjectBean.getProductintro(), 120);

        // A company entry only restores its unified code; a personal entry restores the designer,
        // maker or team fields through setAuthotInfo.
        if (isCompany) {
            setEtText(tyxymEt, materialObjectBean.getCompanyno());
        } else {
            setAuthotInfo();
        }
        setEtText(dwmcEt, materialObjectBean.getCompanyname());
        setEtText(sjEt, materialObjectBean.getCompanymobile());
        setEtText(zjEt, materialObjectBean.getCompanytel());
        setEtText(czEt, materialObjectBean.getCompanyfax());
        setEtText(ybEt, materialObjectBean.getCompanypostcode());
        // The province, city and area are shown joined with no separator; saveData does not read
        // this text, since the three parts are stored separately by selectCity.
        setTextStringEmpty(ssqTv, materialObjectBean.getCompanyprovince()
                + materialObjectBean.getCompanycity()
                + materialObjectBean.getCompanyarea());
        setEtText(xxdzEt, materialObjectBean.getCompanyaddr());
    }

    /**
     * Restores the person fields. Checking radio buttons here fires the listeners set in
     * bindEvent, which is how sjgender, the maker genders and isteam get their values for an
     * edited entry.
     */
    private void setAuthotInfo() {
        setEtText(sjzxmEt, materialObjectBean.getAuthorname());
        // Any gender value other than "1", including null, checks the second button, so the
        // designer always ends up with a gender.
        if ("1".equals(materialObjectBean.getAuthorgender())) {
            rbBoy.setChecked(true);
        } else {
            rbGilr.setChecked(true);
        }
        setEtText(nlEt, materialObjectBean.getAuthorage());
        setEtText(sfzhEt, materialObjectBean.getAuthorident());
        setTextStringEmpty(whcdSpinnerTv, materialObjectBean.getAutheduname());
        setTextStringEmpty(zzOrRychSpinnerTv, materialObjectBean.getAuthortitle());
        // The title explanation box is shown only for a non-empty title other than "无"; otherwise
        // it keeps its current state.
        if (!TextUtils.isEmpty(materialObjectBean.getAuthortitle())
                && !"无".equals(materialObjectBean.getAuthortitle())) {
            sjzcsmMlet.setVisibility(View.VISIBLE);
            sjzcsmMlet.setContentText(materialObjectBean.getAuthortitleexplain());
        }
        // "0" means individual makers: checking rbNo makes zhrRg's listener show the maker section
        // and set isteam to "0". Any other value is treated as a team entry.
        if ("0".equals(materialObjectBean.getIsteam())) {
            threeTip.setVisibility(View.GONE);
            rbNo.setChecked(true);
            setEtText(zzzxmEt, materialObjectBean.getMakername());
            // Maker genders are restored only for "1" or "2"; for any other value both buttons
            // stay unchecked, so the gender field stays unset.
            if ("1".equals(materialObjectBean.getMakergender())) {
                zzzrbBoy.setChecked(true);
            } else if ("2".equals(materialObjectBean.getMakergender())) {
                zzzrbGilr.setChecked(true);
            }
            setEtText(zzznlEt, materialObjectBean.getMakerage());
            setEtText(zzzsfzhEt, materialObjectBean.getMakerident());
            setTextStringEmpty(zzzwhcdSpinnerTv, materialObjectBean.getMakeeduname());
            setTextStringEmpty(zzzzzOrRychSpinnerTv, materialObjectBean.getMakertitle());
            if (!TextUtils.isEmpty(materialObjectBean.getMakertitle())
                    && !"无".equals(materialObjectBean.getMakertitle())) {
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
            if (!TextUtils.isEmpty(materialObjectBean.getFmakertitle())
                    && !"无".equals(materialObjectBean.getFmakertitle())) {
                zz1zcsmMlet.setVisibility(View.VISIBLE);
                zz1zcsmMlet.setContentText(materialObjectBean.getFmakertitleexplain());
            }
            // The optional second maker section is opened only when a name for that maker was
            // saved.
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
            if (!TextUtils.isEmpty(materialObjectBean.getSmakertitle())
                    && !"无".equals(materialObjectBean.getSmakertitle())) {
                zz2zcsmMlet.setVisibility(View.VISIBLE);
                zz2zcsmMlet.setContentText(materialObjectBean.getSmakertitleexplain());
            }
        } else {
            // Checking rbYes makes the listener show the team layout and set isteam to "1"; the
            // team members are kept as one block of text.
            rbYes.setChecked(true);
            threeTip.setVisibility(View.VISIBLE);
            dwxxMlet.setContentText(materialObjectBean.getCompanypersons());
        }
    }

    @Override
    protected boolean isMultipleInput() {
        return true;
    }

    @Override
    protected void bindEvent() {
        // The single picker instance is shared by all the picker fields; this activity receives
        // its selections in spinnerClick.
        spinnerUtil = new SpinnerUtil(this);
        spinnerUtil.setSpinnerClickListener(this);

        // Switches between the individual maker section and the team section, and records the
        // choice in isteam for saveData.
        zhrRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rbYes.getId() == checkedId) {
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
        // Each gender group keeps its code in a field, because validateMustFill and saveData read
        // those fields instead of the radio buttons.
        SexRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rbBoy.getId() == checkedId) {
                    sjgender = "1";
                } else {
                    sjgender = "2";
                }
            }
        });
        zzzSexRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (zzzrbBoy.getId() == checkedId) {
                    zzzgender = "1";
                } else {
                    zzzgender = "2";
                }
            }
        });
        zzr1SexRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (zzr1rbBoy.getId() == checkedId) {
                    zz1gender = "1";
                } else {
                    zz1gender = "2";
                }
            }
        });
        zzr2SexRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (zzr2rbBoy.getId() == checkedId) {
                    zz2gender = "1";
                } else {
                    zz2gender = "2";
                }
            }
        });
        // Sets the starting layout from the current radio state, since the listener only runs on
        // later changes.
        if (rbYes.isChecked()) {
            zzrLayout.setVisibility(View.GONE);
            jitiLayout.setVisibility(View.VISIBLE);
        } else {
            zzrLayout.setVisibility(View.VISIBLE);
            jitiLayout.setVisibility(View.GONE);
        }

        // Called last, so that any setChecked calls made in setData go through the listeners
        // registered above.
        initData();
    }

    /**
     * 增加点击事件的注解
     *
     * @param view
     */
    @SingleClick
    @OnClick({R.id.zpplSelectTv, R.id.subBtn, R.id.whcdSpinnerTv, R.id.ssqTv, R.id.zzzwhcdSpinnerTv,
            R.id.zzzzzOrRychSpinnerTv, R.id.zzr1whcdSpinnerTv, R.id.zzr1zzOrRychSpinnerTv, R.id.zzr2whcdSpinnerTv, R.id.zzr2zzOrRychSpinnerTv,
            R.id.clear1, R.id.clear2, R.id.zzOrRychSpinnerTv, R.id.zptpSelectTv, R.id.zzdwTv, R.id.zwhSpinnerTv, R.id.zzr2ClickLayout})
    public void onClick(View view) {
        // Sends each tap to its handler; the picker fields pass their key so that spinnerClick can
        // tell them apart.
        switch (view.getId()) {
            case R.id.ssqTv:
                selectCity(ssqTv);
                break;
            case R.id.subBtn:
                // In typed number mode, validation and saving happen inside getCompetZwNum after
                // the server returns a booth; in picker mode the form is validated and saved at
                // once.
                if (externalexhibition.equals("1")) {
                    getCompetZwNum();
                } else {
                    if (validateMustFill()) {
                        return;
                    }
                    saveData();
                }
                break;
            case R.id.whcdSpinnerTv:
                // Each education or title field opens its shared option list under its own key, so
                // the chosen code goes to the right person.
                getSpinnerData(SJWH, whcdSpinnerTv);
                break;
            case R.id.zzOrRychSpinnerTv:
                getSpinnerData(SJZCHRYCH, zzOrRychSpinnerTv);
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
            case R.id.clear1:
                clearMakerone();
                break;
            case R.id.clear2:
                clearMakerTwo();
                break;
            case R.id.zptpSelectTv:
                addPicture();
                break;
            // Shows or hides the optional second maker section; hiding it does not clear its
            // fields, so saveData still reads them.
            case R.id.zzr2ClickLayout:
                if (zzr2Layout.getVisibility() == View.VISIBLE) {
                    zzr2Layout.setVisibility(View.GONE);
                } else {
                    zzr2Layout.setVisibility(View.VISIBLE);
                }
                break;
            // Opens the category picker with request code 2; setCategoryData only accepts replies
            // with that code.
            case R.id.zpplSelectTv:
                Bundle bundle = new Bundle();
                bundle.putInt("code", 2);
                bundle.putString("exhibitionid", exhibitionid);
                bundle.putString("competid", materialObjectBean.getCompetid());
                bundle.putSerializable("bean", (Serializable) childBeanList);
                goNewActivity(SelectCategoryActivity.class, bundle);
                break;
            case R.id.zzdwTv:
                // The chosen group comes back as an ExhibitionGroupBean event, handled by
                // setGroupData.
                goNewActivity(SelectExhibitionGroupActivity.class);
                break;

            case R.id.zwhSpinnerTv:
                getSpinnerData(ZWH, zwhSpinnerTv);
                break;
        }
    }

    /**
     * Empties every maker 1 input and its gender. validateMustFill then sees all six inputs as
     * empty and skips the section, and the stored education and title codes are blanked to match.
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
        materialObjectBean.setFmakeredu("");
        materialObjectBean.setFmakertitle("");
    }

    /**
     * Does the same as clearMakerone for maker 2 and its stored codes.
     */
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
     * Receives the group picked in SelectExhibitionGroupActivity and stores its name and assist id
     * on the entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setGroupData(ExhibitionGroupBean event) {
        if (event != null) {
            zzdwTv.setText(event.getOrganname());
            materialObjectBean.setAssistid(event.getAssistid());
            materialObjectBean.setOrganname(event.getOrganname());
        }
    }

    /**
     * 获取所有数据，再检查展位是否已满、是否有重复名字
     */
    private void saveData() {
        if (isSpecialApply) {
            materialObjectBean.setSignsource("1");
        } else {
            materialObjectBean.setSignsource("0");
        }
        // The entry takes the working picture list, which includes any changes made through
        // selectPicResult.
        materialObjectBean.setLocalMediaList(picList);
        materialObjectBean.setProductprename(zpmcPrefixEt.getText().toString().trim());
        materialObjectBean.setProductname(zpmcEt.getText().toString().trim());
        materialObjectBean.setMaterial(caizhiEt.getText().toString().trim());
        materialObjectBean.setProductlong(changEt.getText().toString().trim());
        materialObjectBean.setProductwidth(kuanEt.getText().toString().trim());
        materialObjectBean.setProductheight(gaoEt.getText().toString().trim());
        materialObjectBean.setProductweight(zhongliangEt.getText().toString().trim());
        materialObjectBean.setProductintro(zpjjMlet.getContentText().trim());
        // A company entry stores only its code here; a personal entry stores the designer and then
        // either individual makers or a team.
        if (isCompany) {
            materialObjectBean.setCompanyno(tyxymEt.getText().toString().trim());
        } else {
            materialObjectBean.setAuthorname(sjzxmEt.getText().toString().trim());
            materialObjectBean.setAuthorgender(sjgender);
            materialObjectBean.setAuthorage(nlEt.getText().toString().trim());
            materialObjectBean.setAuthorident(sfzhEt.getText().toString().trim());
            materialObjectBean.setAutheduname(whcdSpinnerTv.getText().toString().trim());
            materialObjectBean.setAuthortitleexplain(sjzcsmMlet.getContentText().trim());
            materialObjectBean.setIsteam(isteam);

            // The individual branch reads the maker inputs and blanks the team fields. The team
            // branch names the team "集体", keeps the member text, and blanks every maker field so
            // that no earlier maker data stays on the entry.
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
        // In typed number mode the shared list of used booths is rebuilt: this entry's booth
        // number first, then each distinct booth number of the listed entries. The loop variable
        // hides the field of the same name.
        if (competionExhibitionBeanList == null) {
            CompetitionSignUpActivity.boothNumList.clear();
            if (!CompetitionSignUpActivity.boothNumList.contains(materialObjectBean.getBoothNumber())) {
                CompetitionSignUpActivity.boothNumList.add(materialObjectBean.getBoothNumber());
            }
            for (MaterialObjectBean materialObjectBean : CompetitionSignUpActivity.competitionOpusBeans) {
                if (!CompetitionSignUpActivity.boothNumList.contains(materialObjectBean.getBoothNumber())) {
                    CompetitionSignUpActivity.boothNumList.add(materialObjectBean.getBoothNumber());
                }
            }
        }


        // The number checked for capacity is the typed sign-up number in typed number mode and the
        // picked booth text otherwise.
        String boothNumber = "";
        if ("1".equals(externalexhibition)) {
            boothNumber = zwhEt.getText().toString().trim();
        } else {
            boothNumber = zwhSpinnerTv.getText().toString().trim();
        }
        if (isMaxBooth(boothNumber)) {
            return;
        }
        // The typed number is kept as signnum for typed number mode and special applications;
        // otherwise the picked text becomes the booth number.
        if ("1".equals(externalexhibition) || isSpecialApply) {
            materialObjectBean.setSignnum(zwhEt.getText().toString().trim());
        } else {
            materialObjectBean.setBoothNumber(zwhSpinnerTv.getText().toString().trim());
        }

        // Rebuilds the identity keys used by the per-person limit: the company code, or name plus
        // ID number for each person. A maker is added only if the key is non-empty and not already
        // present, so a person named twice in one entry counts once.
        materialObjectBean.getNameAndCard().clear();
        if (isCompany) {
            materialObjectBean.getNameAndCard().add(materialObjectBean.getCompanyno());
        } else {
            materialObjectBean.getNameAndCard().add(materialObjectBean.getAuthorname() + materialObjectBean.getAuthorident());
            if (rbNo.isChecked()) {
                String makerStr = materialObjectBean.getMakername() + materialObjectBean.getMakerident();
                if (!TextUtils.isEmpty(makerStr) && !materialObjectBean.getNameAndCard().contains(makerStr)) {
                    materialObjectBean.getNameAndCard().add(makerStr);
                }
                String fmakerStr = materialObjectBean.getFmakername() + materialObjectBean.getFmakerident();
                if (!TextUtils.isEmpty(fmakerStr) && !materialObjectBean.getNameAndCard().contains(fmakerStr)) {
                    materialObjectBean.getNameAndCard().add(fmakerStr);
                }
                String smakerStr = materialObjectBean.getSmakername() + materialObjectBean.getSmakerident();
                if (!TextUtils.isEmpty(smakerStr) && !materialObjectBean.getNameAndCard().contains(smakerStr)) {
                    materialObjectBean.getNameAndCard().add(smakerStr);
                }
            }
        }
        // Gathers this entry's keys together with those of every other listed entry. The entry
        // with the same itemid is skipped, so an edited entry is not counted against itself.
        List<String> list = new ArrayList<>();
        list.addAll(materialObjectBean.getNameAndCard());
        for (MaterialObjectBean competitionOpusBean : CompetitionSignUpActivity.competitionOpusBeans) {
            if (!materialObjectBean.getItemid().equals(competitionOpusBean.getItemid())) {
                list.addAll(competitionOpusBean.getNameAndCard());
            }
        }

        //查询是否比赛报名数量已满
        for (String name_urId : new HashSet<>(list)) {
            if (Collections.frequency(list, name_urId) > maxApplyNum) {
                if (isCompany) {
                    this.showToast("根据大赛要求，同一公司只能申报" + maxApplyNum + "件套作品，" + materialObjectBean.getCompanyname() + "已添加" + maxApplyNum + "件套作品");
                } else {
                    // Keys longer than 18 characters have their last 18 removed, so that only the
                    // name in front of the ID number is shown; a 20-character key shows its first
                    // 2 characters.
                    if (name_urId.length() > 18) {
                        name_urId = name_urId.substring(0, name_urId.length() - 18);
                    }
                    this.showToast("根据大赛要求，同一作者只能申报" + maxApplyNum + "件套作品，" + name_urId + "已添加" + maxApplyNum + "件套作品");

                }
                return;
            }
        }

        // A new entry is appended; an edited entry replaces the object at its original index.
        if (position == -1) {
            CompetitionSignUpActivity.competitionOpusBeans.add(materialObjectBean);
        } else {
            CompetitionSignUpActivity.competitionOpusBeans.set(position, materialObjectBean);
        }

        // Posts this plain string for subscribers that listen for String events, then closes the
        // form.
        EventBus.getDefault().post("CompetitionSignUpActivity");
        finish();

    }

    /**
     * 验证必填字段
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
            showToast("请选输入作品材质");
            return true;
        }
        // Typed number mode and special applications require a chosen group; picker mode requires
        // a chosen booth instead.
        if ("1".equals(externalexhibition) || isSpecialApply) {
            if (TextUtils.isEmpty(zzdwTv.getText())) {
                showToast("请选择所属省协会");
                return true;
            }
        } else {
            if (TextUtils.isEmpty(zwhSpinnerTv.getText())) {
                showToast("请选择" + getString(R.string.bfwz));
                return true;
            }
        }
        // At least one picture is required; picList changes only through setData and
        // selectPicResult.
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
        // Designer and main maker fields apply to personal sign-ups only; the main maker is
        // checked only when the individual option is selected.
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
            // ID numbers go through IDCardUtils.validateCard instead of an empty check, so an
            // empty field fails here as well.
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
                // Maker 1 is optional: the section is skipped when its name, gender, age, ID,
                // education and title are all empty, but once any of them is filled, all of them
                // are required.
                if (!(TextUtils.isEmpty(zzr1xmEt.getText()) && TextUtils.isEmpty(zz1gender)
                        && TextUtils.isEmpty(zzr1nlEt.getText()) && TextUtils.isEmpty(zzr1sfzhEt.getText())
                        && TextUtils.isEmpty(zzr1whcdSpinnerTv.getText()) && TextUtils.isEmpty(zzr1zzOrRychSpinnerTv.getText()))) {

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

                // The same all-or-nothing rule applies to maker 2.
                if (!(TextUtils.isEmpty(zzr2xmEt.getText()) && TextUtils.isEmpty(zz2gender)
                        && TextUtils.isEmpty(zzr2nlEt.getText()) && TextUtils.isEmpty(zzr2sfzhEt.getText())
                        && TextUtils.isEmpty(zzr2whcdSpinnerTv.getText()) && TextUtils.isEmpty(zzr2zzOrRychSpinnerTv.getText()))) {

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

        // Unit name, phone, postcode, region and address are required for every kind of sign-up.
        if (TextUtils.isEmpty(dwmcEt.getText())) {
            showToast("请输入单位名称");
            return true;
        }
        if (isCompany) {
            if (TextUtils.isEmpty(tyxymEt.getText())) {
                showToast("请输入" + getString(R.string.tyxym));
                return true;
            }
        }
        if (!CommUtil.isCellphone(sjEt.getText().toString())) {
            showToast("请输入正确的手机号");
            return true;
        }
        // The postcode is checked only for a length of at least 6 characters.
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
     * Counts the listed entries that already use boothNumber and returns true, after an error
     * toast, when the count equals surplusnum and the booth is not this entry's own booth. For
     * example, with surplusnum 2 and two entries on "A01", another entry cannot pick "A01", but
     * re-saving an entry already on "A01" passes.
     */
    private boolean isMaxBooth(String boothNumber) {
        int boothNumberCount = 0;
        for (MaterialObjectBean competitionOpusBean : CompetitionSignUpActivity.competitionOpusBeans) {
            if (boothNumber.equals(competitionOpusBean.getBoothNumber())) {
                boothNumberCount++;
            }
        }
        if (boothNumberCount == surplusnum && !boothNumber.equals(materialObjectBean.getBoothNumber())) {
            MyToast.showError("网络繁忙，请稍后再试");
            return true;
        }
        return false;
    }

    /**
     * Accepts only category results sent with code 2, the code this screen passes to
     * SelectCategoryActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCategoryData(CategoryEvent event) {
        if (event != null) {
            if (event.getChildBeans() != null) {
                if (event.getCode() == 2) {
                    childBeanList = event.getChildBeans();
                    // The first item of the result is used as the category, and its name also
                    // replaces the work name prefix.
                    zpplSelectTv.setText(childBeanList.get(0).getSpecialtytypename());
                    zpmcPrefixEt.setText(childBeanList.get(0).getSpecialtytypename());
                    materialObjectBean.setSpecialtytypeid(childBeanList.get(0).getSpecialtytypeid());
                    materialObjectBean.setSpecialtytypename(childBeanList.get(0).getSpecialtytypename());
                }
            }
        }
    }

    /**
     * 添加图片
     */
    private void addPicture() {
        Intent intent = new Intent(mContext, AddOpusPictureActivity.class);
        intent.putExtra("ismodify", true);
        startActivity(intent);
        EventBus.getDefault().postSticky(picList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectPicResult(PicEvent event) {
        picList.clear();
        if (event.getPicList() != null) {
            picList.addAll(event.getPicList());
        }
        if (picList.size() > 0) {
            zptpSelectTv.setText("已添加" + picList.size() + "张图片");
        } else {
            zptpSelectTv.setText("添加");
        }
    }

    /**
     * 选择城市（省、市、区）
     *
     * @param tv
     */
    private void selectCity(TextView tv) {

        // The picker is set up with the target TextView, and the listener stores the three region
        // parts on the entry, which is where saveData's region data comes from.
        AddressPickerUtil.initPickerView(this, tv);
        AddressPickerUtil.setOnSelectListener((province, city, area) -> {
            materialObjectBean.setCompanyprovince(province);
            materialObjectBean.setCompanycity(city);
            materialObjectBean.setCompanyarea(area);
        });
    }

    /**
     * 获取Spinner数据
     *
     * @param str
     * @param textView
     */
    private void getSpinnerData(String str, TextView textView) {
        spinnerType = str;
        switch (spinnerType) {
            case ZWH:
                spinnerUtil.showSpinner(textView, zwList);
                break;
            case SJWH:
            case ZHZWH:
            case ZZ1WH:
            case ZZ2WH:
                spinnerUtil.showSpinner(textView, xlList);
                break;
            case SJZCHRYCH:
            case ZHZZCHRYCH:
            case ZZ1ZCHRYCH:
            case ZZ2ZCHRYCH:
                spinnerUtil.showSpinner(textView, zchrychList);
                break;
        }
    }

    @Override
    public void spinnerClick(int position) {
        switch (spinnerType) {
            case ZWH:
                // zwList and competionExhibitionBeanList share indices because initData removed
                // exhibitions without a booth number, so the same index gives the booth's capacity
                // and id.
                String value = zwList.get(position);
                surplusnum = competionExhibitionBeanList.get(position).getSurplusnum();
                // If the picked booth is full, the field shows the entry's current booth number
                // again and nothing is stored. Otherwise the capacity and booth id are saved, and
                // saveData later stores the booth number from the field text.
                if (isMaxBooth(value)) {
                    zwhSpinnerTv.setText(materialObjectBean.getBoothNumber());
                    return;
                } else {
                    materialObjectBean.setBoothSurplusnum(surplusnum);
                    materialObjectBean.setBoothid(competionExhibitionBeanList.get(position).getBoothid());
                }
                break;
            case SJWH:
                // The entry stores the option's dcode, not the displayed dcvalue; saveData stores
                // the displayed text separately as the education name.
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
                // Picking the title "无" hides and empties the explanation box; any other title
                // shows it.
                materialObjectBean.setAuthortitle(memberSpinnerData.getZchrych().get(position).getDcode());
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
     * 点击报名时，根据报名编号获取展位号
     */
    private void getCompetZwNum() {
        if (validateMustFill()) {
            return;
        }
        if (TextUtils.isEmpty(zwhEt.getText())) {
            MyToast.showError("网络繁忙，请稍后再试");
            return;
        }
        Map<String, String> par = new ArrayMap<>();
        par.put("competid", materialObjectBean.getCompetid());
        par.put("signnum", zwhEt.getText().toString());
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.getCompetZwNum(), par, mContext).execute(new MyStrCallback(mContext) {

            @Override
            public void parseJsonData(String jsonStrData) {
                // The response must include boothnum and isValidateBoothNumber. A missing key
                // raises JSONException, which is only printed, so nothing is saved in that case.
                if (!TextUtils.isEmpty(jsonStrData)) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonStrData);
                        String boothnum = jsonObject.getString("boothnum");
                        boolean isValidateNum = jsonObject.getBoolean("isValidateBoothNumber");
                        // With validation on, an empty or literal "null" booth is rejected and
                        // capacity is checked, and the returned number becomes both the booth
                        // number and the booth id. With validation off, the typed sign-up number
                        // is used for both.
                        if (isValidateNum) {
                            if (TextUtils.isEmpty(boothnum) || "null".equals(boothnum)) {
                                MyToast.showError("网络繁忙，请稍后再试");
                                return;
                            }
                            if (isMaxBooth(boothnum)) {
                                return;
                            }
                            materialObjectBean.setBoothNumber(boothnum);
                            materialObjectBean.setBoothid(boothnum);
                            saveData();
                        } else {
                            materialObjectBean.setBoothNumber(zwhEt.getText().toString().trim());
                            materialObjectBean.setBoothid(zwhEt.getText().toString().trim());
                            saveData();
                        }
                        MyLog.d("展位号：" + boothnum);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    MyToast.showError("网络繁忙，请稍后再试");
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews, so this screen stops receiving events once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_competition_opus_sign_up;
    }
}
