/*
 * Shows a competition sign-up form and returns the edited form to the caller; the form is
 * read-only or editable depending on an intent flag. The activity takes a serializable form object
 * from the "bean" extra and fills the fixed fields from it. Custom fields come from that object,
 * or, when it has none, from a GET request keyed by its competition id. In edit mode the gender,
 * area, photo and text-watcher callbacks write straight into the shared form object and field
 * list. saveData then validates the form, copies the text inputs in, and finishes with RESULT_OK
 * and the object under "bean". In read-only mode onClick returns at once, so the photo, area and
 * submit clicks do nothing.
 */
package com.galretra.technologyart.activity.competition;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.PictureSelectorUtil;
import com.galretra.technologyart.Utils.xui.AddressPickerUtil;
import com.galretra.technologyart.Utils.xui.IDCardUtils;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.competition.CustomFieldBean;
import com.galretra.technologyart.bean.competition.LiveCreateApplyTable;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;
import java.util.Map;

public class LiveCompetitionSiginTableActivity extends BaseActivity {

    @BindView(R.id.civ_photo)
    RadiusImageView civPhoto;
    @BindView(R.id.customFiledListView)
    NoScrollListView customFiledListView;
    @BindView(R.id.zzxmEt)
    EditText zzxmEt;
    @BindView(R.id.sexRg)
    RadioGroup sexRg;
    @BindView(R.id.rbBoy)
    RadioButton rbBoy;
    @BindView(R.id.rbGilr)
    RadioButton rbGilr;
    @BindView(R.id.sfzhEt)
    EditText sfzhEt;
    @BindView(R.id.lxdhEt)
    EditText lxdhEt;
    @BindView(R.id.dwmcEt)
    EditText dwmcEt;
    @BindView(R.id.dwdhEt)
    EditText dwdhEt;
    @BindView(R.id.czEt)
    EditText czEt;
    @BindView(R.id.emailEt)
    EditText emailEt;
    @BindView(R.id.ybEt)
    EditText ybEt;
    @BindView(R.id.ssqTv)
    TextView ssqTv;
    @BindView(R.id.xxdzEt)
    EditText xxdzEt;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.grjjMlet)
    MultiLineEditText grjjMlet;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.xbTv)
    TextView xbTv;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.grjjTv)
    TextView grjjTv;

    /**
     * Custom field definitions shared by the list adapter, the per-row text watchers and saveData.
     * The watchers change the beans in place, so saveData writes this same list back into the
     * form.
     */
    private List<CustomFieldBean> customFieldBeanList;

    /**
     * Form object read from the "bean" extra; initData uses it at once, so the extra must be
     * present. Every callback and saveData write into it, and it is the object returned as the
     * result.
     */
    private LiveCreateApplyTable liveCreateApplyTable;

    /**
     * Comes from the "ismodify" extra and defaults to false, so a launch without the extra opens
     * the form read-only.
     */
    private boolean isModify;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("报名表");
        initData();

    }

    private void initData() {
        isModify = getIntent().getBooleanExtra("ismodify", false);
        liveCreateApplyTable = (LiveCreateApplyTable) getIntent().getSerializableExtra("bean");
        customFieldBeanList = liveCreateApplyTable.getFieldjson();
        // A non-empty field list already in the form is used as it is, so values entered earlier
        // are shown again. Otherwise the field definitions are fetched for the competition.
        if (customFieldBeanList != null && customFieldBeanList.size() > 0) {
            initListView();
        } else {
            getApplyField(liveCreateApplyTable.getCompetid());
        }
        // Shows applyhead as the photo. In read-only mode setEnabled then loads ADDRESS_FILE plus
        // filepath into the same view, which replaces this image.
        GlideUtil.loadHead(mContext, liveCreateApplyTable.getApplyhead(), civPhoto);
        // Gender "1" checks the male button and "2" the female button. Any other value, including
        // null, checks neither and leaves xbTv as it is.
        if ("1".equals(liveCreateApplyTable.getGender())) {
            rbBoy.setChecked(true);
            xbTv.setText("男");
        } else if ("2".equals(liveCreateApplyTable.getGender())) {
            rbGilr.setChecked(true);
            xbTv.setText("女");
        }
        // Province, city and area are joined with no separator; for example "A", "B" and "C" give
        // "ABC".
        setTextStringEmpty(ssqTv, liveCreateApplyTable.getCompanyprovince() + liveCreateApplyTable.getCompanycity() + liveCreateApplyTable.getCompanyarea());
        grjjMlet.setContentText(liveCreateApplyTable.getPersonalintro());
        // Runs last because it reads the values from the form object that has just been loaded.
        setEnabled();
    }

    /**
     * In read-only mode the radio group is swapped for the xbTv label and the intro editor for
     * grjjTv. The submit button is hidden, the text inputs are disabled and they are filled with
     * setEtTextWu. In edit mode the inputs are only filled with setEtText.
     */
    private void setEnabled() {
        if (!isModify) {
            sexRg.setVisibility(View.GONE);
            xbTv.setVisibility(View.VISIBLE);
            rbBoy.setClickable(false);
            rbGilr.setClickable(false);
            zzxmEt.setEnabled(false);
            sfzhEt.setEnabled(false);
            lxdhEt.setEnabled(false);
            dwmcEt.setEnabled(false);
            dwdhEt.setEnabled(false);
            czEt.setEnabled(false);
            emailEt.setEnabled(false);
            ybEt.setEnabled(false);
            xxdzEt.setEnabled(false);
            grjjTv.setVisibility(View.VISIBLE);
            grjjMlet.setVisibility(View.GONE);
            subBtn.setVisibility(View.GONE);
            setTextStringEmpty(grjjTv, liveCreateApplyTable.getPersonalintro());
            GlideUtil.loadHead(mContext, HttpUrlConfig.ADDRESS_FILE + liveCreateApplyTable.getFilepath(), civPhoto);
            setEtTextWu(zzxmEt, liveCreateApplyTable.getAuthorname());
            setEtTextWu(sfzhEt, liveCreateApplyTable.getIdentcardid());
            setEtTextWu(lxdhEt, liveCreateApplyTable.getMobile());
            setEtTextWu(dwmcEt, liveCreateApplyTable.getCompanyname());
            setEtTextWu(dwdhEt, liveCreateApplyTable.getCompanytel());
            setEtTextWu(czEt, liveCreateApplyTable.getCompanyfax());
            setEtTextWu(emailEt, liveCreateApplyTable.getEmail());
            setEtTextWu(ybEt, liveCreateApplyTable.getPostcode());
            setEtTextWu(xxdzEt, liveCreateApplyTable.getCompanyaddress());
        } else {
            setEtText(zzxmEt, liveCreateApplyTable.getAuthorname());
            setEtText(sfzhEt, liveCreateApplyTable.getIdentcardid());
            setEtText(lxdhEt, liveCreateApplyTable.getMobile());
            setEtText(dwmcEt, liveCreateApplyTable.getCompanyname());
            setEtText(dwdhEt, liveCreateApplyTable.getCompanytel());
            setEtText(czEt, liveCreateApplyTable.getCompanyfax());
            setEtText(emailEt, liveCreateApplyTable.getEmail());
            setEtText(ybEt, liveCreateApplyTable.getPostcode());
            setEtText(xxdzEt, liveCreateApplyTable.getCompanyaddress());
        }
    }

    /**
     * The response arrives asynchronously, so the list can be built after setEnabled has already
     * run. If parsing gives null, no adapter is set and saveData has no custom fields to check.
     */
    private void getApplyField(String competid) {
        Map<String, String> map = new ArrayMap<>();
        map.put("competid", competid);
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.getApplyField(), map, mContext).execute(new MyStrCallback(mContext) {
            @Override
            public void parseJsonData(String content) {
                customFieldBeanList = JSON.parseArray(content, CustomFieldBean.class);
                if (customFieldBeanList != null) {
                    initListView();
                }
            }
        });
    }

    /**
     * Each row binds the field name and its current value. In edit mode a new watcher is made for
     * each bind, and it is attached only while that row's EditText has focus. So the setText done
     * here on an unfocused row does not pass through a watcher and write into a bean.
     */
    private void initListView() {
        customFiledListView.setAdapter(new CommonListAdapter<CustomFieldBean>(mContext, customFieldBeanList, R.layout.item_custom_filed) {
            @Override
            public void convert(ViewHolder viewHolder, CustomFieldBean customFieldBean, int position) {
                viewHolder.setText(R.id.filedName, customFieldBean.getFieldname());
                EditText editText = (EditText) viewHolder.getView(R.id.filedValue);
                editText.setText(customFieldBean.getFvalue());
                if (isModify) {
                    FiledTextWatcher filedTextWatcher = new FiledTextWatcher(customFieldBean);
                    editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (b) {
                                //获取焦点 添加
                                editText.addTextChangedListener(filedTextWatcher);
                            } else {
                                //失去焦点   移除
                                editText.removeTextChangedListener(filedTextWatcher);
                            }
                        }
                    });
                } else {
                    // In read-only mode the custom field values are shown but cannot be edited.
                    editText.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected boolean isMultipleInput() {
        return true;
    }


    /**
     * Holds one field bean and copies the whole text into it after every edit. While the row has
     * focus, the bean holds exactly what is on screen.
     */
    class FiledTextWatcher implements TextWatcher {

        private CustomFieldBean customFieldBean;

        public FiledTextWatcher(CustomFieldBean customFieldBean) {
            this.customFieldBean = customFieldBean;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            customFieldBean.setFvalue(editable.toString());
        }

    }

    @Override
    protected void bindEvent() {
        // Any checked id other than rbBoy's is stored as "2". The group is hidden in read-only
        // mode, so only edit mode can change gender here.
        sexRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (rbBoy.getId() == i) {
                    //男
                    liveCreateApplyTable.setGender("1");
                } else {
                    liveCreateApplyTable.setGender("2");
                    //女
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_competition_sigin_table;
    }

    /**
     * All three targets are ignored unless the form is editable.
     */
    @SingleClick
    @OnClick({R.id.rl_photo, R.id.ssqTv, R.id.subBtn})
    public void onClick(View view) {
        if (!isModify) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_photo:
                selectImg();
                break;
            case R.id.ssqTv:
                selectCity(ssqTv);
                break;
            case R.id.subBtn:
                saveData();
                break;
        }
    }

    /**
     * Asks for storage read and write access and opens the single-picture selector only when both
     * are granted. The chosen picture comes back through onActivityResult.
     */
    private void selectImg() {
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                PictureSelectorUtil.getSinglePictureSelector(mContext);
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                showToast("权限被拒绝");
            }
        });
    }

    /**
     * 选择地区
     */

    private void selectCity(TextView tv) {
        // Opens the area picker on tv. The listener stores the three picked parts in the form, but
        // saveData checks the text of ssqTv, not these fields.
        AddressPickerUtil.initPickerView(this, tv);

        AddressPickerUtil.setOnSelectListener((pro, city, area) -> {
            liveCreateApplyTable.setCompanyprovince(pro);
            liveCreateApplyTable.setCompanycity(city);
            liveCreateApplyTable.setCompanyarea(area);
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast. Only passing all of
     * them changes the form and closes the screen. The photo and gender are read from the form
     * object; the other checks read the inputs. Company phone and fax are never checked.
     */
    private void saveData() {
        if (TextUtils.isEmpty(liveCreateApplyTable.getApplyhead())) {
            showToast("请添加照片");
            return;
        }
        if (TextUtils.isEmpty(zzxmEt.getText())) {
            showToast("请输入作者姓名");
            return;
        }
        if (TextUtils.isEmpty(liveCreateApplyTable.getGender())) {
            showToast("请选择性别");
            return;
        }
        // ID number and mobile format are checked by IDCardUtils and CommUtil on the trimmed text.
        if(!IDCardUtils.validateCard(sfzhEt.getText().toString().trim())){
            showToast(getString(R.string.qsrzqsfzh));
            return;
        }
        if (!CommUtil.isCellphone(lxdhEt.getText().toString().trim())) {
            showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(dwmcEt.getText())) {
            showToast("请输入单位名称");
            return;
        }
        if (!CommUtil.isEmail(emailEt.getText().toString().trim())) {
            showToast("请输入正确的邮箱");
            return;
        }
        // Only the length of the untrimmed text is checked. For example, "12345" is rejected,
        // while "123456" and "1234567" both pass.
        if (ybEt.getText().toString().length() < 6) {
            showToast("请输入正确的邮编");
            return;
        }
        if (TextUtils.isEmpty(ssqTv.getText())) {
            showToast("请选择省市区");
            return;
        }
        if (TextUtils.isEmpty(xxdzEt.getText())) {
            showToast("请输入详细地址");
            return;
        }
        // The first custom field with an empty value is named in the toast, so fields are reported
        // one at a time in list order.
        if (customFieldBeanList != null && customFieldBeanList.size() > 0) {
            for (CustomFieldBean customFieldBean : customFieldBeanList) {
                if (TextUtils.isEmpty(customFieldBean.getFvalue())) {
                    showToast("请输入" + customFieldBean.getFieldname());
                    return;
                }
            }
        }
        // Inputs are copied into the form only after every check passes, each one trimmed.
        liveCreateApplyTable.setAuthorname(zzxmEt.getText().toString().trim());
        liveCreateApplyTable.setIdentcardid(sfzhEt.getText().toString().trim());
        liveCreateApplyTable.setMobile(lxdhEt.getText().toString().trim());
        liveCreateApplyTable.setCompanyname(dwmcEt.getText().toString().trim());
        liveCreateApplyTable.setCompanytel(dwdhEt.getText().toString().trim());
        liveCreateApplyTable.setCompanyfax(czEt.getText().toString().trim());
        liveCreateApplyTable.setEmail(emailEt.getText().toString().trim());
        liveCreateApplyTable.setPostcode(ybEt.getText().toString().trim());
        liveCreateApplyTable.setCompanyaddress(xxdzEt.getText().toString().trim());
        liveCreateApplyTable.setPersonalintro(grjjMlet.getContentText().trim());
        // Writes back the same list that the row watchers changed in place.
        liveCreateApplyTable.setFieldjson(customFieldBeanList);
        // The caller receives the changed form under the same "bean" key it used to launch this
        // screen.
        Intent intent = new Intent();
        intent.putExtra("bean", liveCreateApplyTable);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked. The first picked media path becomes both the shown photo and
        // applyhead, which saveData requires. An empty selection leaves both unchanged.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            if (localMedias.size() > 0) {
                GlideUtil.loadHead(mContext, localMedias.get(0).getPath(), civPhoto);
                liveCreateApplyTable.setApplyhead(localMedias.get(0).getPath());
            }
        }
    }
}
