/*
 * Registration screen for a live-creation competition. It reads a CompetitionBean from the
 * launching Intent and fills the header text views from it. It then collects three kinds of input
 * through child screens started for result: an apply table, an instructions bean, and up to three
 * creation-idea beans listed in a RecyclerView. onActivityResult keeps each returned object, and
 * the group spinner writes the chosen group id into the apply table. On submit, validateData gates
 * subData, which posts every collected object as a JSON string. On success it opens a success
 * screen, flags the list and detail screens to reload, and finishes.
 */
package com.galretra.technologyart.activity.competition;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.SpinnerUtil;
import com.galretra.technologyart.Utils.UIUtil;
import com.galretra.technologyart.activity.member.JoinMemberSuccessActivity;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.base.BaseRecyclerAdapter;
import com.galretra.technologyart.base.RecyclerViewHolder;
import com.galretra.technologyart.bean.competition.CompetitionBean;
import com.galretra.technologyart.bean.competition.LiveCreateApplyTable;
import com.galretra.technologyart.bean.competition.LiveCreateIdeaBean;
import com.galretra.technologyart.bean.competition.LiveCreateInstructionsBean;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @description 大赛报名-live创作大赛
 */
public class LiveCreateCompetitionActivity extends BaseActivity implements SpinnerUtil.SpinnerClickListener {

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.hylxTv)
    TextView hylxTv;
    @BindView(R.id.jbrqTv)
    TextView jbrqTv;
    @BindView(R.id.bdrqTv)
    TextView bdrqTv;
    @BindView(R.id.cbdwTv)
    TextView cbdwTv;
    @BindView(R.id.jbddTv)
    TextView jbddTv;
    @BindView(R.id.jfjeTv)
    TextView jfjeTv;
    @BindView(R.id.addBtn)
    ButtonView addBtn;
    @BindView(R.id.competitionOpusRv)
    RecyclerView competitionOpusRv;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.zbSpinnerTv)
    TextView zbSpinnerTv;
    @BindView(R.id.dsbmbTv)
    TextView dsbmbTv;
    @BindView(R.id.cssmsTv)
    TextView cssmsTv;
    @BindView(R.id.zbLayout)
    LinearLayout zbLayout;
    @BindView(R.id.zbLine)
    View zbLine;
    @BindView(R.id.noticeTv)
    TextView noticeTv;

    /**
     * Read once in loadData from the "bean" extra; it supplies the id, title, style and group list
     * used by every later request and child screen.
     */
    private CompetitionBean competitionBean;
    private BaseRecyclerAdapter<LiveCreateIdeaBean> creationConceptAdapter;//创作理念适配器
    /**
     * Group names in the same order as competitionBean.getZb(), so a spinner position indexes both
     * lists alike in spinnerClick.
     */
    private List<String> zbList = new ArrayList<>();
    private SpinnerUtil spinnerUtil;
    /**
     * Backing list for creationConceptAdapter; the add button refuses a fourth entry.
     */
    private List<LiveCreateIdeaBean> liveCreateIdeaBeanList;
    /**
     * Request codes that tell onActivityResult which child screen returned.
     */
    private final int APPLYTABLEREQUESTCODE = 1;
    private final int INSTRUCTIONSREQUESTCODE = 2;
    private final int CREATEIDEAREQUESTCODE = 3;

    /**
     * Null until the instructions screen returns RESULT_OK; validateData rejects submission while
     * it is null.
     */
    private LiveCreateInstructionsBean liveCreateInstructionsBean;//说明书

    /**
     * Created lazily by fillInApplyTable or spinnerClick, then replaced by whatever object the
     * table screen returns.
     */
    private LiveCreateApplyTable liveCreateApplyTable;//大赛报名表


    @Override
    public void initViews(Bundle savedInstanceState) {
        initData();
    }

    private void initData() {
        initTitleView("大赛报名");
        initOpus();
        loadData();
    }

    @Override
    protected void bindEvent() {
        spinnerUtil = new SpinnerUtil(this);
        spinnerUtil.setSpinnerClickListener(this);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        competitionBean = (CompetitionBean) getIntent().getSerializableExtra("bean");
        setTextString(titleTv, competitionBean.getCompettitle());
        //比赛分类
        String infoStr;
        // An empty compettype and "2" both give the specialty-based label, e.g. specialty name "X"
        // yields "X专业赛/"; any other value gives "综合赛/".
        if (TextUtils.isEmpty(competitionBean.getCompettype())) {
            infoStr = competitionBean.getSpecialtytypename() + "专业赛/";
        } else if ("2".equals(competitionBean.getCompettype())) {
            infoStr = competitionBean.getSpecialtytypename() + "专业赛/";
        } else {
            infoStr = "综合赛/";
        }
        // A competstyle of "1" selects R.string.xcczs for the suffix; every other value, including
        // null, selects R.string.swds.
        setTextString(hylxTv, "赛事类型：" + infoStr + (getString("1".equals(competitionBean.getCompetstyle()) ? R.string.xcczs : R.string.swds)));
        //举办日期
        setTextString(jbrqTv, "举办日期：" + competitionBean.getStartdatetime() + "至" + competitionBean.getEnddatetime() + "（" + competitionBean.getDays() + "天）");
        //报名日期
        setTextString(bdrqTv, "报名日期：" + competitionBean.getApplystarttime() + "至" + competitionBean.getApplyendtime());
        //举办地点
        setTextString(jbddTv, "举办地点：" + competitionBean.getHostaddress());
        //承办单位
        setTextString(cbdwTv, "承办单位：" + competitionBean.getAgentaccount());
        //缴费金额
        setTextString(jfjeTv, "缴费金额：" + (getString("1".equals(competitionBean.getNeedpay()) ? R.string.shoufei : R.string.mianfei)));
        // The group row is made visible only when the bean carries at least one group, and
        // validateData checks the group choice only while that row is visible.
        if (null != competitionBean.getZb() && competitionBean.getZb().size() > 0) {
            zbList.clear();
            for (int i = 0; i < competitionBean.getZb().size(); i++) {
                zbList.add(competitionBean.getZb().get(i).getGroupname());
            }
            zbLayout.setVisibility(View.VISIBLE);
            zbLine.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(competitionBean.getAttention())) {
            // Attention text is rendered as HTML, not shown as raw markup.
            noticeTv.setText(Html.fromHtml(competitionBean.getAttention()));
        }
    }


    /**
     * SingleClick drops rapid repeat taps, on top of the debouncing listener set in the binding
     * class.
     */
    @SingleClick
    @OnClick({R.id.subBtn, R.id.addBtn, R.id.dsbmbLayout, R.id.cssmsLayout, R.id.zbSpinnerTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subBtn:
                if (validateData()) {
                    subData();
                }
                break;
            case R.id.addBtn://添加创作理念
                // Position -1 marks the bean as new, so onActivityResult appends it instead of
                // replacing an entry; the cap of 3 is checked before the child screen opens.
                LiveCreateIdeaBean creationIdeaBean = new LiveCreateIdeaBean();
                creationIdeaBean.setPosition(-1);
                if (liveCreateIdeaBeanList.size() == 3) {
                    showToast("已达上限");
                    return;
                }
                addOpus(creationIdeaBean);
                break;
            case R.id.dsbmbLayout://大赛报名表

                fillInApplyTable();
                break;
            case R.id.cssmsLayout://参赛说明书

                fillInInstruction();
                break;
            case R.id.zbSpinnerTv:
                spinnerUtil.showSpinner(zbSpinnerTv, zbList);
                break;
        }
    }

    /**
     * 填写大赛报名表
     */
    private void fillInApplyTable() {
        // Passes the existing table, or a fresh one keyed by competid, so the form reopens with
        // earlier input, including a group id set by spinnerClick.
        Intent intent = new Intent(this, LiveCompetitionSiginTableActivity.class);
        if (liveCreateApplyTable == null) {
            liveCreateApplyTable = new LiveCreateApplyTable(competitionBean.getCompetid());
        }
        intent.putExtra("bean", liveCreateApplyTable);
        intent.putExtra("ismodify", true);
        startActivityForResult(intent, APPLYTABLEREQUESTCODE);
    }

    /**
     * 填写参赛说明书
     */
    private void fillInInstruction() {
        Intent intent = new Intent(this, CompetitionInstructionsActivity.class);
        if (liveCreateInstructionsBean != null) {
            intent.putExtra("bean", liveCreateInstructionsBean);
        } else {
            // A fresh bean sent here is not stored; the field changes only when the screen returns
            // RESULT_OK.
            intent.putExtra("bean", new LiveCreateInstructionsBean());
        }
        intent.putExtra("competid", competitionBean.getCompetid());
        intent.putExtra("ismodify", true);
        startActivityForResult(intent, INSTRUCTIONSREQUESTCODE);
    }

    /**
     * 添加作品
     */
    private void addOpus(LiveCreateIdeaBean creationIdeaBean) {
        // Shared by adding and editing; the bean's position tells onActivityResult which case
        // applies.
        Intent intent = new Intent(this, CreationConceptActivity.class);
        intent.putExtra("ismodify", true);
        intent.putExtra("bean", creationIdeaBean);
        startActivityForResult(intent, CREATEIDEAREQUESTCODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results other than RESULT_OK leave all state unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case APPLYTABLEREQUESTCODE:
                    // After the first successful fill, the entry label switches to "修改".
                    dsbmbTv.setText("修改");
                    liveCreateApplyTable = (LiveCreateApplyTable) data.getSerializableExtra("bean");
                    break;
                case INSTRUCTIONSREQUESTCODE:
                    cssmsTv.setText("修改");
                    liveCreateInstructionsBean = (LiveCreateInstructionsBean) data.getSerializableExtra("bean");
                    break;
                case CREATEIDEAREQUESTCODE:
                    LiveCreateIdeaBean liveCreateIdeaBean = (LiveCreateIdeaBean) data.getSerializableExtra("bean");
                    // An edit replaces the entry in place by removing it and then inserting at the
                    // same index. Editing index 1 of [a,b,c] gives [a,c] and then [a,b',c], so
                    // order and numbering hold.
                    if (liveCreateIdeaBean.getPosition() == -1) {
                        liveCreateIdeaBeanList.add(liveCreateIdeaBean);
                    } else {
                        liveCreateIdeaBeanList.remove(liveCreateIdeaBean.getPosition());
                        liveCreateIdeaBeanList.add(liveCreateIdeaBean.getPosition(), liveCreateIdeaBean);
                    }
                    creationConceptAdapter.refresh(liveCreateIdeaBeanList);
                    break;
            }
        }
    }

    /**
     * 验证数据
     */
    private boolean validateData() {
        // Checks the spinner's displayed text, not liveCreateApplyTable's group id.
        if (zbLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(zbSpinnerTv.getText())) {
            showToast("请选择组别");
            return false;
        }
        // A table created only by spinnerClick, or never returned from its form, has no author
        // name and fails here.
        if (liveCreateApplyTable == null || TextUtils.isEmpty(liveCreateApplyTable.getAuthorname())) {
            showToast("请填写大赛报名表");
            return false;
        }
        // Only presence is required; an empty creation-idea list still passes.
        if (liveCreateInstructionsBean == null) {
            showToast("请填写参赛说明书");
            return false;
        }
        return true;
    }

    /**
     * 作品集
     */
    private void initOpus() {
        liveCreateIdeaBeanList = new ArrayList<>();
        creationConceptAdapter = new BaseRecyclerAdapter<LiveCreateIdeaBean>() {

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_add_competition_opus;
            }

            @Override
            public void bindData(RecyclerViewHolder holder, final int position, LiveCreateIdeaBean model) {
                // Labels number from 1, so index 0 shows "创作理念说明书1".
                holder.text(R.id.leftTv, "创作理念说明书" + (position + 1));
                holder.viewClick(R.id.ivDelete, new SmartViewHolder.OnViewItemClickListener() {
                    @Override
                    public void onViewItemClick(View itemView, int viewId) {
                        // Skipped when the holder is no longer bound (-1). Otherwise it removes
                        // index viewId from mData and the list, then notifies a range change so
                        // following items rebind and their numbered labels shift down.
                        if (holder.getAdapterPosition() != -1) {
                            mData.remove(viewId);
                            liveCreateIdeaBeanList.remove(viewId);
                            creationConceptAdapter.notifyItemRemoved(viewId);
                            creationConceptAdapter.notifyItemRangeChanged(viewId, liveCreateIdeaBeanList.size());
                        }
                    }
                }, position);
            }
        };
        UIUtil.initRecyclerView(competitionOpusRv, 2);
        competitionOpusRv.setAdapter(creationConceptAdapter);
        creationConceptAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The tapped index is stored in the bean, so the edited copy returns to the same
                // slot.
                LiveCreateIdeaBean liveCreateIdeaBean = liveCreateIdeaBeanList.get(position);
                liveCreateIdeaBean.setPosition(position);
                addOpus(liveCreateIdeaBean);
            }
        });

    }

    /**
     * 上传数据
     */
    private void subData() {
        Map<String, String> params = new ArrayMap<>();
        params.put("competid", competitionBean.getCompetid());
        params.put("competstyle", competitionBean.getCompetstyle());
        params.put("applyjson", JSON.toJSONString(liveCreateApplyTable));
        params.put("introjson", JSON.toJSONString(liveCreateInstructionsBean));
        params.put("productjson", JSON.toJSONString(liveCreateIdeaBeanList));
        // applyjson was serialized above, so this empty-list default only changes the fieldjson
        // parameter, sending "[]" instead of "null".
        if (liveCreateApplyTable.getFieldjson() == null) {
            liveCreateApplyTable.setFieldjson(new ArrayList<>());
        }
        params.put("fieldjson", JSON.toJSONString(liveCreateApplyTable.getFieldjson()));
        PostRequest<String> postRequest = HttpUrlConfig.getCommPostRequest(HttpUrlConfig.competApply(),
                params, mContext);
        // The head image is uploaded as a file part only when a path was set.
        if (!TextUtils.isEmpty(liveCreateApplyTable.getApplyhead())) {
            postRequest.params("applyhead", new File(liveCreateApplyTable.getApplyhead()));
        }

        postRequest.execute(new MyStrCallback(mContext, getString(R.string.tjsjz_qnxdd)) {

            @Override
            public void parseJsonData(String result) {
                // Any response that reaches parseJsonData goes straight to the success screen; the
                // result string is not inspected.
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
     * Opens the success screen with the title and two message texts, sets
     * CompetitionListActivity.isLoad, and sets isLoad on the details activity when
     * MyActivityManager still holds it. It then finishes this screen.
     */
    private void singUpSucess() {
        Intent intent = new Intent(mContext, JoinMemberSuccessActivity.class);
        intent.putExtra("title", competitionBean.getCompettitle());
        intent.putExtra("tishi", "报名成功！");
        intent.putExtra("tishi2", "我们将在大赛申报截止后统一审核,审核结果可以在“我的”-“我的赛事”中查看");
        startActivity(intent);
        CompetitionListActivity.isLoad = true;
        if (MyActivityManager.getInstance().getActivity("CompetitionDetailsActivity") != null) {
            ((CompetitionDetailsActivity) MyActivityManager.getInstance().getActivity("CompetitionDetailsActivity")).isLoad = true;
        }
        finish();
    }

    @Override
    public void spinnerClick(int position) {
        // Creates the table on demand so a group can be picked before the form is opened; the
        // index follows getZb() because zbList was built from it in order.
        if (liveCreateApplyTable == null) {
            liveCreateApplyTable = new LiveCreateApplyTable(competitionBean.getCompetid());
        }
        liveCreateApplyTable.setGroupid(competitionBean.getZb().get(position).getGroupid());
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_live_create_competition;
    }
}
