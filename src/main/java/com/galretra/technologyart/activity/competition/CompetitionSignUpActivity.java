/*
 * Lets the user sign works up for one competition, then submit them together with their media
 * files. The competition comes from the "bean" intent extra or, failing that, from a detail
 * request; setCompetitionData then fills the summary, loads the entry notice and, when an
 * exhibition is linked, asks for the user's exhibition status, which greys out or enables the add
 * and submit buttons. Works live in the public static competitionOpusBeans list, which the adapter
 * shows and which an EventBus string tells the screen to reload. Submitting runs beSureSub,
 * getWxts, subData and singUpSucess in that order, each step reached only when the one before
 * passes.
 */
package com.galretra.technologyart.activity.competition;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.DialogUtil;
import com.galretra.technologyart.Utils.MyLog;
import com.galretra.technologyart.Utils.TransformationUtil;
import com.galretra.technologyart.Utils.UIUtil;
import com.galretra.technologyart.activity.exhibition.ExhibitionDetailsActivity;
import com.galretra.technologyart.activity.member.JoinMemberSuccessActivity;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.base.BaseRecyclerAdapter;
import com.galretra.technologyart.base.RecyclerViewHolder;
import com.galretra.technologyart.bean.UContentBean;
import com.galretra.technologyart.bean.competition.CompetionExhibitionBean;
import com.galretra.technologyart.bean.competition.CompetitionBean;
import com.galretra.technologyart.bean.competition.MaterialObjectBean;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 竞赛报名
 */

