/*
 * Declares a characteristic area through a form, either new or reopened from a draft when a
 * characteristicid extra is passed. On start it fetches the declaration template, whose
 * attachments are listed with download buttons, and checks whether rule content exists. In edit
 * mode it also loads the stored record into the fields and the picture picker. Submitting checks
 * login first. For the second declaration type it resolves the entered title to a titleid before
 * validating. It then copies every field into characteristicBean, uploads the new local files with
 * the JSON-encoded bean, and moves to the draft list. characteristicBean is shared by all these
 * callbacks; null means the record failed to load.
 */
package com.galretra.technologyart.activity.characteristic;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.MyLog;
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

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CharacteristicActivity extends BasePictureSelectActivity {

    @BindView(R.id.quyu_name)
    EditText quyuName;
    @BindView(R.id.shengshiqu)
    TextView shengshiqu;
    @BindView(R.id.adderss)
    EditText adderss;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.chuPing)
    RadioButton chuPing;
    @BindView(R.id.fuPing)
    RadioButton fuPing;
    @BindView(R.id.sblxRg)
    RadioGroup sblxRg;
    @BindView(R.id.titlebar_right)
    TextView titlebarRight;
    @BindView(R.id.smchTv)
    EditText smchTv;
    @BindView(R.id.smchLine)
    View smchLine;

    @BindView(R.id.smchLayout)
    LinearLayout smchLayout;

    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.youbian)
    EditText youbian;
    @BindView(R.id.fuze_ren)
    EditText fuzeRen;
    @BindView(R.id.danwei_name)
    EditText danweiName;
    @BindView(R.id.zhiwu_name)
    EditText zhiwuName;
    @BindView(R.id.fuze_dianhua)
    EditText fuzeDianhua;
    @BindView(R.id.lianxi_name)
    EditText lianxiName;
    @BindView(R.id.lianxi_dianhua)
    EditText lianxiDianhua;
    @BindView(R.id.lianxi_chuanzhen)
    EditText lianxiChuanzhen;
    @BindView(R.id.listview)
    NoScrollListView listview;
    @BindView(R.id.visibleLayout)
    LinearLayout visibleLayout;


    @BindView(R.id.sbgzTv)
    TextView sbgzTv;
    @BindView(R.id.zhankaiLayout)
    LinearLayout zhankaiLayout;
    @BindView(R.id.zhankaiTv)
    TextView zhankaiTv;
    @BindView(R.id.zhankaiImg)
    ImageView zhankaiImg;
    /**
     * Tracks whether the optional contact section (visibleLayout) is expanded; it starts collapsed
     * as false.
     */
    boolean iszhankai;
    /**
     * Template attachments from the server, shown in listview for download; this is separate from
     * the user's own uploaded files.
     */
    List<AnnexBean> annexBeans;
    @BindView(R.id.contentTv)
    TextView contentTv;


    /**
     * A new empty bean for a fresh form, replaced by the server copy in edit mode, and set to null
     * when that load fails so that submission is refused.
     */
    private CharacteristicBean characteristicBean;//接口对象

    @Override
    public int getLayoutId() {
        return R.layout.activity_characteristic;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // The picture limit and picker RecyclerView are set up before super.initViews, which is
        // called last.
        maxSelect = 9;
        recyclerViewList.add(recyclerView1);
        initTitleView("申报特色区域");
        getData();
        // No id means a new declaration, so the draft-box shortcut is shown. With an id,
        // characteristicBean stays null until getDataZhu's response arrives, so pressing submit
        // earlier shows the load-failure toast.
        if (TextUtils.isEmpty(getIntent().getStringExtra("characteristicid"))) {
            characteristicBean = new CharacteristicBean();
            titlebarRight.setText("草稿箱");
            titlebarRight.setVisibility(View.VISIBLE);
        } else {
            getDataZhu();
            initType = 2;
        }

        super.initViews(savedInstanceState);
    }


    private void getDataZhu() {
        Map<String, String> params = new HashMap<>();
        params.put("characteristicid", getIntent().getStringExtra("characteristicid"));
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.characteristic_characteristicinfo(), params, mContext)
                .execute(new MyStrCallback(this, true) {
                    @Override
                    public void parseJsonData(String s) {
                        try {
                            // Any parse or fill failure clears the bean, which makes geTSmch
                            // refuse to submit instead of sending a half-filled record.
                            characteristicBean = JSON.parseObject(s, CharacteristicBean.class);
                            setView();
                        } catch (Exception e) {
                            e.printStackTrace();
                            characteristicBean = null;
                            showToast("数据加载失败");
                        }
                    }
                });
    }

    /**
     * Address parts kept separately because the server stores them in three fields. The picker or
     * a loaded record sets them; shengshiqu only shows them joined together.
     */
    private String buyerAddressProvince = "", buyerAddressCity = "", buyerAddressArea = "";


    @Override
    protected void bindEvent() {
        sblxRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The first option needs no title, so the title entry is hidden. The other option
                // shows it, because geTSmch requires a title for that type.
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
     * Fills the form from a loaded record. Missing address parts become empty strings so the
     * joined text never shows "null". applytype "1" selects the first option and "2" selects the
     * second and fills the title; any other value leaves both unchecked, and commitData then
     * treats the record as type 2.
     */
    private void setView() {
        buyerAddressProvince = characteristicBean.getPostalprovince() == null ? "" : characteristicBean.getPostalprovince();
        buyerAddressCity = characteristicBean.getPostalcity() == null ? "" : characteristicBean.getPostalcity();
        buyerAddressArea = characteristicBean.getPostalarea() == null ? "" : characteristicBean.getPostalarea();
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
        quyuName.setText(characteristicBean.getCharacteristicname());
        danweiName.setText(characteristicBean.getApplydeptname());
        fuzeRen.setText(characteristicBean.getAreapersonname());
        lianxiName.setText(characteristicBean.getAreacontactsname());
        lianxiDianhua.setText(characteristicBean.getAreacontactsphone());
        zhiwuName.setText(characteristicBean.getAreapersonpost());
        lianxiChuanzhen.setText(characteristicBean.getAreafax());
        shengshiqu.setText(buyerAddressProvince + buyerAddressCity + buyerAddressArea);
        adderss.setText(characteristicBean.getPostaladdress());
        youbian.setText(characteristicBean.getPostalcode());
        fuzeDianhua.setText(characteristicBean.getAreapersonphone());

        // The text is read back after setText, which turns null values from the server into empty
        // strings in the bean.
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
        // Stored attachments are put under key 100, the same key commitData reads. Their paths
        // start with http, so they are shown but not uploaded again.
        dataMap.put(100, new ArrayList<>(TransformationUtil.annexListToAnnexLocalMediaList(characteristicBean.getSbzl())));
        if (characteristicBean.getSbzl().size() == 0)
            contentTv.setVisibility(View.GONE);
        initPicNoPanding();

    }

    @OnClick({R.id.shengshiqu, R.id.commit, R.id.titlebar_right, R.id.sbgzTv, R.id.zhankaiLayout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zhankaiLayout:
                // Each tap flips the state, switching the label, the arrow icon and the visibility
                // of the optional section together.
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
            case R.id.sbgzTv:
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", getString(R.string.tsqsbgz));
                bundle2.putString("contentType", "sbgzwh");
                goNewActivity(MemberArticleActivity.class, bundle2);
                break;
            case R.id.shengshiqu:
                selectCity(shengshiqu);
                break;
            case R.id.commit:
                // No stored token sends the user to log in instead of submitting.
                if (StringUtils.isEmpty(SPutil.getLogingMessage("token"))) {
                    goNewActivity(LoginActivity.class);
                } else {
                    geTSmch();
                }
                break;
            case R.id.titlebar_right:
                goNewActivity(CharDraftListActivity.class);
                break;

            default:
                break;
        }
    }


    /**
     * Leaves the rules link at its layout default unless the content endpoint returns a non-empty
     * data string, so the link only appears when there is something to open.
     */
    private void getSbgz() {
        HttpUrlConfig.getUContent(mContext, "sbgzwh")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject object = new JSONObject(response.body());
                            String s = object.optString("data");
                            MyLog.d("teseq" + s);
                            if (!TextUtils.isEmpty(s))
                                sbgzTv.setVisibility(View.VISIBLE);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Loads the rule check and the declaration template. The attachment list is the sbzl array
     * plus the top-level object itself read as an AnnexBean, appended when that parse is not null.
     * For example, two sbzl entries give a three-item list. contentTv is shown only when the list
     * is non-empty.
     */
    private void getData() {
        getSbgz();
        HashMap<String, String> mHashMap = new HashMap<>();
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.characteristic_getcharacteristictemplate(), mHashMap, mContext)
                .execute(new MyStrCallback(this, false) {
                    @Override
                    public void parseJsonData(String s) {
                        try {
                            annexBeans = JSON.parseArray(JSON.parseObject(s).getString("sbzl"), AnnexBean.class);
                            if (JSON.parseObject(s, AnnexBean.class) != null)
                                annexBeans.add(JSON.parseObject(s, AnnexBean.class));
                            if (annexBeans.size() > 0)
                                contentTv.setVisibility(View.VISIBLE);
                            else
                                contentTv.setVisibility(View.GONE);
                            listview.setAdapter(new CommonListAdapter<AnnexBean>(mContext, annexBeans, R.layout.item_annex3) {
                                @Override
                                public void convert(ViewHolder holder, AnnexBean bean, int position) {
                                    holder.setText(R.id.fileName, bean.getFilename());
                                    // Downloads need both storage permissions. The file URL is
                                    // ADDRESS_FILE followed by the attachment's filepath; if
                                    // either permission is refused, only a toast is shown.
                                    holder.getView(R.id.xiazai).setOnClickListener(v -> {
                                        SoulPermission.getInstance().checkAndRequestPermissions(
                                                Permissions.build(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                , new CheckRequestPermissionsListener() {
                                                    @Override
                                                    public void onAllPermissionOk(Permission[] allPermissions) {
                                                        OpenFiles.downLoadFile(HttpUrlConfig.ADDRESS_FILE + bean.getFilepath(), CharacteristicActivity.this);
                                                    }

                                                    @Override
                                                    public void onPermissionDenied(Permission[] refusedPermissions) {
                                                        MyToast.showNormal("权限被拒绝");
                                                    }
                                                });
                                    });
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 首先判断是否是授名的品
     */
    private void geTSmch() {
        // A null bean means the edit record failed to load or has not arrived yet, so nothing is
        // sent.
        if (characteristicBean == null) {
            showToast("数据加载失败");
            return;
        }
        if (chuPing.isChecked()) {
            commitData();
        } else {
            // The second type needs a title, which the server resolves to a titleid before the
            // form is even validated.
            if (TextUtils.isEmpty(smchTv.getText())) {
                showToast("请输入授名称号");
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("title", smchTv.getText().toString().trim());
            HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getCharacteristicTitle(), map, mContext)
                    .execute(new MyStrCallback(mContext) {
                        @Override
                        public void parseJsonData(String s) {
                            try {
                                JSONObject object = new JSONObject(s);
                                // The titleid is stored on the bean before commitData, so it goes
                                // out inside applyinfo. An empty titleid stops the submission with
                                // a toast.
                                if (!TextUtils.isEmpty(object.optString("titleid"))) {
                                    characteristicBean.setTitleid(object.optString("titleid"));
                                    commitData();
                                } else
                                    showToast("获取授名称号失败");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                showToast("获取授名称号失败");
                            }
                        }
                    });
        }
    }

    private void commitData() {
        // Checks run in this order; the first empty required field shows its toast and stops. The
        // contact name, phone, fax, post and postal code are optional.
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

        progressDialogShow("数据提交中，，，");
        List<LocalMedia> list = dataMap.get(100);
        // files is cleared first so a repeated submit does not send files twice. Paths starting
        // with http are already on the server and are skipped, so only locally picked pictures are
        // uploaded.
        files.clear();
        Observable.fromIterable(list)
                .map(localMedia -> new File(localMedia.getPath()))
                .subscribe(file -> {
                    if (!file.getPath().startsWith("http")) {
                        files.add(file);
                    }
                });
        // Pictures removed in the picker arrive as a comma-separated id string and are sent as a
        // list so the server can delete them.
        if (!TextUtils.isEmpty(removeLists)) {
            characteristicBean.setDellist(Arrays.asList(removeLists.split(",")));
        }

        // The status is reset to "0" on every submission, including resubmitted drafts.
        characteristicBean.setDeclarationstatus("0");

        if (chuPing.isChecked()) {
            characteristicBean.setApplytype("1");
        } else {
            characteristicBean.setApplytype("2");
        }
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

        Map<String, String> params = new HashMap<>();
        // The whole bean goes as one JSON string, and hasfile tells the server whether sbzl_file
        // parts follow: "1" for one or more new files, "0" for none.
        params.put("applyinfo", JSON.toJSONString(characteristicBean));

        if (files.size() > 0) {
            params.put("hasfile", "1");
        } else {
            params.put("hasfile", "0");
        }
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.characteristic_submitcharacteristicarea(), params, mContext)
                .addFileParams("sbzl_file", CommUtil.fileCompress(mContext, files))
                .execute(new MyStrCallback(this, false) {
                    @Override
                    public void parseJsonData(String s) {
                        // After a successful submit, the draft list is opened and this form is
                        // closed, so Back does not return to an already-sent form.
                        goNewActivity(CharDraftListActivity.class);
                        finish();
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // Stops the progress dialog from being dismissed while the upload runs.
                        setNotCancelable();
                    }
                });
    }

    /**
     * 选择城市
     */
    private void selectCity(TextView tv) {
        // The picker writes the chosen place into tv itself. The listener keeps the three parts so
        // commitData can send them as separate fields.
        AddressPickerUtil.initPickerView(this, tv);
        AddressPickerUtil.setOnSelectListener((province, city, area) -> {
            buyerAddressProvince = province;
            buyerAddressCity = city;
            buyerAddressArea = area;
        });
    }


}
