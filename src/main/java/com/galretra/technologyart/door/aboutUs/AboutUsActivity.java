/*
 * Builds a tabbed screen from the list of SubListBean navigation entries passed as the "bean"
 * Intent extra. Each entry adds one tab title and one fragment, with the fragment chosen by the
 * entry's navigation code. The titles and fragments go to a CommPagerAdapter on tabPager, which
 * slidingTabs then follows. Without the extra, no adapter is set and the pager stays empty.
 */
package com.galretra.technologyart.door.aboutUs;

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

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.sliding_tabs)
    SlidingTabLayout slidingTabs;
    @BindView(R.id.tab_pager)
    ViewPager tabPager;
    @BindView(R.id.titlebar_right)
    TextView titlebarRight;

    @Override
    public int getLayoutId() {
        return R.layout.comm_activity_fragment_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("我会信息");
        initNavigation();
    }

    @Override
    protected void bindEvent() {
    }

    private void initNavigation() {

        List<String> titles = new ArrayList<>();
        List<Fragment> list = new ArrayList<>();
        // Unchecked cast: the extra must be a serializable List of SubListBean, or this cast or
        // the loop below fails with ClassCastException.
        List<HomeNavigaitonBean.SubListBean> subListBeans = (List<HomeNavigaitonBean.SubListBean>) getIntent().getSerializableExtra("bean");

        if (subListBeans != null) {
            for (HomeNavigaitonBean.SubListBean bean : subListBeans) {
                // titles and list grow in step, one entry each per bean, so tab i always shows
                // fragment i.
                titles.add(bean.getTitle());
                // Four codes map to dedicated fragments. Any other code is lower-cased and used as
                // the content code of a generic AboutUsDetailsFragment; for example, "ABC" loads
                // content "abc". That branch needs a non-null navigation code.
                if ("XHLD".equals(bean.getNavigationcode())) {
                    list.add(new BossListFragment());
                } else if ("ZZJG".equals(bean.getNavigationcode())) {
                    list.add(new OrganizationStructureFragment());
                } else if ("LXWM".equals(bean.getNavigationcode())) {
                    list.add(new AboutUsContactFragment());
                } else if ("DFJG".equals(bean.getNavigationcode())) {
                    list.add(new LocalAgenciesFragment());
                } else {
                    list.add(AboutUsDetailsFragment.newInstance(bean.getNavigationcode().toLowerCase()));

                }
            }
            tabPager.setAdapter(new CommPagerAdapter(this, titles, list));
            // The offscreen limit equals the tab count, so each tab's fragment is kept once
            // created rather than being destroyed when it scrolls out of range.
            tabPager.setOffscreenPageLimit(titles.size());
            slidingTabs.setViewPager(tabPager);
        }
    }
}
