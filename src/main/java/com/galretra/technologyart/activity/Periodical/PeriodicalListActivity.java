/*
 * Shows the issues of one periodical, chosen by the mgzname and mgzyear intent extras, and lets
 * the user pick issues to pay for. initViews calls getData, whose reply replaces
 * periodicalBeanList and mgztype; setViewHead then fills the header from the first issue, and
 * initData builds a three-column grid. Each row's select button toggles its issue in
 * selectPeriddicalList through selectCheck, and onResume clears every choice once the list has
 * data. The commit and select-all buttons pass through the single-click aspect into
 * onClick_aroundBody0, which opens PeriodicalPayActivity with the chosen issues or shows a toast.
 */
package com.galretra.technologyart.activity.Periodical;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.DetailTagHandler;
import com.galretra.technologyart.Utils.MImageGetter;
import com.galretra.technologyart.Utils.UIUtil;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.PeriodicalBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xui.widget.textview.label.LabelImageView;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

public class PeriodicalListActivity extends BaseActivity {
    /**
     * SingleClick annotation of onClick, looked up on the first click and cached for all later
     * clicks.
     */
    private static Annotation clickAnnotation;
    /**
     * Static description of the onClick execution, built once and reused for every click's join
     * point.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    /**
     * Created only by initData, after a reply with at least one issue.
     */
    SmartRecyclerAdapter mAdapter;
    @BindView(R.id.commit)
    TextView commit;
    /**
     * All issues from the last reply; each response replaces the list outright.
     * PeriodicalItemClickListener reads it by row position.
     */
    List<PeriodicalBean> periodicalBeanList = new ArrayList<>();
    /**
     * Issues the user picked. It holds the same objects as periodicalBeanList, and each object's
     * check flag mirrors whether it is in this list.
     */
    List<PeriodicalBean> selectPeriddicalList = new ArrayList<>();
    @BindView(R.id.entrance_image)
    LabelImageView entranceImage;

