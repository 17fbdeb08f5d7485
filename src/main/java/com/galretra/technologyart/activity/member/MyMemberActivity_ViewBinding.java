/*
 * Connects MyMemberActivity's view fields to the views in its layout and sends nine views' clicks
 * to the activity's single onClick. The constructor looks up each id under a root view and assigns
 * 17 fields on the activity. It keeps every view that got a listener in its own field. unbind
 * later uses those fields to null the activity's fields and remove each listener. The activity
 * tells clicks apart only by the view passed to onClick, so these bindings and that method must
 * agree on the ids.
 */
package com.galretra.technologyart.activity.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.MyTextView;
import com.galretra.technologyart.view.SuperTextView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public class MyMemberActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binder fills; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private MyMemberActivity target;

  /**
   * Each *ClickView field keeps the view that got a click listener, so unbind can detach exactly
   * those listeners, including views with no field on the target.
   */
  private View jiaoFeiRbClickView;

  private View hyxxStvClickView;

  private View hysjStvClickView;

  private View ywbljdStvClickView;

  private View jrzqnrczywyhStvClickView;

  private View zwxfLayoutClickView;

  private View jrhyRbClickView;

  private View hyzsStvClickView;

  private View wdhyfcStvClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public MyMemberActivity_ViewBinding(MyMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView throws if the id is not under source, and castView throws if the view is
   * not of the named class, so a layout change surfaces here and not later as a null field.
   */
  @UiThread
  public MyMemberActivity_ViewBinding(final MyMemberActivity target, View source) {
    this.target = target;

    View view;
    target.memberTypeMtv = Utils.findRequiredViewAsType(source, R.id.memberTypeMtv, "field 'memberTypeMtv'", MyTextView.class);
    target.dateMtv = Utils.findRequiredViewAsType(source, R.id.dateMtv, "field 'dateMtv'", MyTextView.class);
    // Looked up once as a plain View so the same object serves as the typed field, the listener
    // owner and the stored click view.
    view = Utils.findRequiredView(source, R.id.jiaoFeiRb, "field 'jiaoFeiRb' and method 'onClick'");
    target.jiaoFeiRb = Utils.castView(view, R.id.jiaoFeiRb, "field 'jiaoFeiRb'", RoundButton.class);
    jiaoFeiRbClickView = view;
    // The debouncing listener drops a second click that arrives before its re-enable runs on the
    // main thread, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hyxxStv, "field 'hyxxStv' and method 'onClick'");
    target.hyxxStv = Utils.castView(view, R.id.hyxxStv, "field 'hyxxStv'", SuperTextView.class);
    hyxxStvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hysjStv, "field 'hysjStv' and method 'onClick'");
    target.hysjStv = Utils.castView(view, R.id.hysjStv, "field 'hysjStv'", SuperTextView.class);
    hysjStvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ywbljdStv, "field 'ywbljdStv' and method 'onClick'");
    target.ywbljdStv = Utils.castView(view, R.id.ywbljdStv, "field 'ywbljdStv'", SuperTextView.class);
    ywbljdStvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jrzqnrczywyhStv, "field 'jrzqnrczywyhStv' and method 'onClick'");
    target.jrzqnrczywyhStv = Utils.castView(view, R.id.jrzqnrczywyhStv, "field 'jrzqnrczywyhStv'", SuperTextView.class);
    jrzqnrczywyhStvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zwxfLayout, "field 'zwxfLayout' and method 'onClick'");
    target.zwxfLayout = Utils.castView(view, R.id.zwxfLayout, "field 'zwxfLayout'", RelativeLayout.class);
    zwxfLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tagGridView = Utils.findRequiredViewAsType(source, R.id.tagGridView, "field 'tagGridView'", GridView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.middleTv = Utils.findRequiredViewAsType(source, R.id.middleTv, "field 'middleTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.stateTv, "field 'stateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jrhyRb, "field 'jrhyRb' and method 'onClick'");
    target.jrhyRb = Utils.castView(view, R.id.jrhyRb, "field 'jrhyRb'", RoundButton.class);
    jrhyRbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noMemberLayout = Utils.findRequiredViewAsType(source, R.id.noMemberLayout, "field 'noMemberLayout'", LinearLayout.class);
    target.zwsfTv = Utils.findRequiredViewAsType(source, R.id.zwsfTv, "field 'zwsfTv'", TextView.class);
    target.memberLayout = Utils.findRequiredViewAsType(source, R.id.memberLayout, "field 'memberLayout'", LinearLayout.class);
    target.zwxfTv = Utils.findRequiredViewAsType(source, R.id.zwxfTv, "field 'zwxfTv'", TextView.class);
    // hyzsStv and wdhyfcStv are only wired for clicks; the activity has no field for them, so
    // unbind only clears their listeners.
    view = Utils.findRequiredView(source, R.id.hyzsStv, "method 'onClick'");
    hyzsStvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wdhyfcStv, "method 'onClick'");
    wdhyfcStvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once; it clears the activity's view fields first, then detaches every
   * listener set in the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyMemberActivity target = this.target;
    // A second unbind finds target null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberTypeMtv = null;
    target.dateMtv = null;
    target.jiaoFeiRb = null;
    target.hyxxStv = null;
    target.hysjStv = null;
    target.ywbljdStv = null;
    target.jrzqnrczywyhStv = null;
    target.zwxfLayout = null;
    target.tagGridView = null;
    target.nameTv = null;
    target.middleTv = null;
    target.stateTv = null;
    target.jrhyRb = null;
    target.noMemberLayout = null;
    target.zwsfTv = null;
    target.memberLayout = null;
    target.zwxfTv = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // captures the activity.
    jiaoFeiRbClickView.setOnClickListener(null);
    jiaoFeiRbClickView = null;
    hyxxStvClickView.setOnClickListener(null);
    hyxxStvClickView = null;
    hysjStvClickView.setOnClickListener(null);
    hysjStvClickView = null;
    ywbljdStvClickView.setOnClickListener(null);
    ywbljdStvClickView = null;
    jrzqnrczywyhStvClickView.setOnClickListener(null);
    jrzqnrczywyhStvClickView = null;
    zwxfLayoutClickView.setOnClickListener(null);
    zwxfLayoutClickView = null;
    jrhyRbClickView.setOnClickListener(null);
    jrhyRbClickView = null;
    hyzsStvClickView.setOnClickListener(null);
    hyzsStvClickView = null;
    wdhyfcStvClickView.setOnClickListener(null);
    wdhyfcStvClickView = null;
  }
}
