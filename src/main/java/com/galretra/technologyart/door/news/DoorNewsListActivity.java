/*
 * Hosts a tabbed news list. initNavigation reads the serialized sub-list passed under the bean
 * extra and builds one tab title and one NewsListFragment per entry from its type and title. It
 * then hands titles and fragments in the same index order to CommPagerAdapter, sets that on the
 * pager, and links the pager to the sliding tab strip.
 */
package com.galretra.technologyart.door.news;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.adapter.CommPagerAdapter;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.navigation.HomeNavigaitonBean;
import com.galretra.technologyart.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:相关资讯列表
 */
public class DoorNewsListActivity extends BaseActivity {
    @BindView(R.id.titlebar_right)
    TextView titlebarRight;
    @BindView(R.id.sliding_tabs)
    SlidingTabLayout slidingTabs;
    @BindView(R.id.tab_pager)
    ViewPager tabPager;


    @Override
    public int getLayoutId() {
        return R.layout.comm_activity_fragment_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("最新资讯");
        initNavigation();
    }

    private void initNavigation() {
        List<String> mTitles = new ArrayList<>();
        List<Fragment> mFragments = new ArrayList<>();
        // This is an unchecked cast. If the extra is absent, no adapter is set and the pager stays
        // empty.
        List<HomeNavigaitonBean.SubListBean> subList = (List<HomeNavigaitonBean.SubListBean>) getIntent().getSerializableExtra("bean");
        if (subList != null) {
            for (HomeNavigaitonBean.SubListBean bean : subList) {
                mTitles.add(bean.getTitle());
                mFragments.add(NewsListFragment.newInstance(bean.getType(), bean.getTitle()));
            }
            CommPagerAdapter mCommPagerAdapter = new CommPagerAdapter(DoorNewsListActivity.this,
                    mTitles, mFragments);
            tabPager.setAdapter(mCommPagerAdapter);
            // The limit equals the tab count, so with 4 tabs every page stays alive once it has
            // been created, whichever tab is selected.
            tabPager.setOffscreenPageLimit(mTitles.size());
            slidingTabs.setViewPager(tabPager);

        }


    }

    /**
     * No events are bound here; titlebarRight is bound but gets no handler.
     */
    @Override
    protected void bindEvent() {

    }
}
