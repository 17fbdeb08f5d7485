/*
 * Drives a two-branch membership application form. initViews reads the intent extras and, in edit
 * mode, fills the fields and attachment pickers from a passed MemberInfoBean before loading the
 * selectable application conditions from the server. When the yes radio button is checked, the
 * contact block is shown, and if no bean exists yet one is fetched before the form can be
 * submitted. On submit, validatePar checks the conditions, attachments and contact fields and
 * copies them into the shared static memberInfoBean. subData then builds the form map, compresses
 * the four attachment lists on an io thread and posts everything from the main thread. The reply
 * either opens a payment screen or posts a refresh event, and both paths close related screens and
 * this one.
 */
package com.galretra.technologyart.activity.member.youth;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.EntityUtils;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.TransformationUtil;
import com.galretra.technologyart.Utils.xui.AddressPickerUtil;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.member.MyMemberActivity;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.bean.member.MemberInfoBean;
import com.galretra.technologyart.bean.member.MemberSpinnerData;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @description： 加入中青委-基本信息界面
 */
public class YouthCommitteeBaseInfoActivity extends BasePictureSelectActivity {

    @BindView(R.id.mobileNumEt)
    ClearEditText mobileNumEt; // 手机号码
    @BindView(R.id.emailEt)
    ClearEditText emailEt; // 邮箱
    @BindView(R.id.gzdwEt)
    ClearEditText gzdwEt; // 工作单位
    @BindView(R.id.xrzwEt)
    ClearEditText xrzwEt; // 现任职务
    @BindView(R.id.gzlxdhNumEt)
    ClearEditText gzlxdhNumEt; // 工作联系电话
    @BindView(R.id.dwyblEt)
    ClearEditText dwyblEt; // 单位邮编
    @BindView(R.id.xxdzEt)
    ClearEditText xxdzEt; // 单位详细地址
    @BindView(R.id.jtghEt)
    ClearEditText jtghEt; // 家庭固话
    @BindView(R.id.jtybEt)
    ClearEditText jtybEt; // 家庭邮编
    @BindView(R.id.jtxxdzEt)
    ClearEditText jtxxdzEt; // 家庭详细地址

    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;

