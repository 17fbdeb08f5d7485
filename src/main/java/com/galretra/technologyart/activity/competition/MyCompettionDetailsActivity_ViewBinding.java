/*
 * Connects MyCompettionDetailsActivity's @BindView fields and @OnClick handler to the views of its
 * layout. The constructor looks up each view by id in source, casts it to the field's type and
 * assigns it to the target. For the four clickable views it also keeps the view and installs a
 * debouncing listener that forwards to target.onClick. unbind clears every field and listener and
 * may run only once.
 */
package com.galretra.technologyart.activity.competition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class MyCompettionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private MyCompettionDetailsActivity target;

  /**
   * The four fields hold the clickable views so that unbind can remove their listeners.
   */
  private View view2131296665;

  private View view2131296608;

  private View view2131296581;

  private View view2131297016;

  @UiThread
  public MyCompettionDetailsActivity_ViewBinding(MyCompettionDetailsActivity target) {
    // Uses the window's decor view as the root, so every bound id must be inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCompettionDetailsActivity_ViewBinding(final MyCompettionDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup fails with a message naming the field when the id is missing
    // or the view has a different type.
    target.applyStateTv = Utils.findRequiredViewAsType(source, R.id.applyStateTv, "field 'applyStateTv'", TextView.class);
    target.resultTv = Utils.findRequiredViewAsType(source, R.id.resultTv, "field 'resultTv'", TextView.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.stateImg, "field 'stateImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.jbrqTv = Utils.findRequiredViewAsType(source, R.id.jbrqTv, "field 'jbrqTv'", TextView.class);
    target.competitionTypeTv = Utils.findRequiredViewAsType(source, R.id.competitionTypeTv, "field 'competitionTypeTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.competImg = Utils.findRequiredViewAsType(source, R.id.competImg, "field 'competImg'", RadiusImageView.class);
    // The clickable views are found first and cast afterwards, so the same view can serve both as
    // the field and as the listener holder.
    view = Utils.findRequiredView(source, R.id.dsbmbTv, "field 'dsbmbTv' and method 'onClick'");
    target.dsbmbTv = Utils.castView(view, R.id.dsbmbTv, "field 'dsbmbTv'", TextView.class);
    view2131296665 = view;
    // DebouncingOnClickListener drops rapid repeat taps and passes the others to onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cszpxxTv = Utils.findRequiredViewAsType(source, R.id.cszpxxTv, "field 'cszpxxTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cssmsTv, "field 'cssmsTv' and method 'onClick'");
    target.cssmsTv = Utils.castView(view, R.id.cssmsTv, "field 'cssmsTv'", TextView.class);
    view2131296608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zbSpinnerTv = Utils.findRequiredViewAsType(source, R.id.zbSpinnerTv, "field 'zbSpinnerTv'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    target.zbLine = Utils.findRequiredView(source, R.id.zbLine, "field 'zbLine'");
    target.zbLayout = Utils.findRequiredViewAsType(source, R.id.zbLayout, "field 'zbLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.competLayout, "field 'competLayout' and method 'onClick'");
    target.competLayout = Utils.castView(view, R.id.competLayout, "field 'competLayout'", LinearLayout.class);
    view2131296581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xcLayout = Utils.findRequiredViewAsType(source, R.id.xcLayout, "field 'xcLayout'", LinearLayout.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'listLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jxbmBtn, "field 'jxbmBtn' and method 'onClick'");
    target.jxbmBtn = Utils.castView(view, R.id.jxbmBtn, "field 'jxbmBtn'", ButtonView.class);
    view2131297016 = view;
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
    MyCompettionDetailsActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbind.
    target.applyStateTv = null;
    target.resultTv = null;
    target.stateImg = null;
    target.titleTv = null;
    target.jbrqTv = null;
    target.competitionTypeTv = null;
    target.addressTv = null;
    target.competImg = null;
    target.dsbmbTv = null;
    target.cszpxxTv = null;
    target.cssmsTv = null;
    target.zbSpinnerTv = null;
    target.mRecycleView = null;
    target.zbLine = null;
    target.zbLayout = null;
    target.competLayout = null;
    target.xcLayout = null;
    target.listLayout = null;
    target.jxbmBtn = null;

    // Removing the listeners drops the anonymous instances that capture target, and the stored
    // views are released afterwards.
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131297016.setOnClickListener(null);
    view2131297016 = null;
  }
}
