/*
 * ButterKnife binding for PeriodicalDetailActivity. It finds the cover image, the text fields and
 * the list in the given view tree and assigns them to the activity. Taps on the godingyueTv text
 * and on the eleLayout container both go to onClick(View), through listeners that debounce repeat
 * taps. unbind clears the fields, detaches both listeners and throws if it is called a second
 * time.
 */
package com.galretra.technologyart.activity.Periodical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xui.widget.textview.label.LabelImageView;

public class PeriodicalDetailActivity_ViewBinding implements Unbinder {
  private PeriodicalDetailActivity target;

  /**
   * Views that got listeners are saved here, apart from the activity fields, so unbind can detach
   * them.
   */
  private View godingyueTvView;

  /**
   * eleLayout has no field in the activity, so this is its only reference.
   */
  private View eleLayoutView;

  @UiThread
  public PeriodicalDetailActivity_ViewBinding(PeriodicalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeriodicalDetailActivity_ViewBinding(final PeriodicalDetailActivity target, View source) {
    this.target = target;

    View view;
    target.entranceImage = Utils.findRequiredViewAsType(source, R.id.entrance_image, "field 'entranceImage'", LabelImageView.class);
    // The title field is bound to the titlebig id.
    target.title = Utils.findRequiredViewAsType(source, R.id.titlebig, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.chuban = Utils.findRequiredViewAsType(source, R.id.chuban, "field 'chuban'", TextView.class);
    target.editAlbum = Utils.findRequiredViewAsType(source, R.id.editAlbum, "field 'editAlbum'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    // godingyueTv is both a field and a click source; onClick receives the tapped view, the same
    // method eleLayout calls.
    view = Utils.findRequiredView(source, R.id.godingyueTv, "field 'godingyue' and method 'onClick'");
    target.godingyue = Utils.castView(view, R.id.godingyueTv, "field 'godingyue'", TextView.class);
    godingyueTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.qikanListView = Utils.findRequiredViewAsType(source, R.id.qikanListView, "field 'qikanListView'", NoScrollListView.class);
    // Only the click is bound here, so the lookup message names the method and no field.
    view = Utils.findRequiredView(source, R.id.eleLayout, "method 'onClick'");
    eleLayoutView = view;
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
    PeriodicalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.entranceImage = null;
    target.title = null;
    target.time = null;
    target.chuban = null;
    target.editAlbum = null;
    target.money = null;
    target.godingyue = null;
    target.qikanListView = null;

    // Listeners are removed only after the fields are cleared; both saved views are then set to
    // null so the binding holds no views.
    godingyueTvView.setOnClickListener(null);
    godingyueTvView = null;
    eleLayoutView.setOnClickListener(null);
    eleLayoutView = null;
  }
}
