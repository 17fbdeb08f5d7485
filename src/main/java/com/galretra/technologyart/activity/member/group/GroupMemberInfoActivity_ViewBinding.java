/*
 * Binds the activity's annotated view fields for the ButterKnife library. The constructor looks up
 * every view id under a root view and assigns each one, as the declared type, to the matching
 * field. unbind later sets the same fields back to null and drops the reference to the activity.
 * The binding moves from bound to cleared once: a second unbind call throws.
 */
package com.galretra.technologyart.activity.member.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.SuperTextView;

public class GroupMemberInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null means the bindings have already been cleared.
   */
  private GroupMemberInfoActivity target;

  @UiThread
  public GroupMemberInfoActivity_ViewBinding(GroupMemberInfoActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // can be found. Calling getWindow requires the activity's window to exist at this point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMemberInfoActivity_ViewBinding(GroupMemberInfoActivity target, View source) {
    // Stored first, so unbind can later find the activity whose fields it must clear.
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source, or if the view is not of
    // the given class. The quoted field description is used only in that error message.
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
    // The four list views are bound as RecyclerView. The activity fills them later, through the
    // inherited picture lists and through UIUtil.
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.sqzlRecycleView = Utils.findRequiredViewAsType(source, R.id.sqzlRecycleView, "field 'sqzlRecycleView'", RecyclerView.class);
    target.zpxgRecycleView = Utils.findRequiredViewAsType(source, R.id.zpxgRecycleView, "field 'zpxgRecycleView'", RecyclerView.class);
    target.pbzzlxrStv = Utils.findRequiredViewAsType(source, R.id.pbzzlxrStv, "field 'pbzzlxrStv'", SuperTextView.class);
    target.pbzzlxdhStv = Utils.findRequiredViewAsType(source, R.id.pbzzlxdhStv, "field 'pbzzlxdhStv'", SuperTextView.class);
    // These two section containers start with whatever visibility the layout gives them. The
    // activity only ever switches them to visible.
    target.sqzlLayout = Utils.findRequiredViewAsType(source, R.id.sqzlLayout, "field 'sqzlLayout'", LinearLayout.class);
    target.zpxgLayout = Utils.findRequiredViewAsType(source, R.id.zpxgLayout, "field 'zpxgLayout'", LinearLayout.class);
    target.mainFzjgStv = Utils.findRequiredViewAsType(source, R.id.mainFzjgStv, "field 'mainFzjgStv'", SuperTextView.class);
    // This is the one field bound as a plain TextView rather than SuperTextView. The activity
    // fills it with setText, not setRightString.
    target.qtFzjgTv = Utils.findRequiredViewAsType(source, R.id.qtFzjgTv, "field 'qtFzjgTv'", TextView.class);
    target.sfdgmStv = Utils.findRequiredViewAsType(source, R.id.sfdgmStv, "field 'sfdgmStv'", SuperTextView.class);
    target.yysrStv = Utils.findRequiredViewAsType(source, R.id.yysrStv, "field 'yysrStv'", SuperTextView.class);
    // After this last lookup every annotated field is set, so the activity may use any of them
    // from here on.
    target.zyywsrStv = Utils.findRequiredViewAsType(source, R.id.zyywsrStv, "field 'zyywsrStv'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberInfoActivity target = this.target;
    // This guard makes a second unbind fail loudly instead of silently clearing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means an exception thrown partway through still leaves the
    // binding marked as cleared.
    this.target = null;

    // After this point any activity code that reads these fields gets null, including code that
    // runs when a network response arrives late.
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
    target.sqzlRecycleView = null;
    target.zpxgRecycleView = null;
    target.pbzzlxrStv = null;
    target.pbzzlxdhStv = null;
    target.sqzlLayout = null;
    target.zpxgLayout = null;
    target.mainFzjgStv = null;
    target.qtFzjgTv = null;
    target.sfdgmStv = null;
    target.yysrStv = null;
    target.zyywsrStv = null;
  }
}
