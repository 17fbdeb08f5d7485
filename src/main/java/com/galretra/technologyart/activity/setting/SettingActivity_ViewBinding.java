/*
 * Connects SettingActivity to its layout. The constructor looks up eight views by id, stores one
 * of them into the activity's jcgxStv field, and routes clicks on all eight to the activity's
 * single onClick(View), which must branch on the view it receives. unbind() undoes this: it clears
 * the activity field and each listener, then drops every view reference so the activity can be
 * collected. The binding can be released only once, because after unbind the target is null. Both
 * steps are annotated for the UI thread.
 */
package com.galretra.technologyart.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.SuperTextView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private SettingActivity target;

  /**
   * Each of these View fields keeps a looked-up view only so that unbind can remove its click
   * listener later.
   */
  private View jcgxStvView;

  private View xgmmStvView;

  private View exitBtvView;

  private View ghsjhStvView;

  private View xzzhStvView;

  private View yjfkStvView;

  private View fwxyStvView;

  private View yszcStvView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and its message names the
    // field and method. A renamed id therefore fails at bind time rather than as a null later.
    view = Utils.findRequiredView(source, R.id.jcgxStv, "field 'jcgxStv' and method 'onClick'");
    // Only jcgxStv is also written into the activity, cast to SuperTextView; the other seven views
    // are kept here just for their click listeners.
    target.jcgxStv = Utils.castView(view, R.id.jcgxStv, "field 'jcgxStv'", SuperTextView.class);
    jcgxStvView = view;
    // The debouncing listener drops a second click that arrives before it resets, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xgmmStv, "method 'onClick'");
    xgmmStvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exitBtv, "method 'onClick'");
    exitBtvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghsjhStv, "method 'onClick'");
    ghsjhStvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xzzhStv, "method 'onClick'");
    xzzhStvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yjfkStv, "method 'onClick'");
    yjfkStvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fwxyStv, "method 'onClick'");
    fwxyStvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yszcStv, "method 'onClick'");
    yszcStvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a double release: the first call nulls target, so any repeat call lands here
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so the binding is marked released even if a later line fails.
    this.target = null;

    target.jcgxStv = null;

    jcgxStvView.setOnClickListener(null);
    jcgxStvView = null;
    xgmmStvView.setOnClickListener(null);
    xgmmStvView = null;
    exitBtvView.setOnClickListener(null);
    exitBtvView = null;
    ghsjhStvView.setOnClickListener(null);
    ghsjhStvView = null;
    xzzhStvView.setOnClickListener(null);
    xzzhStvView = null;
    yjfkStvView.setOnClickListener(null);
    yjfkStvView = null;
    fwxyStvView.setOnClickListener(null);
    fwxyStvView = null;
    yszcStvView.setOnClickListener(null);
    yszcStvView = null;
  }
}
