/*
 * Collects an exhibitor's application for one exhibition, either as a new entry or as an edit of a
 * saved one, and posts it as a JSON field with optional file parts. initViews registers with
 * EventBus, resets the shared static lists and calls initData. initData reads the intent extras,
 * builds the works and credentials adapters and, in edit mode, fetches the saved application and
 * fills the form through setData. The group and category pickers return their choices as EventBus
 * events, while the works and credentials lists are public statics that onResume reloads when
 * isLoad is set. Form state builds up in mExhibitionApplyBean, and validateData copies the fields
 * in before subData uploads them.
 */
package com.galretra.technologyart.activity.exhibition;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.DetailTagHandler;
import com.galretra.technologyart.Utils.MImageGetter;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.SpinnerUtil;
import com.galretra.technologyart.Utils.TransformationUtil;
import com.galretra.technologyart.Utils.UIUtil;
import com.galretra.technologyart.Utils.xui.AddressPickerUtil;
import com.galretra.technologyart.activity.member.JoinMemberSuccessActivity;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.base.BaseRecyclerAdapter;
import com.galretra.technologyart.base.RecyclerViewHolder;
import com.galretra.technologyart.bean.CredentialsBean;
import com.galretra.technologyart.bean.OpusBean;
import com.galretra.technologyart.bean.UContentBean;
import com.galretra.technologyart.bean.event.CategoryEvent;
import com.galretra.technologyart.bean.exhibition.ChildBean;
import com.galretra.technologyart.bean.exhibition.ExhibitionApplyBean;
import com.galretra.technologyart.bean.exhibition.ExhibitionGroupBean;
import com.galretra.technologyart.fragment.main.TwoFragment;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des:参展报名
 */
public class ExhibitionSignUpActivity extends BasePictureSelectActivity implements SpinnerUtil.SpinnerClickListener {

