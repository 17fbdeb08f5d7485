/*
 * Shows excellent works split into category tabs. initNavigation reads the category list passed as
 * the "bean" extra, which MemberCentreActivity fills from its specialtys reply. In the list's
 * order, it builds one tab title and one ExcellenceWorksListFragment per category, then attaches
 * the pager to the sliding tab strip.
 */
package com.galretra.technologyart.door.member;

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
 * 优秀作品列表
 */
public class ExcellenceWorksListActivity extends BaseActivity {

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
        initTitleView("优秀作品");
        initNavigation();
    }

    private void initNavigation() {
        List<String> title = new ArrayList<>();
        List<Fragment> frag = new ArrayList<>();
        // Unchecked cast. A missing extra leaves the screen with no pager adapter and no tabs.
        List<HomeNavigaitonBean.SubListBean> bean = (List<HomeNavigaitonBean.SubListBean>) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            for (HomeNavigaitonBean.SubListBean navigationBean : bean) {
                title.add(navigationBean.getSpecialtytypename());
                // Each fragment receives only its category id, which it later sends as
                // specialtytypeid when loading its list.
                frag.add(ExcellenceWorksListFragment.newInstance(navigationBean.getSpecialtytypeid()));
            }
            tabPager.setAdapter(new CommPagerAdapter(this, title, frag));
            // The limit equals the tab count, so five categories, for example, keep all five
            // fragments alive instead of rebuilding them when swiping away.
            tabPager.setOffscreenPageLimit(title.size());
            slidingTabs.setViewPager(tabPager);
        }
    }

    @Override
    protected void bindEvent() {

    }
}
