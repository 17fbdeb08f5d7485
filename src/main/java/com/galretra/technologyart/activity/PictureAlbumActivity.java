/*
 * Shows an album screen with two tabs, each holding a new MeetingDetailsFragment. initViews builds
 * the title and fragment lists in matching order, hands both to a CommPagerAdapter on the
 * ViewPager, and then attaches the SlidingTabLayout to that pager.
 */
package com.galretra.technologyart.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.adapter.CommPagerAdapter;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.fragment.other.MeetingDetailsFragment;
import com.galretra.technologyart.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 画册
 **/
public class PictureAlbumActivity extends BaseActivity {

    @BindView(R.id.sliding_tabs)
    SlidingTabLayout mSlidingTab;

    @BindView(R.id.tab_pager)
    ViewPager mTabPager;

    private List<String> titles;
    private CommPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds nothing beyond the base class's creation.
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView(getString(R.string.huace));

        // The titles and fragments are added in the same order, two of each, so each title is
        // meant for the fragment at the same position.
        titles = new ArrayList<>();
        titles.add("你好");
        titles.add("乐凯");

        List<Fragment> list = new ArrayList<>();
        list.add(new MeetingDetailsFragment());
        list.add(new MeetingDetailsFragment());

        mAdapter = new CommPagerAdapter(PictureAlbumActivity.this, titles, list);
        mTabPager.setAdapter(mAdapter);
        // The tab strip is attached after setAdapter, so the pager already has its pages when the
        // tabs are linked.
        mSlidingTab.setViewPager(mTabPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_album;
    }
}
