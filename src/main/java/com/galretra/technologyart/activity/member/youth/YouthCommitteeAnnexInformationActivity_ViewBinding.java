/*
 * Binds the annex activity's views for ButterKnife. The constructor looks up the two lists and the
 * submit button in a root view and writes them into the activity's fields. It also routes button
 * clicks through a debouncing listener to the activity's onClick. unbind reverses this and may run
 * only once.
 */
package com.galretra.technologyart.activity.member.youth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;

public class YouthCommitteeAnnexInformationActivity_ViewBinding implements Unbinder {
  private YouthCommitteeAnnexInformationActivity target;

  /**
   * The button is also kept here, so unbind can detach its listener after the activity's field has
   * been nulled.
   */
  private View subBtnView;

  @UiThread
  public YouthCommitteeAnnexInformationActivity_ViewBinding(YouthCommitteeAnnexInformationActivity target) {
    // This form searches the whole window, using the decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouthCommitteeAnnexInformationActivity_ViewBinding(final YouthCommitteeAnnexInformationActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or has another type, so the layout must
    // contain every id bound here.
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    subBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YouthCommitteeAnnexInformationActivity target = this.target;
    // Nulling target before the cleanup makes a second unbind throw instead of running it again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.subBtn = null;

    subBtnView.setOnClickListener(null);
    subBtnView = null;
  }
}
