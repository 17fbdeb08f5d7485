/*
 * Wires a member-info confirmation screen's views to its activity's fields and routes clicks on
 * the submit button back to the activity. The two-argument constructor looks up each required id
 * under a root view, casts the view to the field's declared widget type and assigns it to the
 * target. The one-argument form uses the window's decor view as that root. unbind reverses this:
 * it nulls every assigned field, detaches the one click listener it installed and clears its own
 * reference, so each binding is meant to be unbound once.
 */
package com.galretra.technologyart.activity.member.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.SuperTextView;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class GroupMemberInfoConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields; it is null after unbind, which is how a second
   * unbind call is detected.
   */
  private GroupMemberInfoConfirmActivity target;

  /**
   * Kept apart from target.subBtn because unbind nulls that field first and still needs the view
   * to detach its click listener.
   */
  private View viewSubBtn;

  @UiThread
  public GroupMemberInfoConfirmActivity_ViewBinding(GroupMemberInfoConfirmActivity target) {
    // With the decor view as root, every id is searched across the activity's whole window, so
    // this form suits use after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMemberInfoConfirmActivity_ViewBinding(final GroupMemberInfoConfirmActivity target,
                                                    View source) {
    this.target = target;

    // Scratch variable, used for the one view that needs both a field and a listener.
    View view;
    // Each lookup fails fast with an exception naming the field, built from the description
    // string, if the id is absent or the view is not of the requested class; the layout must
    // therefore contain every id listed here.
    target.heandImg = Utils.findRequiredViewAsType(source, R.id.heandImg, "field 'heandImg'", RadiusImageView.class);
    target.dwmcStv = Utils.findRequiredViewAsType(source, R.id.dwmcStv, "field 'dwmcStv'", SuperTextView.class);
    target.jjxzStv = Utils.findRequiredViewAsType(source, R.id.jjxzStv, "field 'jjxzStv'", SuperTextView.class);
    target.ybStv = Utils.findRequiredViewAsType(source, R.id.ybStv, "field 'ybStv'", SuperTextView.class);
    target.wzStv = Utils.findRequiredViewAsType(source, R.id.wzStv, "field 'wzStv'", SuperTextView.class);
    target.sszyStv = Utils.findRequiredViewAsType(source, R.id.sszyStv, "field 'sszyStv'", SuperTextView.class);
    target.dwdzStv = Utils.findRequiredViewAsType(source, R.id.dwdzStv, "field 'dwdzStv'", SuperTextView.class);
    target.sfzzpbStv = Utils.findRequiredViewAsType(source, R.id.sfzzpbStv, "field 'sfzzpbStv'", SuperTextView.class);
    target.pbnrStv = Utils.findRequiredViewAsType(source, R.id.pbnrStv, "field 'pbnrStv'", SuperTextView.class);
    target.qyfrStv = Utils.findRequiredViewAsType(source, R.id.qyfrStv, "field 'qyfrStv'", SuperTextView.class);
    target.frzwStv = Utils.findRequiredViewAsType(source, R.id.frzwStv, "field 'frzwStv'", SuperTextView.class);
    target.frnlStv = Utils.findRequiredViewAsType(source, R.id.frnlStv, "field 'frnlStv'", SuperTextView.class);
    target.frdhStv = Utils.findRequiredViewAsType(source, R.id.frdhStv, "field 'frdhStv'", SuperTextView.class);
    target.frsjStv = Utils.findRequiredViewAsType(source, R.id.frsjStv, "field 'frsjStv'", SuperTextView.class);
    target.dwlxrStv = Utils.findRequiredViewAsType(source, R.id.dwlxrStv, "field 'dwlxrStv'", SuperTextView.class);
    target.dwlxrzwStv = Utils.findRequiredViewAsType(source, R.id.dwlxrzwStv, "field 'dwlxrzwStv'", SuperTextView.class);
    target.dwlxrczStv = Utils.findRequiredViewAsType(source, R.id.dwlxrczStv, "field 'dwlxrczStv'", SuperTextView.class);
    target.dwlxrdhStv = Utils.findRequiredViewAsType(source, R.id.dwlxrdhStv, "field 'dwlxrdhStv'", SuperTextView.class);
    target.dwlxrsjStv = Utils.findRequiredViewAsType(source, R.id.dwlxrsjStv, "field 'dwlxrsjStv'", SuperTextView.class);
    target.dwlxryxStv = Utils.findRequiredViewAsType(source, R.id.dwlxryxStv, "field 'dwlxryxStv'", SuperTextView.class);
    target.zycpStv = Utils.findRequiredViewAsType(source, R.id.zycpStv, "field 'zycpStv'", SuperTextView.class);
    target.zczeStv = Utils.findRequiredViewAsType(source, R.id.zczeStv, "field 'zczeStv'", SuperTextView.class);
    target.jzcStv = Utils.findRequiredViewAsType(source, R.id.jzcStv, "field 'jzcStv'", SuperTextView.class);
    target.nczStv = Utils.findRequiredViewAsType(source, R.id.nczStv, "field 'nczStv'", SuperTextView.class);
    target.lrzeStv = Utils.findRequiredViewAsType(source, R.id.lrzeStv, "field 'lrzeStv'", SuperTextView.class);
    target.xsczStv = Utils.findRequiredViewAsType(source, R.id.xsczStv, "field 'xsczStv'", SuperTextView.class);
    target.lszeStv = Utils.findRequiredViewAsType(source, R.id.lszeStv, "field 'lszeStv'", SuperTextView.class);
    target.ckchStv = Utils.findRequiredViewAsType(source, R.id.ckchStv, "field 'ckchStv'", SuperTextView.class);
    target.ckjhzStv = Utils.findRequiredViewAsType(source, R.id.ckjhzStv, "field 'ckjhzStv'", SuperTextView.class);
    target.zgpjrsStv = Utils.findRequiredViewAsType(source, R.id.zgpjrsStv, "field 'zgpjrsStv'", SuperTextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    // The submit button is looked up untyped first so that the same View can be cast into the
    // field and also stored in viewSubBtn for unbind.
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    viewSubBtn = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap on submit reaches the activity's onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view through, so the activity's onClick has to branch on the view's
        // id.
        target.onClick(v);
      }
    });
    target.realNameTv = Utils.findRequiredViewAsType(source, R.id.realNameTv, "field 'realNameTv'", TextView.class);
    target.yxqTv = Utils.findRequiredViewAsType(source, R.id.yxqTv, "field 'yxqTv'", TextView.class);
    // The field names leftBtn and rightBtn differ from their ids left_btn and right_btn; the
    // lookup goes by id, not by field name.
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.mainFzjgStv = Utils.findRequiredViewAsType(source, R.id.mainFzjgStv, "field 'mainFzjgStv'", SuperTextView.class);
    target.qtFzjgTv = Utils.findRequiredViewAsType(source, R.id.qtFzjgTv, "field 'qtFzjgTv'", TextView.class);
    target.sfdzdgmStv = Utils.findRequiredViewAsType(source, R.id.sfdzdgmStv, "field 'sfdzdgmStv'", SuperTextView.class);
    target.yysrStv = Utils.findRequiredViewAsType(source, R.id.yysrStv, "field 'yysrStv'", SuperTextView.class);
    target.zyywsrStv = Utils.findRequiredViewAsType(source, R.id.zyywsrStv, "field 'zyywsrStv'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and clearing this.target at once makes any later unbind call hit the
    // exception below.
    GroupMemberInfoConfirmActivity target = this.target;
    // A second unbind throws here rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views; code that reads them
    // after unbind gets null.
    target.heandImg = null;
    target.dwmcStv = null;
    target.jjxzStv = null;
    target.ybStv = null;
    target.wzStv = null;
    target.sszyStv = null;
    target.dwdzStv = null;
    target.sfzzpbStv = null;
    target.pbnrStv = null;
    target.qyfrStv = null;
    target.frzwStv = null;
    target.frnlStv = null;
    target.frdhStv = null;
    target.frsjStv = null;
    target.dwlxrStv = null;
    target.dwlxrzwStv = null;
    target.dwlxrczStv = null;
    target.dwlxrdhStv = null;
    target.dwlxrsjStv = null;
    target.dwlxryxStv = null;
    target.zycpStv = null;
    target.zczeStv = null;
    target.jzcStv = null;
    target.nczStv = null;
    target.lrzeStv = null;
    target.xsczStv = null;
    target.lszeStv = null;
    target.ckchStv = null;
    target.ckjhzStv = null;
    target.zgpjrsStv = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.subBtn = null;
    target.realNameTv = null;
    target.yxqTv = null;
    target.leftBtn = null;
    target.size = null;
    target.rightBtn = null;
    target.moneyTv = null;
    target.mainFzjgStv = null;
    target.qtFzjgTv = null;
    target.sfdzdgmStv = null;
    target.yysrStv = null;
    target.zyywsrStv = null;

    // Removing the listener breaks the link from the button back to the activity through the
    // captured target.
    viewSubBtn.setOnClickListener(null);
    viewSubBtn = null;
  }
}
