/*
 * Builds a two-tab album screen. initViews sets the title and then hooks a ViewPager to a
 * SlidingTabLayout. The first tab is a NewsListFragment for category "21" and the second is
 * PictureListFragment. Titles and fragments are paired by index in two parallel lists, so both
 * lists must grow together.
 */
package com.galretra.technologyart.door.album;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.adapter.CommPagerAdapter;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.door.news.NewsListFragment;
import com.galretra.technologyart.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class DoorAlbumActivity extends BaseActivity {
    @BindView(R.id.sliding_tabs)
    SlidingTabLayout slidingTabs;
    @BindView(R.id.tab_pager)
    ViewPager tabPager;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("画册");
        initNavigation();
    }

    private void initNavigation() {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        titles.add("画册欣赏");
        titles.add("画册入编");
        fragmentList.add(NewsListFragment.newInstance("21", ""));
        fragmentList.add(new PictureListFragment());
        tabPager.setAdapter(new CommPagerAdapter(this, titles, fragmentList));
        // Allowing as many offscreen pages as there are tabs keeps both fragments alive, so
        // switching tabs does not rebuild and reload them.
        tabPager.setOffscreenPageLimit(titles.size());
        slidingTabs.setTabSpaceEqual(true);
        slidingTabs.setViewPager(tabPager);
    }

    @Override
    protected void bindEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.comm_activity_fragment_list;
    }
}
