/*
 * Shows one record fetched by the "itemid" and "type" extras of the launching intent, and lets a
 * user with a login token go on to ContributeMsgCommitActivity. initViews sets the title and calls
 * getData. Its callback parses the reply into contributeBean and only then calls setView, which
 * reads that field throughout. The type extra "paint" selects the album title, JSON key and view
 * layout; any other value, including a missing extra, takes the journal branch. A tap on
 * godingyueTv is routed through the SingleClick aspect, and onClickBody runs only if the aspect
 * proceeds.
 */
package com.galretra.technologyart.activity.Contribute;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.DetailTagHandler;
import com.galretra.technologyart.Utils.MImageGetter;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.ContributeBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ContributeDetailActivity extends BaseActivity {
    /**
     * Cached SingleClick annotation of onClick; stays null until the first click looks it up by
     * reflection.
     */
    private static Annotation onClickAnnotation;
    /**
     * Set once in the static initializer; onClick builds each click's join point from it.
     */
    private static JoinPoint.StaticPart onClickStaticPart;

    @BindView(R.id.entrance_image)
    RadiusImageView entranceImage;
    @BindView(R.id.titlebig)
    TextView titlebig;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.chuban)
    TextView chuban;
    @BindView(R.id.layoutZgyq)
    LinearLayout layoutZgyq;
    @BindView(R.id.layoutTgfy)
    LinearLayout layoutTgfy;
    @BindView(R.id.layoutTytg)
    LinearLayout layoutTytg;
    @BindView(R.id.godingyueLayout)
    LinearLayout godingyueLayout;
    @BindView(R.id.layout_hclx)
    LinearLayout layout_hclx;
    @BindView(R.id.tv_tgqx)
    TextView tvTgqx;
    @BindView(R.id.tv_tgfy)
    TextView tvTgfy;
    @BindView(R.id.tv_lxxx)
    TextView tvLxxx;
    @BindView(R.id.tv_yjdz)
    TextView tvYjdz;
    @BindView(R.id.tv_tgyq)
    TextView tvTgyq;
    @BindView(R.id.listView)
    NoScrollListView listView;
    @BindView(R.id.tv_jj)
    TextView tvJj;
    @BindView(R.id.godingyueTv)
    TextView godingyueTv;
    @BindView(R.id.tv_hclx)
    TextView tv_hclx;
    @BindView(R.id.tvJjName)
    TextView tvJjName;
    /**
     * Null until getData's callback parses a reply, so setView may only run after that assignment.
     */
    private ContributeBean contributeBean;

    static {
        // Runs when the class loads, so onClickStaticPart already exists before any click can
        // reach onClick.
        initJoinPoints();
    }

    // Static join point describing onClick(View) for the SingleClick aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("ContributeDetailActivity.java", ContributeDetailActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.galretra.technologyart.activity.Contribute.ContributeDetailActivity", "android.view.View", "view", "",
                        "void"), 173);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Comparing on the literal keeps a null "type" extra from throwing; null falls through to
        // the journal title.
        if ("paint".equals(getIntent().getStringExtra("type"))) {
            initTitleView("画册投稿详情");
        } else {
            initTitleView("期刊投稿详情");
        }
        getData();
    }


    private void getData() {
        Map<String, String> param = new HashMap<>();
        param.put("itemid", getIntent().getStringExtra("itemid"));
        param.put("type", getIntent().getStringExtra("type"));
        // Sends itemid and type as GET parameters; setView runs only from this callback, never
        // directly from initViews.
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.collectioninfo(), param, mContext).execute(new MyStrCallback(this, true) {
            @Override
            public void parseJsonData(String result) {
                // setView is inside the try as well, so a bad reply or a failure while filling
                // views is printed and leaves the screen partly filled instead of crashing.
                try {
                    // Album replies carry the record under "paintinfo" and journal replies under
                    // "collectioninfo"; the rest of the reply is ignored.
                    if ("paint".equals(getIntent().getStringExtra("type"))) {
                        final JSONObject jsonObject = JSON.parseObject(result);
                        contributeBean = JSON.parseObject(jsonObject.getString("paintinfo"), ContributeBean.class);
                    } else {
                        final JSONObject jsonObject = JSON.parseObject(result);
                        contributeBean = JSON.parseObject(jsonObject.getString("collectioninfo"), ContributeBean.class);
                    }
                    setView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setView() {
        // A stats value of "1" hides the section holding godingyueTv, so no click is possible; any
        // other value, null included, shows it.
        if ("1".equals(contributeBean.getStats())) {
            godingyueLayout.setVisibility(View.GONE);
        } else {
            godingyueLayout.setVisibility(View.VISIBLE);
        }
        // The image URL is the ADDRESS_FILE prefix followed by the record's relative picture path.
        GlideUtil.loadImg(this, HttpUrlConfig.ADDRESS_FILE + contributeBean.getPublicitypicturesurl(), entranceImage);
        if ("paint".equals(getIntent().getStringExtra("type"))) {
            tvJjName.setText("画册简介");
            layout_hclx.setVisibility(View.VISIBLE);
            tv_hclx.setText(contributeBean.getPaintcontenttype());
            time.setText(contributeBean.getPublicationdate());
            titlebig.setText("《" + contributeBean.getPainttitle() + "》");
            //投稿要求
            tvTgyq.setText(Html.fromHtml(contributeBean.getRequirements(), new MImageGetter(mContext, tvTgyq), new DetailTagHandler(mContext)));
            layoutZgyq.setVisibility(View.VISIBLE);
            // The fee row appears only for a non-empty value; null or "" hides it.
            if (!TextUtils.isEmpty(contributeBean.getLayoutcostper())) {
                layoutTgfy.setVisibility(View.VISIBLE);
                tvTgfy.setText(contributeBean.getLayoutcostper());
            } else {
                layoutTgfy.setVisibility(View.GONE);
            }
            layoutTytg.setVisibility(View.VISIBLE);
            // Each row shows the real name, plus " - " and the career title when one exists: "A"
            // with "B" gives "A - B", and "A" with an empty title gives "A".
            listView.setAdapter(new CommonListAdapter<ContributeBean.PersonlistBean>(this, contributeBean.getPersonlist(), R.layout.simple_list_item_1) {
                @Override
                public void convert(ViewHolder holder, ContributeBean.PersonlistBean item, int position) {
                    holder.setText(R.id.text1, item.getRealname() + (TextUtils.isEmpty(item.getCareertitle()) ? "" : " - " + item.getCareertitle()));
                }
            });

        } else {
            tvJjName.setText("期刊简介");
            time.setText(contributeBean.getStarttime());
            titlebig.setText("【" + contributeBean.getCollectiontitle() + "】");
            layoutZgyq.setVisibility(View.GONE);
            layoutTgfy.setVisibility(View.GONE);
            layoutTytg.setVisibility(View.GONE);
        }
        // Only "1" shows the deadline field; any other value shows the fixed open-ended text.
        if ("1".equals(contributeBean.getHasenddate())) {
            tvTgqx.setText("投稿期限：" + contributeBean.getDeadline());
        } else {
            tvTgqx.setText("投稿期限：长期征稿中");
        }
        // Plain string concatenation, so a null contact field appears as the text "null" between
        // the separators.
        tvLxxx.setText(contributeBean.getLinkmanname() + "；" + contributeBean.getLinkmantel() + "；" + contributeBean.getLinkmanemail() + "。");
        tvYjdz.setText(contributeBean.getProvince() + contributeBean.getCity() + contributeBean.getArea() + contributeBean.getDetailedaddress() + "(邮编：" + contributeBean.getPostcode() + ")");
        // The intro comes from synopsis for albums and from detailed for journals, rendered as
        // HTML like the requirements.
        if ("paint".equals(getIntent().getStringExtra("type"))) {
            tvJj.setText(Html.fromHtml(contributeBean.getSynopsis(), new MImageGetter(mContext, tvJj), new DetailTagHandler(mContext)));

        } else {
            tvJj.setText(Html.fromHtml(contributeBean.getDetailed(), new MImageGetter(mContext, tvJj), new DetailTagHandler(mContext)));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contribute_detail;
    }

    /**
     * Static so the closure can call it with the activity passed in; the join point argument is
     * not used. With an empty token it only opens the login screen, otherwise it forwards this
     * screen's itemid and type extras.
     */
    static final void onClickBody(ContributeDetailActivity activity, View view, JoinPoint joinPoint) {
        if (StringUtils.isEmpty(SPutil.getLogingMessage("token"))) {
            activity.goNewActivity(LoginActivity.class);
            return;
        }
        Bundle bundleExtra = new Bundle();
        bundleExtra.putString("itemid", activity.getIntent().getStringExtra("itemid"));
        bundleExtra.putString("type", activity.getIntent().getStringExtra("type"));
        activity.goNewActivity(ContributeMsgCommitActivity.class, bundleExtra);
    }

    // Runs the click body through the SingleClick aspect
    @SingleClick
    @OnClick(R.id.godingyueTv)
    public void onClick(View view) {
        try {
            // A new join point per click, carrying this activity as both this and target and the
            // clicked view as the argument.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // The order activity, view, join point must match the casts in
            // ContributeDetailActivityClickClosure.run.
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ContributeDetailActivityClickClosure(state).linkClosureAndJoinPoint(69648);
            // Looked up once by reflection and kept in the static field, so later clicks skip
            // getDeclaredMethod.
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = ContributeDetailActivity.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            // The aspect's around advice decides whether to proceed into the closure and thus into
            // onClickBody.
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Whatever the aspect or body throws, checked or not, leaves onClick unchanged in
            // type.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and does no runtime check, so the original throwable propagates;
        // the RuntimeException return type lets callers write throw so the catch block visibly
        // ends.
        throw (T) thrown;
    }
}
