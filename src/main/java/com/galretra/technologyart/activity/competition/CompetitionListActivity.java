/*
 * Shows a searchable list of competitions, either the current ones or, when opened with the
 * "ishistory" extra, the past ones, built on the CommRefreshListActivity base that this class
 * supplies with a URL, an adapter and a parser for the response. Each row's action button is set
 * from the competition's state, style and apply flag, and its click either sends the user to
 * login, to their registration details, or to a notice dialog. The dialog fetches the filling-in
 * notice text in the background and, once the checkbox is ticked, opens the sign-up screen that
 * matches the competition style. The title bar's right button reopens this activity in history
 * mode through the single-click aspect.
 */
package com.galretra.technologyart.activity.competition;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.DetailTagHandler;
import com.galretra.technologyart.Utils.MImageGetter;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.UIUtil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.UContentBean;
import com.galretra.technologyart.bean.competition.CompetitionBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xui.widget.button.ButtonView;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

/**
 * 竞赛列表
 */
public class CompetitionListActivity extends CommRefreshListActivity<CompetitionBean> {
    private static Annotation onClickAnnotation;
    /**
     * Join point description for onClick, filled once by the static initializer and read on every
     * click.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    @BindView(R.id.titlebar_right)
    TextView titlebarRight;
    /**
     * True when the activity was started with "ishistory"; it picks the list URL and hides the row
     * buttons.
     */
    private boolean isHistory;
    /**
     * Notice content loaded by getNoticeFillin and read later by the dialog's submit toast; it
     * stays null until a response with data arrives.
     */
    private UContentBean contentBean;

