/*
 * Collects and checks a training registration form, either new or prefilled for editing from the
 * TrainBean passed in the intent, then sends it on. initViews reads the bean, prefills the views
 * in edit mode and calls getData, whose responses fill the picker lists, restore title checks and
 * the sub-specialty list, and load the custom fields. Clicks enter through onClick, which hands
 * them to the SingleClick aspect before onClick_aroundBody0 dispatches on the view id; spinnerType
 * and addressType record which picker is open so the shared callbacks know which field a result
 * belongs to. A photo is taken or picked and cropped to a file held in cropImageUri, and work and
 * teacher lists come back as EventBus events handled by getBean. submit validates in form order,
 * writes the form into trainBean with display names mapped to codes, then either posts it when an
 * application id exists or passes it to CommitTrainActivity.
 */
package com.galretra.technologyart.activity.Train;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.request.PostRequest;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.DateUtil;
import com.galretra.technologyart.Utils.MyLog;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.SpinnerUtil;
import com.galretra.technologyart.Utils.xui.AddressPickerUtil;
import com.galretra.technologyart.Utils.xui.IDCardUtils;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.TeacherBean;
import com.galretra.technologyart.bean.TrainBean;
import com.galretra.technologyart.bean.TrainSpinnerDataBean;
import com.galretra.technologyart.bean.TypeListBean;
import com.galretra.technologyart.bean.Work2Bean;
import com.galretra.technologyart.bean.YuLiuBean;
import com.galretra.technologyart.constants.PathConstants;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.io.File;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements SpinnerClickListener so the one shared SpinnerUtil can report picks back through
 * spinnerClick, and OnCheckedChangeListener so the sex RadioGroup keeps the sex field current.
 */
