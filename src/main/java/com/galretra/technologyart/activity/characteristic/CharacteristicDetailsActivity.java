/*
 * Shows one area declaration fetched from the server and, when its status is 5 or 6, lets the user
 * edit it and submit it again. initViews starts the detail request. Its callback parses the bean,
 * and setView then fills the form, picks editable or read-only mode, and loads the address fields
 * and attachment lists. A submit goes from onClick through a confirm dialog to geTSmch, which for
 * a repeat declaration first turns the typed title into an id, and then to commitData, which
 * copies the form into the same bean and posts it with the picked files. These steps all read and
 * write the shared bean and the three address fields.
 */
package com.galretra.technologyart.activity.characteristic;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.OpenFiles;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.TransformationUtil;
import com.galretra.technologyart.Utils.xui.AddressPickerUtil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.activity.member.MemberArticleActivity;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.bean.AnnexBean;
import com.galretra.technologyart.bean.CharacteristicBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xui.widget.dialog.DialogLoader;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the picture-selection base class and uses its inherited maxSelect, recyclerViewList,
 * initType, dataMap, files and removeLists. Key 100 of dataMap is the list this screen fills in
 * setView and reads back in commitData.
 */
public class CharacteristicDetailsActivity extends BasePictureSelectActivity {
    @BindView(R.id.titlebar_right)
    TextView titlebarRight;

    @BindView(R.id.chuPing)
    RadioButton chuPing;
    @BindView(R.id.fuPing)
    RadioButton fuPing;
    @BindView(R.id.sblxRg)
    RadioGroup sblxRg;


    @BindView(R.id.exhibitionOneTv)
    TextView exhibitionOneTv;
    @BindView(R.id.exhibitionStateTv)
    TextView exhibitionStateTv;
    @BindView(R.id.exhibitionTwoTv)
    TextView exhibitionTwoTv;
    @BindView(R.id.sblxTv)
    TextView sblxTv;

    @BindView(R.id.stateImg)
    ImageView stateImg;
    @BindView(R.id.zhankaiImg)
    ImageView zhankaiImg;

