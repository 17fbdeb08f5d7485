/*
 * Shows the membership application screen: a web view filled at startup, plus three buttons that
 * lead to application forms. A click goes through SingleClickAspectJ's around advice before it
 * reaches loadData. loadData posts a content request with code "hysqxy". If the response has
 * non-empty content, a dialog shows it as HTML and requires a ticked checkbox before navigating;
 * otherwise setData navigates at once, choosing the form by the clicked button's id. initViews
 * registers the activity with MyActivityManager under "JoinMemberActivity", and onDestroy removes
 * that entry.
 */
package com.galretra.technologyart.activity.member;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.DetailTagHandler;
import com.galretra.technologyart.Utils.MImageGetter;
import com.galretra.technologyart.Utils.UIUtil;
import com.galretra.technologyart.activity.member.group.GroupMemberBaseInfoActivity;
import com.galretra.technologyart.activity.member.personal.PersonalOrdinaryBaseInfoActivity;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.UContentBean;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;

import java.lang.annotation.Annotation;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class JoinMemberActivity extends BaseActivity {
    /**
     * Cache for the SingleClick annotation on onClick. It is found by reflection on the first
     * click and reused on later ones.
     */
    private static Annotation onClickAnnotation;
    /**
     * Static description of the onClick join point. It is built once by the static initializer and
     * shared by every click's join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.contentTv)
    TextView contentTv;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Describes onClick as a method-execution join point that takes one View and returns void,
        // matching the real method's signature.
        Factory factory = new Factory("JoinMemberActivity.java", JoinMemberActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.galretra.technologyart.activity.member.JoinMemberActivity",
                        "android.view.View", "view", "", "void"), 72);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_member;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("申请会员");
        MyActivityManager.getInstance().addActivity("JoinMemberActivity", this);
        initData();
    }

    /**
     * The real click work that the advice runs when it proceeds. onClick never calls it directly;
     * it is reached through JoinMemberActivityClickClosure.
     */
    static final void onClick_aroundBody0(JoinMemberActivity activity, View view, JoinPoint joinPoint) {
        activity.loadData(view);
    }

    // Routes the click through the SingleClick aspect so repeated taps are throttled.
    @SingleClick
    @OnClick({R.id.joinTuanTiBtn, R.id.joinGeRenPuTongBtn, R.id.joinGeRenGaoJigBtn})
    public void onClick(View view) {
        try {
            // Builds the join point with this activity as both this and target, and the clicked
            // view as the only argument.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            // Closure state order is activity, view, join point. JoinMemberActivityClickClosure.run
            // reads the slots in that order.
            ProceedingJoinPoint proceedingJoinPoint = new JoinMemberActivityClickClosure(state).linkClosureAndJoinPoint(69648);
            // The reflection lookup runs only while the cache is still null, so later clicks skip
            // getDeclaredMethod.
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = JoinMemberActivity.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            // The aspect decides whether this click proceeds into onClick_aroundBody0. If it does
            // not, loadData is never called for this tap.
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Passes any Throwable on unchanged, including checked ones such as
            // NoSuchMethodException from the lookup, without wrapping it.
            throw rethrow(throwable);
        }
    }

    /**
     * view is final because both the callback and the dialog use it later, and setData picks the
     * destination from its id.
     */
    protected void loadData(final View view) {
        Map<String, String> params = new ArrayMap<>();
        params.put("code", "hysqxy");
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getContentList(), params, mContext).execute(new MyStrCallback(mContext) {
            @Override
            public void parseJsonData(String result) {
                UContentBean contentBean = JSON.parseObject(result, UContentBean.class);
                // A null bean or empty content skips the dialog entirely and goes straight to the
                // form.
                if (contentBean != null && !TextUtils.isEmpty(contentBean.getContent())) {
                    agreePolicy(view, contentBean);
                } else {
                    setData(view);
                }


            }
        });
    }

    private void agreePolicy(View view, UContentBean contentBean) {
        final AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
        View dialog = LayoutInflater.from(mContext).inflate(R.layout.yhxy_yszc_dialog, null);
        mBuilder.setView(dialog);
        // Looked up on the inflated dialog, so this local contentTv hides the bound field of the
        // same name.
        TextView contentTv = dialog.findViewById(R.id.contentTv);
        TextView tbxzTv = dialog.findViewById(R.id.tbxzTv);
        TextView dsxzTv = dialog.findViewById(R.id.dsxzTv);
        CheckBox checkBox = dialog.findViewById(R.id.checkbox);
        tbxzTv.setText("申请须知");
        // Renders the fetched HTML into the dialog's text view, with the image getter and tag
        // handler attached to that same view.
        Spanned spanned = Html.fromHtml(contentBean.getContent(), new MImageGetter(mContext, contentTv), new DetailTagHandler(mContext));
        contentTv.setText(spanned);
        dsxzTv.setText("已认真阅读申请须知");
        // A transparent highlight together with LinkMovementMethod lets links in this text be
        // tapped without showing a coloured press highlight.
        dsxzTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        dsxzTv.setMovementMethod(LinkMovementMethod.getInstance());

        AlertDialog mRoleDialog = mBuilder.show();
        // The size can only be set after show() creates the window. Width is five-sixths of the
        // screen, divided first: 1080 / 6 * 5 = 900.
        mRoleDialog.getWindow().setLayout(UIUtil.getScreenWidth(mContext) / 6 * 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        mRoleDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.findViewById(R.id.cancelBtv).setOnClickListener(v -> mRoleDialog.dismiss());
        dialog.findViewById(R.id.submitBtv).setOnClickListener(v -> {
            // Until the checkbox is ticked, submit only shows a toast and leaves the dialog open.
            if (!checkBox.isChecked()) {
                showToast("请确认已认真阅读申请须知!");
                return;
            }
            // Navigates before dismissing; cancel only dismisses and does not navigate.
            setData(view);
            mRoleDialog.dismiss();
        });


    }

    private void setData(View view) {
        // Only the two personal branches fill the bundle; the group branch opens its form without
        // extras.
        Bundle bundle = new Bundle();
        // An id that matches none of the three cases does nothing.
        switch (view.getId()) {
            case R.id.joinTuanTiBtn:
                goNewActivity(GroupMemberBaseInfoActivity.class);
                break;
            case R.id.joinGeRenPuTongBtn:
                // The membertype string is the only difference between the two personal branches,
                // which open the same form.
                bundle.putString("membertype", "11");
                goNewActivity(PersonalOrdinaryBaseInfoActivity.class, bundle);
                break;
            case R.id.joinGeRenGaoJigBtn:
                bundle.putString("membertype", "12");
                goNewActivity(PersonalOrdinaryBaseInfoActivity.class, bundle);
                break;
        }
    }

    private void initData() {
        // Fills the page's web view at startup, independent of the click and dialog flow.
        HttpUrlConfig.initContentWebView(mContext, mWebView, "public", "hysqsm");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyActivityManager.getInstance().removeActivity("JoinMemberActivity");
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked exceptions can be thrown
     * without being declared. The RuntimeException return type only allows callers to write throw
     * rethrow(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
