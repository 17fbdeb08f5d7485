/*
 * Wires the views of a OneFragment layout into that fragment's fields and routes clicks on six
 * views to its onClick method, then undoes all of it on unbind. The constructor looks up each view
 * by resource id under the given root view and casts it to the declared widget type. For clickable
 * views it also keeps the found view in a private field so the listener can be removed later.
 * unbind clears the fragment's fields, detaches every listener and drops references, so the
 * fragment no longer holds views of a discarded layout.
 */
package com.galretra.technologyart.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galretra.technologyart.R;
import com.galretra.technologyart.view.NoScrollListView;
import com.galretra.technologyart.view.mainmenu.IndicatorView;
import com.galretra.technologyart.view.mainmenu.PageMenuLayout;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.xuexiang.xui.widget.button.RippleView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

/**
 * Implementing Unbinder lets the caller release every binding through a single unbind call without
 * knowing which fields were set.
 */
public class OneFragment_ViewBinding implements Unbinder {

    /**
     * The fragment receiving the views; unbind sets it to null, which also marks the bindings as
     * cleared.
     */
    private OneFragment target;

    /**
     * These clickable views are kept only so unbind can remove their listeners; three of them
     * (allnews, allhuace, excellenceBtn) have no fragment field, so these references are the only
     * way back to them.
     */
    private View joinAssociationBtnView;
    private View jianyaoLayoutView;
    private View allgongwenView;
    private View allnewsView;
    private View allhuaceView;
    private View excellenceBtnView;

