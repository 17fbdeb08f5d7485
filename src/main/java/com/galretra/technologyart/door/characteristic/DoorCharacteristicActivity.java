/*
 * Two-tab screen for characteristic areas. The first tab holds the area list with its province
 * filter, and the second holds category "12" news titled "特色区域相关资讯". The title and pager are set
 * in initViews, with titles and fragments kept in matching order.
 */
package com.galretra.technologyart.door.characteristic;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.adapter.CommPagerAdapter;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.door.news.NewsListFragment;
import com.galretra.technologyart.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class DoorCharacteristicActivity extends BaseActivity {
    @BindView(R.id.titlebar_right)
    TextView titlebarRight;
    @BindView(R.id.sliding_tabs)
    SlidingTabLayout slidingTabs;
    @BindView(R.id.tab_pager)
    ViewPager tabPager;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("特色区域");
        initNavigation();
    }

    private void initNavigation() {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        titles.add("特色区域");
        titles.add("相关资讯");
        fragmentList.add(new CharacteristicAreaListFragment());
        // The second argument supplies this tab's news title.
        fragmentList.add(NewsListFragment.newInstance("12", "特色区域相关资讯"));
        tabPager.setAdapter(new CommPagerAdapter(this, titles, fragmentList));
        // The offscreen limit equals the tab count, so both tabs are kept loaded once created.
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
