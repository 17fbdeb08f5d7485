/*
 * Binds AgentExhibitionDetailsActivity's annotated fields to views found by id and sends clicks on
 * its eight clickable views to target.onClick. The constructor looks up each required view in the
 * source hierarchy and casts it to the field's type. For each clickable view it also keeps the
 * view in a private field and attaches a DebouncingOnClickListener. unbind reverses this by
 * clearing the target's view fields and then detaching each stored listener, and it may run only
 * once per binding.
 */
package com.galretra.technologyart.activity.exhibition.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class AgentExhibitionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, which is how a second unbind is detected.
   */
  private AgentExhibitionDetailsActivity target;

  /**
   * Each of the eight view fields keeps one clickable view, so unbind can still remove its
   * listener after the target's own fields have been nulled.
   */
  private View view2131296747;

  private View view2131298056;

  private View view2131296666;

  private View view2131297958;

  private View view2131297943;

  private View view2131297956;

  private View view2131297284;

  private View view2131297947;

  @UiThread
  public AgentExhibitionDetailsActivity_ViewBinding(AgentExhibitionDetailsActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // activity layout; the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentExhibitionDetailsActivity_ViewBinding(final AgentExhibitionDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type. A layout change therefore fails at bind time rather than as a later null.
    target.exhibitionTitle = Utils.findRequiredViewAsType(source, R.id.exhibitionTitle, "field 'exhibitionTitle'", TextView.class);
    target.jbrqTv = Utils.findRequiredViewAsType(source, R.id.jbrqTv, "field 'jbrqTv'", TextView.class);
    target.bmsjTv = Utils.findRequiredViewAsType(source, R.id.bmsjTv, "field 'bmsjTv'", TextView.class);
    target.exhibitionImg = Utils.findRequiredViewAsType(source, R.id.exhibitionImg, "field 'exhibitionImg'", RadiusImageView.class);
    // Clickable views are first found without a type, so the same reference can be stored for
    // unbinding, and are then cast into the target's field.
    view = Utils.findRequiredView(source, R.id.exhibitonLayout, "field 'exhibitonLayout' and method 'onClick'");
    target.exhibitonLayout = Utils.castView(view, R.id.exhibitonLayout, "field 'exhibitonLayout'", LinearLayout.class);
    view2131296747 = view;
    // The debouncing listener drops a click that arrives while another is still being handled, so
    // a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ybmNum = Utils.findRequiredViewAsType(source, R.id.ybmNum, "field 'ybmNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zwfpxxLayout, "field 'zwfpxxLayout' and method 'onClick'");
    target.zwfpxxLayout = Utils.castView(view, R.id.zwfpxxLayout, "field 'zwfpxxLayout'", LinearLayout.class);
    view2131298056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dshTv = Utils.findRequiredViewAsType(source, R.id.dshTv, "field 'dshTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dshLayout, "field 'dshLayout' and method 'onClick'");
    target.dshLayout = Utils.castView(view, R.id.dshLayout, "field 'dshLayout'", LinearLayout.class);
    view2131296666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yshTv = Utils.findRequiredViewAsType(source, R.id.yshTv, "field 'yshTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yshLayout, "field 'yshLayout' and method 'onClick'");
    target.yshLayout = Utils.castView(view, R.id.yshLayout, "field 'yshLayout'", LinearLayout.class);
    view2131297958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yjfTv = Utils.findRequiredViewAsType(source, R.id.yjfTv, "field 'yjfTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yjfLayout, "field 'yjfLayout' and method 'onClick'");
    target.yjfLayout = Utils.castView(view, R.id.yjfLayout, "field 'yjfLayout'", LinearLayout.class);
    view2131297943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yqrsfTv = Utils.findRequiredViewAsType(source, R.id.yqrsfTv, "field 'yqrsfTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yqrsfLayout, "field 'yqrsfLayout' and method 'onClick'");
    target.yqrsfLayout = Utils.castView(view, R.id.yqrsfLayout, "field 'yqrsfLayout'", LinearLayout.class);
    view2131297956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pay button's click also goes through target.onClick, where its id selects getOrderInfo.
    view = Utils.findRequiredView(source, R.id.payBtn, "field 'payBtn' and method 'onClick'");
    target.payBtn = Utils.castView(view, R.id.payBtn, "field 'payBtn'", ButtonView.class);
    view2131297284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yjfyTv = Utils.findRequiredViewAsType(source, R.id.yjfyTv, "field 'yjfyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yjfyLayout, "field 'yjfyLayout' and method 'onClick'");
    target.yjfyLayout = Utils.castView(view, R.id.yjfyLayout, "field 'yjfyLayout'", LinearLayout.class);
    view2131297947 = view;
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
    AgentExhibitionDetailsActivity target = this.target;
    // A second call throws here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.exhibitionTitle = null;
    target.jbrqTv = null;
    target.bmsjTv = null;
    target.exhibitionImg = null;
    target.exhibitonLayout = null;
    target.ybmNum = null;
    target.zwfpxxLayout = null;
    target.dshTv = null;
    target.dshLayout = null;
    target.yshTv = null;
    target.yshLayout = null;
    target.yjfTv = null;
    target.yjfLayout = null;
    target.yqrsfTv = null;
    target.yqrsfLayout = null;
    target.payBtn = null;
    target.yjfyTv = null;
    target.yjfyLayout = null;

    // Listeners are detached through the stored references because the target's fields were
    // already nulled above.
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
    view2131298056.setOnClickListener(null);
    view2131298056 = null;
    view2131296666.setOnClickListener(null);
    view2131296666 = null;
    view2131297958.setOnClickListener(null);
    view2131297958 = null;
    view2131297943.setOnClickListener(null);
    view2131297943 = null;
    view2131297956.setOnClickListener(null);
    view2131297956 = null;
    view2131297284.setOnClickListener(null);
    view2131297284 = null;
    view2131297947.setOnClickListener(null);
    view2131297947 = null;
  }
}