    /**
     * Must be ticked before a new application is sent; validateData skips this check in edit mode.
     */
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.cptsyTv)
    TextView cptsyTv;
    @BindView(R.id.constantLayout)
    LinearLayout constantLayout;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.gsmcEt)
    EditText gsmcEt;
    @BindView(R.id.ssztTv)
    TextView ssztTv;
    @BindView(R.id.mbxxEt)
    EditText mbxxEt;
    @BindView(R.id.sxzwsEt)
    EditText sxzwsEt;
    /**
     * setData cuts the loaded booth remark to its first 120 characters before showing it here.
     */
    @BindView(R.id.zwbzMlet)
    MultiLineEditText zwbzMlet;
    @BindView(R.id.gsjsMlet)
    MultiLineEditText gsjsMlet;
    @BindView(R.id.ssqTv)
    TextView ssqTv;
    @BindView(R.id.xxdzEt)
    EditText xxdzEt;
    @BindView(R.id.dhEt)
    EditText dhEt;
    @BindView(R.id.lxrEt)
    EditText lxrEt;
    @BindView(R.id.lxrsjEt)
    EditText lxrsjEt;
    @BindView(R.id.emailEt)
    EditText emailEt;
    @BindView(R.id.wzEt)
    EditText wzEt;
    @BindView(R.id.czEt)
    EditText czEt;
    @BindView(R.id.ybEt)
    EditText ybEt;
    @BindView(R.id.rbYes)
    RadioButton rbYes;
    @BindView(R.id.rbNo)
    RadioButton rbNo;
    @BindView(R.id.worksRecyclerView)
    RecyclerView worksRecyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.zyplTv)
    TextView zyplTv;
    @BindView(R.id.zhenJianRecyclerView)
    RecyclerView zhenJianRecyclerView;
    @BindView(R.id.hyRg)
    RadioGroup hyRg;
    @BindView(R.id.zuopin)
    TextView zuopin;
    @BindView(R.id.memberTypeLayout)
    LinearLayout memberTypeLayout;
    @BindView(R.id.identityLayout)
    LinearLayout identityLayout;
    /**
     * Its text, one of the labels in memberTypeList or empty, decides which member sub-layout
     * initMemberLayoutVisible shows.
     */
    @BindView(R.id.hylxSpinnerTv)
    TextView hylxSpinnerTv;
    @BindView(R.id.personalMemberLayout)
    LinearLayout personalMemberLayout;
    @BindView(R.id.hyxmEt)
    EditText hyxmEt;
    @BindView(R.id.hysfzhEt)
    EditText hysfzhEt;
    @BindView(R.id.hysjhEt)
    EditText hysjhEt;
    @BindView(R.id.groupMemberLayout)
    LinearLayout groupMemberLayout;
    @BindView(R.id.dsLayout)
    LinearLayout dsLayout;
    @BindView(R.id.dsRg)
    RadioGroup dsRg;
    @BindView(R.id.dsrbYes)
    RadioButton dsrbYes;
    @BindView(R.id.dsrbNo)
    RadioButton dsrbNo;
    @BindView(R.id.dsNameEt)
    EditText dsNameEt;
    @BindView(R.id.lsbMemberLayout)
    LinearLayout lsbMemberLayout;
    @BindView(R.id.lsbRg)
    RadioGroup lsbRg;
    @BindView(R.id.lsbrbYes)
    RadioButton lsbrbYes;
    @BindView(R.id.lsbrbNo)
    RadioButton lsbrbNo;
    @BindView(R.id.qyxzStr)
    TextView qyxzStr;
    @BindView(R.id.zhengjian)
    TextView zhengjian;
    /**
     * Scrolled to the bottom in onResume whenever the works or credentials lists have been
     * reloaded.
     */
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Selected main categories with names, used to build the comma-joined label and passed to
     * SelectCategoryActivity; it is replaced by the loaded application or by a code-3
     * CategoryEvent.
     */
    private List<ChildBean> childBeanList = new ArrayList<>();
    /**
     * Grid adapter for the works list; its delete handler also removes the item from opusBeanList
     * at the same position.
     */
    private BaseRecyclerAdapter<OpusBean> opusAdapter;
    /**
     * Static so other screens can reach the works list; it is recreated in initViews, replaced by
     * the server list in setData and set to null in onDestroy. The add button caps it at 3
     * entries.
     */
    public static List<OpusBean> opusBeanList;
    private BaseRecyclerAdapter<CredentialsBean> credentialsAdapter;
    /**
     * Single object that holds the loaded application, the picked group, region and deleted work
     * ids, and the fields copied in by validateData; loadData replaces it entirely with the parsed
     * response.
     */
    private ExhibitionApplyBean mExhibitionApplyBean = new ExhibitionApplyBean();
    /**
     * Id-only copies of the selected categories, rebuilt alongside childBeanList; this, not
     * childBeanList, is what validateData submits as the category list.
     */
    private List<ChildBean> idList = new ArrayList<>();
    private String exhibitionid;
    private String exhibitionapplyid;
    /**
     * Edit mode: the saved application is loaded, the follow layout is hidden, the agreement check
     * is skipped and the audit status is sent as "0".
     */
    private boolean ismodify;
    /**
     * When true on resume, the adapters reload the static lists; this class only ever clears it,
     * in initData and at the end of each onResume.
     */
    public static boolean isLoad;
    /**
     * Static credentials list with the same lifecycle as opusBeanList.
     */
    public static List<CredentialsBean> credentialsBeanList;
    /**
     * Registered in dataMap under key 100; only its first local file is uploaded, as logo_file.
     */
    private List<LocalMedia> logoList = new ArrayList<>();//上传logo图片的列表
    /**
     * Registered under key 101; only its first local file is uploaded, as group_file.
     */
    private List<LocalMedia> groupMemberLicenseList = new ArrayList<>();//上传团体证件照的列表
    /**
     * Registered under key 102; only its first local file is uploaded, as lsb_file.
     */
    private List<LocalMedia> lsbLicenseList = new ArrayList<>();//上传两司办证件照的列表
    private Map<String, File> fileMap = new HashMap<>();
    private final boolean versionControl = false;
    /**
     * "1" or "0", set by the member radio listener, including when setData checks a button; it
     * stays null if neither happens, and is submitted as null.
     */
    private String isMember;
    /**
     * "1" or "0" from the master radio listener; null until a button is checked.
     */
    private String isMaster;
    /**
     * "1" or "0" from the lsb radio listener; null until a button is checked.
     */
    private String isLSB;
    /**
     * Optional success text from the intent; when empty, subData shows a built-in message instead.
     */
    private String successTips;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registered first so no group or category event posted while the screen is open is
        // missed; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The static lists are rebuilt on each open so an earlier instance's entries do not carry
        // over; initData's adapters are built on them afterwards.
        opusBeanList = new ArrayList<>();
        credentialsBeanList = new ArrayList<>();
        // The three picture RecyclerViews and the dataMap keys set in initData are in place before
        // super.initViews runs.
        recyclerViewList.add(recyclerView1);
        recyclerViewList.add(recyclerView2);
        recyclerViewList.add(recyclerView3);
        initData();
        super.initViews(savedInstanceState);
    }

    /**
     * Set when the application is edited under the "assist" apply type: the group layouts are
     * hidden, the audit status is sent blank and the applicant's userid is added to the request.
     */
    private boolean dlsModify;

    private void initData() {
        // Runs asynchronously; it only shows or hides qyxzStr and does not block the rest of
        // setup.
        loadzhbmplsm();
        String productintroductiontips = getIntent().getStringExtra("productintroductiontips");
        successTips = getIntent().getStringExtra("successtips");

        if (TextUtils.isEmpty(productintroductiontips)) {
            cptsyTv.setVisibility(View.GONE);
        } else {
            cptsyTv.setText(productintroductiontips);
        }
        // Cleared so a stale true from an earlier instance does not trigger a refresh on the first
        // onResume.
        isLoad = false;
        initType = 1;
        maxSelect = 1;
        subBtn.setText("提 交");
        ismodify = getIntent().getBooleanExtra("ismodify", false);
        dlsModify = getIntent().getBooleanExtra("dlsModify", false);
        if (dlsModify) {
//            所属展团、关注展团隐藏
            findViewById(R.id.gzLayout).setVisibility(View.GONE);
            findViewById(R.id.ssztLayout).setVisibility(View.GONE);
            findViewById(R.id.ssztLine).setVisibility(View.GONE);
        }
        if (ismodify) {
//            关注展团隐藏
            findViewById(R.id.gzLayout).setVisibility(View.GONE);
        }
        // Both ids are read before the adapters are built; loadData requires exhibitionid and
        // sends exhibitionapplyid even when it is null.
        exhibitionid = getIntent().getStringExtra("exhibitionid");
        exhibitionapplyid = getIntent().getStringExtra("exhibitionapplyid");
        initOpusData();
        initCretentials();
        // These keys tie each picture list to its picker: initPicList, validateData and subData
        // look up 100 for the logo, 101 for the group license and 102 for the lsb license.
        dataMap.put(100, logoList);
        dataMap.put(101, groupMemberLicenseList);
        dataMap.put(102, lsbLicenseList);
        if (ismodify) {
            // The form is filled later, when the response arrives, through setData.
            loadData();
            //页面标题
            initTitleView("修改报名信息");
        } else {
            //页面标题
            initTitleView("参展报名");
            //设置联系人信息
            setTextString(lxrEt, SPutil.getLogingMessage("realname"));
            setTextString(lxrsjEt, SPutil.getLogingMessage("telphone"));
            // Only the exact string "1" shows constantLayout; setData repeats this check in edit
            // mode.
            if (TextUtils.equals("1", getIntent().getStringExtra("contentshow"))) {
                constantLayout.setVisibility(View.VISIBLE);
            } else {
                constantLayout.setVisibility(View.GONE);
            }
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isLoad) {
            opusAdapter.refresh(opusBeanList);
            credentialsAdapter.refresh(credentialsBeanList);
            nestedScrollView.fullScroll(View.FOCUS_DOWN);

        }
        isLoad = false;

    }

    private SpinnerUtil spinnerUtil;

    @Override
    protected void bindEvent() {
        spinnerUtil = new SpinnerUtil(this);
        spinnerUtil.setSpinnerClickListener(this);
        gsmcEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mbxxEt.setText(s);
            }
        });
        hyRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rbYes.getId() == checkedId) {
                    isMember = "1";//是会员
                } else {
                    isMember = "0";//不是会员
                    hylxSpinnerTv.setText("");
                }
                initMemberLayoutVisible();
            }
        });
        dsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (dsrbYes.getId() == checkedId) {
                    isMaster = "1";//是
                    dsLayout.setVisibility(View.VISIBLE);
                } else {
                    isMaster = "0";//否
                    dsNameEt.setText("");
                    dsLayout.setVisibility(View.GONE);
                }
            }
        });
        lsbRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (lsbrbYes.getId() == checkedId) {
                    isLSB = "1";//是
                    lsbMemberLayout.setVisibility(View.VISIBLE);
                } else {
                    isLSB = "0";//否
                    lsbMemberLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The member type layout follows rbYes, and the sub-layouts follow hylxSpinnerTv's text,
     * matched against the two literal labels. For example, "团体会员" shows the group layout and hides
     * the personal one; any other non-empty text leaves both as they were.
     */
    private void initMemberLayoutVisible() {
        if (rbYes.isChecked()) {
            //显示会员类别选择布局
            memberTypeLayout.setVisibility(View.VISIBLE);
        } else {
            memberTypeLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(hylxSpinnerTv.getText())) {
            personalMemberLayout.setVisibility(View.GONE);
            groupMemberLayout.setVisibility(View.GONE);
        } else if ("个人会员".equals(hylxSpinnerTv.getText().toString())) {
            personalMemberLayout.setVisibility(View.VISIBLE);
            groupMemberLayout.setVisibility(View.GONE);
        } else if ("团体会员".equals(hylxSpinnerTv.getText().toString())) {
            personalMemberLayout.setVisibility(View.GONE);
            groupMemberLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the saved application by its two ids; without an exhibition id the screen shows a
     * toast and closes.
     */
    private void loadData() {
        if (TextUtils.isEmpty(exhibitionid)) {
            showToast("展会id为空");
            finish();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("exhibitionapplyid", exhibitionapplyid);
        map.put("exhibitionid", exhibitionid);
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getExhibitUserApplyInfo(), map, mContext).execute(new MyStrCallback(this) {
            @Override
            public void parseJsonData(String jsonStr) {
                // Replaces the whole bean, so anything stored in it before the response arrives is
                // discarded.
                mExhibitionApplyBean = JSON.parseObject(jsonStr, ExhibitionApplyBean.class);
                if (mExhibitionApplyBean != null) {
                    setData();
                }
            }
        });
    }

    /**
     * Fills every form field from mExhibitionApplyBean; the order below matters for the listeners
     * and layouts it triggers.
     */
    private void setData() {
        if (TextUtils.equals("1", getIntent().getStringExtra("contentshow"))) {
            constantLayout.setVisibility(View.VISIBLE);
        } else {
            constantLayout.setVisibility(View.GONE);
        }
        setTextString(gsmcEt, mExhibitionApplyBean.getCompanyname());//公司名称
        setTextString(ssztTv, mExhibitionApplyBean.getOrganname());//所属展团
        setTextString(mbxxEt, mExhibitionApplyBean.getCompanyfascia());//楣板信息
        setTextString(sxzwsEt, mExhibitionApplyBean.getBoothnum());//所需展位数
        if (mExhibitionApplyBean.getApplyremark() != null) {
            // Texts over 120 characters are cut: a 150-character remark shows its first 120, and a
            // later submit reads back only those.
            if (mExhibitionApplyBean.getApplyremark().length() > 120) {
                zwbzMlet.setContentText(mExhibitionApplyBean.getApplyremark().substring(0, 120));//展位备注
            } else {
                zwbzMlet.setContentText(mExhibitionApplyBean.getApplyremark());//展位备注
            }
        }

        if (mExhibitionApplyBean.getCompanyintro() != null) {
            if (mExhibitionApplyBean.getCompanyintro().length() > 120) {
                gsjsMlet.setContentText(mExhibitionApplyBean.getCompanyintro().substring(0, 120));//公司介绍
            } else {
                gsjsMlet.setContentText(mExhibitionApplyBean.getCompanyintro());//公司介绍
            }
        }
        // Builds the comma-joined label and the id list from the saved categories; for names A and
        // B the label is "A,B" and idList holds both ids. The label is rewritten on each pass, so
        // the last pass shows all of them.
        childBeanList = mExhibitionApplyBean.getSpecialtytypelist();
        //设置主营品类
        if (childBeanList != null) {
            StringBuilder builder = new StringBuilder();
            idList.clear();
            for (int i = 0; i < childBeanList.size(); i++) {
                if (i == 0) {
                    builder.append(childBeanList.get(i).getSpecialtytypename());
                } else {
                    builder.append("," + childBeanList.get(i).getSpecialtytypename());
                }
                idList.add(new ChildBean(childBeanList.get(i).getSpecialtytypeid()));
                setTextString(zyplTv, builder.toString());//主营品类
            }
        }
        // The region parts are joined with no separator; the bean keeps the separate parts, which
        // are resubmitted unless the picker changes them.
        setTextString(ssqTv, mExhibitionApplyBean.getProvince() + mExhibitionApplyBean.getCity() + mExhibitionApplyBean.getArea());//所属区域
        setTextString(xxdzEt, mExhibitionApplyBean.getAddress());//详细地址
        setTextString(dhEt, mExhibitionApplyBean.getFixphone());//电话
        setTextString(czEt, mExhibitionApplyBean.getFax());//传真
        setTextString(lxrEt, mExhibitionApplyBean.getLinkmanname());//联系人
        setTextString(lxrsjEt, mExhibitionApplyBean.getLinkmanmobile());//手机号
        setTextString(emailEt, mExhibitionApplyBean.getEmail());//邮箱
        setTextString(wzEt, mExhibitionApplyBean.getWebsite());//网址
        setTextString(ybEt, mExhibitionApplyBean.getPostcode());//邮编
        // The static lists now refer to the bean's own list objects, so later edits to them change
        // what the bean serializes.
        opusBeanList = mExhibitionApplyBean.getWorksdatalist();
        credentialsBeanList = mExhibitionApplyBean.getCertificatedatalist();
        opusAdapter.refresh(opusBeanList);
        credentialsAdapter.refresh(credentialsBeanList);
        //logo图片
        initPicList(mExhibitionApplyBean.getLogofilepath(), logoList, 100);
        initPicList(mExhibitionApplyBean.getGroupfilepath(), groupMemberLicenseList, 101);
        initPicList(mExhibitionApplyBean.getLsbfilepath(), lsbLicenseList, 102);
        if (!TextUtils.isEmpty(mExhibitionApplyBean.getIsmember())) {
            // check() fires the radio listener, which sets isMember and may clear the member type,
            // so the member type is filled after it.
            hyRg.check("1".equals(mExhibitionApplyBean.getIsmember()) ? R.id.rbYes : R.id.rbNo);
        }
        setTextString(hylxSpinnerTv, mExhibitionApplyBean.getMembertype());
        setTextString(hyxmEt, mExhibitionApplyBean.getMembername());
        setTextString(hysfzhEt, mExhibitionApplyBean.getMemberidcard());
        setTextString(hysjhEt, mExhibitionApplyBean.getMembermobile());
        if (!TextUtils.isEmpty(mExhibitionApplyBean.getIsmaster())) {
            dsRg.check("1".equals(mExhibitionApplyBean.getIsmaster()) ? R.id.dsrbYes : R.id.dsrbNo);
        }
        setTextString(dsNameEt, mExhibitionApplyBean.getMastername());
        if (!TextUtils.isEmpty(mExhibitionApplyBean.getIslsb())) {
            lsbRg.check("1".equals(mExhibitionApplyBean.getIslsb()) ? R.id.lsbrbYes : R.id.lsbrbNo);
        }

        // Run again because the member type text was set after the radio listener had already
        // computed the layouts.
        initMemberLayoutVisible();
        // If the button was already checked, check() does not fire the listener, so these layouts
        // are shown directly.
        if (dsrbYes.isChecked()) {
            dsLayout.setVisibility(View.VISIBLE);
        }
        if (lsbrbYes.isChecked()) {
            lsbMemberLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wraps a server file path, prefixed with ADDRESS_FILE, as a LocalMedia entry and refreshes
     * that key's picture adapter; an adapter must already be registered in adapterMap for the key.
     */
    private void initPicList(String filepath, List<LocalMedia> list, int key) {
        if (!TextUtils.isEmpty(filepath)) {
            list.add(new LocalMedia(HttpUrlConfig.ADDRESS_FILE + filepath, 0, 1, null));
            dataMap.put(key, list);
            adapterMap.get(key).notifyDataSetChanged();
        }
    }

    /**
     * Sets up the three-column works grid; mWidth is the cell width that initGridRecyclerView
     * computes, and each thumbnail is square at mWidth - 20.
     */
    private void initOpusData() {
        // 作品
        int mWidth = UIUtil.initGridRecyclerView(worksRecyclerView, 3, 0);
        opusAdapter = new BaseRecyclerAdapter<OpusBean>() {
            @Override
            public void bindData(RecyclerViewHolder holder, int position, final OpusBean model) {
                holder.findViewById(R.id.rootLayout).setLayoutParams(new RelativeLayout.LayoutParams(mWidth, RelativeLayout.LayoutParams.WRAP_CONTENT));
                ImageView imageView = (ImageView) holder.findViewById(R.id.zuoPinImg);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = mWidth - 20;
                layoutParams.height = mWidth - 20;
                imageView.setLayoutParams(layoutParams);
                // A work with a local image path shows that image; otherwise it shows the server
                // file at ADDRESS_FILE plus filepath.
                if (TextUtils.isEmpty(model.getWorkimgurl())) {
                    GlideUtil.loadImg(mContext, HttpUrlConfig.ADDRESS_FILE + model.getFilepath(), imageView);
                } else {
                    GlideUtil.loadImg(mContext, model.getWorkimgurl(), imageView);
                }
                holder.text(R.id.zuoPinName, model.getWorkname());
                holder.viewClick(R.id.ll_delete, new SmartViewHolder.OnViewItemClickListener() {
                    @Override
                    public void onViewItemClick(final View view, int p) {
                        // A position of -1 means the holder is no longer bound, so the tap is
                        // ignored.
                        if (holder.getAdapterPosition() != -1) {
                            // Works already saved on the server are added by id to worksdellist so
                            // the submit can tell the server to delete them; new works have no id
                            // and are just dropped.
                            if (!TextUtils.isEmpty(model.getExhibitionworksid())) {
                                mExhibitionApplyBean.getWorksdellist().add(model.getExhibitionworksid());
                            }
                            // Removed from both the adapter's data and the static list at the same
                            // index to keep them aligned; the range update then refreshes the
                            // later items.
                            mData.remove(p);
                            opusBeanList.remove(p);
                            opusAdapter.notifyItemRemoved(p);
                            opusAdapter.notifyItemRangeChanged(p, opusBeanList.size());
                        }
                    }
                }, position);
            }

            @Override
            public int getItemLayoutId(int i) {
                return R.layout.item_exhibit_grid;
            }
        };
        worksRecyclerView.setAdapter(opusAdapter);
        opusAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {//跳转编辑作品

                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putString("exhibitionid", exhibitionid);
                goNewActivity(AddExhibitsActivity.class, bundle);
            }
        });
    }

    /**
     * Sets up the two-column credentials list, with each row shown as name, mobile and id card
     * joined by commas, and delete and edit handlers that mirror the works list.
     */
    private void initCretentials() {
        // 参展证件
        credentialsAdapter = new BaseRecyclerAdapter<CredentialsBean>() {
            @Override
            public void bindData(RecyclerViewHolder holder, int position, final CredentialsBean bean) {
                holder.text(R.id.contetnTv, bean.getExhibitorname() + "," + bean.getExhibitormobile() + "," + bean.getExhibitoridcard());
                holder.viewClick(R.id.ivDelete, new SmartViewHolder.OnViewItemClickListener() {
                    @Override
                    public void onViewItemClick(View v, int p) {
                        // Removal follows the same rule as for works: both the adapter data and
                        // the static list lose index p.
                        if (holder.getAdapterPosition() != -1) {
                            mData.remove(p);
                            credentialsBeanList.remove(p);
                            credentialsAdapter.notifyItemRemoved(p);
                            credentialsAdapter.notifyItemRangeChanged(p, credentialsBeanList.size());
                        }
                    }
                }, position);
            }

            @Override
            public int getItemLayoutId(int i) {
                return R.layout.item_add_cretentials;
            }
        };
        UIUtil.initRecyclerView(zhenJianRecyclerView, 2);
        zhenJianRecyclerView.setAdapter(credentialsAdapter);
        credentialsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //跳转编辑证件
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                goNewActivity(AddCredentialsActivity.class, bundle);
            }
        });

    }

    /**
     * Receives the chosen exhibition group on the main thread: its name fills the label that
     * validateData requires, and its assistid goes into the bean for submission.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setGroupData(ExhibitionGroupBean mExhibitionGroupBean) {
        if (mExhibitionGroupBean != null) {
            ssztTv.setText(mExhibitionGroupBean.getOrganname());
            mExhibitionApplyBean.setAssistid(mExhibitionGroupBean.getAssistid());
        }
    }

    /**
     * Handles the category picker's result; a null list leaves the current selection unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCategoryData(CategoryEvent event) {
        if (event != null) {
            if (event.getChildBeans() == null) {
                return;
            }
            // Only code 3, the code onClick sends to SelectCategoryActivity, is handled here;
            // other codes are ignored. An empty list gives an empty label, which validateData
            // rejects.
            if (event.getCode() == 3) {

                childBeanList = event.getChildBeans();
                StringBuilder builder = new StringBuilder();
                idList.clear();
                for (int i = 0; i < childBeanList.size(); i++) {
                    if (i == 0) {
                        builder.append(childBeanList.get(i).getSpecialtytypename());
                    } else {
                        builder.append("," + childBeanList.get(i).getSpecialtytypename());
                    }
                    idList.add(new ChildBean(childBeanList.get(i).getSpecialtytypeid()));
                }
                zyplTv.setText(builder.toString());
            }
        }
    }

    @OnClick({R.id.czzzTv, R.id.ssztTv, R.id.ssqTv, R.id.zyplTv, R.id.tjzpBtn, R.id.subBtn, R.id.tjzjBtn, R.id.hylxSpinnerTv, R.id.cgszTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.czzzTv://参展准则
                canZhanOrChangGuan("参展准则", "participationguide");
                break;
            case R.id.cgszTv://场馆守则
                canZhanOrChangGuan("场馆守则", "stadiumrule");
                break;
            case R.id.ssqTv://所属区域
                selectCity(ssqTv);
                break;
            case R.id.ssztTv://所属展团
                Bundle bundle = new Bundle();
                bundle.putString("exhibitionid", exhibitionid);
                goNewActivity(SelectExhibitionGroupActivity.class, bundle);
                break;
            case R.id.zyplTv://主营品类
                Bundle bundleC = new Bundle();
                bundleC.putInt("code", 3);
                bundleC.putString("exhibitionid", exhibitionid);
                // Passes the current selection along; a null childBeanList is passed as null.
                bundleC.putSerializable("bean", (Serializable) childBeanList);
                goNewActivity(SelectCategoryActivity.class, bundleC);
                break;
            case R.id.tjzpBtn://添加作品
                // The add button stops at three works; works that were already loaded count toward
                // the limit.
                if (opusBeanList.size() < 3) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("exhibitionid", exhibitionid);
                    goNewActivity(AddExhibitsActivity.class, bundle1);
                } else {
                    showToast("最多可添加3件产品");
                }
                break;
            case R.id.tjzjBtn://添加证件
                goNewActivity(AddCredentialsActivity.class);
                break;
            case R.id.subBtn://提交
                validateData();
                break;
            case R.id.hylxSpinnerTv://会员类型
                // Shows the two member type labels; the choice comes back through spinnerClick.
                spinnerUtil.showSpinner(hylxSpinnerTv, memberTypeList);
                break;

        }
    }

    /**
     * Opens the rules screen for this exhibition; contentType selects which rule text,
     * "participationguide" or "stadiumrule", and title labels it.
     */
    private void canZhanOrChangGuan(String title, String contentType) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);//参展准则 或 场馆守则
        bundle.putString("exhibitionid", exhibitionid);
        bundle.putString("contentType", contentType);//participationguide 或 stadiumrule
        goNewActivity(ExhibitionCriterionActivity.class, bundle);
    }

    /**
     * Checks the required fields in order and stops at the first failure with a toast, then copies
     * the remaining fields into the bean and calls subData. Fields set before a failure stay in
     * the bean but are overwritten on the next attempt.
     */
    private void validateData() {
        mExhibitionApplyBean.setExhibitionid(exhibitionid);
        String gsmcStr = gsmcEt.getText().toString().trim();
        if (TextUtils.isEmpty(gsmcStr)) {
            showToast("请输入公司名称");
            return;
        } else {
            mExhibitionApplyBean.setCompanyname(gsmcStr);
        }
        String ssztStr = ssztTv.getText().toString().trim();
        if (TextUtils.isEmpty(ssztStr)) {
            showToast("请选择展团");
            return;
        }
        String mbxxStr = mbxxEt.getText().toString().trim();
        if (TextUtils.isEmpty(mbxxStr)) {
            showToast("请输入楣板信息");
            return;
        } else {
            mExhibitionApplyBean.setCompanyfascia(mbxxStr);
        }

        String szws = sxzwsEt.getText().toString().trim();
        if (TextUtils.isEmpty(szws)) {
            showToast("请输入展位数");
            return;
        } else {
            mExhibitionApplyBean.setBoothnum(szws);//所需展位数
        }
        String zypl = zyplTv.getText().toString().trim();
        if (TextUtils.isEmpty(zypl)) {
            showToast("请选择主营品类");
            return;
        } else {
            mExhibitionApplyBean.setSpecialtytypelist(idList);//主营品类
        }
        String lxrStr = lxrEt.getText().toString().trim();
        if (TextUtils.isEmpty(lxrStr)) {
            showToast("请输入联系人");
            return;
        } else {
            mExhibitionApplyBean.setLinkmanname(lxrStr);//联系人
        }
        String phone = lxrsjEt.getText().toString().trim();
        // Only the length is checked: "1234567" is rejected and any text of 8 or more characters
        // passes.
        if (phone.length() < 8) {
            showToast("请输入有效的手机号");
            return;
        } else {
            mExhibitionApplyBean.setLinkmanmobile(phone);//手机号
        }
        String emailStr = emailEt.getText().toString().trim();
        // The website is optional, but a non-empty value must pass CommUtil.isWebSite; email and
        // address are not checked.
        if (!TextUtils.isEmpty(wzEt.getText())) {
            if (!CommUtil.isWebSite(wzEt.getText().toString())) {
                showToast("请输入正确的网址");
                return;
            }
        }
        String addressStr = xxdzEt.getText().toString().trim();
        mExhibitionApplyBean.setAddress(addressStr);//详细地址

        mExhibitionApplyBean.setEmail(emailStr);//邮箱
        //上传图片处理
        List<File> logoFileList = TransformationUtil.localMediaLislToFileList(dataMap.get(100));//过滤后的文件列表(用来判断内容是否可提交)
        // Any remaining logo file sets hasfile to "1". With none left, dellogo is "1" only when a
        // logo was saved before and the full list is now empty, so keeping the saved logo sends
        // "0".
        if (logoFileList.size() > 0) {
            mExhibitionApplyBean.setHasfile("1");//是否有图片
        } else {
            mExhibitionApplyBean.setHasfile("0");//是否有图片
            if (!TextUtils.isEmpty(mExhibitionApplyBean.getLogofilepath())) {
                //判断资料列表内图片文件，图片都被删除了，视为删除
                List<File> listAll = TransformationUtil.localMediaLislAllToFileList(dataMap.get(100));
                if (listAll.size() == 0) {
                    mExhibitionApplyBean.setDellogo("1");
                } else {
                    mExhibitionApplyBean.setDellogo("0");
                }
            } else {
                mExhibitionApplyBean.setDellogo("0");

            }
        }
        mExhibitionApplyBean.setApplyremark(zwbzMlet.getContentText().trim());//展位备注
        mExhibitionApplyBean.setCompanyintro(gsjsMlet.getContentText().trim());//公司介绍
        mExhibitionApplyBean.setFixphone(dhEt.getText().toString().trim());//固定电话
        mExhibitionApplyBean.setWebsite(wzEt.getText().toString().trim());//网址
        mExhibitionApplyBean.setFax(czEt.getText().toString().trim());//传真
        mExhibitionApplyBean.setPostcode(ybEt.getText().toString().trim());//邮编
        mExhibitionApplyBean.setIsmember(isMember);//是否会员及会员信息
        mExhibitionApplyBean.setMembertype(hylxSpinnerTv.getText().toString());
        mExhibitionApplyBean.setMembername(hyxmEt.getText().toString().trim());
        mExhibitionApplyBean.setMemberidcard(hysfzhEt.getText().toString().trim());
        mExhibitionApplyBean.setMembermobile(hysjhEt.getText().toString().trim());
        mExhibitionApplyBean.setIsmaster(isMaster);//是否大师
        mExhibitionApplyBean.setMastername(dsNameEt.getText().toString().trim());
        mExhibitionApplyBean.setIslsb(isLSB);//是否两司办
        mExhibitionApplyBean.setWorksdatalist(opusBeanList);//作品列表
        mExhibitionApplyBean.setCertificatedatalist(credentialsBeanList);//证件列表
        // The agreement is checked last, after all fields are copied; new applications fail here
        // until the checkbox is ticked.
        if (!checkbox.isChecked() && !ismodify) {
            showToast("请确认已阅读并承诺遵守参展总则及场馆守则");
            return;
        }
        subData(logoFileList);
    }

    /**
     * Builds the multipart request: applyinfo holds the bean as JSON, applytype is "assist" or
     * "user", and the files go in as separate parts.
     */
    private void subData(List<File> logoFileList) {
        Map<String, String> map = new HashMap<>();
        // The assist edit sends a blank audit status and the user edit sends "0"; a new
        // application leaves whatever the bean holds.
        if (dlsModify) {
            mExhibitionApplyBean.setAssistauditstatus("");//审核状态切换为待审核
        } else if (ismodify) {
            mExhibitionApplyBean.setAssistauditstatus("0");//审核状态切换为待审核
        }
        // Works with no local image keep their server image, so hasfile is set to "0"; works with
        // a local image keep the hasfile they already had.
        for (int i = 0; i < mExhibitionApplyBean.getWorksdatalist().size(); i++) {
            if (TextUtils.isEmpty(mExhibitionApplyBean.getWorksdatalist().get(i).getWorkimgurl())) {
                mExhibitionApplyBean.getWorksdatalist().get(i).setHasfile("0");
            }
        }
        map.put("applyinfo", JSON.toJSONString(mExhibitionApplyBean));
        if (dlsModify) {
            map.put("applytype", "assist");
            map.put("userid", mExhibitionApplyBean.getUserid());
        } else {
            map.put("applytype", "user");
        }
        PostRequest commPostRequest = HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getExhibitUserApply(), map, mContext);
        // Each picture list uploads at most its first file, under logo_file, group_file or
        // lsb_file.
        if (logoFileList.size() > 0) {
            commPostRequest.params("logo_file", logoFileList.get(0));
        }
        // 团体会员证件照、两司办证件照
        List<File> groupFileList = TransformationUtil.localMediaLislToFileList(dataMap.get(101));
        if (groupFileList.size() > 0) {
            commPostRequest.params("group_file", groupFileList.get(0));
        }
        List<File> lsbFileList = TransformationUtil.localMediaLislToFileList(dataMap.get(102));
        if (lsbFileList.size() > 0) {
            commPostRequest.params("lsb_file", lsbFileList.get(0));
        }
        // The part name carries the index in worksdatalist, so work_file_2 belongs to the third
        // work; works with no local image send no part.
        for (int i = 0; i < mExhibitionApplyBean.getWorksdatalist().size(); i++) {
            if (!TextUtils.isEmpty(mExhibitionApplyBean.getWorksdatalist().get(i).getWorkimgurl())) {
                commPostRequest.params("work_file_" + i, new File(mExhibitionApplyBean.getWorksdatalist().get(i).getWorkimgurl()));
            }
        }
        commPostRequest.execute(new MyStrCallback(this, getString(R.string.tjsjz_qnxdd)) {
            @Override
            public void parseJsonData(String jsonStr) {
                // The assist edit closes and posts "refreshExhibitSignUpInfo"; the user edit marks
                // the exhibition list for reload and also closes the open details screen.
                if (dlsModify) {
                    showToast("修改成功");
                    finish();
                    EventBus.getDefault().post("refreshExhibitSignUpInfo");
                } else if (ismodify) {
                    showToast("修改成功");
                    MyExhibitionListActivity.isLoad = true;
                    if (MyActivityManager.getInstance().getActivity("MyExhibitionDetailsActivity") != null) {
                        MyActivityManager.getInstance().getActivity("MyExhibitionDetailsActivity").finish();
                    }
                    finish();
                } else {
                    // A new application opens the success screen, flags TwoFragment for reload,
                    // posts the refresh events and closes the exhibition details screen and this
                    // one.
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "展会报名");
                    bundle.putString("tishi", "报名成功，等待审核");
                    bundle.putString("tishi2", TextUtils.isEmpty(successTips) ? "您已报名成功，请等待招展单位审核，审核进度请到‘我的’-‘展会’列表中查看" : successTips);
                    goNewActivity(JoinMemberSuccessActivity.class, bundle);
                    TwoFragment.isLoad = true;
                    EventBus.getDefault().post("refresh_exhibition");
                    if (MyActivityManager.getInstance().getActivity("ExhibitionDetailsActivity") != null) {
                        MyActivityManager.getInstance().getActivity("ExhibitionDetailsActivity").finish();
                    }
                    EventBus.getDefault().post("refreshCompetitionSignUpInfo");
                    finish();
                }

            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The progress dialog cannot be dismissed while the upload runs.
                setNotCancelable();
            }
        });
    }

    /**
     * Adds each work's file to the request, using the cached copy of a server image from fileMap.
     * If a cached copy is missing, it starts a fetch into fileMap, shows a toast and returns true;
     * it returns false once all works are added.
     */
    private boolean netImgToLocal(PostRequest commPostRequest) {
        for (int i = 0; i < mExhibitionApplyBean.getWorksdatalist().size(); i++) {
            if (TextUtils.isEmpty(mExhibitionApplyBean.getWorksdatalist().get(i).getWorkimgurl())) {
                String key = HttpUrlConfig.ADDRESS_FILE + mExhibitionApplyBean.getWorksdatalist().get(i).getFilepath();
                File file = fileMap.get(key);
                if (file == null) {
                    GlideUtil.getImgFile(mContext, HttpUrlConfig.ADDRESS_FILE + mExhibitionApplyBean.getWorksdatalist().get(i).getFilepath(), null, fileMap);
                    showToast("图片获取失败，请稍后重试");
                    return true;
                }
                File file1 = GlideUtil.ReName(file, mExhibitionApplyBean.getWorksdatalist().get(i).getFilename(), key, fileMap);
                ImageView testImg = findViewById(R.id.testImg);
                Glide.with(mContext).load(file1).into(testImg);
                commPostRequest.params("work_file_" + i, file1);
            } else {
                commPostRequest.params("work_file_" + i, new File(mExhibitionApplyBean.getWorksdatalist().get(i).getWorkimgurl()));
            }
        }
        return false;
    }

    /**
     * 选择所在区域
     */
    private void selectCity(TextView provinceTv) {

        // The picker writes the chosen region into provinceTv, and the listener stores province,
        // city and area separately in the bean.
        AddressPickerUtil.initPickerView(this, provinceTv);
        AddressPickerUtil.setOnSelectListener((province, city, area) -> {
            mExhibitionApplyBean.setProvince(province);
            mExhibitionApplyBean.setCity(city);
            mExhibitionApplyBean.setArea(area);
        });

    }

    @Override
    protected void onDestroy() {
        // The static lists are set to null so they do not keep this form's data after the screen
        // is gone.
        super.onDestroy();
        opusBeanList = null;
        credentialsBeanList = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exhibition_sign_up;
    }

    /**
     * The position is not used; the layouts are recomputed from hylxSpinnerTv's text.
     */
    @Override
    public void spinnerClick(int position) {
        initMemberLayoutVisible();
    }

    /**
     * These two labels must match the literals compared in initMemberLayoutVisible.
     */
    private List<String> memberTypeList = new ArrayList<>(Arrays.asList("个人会员", "团体会员"));

    /**
     * Fetches the content for code "zhbmplsm" and renders it as HTML with inline images in
     * qyxzStr; a missing or empty result hides the view.
     */
    protected void loadzhbmplsm() {
        Map<String, String> map = new ArrayMap<>();
        map.put("code", "zhbmplsm");
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getContentList(), map, mContext).execute(new MyStrCallback(mContext, false) {
            @Override
            public void parseJsonData(String jsonStr) {
                UContentBean mUContentBean = JSON.parseObject(jsonStr, UContentBean.class);
                if (mUContentBean != null && !TextUtils.isEmpty(mUContentBean.getContent())) {
                    qyxzStr.setVisibility(View.VISIBLE);
                    qyxzStr.setText(Html.fromHtml(mUContentBean.getContent(), new MImageGetter(mContext, qyxzStr),
                            new DetailTagHandler(mContext)));

                } else {
                    qyxzStr.setVisibility(View.GONE);
                }
            }


        });
    }
}
