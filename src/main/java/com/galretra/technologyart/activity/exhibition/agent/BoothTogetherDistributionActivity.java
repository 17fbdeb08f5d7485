/*
 * Shows an exhibition's booths in two tabs, allocated and unallocated, and turns into a booth
 * picker when the caller passes a list under the "bean" extra. initViews reads that extra into the
 * static selectBooths, asks the server for booth counts to fill three text views, and picks the
 * title and visible views by mode. updateBtnData totals the selection onto the confirm button,
 * counting a half-checked booth as 0.5. A confirm click goes through the SingleClick aspect and
 * ClickClosure to onClick_aroundBody0, which returns the list with RESULT_OK or shows a toast when
 * the list is empty.
 */
package com.galretra.technologyart.activity.exhibition.agent;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galretra.technologyart.R;
import com.galretra.technologyart.adapter.CommPagerAdapter;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.BoothBean;
import com.galretra.technologyart.fragment.other.BoothAllocatedFragment;
import com.galretra.technologyart.fragment.other.BoothTogetherUnallocatedFragment;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.tablayout.SlidingTabLayout;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xui.widget.button.ButtonView;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

public class BoothTogetherDistributionActivity extends BaseActivity {
    /**
     * SingleClick annotation of onClick, looked up by reflection on the first click and reused for
     * later clicks.
     */
    private static Annotation onClickAnnotation;
    /**
     * Static join point description of onClick, built once in the static initializer; every click
     * needs it to build its own join point.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    /**
     * Public and static, so it is shared by every instance; initViews sets it from the "bean"
     * extra and onDestroy sets it to null. Null means the activity only shows allocation info.
     */
    public static List<BoothBean> selectBooths;

    @BindView(R.id.sliding_tabs)
    SlidingTabLayout slidingTabs;

    @BindView(R.id.sureBtn)
    ButtonView sureBtn;

    @BindView(R.id.tab_pager)
    ViewPager tabPager;
    /**
     * Titles are paired with fragments by index, so their order must match the fragments list
     * built in initViews.
     */
    private List<String> titles = new ArrayList();

    @BindView(R.id.topTv)
    TextView topTv;

    @BindView(R.id.tvLayout)
    LinearLayout tvLayout;

    @BindView(R.id.wfpTv)
    TextView wfpTv;

    @BindView(R.id.yfpTv)
    TextView yfpTv;

    @BindView(R.id.zzwTv)
    TextView zzwTv;

    static {
        // Must run before any click, because onClick builds its join point from onClickJoinPoint.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BoothTogetherDistributionActivity.java", BoothTogetherDistributionActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galretra.technologyart.activity.exhibition.agent.BoothTogetherDistributionActivity", "android.view.View", "view", "", "void"), 86);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_booth_distribution;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        List<Fragment> fragments = new ArrayList<>();
        // Null when the caller sent no "bean" extra; that null picks the view-only mode below.
        selectBooths = (List) getIntent().getSerializableExtra("bean");
        // The request is sent in both modes; its reply only fills the count views, which selection
        // mode hides.
        getData();
        if (selectBooths != null) {
            // 8 is View.GONE, which hides the count header in selection mode; the 0 below is
            // View.VISIBLE, which shows the confirm bar.
            this.topTv.setVisibility(8);
            this.tvLayout.setVisibility(8);
            findViewById(R.id.sureLayout).setVisibility(0);
            initTitleView("展位列表");
        } else {
            initTitleView("展位分配信息");
        }
        // Index 0 is the allocated tab and index 1 the unallocated tab, in the same order as the
        // fragments added next.
        this.titles.add("已分配");
        this.titles.add("未分配");
        fragments.add(new BoothAllocatedFragment());
        fragments.add(new BoothTogetherUnallocatedFragment());
        BoothTogetherDistributionActivity mActivity = this;
        this.tabPager.setAdapter(new CommPagerAdapter(mActivity, this.titles, fragments));
        this.slidingTabs.setViewPager(this.tabPager);
    }

