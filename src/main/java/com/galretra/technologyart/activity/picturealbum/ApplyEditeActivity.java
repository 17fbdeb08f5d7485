/*
 * Screen for editing an album-inclusion application, which it then posts either as a draft
 * ("save") or as a submission ("submit"). initViews reads the intent extras ("bean", "type",
 * "layoutcostper" and the ids), fills the header from the passed bean and starts two requests: the
 * stored application record and an HTML explanatory text. The "type" extra decides which fields
 * stay editable. commit checks the fields only when submitting, collects the local image files,
 * builds one form from the passed bean, the fetched record and the current field values, and
 * uploads it. The response opens a success or payment screen, or closes a details screen, and then
 * this screen finishes.
 */
package com.galretra.technologyart.activity.picturealbum;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.request.base.Request;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.BigDecimalUtil;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.TransformationUtil;
import com.galretra.technologyart.Utils.xui.AddressPickerUtil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.member.JoinMemberSuccessActivity;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.bean.PictureAlbumBean;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.bean.UContentBean;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyEditeActivity extends BasePictureSelectActivity {

    @BindView(R.id.worklayoutnum)
    EditText worklayoutnum;
    @BindView(R.id.authorlayoutnum)
    EditText authorlayoutnum;
    @BindView(R.id.linkmantel)
    EditText linkmantel;
    @BindView(R.id.totallayoutnum)
    TextView totallayoutnum;
    @BindView(R.id.totalamount)
    TextView totalamount;
    @BindView(R.id.authorintroduce)
    MultiLineEditText authorintroduce;
    @BindView(R.id.worksintroduce)
    MultiLineEditText worksintroduce;
    @BindView(R.id.shengshiqu)
    TextView shengshiqu;
    @BindView(R.id.detailedaddress)
    TextView detailedaddress;
    @BindView(R.id.shouhuo)
    EditText shouhuo;
    @BindView(R.id.postcode)
    EditText postcode;
    @BindView(R.id.titlebar_right)
    TextView titlebarRight;
    @BindView(R.id.titlebar_right2)
    TextView titlebarRight2;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.productname)
    TextView productname;
    @BindView(R.id.awardtitle)
    TextView awardtitle;
    @BindView(R.id.authorname)
    TextView authorname;
    @BindView(R.id.makername)
    TextView makername;
    /**
     * Holds the fetched record once getData parses it. It starts non-null, and commit still checks
     * it for null because parseObject can return null.
     */
    PictureAlbumBean pictureAlbumBean = new PictureAlbumBean();
    /**
     * Replaced in initViews by the "bean" extra. It supplies the read-only header texts and, in
     * commit, the names and ids sent with the form.
     */
    PictureAlbumBean pictureAlbumBeanOld = new PictureAlbumBean();
    /**
     * Rebuilt on every commit and holds only images with local paths, which are the ones uploaded.
     */
    protected List<File> files = new ArrayList<>();
    /**
     * The address parts are seeded from the fetched record and replaced by the picker; commit
     * sends them as separate fields.
     */
    private String buyerAddressProvince;
    private String buyerAddressCity;
    private String buyerAddressArea;
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Last total computed by the layout-count watchers, equal to the layout count times the cost
     * per layout.
     */
    private double totalMoney = 0;


    @Override
    public void initViews(Bundle savedInstanceState) {
        // The picker limit, type and RecyclerView are given to the base class before
        // super.initViews runs. Images for this list live under key 100 of dataMap, which setView
        // fills and commit reads.
        maxSelect = 9;
        initTitleView("申请入编");
        initType = 2;
        recyclerViewList.add(recyclerView1);
        super.initViews(savedInstanceState);
        // The "bean" extra is required, because setViewOld reads from it without a null check.
        pictureAlbumBeanOld = (PictureAlbumBean) getIntent().getSerializableExtra("bean");
        setViewOld();
        // Both requests are asynchronous, so the fields fill in only after the responses arrive,
        // possibly after the mode below is applied.
        getData();
        getzhiyi();
        // Type "4" is view-only. Every input is disabled, maxSelect is -1 and both title-bar
        // buttons are hidden, so commit cannot be reached.
        if ("4".equals(getIntent().getStringExtra("type"))) {
            worklayoutnum.setEnabled(false);
            authorlayoutnum.setEnabled(false);
            authorintroduce.setEnabled(false);
            authorintroduce.getEditText().setEnabled(false);
            worksintroduce.getEditText().setEnabled(false);
            shouhuo.setEnabled(false);
            linkmantel.setEnabled(false);
            postcode.setEnabled(false);
            shengshiqu.setEnabled(false);
            detailedaddress.setEnabled(false);
            recyclerView1.setEnabled(false);
            maxSelect = -1;
            titlebarRight.setVisibility(View.GONE);
            titlebarRight2.setVisibility(View.GONE);
        } else if ("3".equals(getIntent().getStringExtra("type"))) {
            // Type "3" locks the two layout counts and hides only the save button, leaving submit
            // as the only action.
            worklayoutnum.setEnabled(false);
            authorlayoutnum.setEnabled(false);
            titlebarRight.setVisibility(View.GONE);
        } else {
            // For any other type, editing either count recomputes the totals. For example, work 2,
            // author 3 and layoutcostper "50" give a total layout count of 5 and an amount of
            // "￥250.0". An empty field counts as 0, and the text must be digits that
            // Integer.valueOf accepts.
            worklayoutnum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int work = 0;
                    int zuozhe = 0;
                    if (!TextUtils.isEmpty(worklayoutnum.getText().toString())) {
                        work = Integer.valueOf(worklayoutnum.getText().toString()).intValue();
                    }
                    if (!TextUtils.isEmpty(authorlayoutnum.getText().toString())) {
                        zuozhe = Integer.valueOf(authorlayoutnum.getText().toString()).intValue();
                    }
                    // The "layoutcostper" extra must be a numeric string; it is reparsed on every
                    // change.
                    double layoutcostper = Double.valueOf(getIntent().getStringExtra("layoutcostper"));
                    totalMoney = BigDecimalUtil.multiply(work + zuozhe, layoutcostper);
                    totalamount.setText("￥" + totalMoney);
                    totallayoutnum.setText(String.valueOf(work + zuozhe));
                }
            });
            // Same calculation as the work-count watcher, so a change in either field refreshes
            // both totals.
            authorlayoutnum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int work = 0;
                    int zuozhe = 0;
                    if (!TextUtils.isEmpty(worklayoutnum.getText().toString())) {
                        work = Integer.valueOf(worklayoutnum.getText().toString()).intValue();
                    }
                    if (!TextUtils.isEmpty(authorlayoutnum.getText().toString())) {
                        zuozhe = Integer.valueOf(authorlayoutnum.getText().toString()).intValue();
                    }
                    double layoutcostper = Double.valueOf(getIntent().getStringExtra("layoutcostper"));
                    totalMoney = BigDecimalUtil.multiply(work + zuozhe, layoutcostper);
                    totalamount.setText("￥" + totalMoney);
                    totallayoutnum.setText(String.valueOf(work + zuozhe));
                }
            });
        }
    }

    /**
     * Requests the content stored under "hcrbsm" and shows it as HTML. An empty response or empty
     * content leaves the text view unchanged.
     */
    private void getzhiyi() {
        HttpUrlConfig.getUContent(this, "hcrbsm").execute(new MyStrCallback(this, false) {
            @Override
            public void parseJsonData(String data) {
                if (!StringUtils.isEmpty(data)) {
                    UContentBean dataBean = JSON.parseObject(data, UContentBean.class);
                    if (dataBean != null && dataBean.getContent() != null) {
                        contentTv.setText(Html.fromHtml(dataBean.getContent()));
                    }
                }
            }
        });
    }

    /**
     * Fills the four header texts from the passed bean rather than from the fetched record.
     */
    private void setViewOld() {
        productname.setText(pictureAlbumBeanOld.getProductname());
        awardtitle.setText(pictureAlbumBeanOld.getAwardtitle());
        authorname.setText(pictureAlbumBeanOld.getAuthorname());
        makername.setText(pictureAlbumBeanOld.getMakername());
    }

    /**
     * Type "1" looks the record up by paint and product ids with type "noid"; every other type
     * looks it up by "biographyid". A parse failure is logged and leaves the form as it was.
     */
    private void getData() {
        String url = HttpUrlConfig.paint_getbiographyinfo();
        Map<String, String> map = new HashMap<>();
        if ("1".equals(getIntent().getStringExtra("type"))) {
            map.put("type", "noid");
            map.put("paintid", getIntent().getStringExtra("paintid"));
            map.put("productid", getIntent().getStringExtra("productid"));
        } else {
            map.put("biographyid", getIntent().getStringExtra("biographyid"));
        }
        HttpUrlConfig.getCommPostRequest(url, map, mContext).execute(new MyStrCallback(this, true) {
            @Override
            public void parseJsonData(String data) {
                try {
                    pictureAlbumBean = JSON.parseObject(data, PictureAlbumBean.class);
                    if (pictureAlbumBean != null) {
                        setView();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setView() {
        // The server sends "0" for counts and amounts that are not set. Those fields are left
        // untouched instead of showing 0.
        if (!"0".equals(pictureAlbumBean.getWorklayoutnum())) {
            // For editable types, setting the counts fires the watchers. The server's totals are
            // applied after the counts, so they overwrite the values the watchers computed.
            worklayoutnum.setText(pictureAlbumBean.getWorklayoutnum());
        }
        linkmantel.setText(pictureAlbumBean.getLinkmantel());
        if (!"0".equals(pictureAlbumBean.getAuthorlayoutnum())) {
            authorlayoutnum.setText(pictureAlbumBean.getAuthorlayoutnum());
        }
        if (!"0".equals(pictureAlbumBean.getTotallayoutnum())) {
            totallayoutnum.setText(pictureAlbumBean.getTotallayoutnum());
        }
        if (!"0".equals(pictureAlbumBean.getTotalamount())) {
            totalamount.setText(pictureAlbumBean.getTotalamount());
        }
        authorintroduce.setContentText(pictureAlbumBean.getAuthorintroduce());
        worksintroduce.setContentText(pictureAlbumBean.getWorksintroduce());
        detailedaddress.setText(pictureAlbumBean.getDetailedaddress());
        // The picker field shows province, city and area joined together, while the three parts
        // are also kept separately for commit.
        setTextStringEmpty(shengshiqu, pictureAlbumBean.getProvince() + pictureAlbumBean.getCity() + pictureAlbumBean.getArea());
        buyerAddressProvince = pictureAlbumBean.getProvince();
        buyerAddressCity = pictureAlbumBean.getCity();
        buyerAddressArea = pictureAlbumBean.getArea();
        postcode.setText(pictureAlbumBean.getPostcode());
        shouhuo.setText(pictureAlbumBean.getContactname());
        // Stored attachments become LocalMedia entries under key 100, the list that commit later
        // validates and uploads.
        List<LocalMedia> list = TransformationUtil.thumbAnnexListToAnnexLocalMediaList(pictureAlbumBean.getZptp_list());
        dataMap.put(100, list);
        initPicNoPanding();
    }

    /**
     * The first title-bar button saves a draft and the second submits; SingleClick throttles
     * repeated taps.
     */
    @SingleClick
    @OnClick({R.id.shengshiqu, R.id.titlebar_right, R.id.titlebar_right2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shengshiqu:
                selectCity(shengshiqu);
                break;
            case R.id.titlebar_right:
                commit("save");
                break;
            case R.id.titlebar_right2:
                commit("submit");
                break;
        }
    }

    /**
     * The picker writes the chosen address into the TextView, and the listener keeps the three
     * parts for the request.
     */
    private void selectCity(TextView shengshiqu) {
        AddressPickerUtil.initPickerView(this, shengshiqu);
        AddressPickerUtil.setOnSelectListener((province, city, area) -> {
            buyerAddressProvince = province;
            buyerAddressCity = city;
            buyerAddressArea = area;
        });
    }

    /**
     * Each check applies only when type is "submit", so a draft can be saved with any field blank.
     * The first failing check shows a toast and stops.
     */
    private void commit(String type) {
        if (StringUtils.isEmptyTrim(worklayoutnum.getText().toString()) && "submit".equals(type)) {
            showToast("请输入获奖作品版面数");
            return;
        }
        if (StringUtils.isEmptyTrim(authorlayoutnum.getText().toString()) && "submit".equals(type)) {
            showToast("请输入作者介绍版面数");
            return;
        }
        if (StringUtils.isEmptyTrim(authorintroduce.getContentText()) && "submit".equals(type)) {
            showToast("请输入作者简介");
            return;
        }
        if (StringUtils.isEmptyTrim(worksintroduce.getContentText()) && "submit".equals(type)) {
            showToast("请输入作品简介");
            return;
        }
        List<LocalMedia> list = dataMap.get(100);
        // At least one image is required for a submission, whether it is local or already on the
        // server.
        if (list.size() < 1 && "submit".equals(type)) {
            showToast("请上传作品图片");
            return;
        }
        if (StringUtils.isEmptyTrim(shouhuo.getText().toString()) && "submit".equals(type)) {
            showToast("请输入收货人姓名");
            return;
        }
        if (StringUtils.isEmptyTrim(linkmantel.getText().toString()) && "submit".equals(type)) {
            showToast("请输入联系方式");
            return;
        } else if (!CommUtil.isCellphone(linkmantel.getText().toString()) && !CommUtil.isFixPhone(linkmantel.getText().toString()) && "submit".equals(type)) {
            showToast("请输入正确的联系电话");
            return;
        }
        if (StringUtils.isEmptyTrim(postcode.getText().toString()) && "submit".equals(type)) {
            showToast("请输入邮编");
            return;
        } else if (postcode.getText().toString().length() < 6 && "submit".equals(type)) {
            showToast("请输入正确邮编");
            return;
        }
        if (TextUtils.isEmpty(shengshiqu.getText().toString()) && "submit".equals(type)) {
            showToast("请输入省/市/区");
            return;
        }
        if (StringUtils.isEmptyTrim(detailedaddress.getText().toString()) && "submit".equals(type)) {
            showToast("请输入请输入详细地址");
            return;
        }
        // Cleared so that a repeated commit does not upload the same files twice.
        files.clear();
        // With no scheduler given, this chain runs synchronously during subscribe, so files is
        // complete before the request below is built.
        Observable.fromIterable(list)
                .map(new Function<LocalMedia, File>() {
                    @Override
                    public File apply(LocalMedia localMedia) throws Exception {
                        File file = new File(localMedia.getPath());
                        return file;
                    }
                })
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        // Remote images are already on the server; only local files are uploaded
                        if (!file.getPath().startsWith("http")) {
                            files.add(file);
                        }
                    }
                });
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        // The id comes from the fetched record, so a commit made before getData returns sends the
        // id of the initial empty bean.
        if (pictureAlbumBean != null) {
            map.put("biographyapplyid", pictureAlbumBean.getBiographyapplyid());
        }
        // This value is replaced further down by the amount shown on screen, because later puts
        // win in a HashMap.
        map.put("totalamount", pictureAlbumBeanOld.getTotalamount());
        // Type "1" sends the extra personnel, paint, product and competition ids, taken from the
        // passed bean and the intent.
        if ("1".equals(getIntent().getStringExtra("type"))) {
            map.put("personnelid", pictureAlbumBeanOld.getPersonnelid());
            map.put("paintid", getIntent().getStringExtra("paintid"));
            map.put("productid", pictureAlbumBeanOld.getProductid());
            map.put("competid", getIntent().getStringExtra("competid"));
        }
        map.put("productname", pictureAlbumBeanOld.getProductname());
        map.put("authorname", pictureAlbumBeanOld.getAuthorname());
        map.put("makername", pictureAlbumBeanOld.getMakername());
        map.put("layoutcostper",getIntent().getStringExtra("layoutcostper"));
        map.put("linkmantel", linkmantel.getText().toString());
        map.put("worklayoutnum", worklayoutnum.getText().toString());
        map.put("authorlayoutnum", authorlayoutnum.getText().toString());
        map.put("totallayoutnum", totallayoutnum.getText().toString());
        // The "￥" prefix is stripped, so either the server total or a computed value such as
        // "250.0" is sent as a plain number.
        map.put("totalamount", totalamount.getText().toString().replace("￥", ""));
        map.put("authorintroduce", authorintroduce.getContentText().toString());
        map.put("worksintroduce", worksintroduce.getContentText().toString());
        map.put("province", buyerAddressProvince);
        map.put("city", buyerAddressCity);
        map.put("area", buyerAddressArea);
        // The ids of images the user removed come from removeLists in the base class.
        map.put("hasfile", "1");
        map.put("deleteids", removeLists);
        map.put("contactname", shouhuo.getText().toString());
        map.put("detailedaddress", detailedaddress.getText().toString());
        map.put("postcode", postcode.getText().toString());
        // Local images are compressed by CommUtil.fileCompress and attached under "ds_zptp".
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.paint_competapply(), map, mContext)
                .addFileParams("ds_zptp", CommUtil.fileCompress(mContext, files))
                .execute(new MyStrCallback(this, true) {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        ApplyEditeActivity.this.setNotCancelable();
                    }

                    @Override
                    public void parseJsonData(String data) {
                        try {
                            // A submission outside type "3" expects a PrepaymentBean. A totalfee
                            // of "0" opens the success screen; any other fee opens the payment
                            // screen with biztype "60", after totalfee is copied into totalamount.
                            // Both branches set AlbumMsgDetailsActivity.isLoad.
                            if ("submit".equals(type) && !"3".equals(getIntent().getStringExtra("type"))) {
                                Bundle bundle = new Bundle();
                                PrepaymentBean prepaymentBean = JSON.parseObject(data, PrepaymentBean.class);
                                if ("0".equals(prepaymentBean.getTotalfee())) {
                                    bundle.putString("title", "画册入编");
                                    bundle.putString("tishi", "恭喜您，入编成功！");
                                    bundle.putString("tishi2", "您已提交入编信息，请等待总协会审核结果");
                                    goNewActivity(JoinMemberSuccessActivity.class, bundle);
                                    AlbumMsgDetailsActivity.isLoad = true;
                                } else {
                                    prepaymentBean.setTotalamount(String.valueOf(prepaymentBean.getTotalfee()));
                                    bundle.putString("title", prepaymentBean.getSubject());
                                    bundle.putString("biztype", "60");
                                    bundle.putSerializable("bean", prepaymentBean);
                                    goNewActivity(CommPayActivity.class, bundle);
                                    AlbumMsgDetailsActivity.isLoad = true;
                                }
                            } else {
                                // A type "3" submission, and any save of that type, closes the
                                // AlbumApplyDetailsActivity if it is still open and not finishing.
                                if ("3".equals(getIntent().getStringExtra("type"))) {
                                    if (MyActivityManager.getInstance().getActivity("AlbumApplyDetailsActivity") != null && !MyActivityManager.getInstance().getActivity("AlbumApplyDetailsActivity").isFinishing()) {
                                        MyActivityManager.getInstance().getActivity("AlbumApplyDetailsActivity").finish();
                                    }
                                }
                            }
                            // Every response that parses without an exception sets the draft-list
                            // reload flag and closes this screen. An exception is only logged, and
                            // the screen stays open.
                            DraftListActivity.isLoad = true;
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edite_apply;
    }
}
