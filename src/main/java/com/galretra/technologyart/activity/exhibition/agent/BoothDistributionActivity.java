/*
 * Shows an exhibition's booths on two tabbed pages, allocated and unallocated, and runs in one of
 * two modes chosen by the "bean" intent extra. With the extra, the page picks booths: the counts
 * header is hidden, the confirm bar is shown, and the confirm button sends the list back. Without
 * it, the page only displays allocation. The public static selectBooths list is set in initViews,
 * read in onClick and cleared in onDestroy. getData posts one request and fills the three count
 * views from the response.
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
import com.galretra.technologyart.fragment.other.BoothUnallocatedFragment;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.tablayout.SlidingTabLayout;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 展位分配（非合租）。带 "bean" 时为选展位模式，"确定"以同一 key 返回选中的展位；
 * 不带时只显示展位分配信息。
 */
public class BoothDistributionActivity extends BaseActivity {
    /**
     * 选中的展位；null 表示只看分配信息。onDestroy 时置空。
     */
    public static List<BoothBean> selectBooths;

    @BindView(R.id.sliding_tabs)
    SlidingTabLayout slidingTabs;
    @BindView(R.id.sureBtn)
    ButtonView sureBtn;
    @BindView(R.id.tab_pager)
    ViewPager tabPager;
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
    /**
     * Tab titles by page index, 0 for allocated and 1 for unallocated. They must stay in the same
     * order as the fragments list built in initViews.
     */
    private List<String> titles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_booth_distribution;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // This is an unchecked cast. A missing extra leaves selectBooths null, which selects
        // display-only mode. Because the field is static, this assignment replaces whatever an
        // earlier instance left there.
        selectBooths = (List<BoothBean>) getIntent().getSerializableExtra("bean");
        // Runs in both modes, even though select mode hides the views it fills.
        getData();
        if (selectBooths != null) {
            topTv.setVisibility(View.GONE);
            tvLayout.setVisibility(View.GONE);
            findViewById(R.id.sureLayout).setVisibility(View.VISIBLE);
            initTitleView("展位列表");
        } else {
            initTitleView("展位分配信息");
        }
        List<Fragment> fragments = new ArrayList<>();
        titles.add("已分配");
        titles.add("未分配");
        fragments.add(new BoothAllocatedFragment());
        fragments.add(new BoothUnallocatedFragment());
        // CommPagerAdapter is given titles and fragments as two parallel lists, so adding a tab
        // means adding to both at the same position.
        tabPager.setAdapter(new CommPagerAdapter(this, titles, fragments));
        // Attached after the adapter has been set on the pager.
        slidingTabs.setViewPager(tabPager);
    }

    //显示选中数
    public void updateBtnData(int selectedCount) {
        // For example, 3 gives "( 3 ) 确定", while 0 falls back to the bare label.
        sureBtn.setText(selectedCount == 0 ? "确定" : "( " + selectedCount + " ) 确定");
    }

    @SingleClick
    @OnClick({R.id.sureBtn})
    public void onClick(View view) {
        // An empty selection keeps the page open and shows a toast instead of returning a result.
        if (selectBooths.size() > 0) {
            // Puts the list back into the launching intent, so its other extras, such as
            // exhibitionid, return with it. The Serializable cast is needed because putExtra has
            // no List overload.
            setResult(RESULT_OK, getIntent().putExtra("bean", (Serializable) selectBooths));
            finish();
        } else {
            showToast("请至少选择一个展位");
        }
    }

    //展位总数、未分配、已分配
    private void getData() {
        // Every value is sent as a string, including the numeric paging fields.
        Map<String, String> map = new HashMap<>();
        map.put("pageindex", "0");
        map.put("pagesize", "0");
        map.put("condition", "");
        map.put("boothstatus", "2");
        map.put("exhibitionid", getIntent().getStringExtra("exhibitionid"));
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getAssistBoothlist(), map, mContext).execute(new MyStrCallback(this, false) {
            @Override
            public void parseJsonData(String data) {
                try {
                    // All three keys are required. If "undistributedboothnum" is missing, for
                    // example, zzwTv is already set, the other two views keep their old text, and
                    // the JSONException is only logged.
                    JSONObject jsonObj = new JSONObject(data);
                    setTextString(zzwTv, jsonObj.getString("boothnum"));
                    setTextString(wfpTv, jsonObj.getString("undistributedboothnum"));
                    setTextString(yfpTv, jsonObj.getString("distributedboothnum"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static field stops it from holding the selected beans after this page is
        // gone.
        selectBooths = null;
    }
}