public class TrainEntryformActivity extends BaseActivity implements SpinnerUtil.SpinnerClickListener, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.civ_photo)
    RadiusImageView civPhoto;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.lxrEt)
    EditText lxrEt;
    @BindView(R.id.SexRg)
    RadioGroup SexRg;
    @BindView(R.id.rbBoy)
    RadioButton rbBoy;
    @BindView(R.id.rbGilr)
    RadioButton rbGilr;
    @BindView(R.id.birthdayTv)
    TextView birthdayTv;
    @BindView(R.id.mzSpinner)
    TextView mzSpinner;
    @BindView(R.id.dpSpinner)
    TextView dpSpinner;
    @BindView(R.id.sfzhEt)
    ClearEditText sfzhEt;
    @BindView(R.id.whcdSpinner)
    TextView whcdSpinner;
    @BindView(R.id.sszy1Spinner)
    TextView sszy1Spinner;
    @BindView(R.id.sszy2Spinner)
    TextView sszy2Spinner;

    /**
     * These request codes must stay distinct, because onActivityResult tells camera, gallery and
     * crop results apart by them alone; both the camera and the gallery result lead on to a
     * CROP_PICTURE request.
     */
    public static final int REQUEST_HEADPIC_CAMERA = 1;// 打开摄像头

    public static final int REQUEST_HEADPIC_LOCAL = 2;// 打开相册

    private static final int CROP_PICTURE = 3;// 剪切

    /**
     * Cached SingleClick annotation of onClick(View), looked up by reflection on the first click
     * and reused for every later click.
     */
    private static Annotation onClickAnnotation;
    /**
     * Static description of the onClick(View) join point, set once by initJoinPoints when the class
     * loads.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    @BindView(R.id.mobileNumEt)
    ClearEditText mobileNumEt;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.zcSpinner)
    TextView zcSpinner;
    @BindView(R.id.ssq1Tv)
    TextView ssq1Tv;
    @BindView(R.id.xxdz1Et)
    EditText xxdz1Et;
    @BindView(R.id.ssq2Tv)
    TextView ssq2Tv;
    @BindView(R.id.xxdz2Et)
    EditText xxdz2Et;
    @BindView(R.id.workunit)
    EditText workunit;
    @BindView(R.id.workingyears)
    EditText workingyears;
    @BindView(R.id.presentduty)
    EditText presentduty;
    @BindView(R.id.authorintroduce)//社会学术组织
            MultiLineEditText authorintroduce;
    @BindView(R.id.worksintroduce)//作品
            MultiLineEditText worksintroduce;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.addWorkLayout)
    RelativeLayout addWorkLayout;
    @BindView(R.id.workListView)
    NoScrollListView workListView;
    @BindView(R.id.addTeacherLayout)
    RelativeLayout addTeacherLayout;
    @BindView(R.id.teacherListView)
    NoScrollListView teacherListView;
    @BindView(R.id.postalcode)
    EditText postalcode;
    @BindView(R.id.fixphone)
    EditText fixphone;
    @BindView(R.id.yuliuLayput)
    LinearLayout yuliuLayput;
    @BindView(R.id.yuliuListView)
    NoScrollListView yuliuListView;
    @BindView(R.id.graduateschool)
    EditText graduateschool;
    @BindView(R.id.learnmajor)
    EditText learnmajor;
    /**
     * One popup serves every single-choice field; spinnerType tells spinnerClick which list the
     * chosen position belongs to.
     */
    private SpinnerUtil spinnerUtil;
    /**
     * Display values for each picker, filled from the getData response; until that response
     * arrives they stay empty.
     */
    private List<String> mzList = new ArrayList<>();
    private List<String> dpList = new ArrayList<>();
    private List<String> xlList = new ArrayList<>();
    private List<String> zchrychList = new ArrayList<>();
    /**
     * Parallel to zchrychList with one false per title; it is copied into the two Boolean arrays
     * below as their starting state.
     */
    private List<Boolean> zchrychListBoon = new ArrayList<>();
    private List<String> zy1List = new ArrayList<>();
    /**
     * Rebuilt by initSubList whenever a first-level specialty is chosen or matched from prefilled
     * text.
     */
    private List<String> zy2List = new ArrayList<>();
    /**
     * Maps a first-level specialtytypeid, turned into a string, to that specialty's child entries.
     */
    private Map<String, List<TrainSpinnerDataBean.ZyBean.SublistBean>> sublistMap = new HashMap<>();
    /**
     * Working check state of each title row, index-aligned with zchrychList; the dialog's item
     * clicks edit it and SetSimpleAdapter draws checkboxes from it.
     */
    Boolean[] chenghaoBoonString;
    /**
     * Last confirmed title state: Cancel copies it back into the working array and OK copies the
     * working array into it.
     */
    Boolean[] chenghaoBoonStringYuan;
    String[] chenghaoString;
    /**
     * Which picker is open: 1 nation, 2 party, 3 education, 6 first-level specialty, 7
     * sub-specialty; only 6 triggers extra work in spinnerClick.
     */
    private int spinnerType;
    /**
     * 1 for the contact address, 2 for the certificate mailing address; the listener installed by
     * selectCity reads it to pick which field set to fill.
     */
    private int addressType;
    private TrainSpinnerDataBean trainSpinnerDataBean;
    private Dialog dialog;
    /**
     * Where the camera writes its photo, and the input image that CutForCamera hands to the crop.
     */
    private Uri imageUri;
    private File cameraFile;
    /**
     * File URI of the cropped photo; set when a crop intent is built and read by onActivityResult
     * and submit.
     */
    private Uri cropImageUri;
    private TrainBean trainBean;
    /**
     * "1" boy, "2" girl; "3" means nothing chosen yet, which submit rejects.
     */
    private String sex = "3";
    /**
     * Work, teacher and custom field lists; replaced by prefill, EventBus events or the custom
     * field response, and written into the bean on submit.
     */
    List<Work2Bean> workBeans = new ArrayList<>();
    List<TeacherBean> teacherBeans = new ArrayList<>();
    List<YuLiuBean> yuLiuBeans = new ArrayList<>();
    private AlertDialog alertDialog3;

    static {
        initJoinPoints();
    }

    /**
     * Builds the static join point describing onClick(View) for the aspect; the method name,
     * declaring type and parameter strings describe the real onClick method.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("TrainEntryformActivity.java", TrainEntryformActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.galretra.technologyart.activity.Train.TrainEntryformActivity",
                        "android.view.View", "v", "", "void"), 285);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_train_entry_form;
    }

    /**
     * Province, city and area names from the address picker, set 1 for the contact address and set
     * 2 for the mailing address; prefilled in edit mode and copied into the bean by submit.
     */
    private String buyerAddressProvince1;
    private String buyerAddressCity1;
    private String buyerAddressArea1;
    private String buyerAddressProvince2;
    private String buyerAddressCity2;
    private String buyerAddressArea2;

    /**
     * Registers with EventBus first so list events sent from the work and teacher screens reach
     * getBean; onDestroy unregisters.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initTitleView("报名表");
        // The bean extra is needed in both modes: getData, submit and the title dialog all call
        // methods on trainBean.
        trainBean = (TrainBean) getIntent().getSerializableExtra("bean");
        // The "xiugai" extra selects edit mode, which relabels the button to submit changes and
        // loads the lists and address parts from the bean.
        if (getIntent().getBooleanExtra("xiugai", false)) {
            subBtn.setText("提交修改");
            workBeans =  trainBean.getWorklist();
            teacherBeans = trainBean.getApprenticelist();
            yuLiuBeans =  trainBean.getFieldlist();
            buyerAddressProvince1 = trainBean.getContactprovince();
            buyerAddressCity1 = trainBean.getContactcity();
            buyerAddressArea1 = trainBean.getContactarea();
            buyerAddressProvince2 = trainBean.getMailprovince();
            buyerAddressCity2 = trainBean.getMailcity();
            buyerAddressArea2 = trainBean.getMailarea();
            // Prefill must run before getData's response arrives, since that callback reads
            // trainBean.getZhicheng() to pre-check titles.
            setChushiView();
        } else {
            // In new mode the button reads as a next step, and submit forwards to
            // CommitTrainActivity unless the bean already has an application id.
            subBtn.setText("下一步");
        }

        // Runs in both modes; in edit mode its response also uses the prefilled texts to pre-check
        // titles and to build the sub-specialty list.
        getData();

        // The spinner is only needed once a picker field is clicked, so creating it after the
        // request starts is enough.
        spinnerUtil = new SpinnerUtil(this);
        spinnerUtil.setSpinnerClickListener(this);
        SexRg.setOnCheckedChangeListener(this);
        // Registered under its class name so other screens can find it through the manager;
        // onDestroy removes the entry.
        MyActivityManager.getInstance().addActivity("TrainEntryformActivity", this);
    }

    /**
     * Copies every stored value into the form. Picker fields receive display names rather than
     * codes; submit maps those names back to codes with getDecode.
     */
    private void setChushiView() {
        // The stored photo path is appended to HttpUrlConfig.ADDRESS_FILE to form the address
        // Glide loads.
        GlideUtil.loadImg(this, HttpUrlConfig.ADDRESS_FILE + trainBean.getZjfilepath(), civPhoto);
        lxrEt.setText(trainBean.getUsername());
        // A usersex other than "1" or "2" leaves sex at "3", so submit still asks for a choice.
        if ("1".equals(trainBean.getUsersex())) {
            rbBoy.setChecked(true);
            sex = "1";
        } else if ("2".equals(trainBean.getUsersex())) {
            rbGilr.setChecked(true);
            sex = "2";
        }
        birthdayTv.setText(trainBean.getBirthdate());
        // usernation, userparty and honortitle hold codes; minzu, dangpai and zhicheng their names.
        mzSpinner.setText(trainBean.getMinzu());
        dpSpinner.setText(trainBean.getDangpai());
        sfzhEt.setText(trainBean.getUsercardid());
        whcdSpinner.setText(trainBean.getEducationbackgroundnote());
        sszy1Spinner.setText(trainBean.getSpecialtytypepname());
        sszy2Spinner.setText(trainBean.getSpecialtytypename());
        mobileNumEt.setText(trainBean.getMobile());
        email.setText(trainBean.getEmail());
        zcSpinner.setText(trainBean.getZhicheng());
        // The three parts are joined with no separator, e.g. province "A", city "B" and area "C"
        // show as "ABC".
        setTextStringEmpty(ssq1Tv, trainBean.getContactprovince() + trainBean.getContactcity() + trainBean.getContactarea());
        xxdz1Et.setText(trainBean.getContactaddress());
        setTextStringEmpty(ssq2Tv, trainBean.getMailprovince() + trainBean.getMailcity() + trainBean.getMailarea());
        xxdz2Et.setText(trainBean.getMailaddress());
        workunit.setText(trainBean.getWorkunit());
        workingyears.setText(trainBean.getWorkingyears());
        presentduty.setText(trainBean.getPresentduty());
        postalcode.setText(trainBean.getPostalcode());
        fixphone.setText(trainBean.getFixphone());
        graduateschool.setText(trainBean.getGraduateschool());
        learnmajor.setText(trainBean.getLearnmajor());
        authorintroduce.setContentText(trainBean.getSocialorganization());
        worksintroduce.setContentText(trainBean.getAwardsofworks());
        // The list views are bound for display here; tapping any row opens the screen that edits
        // the whole list.
        setWorkList(trainBean.getWorklist());
        setTeacherList(trainBean.getApprenticelist());
        // The custom field list is shown only when the bean carries entries; when hascustomfield
        // is "1", getData's response later replaces it with the server's list.
        if(trainBean.getFieldlist().size()>0){
            setYuliuList(trainBean.getFieldlist());
        }
    }

    /**
     * The actual click handling, run through TrainEntryformActivityClickClosure once the
     * SingleClick aspect lets the click through. The parameter carries the class name but is the
     * activity instance.
     */
    static final void onClick_aroundBody0(TrainEntryformActivity TrainEntryformActivity, View view, JoinPoint joinPoint) {
        Bundle bundle;
        switch (view.getId()) {
            // The chosen date ends up in birthdayTv, whose text submit validates and stores as
            // birthdate.
            case R.id.birthdayTv:
                DateUtil.SelectDate(TrainEntryformActivity, TrainEntryformActivity.birthdayTv, 4, 1);
                break;
            case R.id.rl_photo:
                TrainEntryformActivity.showDialog();
                break;
            case R.id.mzSpinner:
                // spinnerType is set before the popup opens so spinnerClick knows which list the
                // position indexes.
                TrainEntryformActivity.spinnerType = 1;
                TrainEntryformActivity.spinnerUtil.showSpinner(TrainEntryformActivity.mzSpinner, TrainEntryformActivity.mzList);
                break;
            case R.id.dpSpinner:
                TrainEntryformActivity.spinnerType = 2;
                TrainEntryformActivity.spinnerUtil.showSpinner(TrainEntryformActivity.dpSpinner, TrainEntryformActivity.dpList);
                break;
            case R.id.whcdSpinner:
                TrainEntryformActivity.spinnerType = 3;
                TrainEntryformActivity.spinnerUtil.showSpinner(TrainEntryformActivity.whcdSpinner, TrainEntryformActivity.xlList);
                break;
            case R.id.sszy1Spinner:
                // Type 6 makes spinnerClick rebuild zy2List and clear the sub-specialty text.
                TrainEntryformActivity.spinnerType = 6;
                TrainEntryformActivity.spinnerUtil.showSpinner(TrainEntryformActivity.sszy1Spinner, TrainEntryformActivity.zy1List);
                break;
            case R.id.sszy2Spinner:
                TrainEntryformActivity.spinnerType = 7;
                // The sub-specialty list depends on the first-level choice, so it is only offered
                // once a first-level name is shown.
                if (TextUtils.isEmpty(TrainEntryformActivity.sszy1Spinner.getText().toString())) {
                    TrainEntryformActivity.showToast("请先选择一级专业");
                } else {
                    TrainEntryformActivity.spinnerUtil.showSpinner(TrainEntryformActivity.sszy2Spinner, TrainEntryformActivity.zy2List);
                }
                break;
            case R.id.ssq1Tv:
                // addressType is set before the picker opens so its listener stores the result in
                // the contact address set.
                TrainEntryformActivity.addressType = 1;
                TrainEntryformActivity.selectCity(TrainEntryformActivity.ssq1Tv);
                break;
            case R.id.ssq2Tv:
                TrainEntryformActivity.addressType = 2;
                TrainEntryformActivity.selectCity(TrainEntryformActivity.ssq2Tv);
                break;
            // Each title goes into a map under key "text", the key SetSimpleAdapter binds to
            // X_item_text; check state is kept apart in chenghaoBoonString.
            case R.id.zcSpinner:
                ArrayList<Map<String, Object>> mData = new ArrayList<>();
                for (int i = 0; i < TrainEntryformActivity.zchrychList.size(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("text", TrainEntryformActivity.zchrychList.get(i));
                    mData.add(map);
                }
                TrainEntryformActivity.CreateDialog(mData);
                break;
            case R.id.addWorkLayout:
                // The current list is passed for editing; a TypeListBean of type "work" arriving
                // at getBean replaces this list.
                bundle = new Bundle();
                bundle.putBoolean("train", true);
                bundle.putSerializable("bean", (Serializable) TrainEntryformActivity.workBeans);
                TrainEntryformActivity.goNewActivity(AddWorkInfoTrainActivity.class, bundle);
                break;
            case R.id.addTeacherLayout:
                // Same hand-off for the teacher list; getBean handles the matching "teacher"
                // event.
                bundle = new Bundle();
                bundle.putBoolean("train", true);
                bundle.putSerializable("bean", (Serializable) TrainEntryformActivity.teacherBeans);
                TrainEntryformActivity.goNewActivity(TeacherInfoActivity.class, bundle);
                break;
            case R.id.subBtn:
                TrainEntryformActivity.submit();
                break;
            default:
                break;
        }
    }

    @SingleClick
    @OnClick({R.id.birthdayTv, R.id.rl_photo, R.id.mzSpinner, R.id.subBtn,
            R.id.dpSpinner, R.id.zcSpinner, R.id.sszy1Spinner, R.id.sszy2Spinner, R.id.whcdSpinner,
            R.id.ssq1Tv, R.id.ssq2Tv,R.id.addWorkLayout, R.id.addTeacherLayout})
    public void onClick(View view) {
        // 点击逻辑经 SingleClick 切面防重复点击后执行
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // Order matters: TrainEntryformActivityClickClosure.run reads the activity, view and
            // join point back by these indexes.
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new TrainEntryformActivityClickClosure(state).linkClosureAndJoinPoint(69648);
            // The annotation lookup by reflection happens on the first click only; later clicks
            // read the cached static field.
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = TrainEntryformActivity.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Validates fields in form order and stops at the first failure with a toast, leaving
     * trainBean untouched; only when every check passes does it write the form into the bean and
     * send it.
     */
    private void submit() {
        // A new photo is required only when the bean has no stored one; an existing zjfilepath
        // passes even without a crop.
        if (TextUtils.isEmpty(trainBean.getZjfilepath())) {
            if (cropImageUri == null || TextUtils.isEmpty(cropImageUri.getPath())) {
                showToast("请上传证件照");
                return;
            }
        }
        if (StringUtils.isEmptyTrim(lxrEt.getText().toString())) {
            showToast("请输入姓名");
            return;
        }
        if ("3".equals(sex)) {
            showToast("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(birthdayTv.getText().toString())) {
            showToast("请选择出生日期");
            return;
        }
        if (TextUtils.isEmpty(mzSpinner.getText().toString())) {
            showToast("请选择民族");
            return;
        }
        if (TextUtils.isEmpty(dpSpinner.getText().toString())) {
            showToast("请选择党派");
            return;
        }
        if (StringUtils.isEmptyTrim(sfzhEt.getText().toString())) {
            showToast("请输入身份证号");
            return;
        }
        // Presence and format are checked separately so each failure gets its own message.
        if (!IDCardUtils.validateCard(sfzhEt.getText().toString())) {
            showToast("请输入正确的身份证号");
            return;
        }

        if (TextUtils.isEmpty(whcdSpinner.getText().toString())) {
            showToast("请选择文化程度");
            return;
        }
        if (TextUtils.isEmpty(sszy1Spinner.getText().toString())) {
            showToast("请选择所属专业");
            return;
        }
        if (TextUtils.isEmpty(sszy2Spinner.getText().toString())) {
            showToast("请选择子专业");
            return;
        }

        if (StringUtils.isEmptyTrim(mobileNumEt.getText().toString())) {
            showToast("请输入联系电话");
            return;
        }

        // Mobile and email follow the same pattern: blank first, then format through CommUtil.
        if (!CommUtil.isCellphone(mobileNumEt.getText().toString())) {
            showToast("请输入正确的联系电话");
            return;
        }
        if (StringUtils.isEmptyTrim(email.getText().toString())) {
            showToast("请输入邮箱");
            return;
        }
        if (!CommUtil.isEmail(email.getText().toString())) {
            showToast("请输入正确的邮箱");
            return;
        }
        if (TextUtils.isEmpty(zcSpinner.getText().toString())) {
            showToast("请选择职称或荣誉称号");
            return;
        }
        if (TextUtils.isEmpty(ssq1Tv.getText().toString())) {
            showToast("请选择联系地址");
            return;
        }
        if (StringUtils.isEmptyTrim(xxdz1Et.getText().toString())) {
            showToast("请输入详细联系地址");
            return;
        }

        if (TextUtils.isEmpty(ssq2Tv.getText().toString())) {
            showToast("请选择证书邮寄地址");
            return;
        }
        if (StringUtils.isEmptyTrim(xxdz2Et.getText().toString())) {
            showToast("请输入详细证书邮寄地址");
            return;
        }
        if (StringUtils.isEmptyTrim(workunit.getText().toString())) {
            showToast("请输入工作单位");
            return;
        }
        if (StringUtils.isEmptyTrim(postalcode.getText().toString())) {
            showToast("请输入邮政编码");
            return;
        }
        // The postal code must be exactly six characters, e.g. "10001" fails with the format
        // message.
        if (postalcode.getText().toString().length() != 6) {
            showToast("请输入正确的邮政编码");
            return;
        }
        // The fixed phone is optional and is format-checked only when not blank.
        if (!StringUtils.isEmptyTrim(fixphone.getText().toString())) {
            if (!CommUtil.isFixPhone(fixphone.getText().toString())) {
                showToast("请输入正确的固定电话");
                return;
            }
        }
        if (StringUtils.isEmptyTrim(graduateschool.getText().toString())) {
            showToast("请输入毕业院校");
            return;
        }
        if (StringUtils.isEmptyTrim(learnmajor.getText().toString())) {
            showToast("请输入学习专业");
            return;
        }

        // Custom field content is copied into each YuLiuBean as it is typed; see setYuliuList.
        for (YuLiuBean yuLiuBean : yuLiuBeans) {
            // Every custom field is required; the message names the first field whose content is
            // empty.
            if (TextUtils.isEmpty(yuLiuBean.getFieldcontent())) {
                showToast("请输入" + yuLiuBean.getFieldname());
                return;
            }
        }

        // From here on the bean is overwritten with form values, after all checks have passed.
        trainBean.setAssistid("");
        trainBean.setAwardsofworks(worksintroduce.getContentText());
        // ismember becomes "1" only when the stored isoverdate login value is "0"; any other value
        // gives "0".
        if ("0".equals(SPutil.getLogingMessage("isoverdate"))) {
            trainBean.setIsmember("1");
        } else {
            trainBean.setIsmember("0");
        }
        trainBean.setUsername(lxrEt.getText().toString().trim());
        trainBean.setBirthdate(birthdayTv.getText().toString());
        // Codes are looked up from the shown names; a name not found in the list yields an empty
        // code.
        trainBean.setUsernation(getDecode(mzSpinner.getText().toString(), trainSpinnerDataBean.getMz()));
        trainBean.setUserparty(getDecode(dpSpinner.getText().toString(), trainSpinnerDataBean.getDp()));
        trainBean.setEducationbackground(
                getDecode(whcdSpinner.getText().toString(), trainSpinnerDataBean.getXl()));
        // The sub-specialty id is found by first-level name, then by child name; no match at
        // either level gives "".
        trainBean.setSpecialtytypeid(getDecode(
                sszy1Spinner
                        .getText()
                        .toString(),
                sszy2Spinner
                        .getText()
                        .toString(),
                trainSpinnerDataBean.getZy()));
        // The display names are kept next to the codes; minzu and dangpai are what setChushiView
        // shows in edit mode.
        trainBean.setMinzu(mzSpinner.getText().toString());
        trainBean.setDangpai(dpSpinner.getText().toString());
        trainBean.setWenhuachengud(whcdSpinner.getText().toString());
        trainBean.setZhuanye1(sszy1Spinner.getText().toString());
        trainBean.setZhuanye2(sszy2Spinner.getText().toString());

        trainBean.setWorkunit(workunit.getText().toString());
        trainBean.setUsercardid(sfzhEt.getText().toString());
        trainBean.setWorkingyears(workingyears.getText().toString());
        trainBean.setPresentduty(presentduty.getText().toString());
        trainBean.setFixphone(fixphone.getText().toString());


        // Address parts come from the picker listener fields, not from the text shown in ssq1Tv
        // and ssq2Tv.
        trainBean.setContactprovince(buyerAddressProvince1);
        trainBean.setContactcity(buyerAddressCity1);
        trainBean.setContactarea(buyerAddressArea1);
        trainBean.setContactaddress(xxdz1Et.getText().toString());

        trainBean.setPostalcode(postalcode.getText().toString());
        trainBean.setMobile(mobileNumEt.getText().toString());
        trainBean.setEmail(email.getText().toString());
        trainBean.setGraduateschool(graduateschool.getText().toString());
        trainBean.setLearnmajor(learnmajor.getText().toString());

        trainBean.setMailprovince(buyerAddressProvince2);
        trainBean.setMailcity(buyerAddressCity2);
        trainBean.setMailarea(buyerAddressArea2);
        trainBean.setMailaddress(xxdz2Et.getText().toString());

        trainBean.setSocialorganization(authorintroduce.getContentText());
        trainBean.setWorklist(workBeans);
        trainBean.setApprenticelist(teacherBeans);
        trainBean.setFieldlist(yuLiuBeans);
        trainBean.setUsersex(sex);

        // The amount to pay is the training cost taken from the same bean.
        trainBean.setTotalamount(trainBean.getTrainingcost());

        // With an application id the form is posted at once; otherwise the bean and the crop path
        // are passed on to CommitTrainActivity.
        if (!TextUtils.isEmpty(trainBean.getTrainingapplicationid())) {
            Map<String, String> map = new HashMap<>();
            // The whole bean travels as one JSON string under applyinfo, and hasfile tells the
            // server whether train_file holds a new photo.
            map.put("applyinfo", JSON.toJSONString(trainBean));
            List<File> files = new ArrayList<>();
            if (cropImageUri != null) {
                if (!TextUtils.isEmpty(cropImageUri.getPath())) {
                    map.put("hasfile", "1");
                    files.add(new File(
                            cropImageUri.getPath()));
                } else {
                    map.put("hasfile", "0");
                }
            } else {
                map.put("hasfile", "0");
            }
            PostRequest postRequest = HttpUrlConfig.getCommPostRequest(HttpUrlConfig.train_submitapplications(), map, mContext);
            // The file list goes through CommUtil.fileCompress before upload; when there is no new
            // photo the list passed is empty.
            postRequest.addFileParams("train_file", CommUtil.fileCompress(mContext, files));
            postRequest.execute(new MyStrCallback(this, true) {
                @Override
                public void parseJsonData(String data) {
                    try {
                        // Sets the static TrainListActivity.isLoad flag, finishes the registered
                        // order detail screen if it is still running, then finishes this one.
                        TrainListActivity.isLoad = true;
                        if (!MyActivityManager.getInstance().getActivity("TrainOrderDetailActivity").isFinishing()) {
                            MyActivityManager.getInstance().getActivity("TrainOrderDetailActivity").finish();
                        }

                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", trainBean);
            bundle.putString("path", cropImageUri.getPath());
            goNewActivity(CommitTrainActivity.class, bundle);
        }
    }

    /**
     * Opens the address picker on the given TextView and installs a listener that stores the
     * picked parts into the set chosen by addressType. The lambda parameters share names with the
     * set 1 fields, so the assignments need this. to reach the fields.
     */
    private void selectCity(TextView ssq1Tv) {
        AddressPickerUtil.initPickerView(this, ssq1Tv);
        AddressPickerUtil.setOnSelectListener((buyerAddressProvince1, buyerAddressCity1, buyerAddressArea1) -> {
            if (addressType == 1) {
                this.buyerAddressProvince1 = buyerAddressProvince1;
                this.buyerAddressCity1 = buyerAddressCity1;
                this.buyerAddressArea1 = buyerAddressArea1;
            } else if (addressType == 2) {
                this.buyerAddressProvince2 = buyerAddressProvince1;
                this.buyerAddressCity2 = buyerAddressCity1;
                this.buyerAddressArea2 = buyerAddressArea1;
            }
        });
    }

    /**
     * Receives the chosen index in the list that was shown. For type 6 the index is also valid in
     * trainSpinnerDataBean.getZy(), because getData built zy1List from it in the same order.
     */
    @Override
    public void spinnerClick(int position) {
        switch (spinnerType) {
            case 6:
                initSubList(trainSpinnerDataBean.getZy().get(position).getSpecialtytypeid() + "");
                // Clearing the sub-specialty forces a new choice from the rebuilt list.
                sszy2Spinner.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Replaces zy2List with the child names stored under the key, e.g. key "12" lists the names in
     * the sublist of the specialty whose id is 12.
     */
    private void initSubList(String key) {
        zy2List.clear();
        for (int i = 0; i < sublistMap.get(key).size(); i++) {
            TrainSpinnerDataBean.ZyBean.SublistBean zyBean = sublistMap.get(key).get(i);
            zy2List.add(zyBean.getSpecialtytypename());
        }
    }

    /**
     * Issues the basic data GET and, when the bean has custom fields, a second POST; the two
     * responses arrive independently and fill separate state.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<String, String>();
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.train_getbasicdata(), map, mContext).execute(
                new MyStrCallback(this, true) {
                    @Override
                    public void parseJsonData(String jsonData) {
                        try {

                            // The parsed bean is kept for later name-to-code lookups in submit and
                            // in the title dialog.
                            trainSpinnerDataBean = JSON.parseObject(jsonData,
                                    TrainSpinnerDataBean.class);
                            // Each list is rebuilt only when the response carries it; a missing
                            // part keeps its current contents.
                            if (trainSpinnerDataBean.getMz() != null) {
                                mzList.clear();
                                for (int i = 0; i < trainSpinnerDataBean.getMz().size(); i++) {
                                    mzList.add(
                                            trainSpinnerDataBean.getMz().get(i).getDcvalue());
                                }
                            }
                            if (trainSpinnerDataBean.getDp() != null) {
                                dpList.clear();
                                for (int i = 0; i < trainSpinnerDataBean.getDp().size(); i++) {
                                    dpList.add(
                                            trainSpinnerDataBean.getDp().get(i).getDcvalue());
                                }
                            }

                            if (trainSpinnerDataBean.getZchrych() != null) {
                                zchrychList.clear();
                                for (int i = 0; i < trainSpinnerDataBean.getZchrych().size();
                                     i++) {
                                    zchrychList.add(
                                            trainSpinnerDataBean.getZchrych().get(i).getDcvalue());
                                    zchrychListBoon.add(false);
                                }
                                // The arrays are sized right after the lists are filled, so all
                                // three have one slot per title.
                                chenghaoString = new String[zchrychList.size()];
                                chenghaoBoonString = new Boolean[zchrychListBoon.size()];
                                chenghaoBoonStringYuan = new Boolean[zchrychListBoon.size()];
                                zchrychList.toArray(chenghaoString);
                                zchrychListBoon.toArray(chenghaoBoonString);
                                // Both check arrays start from the same values, and the pre-check
                                // below sets the same indexes in each, so Cancel starts from a
                                // matching baseline.
                                zchrychListBoon.toArray(chenghaoBoonStringYuan);
                                if(!TextUtils.isEmpty(trainBean.getZhicheng())){
                                    // Stored title names are comma separated and matched exactly
                                    // against display values; for example "A,B" pre-checks the
                                    // rows showing "A" and "B".
                                    String[] zhicheng = trainBean.getZhicheng().split(",");
                                    for (int i = 0; i < zchrychList.size(); i++) {
                                        for (int j = 0; j < zhicheng.length; j++) {
                                            if(zchrychList.get(i).equals(zhicheng[j])){
                                                chenghaoBoonString[i] = true;
                                                chenghaoBoonStringYuan[i] = true;
                                            }
                                        }
                                    }

                                }
                            }
                            if (trainSpinnerDataBean.getXl() != null) {
                                xlList.clear();
                                for (int i = 0; i < trainSpinnerDataBean.getXl().size(); i++) {
                                    xlList.add(
                                            trainSpinnerDataBean.getXl().get(i).getDcvalue());
                                }
                            }

                            if (trainSpinnerDataBean.getZy() != null) {
                                zy1List.clear();
                                for (int i = 0; i < trainSpinnerDataBean.getZy().size();
                                     i++) {
                                    zy1List.add(
                                            trainSpinnerDataBean.getZy().get(i).getSpecialtytypename());
                                    // Ids are turned into strings so spinnerClick and initSubList
                                    // can look up with the same + "" form.
                                    sublistMap.put(trainSpinnerDataBean.getZy().get(i).getSpecialtytypeid() + "",
                                            trainSpinnerDataBean.getZy().get(i).getSublist());
                                    // A prefilled first-level specialty offers its children too.
                                    if (zy1List.get(i).equals(sszy1Spinner.getText().toString())) {
                                        initSubList(trainSpinnerDataBean.getZy().get(i).getSpecialtytypeid() + "");
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        // Custom fields are fetched only when hascustomfield is "1"; the response replaces
        // yuLiuBeans, including any list prefilled in edit mode.
        if ("1".equals(trainBean.getHascustomfield())) {
            Map<String,String> map1 = new HashMap<>();
            map1.put("trainingid",trainBean.getTrainingid());
            HttpUrlConfig.getCommPostRequest(HttpUrlConfig.train_getcustomfield(), map1, mContext).execute(
                    new MyStrCallback(this, false) {
                        @Override
                        public void parseJsonData(String jsonData) {
                            try {
                                yuLiuBeans = JSON.parseArray(jsonData, YuLiuBean.class);
                                // An empty list hides the section and leaves submit's custom field
                                // loop nothing to require.
                                if(yuLiuBeans.size()>0){
                                    yuliuLayput.setVisibility(View.VISIBLE);
                                    setYuliuList(yuLiuBeans);
                                }else {
                                    yuliuLayput.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Binds the work list; each row shows the unit and its period as "Unit（A至B）", and a tap on any
     * row opens AddWorkInfoTrainActivity with the whole list.
     */
    private void setWorkList(List<Work2Bean> list) {
        workListView.setAdapter(
                new CommonListAdapter<Work2Bean>(mContext, list, R.layout.item_work_and_study) {
                    @Override
                    public void convert(ViewHolder holder, Work2Bean bean, int position) {
                        TextView nameStv = (TextView) holder.getView(R.id.nameStv);
                        nameStv.setText(bean.getWorkingunit() + "（" + bean.getStartdate() + "至" + bean.getEnddate() + "）");
                        holder.getView(R.id.rootLayout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("train", true);
                                // The list captured when this adapter was made is passed, which is
                                // the list last given to setWorkList.
                                bundle.putSerializable("bean", (Serializable) list);
                                goNewActivity(AddWorkInfoTrainActivity.class, bundle);
                            }
                        });
                    }
                });
    }

    /**
     * Binds the teacher list; each row shows "learndate;mentorname", and a tap on any row opens
     * TeacherInfoActivity with the whole list.
     */
    private void setTeacherList(List<TeacherBean> list) {
        teacherListView.setAdapter(
                new CommonListAdapter<TeacherBean>(mContext, list, R.layout.item_work_and_study) {
                    @Override
                    public void convert(ViewHolder holder, TeacherBean bean, int position) {
                        TextView nameStv = (TextView) holder.getView(R.id.nameStv);
                        nameStv.setText(bean.getLearndate() + ";" + bean.getMentorname());
                        holder.getView(R.id.rootLayout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("train", true);
                                bundle.putSerializable("bean", (Serializable) list);
                                goNewActivity(TeacherInfoActivity.class, bundle);
                            }
                        });
                    }
                });
    }

    /**
     * Binds the custom fields as name labels with edit boxes holding each bean's current content;
     * typed text is written back into the bean, where submit checks it.
     */
    private void setYuliuList(List<YuLiuBean> list) {
        yuliuListView.setAdapter(
                new CommonListAdapter<YuLiuBean>(mContext, list, R.layout.item_yuliu) {
                    @Override
                    public void convert(ViewHolder holder, YuLiuBean bean, int position) {
                        holder.setText(R.id.textname,bean.getFieldname());
                        EditText textCodeEt = (EditText) holder.getView(R.id.textcode);
                        textCodeEt.setText(bean.getFieldcontent());
                        // 输入框获得焦点后随输入保存填写的内容（去掉首尾空格），提交时仍在输入的也已保存
                        TextWatcher contentWatcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                bean.setFieldcontent(s.toString().trim());
                            }
                        };
                        // Attaching the watcher only on focus keeps the setText call above from
                        // writing back into the bean, and removing it on focus loss keeps watchers
                        // from piling up on a reused view.
                        textCodeEt.setOnFocusChangeListener((v, hasFocus) -> {
                            if (hasFocus) {
                                textCodeEt.addTextChangedListener(contentWatcher);
                            } else {
                                textCodeEt.removeTextChangedListener(contentWatcher);
                            }
                        });
                    }
                });
    }

    /**
     * Runs on the main thread for lists sent over EventBus; type "work" or "teacher" replaces the
     * matching list and rebinds its view, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBean(TypeListBean typeListBean) {
        if (typeListBean != null) {
            if ("work".equals(typeListBean.getType())) {
                workBeans = typeListBean.getList();
                setWorkList(workBeans);
            } else if ("teacher".equals(typeListBean.getType())) {
                teacherBeans = typeListBean.getList();
                setTeacherList(teacherBeans);
            }
        }
    }

    /**
     * Undoes both registrations made in initViews: the EventBus subscription and the activity
     * manager entry.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        MyActivityManager.getInstance().removeActivity("TrainEntryformActivity");
    }

    /**
     * Shows a full-width dialog with camera, gallery and cancel buttons; each choice dismisses it,
     * and the first two check permissions before starting their picker.
     */
    private void showDialog() {
        View view = getLayoutInflater().inflate(R.layout.photo_choose_dialog, null);
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        view.findViewById(R.id.openCamera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The camera path needs CAMERA plus both storage permissions; the photo is taken
                // only when all are granted.
                String[] permissions = new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};

                SoulPermission
                        .getInstance()
                        .checkAndRequestPermissions(
                                Permissions.build(permissions),
                                new CheckRequestPermissionsListener() {
                                    @Override
                                    public void onAllPermissionOk(Permission[] allPermissions) {
                                        myTakePhotoFor7();
                                    }

                                    @Override
                                    public void onPermissionDenied(Permission[] refusedPermissions) {
                                        showToast("权限被拒绝");
                                    }
                                });
            }
        });

        view.findViewById(R.id.openPhones).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The gallery path needs only the two storage permissions.
                String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};

                SoulPermission
                        .getInstance()
                        .checkAndRequestPermissions(
                                Permissions.build(permissions),
                                new CheckRequestPermissionsListener() {
                                    @Override
                                    public void onAllPermissionOk(Permission[] allPermissions) {
                                        selectPicFromLocal(REQUEST_HEADPIC_LOCAL);
                                    }

                                    @Override
                                    public void onPermissionDenied(Permission[] refusedPermissions) {
                                        showToast("权限被拒绝");
                                    }
                                });
            }
        });

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 拍照
     */
    private void myTakePhotoFor7() {
        // The authority must match a FileProvider declared for this package, or getUriForFile
        // throws.
        String authority = mContext.getPackageName() + ".fileprovider";
        Intent openCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A timestamp name gives each capture its own file in the app directory.
        cameraFile =
                new File(PathConstants.getApppath(), System.currentTimeMillis() + ".jpg");
        // Below API 24 a plain file URI is passed; from 24 on a FileProvider content URI with read
        // and write grants is used, since file URIs cannot be exposed to other apps there.
        if (Build.VERSION.SDK_INT < 24) {
            imageUri = Uri.fromFile(cameraFile);
        } else {
            openCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            openCamera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            imageUri = FileProvider.getUriForFile(this, authority, cameraFile);
        }
        // 指定照片保存路径
        openCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(openCamera, REQUEST_HEADPIC_CAMERA);
    }

    /**
     * 打开图库
     */
    private void selectPicFromLocal(int requesrCode) {
        Intent intent = null;
        if (android.os.Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, requesrCode);
    }

    @NonNull
    private Intent CutForCamera() {
        File file = new File(PathConstants.getApppath(), System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // cropImageUri is set here, before the crop starts, so the CROP_PICTURE result and submit
        // read the same file.
        cropImageUri = Uri.fromFile(file);
        intent.putExtra("crop", true);
        // 是否保留比例 // 宽高比
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 输出的宽高
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        // 是否保持比例进行缩放
        // 如果某一方向超出大小范围，则按照超出最多的一方进行等比例缩放
        intent.putExtra("scale", true);
        //不接受返回的数据
        intent.putExtra("return-data", false);
        if (imageUri != null) {
            // 设置图片类型
            intent.setDataAndType(imageUri, "image/*");
        }
        //指定了图片的保存路径，此时成功返回的result_code是RESULT_OK，
        // 图片保存在指定路径,并且可以将图片根据uri获得bitmap类型的图片
        if (cropImageUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropImageUri);
        }
        intent.putExtra("noFaceDetection", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        return intent;
    }

    @NonNull
    private Intent CutForPhoto(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        File file = new File(PathConstants.getApppath(), System.currentTimeMillis() + ".jpg");
        MyLog.d("CutForPhoto: " + file);
        cropImageUri = Uri.fromFile(file);
        MyLog.d("mCameraUri: " + cropImageUri);
        // 设置裁剪
        intent.putExtra("crop", true);

        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("scale", true);
        //不接受返回的数据
        intent.putExtra("return-data", false);
        if (uri != null) {
            // 设置图片类型
            intent.setDataAndType(uri, "image/*");
        }
        //指定了图片的保存路径，此时成功返回的result_code是RESULT_OK，
        // 图片保存在指定路径,并且可以将图片根据uri获得bitmap类型的图片
        if (cropImageUri != null)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropImageUri);
        //取消面部识别
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        return intent;
    }


    /**
     * Only RESULT_OK results are handled; any other result code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_HEADPIC_CAMERA:
                    // The capture is used only when the camera has actually written cameraFile.
                    if (cameraFile != null) {
                        if (cameraFile.exists()) {
                            dialog.dismiss();
                            //结果码不等于取消时候
                            startActivityForResult(CutForCamera(),
                                    CROP_PICTURE);
                        }
                    }

                    break;
                case REQUEST_HEADPIC_LOCAL:
                    if (data != null) {
                        Uri uri = data.getData();
                        // The gallery URI is resolved through the DATA column only to confirm a
                        // path exists; the crop is still given the original URI.
                        String[] filePathColumns = {MediaStore.Images.Media.DATA};
                        Cursor c = getContentResolver().query(uri, filePathColumns, null, null, null);
                        String imagePath = null;
                        if (c != null) {
                            try {
                                if (c.moveToFirst()) {
                                    int columnIndex = c.getColumnIndex(filePathColumns[0]);
                                    if (columnIndex >= 0) {
                                        imagePath = c.getString(columnIndex);
                                    }
                                }
                            } finally {
                                c.close();
                            }
                        } else {
                            // Without a cursor the URI's own path is used, as for a file URI.
                            imagePath = uri.getPath();
                        }
                        if (TextUtils.isEmpty(imagePath)) {
                            showToast("未获取到图片");
                            return;
                        } else {
                            dialog.dismiss();
                            startActivityForResult(CutForPhoto(uri),
                                    CROP_PICTURE);
                        }
                    }
                    break;
                case CROP_PICTURE:
                    // The cropped file is shown in the photo view; submit uploads or forwards that
                    // same path.
                    if (cropImageUri.getPath() != null) {
                        GlideUtil.loadHead(TrainEntryformActivity.this, cropImageUri.getPath(), civPhoto);
                    } else {
                        showToast("获取图片失败");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 按显示值查找对应编码
     */
    private String getDecode(String key, List<TrainSpinnerDataBean.JichuBean> mlist) {
        // Returns the dcode of the first entry whose dcvalue equals key, or "" when none does;
        // e.g. key "B" over entries A→01 and B→02 gives "02".
        String str = "";
        for (TrainSpinnerDataBean.JichuBean mtypelistbean : mlist) {
            if (key.equals(mtypelistbean
                    .getDcvalue())) {
                str = mtypelistbean
                        .getDcode();
                break;
            }
        }
        return str;
    }

    /**
     * 子专业解码
     */
    private String getDecode(String key, String keychail, List<TrainSpinnerDataBean.ZyBean> mlist) {
        // Matches the first-level name, then a child name within it; the first child match returns
        // its id, e.g. ("A", "A2") returns the id of A's child A2, and "" comes back when either
        // level has no match.
        String str = "";
        for (TrainSpinnerDataBean.ZyBean mtypelistbean : mlist) {
            if (key.equals(mtypelistbean.getSpecialtytypename())) {
                for (TrainSpinnerDataBean.ZyBean.SublistBean sublistBean : mtypelistbean.getSublist()) {
                    if (keychail.equals(sublistBean.getSpecialtytypename())) {
                        return sublistBean.getSpecialtytypeid();
                    }
                }
            }
        }
        return str;
    }

    /**
     * Maps the checked button to the sex codes "1" and "2"; any other id leaves sex unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbBoy) {
            sex = "1";
        } else if (checkedId == R.id.rbGilr) {
            sex = "2";
        }
    }

    /**
     * Shows the multi-choice title dialog over mData; the ListView's own choice state is not read,
     * since check state lives in chenghaoBoonString and SetSimpleAdapter redraws checkboxes from
     * it.
     */
    public void CreateDialog(ArrayList<Map<String, Object>> mData) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.listview, null);
        ListView listView = (ListView) layout.findViewById(R.id.X_listview);
        String[] from = {"text"};// mData是Map类型的列表,
        int[] to = {R.id.X_item_text};// 把数据填入上述TextView中的哪几个中去
        final SetSimpleAdapter adapter = new SetSimpleAdapter(this, mData, R.layout.listitem, from, to);
        listView.setAdapter(adapter);
        listView.setItemsCanFocus(false);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's checkbox is flipped first; the arrays are updated from it
                // below.
                CheckBox ck_Item = (CheckBox) view.findViewById(R.id.X_checkbox);
                if (ck_Item.isChecked()) {
                    ck_Item.setChecked(false);
                } else {
                    ck_Item.setChecked(true);
                }
                // Choosing "无" (none) is exclusive: it checks every "无" row and clears all others,
                // e.g. with A, B and 无 checked, tapping 无 leaves only 无; tapping it when already
                // checked keeps it checked after the redraw.
                if ("无".equals(mData.get(position).get("text"))) {
                    for (int i = 0; i < chenghaoBoonString.length; i++) {
                        if ("无".equals(mData.get(i).get("text"))) {
                            chenghaoBoonString[i] = true;
                        } else {
                            chenghaoBoonString[i] = false;
                        }
                        adapter.notifyDataSetChanged();
                    }
                }  else {
                    // A non-"无" row takes the state its checkbox was just toggled to.
                    chenghaoBoonString[position] = ck_Item.isChecked();
                    // Any other choice clears every "无" row, so none and a real title are never
                    // left checked together.
                    for (int i = 0; i < chenghaoBoonString.length; i++) {
                        if ("无".equals(mData.get(i).get("text"))) {
                            chenghaoBoonString[i] = false;
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

            }
        });
        builder.setTitle("选择职称或荣誉称号");
        builder.setView(layout);
        // Both buttons share DialogOnClick, which tells them apart by the which argument.
        builder.setPositiveButton("确定", new DialogOnClick());
        builder.setNegativeButton("取消", new DialogOnClick());
        builder.create().show();
    }

    /**
     * Generic cast lets any Throwable escape unchecked. The RuntimeException return type lets
     * callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is never checked at runtime, so the original Throwable is
        // thrown whatever its type.
        throw (T) thrown;
    }

    /**
     * Commits or discards the title checks made since the dialog opened.
     */
    class DialogOnClick implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_NEGATIVE:
                    // Cancel copies the confirmed state back, undoing every tap made in the
                    // dialog.
                    for (int i = 0; i < chenghaoBoonStringYuan.length; i++) {
                        chenghaoBoonString[i] = chenghaoBoonStringYuan[i];
                    }
                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    // Names and codes are built in list order as ",A,B" and ",01,02"; the leading
                    // comma is dropped below, giving "A,B".
                    String[] zcStr = {""};
                    String[] zcCode = {""};
                    for (int i = 0; i < chenghaoBoonString.length; i++) {
                        if (chenghaoBoonString[i]) {
                            zcStr[0] =zcStr[0]+","+ zchrychList.get(i);
                            zcCode[0] =zcCode[0]+","+ getDecode(zchrychList.get(i), trainSpinnerDataBean.getZchrych());
                        }
                    }
                    // 去掉开头的逗号，未选择时为空
                    String zcText = zcStr[0].length() > 0 ? zcStr[0].substring(1) : "";
                    String zcCodeText = zcCode[0].length() > 0 ? zcCode[0].substring(1) : "";
                    zcSpinner.setText(zcText);
                    // honortitle receives the codes and zhicheng the names; getData splits
                    // zhicheng on commas to pre-check titles in edit mode.
                    trainBean.setHonortitle(zcCodeText);
                    trainBean.setZhicheng(zcText);
                    // Copying into the Yuan array makes this selection the new baseline for
                    // Cancel.
                    for (int i = 0; i < chenghaoBoonString.length; i++) {
                        chenghaoBoonStringYuan[i] = chenghaoBoonString[i];
                    }
            }
        }
    }

    /**
     * Adds checkbox state to a SimpleAdapter row; the text still comes from the "text" key through
     * the superclass.
     */
    class SetSimpleAdapter extends SimpleAdapter {
        public SetSimpleAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);

        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A row is inflated only when none is recycled; SimpleAdapter.getView then reuses the
            // view it is given to bind the text.
            if (view == null) {
                view = LinearLayout.inflate(getBaseContext(), R.layout.listitem, null);
            }
            CheckBox ck_Right = (CheckBox) view.findViewById(R.id.X_checkbox);
            // The checkbox is set on every bind from chenghaoBoonString, so a recycled row shows
            // the state of its new position.
            if (chenghaoBoonString[position]) {
                ck_Right.setChecked(true);
            } else if (!chenghaoBoonString[position])
                ck_Right.setChecked(false);
            return super.getView(position, view, parent);
        }

    }
}
