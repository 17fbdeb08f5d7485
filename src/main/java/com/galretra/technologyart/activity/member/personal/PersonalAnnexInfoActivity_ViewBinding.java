/*
 * Finds each view of PersonalAnnexInfoActivity under a source view, stores it in the activity's
 * field, and routes subBtn's clicks to the activity's onClick. unbind undoes both steps.
 * Construction has to happen before the activity uses those fields, and unbind may run only once.
 */
package com.galretra.technologyart.activity.member.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;

public class PersonalAnnexInfoActivity_ViewBinding implements Unbinder {
  private PersonalAnnexInfoActivity target;

  /**
   * Kept so that unbind can remove the click listener from subBtn.
   */
  private View view7f090551;

  @UiThread
  public PersonalAnnexInfoActivity_ViewBinding(PersonalAnnexInfoActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalAnnexInfoActivity_ViewBinding(final PersonalAnnexInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // without one of these views fails here.
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
    // subBtn is found once as a plain View, so the same reference can be cast into the field,
    // stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    view7f090551 = view;
    // The debouncing listener drops taps that come too soon after an accepted one before
    // forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.subGrayBtn = Utils.findRequiredViewAsType(source, R.id.subGrayBtn, "field 'subGrayBtn'", ButtonView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.fftkTv = Utils.findRequiredViewAsType(source, R.id.fftkTv, "field 'fftkTv'", TextView.class);
    target.fujianNote = Utils.findRequiredViewAsType(source, R.id.fujian_note, "field 'fujianNote'", TextView.class);
    target.fjsmTv = Utils.findRequiredViewAsType(source, R.id.fjsmTv, "field 'fjsmTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalAnnexInfoActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the listener drops the references between the activity and
    // its views.
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.recyclerView4 = null;
    target.subBtn = null;
    target.subGrayBtn = null;
    target.checkbox = null;
    target.fftkTv = null;
    target.fujianNote = null;
    target.fjsmTv = null;

    view7f090551.setOnClickListener(null);
    view7f090551 = null;
  }
}
