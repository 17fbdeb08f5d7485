/*
 * Form for adding a work entry, or editing one, inside the shared
 * MyMemberStyleActivity.mMemberPersonalStyleBean. The intent's "position" chooses the mode: -1
 * appends a new StyleProductBean, and any other value edits that index of getProducts(). The
 * "bean" extra carries the category list for the spinner. initData loads an existing product into
 * the form and the picture grid. validate checks the fields in order and then calls initProduct to
 * write them back into the shared bean before finishing. The English fields are shown and required
 * only when getIsshowEn() is "1".
 */
package com.galretra.technologyart.activity.member.style;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.DateUtil;
import com.galretra.technologyart.Utils.SpinnerUtil;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.bean.AnnexLocalMedia;
import com.galretra.technologyart.bean.door.StyleProductBean;
import com.galretra.technologyart.bean.member.SpecialtyBean;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：添加作品
 */
public class AddMemberOpusActivity extends BasePictureSelectActivity implements SpinnerUtil.SpinnerClickListener {
    /**
     * The single picture grid handed to the base class. Its pictures live under key 100 in dataMap
     * and adapterMap.
     */
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.zpmcEnglishEt)
    EditText zpmcEnglishEt;
    @BindView(R.id.zzxmEnglishEt)
    EditText zzxmEnglishEt;
    @BindView(R.id.zzdwEnglishEt)
    EditText zzdwEnglishEt;
    @BindView(R.id.zpjsEnglishMlet)
    MultiLineEditText zpjsEnglishMlet;
    @BindView(R.id.opusEnglishLayout)
    LinearLayout opusEnglishLayout;
    @BindView(R.id.zpmcEt)
    EditText zpmcEt;
    @BindView(R.id.xzplTv)
    TextView xzplTv;
    @BindView(R.id.zzxmEt)
    EditText zzxmEt;
    @BindView(R.id.rbBoy)
    RadioButton rbBoy;
    @BindView(R.id.rbGirl)
    RadioButton rbGirl;
    @BindView(R.id.sexRg)
    RadioGroup sexRg;
    @BindView(R.id.csnyTv)
    TextView csnyTv;
    @BindView(R.id.zzdwEt)
    EditText zzdwEt;
    @BindView(R.id.fbrqTv)
    TextView fbrqTv;
    @BindView(R.id.zpjsMlet)
    MultiLineEditText zpjsMlet;
    @BindView(R.id.tjzptpTv)
    TextView tjzptpTv;
    @BindView(R.id.zpjsTv)
    TextView zpjsTv;

    /**
     * Holds the existing picture in edit mode before it is copied into the grid's data.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private List<String> spinnerData = new ArrayList<>();
    private SpinnerUtil spinnerUtil;
    private List<SpecialtyBean> specialtyBeanList;
    /**
     * The category id. It is set by spinnerClick, or taken from the product in edit mode.
     */
    private String workspecialtytypeid;
    /**
     * "1" when rbBoy is checked and "2" for any other choice. It stays null until a radio button
     * is picked or a product is loaded, and validate rejects null.
     */
    private String sex;
    /**
     * -1 means a new product. Any other value is an index into getProducts().
     */
    private int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_member_opus;
    }

    @Override
    protected boolean isMultipleInput() {
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registered under this name. onDestroy removes it under the same name.
        MyActivityManager.getInstance().addActivity("AddMemberOpusActivity", this);

        position = getIntent().getIntExtra("position", -1);
        initTitleView("作品介绍");
        // The grid is registered before super.initViews, and initData runs after it. initData
        // writes into dataMap.get(100) and adapterMap.get(100), which are base-class state.
        maxSelect = 1;
        padding2 = 0;
        recyclerViewList.add(recyclerView1);
        super.initViews(savedInstanceState);

        initData();
    }

    @Override
    protected void bindEvent() {
        //性别选择
        sexRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only two radio buttons exist, so any checked id that is not rbBoy's is treated
                // as the second choice.
                if (rbBoy.getId() == checkedId) {
                    sex = "1";
                } else {
                    sex = "2";
                }
            }
        });
    }

    @OnClick({R.id.fbrqTv, R.id.xzplTv, R.id.subBtn, R.id.csnyTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xzplTv:
                // The list shown is spinnerData. The chosen index comes back through spinnerClick.
                spinnerUtil.showSpinner(xzplTv, spinnerData);
                break;
            case R.id.csnyTv:
                DateUtil.SelectDate(mContext, csnyTv, 4, 1);
                break;
            case R.id.fbrqTv:
                DateUtil.SelectDate(mContext, fbrqTv, 4, 1);
                break;
            case R.id.subBtn:
                validate();
                break;
        }
    }

    private void initData() {
        specialtyBeanList = (List<SpecialtyBean>) getIntent().getSerializableExtra("bean");
        // Builds spinnerData in the same order as specialtyBeanList, so a spinner index maps
        // directly to a bean.
        if (specialtyBeanList != null && specialtyBeanList.size() > 0) {
            for (SpecialtyBean bean : specialtyBeanList) {
                spinnerData.add(bean.getSpecialtytypename());
            }
        }
        spinnerUtil = new SpinnerUtil(mContext);
        spinnerUtil.setSpinnerClickListener(this);

        subBtn.setText(getString(R.string.save));

        // The English section becomes visible only for the exact value "1". A null or any other
        // value leaves the layout's default visibility unchanged.
        if ("1".equals(MyMemberStyleActivity.mMemberPersonalStyleBean.getIsshowEn())) {
            opusEnglishLayout.setVisibility(View.VISIBLE);
        }

        // Edit mode copies the stored product into every form field.
        if (position != -1) {
            StyleProductBean productBean = MyMemberStyleActivity.mMemberPersonalStyleBean.getProducts().get(position);
            workspecialtytypeid = productBean.getSpecialtyTypeId();
            zpmcEt.setText(productBean.getTitle());
            xzplTv.setText(productBean.getSpecialtytypename());
            zzxmEt.setText(productBean.getAuthor());
            // sex is copied even when the gender is neither "1" nor "2". In that case no radio
            // button is checked, but validate still passes the sex check.
            sex = productBean.getGender();
            if ("1".equals(productBean.getGender())) {
                rbBoy.setChecked(true);
            } else if ("2".equals(productBean.getGender())) {
                rbGirl.setChecked(true);
            }
            csnyTv.setText(productBean.getBirthday());
            zzdwEt.setText(productBean.getCompanyName());
            fbrqTv.setText(productBean.getReleaseDate());
            if (productBean.getDescription() != null) {
                // Descriptions longer than 500 characters are cut to their first 500. A
                // 620-character text keeps characters 0 to 499 and drops the other 120.
                if (productBean.getDescription().length() > 500) {
                    zpjsMlet.setContentText(productBean.getDescription().substring(0, 500));
                } else {
                    zpjsMlet.setContentText(productBean.getDescription());
                }
            }
            if ("1".equals(MyMemberStyleActivity.mMemberPersonalStyleBean.getIsshowEn())) {
                zpmcEnglishEt.setText(productBean.getTitleEn());
                zzxmEnglishEt.setText(productBean.getAuthorEn());
                zzdwEnglishEt.setText(productBean.getCompanyNameEn());
                if (productBean.getDescriptionEn() != null) {
                    if (productBean.getDescriptionEn().length() > 500) {
                        zpjsEnglishMlet.setContentText(productBean.getDescriptionEn().substring(0, 500));
                    } else {
                        zpjsEnglishMlet.setContentText(productBean.getDescriptionEn());
                    }
                }
            }

            // A stored server image gets the ADDRESS_FILE prefix and keeps the product id.
            // Otherwise the local path from an earlier unsaved edit is used. initProduct tells the
            // two apart by the "http" prefix.
            if (!TextUtils.isEmpty(productBean.getProductImg())) {
                //网络图片地址
                mediaList.add(new AnnexLocalMedia(HttpUrlConfig.ADDRESS_FILE + productBean.getProductImg()
                        , 0L, 1, null, productBean.getPersonalProductId()));
            } else {
                //手机上本地图片
                mediaList.add(new LocalMedia(productBean.getNativeProductImgPath(), 0L, 1, null));
            }
            // The picture is added to the grid's data, then the adapter is refreshed so it
            // appears.
            dataMap.get(100).addAll(mediaList);
            adapterMap.get(100).notifyDataSetChanged();
        }
    }

    private void validate() {
        List<LocalMedia> mPictureList = dataMap.get(100);
        // Checks run in order and stop at the first failure, so the user sees one toast at a time.
        if (mPictureList.size() < 1) {
            showToast("请添加作品图片");
            return;
        }

        if (TextUtils.isEmpty(zpmcEt.getText())) {
            showToast("请输入作品名称");
            return;
        }
        if (TextUtils.isEmpty(xzplTv.getText())) {
            showToast("请选择品类");
            return;
        }
        if (TextUtils.isEmpty(zzxmEt.getText())) {
            showToast("请输入作者姓名");
            return;
        }
        if (TextUtils.isEmpty(sex)) {
            showToast("请选择作者性别");
            return;
        }
        if (TextUtils.isEmpty(csnyTv.getText())) {
            showToast("请选择作出生年月");
            return;
        }
        if (TextUtils.isEmpty(zzdwEt.getText())) {
            showToast("请输入作者单位");
            return;
        }
        if (TextUtils.isEmpty(fbrqTv.getText())) {
            showToast("请选择作发布日期");
            return;
        }
        if (TextUtils.isEmpty(zzdwEt.getText())) {
            showToast("请输入作者单位");
            return;
        }
        if (TextUtils.isEmpty(zpjsMlet.getContentText())) {
            showToast("请输入作品介绍");
            return;
        }

        // The English fields are required only when the English section is shown.
        if ("1".equals(MyMemberStyleActivity.mMemberPersonalStyleBean.getIsshowEn())) {
            if (TextUtils.isEmpty(zpmcEnglishEt.getText())) {
                showToast("请输入英文作品名称");
                return;
            }
            if (TextUtils.isEmpty(zzxmEnglishEt.getText())) {
                showToast("请输入英文作者姓名");
                return;
            }
            if (TextUtils.isEmpty(zzdwEnglishEt.getText())) {
                showToast("请输入英文作者单位");
                return;
            }
            if (TextUtils.isEmpty(zpjsEnglishMlet.getContentText())) {
                showToast("请输入作品介绍英文描述");
                return;
            }
        }

        // A new product is appended. An existing one is updated in place, so the shared bean
        // already holds the changes when finish runs.
        if (position == -1) {
            StyleProductBean productBean = new StyleProductBean();
            initProduct(productBean, mPictureList);
            MyMemberStyleActivity.mMemberPersonalStyleBean.getProducts().add(productBean);
        } else {
            initProduct(MyMemberStyleActivity.mMemberPersonalStyleBean.getProducts().get(position), mPictureList);
        }
        finish();
    }

    /**
     * Copies the form into the given product. Both callers run this only after validate's checks
     * pass.
     */
    private void initProduct(StyleProductBean productBean, List<LocalMedia> mPictureList) {
        productBean.setTitle(zpmcEt.getText().toString());
        productBean.setSpecialtytypename(xzplTv.getText().toString());
        productBean.setAuthor(zzxmEt.getText().toString());
        productBean.setGender(sex);
        productBean.setBirthday(csnyTv.getText().toString());
        productBean.setCompanyName(zzdwEt.getText().toString());
        productBean.setReleaseDate(fbrqTv.getText().toString());
        productBean.setDescription(zpjsMlet.getContentText());
        // Only the first picture is used. A local path is saved as the native image path. A server
        // URL leaves the stored product image unchanged.
        if (!mPictureList.get(0).getPath().startsWith("http")) {
            productBean.setNativeProductImgPath(mPictureList.get(0).getPath());
        }
        productBean.setSpecialtyTypeId(workspecialtytypeid);
        if ("1".equals(MyMemberStyleActivity.mMemberPersonalStyleBean.getIsshowEn())) {
            productBean.setTitleEn(zpmcEnglishEt.getText().toString());
            productBean.setAuthorEn(zzxmEnglishEt.getText().toString());
            productBean.setCompanyNameEn(zzdwEnglishEt.getText().toString());
            productBean.setDescriptionEn(zpjsEnglishMlet.getContentText());
        }
        // When the base class's removeLists text is non-empty, the stored image reference is
        // cleared and the product is flagged for picture removal.
        if (!TextUtils.isEmpty(removeLists)) {
            productBean.setProductImg("");
            productBean.setRemovePic(true);
        }
        hideSoftInput(subBtn);
    }

    @Override
    public void spinnerClick(int pos) {
        // pos indexes specialtyBeanList directly, which works because spinnerData was built from
        // it in the same order.
        workspecialtytypeid = specialtyBeanList.get(pos).getSpecialtytypeid();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initViews.
        MyActivityManager.getInstance().removeActivity("AddMemberOpusActivity");
    }
}