public class CompetitionSignUpActivity extends BaseActivity {
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.maxTipTv)
    TextView maxTipTv;
    @BindView(R.id.hylxTv)
    TextView hylxTv;
    @BindView(R.id.jbrqTv)
    TextView jbrqTv;
    @BindView(R.id.bdrqTv)
    TextView bdrqTv;
    @BindView(R.id.jbddTv)
    TextView jbddTv;
    @BindView(R.id.jfjeTv)
    TextView jfjeTv;
    @BindView(R.id.ckbmBtn)
    ButtonView ckbmBtn;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.addBtn)
    ButtonView addBtn;
    @BindView(R.id.competitionOpusRv)
    RecyclerView competitionOpusRv;
    @BindView(R.id.bmxxTv)
    TextView bmxxTv;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.bmxzCb)
    CheckBox bmxzCb;
    @BindView(R.id.bmxuzTv)
    TextView bmxuzTv;
    @BindView(R.id.bmxzLayout)
    LinearLayout bmxzLayout;
    @BindView(R.id.exhibitionLayout)
    LinearLayout exhibitionLayout;
    @BindView(R.id.exhibitionContent)
    TextView exhibitionContent;
    @BindView(R.id.exhibitionBtn)
    ButtonView exhibitionBtn;

    /**
     * Set once in loadData, either from the intent or from the detail response. Every later method
     * reads it, and the setup chain runs only after it is set.
     */
    private CompetitionBean competitionBean;
    /**
     * The works entered so far, and the exact list that is rendered, serialized and counted on
     * submit. Being public static lets code outside this activity reach it; initOpus creates it
     * and onDestroy nulls it.
     */
    public static List<MaterialObjectBean> competitionOpusBeans;
    /**
     * Gets one booth number for each exhibition entry when the status is "1".
     */
    public static List<String> boothNumList;
    /**
     * oneStr, midStr and twoStr are the three pieces of the limit tip. setCompetitionData fills
     * them and joins them in that order.
     */
    String oneStr = "";
    String midStr = "";
    String twoStr = "";
    private BaseRecyclerAdapter<MaterialObjectBean> opusBeanAdapter;
    /**
     * Set only for signtype "1" or "2". For any other value it stays null, which keeps twoStr
     * empty.
     */
    private String maxTip;
    /**
     * True for signtype "2". It picks whether maxcompany or maxpersonal is passed to the work
     * screen as the limit.
     */
    private boolean isCompany;
    /**
     * Null until the exhibition query answers. Element 0 drives the status and the organ name on
     * each row, and the whole list goes to the work screen.
     */
    private List<CompetionExhibitionBean> competionExhibitionBeanList;
    /**
     * The per-signer limit, left at 0 when signtype is neither value. 9999 is treated as no limit,
     * so no tip part is built for it.
     */
    int opusNum;
    /**
     * Read from the intent. When true, the exhibition query is skipped, and subData requires each
     * work's booth number to equal the competition's location code.
     */
    private boolean isSpecialApply;
    private boolean ismodify;
    /**
     * Status of the first exhibition entry: "0" asks the user to sign up, "1" enables adding and
     * submitting, and "2" means expired.
     */
    private String status;
    /**
     * Plain-text entry notice shown by the notice dialog. It stays empty until
     * getCompetEntryNotice finds one.
     */
    private String csxz = "";

    @Override
    public void initViews(Bundle savedInstanceState) {
        // String events land in setGroupData. Registration is undone in onDestroy.
        EventBus.getDefault().register(this);
        initData();
    }

    private void initData() {
        // initOpus runs first so that the static lists and the adapter exist before any network
        // callback can touch them.
        initOpus();
        loadData();
        initTitleView("大赛报名");
    }

    private void setCompetitionData() {
        //报名须知
        getCompetEntryNotice();

        setTextString(titleTv, competitionBean.getCompettitle());

        String zgzs;
        // An empty compettype or "2" gives the specialty name plus "专业赛/". "1" or any other value
        // gives "综合赛/". For example, compettype "2" with specialty name X yields "X专业赛/".
        if (TextUtils.isEmpty(competitionBean.getCompettype())) {
            zgzs = competitionBean.getSpecialtytypename() + "专业赛/";
        } else {
            switch (competitionBean.getCompettype()) {
                case "1":
                    zgzs = "综合赛/";
                    break;
                case "2":
                    zgzs = competitionBean.getSpecialtytypename() + "专业赛/";
                    break;
                default:
                    zgzs = "综合赛/";
                    break;
            }
        }
        // competstyle "1" appends the xcczs string, and anything else appends swds.
        setTextString(hylxTv, "赛事类型：" + zgzs + ("1".equals(competitionBean.getCompetstyle()) ?
                getString(R.string.xcczs) : getString(R.string.swds)));
        // Dates are shown as sent, with the day count in brackets, e.g. start A, end B, 3 days
        // gives "举办日期：A至B（3天）".
        setTextString(jbrqTv, "举办日期：" + competitionBean.getStartdatetime() + "至" + competitionBean.getEnddatetime() + "（" + competitionBean.getDays() + "天）");
        setTextString(bdrqTv, "报名日期：" + competitionBean.getApplystarttime() + "至" + competitionBean.getApplyendtime());
        setTextString(jbddTv, "举办地点：" + competitionBean.getHostaddress());
        setTextString(jfjeTv, "缴费金额：" + ("1".equals(competitionBean.getNeedpay()) ? getString(R.string.shoufei) : getString(R.string.mianfei)));

        // Only a competition tied to an exhibition, opened as a normal sign-up, gets the status
        // check. Otherwise the buttons keep their layout state.
        if (!TextUtils.isEmpty(competitionBean.getExhibitionid()) && !isSpecialApply) {
            getExhibitionAbout();
        }

        // A non-empty isapply other than "0" marks an earlier application. The view button
        // appears, and subData sends that value as competobjapplyid.
        if (!TextUtils.isEmpty(competitionBean.getIsapply()) && !"0".equals(competitionBean.getIsapply())) {
            ckbmBtn.setVisibility(View.VISIBLE);
        }
        if ("1".equals(competitionBean.getSigntype())) {
            isCompany = false;
            maxTip = "作者只能报" + competitionBean.getMaxpersonal() + "件作品";
            opusNum = competitionBean.getMaxpersonal();
        } else if ("2".equals(competitionBean.getSigntype())) {
            isCompany = true;
            maxTip = "公司只能报" + competitionBean.getMaxcompany() + "件作品";
            opusNum = competitionBean.getMaxcompany();
        }
        // Worked example: maxworks 3 and a limit of 5 for a personal sign-up give "一个展位只能报名3件作品，
        // 同一作者只能报5件作品". The comma comes from midStr and the space from twoStr.
        if (9999 != competitionBean.getMaxworks()) {
            oneStr = "一个展位只能报名" + competitionBean.getMaxworks() + "件作品";
        }
        if (9999 != opusNum && maxTip != null) {
            twoStr = " 同一" + maxTip;
        }
        // The tip is hidden only when both parts are empty.
        if (TextUtils.isEmpty(oneStr) && TextUtils.isEmpty(twoStr)) {
            maxTipTv.setVisibility(View.GONE);
        }
        // The comma goes in only when both parts exist, so a single part shows without a stray
        // separator.
        if (!TextUtils.isEmpty(oneStr) && !TextUtils.isEmpty(twoStr)) {
            midStr = "，";
        }
        maxTipTv.setText(oneStr + midStr + twoStr);
    }

    private void loadData() {
        // Both extras are read before anything else, because setCompetitionData checks
        // isSpecialApply.
        isSpecialApply = getIntent().getBooleanExtra("isSpecialApply", false);
        competitionBean = (CompetitionBean) getIntent().getSerializableExtra("bean");
        if (competitionBean != null) {
            setCompetitionData();
        } else {
            // Without a passed bean, the detail is fetched by competid and competstyle. The setup
            // then runs inside the callback, so the screen stays blank until the response arrives.
            ArrayMap<String, String> map = new ArrayMap<>();
            map.put("competid", getIntent().getStringExtra("competid"));
            map.put("competstyle", getIntent().getStringExtra("competstyle"));
            HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getcCmpetdetail(), map, mContext).execute(new MyStrCallback(this) {
                @Override
                public void parseJsonData(String bean) {
                    competitionBean = JSON.parseObject(bean, CompetitionBean.class);
                    setCompetitionData();
                }
            });
        }

    }

    /**
     * Posts the exhibition and competition ids and parses the answer as an array. setData runs
     * only when parsing gives a non-null list. The "refreshCompetitionSignUpInfo" event calls this
     * again.
     */
    private void getExhibitionAbout() {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("exhibitionid", competitionBean.getExhibitionid());
        map.put("competid", competitionBean.getCompetid());
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.queryExhibitionByUserId(), map, mContext).execute(new MyStrCallback(this) {
            @Override
            public void parseJsonData(String bean) {
                competionExhibitionBeanList = JSON.parseArray(bean, CompetionExhibitionBean.class);
                if (competionExhibitionBeanList != null) {
                    setData();
                }
            }
        });
    }

    private void setData() {
        // An empty list leaves the user with no exhibition entry, so adding and submitting are
        // disabled.
        if (competionExhibitionBeanList.size() > 0) {
            CompetionExhibitionBean exhibitionBean = competionExhibitionBeanList.get(0);
            status = exhibitionBean.getStatus();
            // Shows the exhibition name with a sign-up prompt and its button, and keeps the form
            // disabled until the status changes.
            if ("0".equals(status)) {//去报名
                setTextString(exhibitionContent, exhibitionBean.getExhibitionname() + "，请点击报名。");
                exhibitionBtn.setVisibility(View.VISIBLE);
                exhibitionLayout.setVisibility(View.VISIBLE);
                CommUtil.justifyText(exhibitionContent);
                setInvalid();
            } else if ("1".equals(status)) {
                String boothnumber = "";
                // Every entry's booth number is appended to boothNumList. Entries after the first
                // still count.
                for (int i = 0; i < competionExhibitionBeanList.size(); i++) {
                    boothNumList.add(competionExhibitionBeanList.get(i).getBoothnumber());
                    if (i == 0) {
                        boothnumber = "\"" + competionExhibitionBeanList.get(i).getBoothnumber() + "\"";
                    } else {
                        boothnumber += ",\"" + competionExhibitionBeanList.get(i).getBoothnumber() + "\"";
                    }
                }
                exhibitionBtn.setVisibility(View.GONE);
                exhibitionLayout.setVisibility(View.GONE);
                setValid();
            } else if ("2".equals(status)) {//已过期
                setInvalid();
                exhibitionLayout.setVisibility(View.GONE);
                exhibitionBtn.setVisibility(View.GONE);
            }

        } else {
            setInvalid();
        }
    }

    /**
     * Greys out and disables the add and submit buttons. setValid enables them again.
     */
    private void setInvalid() {
        addBtn.setTextColor(getResources().getColor(R.color.add_btn_text_invalid));
        addBtn.setSolidColor(getResources().getColor(R.color.add_btn_invalid));
        addBtn.setSelectedSolidColor(getResources().getColor(R.color.add_btn_invalid));
        addBtn.setClickable(false);

        subBtn.setSolidColor(getResources().getColor(R.color.bottom_btn_invalid));
        subBtn.setSelectedSolidColor(getResources().getColor(R.color.bottom_btn_invalid));
        subBtn.setClickable(false);

        bmxxTv.setTextColor(getResources().getColor(R.color.gray_text));
    }

    /**
     * Undoes setInvalid once the exhibition check passes, for example after the user signed up
     * for the exhibition and "refreshCompetitionSignUpInfo" reran it.
     */
    private void setValid() {
        addBtn.setTextColor(getResources().getColor(R.color.white));
        addBtn.setSolidColor(getResources().getColor(R.color.main_red));
        addBtn.setSelectedSolidColor(getResources().getColor(R.color.main_red));
        addBtn.setClickable(true);

        subBtn.setSolidColor(getResources().getColor(R.color.main_red));
        subBtn.setSelectedSolidColor(getResources().getColor(R.color.main_red));
        subBtn.setClickable(true);

        bmxxTv.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Receives bare String events on the main thread and dispatches them by value. Other strings
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setGroupData(String methodName) {
        if ("CompetitionSignUpActivity".equals(methodName)) {
            // Reloads the rows from the static list, which may have been changed elsewhere.
            opusBeanAdapter.refresh(competitionOpusBeans);
            // Posting the scroll defers it past the current message, so the new rows are laid out
            // before the view scrolls to the bottom.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // 滚动到底部
                    scrollview.fullScroll(NestedScrollView.FOCUS_DOWN);
                }
            });
        } else if ("refreshCompetitionSignUpInfo".equals(methodName)) {
            getExhibitionAbout();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_competition_signup;
    }

    @SingleClick
    @OnClick({R.id.ckbmBtn, R.id.addBtn, R.id.subBtn, R.id.exhibitionBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ckbmBtn://查看报名
                seeApplyOpus();
                break;
            case R.id.addBtn:
                // -1 asks for a new entry, while a row tap passes that row's index.
                addOpus(-1);
                break;
            case R.id.subBtn://提交数据
                beSureSub();
                break;
            case R.id.exhibitionBtn:
                Bundle bundle = new Bundle();
                bundle.putString("exhibitionid", competitionBean.getExhibitionid());
                goNewActivity(ExhibitionDetailsActivity.class, bundle);
                break;
        }
    }

    private void seeApplyOpus() {
        Bundle bundle = new Bundle();
        bundle.putString("competid", competitionBean.getCompetid());
        bundle.putString("competstyle", competitionBean.getCompetstyle());
        bundle.putBoolean("isShow", false);
        goNewActivity(MyCompettionDetailsActivity.class, bundle);
    }

    /**
     * Hands the work screen everything it needs to check limits: the signer's limit chosen by
     * isCompany, the per-booth limit, and the exhibition entries.
     */
    private void addOpus(int position) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSpecialApply", isSpecialApply);
        bundle.putString("competid", competitionBean.getCompetid());
        if (isCompany) {
            bundle.putInt("maxapplynum", competitionBean.getMaxcompany());
        } else {
            bundle.putInt("maxapplynum", competitionBean.getMaxpersonal());
        }
        bundle.putInt("maxshownum", competitionBean.getMaxworks());
        bundle.putBoolean("iscompanysign", isCompany);
        bundle.putSerializable("bean", (Serializable) competionExhibitionBeanList);
        bundle.putInt("position", position);
        goNewActivity(CompetitionOpusSignUpActivity.class, bundle);
    }

    /**
     * 提交数据
     */
    private void subData() {
        // Stamps the exhibition id onto each work before serializing, so the JSON carries it. For
        // a special sign-up, any work whose booth number differs from the location code stops the
        // whole submit with a toast before any request is sent.
        for (MaterialObjectBean materialObjectBean : competitionOpusBeans) {
            materialObjectBean.setExhibitionid(competitionBean.getExhibitionid());
            if (isSpecialApply && !competitionBean.getLocationcode().equals(materialObjectBean.getBoothNumber())) {
                showToast(getString(R.string.hdsj));
                return;
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("competid", competitionBean.getCompetid());
        map.put("competstyle", competitionBean.getCompetstyle());
        // A value other than "0" is sent as competobjapplyid, tying this submit to the earlier
        // application.
        if (!"0".equals(competitionBean.getIsapply())) {
            map.put("competobjapplyid", competitionBean.getIsapply());
        }
        map.put("hasfile", "1");
        // Every work goes into one JSON field, and the files for each work are attached
        // separately.
        map.put("productobjjson", JSON.toJSONString(competitionOpusBeans));
        PostRequest commPostRequest = HttpUrlConfig.getCommPostRequest(HttpUrlConfig.competApply(), map, mContext);
        // Each work's media are compressed into files under the key "datazp" plus its item id, so
        // the key links files to their work. Works without media add no file part.
        for (MaterialObjectBean bean : competitionOpusBeans) {
            if (bean.getLocalMediaList() != null && bean.getLocalMediaList().size() > 0) {
                List<File> fileList = TransformationUtil.compressLocalMediaLislToFileList(mContext, bean.getLocalMediaList());
                commPostRequest.addFileParams("datazp" + bean.getItemid(), fileList);
            }
        }
        //提交作品数据
        commPostRequest.execute(new MyStrCallback(this, getString(R.string.tjsjz_qnxdd)) {
            @Override
            public void parseJsonData(String jsonData) {
                singUpSucess();
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                setNotCancelable();
            }
        });
    }

    /**
     * 报名成功
     */
    private void singUpSucess() {
        Intent intent = new Intent(mContext, JoinMemberSuccessActivity.class);
        intent.putExtra("title", competitionBean.getCompettitle());
        intent.putExtra("tishi", "恭喜您，提交成功！");
        intent.putExtra("tishi2", "您已成功报名" + competitionOpusBeans.size() + "件作品，我们将在大赛申报截止后统一审核,审核结果可以在“我的”-“我的赛事”中查看");
        startActivity(intent);

        CompetitionListActivity.isLoad = true;
        if (MyActivityManager.getInstance().getActivity("CompetitionDetailsActivity") != null) {
            CompetitionDetailsActivity detailsActivity = (CompetitionDetailsActivity) MyActivityManager.getInstance().getActivity("CompetitionDetailsActivity");
            detailsActivity.isLoad = true;
        }

        // Only when opened with update set does it post "MyCompettionDetailsActivity" so that
        // screen can refresh.
        boolean update = getIntent().getBooleanExtra("update", false);
        if (update) {
            EventBus.getDefault().post("MyCompettionDetailsActivity");
        }
        finish();
    }

    /**
     * 初始化上传作品
     */
    private void initOpus() {
        competitionOpusBeans = new ArrayList<>();
        boothNumList = new ArrayList<>();
        opusBeanAdapter = new BaseRecyclerAdapter<MaterialObjectBean>() {

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_add_competition_opus;
            }

            @Override
            public void bindData(RecyclerViewHolder holder, int position, MaterialObjectBean item) {
                // The organ name comes from the first exhibition entry when one is known, and from
                // the work itself otherwise.
                String exhibitionname = "";
                if (competionExhibitionBeanList != null && competionExhibitionBeanList.size() > 0) {
                    exhibitionname = "， " + competionExhibitionBeanList.get(0).getOrganname();
                } else {
                    exhibitionname = "， " + item.getOrganname();
                }
                // Three row formats: with no author, it shows company name and number; with an
                // author but no maker, it shows "集体"; otherwise it shows the maker name.
                if (TextUtils.isEmpty(item.getAuthorname())) {
                    holder.text(R.id.leftTv, item.getProductprename() + "-" + item.getProductname() + "， " +
                            item.getCompanyname() + "， " + item.getCompanyno() + exhibitionname);

                } else {
                    if (TextUtils.isEmpty(item.getMakername())) {
                        holder.text(R.id.leftTv, item.getProductprename() + "-" + item.getProductname() + "， " + item.getAuthorname() + "， " +
                                "集体， " +  item.getCompanyname()+exhibitionname);
                    } else {
                        holder.text(R.id.leftTv, item.getProductprename() + "-" + item.getProductname() + "， " + item.getAuthorname() + "， " +
                                item.getMakername() + "， " + item.getCompanyname()+exhibitionname);
                    }
                }
                holder.viewClick(R.id.ivDelete, new SmartViewHolder.OnViewItemClickListener() {
                    @Override
                    public void onViewItemClick(View view, int position) {
                        // -1 means the holder is no longer attached to a row, so a stale tap is
                        // ignored.
                        if (holder.getAdapterPosition() != -1) {
                            delSure(mData, position);
                        }
                    }
                },position);

            }
        };

        // Sets up the list's layout before the adapter is attached.
        UIUtil.initRecyclerView(competitionOpusRv, 2);
        competitionOpusRv.setAdapter(opusBeanAdapter);
        opusBeanAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                addOpus(position);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        competitionOpusBeans = null;
        boothNumList = null;
    }

    private void beSureSub() {
        // Checks run in order: at least one work, then the notice checkbox. The checkbox is
        // required only while the notice row is visible.
        if (competitionOpusBeans.size() == 0) {
            showToast("请先添加报名信息");
            return;
        }

        if (bmxzLayout.getVisibility() == View.VISIBLE && !bmxzCb.isChecked()) {
            showToast("请先阅读并勾选参赛须知");
            return;
        }

        getWxts();
    }

    private void getWxts() {
        // Fetches the confirmation text under the key "dszptjqrts". If the response is empty or
        // has no content, no dialog appears and subData is never reached.
        HttpUrlConfig.getUContent(this, "dszptjqrts").execute(new MyStrCallback(this, false) {
            @Override
            public void parseJsonData(String bean) {
                if (!TextUtils.isEmpty(bean)) {
                    UContentBean bean1 = JSON.parseObject(bean, UContentBean.class);
                    if (bean1 != null && bean1.getContent() != null) {
                        // The prompt shows the work count followed by the fetched text with its
                        // HTML markup parsed.
                        DialogUtil.showConfirmDialog(mContext, "温馨提示", "您已填报了"+competitionOpusBeans.size()+"件作品，请确认是否提交？" + Html.fromHtml(bean1.getContent()), "确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        subData();
                                    }
                                }, "取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                });
                    }
                }
            }
        });
    }

    @Override
    public void back(View view) {
        if (competitionOpusBeans != null) {
            if (competitionOpusBeans.size() > 0) {
                backSure();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (competitionOpusBeans != null) {
            if (competitionOpusBeans.size() > 0) {
                backSure();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    private void backSure() {
        DialogUtil.showConfirmDialog(this, "温馨提示", "数据还没提交，确定返回吗?", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
    }

    /**
     * On confirm, removes the entry at the same index from both mData and the static list.
     * notifyItemRangeChanged then rebinds the rows after it, so their delete listeners pick up
     * their new positions.
     */
    private void delSure(List<MaterialObjectBean> mData, int position) {
        DialogUtil.showConfirmDialog(this, "温馨提示", "数据还没提交，确定删除吗?", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mData.remove(position);
                competitionOpusBeans.remove(position);
                opusBeanAdapter.notifyItemRemoved(position);
                opusBeanAdapter.notifyItemRangeChanged(position,
                        competitionOpusBeans.size());
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
    }

    @OnClick(R.id.bmxuzTv)
    public void onClick() {
        DialogUtil.showConfirmDialog(this, "参赛须知", csxz, "确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                bmxzCb.setChecked(true);
                dialog.dismiss();
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                bmxzCb.setChecked(false);
                dialog.dismiss();
            }
        });
    }

    /**
     * GET request for the entry notice. Android's JSONObject.getString returns a JSON null as the
     * text "null", so that text counts as no notice. A missing key throws, is caught, and leaves
     * the row's visibility unchanged.
     */
    private void getCompetEntryNotice() {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("competid", competitionBean.getCompetid());
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.getCompetEntryNotice(), map, mContext).execute(new MyStrCallback(mContext,false) {
            @Override
            public void parseJsonData(String bean) {
                if (!TextUtils.isEmpty(bean)) {
                    try {
                        JSONObject object = new JSONObject(bean);
                        String entryNotice = object.getString("entryNotice");
                        if (!TextUtils.isEmpty(entryNotice) && !"null".equals(entryNotice)) {
                            bmxzLayout.setVisibility(View.VISIBLE);
                            // Stored as plain text with the markup stripped, so the dialog shows
                            // readable text.
                            csxz = Html.fromHtml(entryNotice).toString();
                        } else {
                            bmxzLayout.setVisibility(View.GONE);
                        }
                        MyLog.d(csxz);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    bmxzLayout.setVisibility(View.GONE);
                }
            }
        });
    }
}
