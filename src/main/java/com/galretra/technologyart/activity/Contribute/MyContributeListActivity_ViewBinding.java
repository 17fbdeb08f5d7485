/*
 * ButterKnife binding for MyContributeListActivity. It finds the tab strip, the pager, the search
 * image, the search input and the title bar's right-hand text in the given view tree, and sends
 * taps on that text to the activity's no-argument onClick. unbind drops every view field, removes
 * the click listener and throws if it runs twice.
 */
package com.galretra.technologyart.activity.Contribute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.tablayout.SlidingTabLayout;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public class MyContributeListActivity_ViewBinding implements Unbinder {
  private MyContributeListActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's own titlebarRight field has been
   * nulled.
   */
  private View titlebarRightView;

  @UiThread
  public MyContributeListActivity_ViewBinding(MyContributeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyContributeListActivity_ViewBinding(final MyContributeListActivity target, View source) {
    this.target = target;

    View view;
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'mSlidingTab'", SlidingTabLayout.class);
    target.mTabPager = Utils.findRequiredViewAsType(source, R.id.tab_pager, "field 'mTabPager'", ViewPager.class);
    // One lookup serves both the field and the listener; castView then checks that the found view
    // is a TextView and fails with the quoted name if it is not.
    view = Utils.findRequiredView(source, R.id.titlebar_right, "field 'titlebarRight' and method 'onClick'");
    target.titlebarRight = Utils.castView(view, R.id.titlebar_right, "field 'titlebarRight'", TextView.class);
    titlebarRightView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession; the handler
    // ignores which view was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.searchImg = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyContributeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTab = null;
    target.mTabPager = null;
    target.titlebarRight = null;
    target.searchImg = null;
    target.editText = null;

    // The listener is detached before the saved view is dropped, so the view no longer refers back
    // to the activity.
    titlebarRightView.setOnClickListener(null);
    titlebarRightView = null;
  }
}