    @BindView(R.id.tjLayout)
    LinearLayout tjLayout; // 条件布局
    @BindView(R.id.nsListView)
    NoScrollListView nsListView; // 申请条件ListView
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.rbYes)
    RadioButton rbYes;
    @BindView(R.id.rbNo)
    RadioButton rbNo;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.jblxxxLayout)
    LinearLayout jblxxxLayout;
    @BindView(R.id.ssqSpinner)
    TextView ssqSpinner; // 单位所属区域
    @BindView(R.id.jtssqSpinner)
    TextView jtssqSpinner; // 家庭所属区域


    /**
     * Read from the intent and sent unchanged as "membergradecode" by both branches of subData.
     */
    private String membergradecode;
    /**
     * Read from the intent; a null becomes the empty string in initViews, so subData always puts a
     * non-null "orderid".
     */
    private String orderid;

    /**---------------------------------------文件上传相关代码↓----------------------------------------------*/
    private List<LocalMedia> sqzlAnnexList = new ArrayList<>(); // 申请资料附件
    /**
     * In edit mode filled from the bean by initPicData and registered in dataMap under 101.
     * validatePar later replaces this reference with whatever list dataMap holds, so addFileParams
     * uploads the picker's current contents.
     */
    private List<LocalMedia> zjzAnnexList = new ArrayList<>(); // 证照附件
    private List<LocalMedia> xlzmAnnexList = new ArrayList<>(); // 学历证明附件
    private List<LocalMedia> zpxxAnnexList = new ArrayList<>(); // 作品信息附件


    /**
     * Static, so it is shared by every instance until onDestroy clears it. A null value makes the
     * yes branch call getData and makes the address picker drop its selection.
     */
    public static MemberInfoBean memberInfoBean;
    /**
     * Chooses the edit path or the new-application path: initData versus initPicSelector, the
     * submit URL, whether applyid is sent, and whether a payment screen can open.
     */
    private boolean ismodify; // 是否修改
    /**
     * Set only by getCommInfo; subData reads gradecode, gradeid and congressid from it, so a
     * submit depends on that request having returned.
     */
    private MemberSpinnerData memberSpinnerData;
    /**
     * Backing list of the condition adapter; item clicks toggle the checked flags in place and
     * setConditionStr reads them back.
     */
    private List<MemberSpinnerData.DcvalueBean> conditionBeans = new ArrayList<>();
    private String conditionStr;
    /**
     * Keys into the base class's dataMap, one per attachment picker, running from 100 to 103.
     */
    private static final int REQUEST_000 = 100;
    private static final int REQUEST_001 = 101;
    private static final int REQUEST_002 = 102;
    private static final int REQUEST_003 = 103;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Set before initPicSelector or initPic runs below, so pickers built there see this value.
        maxSelect = 9;

        initTitleView("加入中青委");
        // recyclerViewList and requestCodeList are filled in the same order, so recyclerView1
        // pairs with 100, recyclerView2 with 101, and so on; changing one order without the other
        // mismatches pickers and lists.
        recyclerViewList.add(recyclerView1);
        recyclerViewList.add(recyclerView2);
        recyclerViewList.add(recyclerView3);
        recyclerViewList.add(recyclerView4);
        requestCodeList.add(REQUEST_000);
        requestCodeList.add(REQUEST_001);
        requestCodeList.add(REQUEST_002);
        requestCodeList.add(REQUEST_003);
        membergradecode = getIntent().getStringExtra("membergradecode");
        ismodify = getIntent().getBooleanExtra("ismodify", false);
        orderid = getIntent().getStringExtra("orderid");
        if (orderid == null) {
            orderid = "";
        }
        // 修改
        if (ismodify) {
            memberInfoBean = (MemberInfoBean) getIntent().getSerializableExtra("bean");
            initData();
        } else {
            initPicSelector();
        }
        // Runs in both modes after the bean is set, because loadConditionData reads the bean's
        // applycondition to pre-check the matching items.
        getCommInfo();
    }

    @Override
    protected boolean isMultipleInput() {
        return true;
    }


    @Override
    protected void bindEvent() {
        // Checking yes fetches the bean only when none exists yet, then shows the contact block.
        // Any other choice hides the block, and validatePar then skips all contact checks.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rbYes.getId() == checkedId) { // 基本信息必填（是）
                    if (memberInfoBean == null) {
                        getData(); // 获取个人基础信息
                    }
                    jblxxxLayout.setVisibility(View.VISIBLE);
                } else {
                    jblxxxLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /***
     * 初始化图片
     */
    private void initPicData() {
        // 申请资料附件
        sqzlAnnexList.addAll(TransformationUtil.annexListToAnnexLocalMediaList(memberInfoBean.getSqzl()));
        zjzAnnexList.addAll(TransformationUtil.annexListToAnnexLocalMediaList(memberInfoBean.getZjz()));
        xlzmAnnexList.addAll(TransformationUtil.annexListToAnnexLocalMediaList(memberInfoBean.getXlzm()));
        zpxxAnnexList.addAll(TransformationUtil.annexListToAnnexLocalMediaList(memberInfoBean.getZpxx()));

        dataMap.put(REQUEST_000, sqzlAnnexList);
        dataMap.put(REQUEST_001, zjzAnnexList);
        dataMap.put(REQUEST_002, xlzmAnnexList);
        dataMap.put(REQUEST_003, zpxxAnnexList);

        initPic();
    }


    /**
     * Called from initViews in edit mode and from getData once a bean arrives. Only the edit path
     * reloads stored attachments; both paths copy the bean's text fields into the inputs.
     */
    private void initData() {
        if (ismodify) {
            initPicData();
        }
        // Ids of deleted attachments accumulate in delfjids from this empty start. subData strips
        // its leading comma.
        memberInfoBean.setDelfjids("");
        memberInfoBean.setIsmodify(ismodify);
        mobileNumEt.setText(memberInfoBean.getTelphone());
        emailEt.setText(memberInfoBean.getEmail());
        gzdwEt.setText(memberInfoBean.getCompanyname());
        xrzwEt.setText(memberInfoBean.getCurrentposition());
        gzlxdhNumEt.setText(memberInfoBean.getWtelphone());
        dwyblEt.setText(memberInfoBean.getWpostcode());
        // The region view shows province, city and area joined without separators, so parts A, B,
        // C show as ABC. validatePar only checks that this text is non-empty.
        setTextStringEmpty(ssqSpinner, memberInfoBean.getWprovince() + memberInfoBean.getWcity() +
                memberInfoBean.getWarea());
        xxdzEt.setText(memberInfoBean.getWaddress());
        jtghEt.setText(memberInfoBean.getHtelphone());
        jtybEt.setText(memberInfoBean.getHpostcode());
        setTextStringEmpty(jtssqSpinner, memberInfoBean.getHprovince() + memberInfoBean.getHcity() +
                memberInfoBean.getHarea());
        jtxxdzEt.setText(memberInfoBean.getHaddress());

    }

    /**
     * 申请原因
     *
     * @return
     */
    private StringBuilder setConditionStr() {
        StringBuilder builder = new StringBuilder();
        for (MemberSpinnerData.DcvalueBean item : conditionBeans) {
            if (item.isChecked()) {
                builder.append("," + item.getDcode());
            }
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(0);
        }
        return builder;
    }


    @SingleClick
    @OnClick({R.id.subBtn, R.id.ssqSpinner,R.id.jtssqSpinner})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ssqSpinner: // 单位所属区域
                selectWorkCity(ssqSpinner, 1);
                break;
            case R.id.jtssqSpinner: // 家庭所属区域
                selectWorkCity(jtssqSpinner, 2);
                break;
            case R.id.subBtn: // 提交
                // With yes checked and no bean, the first tap only fetches the bean, and the user
                // must tap again to validate. This is needed because validatePar writes into
                // memberInfoBean.
                if (rbYes.isChecked() && memberInfoBean == null) {
                    getData();
                } else {
                    validatePar();
                }
                break;
        }
    }

    /**
     * 选择所属区域
     */
    private void selectWorkCity(TextView tv, int type) {
        AddressPickerUtil.initPickerView(this,tv);
        AddressPickerUtil.setOnSelectListener((province, city, area) -> {
            if (memberInfoBean == null) {
                return;
            }
            switch (type){
                case 1:
                    memberInfoBean.setWprovince(province);
                    memberInfoBean.setWcity(city);
                    memberInfoBean.setWarea(area);
                    break;
                case 2:
                    memberInfoBean.setHprovince(province);
                    memberInfoBean.setHcity(city);
                    memberInfoBean.setHarea(area);
                    break;
            }
        });
    }


    /**
     * A response that parses to null shows a load-failed toast and closes the screen, since later
     * steps need the grade and congress ids from this data.
     */
    private void getCommInfo() {
        HttpUrlConfig.getShowmemberinfoRequest(this, "41", "2")
                .execute(new MyStrCallback(this, true) {
                    @Override
                    public void parseJsonData(String data) {
                        memberSpinnerData = JSON.parseObject(data, MemberSpinnerData.class);
                        if (memberSpinnerData == null) {
                            showToast(getString(R.string.load_failed_shcs));
                            finish();
                        } else {
                            loadConditionData();
                            if (ismodify) {
                                subBtn.setText("提交");
                            } else {
                                subBtn.setText("提交");
                            }
                        }
                    }
                });
    }

    /***
     * 加载申请条件
     */
    private void loadConditionData() {
        if (memberSpinnerData.getSqtj() != null && memberSpinnerData.getSqtj().size() > 0) {
            String[] conditions = null;
            String str = null;
            if (memberInfoBean != null) {
                str = memberInfoBean.getApplycondition();
            }
            if (!TextUtils.isEmpty(str) && str.length() > 0) {
                conditions = str.split(",");
            }
            tjLayout.setVisibility(View.VISIBLE);
            for (MemberSpinnerData.DcvalueBean item : memberSpinnerData.getSqtj()) {
                if (conditions != null && conditions.length > 0) {
                    for (int i = 0; i < conditions.length; i++) {
                        if (conditions[i].equals(item.getDcode())) {
                            item.setChecked(true);
                            break;
                        }
                    }
                }
                conditionBeans.add(item);
            }
            CommonListAdapter<MemberSpinnerData.DcvalueBean> adapter =
                    new CommonListAdapter<MemberSpinnerData.DcvalueBean>(this, conditionBeans,
                            R.layout.item_condition) {
                        @Override
                        public void convert(ViewHolder holder, MemberSpinnerData.DcvalueBean bean,
                                            int position) {
                            holder.setText(R.id.nameTv, bean.getDcvalue());
                            if (bean.isChecked()) {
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
                    // Toggles the flag on the shared bean and redraws the list so the selected or
                    // unselected icon follows.
                    MemberSpinnerData.DcvalueBean item = conditionBeans.get(position);
                    if (item.isChecked()) {
                        item.setChecked(false);
                    } else {
                        item.setChecked(true);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * Loads the member's stored information, replaces the static bean and fills the inputs through
     * initData. Because ismodify is false on this path, initData leaves the attachment pickers
     * untouched.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("membergradecode", "11");
        params.put("showtype", "1");
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.getMemberInfo(), params, mContext)
                .execute(new MyStrCallback(this) {
                    @Override
                    public void parseJsonData(String data) {
                        memberInfoBean = JSON.parseObject(data, MemberInfoBean.class);
                        if (memberInfoBean != null) {
                            initData();
                        }
                    }
                });
    }

    /**
     * Checks are made in this order: condition count, the attachment list under 100, and then the
     * contact fields when yes is checked. Each failure shows a toast and returns before subData
     * runs.
     */
    private void validatePar() {
        conditionStr = setConditionStr().toString();

        // Splitting an empty string yields one empty element, so both zero and one checked
        // condition give a length of 1 and are rejected. For example, "01" fails and "01,03"
        // passes.
        String[] array = conditionStr.split(",");

        if (array.length < 2) {
            showToast("至少选择两个条件");
            return;
        }
        // Only the attachment list under 100 must be non-empty here; the other three lists are
        // taken as they are.
        if (!isNotEmpty(100)) {
            return;
        }

        // Points the fields at the lists the pickers hold, so addFileParams sends the current
        // picks.
        zjzAnnexList = dataMap.get(101);
        xlzmAnnexList = dataMap.get(102);
        zpxxAnnexList = dataMap.get(103);

        // Each value is written into the static bean as soon as it passes, so an early return
        // leaves the earlier fields already updated.
        if (rbYes.isChecked()) {
            memberInfoBean.setApplycondition(conditionStr);
            String mobileNum = mobileNumEt.getText().toString().trim();
            if (!CommUtil.isCellphone(mobileNum)) {
                showToast("请输入正确的手机号码");
                return;
            }
            memberInfoBean.setTelphone(mobileNum);
            String email = emailEt.getText().toString().trim();
            if (!CommUtil.isEmail(email)) {
                showToast("请输入正确的邮箱");
                return;
            }
            memberInfoBean.setEmail(email);
            String gzdwStr = gzdwEt.getText().toString().trim();
            if (TextUtils.isEmpty(gzdwStr)) {
                showToast("请输入工作单位");
                return;
            }
            memberInfoBean.setCompanyname(gzdwStr);
            String xrzwStr = xrzwEt.getText().toString().trim();
            if (TextUtils.isEmpty(xrzwStr)) {
                showToast("请输入现任职务");
                return;
            }
            memberInfoBean.setCurrentposition(xrzwStr);
            String gzlxdhStr = gzlxdhNumEt.getText().toString().trim();
            if (TextUtils.isEmpty(gzlxdhStr)) {
                showToast("请输入工作联系电话");
                return;
            }
            memberInfoBean.setWtelphone(gzlxdhStr);
            String dwybStr = dwyblEt.getText().toString().trim();
            // Only the length is checked: "12345" fails, while "123456" or anything longer passes
            // without any digit check here.
            if (dwybStr.length() < 6) {
                showToast("请输入正确的单位邮编");
                return;
            }
            memberInfoBean.setWpostcode(dwybStr);
            // The region is validated by its displayed text only; the values sent come from the
            // bean fields that the picker listener set.
            if (TextUtils.isEmpty(ssqSpinner.getText())) {
                showToast("请选择单位省市区");
                return;
            }
            String xxdzStr = xxdzEt.getText().toString().trim();
            if (TextUtils.isEmpty(xxdzStr)) {
                showToast("请输入单位详细地址");
                return;
            }
            memberInfoBean.setWaddress(xxdzStr);
            // Home phone, postcode and address are optional and are stored trimmed, possibly
            // empty.
            String jtghStr = jtghEt.getText().toString().trim();
            memberInfoBean.setHtelphone(jtghStr);
            String jtybStr = jtybEt.getText().toString().trim();
            memberInfoBean.setHpostcode(jtybStr);
            String jtxxdzStr = jtxxdzEt.getText().toString().trim();
            memberInfoBean.setHaddress(jtxxdzStr);
        }
        subData();
    }

    /**
     * Looks up the list for the request code and keeps it in sqzlAnnexList, the field that
     * addFileParams later sends under "sqzl". The label chosen by the code completes the "请添加"
     * toast shown when the list is empty.
     */
    private boolean isNotEmpty(int requestCode) {
            sqzlAnnexList = dataMap.get(requestCode);
            String tips = "";
            switch (requestCode) {
                case REQUEST_000:
                    tips = "申请资料";
                    break;
                case REQUEST_001:
                    tips = "证件照";
                    break;
                case REQUEST_002:
                    tips = "学历相关";
                    break;
                case REQUEST_003:
                    tips = "作品相关";
                    break;
            }
        if (sqzlAnnexList.size() < 1) {
            showToast("请添加" + tips);
            return false;
        }
        return true;
    }

    private void subData() {
        progressDialogShow(getString(R.string.tjsjz_qnxdd));
        // The member id comes from the intent if present, otherwise from the bean, and otherwise
        // is sent as the empty string.
        String memberid = getIntent().getStringExtra("memberid");
        if (TextUtils.isEmpty(memberid) && memberInfoBean != null) {
            memberid = memberInfoBean.getMemberid();
        }
        if (TextUtils.isEmpty(memberid)) {
            memberid = "";
        }
        Map<String, Object> mpedu_data;
        Map<String, Object> mpwork_data;
        Map<String, String> map;
        // The yes branch sends every bean field through entityToMap with haschange "1", while the
        // other branch sends only ids, the condition string and haschange "0". Both branches set
        // the same membergradecode, gradecode, memberid, gradeid, showtype and hasfile values.
        if (rbYes.isChecked()) {
            mpedu_data = new HashMap<>();
            // The education and work lists are sent only as additions, wrapped as
            // {"add":[...],"edit":[],"del":[]} and JSON-encoded into single form values below.
            mpedu_data.put("add", memberInfoBean.getMpedu_data());

            mpedu_data.put("edit", new ArrayList<>());

            mpedu_data.put("del", new ArrayList<>());
            mpwork_data = new HashMap<>();
            mpwork_data.put("add", memberInfoBean.getMpwork_data());
            mpwork_data.put("edit", new ArrayList<>());
            mpwork_data.put("del", new ArrayList<>());
            // Drops the leading comma of the accumulated id string, e.g. ",5,7" becomes "5,7", so
            // a retry sends the same ids.
            if (memberInfoBean.getDelfjids() != null && memberInfoBean.getDelfjids().startsWith(",")) {
                memberInfoBean.setDelfjids(memberInfoBean.getDelfjids().substring(1));
            }
            // Called after delfjids is trimmed, so the trimmed string is the one copied into the
            // posted map.
            map = EntityUtils.entityToMap(memberInfoBean);
            map.remove("$change");
            map.put("membergradecode", membergradecode);
            map.put("gradecode", memberSpinnerData.getGradecode());
            map.put("memberid", memberid);
            map.put("gradeid", memberSpinnerData.getGradeid());
            map.put("showtype", "2");
            map.put("hasfile", "1");
            map.put("haschange", "1");
            map.put("mpedu_data", JSON.toJSONString(mpedu_data));
            map.put("mpwork_data", JSON.toJSONString(mpwork_data));
        } else {
            map = new HashMap<>();
            map.put("membergradecode", membergradecode);
            map.put("gradecode", memberSpinnerData.getGradecode());
            map.put("memberid", memberid);
            map.put("gradeid", memberSpinnerData.getGradeid());
            map.put("showtype", "2");
            map.put("hasfile", "1");
            map.put("haschange", "0");
            map.put("applycondition", conditionStr);

            // applyid is sent only when editing, which relies on the bean passed through the
            // intent in edit mode.
            if (ismodify) {
                map.put("applyid", memberInfoBean.getApplyid());
            }
        }

        // congressid and orderid are added after either branch, so both kinds of submission carry
        // them.
        map.put("congressid", memberSpinnerData.getCongressid());

        // Edit submissions and new applications post to different endpoints.
        String url = ismodify ? HttpUrlConfig.saveMemberInfoNonkey() : HttpUrlConfig.saveMemberInfo();
        map.put("orderid", orderid);
        PostRequest<String> request = HttpUrlConfig.getCommPostRequest(url, map, mContext);
        // subscribeOn runs addFileParams, and so the compression, on an io thread. observeOn then
        // runs doRequest on the main thread, so the request executes only after all four lists are
        // attached. The progress dialog shown at the start stays up across both steps.
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                //压缩文件
                addFileParams(request);
                emitter.onNext("");
            }
        });
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                //上传文件
                doRequest(request);
            }
        });
    }

    /**
     * Compresses each list with TransformationUtil and attaches it under its own key. All four
     * keys are added on every submit, including the no branch.
     */
    private void addFileParams(PostRequest<String> request) {
        request.addFileParams("zjz",
                TransformationUtil.compressLocalMediaLislToFileList(mContext, zjzAnnexList));

        request.addFileParams("zpxx",
                TransformationUtil.compressLocalMediaLislToFileList(mContext, zpxxAnnexList));

        request.addFileParams("xlzm",
                TransformationUtil.compressLocalMediaLislToFileList(mContext, xlzmAnnexList));

        request.addFileParams("sqzl",
                TransformationUtil.compressLocalMediaLislToFileList(mContext, sqzlAnnexList));
    }


    /**
     * A new application whose totalamount parses to a non-zero value opens CommPayActivity with
     * the subject, biztype and bean, for example "200". A value of "0.00" parses to 0.0 and, like
     * every edit submission, posts "refresh_renew", flags MyMemberActivity to reload and shows the
     * success toast.
     */
    private void doRequest(PostRequest<String> request) {
        request.execute(new MyStrCallback(this, false) {
            @Override
            public void parseJsonData(String data) {
                PrepaymentBean bean = JSON.parseObject(data, PrepaymentBean.class);
                if (!ismodify && Double.parseDouble(bean.getTotalamount()) != 0) {
                    bean.setShowtype("2");
                    Bundle bundle = new Bundle();
                    bundle.putString("title", bean.getSubject());
                    bundle.putString("biztype", bean.getBiztype());
                    bundle.putSerializable("bean", bean);
                    goNewActivity(CommPayActivity.class, bundle);
                } else {
                    EventBus.getDefault().post("refresh_renew");
                    MyMemberActivity.isLoad = true;
                    MyToast.showSuccess(getString(R.string.tjcgddsh));
                }
                // Looks up screens registered with MyActivityManager by name and closes them if
                // they are still open, then closes this one, on either path.
                if (MyActivityManager.getInstance().getActivity("MyMemberActivity") != null) {
                    MyActivityManager.getInstance().getActivity("MyMemberActivity").finish();
                }
                if (MyActivityManager.getInstance().getActivity("JoinYouthCommitteeActivity") != null) {
                    MyActivityManager.getInstance().getActivity("JoinYouthCommitteeActivity").finish();
                }
                finish();
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                setNotCancelable();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        memberInfoBean = null;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_youth_committee_base_info;
    }

}
