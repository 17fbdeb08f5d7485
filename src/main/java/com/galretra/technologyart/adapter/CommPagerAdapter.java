/*
 * Feeds a ViewPager from a fixed fragment list, with a parallel titles list read for each page
 * title. The fragment list alone sets the page count.
 */
package com.galretra.technologyart.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager的Fragment适配器，页标题取titles（供SlidingTabLayout显示）
 */
public class CommPagerAdapter extends FragmentPagerAdapter {
    private final List<String> titles;
    private final List<? extends Fragment> fragments;

    public CommPagerAdapter(FragmentActivity activity, List<String> titles, List<? extends Fragment> fragments) {
        // Uses the activity's support fragment manager, so the pages are attached to the activity
        // rather than to a fragment.
        super(activity.getSupportFragmentManager());
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as fragments, or reading the title of a later page
        // throws IndexOutOfBoundsException.
        return titles.get(position);
    }
}