    static {
        // Must run before any click, since onClick builds its join point from onClickStaticPart.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CompetitionListActivity.java", CompetitionListActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.galretra.technologyart.activity.competition.CompetitionListActivity", "android.view.View", "view", "",
                        "void"), 200);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_competition_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Defaults to false, so a plain start shows the current list with a "历史赛事" button on the
        // right of the title bar.
        isHistory = getIntent().getBooleanExtra("ishistory", false);
        if (!isHistory) {
            initTitleView("赛事列表");
            titlebarRight.setText("历史赛事");
            titlebarRight.setVisibility(View.VISIBLE);
            url = HttpUrlConfig.getCompetList();
        } else {
            initTitleView("历史赛事");
            url = HttpUrlConfig.getCompetHistoryList();
        }
        super.obg = new CompetitionBean();
        mAdapter = new SmartRecyclerAdapter<CompetitionBean>(R.layout.item_competion_list) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, CompetitionBean model, int position) {
                // A row without a title is blanked and its listeners removed, so a recycled view
                // does not keep the text or click handlers of the item it showed before.
                if (model.getCompettitle() == null) {
                    holder.text(R.id.titleTv, "");
                    holder.text(R.id.competitionTypeTv, "");
                    holder.text(R.id.jbrqTv, "");
                    holder.text(R.id.bdsjTv, "");
                    ((ImageView) holder.findViewById(R.id.competImg)).setImageDrawable(null);
                    ((ButtonView) holder.findViewById(R.id.rigBtv)).setText("");
                    holder.findViewById(R.id.rigBtv).setOnClickListener(null);
                    holder.findViewById(R.id.specialBtv).setOnClickListener(null);
                    return;
                }
                holder.text(R.id.titleTv, model.getCompettitle());
                // Type part: an empty compettype or "2" gives specialtytypename plus "专业赛/", any
                // other value gives "综合赛/"; style part: competstyle "1" gives R.string.xcczs,
                // anything else R.string.swds. For example compettype "1" with competstyle "2"
                // shows "综合赛/" followed by the swds text.
                holder.text(R.id.competitionTypeTv, (TextUtils.isEmpty(model.getCompettype()) ?
                        model.getSpecialtytypename() + "专业赛/" : ("2".equals(model.getCompettype()) ? model.getSpecialtytypename() + "专业赛/" : "综合赛/")) + ("1".equals(model.getCompetstyle()) ? getString(R.string.xcczs) : getString(R.string.swds)));
                holder.text(R.id.jbrqTv, "举办日期：" + model.getStartdatetime() + "至" + model.getEnddatetime());
                holder.text(R.id.bdsjTv, "报名日期：" + model.getApplystarttime() + "至" + model.getApplyendtime());
                GlideUtil.loadImg(mContext, HttpUrlConfig.ADDRESS_FILE + model.getPicurl(), (ImageView) holder.findViewById(R.id.competImg));
                ButtonView rigBtv = (ButtonView) holder.findViewById(R.id.rigBtv);
                ButtonView specialBtv = (ButtonView) holder.findViewById(R.id.specialBtv);
                if ("1".equals(model.getSpecialstatus())) {
                    specialBtv.setVisibility(View.VISIBLE);
                    specialBtv.setTextColor(getResources().getColor(R.color.mai_gongwen_color));
                    specialBtv.setStrokeColorAndWidth(2, getResources().getColor(R.color.mai_gongwen_color));
                } else {
                    specialBtv.setVisibility(View.GONE);
                }
                // Applied after the special-status check so that history rows never show either
                // button, whatever specialstatus says.
                if (isHistory) {
                    rigBtv.setVisibility(View.GONE);
                    specialBtv.setVisibility(View.GONE);
                    holder.visible(R.id.lineView, View.GONE);
                }
                // Competstate "2" means registration is open; a live style ("1") competition the
                // user has applied to shows "查看报名详情", and every other open case shows "快速报名".
                // Below "2" the button reads "报名未开始"; above it, "0" for isapply gives "报名已结束" and
                // any other value gives the details label.
                if ("2".equals(model.getCompetstate())) {//报名状态
                    if ("1".equals(model.getCompetstyle())) {
                        if (!"0".equals(model.getIsapply())) {
                            initButtonView(rigBtv, "查看报名详情", 2, getResources().getColor(R.color.main_red), R.color.main_red);
                        } else {
                            initButtonView(rigBtv, "快速报名", 2, getResources().getColor(R.color.main_red), R.color.main_red);
                        }
                    } else {
                        initButtonView(rigBtv, "快速报名", 2, getResources().getColor(R.color.main_red), R.color.main_red);
                    }

                } else if (Integer.parseInt(model.getCompetstate()) < 2) {
                    initButtonView(rigBtv, "报名未开始", 0, R.color.transparent, R.color.mai_gongwen_color);
                } else if ("0".equals(model.getIsapply())) {
                    initButtonView(rigBtv, "报名已结束", 0, R.color.transparent, R.color.mai_gongwen_color);
                } else {
                    initButtonView(rigBtv, "查看报名详情", 2, getResources().getColor(R.color.main_red), R.color.main_red);
                }


                // Without a stored token the click only sets isLoad and opens login. For an open
                // competition, style "2" or a "0" isapply opens the notice dialog, otherwise the
                // user's registration details; for any other state only an applied user goes to
                // details and an unapplied click does nothing.
                holder.viewClick(R.id.rigBtv, (view, itemPosition) -> {
                    if (TextUtils.isEmpty(SPutil.getLogingMessage("token"))) {
                        isLoad = true;
                        goNewActivity(LoginActivity.class);
                        return;
                    }
                    if ("2".equals(model.getCompetstate())) {
                        if ("2".equals(model.getCompetstyle()) || "0".equals(model.getIsapply())) {
                            //报名中
                            customDialog(model, false);
                        } else {
                            if (!"0".equals(model.getIsapply())) {//已报名
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("competid", model.getCompetid());
                                bundle.putSerializable("competstyle", model.getCompetstyle());
                                goNewActivity(MyCompettionDetailsActivity.class, bundle);
                            }
                        }
                    } else {
                        if (!"0".equals(model.getIsapply())) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("competid", model.getCompetid());
                            bundle.putSerializable("competstyle", model.getCompetstyle());
                            goNewActivity(MyCompettionDetailsActivity.class, bundle);
                        }
                    }
                }, position);
                // The special button also goes through login first, then opens the same notice
                // dialog marked as a special application.
                holder.viewClick(R.id.specialBtv, (view, itemPosition) -> {
                    if (TextUtils.isEmpty(SPutil.getLogingMessage("token"))) {
                        isLoad = true;
                        goNewActivity(LoginActivity.class);
                        return;
                    }
                    customDialog(model, true);
                }, position);
            }
        };
        initRecyclerView(20);
    }

    /**
     * The fourth argument is an already resolved color for the stroke, while the fifth is a color
     * resource id that is resolved here for the text.
     */
    private void initButtonView(ButtonView buttonView, String charSequence, int dp, int mai_gongwen_color, int mai_gongwen_color2) {
        buttonView.setText(charSequence);
        buttonView.setStrokeColorAndWidth(dp, mai_gongwen_color);
        buttonView.setTextColor(getResources().getColor(mai_gongwen_color2));
    }

    @Override
    protected void bindEvent() {
        super.bindEvent("按大赛名称搜索");
        mAdapter.setOnItemClickListener(new CompetitionItemClickListener(this));
    }

    /**
     * Returns the "competlist" string inside "data"; optString yields an empty string when that
     * key is absent, and a missing "data" object also gives an empty string.
     */
    @Override
    protected String parseData(JSONObject datajson) {
        JSONObject data = datajson.optJSONObject("data");
        if (data != null) {
            return data.optString("competlist");
        }
        return "";
    }

    /**
     * Body of the title-bar click: starts a new instance of this activity with "ishistory" true,
     * which loads the history URL and leaves the right title button hidden.
     */
    static final void onClick_aroundBody0(CompetitionListActivity activity, View view, JoinPoint joinPoint) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("ishistory", true);
        activity.goNewActivity(CompetitionListActivity.class, bundle);
    }

    // Runs the click body through the single-click aspect
    @SingleClick
    @OnClick(R.id.titlebar_right)
    public void onClick(View view) {
        // Packs the activity, view and join point into a closure and hands it with the
        // @SingleClick annotation to the aspect's around advice, which decides whether
        // onClick_aroundBody0 runs.
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new CompetitionListActivityClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = CompetitionListActivity.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows any failure unchanged, including checked exceptions, without wrapping it or
            // declaring it on onClick.
            throw rethrow(throwable);
        }
    }

    private void customDialog(CompetitionBean bean, boolean isSpecialApply) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.saishishuoming_dialog, null);
        builder.setView(view);
        TextView contentTv = view.findViewById(R.id.contentTv);
        TextView tbxzTv = view.findViewById(R.id.tbxzTv);
        TextView dsxzTv = view.findViewById(R.id.dsxzTv);
        // The notice texts arrive asynchronously, so the two views may be filled after the dialog
        // is already showing.
        getNoticeFillin(tbxzTv, dsxzTv);
        CheckBox checkbox = view.findViewById(R.id.checkbox);
        if (!TextUtils.isEmpty(bean.getCompetnotice())) {
            contentTv.setText(Html.fromHtml(bean.getCompetnotice(), new MImageGetter(mContext, contentTv), new DetailTagHandler(mContext)));
        }
        AlertDialog dialog = builder.show();
        // Width is five sixths of the screen, with integer division first: a 1080 px screen gives
        // 1080 / 6 = 180, times 5 = 900 px.
        dialog.getWindow().setLayout(UIUtil.getScreenWidth(mContext) / 6 * 5, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        view.findViewById(R.id.cancelBtv).setOnClickListener((v) -> {

            dialog.dismiss();
        });
        view.findViewById(R.id.submitBtv).setOnClickListener((v) -> {
            // Submission needs the checkbox; the toast names the loaded notice title when
            // contentintro is present and falls back to "填报须知" otherwise.
            if (!checkbox.isChecked()) {
                if (contentBean != null && !TextUtils.isEmpty(contentBean.getContentintro())) {
                    showToast("请确认已认真阅读《" + contentBean.getContentintro() + "》!");
                } else {
                    showToast("请确认已认真阅读《填报须知》!");
                }
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSpecialApply", isSpecialApply);
            bundle.putSerializable("bean", bean);
            // Live style "1" competitions go to LiveCreateCompetitionActivity and all others to
            // CompetitionSignUpActivity, both receiving the bean and the special-application flag.
            if ("1".equals(bean.getCompetstyle())) {
                goNewActivity(LiveCreateCompetitionActivity.class, bundle);
            } else {
                goNewActivity(CompetitionSignUpActivity.class, bundle);
            }
            dialog.dismiss();

        });
    }

    private void getNoticeFillin(TextView tbxzTv, TextView dsxzTv) {
        // Requests the content entry keyed "dstbxzqr"; an empty response leaves both views as
        // inflated.
        HttpUrlConfig.getUContent(this, "dstbxzqr").execute(new MyStrCallback(this, false) {
            @Override
            public void parseJsonData(String data) {
                if (!StringUtils.isEmpty(data)) {
                    // Stored in the field even when its content is null, so the submit toast can
                    // still use its contentintro.
                    contentBean = JSON.parseObject(data, UContentBean.class);
                    if (contentBean != null && contentBean.getContent() != null) {
                        tbxzTv.setText(Html.fromHtml(contentBean.getContentintro()));
                        dsxzTv.setText(Html.fromHtml(contentBean.getContent()));
                    } else {
                        // Fallback labels used when parsing yields no bean or a bean without
                        // content.
                        tbxzTv.setText("填报须知");
                        dsxzTv.setText(getString(R.string.dasaixuzhi));
                    }
                }
            }
        });
    }

    /**
     * Type erasure turns the cast into a no-op, so the original throwable is thrown as is; the
     * RuntimeException return type only lets callers write "throw rethrow(...)", and the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