    @UiThread
    public OneFragment_ViewBinding(final OneFragment target, View source) {
        this.target = target;

        // Each lookup throws instead of returning null when the id is absent or the view is not of
        // the requested class, so the fragment's fields are never left null after construction
        // succeeds.
        target.blHorizontal = Utils.findRequiredViewAsType(source, R.id.bl_horizontal, "field 'blHorizontal'", BannerLayout.class);
        target.hotLayout = Utils.findRequiredViewAsType(source, R.id.hotLayout, "field 'hotLayout'", RelativeLayout.class);
        target.mPageMenuLayout = Utils.findRequiredViewAsType(source, R.id.pagemenu, "field 'mPageMenuLayout'", PageMenuLayout.class);
        target.entranceIndicatorView = Utils.findRequiredViewAsType(source, R.id.main_home_entrance_indicator, "field 'entranceIndicatorView'", IndicatorView.class);
        target.gongWenListView = Utils.findRequiredViewAsType(source, R.id.gongWenListView, "field 'gongWenListView'", NoScrollListView.class);
        target.huaCeListView = Utils.findRequiredViewAsType(source, R.id.huaCeListView, "field 'huaCeListView'", NoScrollListView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.tvPagerTitle = Utils.findRequiredViewAsType(source, R.id.tv_pager_title, "field 'tvPagerTitle'", TextView.class);
        target.lineLayoutDot = Utils.findRequiredViewAsType(source, R.id.lineLayout_dot, "field 'lineLayoutDot'", LinearLayout.class);
        // The view is fetched untyped first because it is used twice: it is cast for the field and
        // kept as a plain View for the listener. The description string ends up in the error
        // message if the id is missing.
        View joinAssociationBtnSource = Utils.findRequiredView(
                source, R.id.joinAssociationBtn, "field 'joinAssociationBtn' and method 'onClick'");
        target.joinAssociationBtn = Utils.castView(joinAssociationBtnSource,
                R.id.joinAssociationBtn, "field 'joinAssociationBtn'", RoundButton.class);
        joinAssociationBtnView = joinAssociationBtnSource;
        // DebouncingOnClickListener drops repeat taps that arrive before the previous click has
        // been released, so one tap yields one onClick call. The clicked view is passed through so
        // onClick can tell the six sources apart by id.
        joinAssociationBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.documentAll = Utils.findRequiredViewAsType(source, R.id.documentAll, "field 'documentAll'", RippleView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.testBtn = Utils.findRequiredViewAsType(source, R.id.testBtn, "field 'testBtn'", ImageView.class);

        target.jyTv = Utils.findRequiredViewAsType(source, R.id.jyTv, "field 'jyTv'", TextView.class);
        target.jianJieText = Utils.findRequiredViewAsType(source, R.id.jianJieText, "field 'jianJieText'", TextView.class);
        View jianyaoLayoutSource = Utils.findRequiredView(
                source, R.id.jianyaoLayout, "field 'jianyaoLayout' and method 'onClick'");
        target.jianyaoLayout = Utils.castView(jianyaoLayoutSource,
                R.id.jianyaoLayout, "field 'jianyaoLayout'", LinearLayout.class);
        jianyaoLayoutView = jianyaoLayoutSource;
        jianyaoLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.bannerTitleLayout = Utils.findRequiredViewAsType(source, R.id.bannerTitleLayout, "field 'bannerTitleLayout'", LinearLayout.class);
        target.gongwenLayout = Utils.findRequiredViewAsType(source, R.id.gongwenLayout, "field 'gongwenLayout'", LinearLayout.class);
        target.huaceLayout = Utils.findRequiredViewAsType(source, R.id.huaceLayout, "field 'huaceLayout'", LinearLayout.class);
        target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'bannerLayout'", FrameLayout.class);
        View allgongwenSource = Utils.findRequiredView(
                source, R.id.allgongwen, "field 'allgongwen' and method 'onClick'");
        target.allgongwen = Utils.castView(allgongwenSource,
                R.id.allgongwen, "field 'allgongwen'", RelativeLayout.class);
        allgongwenView = allgongwenSource;
        allgongwenView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.excellenceWorksRecyclerView = Utils.findRequiredViewAsType(source, R.id.excellenceWorksRecyclerView, "field 'excellenceWorksRecyclerView'", RecyclerView.class);
        target.excellenceWorksLayout = Utils.findRequiredViewAsType(source, R.id.excellenceWorksLayout, "field 'excellenceWorksLayout'", LinearLayout.class);
        target.masterRecyclerView = Utils.findRequiredViewAsType(source, R.id.masterRecyclerView, "field 'masterRecyclerView'", RecyclerView.class);
        target.masterLayout = Utils.findRequiredViewAsType(source, R.id.masterLayout, "field 'masterLayout'", LinearLayout.class);
        target.masterBtn = Utils.findRequiredViewAsType(source, R.id.masterBtn, "field 'masterBtn'", RelativeLayout.class);
        // Only a click handler is bound here and no fragment field is set, so this stored
        // reference is the sole handle unbind has on the view.
        allnewsView = Utils.findRequiredView(source, R.id.allnews, "method 'onClick'");
        allnewsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        allhuaceView = Utils.findRequiredView(source, R.id.allhuace, "method 'onClick'");
        allhuaceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        excellenceBtnView = Utils.findRequiredView(source, R.id.excellenceBtn, "method 'onClick'");
        excellenceBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * CallSuper requires any subclass overriding unbind to call this version, so the fields and
     * listeners still get cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        OneFragment target = this.target;
        // A second call finds target already null and throws, so unbind works only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the stored target releases this object's reference to the fragment; the local
        // copy is then used for the clearing that follows.
        this.target = null;

        // Setting the fragment fields to null lets the old view hierarchy be collected even if the
        // fragment outlives it; any fragment code that reads these fields after unbind will see
        // null.
        target.blHorizontal = null;
        target.hotLayout = null;
        target.mPageMenuLayout = null;
        target.entranceIndicatorView = null;
        target.gongWenListView = null;
        target.huaCeListView = null;
        target.mViewPager = null;
        target.tvPagerTitle = null;
        target.lineLayoutDot = null;
        target.joinAssociationBtn = null;
        target.documentAll = null;
        target.mRefreshLayout = null;
        target.testBtn = null;

        target.jyTv = null;
        target.jianJieText = null;
        target.jianyaoLayout = null;
        target.bannerTitleLayout = null;
        target.gongwenLayout = null;
        target.huaceLayout = null;
        target.bannerLayout = null;
        target.allgongwen = null;
        target.excellenceWorksRecyclerView = null;
        target.excellenceWorksLayout = null;
        target.masterRecyclerView = null;
        target.masterLayout = null;
        target.masterBtn = null;

        // Removing each listener breaks the reference from the view to the anonymous listener,
        // which captured target, so the views no longer keep the fragment reachable.
        joinAssociationBtnView.setOnClickListener(null);
        joinAssociationBtnView = null;
        jianyaoLayoutView.setOnClickListener(null);
        jianyaoLayoutView = null;
        allgongwenView.setOnClickListener(null);
        allgongwenView = null;
        allnewsView.setOnClickListener(null);
        allnewsView = null;
        allhuaceView.setOnClickListener(null);
        allhuaceView = null;
        excellenceBtnView.setOnClickListener(null);
        excellenceBtnView = null;
    }
}
