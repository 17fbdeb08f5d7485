/*
 * Copies the views of an ApplyEditeActivity layout into the activity's fields and sends clicks on
 * three of them to the activity's single onClick method. Both constructors bind straight away, and
 * unbind later reverses the work. unbind clears the fields, then removes the click listeners it
 * set. Each instance can be unbound only once, because the target reference doubles as the "still
 * bound" flag.
 */
package com.galretra.technologyart.activity.picturealbum;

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
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

public class ApplyEditeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private ApplyEditeActivity target;

  /**
   * The bound view is kept here as well as in target.shengshiqu, because unbind nulls the activity
   * field before it removes the listener.
   */
  private View shengshiquClickTarget;

  private View titlebarRightClickTarget;

  private View titlebarRight2ClickTarget;

  @UiThread
  public ApplyEditeActivity_ViewBinding(ApplyEditeActivity target) {
    // Searches the whole window through its decor view, so the activity's content must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyEditeActivity_ViewBinding(final ApplyEditeActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception that Utils throws when the id is missing or
    // has a different view type, so a layout change fails at bind time rather than later.
    target.worklayoutnum = Utils.findRequiredViewAsType(source, R.id.worklayoutnum, "field 'worklayoutnum'", EditText.class);
    target.linkmantel = Utils.findRequiredViewAsType(source, R.id.linkmantel, "field 'linkmantel'", EditText.class);
    target.authorlayoutnum = Utils.findRequiredViewAsType(source, R.id.authorlayoutnum, "field 'authorlayoutnum'", EditText.class);
    target.totallayoutnum = Utils.findRequiredViewAsType(source, R.id.totallayoutnum, "field 'totallayoutnum'", TextView.class);
    target.totalamount = Utils.findRequiredViewAsType(source, R.id.totalamount, "field 'totalamount'", TextView.class);
    target.authorintroduce = Utils.findRequiredViewAsType(source, R.id.authorintroduce, "field 'authorintroduce'", MultiLineEditText.class);
    target.worksintroduce = Utils.findRequiredViewAsType(source, R.id.worksintroduce, "field 'worksintroduce'", MultiLineEditText.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    // The view is looked up once and cast separately so the same reference can be kept for
    // removing its listener later.
    view = Utils.findRequiredView(source, R.id.shengshiqu, "field 'shengshiqu' and method 'onClick'");
    target.shengshiqu = Utils.castView(view, R.id.shengshiqu, "field 'shengshiqu'", TextView.class);
    shengshiquClickTarget = view;
    // The debouncing listener ignores a second click that lands before the first one's reset, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share target.onClick, which must tell them apart by the view
        // passed in.
        target.onClick(p0);
      }
    });
    target.detailedaddress = Utils.findRequiredViewAsType(source, R.id.detailedaddress, "field 'detailedaddress'", TextView.class);
    target.productname = Utils.findRequiredViewAsType(source, R.id.productname, "field 'productname'", TextView.class);
    target.awardtitle = Utils.findRequiredViewAsType(source, R.id.awardtitle, "field 'awardtitle'", TextView.class);
    target.authorname = Utils.findRequiredViewAsType(source, R.id.authorname, "field 'authorname'", TextView.class);
    target.makername = Utils.findRequiredViewAsType(source, R.id.makername, "field 'makername'", TextView.class);
    target.postcode = Utils.findRequiredViewAsType(source, R.id.postcode, "field 'postcode'", EditText.class);
    target.shouhuo = Utils.findRequiredViewAsType(source, R.id.shouhuo, "field 'shouhuo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.titlebar_right, "field 'titlebarRight' and method 'onClick'");
    target.titlebarRight = Utils.castView(view, R.id.titlebar_right, "field 'titlebarRight'", TextView.class);
    titlebarRightClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titlebar_right2, "field 'titlebarRight2' and method 'onClick'");
    target.titlebarRight2 = Utils.castView(view, R.id.titlebar_right2, "field 'titlebarRight2'", TextView.class);
    titlebarRight2ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyEditeActivity target = this.target;
    // A second unbind fails fast instead of nulling fields on an activity that may be gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the instance counts as unbound even if a later step throws.
    this.target = null;

    target.worklayoutnum = null;
    target.linkmantel = null;
    target.authorlayoutnum = null;
    target.totallayoutnum = null;
    target.totalamount = null;
    target.authorintroduce = null;
    target.worksintroduce = null;
    target.recyclerView1 = null;
    target.shengshiqu = null;
    target.detailedaddress = null;
    target.productname = null;
    target.awardtitle = null;
    target.authorname = null;
    target.makername = null;
    target.postcode = null;
    target.shouhuo = null;
    target.titlebarRight = null;
    target.titlebarRight2 = null;
    target.contentTv = null;

    // The anonymous listeners capture the activity, so they are detached to stop the views from
    // keeping it alive.
    shengshiquClickTarget.setOnClickListener(null);
    shengshiquClickTarget = null;
    titlebarRightClickTarget.setOnClickListener(null);
    titlebarRightClickTarget = null;
    titlebarRight2ClickTarget.setOnClickListener(null);
    titlebarRight2ClickTarget = null;
  }
}