    @BindView(R.id.bigtitle)
    TextView bigtitle;
    @BindView(R.id.keyword)
    TextView keyword;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.auto)
    TextView auto;
    @BindView(R.id.adstract)
    TextView adstract;

    /**
     * Order type taken from the reply and forwarded as mgzordertype; "1" until the first reply.
     */
    String mgztype = "1";
    @BindView(R.id.select_all)
    TextView selectAll;

    static {
        Factory factory = new Factory("PeriodicalListActivity.java", PeriodicalListActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galretra.technologyart.activity.Periodical.PeriodicalListActivity", "android.view.View", "view", "", "void"), 185);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_periodiacallist;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("期刊列表");
        getData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A non-empty list means initData has already created mAdapter, so this guard also keeps
        // refresh off a null adapter.
        if (periodicalBeanList.size() > 0) {
            // Choices reset on every return to the screen; clearing the flags and redrawing keeps
            // the row buttons in step with the emptied list.
            selectPeriddicalList.clear();
            for (PeriodicalBean periodicalBean : periodicalBeanList) {
                periodicalBean.setCheck(false);
            }
            mAdapter.refresh(periodicalBeanList);
        }

    }


    private void getData() {
        Map<String, String> hashMap = new HashMap();
        // Both extras go into the POST body as given; a missing extra is put as null.
        hashMap.put("mgzname", getIntent().getStringExtra("mgzname"));
        hashMap.put("mgzyear", getIntent().getStringExtra("mgzyear"));
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.mgz_mgzdetail(), hashMap, mContext)
                .execute(new MyStrCallback(PeriodicalListActivity.this, true) {
                    @Override
                    public void parseJsonData(String Json) {
                        try {
                            JSONObject jsonObject = new JSONObject(Json);
                            periodicalBeanList = JSON.parseArray(jsonObject.getString("mgzdetail"), PeriodicalBean.class);
                            mgztype = jsonObject.getString("mgztype");
                            // An empty reply still updates mgztype but leaves the header and grid
                            // unbuilt.
                            if (periodicalBeanList.size() == 0) return;
                            setViewHead();
                            initData();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    private void setViewHead() {
        // The caller has checked that the list is not empty, so index 0 exists.
        PeriodicalBean periodicalBean = periodicalBeanList.get(0);
        // Prefers allcoverimages and falls back to coverimages when it is empty; either path is
        // appended to ADDRESS_FILE.
        if (TextUtils.isEmpty(periodicalBean.getAllcoverimages())) {
            GlideUtil.loadImg(PeriodicalListActivity.this, HttpUrlConfig.ADDRESS_FILE + periodicalBean.getCoverimages(), entranceImage);
        } else {
            GlideUtil.loadImg(PeriodicalListActivity.this, HttpUrlConfig.ADDRESS_FILE + periodicalBean.getAllcoverimages(), entranceImage);
        }
        entranceImage.setLabelText(periodicalBean.getMgzyear());
        bigtitle.setText(periodicalBean.getMgzname());
        time.setText(periodicalBean.getPublicationdate());
        auto.setText(periodicalBean.getOrganizers());
        keyword.setText(periodicalBean.getKeyword());
        // The remark is rendered as HTML with the image getter and tag handler; an empty remark
        // leaves the abstract text as it was.
        if (!TextUtils.isEmpty(periodicalBean.getRemark()))
            adstract.setText(Html.fromHtml(periodicalBean.getRemark(), new MImageGetter(PeriodicalListActivity.this, adstract), new DetailTagHandler(PeriodicalListActivity.this)));
    }

    private void initData() {
        mAdapter = new SmartRecyclerAdapter<PeriodicalBean>(R.layout.item_periodica_list) {
            @Override
            protected void onBindViewHolder(SmartViewHolder smartViewHolder, PeriodicalBean model, int position) {
                smartViewHolder.text(R.id.titlev, model.getMgzname());
                // Subtitle is year, "年第", issue, "期"; for example year 2020 and issue 3 give
                // "2020年第3期".
                smartViewHolder.text(R.id.titlevsm, model.getMgzyear() + "年第" + model.getMgzissue() + "期");
                GlideUtil.loadImg(PeriodicalListActivity.this, HttpUrlConfig.ADDRESS_FILE + model.getCoverimages(), (ImageView) smartViewHolder.findViewById(R.id.cover_image));
                TextView seletBtn = (TextView) smartViewHolder.findView(R.id.select_btn);
                // Passing the negated flag redraws the current state instead of toggling. A
                // selected row takes the select branch again, where the contains check stops a
                // duplicate add; an unselected row takes the deselect branch, where remove does
                // nothing.
                selectCheck(seletBtn, model, !model.isCheck());
                seletBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Rows without permission cannot be picked; the tap only shows the row's
                        // info.
                        if ("no".equals(model.getPermission())) {
                            showToast(model.getInfo());
                        } else {
                            // Passing the flag as is toggles it: selected becomes deselected, and
                            // the reverse.
                            selectCheck(seletBtn, model, model.isCheck());
                        }
                    }
                });
            }
        };

        UIUtil.initGridRecyclerView(mRecycleView, 3);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.refresh(periodicalBeanList);
        // Set after the first refresh; the listener reads this activity's fields on each tap.
        mAdapter.setOnItemClickListener(new PeriodicalItemClickListener(this));
    }

    /**
     * Real click handling, reached only through the single-click aspect via
     * PeriodicalListActivityClickClosure.
     */
    static final void onClick_aroundBody0(PeriodicalListActivity activity, View view, JoinPoint joinPoint) {

        // One bundle serves both buttons; only the branch that navigates fills it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.commit://进入支付
                // Commit needs at least one picked issue.
                if (activity.selectPeriddicalList.size() == 0) {
                    activity.showToast("请选择期刊");
                    return;
                }
                // The picked list goes under "select", and mgztype goes with it.
                bundle.putSerializable("select", (Serializable) activity.selectPeriddicalList);
                bundle.putString("mgzordertype", activity.mgztype);
                activity.goNewActivity(PeriodicalPayActivity.class, bundle);
                break;
            case R.id.select_all:
                // Select-all ignores the current picks and sends every issue whose permission is
                // exactly "yes". Null or any other value is left out, unlike the row button, which
                // blocks only "no".
                if (activity.periodicalBeanList.size() > 0) {
                    List<PeriodicalBean> selectAll = new ArrayList();
                    for (PeriodicalBean periodicalBean : activity.periodicalBeanList) {
                        if ("yes".equals(periodicalBean.getPermission()))
                            selectAll.add(periodicalBean);
                    }
                    if (selectAll.size() > 0) {
                        bundle.putSerializable("select", (Serializable) selectAll);
                        bundle.putString("mgzordertype", activity.mgztype);
                        activity.goNewActivity(PeriodicalPayActivity.class, bundle);
                    } else {
                        // When no issue qualifies, the first issue's info serves as the message.
                        activity.showToast(activity.periodicalBeanList.get(0).getInfo());
                    }

                } else {
                    // Reached when the reply has not yet filled the list, or it was empty.
                    activity.showToast("无可订阅期刊");
                }
                break;
        }
    }

    // Runs the click through the single-click aspect, which calls onClick_aroundBody0
    @SingleClick
    @OnClick({R.id.commit, R.id.select_all})
    public void onClick(View view) {
        try {
            // The closure state must be ordered this, view, join point, because
            // PeriodicalListActivityClickClosure reads it by index.
            JoinPoint makeJP = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new PeriodicalListActivityClickClosure(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648);
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // Looked up on this class's onClick(View) and stored in the static cache.
                annotation = PeriodicalListActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            // onClick_aroundBody0 runs only if the aspect proceeds with the closure.
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Checked throwables leave unchanged through the unchecked rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * isCheck means "currently selected". True deselects the model, removes it and shows the add
     * label. False selects it, appends it unless it is already listed (a row drawn again) and shows
     * the cancel label.
     */
    private void selectCheck(TextView seletBtn, PeriodicalBean model, boolean isCheck) {
        if (isCheck) {
            model.setCheck(false);
            selectPeriddicalList.remove(model);
            seletBtn.setText("+ 添加订阅");
            seletBtn.setTextColor(getResources().getColor(R.color.main_red));
            seletBtn.setBackground(getResources().getDrawable(R.drawable.corner_red_bg3));
        } else {
            model.setCheck(true);
            if (!selectPeriddicalList.contains(model)) selectPeriddicalList.add(model);
            seletBtn.setText("取消添加");
            seletBtn.setTextColor(getResources().getColor(R.color.white));
            seletBtn.setBackground(getResources().getDrawable(R.drawable.corner_red_bg));
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable; nothing is ever returned.
        throw (T) thrown;
    }


}
