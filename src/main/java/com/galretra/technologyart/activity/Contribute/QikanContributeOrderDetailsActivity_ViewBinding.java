/*
 * Connects the views of a QikanContributeOrderDetailsActivity layout to that activity's fields.
 * Clicks on detai_layout and btn_godetail go to the activity's onClick(View). Each lookup goes
 * through ButterKnife's Utils, which throws if a required id is missing or has another type.
 * unbind nulls the fields, detaches both listeners and can run only once.
 */
package com.galretra.technologyart.activity.Contribute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class QikanContributeOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. It becomes null in unbind, and that null blocks a repeated unbind.
   */
  private QikanContributeOrderDetailsActivity target;

  /**
   * View holding a click listener, kept so unbind can detach it after the activity's field is
   * nulled.
   */
  private View detaiLayoutClickedView;

  private View btnGodetailClickedView;

  @UiThread
  public QikanContributeOrderDetailsActivity_ViewBinding(
      QikanContributeOrderDetailsActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QikanContributeOrderDetailsActivity_ViewBinding(
      QikanContributeOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception text if the view is missing.
    view = Utils.findRequiredView(source, R.id.detai_layout, "field 'detaiLayout' and method 'onClick'");
    target.detaiLayout = Utils.castView(view, R.id.detai_layout, "field 'detaiLayout'", LinearLayout.class);
    detaiLayoutClickedView = view;
    // Both clickable views call the same target.onClick(View). That method branches on the view id
    // to choose which screen to open. Debouncing drops a click that arrives while another is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one findRequiredViewAsType call.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.stateImg, "field 'stateImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.bdsjTv = Utils.findRequiredViewAsType(source, R.id.bdsjTv, "field 'bdsjTv'", TextView.class);
    target.competImg = Utils.findRequiredViewAsType(source, R.id.competImg, "field 'competImg'", RadiusImageView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", LinearLayout.class);
    target.qikanTitle = Utils.findRequiredViewAsType(source, R.id.qikan_title, "field 'qikanTitle'", TextView.class);
    // Looked up once and then cast, so the field and the listener refer to the same view instance.
    view = Utils.findRequiredView(source, R.id.btn_godetail, "field 'btnGodetail' and method 'onClick'");
    target.btnGodetail = Utils.castView(view, R.id.btn_godetail, "field 'btnGodetail'", TextView.class);
    btnGodetailClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.qiankanTime = Utils.findRequiredViewAsType(source, R.id.qiankan_time, "field 'qiankanTime'", TextView.class);
    target.qikanResult = Utils.findRequiredViewAsType(source, R.id.qikan_result, "field 'qikanResult'", TextView.class);
    target.shenheTime = Utils.findRequiredViewAsType(source, R.id.shenhe_time, "field 'shenheTime'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QikanContributeOrderDetailsActivity target = this.target;
    // Calling unbind again throws rather than acting on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any later call.
    this.target = null;

    // Releases the activity's references to the view hierarchy. These fields read null from here
    // on.
    target.detaiLayout = null;
    target.backImg = null;
    target.state = null;
    target.stateImg = null;
    target.titleTv = null;
    target.bdsjTv = null;
    target.competImg = null;
    target.addressLayout = null;
    target.qikanTitle = null;
    target.btnGodetail = null;
    target.qiankanTime = null;
    target.qikanResult = null;
    target.shenheTime = null;
    target.result = null;

    // The listeners capture the activity. Detaching them through the saved views stops later
    // clicks from reaching it.
    detaiLayoutClickedView.setOnClickListener(null);
    detaiLayoutClickedView = null;
    btnGodetailClickedView.setOnClickListener(null);
    btnGodetailClickedView = null;
  }
}
