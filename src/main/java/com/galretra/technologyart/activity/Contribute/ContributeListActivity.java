/*
 * Hosts three swipeable tabs under a sliding tab strip: a journal submission list, an album
 * submission list and a news list. initFragment builds titles and fragments in matching index
 * order, hands both to CommPagerAdapter, and then attaches the strip to the pager.
 */
package com.galretra.technologyart.activity.Contribute;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.adapter.CommPagerAdapter;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.door.news.NewsListFragment;
import com.galretra.technologyart.fragment.other.ContributeListFragment;
import com.galretra.technologyart.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ContributeListActivity extends BaseActivity {

    @BindView(R.id.sliding_tabs)
    SlidingTabLayout mSlidingTab;
    @BindView(R.id.tab_pager)
    ViewPager mTabPager;
    private CommPagerAdapter mAdapter;
    private List<String> titles = new ArrayList<String>();
    private ContributeListFragment contributeListFragment1,contributeListFragment2;


    @Override
    public void initViews(Bundle savedInstanceState) {
        initFragment();
    }

    private void initFragment() {
        titles.add("期刊投稿");
        titles.add("画册投稿");
        List<Fragment> fragments = new ArrayList<>();
        contributeListFragment1 = new ContributeListFragment();
        contributeListFragment1.setType("paint");
        contributeListFragment2 = new ContributeListFragment();
        contributeListFragment2.setType("mgz");
        // Index order must follow titles: the "mgz" fragment goes first and the "paint" fragment
        // second, the reverse of their variable names.
        fragments.add(contributeListFragment2);
        fragments.add(contributeListFragment1);
        titles.add("相关资讯");
        fragments.add(NewsListFragment.newInstance("19", ""));
        mAdapter = new CommPagerAdapter(this, titles, fragments);
        mTabPager.setAdapter(mAdapter);
        // The limit equals the tab count, 3 here, so every page stays created while swiping
        // between tabs.
        mTabPager.setOffscreenPageLimit(titles.size());
        mSlidingTab.setViewPager(mTabPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contribute;
    }

}
