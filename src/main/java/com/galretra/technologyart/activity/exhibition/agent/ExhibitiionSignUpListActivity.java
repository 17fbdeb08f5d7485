/*
 * Shows the exhibition sign-up list in four tabs: pending review, reviewed, paid and payment
 * confirmed. Each tab is an ExhibitionSignUpListFragment created with a status code from "1" to
 * "4". initViews styles the tab dividers, opens on the tab given by the "position" extra (0 when
 * absent), and keeps the "exhibitionstatus" extra in a public field.
 */
package com.galretra.technologyart.activity.exhibition.agent;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.adapter.CommPagerAdapter;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.fragment.other.ExhibitionSignUpListFragment;
import com.galretra.technologyart.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ExhibitiionSignUpListActivity extends BaseActivity {
    /**
     * Public, so any code holding the activity can read it; null when the intent lacks the extra.
     */
    public String exhibitionstatus;
    private int position;

    @BindView(R.id.sliding_tabs)
    SlidingTabLayout slidingTabs;

    @BindView(R.id.tab_pager)
    ViewPager tabPager;
    private List<String> titles = new ArrayList();

    @Override
    public int getLayoutId() {
        return R.layout.activity_exhibitiion_sign_up_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        List<Fragment> fragments = new ArrayList<>();
        this.slidingTabs.setDividerWidth(0.5f);
        this.slidingTabs.setDividerColor(Color.parseColor("#EAECEF"));
        this.slidingTabs.setDividerPadding(10.0f);
        this.position = getIntent().getIntExtra("position", 0);
        this.exhibitionstatus = getIntent().getStringExtra("exhibitionstatus");
        initTitleView("参展报名列表");
        this.titles.add("待审核");
        this.titles.add("已审核");
        this.titles.add("已缴费");
        this.titles.add("已确认收费");
        // Status codes "1" to "4" match the titles above by index.
        fragments.add(ExhibitionSignUpListFragment.newInstance("1"));
        fragments.add(ExhibitionSignUpListFragment.newInstance("2"));
        fragments.add(ExhibitionSignUpListFragment.newInstance("3"));
        fragments.add(ExhibitionSignUpListFragment.newInstance("4"));
        this.tabPager.setAdapter(new CommPagerAdapter(this, this.titles, fragments));
        // The limit counts pages on each side, so 4 keeps all four pages alive and switching tabs
        // never recreates a fragment.
        this.tabPager.setOffscreenPageLimit(4);
        this.slidingTabs.setViewPager(this.tabPager);
        this.slidingTabs.setCurrentTab(this.position);
    }
}
