/*
 * Shows one submission form for either an album (type paint) or a periodical (any other type),
 * fills it from the server and sends it back as a draft or a final submission. initViews reads the
 * intent, picks which half of the form is visible, sets up picture selection and then calls
 * getData. The response goes through setView into the fields and into the base class's picture
 * list under key 100. The title bar buttons call commit with save or submit. Only submit runs
 * validation, and both post the fields plus newly picked local pictures, mark the list screens for
 * reload and close the activity. With from equal to 2 all inputs are locked.
 */
package com.galretra.technologyart.activity.Contribute;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.galretra.technologyart.Utils.TransformationUtil;
import com.galretra.technologyart.Utils.xui.AddressPickerUtil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.activity.member.JoinMemberSuccessActivity;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.base.CommRefreshFragment;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.AnnexBean;
import com.galretra.technologyart.bean.ContributeBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 投稿：type "paint"(画册) / "mgz"(期刊)；itemid 为征稿id（新投稿）或稿件id（from "1" 草稿、from "2" 查看已投稿件，只读）
 */
public class ContributeMsgCommitActivity extends BasePictureSelectActivity {
    @BindView(R.id.author_name_et)
    EditText authorNameEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.youxiang_et)
    EditText youxiangEt;
    @BindView(R.id.author_shenfen_et)
    EditText authorShenfenEt;
    /**
     * Each multi-line editor has a TextView twin; setMulti fills both, and setReadOnly hides the
     * editor and shows the twin.
     */
    @BindView(R.id.author_msg_et)
    MultiLineEditText authorMsgEt;
    @BindView(R.id.author_msg_tv)
    TextView authorMsgTv;
    @BindView(R.id.works_title_et)
    EditText worksTitleEt;
    @BindView(R.id.works_msg_et)
    MultiLineEditText worksMsgEt;
    @BindView(R.id.works_msg_tv)
    TextView worksMsgTv;
    @BindView(R.id.postcode)
    EditText postcode;
    @BindView(R.id.shengshiqu)
    TextView shengshiqu;
    @BindView(R.id.tishi1)
    TextView tishi1;
    @BindView(R.id.detailedaddress)
    EditText detailedaddress;
    /**
     * Shows the call title, which setView wraps in 《》 for albums or 【】 for periodicals.
     */
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.article_msg_et)
    MultiLineEditText articleMsgEt;
    @BindView(R.id.article_msg_tv)
    TextView articleMsgTv;
    @BindView(R.id.article_detail_et)
    MultiLineEditText articleDetailEt;
    @BindView(R.id.article_detail_tv)
    TextView articleDetailTv;
    @BindView(R.id.article_title_et)
    EditText articleTitleEt;
    @BindView(R.id.titlebar_right)
    TextView titlebarRight;
    @BindView(R.id.titlebar_right2)
    TextView titlebarRight2;
    @BindView(R.id.paint_head_layout)
    LinearLayout paintHeadLayout;
    @BindView(R.id.lianxi_name_et)
    EditText lianxiNameEt;
    @BindView(R.id.lianxi_phone_et)
    EditText lianxiPhoneEt;
    @BindView(R.id.lianxi_youxiang_et)
    EditText lianxiYouxiangEt;
    @BindView(R.id.mgz_head_layout)
    LinearLayout mgzHeadLayout;
    @BindView(R.id.godingyueLayout)
    LinearLayout godingyueLayout;
    @BindView(R.id.mgz_body_layout)
    LinearLayout mgzBodyLayout;
    @BindView(R.id.paint_body_layout)
    LinearLayout paintBodyLayout;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    /**
     * The attachment section is hidden in initViews and shown by initFileList only when the server
     * returns attachments.
     */
    @BindView(R.id.fujian_layout)
    LinearLayout fujian_layout;
    @BindView(R.id.listView)
    ListView listView;

    /**
     * type and from come straight from the intent; from is null for a new submission, and getData
     * and getCallId both depend on that.
     */
    private String type, from;
    /**
     * isPaint selects the album form; readOnly is true only when from is 2.
     */
    private boolean isPaint, readOnly;
    /**
     * Starts as an empty bean so getCallId and commit can read it without a server response;
     * getData replaces it only on a non-null parse.
     */
    private ContributeBean contributeBean = new ContributeBean();
    /**
     * Kept apart from the shengshiqu text because commit sends them as three fields; setView and
     * the address picker update them.
     */
    private String province = "", city = "", area = "";

    @Override
    public void initViews(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        from = getIntent().getStringExtra("from");
        // Any type other than paint, including null, falls to the periodical form.
        isPaint = "paint".equals(type);
        readOnly = "2".equals(from);
        initTitleView(readOnly ? "投稿详情" : (isPaint ? "画册投稿" : "期刊投稿"));
        paintHeadLayout.setVisibility(isPaint ? View.VISIBLE : View.GONE);
        paintBodyLayout.setVisibility(isPaint ? View.VISIBLE : View.GONE);
        mgzHeadLayout.setVisibility(isPaint ? View.GONE : View.VISIBLE);
        mgzBodyLayout.setVisibility(isPaint ? View.GONE : View.VISIBLE);
        fujian_layout.setVisibility(View.GONE);
        // -1 for read-only and 9 otherwise; maxSelect and recyclerViewList are both set before
        // super.initViews, so they are in place when the base setup runs.
        maxSelect = readOnly ? -1 : 9;
        recyclerViewList.add(recyclerView1);
        super.initViews(savedInstanceState);
        // Locking happens before getData, so the later response only fills in text and re-enables
        // nothing.
        if (readOnly) setReadOnly();
        getData();
    }

    /**
     * Disables the single-line inputs and the region picker, hides the subscription area and hint,
     * and swaps each multi-line editor for its TextView twin.
     */
    private void setReadOnly() {
        godingyueLayout.setVisibility(View.GONE);
        tishi1.setVisibility(View.GONE);
        for (EditText et : new EditText[]{authorNameEt, phoneEt, youxiangEt, authorShenfenEt, worksTitleEt, postcode,
                detailedaddress, articleTitleEt, lianxiNameEt, lianxiPhoneEt, lianxiYouxiangEt}) {
            et.setEnabled(false);
        }
        shengshiqu.setEnabled(false);
        for (MultiLineEditText et : new MultiLineEditText[]{authorMsgEt, worksMsgEt, articleMsgEt, articleDetailEt}) {
            et.setVisibility(View.GONE);
        }
        authorMsgTv.setVisibility(View.VISIBLE);
        worksMsgTv.setVisibility(View.VISIBLE);
        articleMsgTv.setVisibility(View.VISIBLE);
        articleDetailTv.setVisibility(View.VISIBLE);
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        // itemid is a call id for a new submission and a manuscript id for drafts and submitted
        // items; from tells them apart and is sent as an empty string when absent.
        map.put("itemid", getIntent().getStringExtra("itemid"));
        map.put("type", type);
        map.put("from", from == null ? "" : from);
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.manuscriptinfo(), map, mContext).execute(new MyStrCallback(this, true) {
            @Override
            public void parseJsonData(String data) {
                // A parse failure is only logged, which leaves the form empty and contributeBean
                // at its initial empty bean.
                try {
                    ContributeBean bean = JSON.parseObject(data, ContributeBean.class);
                    if (bean != null) {
                        contributeBean = bean;
                        setView();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setView() {
        ContributeBean b = contributeBean;
        // Example: album title X shows as 《X》; an empty or null title leaves contentTv unchanged.
        String title = isPaint ? b.getPainttitle() : b.getCollectiontitle();
        if (!TextUtils.isEmpty(title)) contentTv.setText(isPaint ? "《" + title + "》" : "【" + title + "】");
        setEtText(authorNameEt, b.getAuthorname());
        setEtText(phoneEt, b.getAuthortel());
        setEtText(youxiangEt, b.getAuthoremail());
        setEtText(authorShenfenEt, b.getAuthordignity());
        setEtText(worksTitleEt, b.getWorksname());
        setEtText(articleTitleEt, b.getArticletitle());
        setEtText(lianxiNameEt, b.getLinkmanname());
        setEtText(lianxiPhoneEt, b.getLinkmanmobile());
        setEtText(lianxiYouxiangEt, b.getLinkmanemail());
        setEtText(detailedaddress, b.getDetailedaddress());
        // The server's "- -" postcode value is shown as an empty field.
        setEtText(postcode, "- -".equals(b.getPostcode()) ? "" : b.getPostcode());
        // Null parts become empty strings, so the joined region text never contains "null" and
        // commit sends empty values.
        province = b.getProvince() == null ? "" : b.getProvince();
        city = b.getCity() == null ? "" : b.getCity();
        area = b.getArea() == null ? "" : b.getArea();
        shengshiqu.setText(province + city + area);
        setMulti(authorMsgEt, authorMsgTv, b.getAuthorintroduce());
        setMulti(worksMsgEt, worksMsgTv, b.getWorksintroduce());
        setMulti(articleMsgEt, articleMsgTv, b.getArticleabstract());
        setMulti(articleDetailEt, articleDetailTv, b.getArticlecontent());
        // Server pictures go into the base list under key 100, the same key commit reads.
        if (b.getTgtp_list() != null) {
            dataMap.put(100, TransformationUtil.thumbAnnexListToAnnexLocalMediaList(b.getTgtp_list()));
            initPicNoPanding();
        }
        initFileList(b.getTgfj_list());
    }

    private void setMulti(MultiLineEditText et, TextView tv, String value) {
        // Null becomes an empty string, so both views always get a definite value.
        String s = TextUtils.isEmpty(value) ? "" : value;
        et.setContentText(s);
        tv.setText(s);
    }

    // 附件（web端上传），点击下载
    private void initFileList(List<AnnexBean> fileList) {
        // A null or empty list returns here and leaves the section hidden as initViews set it.
        if (fileList == null || fileList.isEmpty()) return;
        fujian_layout.setVisibility(View.VISIBLE);
        listView.setAdapter(new CommonListAdapter<AnnexBean>(mContext, fileList, R.layout.item_annex2) {
            @Override
            public void convert(ViewHolder holder, AnnexBean annexBean, int position) {
                holder.setText(R.id.fileName, annexBean.getFilename());
            }
        });
        // Each tap first requests both storage permissions. The download of ADDRESS_FILE plus the
        // tapped item's filepath runs only when all of them are granted; otherwise a toast is
        // shown.
        listView.setOnItemClickListener((parent, view, position, id) -> SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        OpenFiles.downLoadFile(HttpUrlConfig.ADDRESS_FILE + fileList.get(position).getFilepath(), ContributeMsgCommitActivity.this);
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        MyToast.showNormal("权限被拒绝");
                    }
                }));
    }

    @OnClick({R.id.shengshiqu, R.id.titlebar_right, R.id.titlebar_right2, R.id.competImg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shengshiqu:
                // Each tap registers a new selection listener. The chosen parts go to province,
                // city and area, which commit sends, while validation reads the shengshiqu text.
                AddressPickerUtil.initPickerView(this, shengshiqu);
                AddressPickerUtil.setOnSelectListener((p, c, a) -> {
                    province = p;
                    city = c;
                    area = a;
                });
                break;
            case R.id.titlebar_right:
                commit("save");
                break;
            case R.id.titlebar_right2:
                commit("submit");
                break;
            // Uses getCallId rather than the intent's itemid, because for drafts that itemid is a
            // manuscript id.
            case R.id.competImg://征稿详情
                Bundle bundle = new Bundle();
                bundle.putString("itemid", getCallId());
                bundle.putString("type", type);
                goNewActivity(ContributeDetailActivity.class, bundle);
                break;
        }
    }

    // 征稿id：接口返回优先，新投稿时即传入的itemid
    private String getCallId() {
        // Example: a draft (from 1) with an empty paintid returns that empty id. Only a new
        // submission, with from null, falls back to the intent's itemid.
        String id = isPaint ? contributeBean.getPaintid() : contributeBean.getCollectionid();
        if (TextUtils.isEmpty(id) && from == null) id = getIntent().getStringExtra("itemid");
        return id;
    }

    /**
     * Returns its condition unchanged and shows msg when it is true. A chain of calls joined by ||
     * therefore stops at the first failing field and shows only that field's message.
     */
    private boolean check(boolean empty, String msg) {
        if (empty) showToast(msg);
        return empty;
    }

    private void commit(String mode) {
        // Holds both server pictures and newly picked ones.
        List<LocalMedia> list = dataMap.get(100);
        // Only submit is validated; save stores whatever is in the form, even when fields are
        // empty.
        if ("submit".equals(mode)) {
            if (isPaint) {
                // Album rules: the phone must pass the mobile or the landline check, at least one
                // picture is needed, and the postcode must be exactly 6 characters after trimming.
                // For example, " 100000 " passes and "10000" fails.
                if (check(StringUtils.isEmptyTrim(authorNameEt.getText().toString()), "请输入作者姓名")
                        || check(!CommUtil.isCellphone(phoneEt.getText().toString()) && !CommUtil.isFixPhone(phoneEt.getText().toString()), "请输入正确的联系电话")
                        || check(StringUtils.isEmptyTrim(authorMsgEt.getContentText()), "请输入作者简介")
                        || check(StringUtils.isEmptyTrim(worksTitleEt.getText().toString()), "请输入作品名称")
                        || check(StringUtils.isEmptyTrim(worksMsgEt.getContentText()), "请输入作品简介")
                        || check(list.isEmpty(), "请上传作品图片")
                        || check(TextUtils.isEmpty(shengshiqu.getText()), "请输入省/市/区")
                        || check(StringUtils.isEmptyTrim(detailedaddress.getText().toString()), "请输入详细地址")
                        || check(postcode.getText().toString().trim().length() != 6, "请输入正确邮编")) {
                    return;
                }
            } else if (check(StringUtils.isEmptyTrim(articleTitleEt.getText().toString()), "请输入文章标题")
                    || check(StringUtils.isEmptyTrim(articleMsgEt.getContentText()), "请输入文章摘要")
                    || check(StringUtils.isEmptyTrim(articleDetailEt.getContentText()), "请输入文章内容")
                    || check(StringUtils.isEmptyTrim(lianxiNameEt.getText().toString()), "请输入联系人姓名")
                    || check(!CommUtil.isCellphone(lianxiPhoneEt.getText().toString()) && !CommUtil.isFixPhone(lianxiPhoneEt.getText().toString()), "请输入正确的联系人电话")) {
                return;
            }
        }
        // files is rebuilt on every commit, so pictures from an earlier attempt are not sent
        // again.
        files.clear();
        for (LocalMedia media : list) {
            // 网络图片已在服务器上，只上传本地图片
            if (!media.getPath().startsWith("http")) files.add(new File(media.getPath()));
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", mode);
        if (isPaint) {
            // Sends the call id from getCallId next to the loaded bean's own record id, or an
            // empty string when the bean has none.
            map.put("paintid", getCallId());
            map.put("specialmanuscriptid", TextUtils.isEmpty(contributeBean.getSpecialmanuscriptid()) ? "" : contributeBean.getSpecialmanuscriptid());
            map.put("authorname", authorNameEt.getText().toString());
            map.put("authortel", phoneEt.getText().toString());
            map.put("authoremail", youxiangEt.getText().toString());
            map.put("authordignity", authorShenfenEt.getText().toString());
            map.put("authorintroduce", authorMsgEt.getContentText());
            map.put("worksname", worksTitleEt.getText().toString());
            map.put("worksintroduce", worksMsgEt.getContentText());
            // Region parts come from the fields, not from the shengshiqu text.
            map.put("province", province);
            map.put("city", city);
            map.put("area", area);
            map.put("detailedaddress", detailedaddress.getText().toString());
            map.put("postcode", postcode.getText().toString());
        } else {
            map.put("collectionid", getCallId());
            map.put("manuscriptid", TextUtils.isEmpty(contributeBean.getManuscriptid()) ? "" : contributeBean.getManuscriptid());
            map.put("articletitle", articleTitleEt.getText().toString());
            map.put("articleabstract", articleMsgEt.getContentText());
            map.put("articlecontent", articleDetailEt.getContentText());
            map.put("linkmanname", lianxiNameEt.getText().toString());
            map.put("linkmanmobile", lianxiPhoneEt.getText().toString());
            map.put("linkmanemail", lianxiYouxiangEt.getText().toString());
        }
        // 1 only when at least one local picture is being uploaded.
        map.put("hasfile", files.size() > 0 ? "1" : "0");
        // removeLists comes from the base class; null is sent as an empty string.
        map.put("deleteids", removeLists == null ? "" : removeLists);
        // Albums and periodicals post to different endpoints; local pictures are compressed by
        // CommUtil.fileCompress and attached under ds_tgtp.
        HttpUrlConfig.getCommPostRequest(isPaint ? HttpUrlConfig.paint_manuscriptapply() : HttpUrlConfig.mgz_manuscriptapply(), map, mContext)
                .addFileParams("ds_tgtp", CommUtil.fileCompress(mContext, files))
                .execute(new MyStrCallback(this, true) {
                    @Override
                    public void parseJsonData(String data) {
                        // 草稿箱与我的投稿列表回来时刷新
                        CommRefreshListActivity.isLoad = true;
                        CommRefreshFragment.isLoad = true;
                        // Both modes close this screen after success; submit first opens the
                        // shared success page with its own texts.
                        if ("submit".equals(mode)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "投稿");
                            bundle.putString("tishi", "投稿成功");
                            bundle.putString("tishi2", "您已提交投稿信息，请等待审核结果");
                            goNewActivity(JoinMemberSuccessActivity.class, bundle);
                        } else {
                            showToast("已保存到草稿箱");
                        }
                        finish();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contribute_msg_commit;
    }
}
