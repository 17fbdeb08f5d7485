/*
 * Shows a branch organization's sections as swipeable tabs, one per entry of the serialized
 * SubListBean list passed in the "bean" extra, with the "title" extra as the screen title.
 * initNavigation chooses a fragment for each entry from its type and wires the pager to the tab
 * strip.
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
import com.galretra.technologyart.door.aboutUs.RelatedInformationListFragment;
import com.galretra.technologyart.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 分支机构 详情
 */
public class BranchOrganDetailsActivity extends BaseActivity {

    @BindView(R.id.titlebar_right)
    TextView titlebarRight;
    @BindView(R.id.sliding_tabs)
    SlidingTabLayout slidingTabs;
    @BindView(R.id.tab_pager)
    ViewPager tabPager;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView(getIntent().getStringExtra("title"));
        initNavigation();

    }

    @Override
    public int getLayoutId() {
        return R.layout.comm_activity_fragment_list;
    }


    /**
     * tablayout初始化
     */
    private void initNavigation() {
        List<String> mTitles = new ArrayList<>();
        List<Fragment> mFragments = new ArrayList<>();

        List<HomeNavigaitonBean.SubListBean> bean = (List<HomeNavigaitonBean.SubListBean>) getIntent().getSerializableExtra("bean");
        // With no list, the pager gets no adapter and the screen shows only the title.
        if (bean != null) {
            for (HomeNavigaitonBean.SubListBean subListBean : bean) {
                mTitles.add(subListBean.getName());
                // Types "0" and "10" get BranchDetialsFragment, "1" gets
                // RelatedInformationListFragment, and every other type gets
                // BranchMemberListFragment. For types ["0", "1", "5"], the tabs are detail,
                // related info and member list, in list order.
                if ("0".equals(subListBean.getType())||"10".equals(subListBean.getType())) {
                    mFragments.add(BranchDetialsFragment.newInstance(subListBean.getType()));
                } else if("1".equals(subListBean.getType())) {
                    mFragments.add(RelatedInformationListFragment.newInstance(subListBean.getType()));//相关信息
                }else{
                    mFragments.add(BranchMemberListFragment.newInstance(subListBean.getType()));//数据列表   用户信息列表
                }

            }

            tabPager.setAdapter(new CommPagerAdapter(this, mTitles, mFragments));
            // A limit equal to the tab count keeps every page alive, so no page is destroyed when
            // it scrolls off screen.
            tabPager.setOffscreenPageLimit(mTitles.size());
            slidingTabs.setViewPager(tabPager);
        }
    }



    @Override
    protected void bindEvent() {

    }
}
