/*
 * Shows a meeting list as a one-page pager. initViews reads the ishistory extra to pick the title
 * and decide whether the right title-bar button appears. It then puts one MeetingListFragment of
 * type "1" into the ViewPager and links the sliding tabs to it. Tapping the right button opens a
 * new instance of this same activity with ishistory set to true, where that button is hidden, so a
 * history page cannot open another one.
 */
package com.galretra.technologyart.activity.meeting;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galretra.technologyart.R;
import com.galretra.technologyart.adapter.CommPagerAdapter;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.fragment.other.MeetingListFragment;
import com.galretra.technologyart.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议列表；带 ishistory=true 打开时为历史会议（MeetingListFragment 从本页intent读取）
 */
public class MeetingListActivity extends BaseActivity {
    @BindView(R.id.titlebar_right)
    TextView titlebarRight;
    @BindView(R.id.sliding_tabs)
    SlidingTabLayout slidingTabs;
    @BindView(R.id.tab_pager)
    ViewPager tabPager;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The extra defaults to false, so a launch without it shows the current list with the
        // history button visible.
        if (getIntent().getBooleanExtra("ishistory", false)) {
            initTitleView("历史会议");
            titlebarRight.setVisibility(View.GONE);
        } else {
            initTitleView("会议列表");
            titlebarRight.setText("历史会议");
            titlebarRight.setVisibility(View.VISIBLE);
        }
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(MeetingListFragment.newInstance("1"));//type：1全部
        tabPager.setAdapter(new CommPagerAdapter(this, titles, fragmentList));
        // The tabs are linked to the pager before being hidden, so showing them later only needs a
        // visibility change.
        slidingTabs.setViewPager(tabPager);
        slidingTabs.setVisibility(View.GONE);//只有一页，不显示标签
    }

    @OnClick(R.id.titlebar_right)
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("ishistory", true);
        // This starts a new instance rather than reusing the current one, and the bundle carries
        // only the ishistory flag.
        goNewActivity(MeetingListActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_meeting_list;
    }
}
