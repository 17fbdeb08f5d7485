/*
 * Shows the details of one of the user's competition entries and opens the linked application,
 * instructions, idea-book and work screens. initViews registers on EventBus, reads the "competid"
 * and "competstyle" extras and calls getData; a successful response is parsed into
 * myCompetDetailsBean and setData fills the views and the product list. Posting the String
 * "MyCompettionDetailsActivity" on the default EventBus runs the same fetch again. Field clicks
 * and list clicks call getApplyinfo with a type code from 1 to 4, which caches the parsed bean in
 * the matching field and calls goOpusActivity to pass it on in a Bundle.
 */
package com.galretra.technologyart.activity.competition;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.UIUtil;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.competition.LiveCreateApplyTable;
import com.galretra.technologyart.bean.competition.LiveCreateIdeaBean;
import com.galretra.technologyart.bean.competition.LiveCreateInstructionsBean;
import com.galretra.technologyart.bean.competition.MaterialObjectBean;
import com.galretra.technologyart.bean.competition.MyCompetDetailsBean;
import com.galretra.technologyart.bean.competition.ProductsBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCompettionDetailsActivity extends BaseActivity {

    @BindView(R.id.applyStateTv)
    TextView applyStateTv;
    @BindView(R.id.resultTv)
    TextView resultTv;
    @BindView(R.id.stateImg)
    ImageView stateImg;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.jbrqTv)
    TextView jbrqTv;
    @BindView(R.id.competitionTypeTv)
    TextView competitionTypeTv;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.competImg)
    RadiusImageView competImg;
    @BindView(R.id.dsbmbTv)
    TextView dsbmbTv;
    @BindView(R.id.cszpxxTv)
    TextView cszpxxTv;
    @BindView(R.id.cssmsTv)
    TextView cssmsTv;
    @BindView(R.id.zbSpinnerTv)
    TextView zbSpinnerTv;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.zbLine)
    View zbLine;
    @BindView(R.id.zbLayout)
    LinearLayout zbLayout;
    @BindView(R.id.competLayout)
    LinearLayout competLayout;
    @BindView(R.id.xcLayout)
    LinearLayout xcLayout;
    @BindView(R.id.listLayout)
    LinearLayout listLayout;
    @BindView(R.id.jxbmBtn)
    ButtonView jxbmBtn;

    /**
     * Taken from the intent; sent with every request and forwarded to every screen this one opens.
     */
    private String competid;
    /**
     * Holds the "competstyle" extra, but getData sends it under the key "compststyle"; a value of
     * "1" switches setData and the list to the layout with xcLayout and numbered idea books.
     */
    private String compststyle;
    /**
     * Replaced on each successful reload; the click handlers and list callbacks read the current
     * one, not a copy.
     */
    private MyCompetDetailsBean myCompetDetailsBean;
    /**
     * One cached response per info type (1 to 4). getApplyinfo fills the field for the requested
     * type and goOpusActivity reads that same field, so both must use the same type codes.
     */
    private LiveCreateApplyTable liveCreateApplyTable;
    private LiveCreateInstructionsBean liveCreateInstructionsBean;
    private LiveCreateIdeaBean liveCreateIdeaBean;
    private MaterialObjectBean materialObjectBean;
    /**
     * Set in setData from signtype: "1" gives false and "2" gives true, while any other value
     * keeps the previous one. It is sent as "iscompanysign" only for type 4.
     */
    private boolean isCompany;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_compettion_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy; without it updateData never receives posts.
        EventBus.getDefault().register(this);
        initTitleView("我的赛事详情");
        competid = getIntent().getStringExtra("competid");
        compststyle = getIntent().getStringExtra("competstyle");
        getData();
    }

    /**
     * Every String posted on the default bus arrives here, but only the exact class-name string
     * triggers a reload. MAIN delivery lets setData touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(String msessage) {
        if ("MyCompettionDetailsActivity".equals(msessage)) {
            getData();
        }
    }

    /**
     * When the parsed bean is null, setData is skipped and the views keep their previous content.
     */
    private void getData() {
        Map<String, String> mMap = new ArrayMap<>();
        mMap.put("competid", competid);
        mMap.put("compststyle", compststyle);
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.myCompetApplyDetail(), mMap, mContext).execute(new MyStrCallback(mContext) {
            @Override
            public void parseJsonData(String result) {
                myCompetDetailsBean = JSON.parseObject(result, MyCompetDetailsBean.class);
                if (myCompetDetailsBean != null) {
                    setData();
                }
            }
        });
    }

    private void setData() {
        // The button is shown only while competstate is "2" and hidden again on a reload
        // otherwise.
        if ("2".equals(myCompetDetailsBean.getCompetstate())) {
            jxbmBtn.setVisibility(View.VISIBLE);
        } else {
            jxbmBtn.setVisibility(View.GONE);
        }
        // applystate values "0", "1" and "2" pick the label and icon. Any other value clears the
        // label and leaves the icon as it was, and resultTv appears only for "2" with a non-empty
        // opinion.
        if ("0".equals(myCompetDetailsBean.getApplystate())) {
            applyStateTv.setText("待审核");
            stateImg.setImageResource(R.drawable.dsh_gray);
        } else if ("1".equals(myCompetDetailsBean.getApplystate())) {
            applyStateTv.setText("报名成功");
            stateImg.setImageResource(R.drawable.bmcg_gray);
        } else if ("2".equals(myCompetDetailsBean.getApplystate())) {
            applyStateTv.setText("审核未通过");
            stateImg.setImageResource(R.drawable.wtg_red);
            if (!TextUtils.isEmpty(myCompetDetailsBean.getAuditopinion())) {
                resultTv.setVisibility(View.VISIBLE);
                setTextString(resultTv, "驳回原因：" + myCompetDetailsBean.getAuditopinion());
            }
        } else {
            applyStateTv.setText("");
        }
        if ("1".equals(myCompetDetailsBean.getSigntype())) {
            isCompany = false;
        } else if ("2".equals(myCompetDetailsBean.getSigntype())) {
            isCompany = true;
        }
        // The image URL is the ADDRESS_FILE prefix followed by the relative filepath from the
        // response.
        GlideUtil.loadImg(mContext, HttpUrlConfig.ADDRESS_FILE + myCompetDetailsBean.getFilepath(), competImg);
        setTextString(titleTv, myCompetDetailsBean.getCompettitle());
        setTextString(jbrqTv, myCompetDetailsBean.getStartdatetime() + "至" + myCompetDetailsBean.getEnddatetime());
        // Example: compettype "1" gives "综合赛/", while an empty value or "2" gives the specialty
        // name followed by "专业赛/".
        String competTitle = "";
        if (TextUtils.isEmpty(myCompetDetailsBean.getCompettype())) {
            competTitle = myCompetDetailsBean.getSpecialtytypepname() + "专业赛/";
        } else {
            if ("2".equals(myCompetDetailsBean.getCompettype())) {
                competTitle = myCompetDetailsBean.getSpecialtytypepname() + "专业赛/";
            } else {
                competTitle = "综合赛/";
            }
        }
        // Unlike the layout switches below, which use the intent's compststyle, this suffix uses
        // the response's own competstyle: "1" selects R.string.xcczs and anything else
        // R.string.swds.
        setTextString(competitionTypeTv, competTitle + getString("1".equals(myCompetDetailsBean.getCompetstyle()) ? R.string.xcczs : R.string.swds));
        setTextString(addressTv, myCompetDetailsBean.getHostaddress());
        // For style "1" the xcLayout section appears, and the group row and its divider appear
        // only when groupname is non-empty.
        if ("1".equals(compststyle)) {
            findViewById(R.id.xcLayout).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(myCompetDetailsBean.getGroupname())) {
                zbLayout.setVisibility(View.VISIBLE);
                zbLine.setVisibility(View.VISIBLE);
                zbSpinnerTv.setText(myCompetDetailsBean.getGroupname());
            }
        }
        // With null or no products, the list is hidden and no new adapter is set.
        if (myCompetDetailsBean.getProducts() != null && myCompetDetailsBean.getProducts().size() > 0) {
            listLayout.setVisibility(View.VISIBLE);
            initOputsList(myCompetDetailsBean.getProducts());
            if ("1".equals(compststyle)) {
                // Example: three products in style "1" give "创作理念书（3份）"; in other styles the count
                // uses "件" and the extra tip view is shown.
                setTextString(cszpxxTv, "创作理念书（" + myCompetDetailsBean.getProducts().size() + "份）");
            } else {
                findViewById(R.id.zpdsTipTv).setVisibility(View.VISIBLE);
                setTextString(cszpxxTv, "参赛作品信息（" + myCompetDetailsBean.getProducts().size() + "件）");
            }
        } else {
            listLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a fresh adapter over the product list on each call. Style "1" rows are read-only
     * numbered idea books, and other rows show the audit state with a button for rejected works.
     */
    private void initOputsList(List<ProductsBean> products) {
        SmartRecyclerAdapter<ProductsBean> mAdapter = new SmartRecyclerAdapter<ProductsBean>(products, R.layout.item_competion_details_opus) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, ProductsBean model, int position) {
                ButtonView mbtn = (ButtonView) holder.findViewById(R.id.rightBtn);
                if ("1".equals(compststyle)) {
                    mbtn.setVisibility(View.GONE);
                    holder.visible(R.id.stateTv, View.GONE);
                    holder.visible(R.id.bhyyTv, View.GONE);
                    // Rows are numbered from 1, so position 0 shows "创作理念说明书1".
                    holder.text(R.id.opusNameTv, "创作理念说明书" + (position + 1));
                } else {
                    holder.text(R.id.opusNameTv, model.getProductname());
                    // The rejection text is set on every row, but it stays visible only when
                    // auditresult is "2".
                    setTextStringEmpty((TextView)holder.findViewById(R.id.bhyyTv), "驳回原因：" + model.getAuditopinion());
                    if ("1".equals(model.getAuditresult())) {
                        mbtn.setVisibility(View.GONE);
                        holder.text(R.id.stateTv, getString(R.string.shzt) + "通过");
                        holder.visible(R.id.bhyyTv, View.GONE);
                    } else if ("2".equals(model.getAuditresult())) {
                        mbtn.setVisibility(View.VISIBLE);
                        holder.text(R.id.stateTv, getString(R.string.shzt) + "未通过");
                        holder.visible(R.id.bhyyTv, View.VISIBLE);
                    } else {
                        mbtn.setVisibility(View.GONE);
                        holder.text(R.id.stateTv, getString(R.string.shzt) + "待审核");
                        holder.visible(R.id.bhyyTv, View.GONE);
                    }
                }
                // The right button (visible only on rejected works) requests type "4" with
                // ismodity true, which opens the modify screen. It looks up the product id in the
                // current bean at click time.
                holder.viewClick(R.id.rightBtn, new SmartViewHolder.OnViewItemClickListener() {
                    @Override
                    public void onViewItemClick(View view, int position) {
                        getApplyinfo("4", myCompetDetailsBean.getProducts().get(position).getProductid(), true);
                    }
                },position);
            }
        };
        UIUtil.initRecyclerView(mRecycleView, 2);
        mRecycleView.setAdapter(mAdapter);

        // A row tap opens a read-only view: type "3" (idea book) for style "1", otherwise type "4"
        // (work).
        mAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if ("1".equals(compststyle)) {
                    getApplyinfo("3", myCompetDetailsBean.getProducts().get(position).getProductid(), false);
                } else {
                    getApplyinfo("4", myCompetDetailsBean.getProducts().get(position).getProductid(), false);
                }
            }
        });
    }


    /**
     * dsbmbTv requests type "1" by applyid and cssmsTv type "2" by introid. competLayout opens the
     * competition's own details, and jxbmBtn continues the sign-up.
     */
    @OnClick({R.id.dsbmbTv, R.id.cssmsTv, R.id.competLayout, R.id.jxbmBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dsbmbTv:
                getApplyinfo("1", myCompetDetailsBean.getApplyid(), false);
                break;
            case R.id.cssmsTv:
                getApplyinfo("2", myCompetDetailsBean.getIntroid(), false);
                break;
            case R.id.competLayout:
                Bundle mBundle = new Bundle();
                mBundle.putString("competid", competid);
                mBundle.putString("competstyle", compststyle);
                goNewActivity(CompetitionDetailsActivity.class, mBundle);
                break;
            case R.id.jxbmBtn:
                continueSignUp();
                break;
        }
    }

    private void continueSignUp() {
        // When the "isShow" extra is absent it defaults to true, so the sign-up screen opens with
        // "update" set; otherwise this screen just closes.
        if (getIntent().getBooleanExtra("isShow", true)) {
            Bundle mBundle = new Bundle();
            mBundle.putBoolean("update", true);
            mBundle.putSerializable("competid", myCompetDetailsBean.getCompetid());
            mBundle.putSerializable("competstyle", myCompetDetailsBean.getCompetstyle());
            goNewActivity(CompetitionSignUpActivity.class, mBundle);
        } else {
            finish();
        }
    }

    /**
     * types selects what to fetch (1 application, 2 instructions, 3 idea book, 4 work), and busId
     * is the id of that item. A non-null parse result leads to navigation.
     */
    private void getApplyinfo(String types, String busId, boolean ismodity) {
        Map<String, String> mMap = new ArrayMap<>();
        //1:报名	2:赛事说明书	3:理念书	4:作品
        mMap.put("competid", competid);
        mMap.put("busid", busId);
        mMap.put("types", types);
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.getApplyinfo(), mMap, mContext).execute(new MyStrCallback(mContext) {
            @Override
            public void parseJsonData(String result) {
                // bean parsed for the requested type only
                Object bean = null;
                if ("1".equals(types)) {
                    liveCreateApplyTable = JSON.parseObject(result, LiveCreateApplyTable.class);
                    bean = liveCreateApplyTable;
                } else if ("2".equals(types)) {
                    liveCreateInstructionsBean = JSON.parseObject(result, LiveCreateInstructionsBean.class);
                    bean = liveCreateInstructionsBean;
                } else if ("3".equals(types)) {
                    liveCreateIdeaBean = JSON.parseObject(result, LiveCreateIdeaBean.class);
                    bean = liveCreateIdeaBean;
                } else if ("4".equals(types)) {
                    materialObjectBean = JSON.parseObject(result, MaterialObjectBean.class);
                    bean = materialObjectBean;
                }
                // bean stays null when parsing returns null or types is outside 1 to 4; either way
                // only the retry toast shows.
                if (bean == null) {
                    showToast(getString(R.string.shaohouchongshi));
                } else {
                    goOpusActivity(types, ismodity);
                }
            }
        });
    }

    /**
     * Every target receives ismodify, exhibitionid, competid and competstyle; the type then picks
     * the screen and which cached bean goes under "bean".
     */
    private void goOpusActivity(String type, boolean isModity) {
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("ismodify", isModity);
        mBundle.putString("exhibitionid", myCompetDetailsBean.getExhibitionid());
        mBundle.putString("competid", competid);
        mBundle.putString("competstyle", compststyle);
        //1:报名	2:赛事说明书	3:理念书	4:作品
        if ("1".equals(type)) {
            mBundle.putSerializable("bean", liveCreateApplyTable);
            goNewActivity(LiveCompetitionSiginTableActivity.class, mBundle);
        } else if ("2".equals(type)) {
            mBundle.putSerializable("bean", liveCreateInstructionsBean);
            goNewActivity(CompetitionInstructionsActivity.class, mBundle);
        } else if ("3".equals(type)) {
            mBundle.putSerializable("bean", liveCreateIdeaBean);
            goNewActivity(CreationConceptActivity.class, mBundle);
        } else if ("4".equals(type)) {
            // isSpecialApply is true only when the work's signsource is "1".
            mBundle.putBoolean("isSpecialApply", "1".equals(materialObjectBean.getSignsource()));
            mBundle.putSerializable("bean", materialObjectBean);
            mBundle.putSerializable("iscompanysign", isCompany);
            mBundle.putSerializable("Locationcode", myCompetDetailsBean.getLocationcode());
            // The same cached work bean opens either the editable screen or the read-only one.
            if (isModity) {
                goNewActivity(CompetitionOpusModifyActivity.class, mBundle);
            } else {
                goNewActivity(CompetitionOpusLookOverActivity.class, mBundle);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters so the bus no longer holds this finished activity or calls getData on it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
