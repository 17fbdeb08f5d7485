/*
 * Shows member styles in two tabs, individual ("个人会员") and group ("团体会员"). Each tab holds a
 * PersonalMemberStyleListFragment with member type "11" or "21".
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
import com.galretra.technologyart.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MemberStyleListActivity extends BaseActivity {
    @BindView(R.id.titlebar_right)
    TextView titlebarRight;
    @BindView(R.id.sliding_tabs)
    SlidingTabLayout slidingTabs;
    @BindView(R.id.tab_pager)
    ViewPager tabPager;
    private List<String> titles = new ArrayList<>();

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("会员风采");

        // Titles and fragments are added in the same order, so tab i shows fragment i.
        titles.add("个人会员");
        titles.add("团体会员");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(PersonalMemberStyleListFragment.newInstance("11"));
        fragmentList.add(PersonalMemberStyleListFragment.newInstance("21"));

        tabPager.setAdapter(new CommPagerAdapter(this, titles, fragmentList));
        // A limit of 2 keeps the other tab's fragment alive, so switching tabs does not rebuild
        // its list.
        tabPager.setOffscreenPageLimit(2);
        slidingTabs.setViewPager(tabPager);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_meeting_list;
    }
}