    @BindView(R.id.zhankaiTv)
    TextView zhankaiTv;
    @BindView(R.id.zhankaiLayout)
    LinearLayout zhankaiLayout;
    @BindView(R.id.visibleLayout)
    LinearLayout visibleLayout;
    @BindView(R.id.sbgzTv)
    TextView sbgzTv;

    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;


    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.quyu_name)
    EditText quyuName;
    @BindView(R.id.danwei_name)
    EditText danweiName;
    @BindView(R.id.shengshiqu)
    TextView shengshiqu;
    @BindView(R.id.adderss)
    EditText adderss;
    @BindView(R.id.youbian)
    EditText youbian;
    @BindView(R.id.contentTv)
    TextView contentTv;

    @BindView(R.id.fuze_ren)
    EditText fuzeRen;
    @BindView(R.id.fuze_dianhua)
    EditText fuzeDianhua;
    @BindView(R.id.zhiwu_name)
    EditText zhiwuName;
    @BindView(R.id.lianxi_name)
    EditText lianxiName;
    @BindView(R.id.lianxi_dianhua)
    EditText lianxiDianhua;
    @BindView(R.id.lianxi_chuanzhen)
    EditText lianxiChuanzhen;

    @BindView(R.id.listview)
    NoScrollListView listview;
    @BindView(R.id.smchTv)
    EditText smchTv;
    @BindView(R.id.smchLayout)
    LinearLayout smchLayout;
    @BindView(R.id.smchLine)
    View smchLine;
    /**
     * Province, city and area sent with the declaration. setView loads them from the bean, and
     * afterwards only the address picker listener changes them, so the shengshiqu text itself is
     * never parsed back into parts.
     */
    private String buyerAddressProvince = "";
    private String buyerAddressCity = "";
    private String buyerAddressArea = "";

    /**
     * The loaded declaration. It stays null until the detail response is parsed, and this same
     * object is edited and serialized as applyinfo when the user submits.
     */
    private CharacteristicBean characteristicBean;

    /**
     * Tracks whether the collapsible section is open. It starts false, so the first tap on
     * zhankaiLayout expands the section.
     */
    boolean iszhankai;

    @Override
    public void initViews(Bundle savedInstanceState) {
        String state = getIntent().getStringExtra("state");

        // Statuses 5 and 6 give a limit of 9, the same statuses that setEnable makes editable. Any
        // other value gives -1, and so does a missing extra, because "5".equals(null) is false.
        if ("5".equals(state) || "6".equals(state)) {
            maxSelect = 9;
        } else {
            maxSelect = -1;
        }
        // These are set before super.initViews is called on the last line, so the base setup runs
        // with the grid already in recyclerViewList and initType already 2.
        recyclerViewList.add(recyclerView1);
        initTitleView("特色区申报详情");

        // The form is filled only later, from the request callback through setView, so no code
        // here may read characteristicBean.
        getDataZhu();
        initType = 2;
        super.initViews(savedInstanceState);
    }

    /**
     * Loads the declaration named by the "characteristicid" extra. A parse failure is reported
     * with a toast and the screen is closed.
     */
    private void getDataZhu() {
        Map<String, String> param = new HashMap<>();
        param.put("characteristicid", getIntent().getStringExtra("characteristicid"));
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.characteristic_characteristicinfo(), param, mContext).execute(new MyStrCallback(this, true) {
            @Override
            public void parseJsonData(String result) {
                try {
                    // An exception thrown while setView fills the form lands in the same catch as
                    // a parse failure, so either one closes the screen.
                    characteristicBean = JSON.parseObject(result, CharacteristicBean.class);
                    setView();
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("获取申报详情失败");
                    finish();
                }
            }
        });

    }

    @Override
    protected void bindEvent() {
        // Shows the title input row only while the repeat option is checked. This matches geTSmch,
        // which asks for a title only when chuPing is not checked.
        sblxRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (chuPing.getId() == checkedId) {
                    smchLayout.setVisibility(View.GONE);
                    smchLine.setVisibility(View.GONE);
                } else {
                    smchLayout.setVisibility(View.VISIBLE);
                    smchLine.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Picks between editable mode for statuses 5 and 6 and read-only mode for every other status,
     * fills the form from the bean, and then chooses the status icon.
     */
    private void setEnable() {
        setTextString(exhibitionStateTv, characteristicBean.getDeclarationstatusnote());
        if ("5".equals(characteristicBean.getDeclarationstatus())
                || "6".equals(characteristicBean.getDeclarationstatus())) {

            // In editable mode the radio group is shown, the first line shows the declaration time
            // and the second shows the audit opinion labelled as the rejection reason.
            sblxRg.setVisibility(View.VISIBLE);
            setTextString(exhibitionOneTv, "申报时间：" + characteristicBean.getDeclarationtime());
            setTextString(exhibitionTwoTv, "驳回原因：" + characteristicBean.getAuditopinion());

             quyuName.setText(characteristicBean.getCharacteristicname());
             danweiName.setText(characteristicBean.getApplydeptname());
             fuzeRen.setText(characteristicBean.getAreapersonname());
            lianxiName.setText(characteristicBean.getAreacontactsname());
            lianxiDianhua.setText(characteristicBean.getAreacontactsphone());
             zhiwuName.setText(characteristicBean.getAreapersonpost());
             lianxiChuanzhen.setText(characteristicBean.getAreafax());
             setTextStringEmpty(shengshiqu, characteristicBean.getPostalprovince() + characteristicBean.getPostalcity() + characteristicBean.getPostalarea());
             adderss.setText(characteristicBean.getPostaladdress());
             youbian.setText(characteristicBean.getPostalcode());
             fuzeDianhua.setText(characteristicBean.getAreapersonphone());
        } else {
            // In read-only mode the first line is hidden and the declaration time moves to the
            // second. The type note replaces the radio group, every input is disabled and
            // btnLayout is hidden.
            exhibitionOneTv.setVisibility(View.GONE);
            setTextString(exhibitionTwoTv, "申报时间：" + characteristicBean.getDeclarationtime());
            sblxTv.setVisibility(View.VISIBLE);
            sblxTv.setText(characteristicBean.getApplytypenote());
            quyuName.setEnabled(false);
            danweiName.setEnabled(false);
            adderss.setEnabled(false);
            fuzeRen.setEnabled(false);
            fuzeDianhua.setEnabled(false);
            zhiwuName.setEnabled(false);
            youbian.setEnabled(false);
            lianxiName.setEnabled(false);
            lianxiDianhua.setEnabled(false);
            lianxiChuanzhen.setEnabled(false);
            shengshiqu.setEnabled(false);
            smchTv.setEnabled(false);
            findViewById(R.id.btnLayout).setVisibility(View.GONE);

            // Fills the same fields as the editable branch, but goes through the setTextString
            // helper instead of setText.
            setTextString(quyuName, characteristicBean.getCharacteristicname());
            setTextString(danweiName, characteristicBean.getApplydeptname());
            setTextString(fuzeRen, characteristicBean.getAreapersonname());
            setTextString(lianxiName, characteristicBean.getAreacontactsname());
            setTextString(lianxiDianhua, characteristicBean.getAreacontactsphone());
            setTextString(zhiwuName, characteristicBean.getAreapersonpost());
            setTextString(lianxiChuanzhen, characteristicBean.getAreafax());
            setTextString(shengshiqu, characteristicBean.getPostalprovince() + characteristicBean.getPostalcity() + characteristicBean.getPostalarea());
            setTextString(adderss, characteristicBean.getPostaladdress());
            setTextString(youbian, characteristicBean.getPostalcode());
            setTextString(fuzeDianhua, characteristicBean.getAreapersonphone());
        }

        // Each status has its own icon: 3 and 4 each get one image, 5 and 6 share the modify
        // image, and any other status, null included, gets the default image.
        if ("3".equals(characteristicBean.getDeclarationstatus())) {
            stateImg.setImageResource(R.drawable.baomingchenggongx);
        } else if ("5".equals(characteristicBean.getDeclarationstatus())
                || "6".equals(characteristicBean.getDeclarationstatus())) {
            stateImg.setImageResource(R.drawable.modify);
        } else if ("4".equals(characteristicBean.getDeclarationstatus())) {
            stateImg.setImageResource(R.drawable.baomingweitongguo);
        } else {
            stateImg.setImageResource(R.drawable.dai);
        }

    }

    private void setView() {
        // setEnable must run first, because the copy-back further down reads the text the views
        // have just been given.
        setEnable();
        // Loads the address parts from the bean so that a submit without using the picker sends
        // the stored address unchanged.
        buyerAddressProvince = characteristicBean.getPostalprovince();
        buyerAddressCity = characteristicBean.getPostalcity();
        buyerAddressArea = characteristicBean.getPostalarea();

        // Applytype 1 checks the first-declaration option. Applytype 2 checks the repeat option
        // and shows the title row with the stored title. Any other value leaves both unchecked,
        // and geTSmch then treats the declaration as a repeat because chuPing is not checked.
        if ("1".equals(characteristicBean.getApplytype())) {
            chuPing.setChecked(true);
            fuPing.setChecked(false);
        } else if ("2".equals(characteristicBean.getApplytype())) {
            chuPing.setChecked(false);
            fuPing.setChecked(true);
            smchLayout.setVisibility(View.VISIBLE);
            smchLine.setVisibility(View.VISIBLE);
            smchTv.setText(characteristicBean.getTitle());

        } else {
            chuPing.setChecked(false);
            fuPing.setChecked(false);
        }
        // Writes the form text back into the bean, the same fields that commitData writes again at
        // submit time, so the bean matches what the views show even before any edit.
        characteristicBean.setCharacteristicname(quyuName.getText().toString());
        characteristicBean.setApplydeptname(danweiName.getText().toString());
        characteristicBean.setAreapersonname(fuzeRen.getText().toString());
        characteristicBean.setAreacontactsname(lianxiName.getText().toString());
        characteristicBean.setAreacontactsphone(lianxiDianhua.getText().toString());

        characteristicBean.setAreapersonpost(zhiwuName.getText().toString());
        characteristicBean.setAreafax(lianxiChuanzhen.getText().toString());

        characteristicBean.setPostalprovince(buyerAddressProvince);
        characteristicBean.setPostalcity(buyerAddressCity);
        characteristicBean.setPostalarea(buyerAddressArea);
        characteristicBean.setPostaladdress(adderss.getText().toString());
        characteristicBean.setPostalcode(youbian.getText().toString());
        characteristicBean.setAreapersonphone(fuzeDianhua.getText().toString());


        // Merges the two attachment groups, sbb first and then sbzl, and skips a group that is
        // null. Even when nothing is found, key 100 still gets an empty list, which commitData
        // reads.
        List<AnnexBean> all = new ArrayList<>();
        if (characteristicBean.getSbb() != null) all.addAll(characteristicBean.getSbb());
        if (characteristicBean.getSbzl() != null) all.addAll(characteristicBean.getSbzl());
        List<LocalMedia> selectList = new ArrayList<>(TransformationUtil.annexListToAnnexLocalMediaList(all));
        dataMap.put(100, selectList);
        initPicNoPanding();
        // The file list gets the same merged list and keeps only the entries that are not
        // pictures.
        initFileList(all);
    }

    private void initFileList(List<AnnexBean> all) {
        List<AnnexBean> fileList = new ArrayList<>();
        for (AnnexBean bean : all) {
            // Only entries whose ispic is exactly "0" are listed; any other value, null included,
            // is left out. If none remain, no adapter and no click handler are set.
            if ("0".equals(bean.getIspic())) {
                fileList.add(bean);
            }
        }
        if (fileList.size() > 0) {
            CommonListAdapter<AnnexBean> adapter = new CommonListAdapter<AnnexBean>(mContext, fileList, R.layout.item_annex3) {
                @Override
                public void convert(ViewHolder holder, AnnexBean annexBean, int position) {
                    holder.setText(R.id.fileName, annexBean.getFilename());
                }
            };
            listview.setAdapter(adapter);
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A tap first checks both storage permissions, and the download runs only when
                    // both are granted. The URL is the server file address followed by the entry's
                    // filepath. The position is a valid index because the adapter shows this same
                    // fileList.
                    SoulPermission.getInstance().checkAndRequestPermissions(
                            Permissions.build("android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE"),
                            new CheckRequestPermissionsListener() {
                                @Override
                                public void onAllPermissionOk(Permission[] allPermissions) {
                                    OpenFiles.downLoadFile(HttpUrlConfig.ADDRESS_FILE + fileList.get(position).getFilepath(), CharacteristicDetailsActivity.this);
                                }

                                @Override
                                public void onPermissionDenied(Permission[] refusedPermissions) {
                                    MyToast.showNormal("权限被拒绝");
                                }
                            });
                }
            });

        }

    }


    @OnClick({R.id.commit, R.id.sbgzTv, R.id.shengshiqu, R.id.zhankaiLayout, R.id.titlebar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titlebar_right:
                goNewActivity(CharDraftListActivity.class);
                break;
            case R.id.commit://提交审核
                // Without a stored token the user is sent to login and no dialog is shown.
                if (StringUtils.isEmpty(SPutil.getLogingMessage("token"))) {
                    goNewActivity(LoginActivity.class);
                    return;
                }
                // The dialog warns that attachments can only be changed on the web and that the
                // phone edits only text and pictures. Only the confirm button goes on to geTSmch,
                // and both buttons dismiss the dialog.
                DialogLoader.getInstance().showConfirmDialog(this,
                        "提交确认",
                        "如果需要修改附件内容重新上传附件，请用web端操作，手机端只能修改文本内容和图片，确定提交吗？"
                        , "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        geTSmch();
                        dialog.dismiss();
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                break;

            case R.id.shengshiqu:
                selectCity(shengshiqu);
                break;

            case R.id.sbgzTv:
                // Opens the article screen for the declaration rules, with its title taken from
                // the string resource.
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.tsqsbgz));
                bundle.putString("contentType", "sbgzwh");
                goNewActivity(MemberArticleActivity.class, bundle);
                break;
            case R.id.zhankaiLayout:
                // Flips the open flag first and then sets the label, arrow image and visibility of
                // the hidden section to match the new state.
                iszhankai = !iszhankai;
                if (iszhankai) {
                    zhankaiTv.setText("收起");
                    zhankaiImg.setImageResource(R.drawable.shangla);
                    visibleLayout.setVisibility(View.VISIBLE);
                } else {
                    zhankaiTv.setText("展开");
                    zhankaiImg.setImageResource(R.drawable.xiala);
                    visibleLayout.setVisibility(View.GONE);
                }
                break;

        }
    }

    /**
     * A check before commitData. A first declaration goes straight through. Otherwise the title
     * text must not be empty, and the server is asked to turn that title into a titleid.
     */
    private void geTSmch() {
        if (chuPing.isChecked()) {//首次申报不需要授名
            commitData();
        } else {
            if (TextUtils.isEmpty(smchTv.getText())) {
                showToast("请输入授名称号");
                return;
            }
            Map<String, String> param = new HashMap<>();
            param.put("title", smchTv.getText().toString().trim());
            HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getCharacteristicTitle(), param, mContext)
                    .execute(new MyStrCallback(mContext) {
                        @Override
                        public void parseJsonData(String result) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // Submission goes on only when the response holds a non-empty
                                // titleid, which is stored on the bean and sent inside applyinfo.
                                // A missing key gives an empty string from optString, so the user
                                // sees the failure toast.
                                if (!TextUtils.isEmpty(jsonObject.optString("titleid"))) {
                                    characteristicBean.setTitleid(jsonObject.optString("titleid"));
                                    commitData();
                                } else showToast("获取授名称号失败");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                showToast("获取授名称号失败");
                            }
                        }
                    });
        }
    }


    private void commitData() {
        // The checks run in this order and stop at the first empty field, showing its toast: area
        // name, unit, province/city/area text, address, person in charge, phone. Contact name,
        // contact phone, post, fax and postal code are not checked.
        if (TextUtils.isEmpty(quyuName.getText().toString())) {
            MyToast.showNormal("请输入申报区域名称");
            return;
        }
        if (TextUtils.isEmpty(danweiName.getText().toString())) {
            MyToast.showNormal("请输入申报区域申报单位");
            return;
        }

        if (TextUtils.isEmpty(shengshiqu.getText().toString())) {
            MyToast.showNormal("请输入省/市/区");
            return;
        }
        if (TextUtils.isEmpty(adderss.getText().toString())) {
            MyToast.showNormal("请输入详细地址");
            return;
        }
        if (TextUtils.isEmpty(fuzeRen.getText().toString())) {
            MyToast.showNormal("请输入负责人");
            return;
        }
        if (TextUtils.isEmpty(fuzeDianhua.getText().toString())) {
            MyToast.showNormal("请输入联系电话");
            return;
        }
        // Reads the media list stored under key 100 by setView and possibly changed through the
        // base picture grid since then.
        List<LocalMedia> selectList = dataMap.get(100);
        files.clear();
        // No scheduler is given, so this RxJava chain runs synchronously and files is complete
        // before the hasfile check below. Paths beginning with http are left out. For example, one
        // server URL and two local pictures give two files.
        Observable.fromIterable(selectList)
                .map(media -> new File(media.getPath()))
                .subscribe(file -> {
                    if (!file.getPath().startsWith("http"))
                        files.add(file);
                });
        // removeLists is split on commas into dellist. When removeLists is empty, dellist keeps
        // whatever the bean already held.
        if (!TextUtils.isEmpty(removeLists))
            characteristicBean.setDellist(Arrays.asList(removeLists.split(",")));
        characteristicBean.setDeclarationstatus(characteristicBean.getDeclarationstatus());
        // The applytype sent always follows the radio state: 1 when chuPing is checked and 2 in
        // every other case, even when neither option is checked.
        if (chuPing.isChecked()) {//首次申报不需要授名
            characteristicBean.setApplytype("1");
        } else {
            characteristicBean.setApplytype("2");

        }
        // Copies the current form text into the bean again, this time with any edits, before the
        // bean is serialized.
        characteristicBean.setCharacteristicname(quyuName.getText().toString());
        characteristicBean.setApplydeptname(danweiName.getText().toString());
        characteristicBean.setAreapersonname(fuzeRen.getText().toString());
        characteristicBean.setAreacontactsname(lianxiName.getText().toString());
        characteristicBean.setAreacontactsphone(lianxiDianhua.getText().toString());

        characteristicBean.setAreapersonpost(zhiwuName.getText().toString());
        characteristicBean.setAreafax(lianxiChuanzhen.getText().toString());

        characteristicBean.setPostalprovince(buyerAddressProvince);
        characteristicBean.setPostalcity(buyerAddressCity);
        characteristicBean.setPostalarea(buyerAddressArea);
        characteristicBean.setPostaladdress(adderss.getText().toString());
        characteristicBean.setPostalcode(youbian.getText().toString());
        characteristicBean.setAreapersonphone(fuzeDianhua.getText().toString());

        Map<String, String> param = new HashMap<>();
        param.put("applyinfo", JSON.toJSONString(characteristicBean));
        // hasfile is "1" only when at least one file without an http path was collected above, and
        // "0" otherwise.
        if (files.size() > 0) {
            param.put("hasfile", "1");
        } else {
            param.put("hasfile", "0");
        }

        // The files are compressed through CommUtil and sent under sbzl_file next to applyinfo. On
        // success the list screen's isLoad flag is set before this screen closes.
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.characteristic_submitcharacteristicarea(), param, mContext)
                .addFileParams("sbzl_file", CommUtil.fileCompress(mContext, files))
                .execute(new MyStrCallback(this, true) {
                    @Override
                    public void parseJsonData(String result) {
                        CharacteristicListActivity.isLoad = true;
                        finish();
                    }
                });

    }


    private void selectCity(TextView textView) {
        // Opens the address picker on the given view. The three address fields change only when
        // the listener is called with a new province, city and area.
        AddressPickerUtil.initPickerView(this, textView);
        AddressPickerUtil.setOnSelectListener((province, city, area) -> {
            buyerAddressProvince = province;
            buyerAddressCity = city;
            buyerAddressArea = area;
        });
    }

    @Override
    public int getLayoutId() {
        // The layout that holds every view bound above, including btnLayout, which is looked up by
        // id in read-only mode.
        return R.layout.activity_characteristic_details;
    }
}
