/*
 * Fills a CompetitionOpusLookOverActivity's view fields from a layout and wires one click handler,
 * then undoes both on unbind. The constructor looks up each id in a source view tree and casts it
 * to the field's type. By default that tree is the window's decor view. One view, zptpSelectTv,
 * also gets a debouncing listener that forwards clicks to the activity's onClick. That view is
 * kept here so unbind can detach the listener after the activity's fields are cleared. unbind may
 * run only once; a second call throws.
 */
package com.galretra.technologyart.activity.competition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

/**
 * Implements Unbinder so the owner can drop its view references through one call, typically when
 * the activity is destroyed.
 */
public class CompetitionOpusLookOverActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is the only marker that the
   * bindings were already cleared.
   */
  private CompetitionOpusLookOverActivity target;

  /**
   * A separate reference to the clickable view. unbind nulls target.zptpSelectTv before detaching
   * the listener, so without this copy the view could not be reached there.
   */
  private View zptpSelectTvView;

  /**
   * Uses the decor view as the root, so every lookup searches the whole window. The content layout
   * must already be set, because every lookup below is required.
   */
  @UiThread
  public CompetitionOpusLookOverActivity_ViewBinding(CompetitionOpusLookOverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds from any view tree that contains all the ids below. Callers may pass a root other than
   * the activity's window.
   */
  @UiThread
  public CompetitionOpusLookOverActivity_ViewBinding(final CompetitionOpusLookOverActivity target,
      View source) {
    this.target = target;

    // Scratch variable, used only for the one view that needs both a field and a listener.
    View view;
    // Each lookup throws with the quoted description in its message if the id is missing from
    // source or the view is not of the given class. Binding therefore stops at the first bad id,
    // and the activity is left partly filled.
    target.testImg = Utils.findRequiredViewAsType(source, R.id.testImg, "field 'testImg'", ImageView.class);
    target.zpplSelectTv = Utils.findRequiredViewAsType(source, R.id.zpplSelectTv, "field 'zpplSelectTv'", TextView.class);
    target.ssztLayout = Utils.findRequiredViewAsType(source, R.id.ssztLayout, "field 'ssztLayout'", LinearLayout.class);
    // Looked up without a class, so any view type is accepted and the field is kept as a plain
    // View.
    target.ssztLine = Utils.findRequiredView(source, R.id.ssztLine, "field 'ssztLine'");
    target.zpmcEt = Utils.findRequiredViewAsType(source, R.id.zpmcEt, "field 'zpmcEt'", TextView.class);
    target.zpmcPrefixEt = Utils.findRequiredViewAsType(source, R.id.zpmcPrefixEt, "field 'zpmcPrefixEt'", TextView.class);
    target.zwhSpinnerTv = Utils.findRequiredViewAsType(source, R.id.zwhSpinnerTv, "field 'zwhSpinnerTv'", TextView.class);
    target.zzdwTv = Utils.findRequiredViewAsType(source, R.id.zzdwTv, "field 'zzdwTv'", TextView.class);
    // The description names both the field and the method, so a missing id reports both uses in
    // its error.
    view = Utils.findRequiredView(source, R.id.zptpSelectTv, "field 'zptpSelectTv' and method 'onClick'");
    // Casts the view already found rather than searching again, so field and listener refer to the
    // same instance.
    target.zptpSelectTv = Utils.castView(view, R.id.zptpSelectTv, "field 'zptpSelectTv'", TextView.class);
    zptpSelectTvView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through unchanged. The anonymous class captures target, so the
        // view keeps the activity reachable until unbind removes the listener.
        target.onClick(v);
      }
    });
    target.changEt = Utils.findRequiredViewAsType(source, R.id.changEt, "field 'changEt'", TextView.class);
    target.kuanEt = Utils.findRequiredViewAsType(source, R.id.kuanEt, "field 'kuanEt'", TextView.class);
    target.gaoEt = Utils.findRequiredViewAsType(source, R.id.gaoEt, "field 'gaoEt'", TextView.class);
    target.zhongliangEt = Utils.findRequiredViewAsType(source, R.id.zhongliangEt, "field 'zhongliangEt'", TextView.class);
    target.sjzxmEt = Utils.findRequiredViewAsType(source, R.id.sjzxmEt, "field 'sjzxmEt'", TextView.class);
    target.nlEt = Utils.findRequiredViewAsType(source, R.id.nlEt, "field 'nlEt'", TextView.class);
    target.sfzhEt = Utils.findRequiredViewAsType(source, R.id.sfzhEt, "field 'sfzhEt'", TextView.class);
    target.whcdSpinnerTv = Utils.findRequiredViewAsType(source, R.id.whcdSpinnerTv, "field 'whcdSpinnerTv'", TextView.class);
    target.zzOrRychSpinnerTv = Utils.findRequiredViewAsType(source, R.id.zzOrRychSpinnerTv, "field 'zzOrRychSpinnerTv'", TextView.class);
    target.zzzxmEt = Utils.findRequiredViewAsType(source, R.id.zzzxmEt, "field 'zzzxmEt'", TextView.class);
    target.zzznlEt = Utils.findRequiredViewAsType(source, R.id.zzznlEt, "field 'zzznlEt'", TextView.class);
    target.zzzsfzhEt = Utils.findRequiredViewAsType(source, R.id.zzzsfzhEt, "field 'zzzsfzhEt'", TextView.class);
    target.zzzwhcdSpinnerTv = Utils.findRequiredViewAsType(source, R.id.zzzwhcdSpinnerTv, "field 'zzzwhcdSpinnerTv'", TextView.class);
    target.zzzzzOrRychSpinnerTv = Utils.findRequiredViewAsType(source, R.id.zzzzzOrRychSpinnerTv, "field 'zzzzzOrRychSpinnerTv'", TextView.class);
    target.zzr1xmEt = Utils.findRequiredViewAsType(source, R.id.zzr1xmEt, "field 'zzr1xmEt'", TextView.class);
    target.zzr1nlEt = Utils.findRequiredViewAsType(source, R.id.zzr1nlEt, "field 'zzr1nlEt'", TextView.class);
    target.zzr1sfzhEt = Utils.findRequiredViewAsType(source, R.id.zzr1sfzhEt, "field 'zzr1sfzhEt'", TextView.class);
    target.zzr1whcdSpinnerTv = Utils.findRequiredViewAsType(source, R.id.zzr1whcdSpinnerTv, "field 'zzr1whcdSpinnerTv'", TextView.class);
    target.zzr1zzOrRychSpinnerTv = Utils.findRequiredViewAsType(source, R.id.zzr1zzOrRychSpinnerTv, "field 'zzr1zzOrRychSpinnerTv'", TextView.class);
    target.zzr2xmEt = Utils.findRequiredViewAsType(source, R.id.zzr2xmEt, "field 'zzr2xmEt'", TextView.class);
    target.zzr2nlEt = Utils.findRequiredViewAsType(source, R.id.zzr2nlEt, "field 'zzr2nlEt'", TextView.class);
    target.zzr2sfzhEt = Utils.findRequiredViewAsType(source, R.id.zzr2sfzhEt, "field 'zzr2sfzhEt'", TextView.class);
    target.zzr2whcdSpinnerTv = Utils.findRequiredViewAsType(source, R.id.zzr2whcdSpinnerTv, "field 'zzr2whcdSpinnerTv'", TextView.class);
    target.zzr2zzOrRychSpinnerTv = Utils.findRequiredViewAsType(source, R.id.zzr2zzOrRychSpinnerTv, "field 'zzr2zzOrRychSpinnerTv'", TextView.class);
    target.zzr2Layout = Utils.findRequiredViewAsType(source, R.id.zzr2Layout, "field 'zzr2Layout'", LinearLayout.class);
    target.jitiLayout = Utils.findRequiredViewAsType(source, R.id.jitiLayout, "field 'jitiLayout'", LinearLayout.class);
    target.zzrLayout = Utils.findRequiredViewAsType(source, R.id.zzrLayout, "field 'zzrLayout'", LinearLayout.class);
    target.dwmcEt = Utils.findRequiredViewAsType(source, R.id.dwmcEt, "field 'dwmcEt'", TextView.class);
    target.sjEt = Utils.findRequiredViewAsType(source, R.id.sjEt, "field 'sjEt'", TextView.class);
    target.zjEt = Utils.findRequiredViewAsType(source, R.id.zjEt, "field 'zjEt'", TextView.class);
    target.czEt = Utils.findRequiredViewAsType(source, R.id.czEt, "field 'czEt'", TextView.class);
    target.ybEt = Utils.findRequiredViewAsType(source, R.id.ybEt, "field 'ybEt'", TextView.class);
    target.ssqTv = Utils.findRequiredViewAsType(source, R.id.ssqTv, "field 'ssqTv'", TextView.class);
    target.xxdzEt = Utils.findRequiredViewAsType(source, R.id.xxdzEt, "field 'xxdzEt'", TextView.class);
    // Requires the layout to use the support library's NestedScrollView; a framework ScrollView
    // here would fail the type check.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.zpjjTv = Utils.findRequiredViewAsType(source, R.id.zpjjTv, "field 'zpjjTv'", TextView.class);
    target.dwxxTv = Utils.findRequiredViewAsType(source, R.id.dwxxTv, "field 'dwxxTv'", TextView.class);
    // Another untyped lookup, accepting any view type for this separator.
    target.zzdwLine = Utils.findRequiredView(source, R.id.zzdwLine, "field 'zzdwLine'");
    target.szxbTv = Utils.findRequiredViewAsType(source, R.id.szxbTv, "field 'szxbTv'", TextView.class);
    target.zzrsfc3rTv = Utils.findRequiredViewAsType(source, R.id.zzrsfc3rTv, "field 'zzrsfc3rTv'", TextView.class);
    target.zzzrxb = Utils.findRequiredViewAsType(source, R.id.zzzrxb, "field 'zzzrxb'", TextView.class);
    target.zzr1xb = Utils.findRequiredViewAsType(source, R.id.zzr1xb, "field 'zzr1xb'", TextView.class);
    target.zzr1Layout = Utils.findRequiredViewAsType(source, R.id.zzr1Layout, "field 'zzr1Layout'", LinearLayout.class);
    target.zzr2xb = Utils.findRequiredViewAsType(source, R.id.zzr2xb, "field 'zzr2xb'", TextView.class);
    target.zzdwLayout = Utils.findRequiredViewAsType(source, R.id.zzdwLayout, "field 'zzdwLayout'", LinearLayout.class);
    // Untyped as well, so this view's layout type may change without touching this line.
    target.qtzzrView = Utils.findRequiredView(source, R.id.qtzzrView, "field 'qtzzrView'");
    target.qtzzrLayout = Utils.findRequiredViewAsType(source, R.id.qtzzrLayout, "field 'qtzzrLayout'", LinearLayout.class);
    target.caiZhiTv = Utils.findRequiredViewAsType(source, R.id.caiZhiTv, "field 'caiZhiTv'", TextView.class);
    target.sjzcsmTv = Utils.findRequiredViewAsType(source, R.id.sjzcsmTv, "field 'sjzcsmTv'", TextView.class);
    target.zzzzcsmTv = Utils.findRequiredViewAsType(source, R.id.zzzzcsmTv, "field 'zzzzcsmTv'", TextView.class);
    target.zz1zcsmTv = Utils.findRequiredViewAsType(source, R.id.zz1zcsmTv, "field 'zz1zcsmTv'", TextView.class);
    target.zz2zcsmTv = Utils.findRequiredViewAsType(source, R.id.zz2zcsmTv, "field 'zz2zcsmTv'", TextView.class);
    target.authorLayout = Utils.findRequiredViewAsType(source, R.id.authorLayout, "field 'authorLayout'", LinearLayout.class);
    target.tyxymEt = Utils.findRequiredViewAsType(source, R.id.tyxymEt, "field 'tyxymEt'", TextView.class);
    target.tyxymLayout = Utils.findRequiredViewAsType(source, R.id.tyxymLayout, "field 'tyxymLayout'", LinearLayout.class);
    target.tyxymLine = Utils.findRequiredView(source, R.id.tyxymLine, "field 'tyxymLine'");
    target.bmbhTv = Utils.findRequiredViewAsType(source, R.id.bmbhTv, "field 'bmbhTv'", TextView.class);
  }

  /**
   * Subclasses that override this must call super, or the activity keeps its view references and
   * the listener stays attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first while the fields are still cleared
    // through the local.
    CompetitionOpusLookOverActivity target = this.target;
    // A second unbind, or an unbind after a failed constructor never returned, cannot reach here
    // with a live target. Repeated calls fail loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field frees the views for garbage collection. Activity code that reads these
    // fields after unbind gets null and must check for it.
    target.testImg = null;
    target.zpplSelectTv = null;
    target.ssztLayout = null;
    target.ssztLine = null;
    target.zpmcEt = null;
    target.zpmcPrefixEt = null;
    target.zwhSpinnerTv = null;
    target.zzdwTv = null;
    target.zptpSelectTv = null;
    target.changEt = null;
    target.kuanEt = null;
    target.gaoEt = null;
    target.zhongliangEt = null;
    target.sjzxmEt = null;
    target.nlEt = null;
    target.sfzhEt = null;
    target.whcdSpinnerTv = null;
    target.zzOrRychSpinnerTv = null;
    target.zzzxmEt = null;
    target.zzznlEt = null;
    target.zzzsfzhEt = null;
    target.zzzwhcdSpinnerTv = null;
    target.zzzzzOrRychSpinnerTv = null;
    target.zzr1xmEt = null;
    target.zzr1nlEt = null;
    target.zzr1sfzhEt = null;
    target.zzr1whcdSpinnerTv = null;
    target.zzr1zzOrRychSpinnerTv = null;
    target.zzr2xmEt = null;
    target.zzr2nlEt = null;
    target.zzr2sfzhEt = null;
    target.zzr2whcdSpinnerTv = null;
    target.zzr2zzOrRychSpinnerTv = null;
    target.zzr2Layout = null;
    target.jitiLayout = null;
    target.zzrLayout = null;
    target.dwmcEt = null;
    target.sjEt = null;
    target.zjEt = null;
    target.czEt = null;
    target.ybEt = null;
    target.ssqTv = null;
    target.xxdzEt = null;
    target.nestedScrollView = null;
    target.zpjjTv = null;
    target.dwxxTv = null;
    target.zzdwLine = null;
    target.szxbTv = null;
    target.zzrsfc3rTv = null;
    target.zzzrxb = null;
    target.zzr1xb = null;
    target.zzr1Layout = null;
    target.zzr2xb = null;
    target.zzdwLayout = null;
    target.qtzzrView = null;
    target.qtzzrLayout = null;
    target.caiZhiTv = null;
    target.sjzcsmTv = null;
    target.zzzzcsmTv = null;
    target.zz1zcsmTv = null;
    target.zz2zcsmTv = null;
    target.authorLayout = null;
    target.tyxymEt = null;
    target.tyxymLayout = null;
    target.tyxymLine = null;
    target.bmbhTv = null;

    // Detaches the listener through the kept reference, since target.zptpSelectTv is already null.
    // This breaks the path from the view back to the activity held by the captured target.
    zptpSelectTvView.setOnClickListener(null);
    // Dropped last, so the binding object no longer holds any view once unbind returns.
    zptpSelectTvView = null;
  }
}
