/*
 * Binds the views of the AgentMyFragment layout to the fragment's fields, and routes clicks on
 * seven of them to the fragment's onClick. The constructor looks up each view in source by
 * resource id, and the view fields keep the clickable views so that unbind can detach their
 * listeners later. Call unbind at most once after construction: it clears the fragment's view
 * fields and this object's references, and a second call throws IllegalStateException.
 */
package com.galretra.technologyart.fragment.mainagent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galretra.technologyart.R;
import com.galretra.technologyart.view.SuperTextView;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class AgentMyFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value is how unbind detects
   * that bindings were already cleared.
   */
  private AgentMyFragment target;

  /**
   * Each view7f… field holds one clickable view only so that unbind can remove its listener; the
   * other bound views need no such reference.
   */
  private View view7f0903b0;

  private View view7f0905b5;

  private View view7f090655;

  private View view7f090231;

  private View view7f090699;

  private View view7f0902cd;

  private View view7f0901ec;

  /**
   * Must run on the UI thread; source is the inflated fragment view that every lookup searches.
   */
  @UiThread
  public AgentMyFragment_ViewBinding(final AgentMyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.heandImg = Utils.findRequiredViewAsType(source, R.id.heandImg, "field 'heandImg'", RadiusImageView.class);
    target.isMemberImg = Utils.findRequiredViewAsType(source, R.id.isMemberImg, "field 'isMemberImg'", ImageView.class);
    target.nickNameStv = Utils.findRequiredViewAsType(source, R.id.nickNameStv, "field 'nickNameStv'", TextView.class);
    target.gradeFl = Utils.findRequiredViewAsType(source, R.id.gradeFl, "field 'gradeFl'", FlowTagLayout.class);
    target.joniMemberImg = Utils.findRequiredViewAsType(source, R.id.joniMemberImg, "field 'joniMemberImg'", ImageView.class);
    target.memberEndDateTv = Utils.findRequiredViewAsType(source, R.id.memberEndDateTv, "field 'memberEndDateTv'", TextView.class);
    target.ljxfTv = Utils.findRequiredViewAsType(source, R.id.ljxfTv, "field 'ljxfTv'", SuperTextView.class);
    target.jiaoFeiLayout = Utils.findRequiredViewAsType(source, R.id.jiaoFeiLayout, "field 'jiaoFeiLayout'", LinearLayout.class);
    // A clickable view is first fetched as a plain View, because the same reference is stored both
    // in the fragment field (after castView checks its type) and in the private field used by
    // unbind.
    view = Utils.findRequiredView(source, R.id.msgImg, "field 'msgImg' and method 'onClick'");
    target.msgImg = Utils.castView(view, R.id.msgImg, "field 'msgImg'", ImageView.class);
    view7f0903b0 = view;
    // Every listener here forwards to the same target.onClick, so that method has to tell the
    // views apart by the View it receives; the debouncing base class drops a click that arrives
    // before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // msgLayout is bound as a field only and gets no click listener.
    target.msgLayout = Utils.findRequiredViewAsType(source, R.id.msgLayout, "field 'msgLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.topLayout, "field 'topLayout' and method 'onClick'");
    target.topLayout = Utils.castView(view, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
    view7f0905b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xgmmStv, "field 'xgmmStv' and method 'onClick'");
    target.xgmmStv = Utils.castView(view, R.id.xgmmStv, "field 'xgmmStv'", SuperTextView.class);
    view7f090655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghsjhStv, "field 'ghsjhStv' and method 'onClick'");
    target.ghsjhStv = Utils.castView(view, R.id.ghsjhStv, "field 'ghsjhStv'", SuperTextView.class);
    view7f090231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yjfkStv, "field 'yjfkStv' and method 'onClick'");
    target.yjfkStv = Utils.castView(view, R.id.yjfkStv, "field 'yjfkStv'", SuperTextView.class);
    view7f090699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jcgxStv, "field 'jcgxStv' and method 'onClick'");
    target.jcgxStv = Utils.castView(view, R.id.jcgxStv, "field 'jcgxStv'", SuperTextView.class);
    view7f0902cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exitBtv, "field 'exitBtv' and method 'onClick'");
    target.exitBtv = Utils.castView(view, R.id.exitBtv, "field 'exitBtv'", ButtonView.class);
    view7f0901ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh layout is looked up last; a missing view here still fails construction after the
    // earlier listeners are already attached.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Subclasses that override unbind must call this implementation, or the fragment keeps its view
   * references.
   */
  @Override
  @CallSuper
  public void unbind() {
    AgentMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call fails at the guard above rather than acting
    // on views that were already released.
    this.target = null;

    // Nulling the fields stops the fragment holding views after its view hierarchy is gone; any
    // later use of these fields gets a NullPointerException.
    target.heandImg = null;
    target.isMemberImg = null;
    target.nickNameStv = null;
    target.gradeFl = null;
    target.joniMemberImg = null;
    target.memberEndDateTv = null;
    target.ljxfTv = null;
    target.jiaoFeiLayout = null;
    target.msgImg = null;
    target.msgLayout = null;
    target.topLayout = null;
    target.xgmmStv = null;
    target.ghsjhStv = null;
    target.yjfkStv = null;
    target.jcgxStv = null;
    target.exitBtv = null;
    target.mRefreshLayout = null;

    // Listeners capture target, so each one is removed before its view reference is dropped, which
    // keeps the views from holding the fragment.
    view7f0903b0.setOnClickListener(null);
    view7f0903b0 = null;
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f090655.setOnClickListener(null);
    view7f090655 = null;
    view7f090231.setOnClickListener(null);
    view7f090231 = null;
    view7f090699.setOnClickListener(null);
    view7f090699 = null;
    view7f0902cd.setOnClickListener(null);
    view7f0902cd = null;
    view7f0901ec.setOnClickListener(null);
    view7f0901ec = null;
  }
}
