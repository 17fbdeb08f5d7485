/*
 * Loads a member's style application from the server, shows it read-only or editable depending on
 * its audit status, and submits edits as a multipart POST. Startup runs initViews, then initData:
 * the works grid is built first, then loadData's response feeds setData, which calls lookOrModify
 * to switch the views for the current mode. The modify button toggles that mode, and the submit
 * button goes through validateData to subData. The loaded bean and the removal string are public
 * static fields shared across the screen's callbacks, and onDestroy clears them.
 */
package com.galretra.technologyart.activity.member.style;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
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
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.TransformationUtil;
import com.galretra.technologyart.Utils.UIUtil;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.base.BaseRecyclerAdapter;
import com.galretra.technologyart.base.RecyclerViewHolder;
import com.galretra.technologyart.bean.AnnexLocalMedia;
import com.galretra.technologyart.bean.door.StyleProductBean;
import com.galretra.technologyart.bean.member.MemberPersonalStyleBean;
import com.galretra.technologyart.bean.member.SpecialtyBean;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.mainmenu.ScreenUtil;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员风采
 */
public class MyMemberStyleActivity extends BasePictureSelectActivity {

    @BindView(R.id.xmTv)
    TextView xmTv;
    @BindView(R.id.isEnTv)
    TextView isEnTv;
    @BindView(R.id.ywxmEt)
    EditText ywxmEt;
    @BindView(R.id.grjsTv)
    TextView grjsTv;
    @BindView(R.id.grywjsTv)
    TextView grywjsTv;
    @BindView(R.id.hyRg)
    RadioGroup hyRg;
    @BindView(R.id.stateTv)
    TextView stateTv;
    @BindView(R.id.bhTv)
    TextView bhTv;
    @BindView(R.id.modifyBtn)
    RoundButton modifyBtn;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.tjzpBtn)
    ButtonView tjzpBtn;
    @BindView(R.id.grjsMlet)
    MultiLineEditText grjsMlet;
    @BindView(R.id.grywjsMlet)
    MultiLineEditText grywjsMlet;
    @BindView(R.id.stateImg)
    ImageView stateImg;
    @BindView(R.id.stateLayout)
    LinearLayout stateLayout;
    @BindView(R.id.bhLayout)
    LinearLayout bhLayout;
    @BindView(R.id.rbYes)
    RadioButton rbYes;
    @BindView(R.id.rbNo)
    RadioButton rbNo;
    @BindView(R.id.addMemberStyleEnglishLayout)
    LinearLayout addMemberStyleEnglishLayout;
    @BindView(R.id.worksRecyclerView)
    RecyclerView worksRecyclerView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.xmLeftTv)
    TextView xmLeftTv;
    @BindView(R.id.ywxmLeftTv)
    TextView ywxmLeftTv;
    @BindView(R.id.jsLeftTv)
    TextView jsLeftTv;
    @BindView(R.id.ywjsLeftTv)
    TextView ywjsLeftTv;
    @BindView(R.id.picTip)
    TextView picTip;
    @BindView(R.id.fblTip)
    TextView fblTip;
    @BindView(R.id.zuopin)
    TextView zuopin;
    @BindView(R.id.ywTipTv)
    TextView ywTipTv;
    @BindView(R.id.fcTip)
    TextView fcTip;

    /**
     * Null until the first loadData response is parsed; setData replaces a null with an empty
     * bean, and onDestroy sets it back to null.
     */
    public static MemberPersonalStyleBean mMemberPersonalStyleBean;
    /**
     * True means read-only mode. setData sets it when the audit status is non-empty and not "1",
     * and the modify button flips it.
     */
    private boolean isLook;
    /**
     * memberType, memberId and name start from intent extras, and setData falls back to the bean
     * when they are empty. isEng keeps the server's isshowEn so a cancelled edit can restore it.
     */
    private String memberType, memberId, isEng, name;
    private List<SpecialtyBean> specialtyBeanList;

    private BaseRecyclerAdapter<StyleProductBean> opusAdapter;
    /**
     * Holds the single logo picture; initData registers it in dataMap under request code 100, and
     * validateData reads it back from there.
     */
    private List<LocalMedia> logoList = new ArrayList<>();
    private Map<String, File> fileMap = new HashMap<>();
    /**
     * These default to personal wording; setData swaps them to unit wording when memberType is
     * "21", and validateData shows them when a check fails.
     */
    private String jsTip = "请输入个人介绍", enNameTip = "请输入英文姓名", enJsTip = "请输入个人英文介绍", fczTip = "请添加个人风采照";
    /**
     * Stays true until the first load finishes, so onResume does not read the bean's products
     * while the bean is still null.
     */
    private boolean isFirst = true; // 第一次进来默认不刷新
    /**
     * Sent as "psids" inside the deleteids JSON by subData whenever it is non-empty.
     */
    public static String zdyremoveLists = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_my_member_style;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registered under this key; onDestroy removes the same key.
        MyActivityManager.getInstance().addActivity("MyMemberStyleActivity", this);

        // Handed to the base class's recycler list; the logo adapter is later reached through
        // adapterMap under key 100.
        recyclerViewList.add(recyclerView1);

        initData();

        super.initViews(savedInstanceState);
    }

    @Override
    protected boolean isMultipleInput() {
        return true;
    }

    private void initData() {
        initTitleView("会员风采");

        name = getIntent().getStringExtra("username");
        memberType = getIntent().getStringExtra("membertype");
        memberId = getIntent().getStringExtra("memberid");

        // maxSelect 1 allows one logo picture in edit mode; lookOrModify lowers it to -1 in
        // read-only mode.
        initType = 1;
        maxSelect = 1;

        // Must run before loadData, because setData ends in lookOrModify, which calls
        // opusAdapter.refresh.
        initOpusData();

        dataMap.put(100, logoList);

        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the works grid from the bean's product list each time the screen returns to the
        // foreground, once the first load has set isFirst to false.
        if (!isFirst)
            opusAdapter.refresh(mMemberPersonalStyleBean.getProducts());
    }

    @Override
    protected void bindEvent() {
        // Shows or hides the English section and writes "1" or "0" into the bean's isshowEn, which
        // validateData and subData read. lookOrModify's setChecked calls also trigger this
        // listener.
        hyRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rbYes.getId() == checkedId) {
                    addMemberStyleEnglishLayout.setVisibility(View.VISIBLE);
                    if (mMemberPersonalStyleBean != null)
                        mMemberPersonalStyleBean.setIsshowEn("1");
                } else {
                    addMemberStyleEnglishLayout.setVisibility(View.GONE);
                    if (mMemberPersonalStyleBean != null)
                        mMemberPersonalStyleBean.setIsshowEn("0");
                }
            }
        });
    }

    /**
     * Posts an empty psid and expects "applyinfo" and "specialtys" in the reply; the specialty
     * list is later passed to the works screens.
     */
    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("psid", "");
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.showMemberStyleApply(), map, mContext)
                .execute(new MyStrCallback(this) {
                    @Override
                    public void parseJsonData(String result) {
                        try {
                            JSONObject object = new JSONObject(result);
                            // JSONObject.getString throws JSONException when a key is missing, so
                            // a reply without either key lands in the catch, which shows a toast
                            // and closes the screen.
                            mMemberPersonalStyleBean = JSON.parseObject(object.getString("applyinfo"), MemberPersonalStyleBean.class);
                            specialtyBeanList = JSON.parseArray(object.getString("specialtys"), SpecialtyBean.class);
                            setData();
                            // Cleared only after setData has created the bean, so that onResume's
                            // refresh has a product list to read.
                            isFirst = false;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToast("数据加载失败");
                            finish();
                        }
                    }
                });
    }

    private void setData() {
        // If parsing produced no bean, an empty one is used so that the getters below do not fail
        // on null.
        if (mMemberPersonalStyleBean == null)
            mMemberPersonalStyleBean = new MemberPersonalStyleBean();

        if (TextUtils.isEmpty(memberType))
            memberType = mMemberPersonalStyleBean.getMembertype();

        if (TextUtils.isEmpty(memberId))
            memberId = mMemberPersonalStyleBean.getMemberid();

        // An empty intent name falls back by type. For example, memberType "21" takes companyname,
        // and any other type takes membername.
        if (TextUtils.isEmpty(name)) {
            if ("21".equals(memberType)) {
                name = mMemberPersonalStyleBean.getCompanyname();
            } else {
                name = mMemberPersonalStyleBean.getMembername();
            }
        }

        xmTv.setText(name);

        // Type "21" relabels the form for a unit: name, introduction, English fields and logo
        // hints, plus the validation tips.
        if ("21".equals(memberType)) {
            xmLeftTv.setText("单位名称");
            jsLeftTv.setText("单位介绍");
            ywxmLeftTv.setText("英文单位名称");
            ywjsLeftTv.setText("英文单位介绍");
            picTip.setText("单位logo图");
            fblTip.setText("建议分辨率为340*110，图片大小2兆以下");
            jsTip = "请输入单位介绍";
            enNameTip = "请输入英文单位名称";
            enJsTip = "请输入英文单位介绍";
            fczTip = "请添加单位logo图";
        }

        // Snapshot of the server value; cancelling an edit in onClick writes it back into the
        // bean.
        isEng = mMemberPersonalStyleBean.getIsshowEn();

        // An empty status or "1" gives edit mode. Any other status gives read-only mode with the
        // state row shown; for example, "3" sets isLook true and then shows the reject row below.
        if (!TextUtils.isEmpty(mMemberPersonalStyleBean.getAuditstatus()) && !"1".equals(mMemberPersonalStyleBean.getAuditstatus())) {
            isLook = true;
            stateLayout.setVisibility(View.VISIBLE);
        } else {
            isLook = false;
        }

        // "3" is the only status that reveals the modify button and the reject reason, so a
        // rejected application is the only one that can be switched to edit mode.
        if ("2".equals(mMemberPersonalStyleBean.getAuditstatus())) {
            stateImg.setImageResource(R.drawable.dsh_gray);
            stateTv.setText("审核中...");
        } else if ("3".equals(mMemberPersonalStyleBean.getAuditstatus())) {
            bhLayout.setVisibility(View.VISIBLE);
            modifyBtn.setVisibility(View.VISIBLE);
            stateImg.setImageResource(R.drawable.wtg_red);
            stateTv.setText("被驳回");
            stateTv.setTextColor(getResources().getColor(R.color.red));
            bhTv.setText(mMemberPersonalStyleBean.getRejectreason());
        } else if ("4".equals(mMemberPersonalStyleBean.getAuditstatus())) {
            stateImg.setImageResource(R.drawable.bmcg_gray);
            stateTv.setText("申请成功");
        }

        // Adds the server logo path, if any, to the list registered under code 100.
        initPicList(mMemberPersonalStyleBean.getPublicizePath(), logoList, 100);

        lookOrModify();
    }

    /**
     * Swaps between plain TextViews (read-only) and editors plus the radio, add and submit buttons
     * (edit). It finishes by pushing maxSelect to the logo adapter and rebinding the works grid so
     * its delete buttons follow isLook.
     */
    private void lookOrModify() {
        if (isLook) {
            maxSelect = -1;
            ywxmEt.setEnabled(false);
            isEnTv.setVisibility(View.VISIBLE);
            grjsTv.setVisibility(View.VISIBLE);
            grywjsTv.setVisibility(View.VISIBLE);
            hyRg.setVisibility(View.GONE);
            tjzpBtn.setVisibility(View.GONE);
            subBtn.setVisibility(View.GONE);
            grjsMlet.setVisibility(View.GONE);
            grywjsMlet.setVisibility(View.GONE);
            grjsTv.setText(mMemberPersonalStyleBean.getIntroduction());
        } else {
            isEnTv.setVisibility(View.GONE);
            grjsTv.setVisibility(View.GONE);
            grywjsTv.setVisibility(View.GONE);
            ywxmEt.setEnabled(true);
            hyRg.setVisibility(View.VISIBLE);
            tjzpBtn.setVisibility(View.VISIBLE);
            subBtn.setVisibility(View.VISIBLE);
            grjsMlet.setVisibility(View.VISIBLE);
            grywjsMlet.setVisibility(View.VISIBLE);
            grjsMlet.setContentText(mMemberPersonalStyleBean.getIntroduction());
            maxSelect = 1;
        }

        // The English values are filled only when isshowEn is "1"; otherwise the English section
        // stays hidden and "否" is shown.
        if ("1".equals(mMemberPersonalStyleBean.getIsshowEn())) {
            isEnTv.setText("是");
            setTextString(grywjsTv, mMemberPersonalStyleBean.getIntroductionEn());
            addMemberStyleEnglishLayout.setVisibility(View.VISIBLE);
            rbYes.setChecked(true);
            setEtText(ywxmEt, mMemberPersonalStyleBean.getNameEn());
            grywjsMlet.setContentText(mMemberPersonalStyleBean.getIntroductionEn());
        } else {
            addMemberStyleEnglishLayout.setVisibility(View.GONE);
            isEnTv.setText("否");
            rbNo.setChecked(true);
        }

        // Applies the selection limit to the logo adapter: -1 in read-only mode, 1 in edit mode.
        adapterMap.get(100).setSelectMax(maxSelect);
        adapterMap.get(100).notifyDataSetChanged();

        opusAdapter.refresh(mMemberPersonalStyleBean.getProducts());
    }

    private void initPicList(String resultList, List<LocalMedia> list, int requestCode) {
        // Skipped for an empty path, so a new application starts with no logo. The URL is the file
        // base address plus the path, tagged with the style id.
        if (!TextUtils.isEmpty(resultList)) {
            list.add(new AnnexLocalMedia(HttpUrlConfig.ADDRESS_FILE + resultList, 0, 1, null, mMemberPersonalStyleBean.getPersonalStyleId()));
            dataMap.put(requestCode, list);
            adapterMap.get(requestCode).notifyDataSetChanged();
        }
    }

    private void initOpusData() {
        // A grid of 3 columns; the returned width sizes each cell, and the image is kept square at
        // that width minus 5dp.
        final int mWidth = UIUtil.initGridRecyclerView(worksRecyclerView, 3, ScreenUtil.dip2px(5), ScreenUtil.dip2px(35));
        opusAdapter = new BaseRecyclerAdapter<StyleProductBean>() {

            @Override
            public void bindData(final RecyclerViewHolder holder, int position, StyleProductBean item) {
                holder.findViewById(R.id.rootLayout).setLayoutParams(new RelativeLayout.LayoutParams(mWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                ImageView imageView = (ImageView) holder.findViewById(R.id.zuoPinImg);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.width = mWidth - ScreenUtil.dip2px(5);
                params.height = mWidth - ScreenUtil.dip2px(5);
                imageView.setLayoutParams(params);
                // A product picked on this device has a local path and loads from disk; otherwise
                // the server image loads through the file base address.
                if (TextUtils.isEmpty(item.getNativeProductImgPath())) {
                    GlideUtil.loadImg(mContext, HttpUrlConfig.ADDRESS_FILE + item.getProductImg(), imageView);
                } else {
                    GlideUtil.loadImg(mContext, item.getNativeProductImgPath(), imageView);
                }
                // Delete buttons appear only in edit mode.
                if (isLook) {
                    holder.visible(R.id.ll_delete, View.GONE);
                } else {
                    holder.visible(R.id.ll_delete, View.VISIBLE);
                }
                holder.text(R.id.zuoPinName, item.getTitle());
                holder.viewClick(R.id.ll_delete, new SmartViewHolder.OnViewItemClickListener() {
                    @Override
                    public void onViewItemClick(View view, int pos) {
                        // A position of -1 means the holder is no longer bound, so the click is
                        // ignored. Otherwise the item at pos is removed, and the following items
                        // are re-notified so their positions stay current.
                        if (holder.getAdapterPosition() != -1) {
                            mData.remove(pos);
                            mMemberPersonalStyleBean.getProducts().remove(pos);
                            opusAdapter.notifyItemRemoved(pos);
                            opusAdapter.notifyItemRangeChanged(pos, mMemberPersonalStyleBean.getProducts().size());
                        }
                    }
                }, position);
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_exhibit_grid;
            }

        };
        worksRecyclerView.setAdapter(opusAdapter);
        // Opens the view screen in read-only mode and the edit screen otherwise, passing the
        // tapped position and the specialty list.
        opusAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putSerializable("bean", (Serializable) specialtyBeanList);
                if (isLook)
                    goNewActivity(LookMemberOpusActivity.class, bundle);
                else
                    goNewActivity(AddMemberOpusActivity.class, bundle);
            }
        });
    }

    @OnClick({R.id.modifyBtn, R.id.subBtn, R.id.tjzpBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.modifyBtn: // 修改
                // Entering edit mode labels the button "取消". Cancelling restores isshowEn from the
                // isEng snapshot before redrawing, which drops any radio change made during the
                // edit.
                if (isLook) {
                    isLook = false;
                    lookOrModify();
                    modifyBtn.setText("取消");
                } else {
                    isLook = true;
                    mMemberPersonalStyleBean.setIsshowEn(isEng);
                    lookOrModify();
                    modifyBtn.setText("修改");
                }
                break;
            case R.id.tjzpBtn:
                // At most 3 products are allowed; at 3 a toast is shown instead of opening the add
                // screen.
                if (mMemberPersonalStyleBean.getProducts().size() < 3) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", (Serializable) specialtyBeanList);
                    goNewActivity(AddMemberOpusActivity.class, bundle);
                } else {
                    showToast("最多可添加3件产品");
                }
                break;
            case R.id.subBtn:       // 提交
                validateData();
                break;
        }
    }

    /**
     * 验证数据
     */
    private void validateData() {
        // Checks run in order and stop at the first failure: introduction, then English name and
        // English introduction only when isshowEn is "1", then the logo count after applyinfo is
        // filled.
        if (TextUtils.isEmpty(grjsMlet.getContentText().trim())) {
            showToast(jsTip);
            return;
        }

        if (mMemberPersonalStyleBean.getIsshowEn().equals("1")) {
            if (TextUtils.isEmpty(ywxmEt.getText().toString().trim())) {
                showToast(enNameTip);
                return;
            }

            if (TextUtils.isEmpty(grywjsMlet.getContentText().trim())) {
                showToast(enJsTip);
                return;
            }
        }
        // Fills the shared applyinfo map; every key is overwritten on each attempt, so values from
        // an earlier failed submit do not linger.
        applyinfo.put("personalStyleId", mMemberPersonalStyleBean.getPersonalStyleId());
        applyinfo.put("membertype", memberType);
        applyinfo.put("memberid", memberId);
        applyinfo.put("name", xmTv.getText().toString());
        applyinfo.put("nameEn", ywxmEt.getText().toString());
        applyinfo.put("introduction", grjsMlet.getContentText());
        applyinfo.put("introductionEn", grywjsMlet.getContentText());
        applyinfo.put("isshowEn", mMemberPersonalStyleBean.getIsshowEn());

        List<File> file = TransformationUtil.localMediaLislToFileList(dataMap.get(100));

        // At least one logo picture is required before anything is sent.
        if (dataMap.get(100).size() < 1) {
            showToast(fczTip);
            return;
        }
        subData(file);
    }

    /**
     * ArrayMap field that subData serialises to JSON as the "applyinfo" parameter.
     */
    private Map<String, String> applyinfo = new ArrayMap<>();

    private void subData(List<File> xcList) {
        Map<String, Object> map = new ArrayMap<>();
        // zdyremoveLists is static and emptied in onDestroy, so "psids" is left out when nothing
        // was removed.
        if (!TextUtils.isEmpty(zdyremoveLists)) {
            map.put("psids", zdyremoveLists);
        }

        // Comma-joins the ids of products flagged isRemovePic. For example, flagged ids 7 and 9
        // give "7,9"; with none flagged it stays null and "proids" is left out.
        String proids = null;
        for (int i = 0; i < mMemberPersonalStyleBean.getProducts().size(); i++) {
            if (mMemberPersonalStyleBean.getProducts().get(i).isRemovePic()) {
                if (TextUtils.isEmpty(proids)) {
                    proids = mMemberPersonalStyleBean.getProducts().get(i).getPersonalProductId();
                } else {
                    proids += "," + mMemberPersonalStyleBean.getProducts().get(i).getPersonalProductId();
                }
            }
        }

        if (!TextUtils.isEmpty(proids)) {
            map.put("proids", proids);
        }

        Map<String, String> parms = new ArrayMap<>();
        // The style id is sent as its own parameter only for a rejected ("3") application being
        // resubmitted.
        if ("3".equals(mMemberPersonalStyleBean.getAuditstatus()))
            parms.put("personalStyleId", mMemberPersonalStyleBean.getPersonalStyleId());
        // deleteids carries psids and proids; productslist is the whole product list, including
        // entries flagged for removal.
        parms.put("deleteids", JSON.toJSONString(map));
        parms.put("applyinfo", JSON.toJSONString(applyinfo));
        parms.put("productslist", JSON.toJSONString(mMemberPersonalStyleBean.getProducts()));

        PostRequest request = HttpUrlConfig.getCommPostRequest(HttpUrlConfig.saveStyleApply(), parms, mContext);
        // The logo files go under "xctp" only when the list is non-empty.
        if (xcList.size() > 0)
            request.addFileParams("xctp", xcList);


        // Each product with a local image is sent as "zptp" plus its list index, so the file lines
        // up with productslist. For example, the third product with a local picture gives "zptp2".
        for (int i = 0; i < mMemberPersonalStyleBean.getProducts().size(); i++) {
            StyleProductBean data = mMemberPersonalStyleBean.getProducts().get(i);
            if (!TextUtils.isEmpty(data.getNativeProductImgPath())) {
                request.params("zptp" + i, new File(data.getNativeProductImgPath()));
            }
        }
        // On success the screen shows a toast and closes; onStart makes the progress dialog
        // non-cancellable while the upload runs.
        request.execute(new MyStrCallback(this, getString(R.string.tjsjz_qnxdd)) {
            @Override
            public void parseJsonData(String result) {
                MyToast.showSuccess("提交成功");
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
        // Resets both statics so the next launch starts with no bean and no removal ids, then
        // unregisters the key added in initViews.
        mMemberPersonalStyleBean = null;
        zdyremoveLists = "";
        MyActivityManager.getInstance().removeActivity("MyMemberStyleActivity");
    }
}
