/*
 * Connects OfflineTransferActivity's fields to their views and wires the submit button's click to
 * onClick. Every lookup is required, so a missing id or wrong view type fails during binding
 * rather than at first use. The submit view is kept in subBtnClickView so unbind can detach its
 * listener. unbind clears every bound field and the target, and throws IllegalStateException if
 * called a second time.
 */
package com.galretra.technologyart.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

public class OfflineTransferActivity_ViewBinding implements Unbinder {
  private OfflineTransferActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View subBtnClickView;

  @UiThread
  public OfflineTransferActivity_ViewBinding(OfflineTransferActivity target) {
    // Uses the decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineTransferActivity_ViewBinding(final OfflineTransferActivity target,
      View source) {
    this.target = target;

    target.khmcTv = Utils.findRequiredViewAsType(source, R.id.khmcTv, "field 'khmcTv'", TextView.class);
    target.khyhTv = Utils.findRequiredViewAsType(source, R.id.khyhTv, "field 'khyhTv'", TextView.class);
    target.yhzhTv = Utils.findRequiredViewAsType(source, R.id.yhzhTv, "field 'yhzhTv'", TextView.class);
    target.hkrEt = Utils.findRequiredViewAsType(source, R.id.hkrEt, "field 'hkrEt'", EditText.class);
    target.hkzhEt = Utils.findRequiredViewAsType(source, R.id.hkzhEt, "field 'hkzhEt'", EditText.class);
    target.hkyhEt = Utils.findRequiredViewAsType(source, R.id.hkyhEt, "field 'hkyhEt'", EditText.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click listener, so the same view is cast into
    // subBtn and stored for unbind.
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    subBtnClickView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, on top
    // of the SingleClick check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remarkEt, "field 'remarkEt'", MultiLineEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineTransferActivity target = this.target;
    // A second unbind throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.khmcTv = null;
    target.khyhTv = null;
    target.yhzhTv = null;
    target.hkrEt = null;
    target.hkzhEt = null;
    target.hkyhEt = null;
    target.recyclerView1 = null;
    target.subBtn = null;
    target.remarkEt = null;

    // Detaching the listener drops the anonymous listener's reference to the old activity.
    subBtnClickView.setOnClickListener(null);
    subBtnClickView = null;
  }
}
