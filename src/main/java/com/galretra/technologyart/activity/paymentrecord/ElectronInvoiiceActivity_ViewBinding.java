/*
 * Binds the views of the electronic-invoice screen to fields of an ElectronInvoiiceActivity,
 * routes clicks on four of them to its onClick method, and undoes both on request. The constructor
 * looks up each view under a root view by resource id and assigns it to the matching activity
 * field. It fails at once if any id is absent. For fpttTv, subBtn, ssqTv and fszTv it also keeps
 * the view in a private field and installs a click listener that forwards to target.onClick.
 * unbind may run only once: it clears the activity's fields and detaches the listeners through the
 * saved views.
 */
package com.galretra.technologyart.activity.paymentrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;

public class ElectronInvoiiceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ElectronInvoiiceActivity target;

  /**
   * Kept only so unbind can remove the click listener set on fpttTv. The next three View fields do
   * the same for subBtn, ssqTv and fszTv.
   */
  private View fpttTvView;

  private View subBtnView;

  private View ssqTvView;

  private View fszTvView;

  /**
   * Uses the activity's window decor view as the root, so every id is searched for in the whole
   * window hierarchy.
   */
  @UiThread
  public ElectronInvoiiceActivity_ViewBinding(ElectronInvoiiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view below source by id. A missing view, or one of the wrong type, stops binding
   * with an IllegalStateException whose message names the field from the description string. The
   * field list and the layout must therefore stay in step.
   */
  @UiThread
  public ElectronInvoiiceActivity_ViewBinding(final ElectronInvoiiceActivity target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable view between its lookup, its cast and its listener
    // setup.
    View view;
    target.kpStateTv = Utils.findRequiredViewAsType(source, R.id.kpStateTv, "field 'kpStateTv'", TextView.class);
    target.ddmcTv = Utils.findRequiredViewAsType(source, R.id.ddmcTv, "field 'ddmcTv'", TextView.class);
    target.ddbmTv = Utils.findRequiredViewAsType(source, R.id.ddbmTv, "field 'ddbmTv'", TextView.class);
    target.zfjeTv = Utils.findRequiredViewAsType(source, R.id.zfjeTv, "field 'zfjeTv'", TextView.class);
    target.zffsTv = Utils.findRequiredViewAsType(source, R.id.zffsTv, "field 'zffsTv'", TextView.class);
    target.jfrqTv = Utils.findRequiredViewAsType(source, R.id.jfrqTv, "field 'jfrqTv'", TextView.class);
    target.ptfpRb = Utils.findRequiredViewAsType(source, R.id.ptfpRb, "field 'ptfpRb'", RadioButton.class);
    target.zzsfpRb = Utils.findRequiredViewAsType(source, R.id.zzsfpRb, "field 'zzsfpRb'", RadioButton.class);
    target.typeRg = Utils.findRequiredViewAsType(source, R.id.typeRg, "field 'typeRg'", RadioGroup.class);
    target.electronLayout = Utils.findRequiredViewAsType(source, R.id.electronLayout, "field 'electronLayout'", LinearLayout.class);
    target.gerenRb = Utils.findRequiredViewAsType(source, R.id.gerenRb, "field 'gerenRb'", RadioButton.class);
    target.qiyeRb = Utils.findRequiredViewAsType(source, R.id.qiyeRb, "field 'qiyeRb'", RadioButton.class);
    target.fplxRg = Utils.findRequiredViewAsType(source, R.id.fplxRg, "field 'fplxRg'", RadioGroup.class);
    target.fpttEt = Utils.findRequiredViewAsType(source, R.id.fpttEt, "field 'fpttEt'", EditText.class);
    // Clickable views are first found as plain Views and then cast, so the same instance can be
    // saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.fpttTv, "field 'fpttTv' and method 'onClick'");
    target.fpttTv = Utils.castView(view, R.id.fpttTv, "field 'fpttTv'", TextView.class);
    fpttTvView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a fast double tap reaches onClick once. All four views share the one onClick, which must
    // tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.nsrsbmTv = Utils.findRequiredViewAsType(source, R.id.nsrsbmTv, "field 'nsrsbmTv'", TextView.class);
    target.yjdzEt = Utils.findRequiredViewAsType(source, R.id.yjdzEt, "field 'yjdzEt'", EditText.class);
    target.sjrEt = Utils.findRequiredViewAsType(source, R.id.sjrEt, "field 'sjrEt'", EditText.class);
    target.sjhmEt = Utils.findRequiredViewAsType(source, R.id.sjhmEt, "field 'sjhmEt'", EditText.class);
    target.fpnrEt = Utils.findRequiredViewAsType(source, R.id.fpnrEt, "field 'fpnrEt'", EditText.class);
    target.kpxzTv = Utils.findRequiredViewAsType(source, R.id.kpxzTv, "field 'kpxzTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    subBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.yxTv = Utils.findRequiredViewAsType(source, R.id.yxTv, "field 'yxTv'", TextView.class);
    target.lxrTv = Utils.findRequiredViewAsType(source, R.id.lxrTv, "field 'lxrTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ssqTv, "field 'ssqTv' and method 'onClick'");
    target.ssqTv = Utils.castView(view, R.id.ssqTv, "field 'ssqTv'", TextView.class);
    ssqTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fszTv, "field 'fszTv' and method 'onClick'");
    target.fszTv = Utils.castView(view, R.id.fszTv, "field 'fszTv'", TextView.class);
    fszTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // dzfpLine and shLine are bound as plain Views with no type check.
    target.dzfpLine = Utils.findRequiredView(source, R.id.dzfpLine, "field 'dzfpLine'");
    target.sjLayout = Utils.findRequiredViewAsType(source, R.id.sjLayout, "field 'sjLayout'", LinearLayout.class);
    target.dzfpLayout = Utils.findRequiredViewAsType(source, R.id.dzfpLayout, "field 'dzfpLayout'", LinearLayout.class);
    target.shLine = Utils.findRequiredView(source, R.id.shLine, "field 'shLine'");
  }

  /**
   * Clears the bindings. A second call throws IllegalStateException because target is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ElectronInvoiiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so any later call fails at the check above.
    this.target = null;

    target.kpStateTv = null;
    target.ddmcTv = null;
    target.ddbmTv = null;
    target.zfjeTv = null;
    target.zffsTv = null;
    target.jfrqTv = null;
    target.ptfpRb = null;
    target.zzsfpRb = null;
    target.typeRg = null;
    target.electronLayout = null;
    target.gerenRb = null;
    target.qiyeRb = null;
    target.fplxRg = null;
    target.fpttEt = null;
    target.fpttTv = null;
    target.nsrsbmTv = null;
    target.yjdzEt = null;
    target.sjrEt = null;
    target.sjhmEt = null;
    target.fpnrEt = null;
    target.kpxzTv = null;
    target.subBtn = null;
    target.yxTv = null;
    target.lxrTv = null;
    target.ssqTv = null;
    target.fszTv = null;
    target.dzfpLine = null;
    target.sjLayout = null;
    target.dzfpLayout = null;
    target.shLine = null;

    // Each anonymous listener holds the activity. Removing them stops the views from keeping it
    // reachable.
    fpttTvView.setOnClickListener(null);
    fpttTvView = null;
    subBtnView.setOnClickListener(null);
    subBtnView = null;
    ssqTvView.setOnClickListener(null);
    ssqTvView = null;
    fszTvView.setOnClickListener(null);
    fszTvView = null;
  }
}
