/*
 * Connects the activity's views to its fields and click handler. The constructor looks up each
 * view by id, assigns it to the activity's package-visible fields, and routes five click targets
 * to target.onClick through debouncing listeners. unbind reverses every assignment and listener
 * and may be called only once.
 */
package com.galretra.technologyart.activity.competition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;

public class LiveCreateCompetitionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private LiveCreateCompetitionActivity target;

  /**
   * Click sources kept so unbind can detach their listeners; the two layouts appear only here
   * because the activity has no fields for them.
   */
  private View addBtnView;
  private View subBtnView;
  private View zbSpinnerTvView;
  private View dsbmbLayoutView;
  private View cssmsLayoutView;

  @UiThread
  public LiveCreateCompetitionActivity_ViewBinding(LiveCreateCompetitionActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCreateCompetitionActivity_ViewBinding(final LiveCreateCompetitionActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type; the quoted text names the
    // field in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.hylxTv = Utils.findRequiredViewAsType(source, R.id.hylxTv, "field 'hylxTv'", TextView.class);
    target.jbrqTv = Utils.findRequiredViewAsType(source, R.id.jbrqTv, "field 'jbrqTv'", TextView.class);
    target.bdrqTv = Utils.findRequiredViewAsType(source, R.id.bdrqTv, "field 'bdrqTv'", TextView.class);
    target.cbdwTv = Utils.findRequiredViewAsType(source, R.id.cbdwTv, "field 'cbdwTv'", TextView.class);
    target.jbddTv = Utils.findRequiredViewAsType(source, R.id.jbddTv, "field 'jbddTv'", TextView.class);
    target.jfjeTv = Utils.findRequiredViewAsType(source, R.id.jfjeTv, "field 'jfjeTv'", TextView.class);
    // addBtn is both a field and a click target: it is found once, cast, remembered, and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onClick'");
    target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", ButtonView.class);
    addBtnView = view;
    // Debounces repeated clicks before forwarding the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.competitionOpusRv = Utils.findRequiredViewAsType(source, R.id.competitionOpusRv, "field 'competitionOpusRv'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    subBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zbSpinnerTv, "field 'zbSpinnerTv' and method 'onClick'");
    target.zbSpinnerTv = Utils.castView(view, R.id.zbSpinnerTv, "field 'zbSpinnerTv'", TextView.class);
    zbSpinnerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dsbmbTv = Utils.findRequiredViewAsType(source, R.id.dsbmbTv, "field 'dsbmbTv'", TextView.class);
    target.cssmsTv = Utils.findRequiredViewAsType(source, R.id.cssmsTv, "field 'cssmsTv'", TextView.class);
    target.zbLayout = Utils.findRequiredViewAsType(source, R.id.zbLayout, "field 'zbLayout'", LinearLayout.class);
    target.zbLine = Utils.findRequiredView(source, R.id.zbLine, "field 'zbLine'");
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.noticeTv, "field 'noticeTv'", TextView.class);
    // These layouts are bound only for clicks; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.dsbmbLayout, "method 'onClick'");
    dsbmbLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cssmsLayout, "method 'onClick'");
    cssmsLayoutView = view;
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
    LiveCreateCompetitionActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.titleTv = null;
    target.hylxTv = null;
    target.jbrqTv = null;
    target.bdrqTv = null;
    target.cbdwTv = null;
    target.jbddTv = null;
    target.jfjeTv = null;
    target.addBtn = null;
    target.competitionOpusRv = null;
    target.scrollview = null;
    target.subBtn = null;
    target.zbSpinnerTv = null;
    target.dsbmbTv = null;
    target.cssmsTv = null;
    target.zbLayout = null;
    target.zbLine = null;
    target.noticeTv = null;

    // Listeners are removed so the views no longer hold the activity through their click
    // callbacks.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    subBtnView.setOnClickListener(null);
    subBtnView = null;
    zbSpinnerTvView.setOnClickListener(null);
    zbSpinnerTvView = null;
    dsbmbLayoutView.setOnClickListener(null);
    dsbmbLayoutView = null;
    cssmsLayoutView.setOnClickListener(null);
    cssmsLayoutView = null;
  }
}