    // The click is routed through the SingleClick aspect, which filters out repeated taps.
    @SingleClick
    @OnClick({R.id.sureBtn})
    public void onClick(View view) {
        try {
            // Each click gets a fresh join point that carries this activity and the clicked view.
            JoinPoint makeJP = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspectJ aspectOf = SingleClickAspectJ.aspectOf();
            Object[] objArr = {this, view, makeJP};
            // The closure holds activity, view and join point; when the aspect proceeds, its run
            // method calls onClick_aroundBody0 with them.
            ProceedingJoinPoint linkClosureAndJoinPoint = new ClickClosure(objArr).linkClosureAndJoinPoint(69648);
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = BoothTogetherDistributionActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            // The aspect decides whether to proceed, so a filtered tap never reaches the body.
            aspectOf.aroundJoinPoint(linkClosureAndJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Anything thrown, including checked reflection exceptions, propagates unchanged.
            throw rethrow(throwable);
        }
    }

    public void updateBtnData() {
        // An empty selection resets the label to the plain confirm text, with no count.
        if (selectBooths.size() == 0) {
            this.sureBtn.setText("确定");
            return;
        }
        // BigDecimal adds the halves exactly: two full booths and one half-checked booth give 1 +
        // 1 + 0.5 = 2.5, so the label reads "( 2.5 ) 确定".
        BigDecimal bigDecimal = new BigDecimal("0");
        for (BoothBean bean : selectBooths) {
            String grid = bean.isHalfChecked() ? "0.5" : "1";
            bigDecimal = bigDecimal.add(new BigDecimal(grid));
        }
        this.sureBtn.setText("( " + bigDecimal + " ) 确定");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference to the list when the activity is destroyed.
        selectBooths = null;
    }

    /**
     * Posts a fixed query for the exhibition id taken from the intent. A successful reply fills
     * zzwTv with the total, wfpTv with the undistributed count and yfpTv with the distributed
     * count.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("pageindex", "0");
        map.put("pagesize", "0");
        map.put("condition", "");
        map.put("boothstatus", "2");
        map.put("exhibitionid", getIntent().getStringExtra("exhibitionid"));
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getAssistBoothlist(), map, this.mContext).execute(new MyStrCallback(this, false) {
            @Override
            public void parseJsonData(String jsonData) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonData);
                    BoothTogetherDistributionActivity.this.setTextString(BoothTogetherDistributionActivity.this.zzwTv, jsonObj.getString("boothnum"));
                    BoothTogetherDistributionActivity.this.setTextString(BoothTogetherDistributionActivity.this.wfpTv, jsonObj.getString("undistributedboothnum"));
                    BoothTogetherDistributionActivity.this.setTextString(BoothTogetherDistributionActivity.this.yfpTv, jsonObj.getString("distributedboothnum"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * With at least one booth selected, puts the list back on the launching intent under "bean",
     * sets RESULT_OK (-1) and finishes; otherwise shows a toast asking for at least one booth.
     */
    static final void onClick_aroundBody0(BoothTogetherDistributionActivity boothTogetherDistributionActivity, View view, JoinPoint joinPoint) {
        if (selectBooths.size() > 0) {
            boothTogetherDistributionActivity.setResult(-1, boothTogetherDistributionActivity.getIntent().putExtra("bean", (Serializable) selectBooths));
            boothTogetherDistributionActivity.finish();
            return;
        }
        boothTogetherDistributionActivity.showToast("请至少选择一个展位");
    }

    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The unchecked cast to T lets a checked throwable leave a method that declares none.
        throw (T) x;
    }

    public static class ClickClosure extends AroundClosure {
        public ClickClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            // Reads the arguments from the state array stored by the constructor, not from the
            // args parameter.
            BoothTogetherDistributionActivity.onClick_aroundBody0((BoothTogetherDistributionActivity) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
