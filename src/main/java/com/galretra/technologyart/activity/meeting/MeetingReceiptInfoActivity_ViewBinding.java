/*
 * Wires the views of MeetingReceiptInfoActivity's layout into that activity's fields, and later
 * clears them. The one-argument constructor takes the window's decor view as the root and passes
 * it to the two-argument constructor. That constructor looks up each id under the root through
 * ButterKnife's Utils and stores the typed view on the target. A single later call to unbind drops
 * the reference to the target and nulls every field the constructor set, so the views are no
 * longer held through the activity's fields.
 */
package com.galretra.technologyart.activity.meeting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.NoScrollListView;

public class MeetingReceiptInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set only while bindings are live; unbind sets it back to null, and that null is how a repeated
   * unbind is detected.
   */
  private MeetingReceiptInfoActivity target;

  /**
   * The decor view is the root of the whole window, so every view the activity's content layout
   * inflated is reachable from it; the content view must already be set when this runs, or the
   * required lookups fail.
   */
  @UiThread
  public MeetingReceiptInfoActivity_ViewBinding(MeetingReceiptInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if the id is not found under source or if the view is
   * not of the given class; the quoted field name is used only to build that error message.
   */
  @UiThread
  public MeetingReceiptInfoActivity_ViewBinding(MeetingReceiptInfoActivity target, View source) {
    // The target is stored before any lookup, so unbind can later reach the same instance whose
    // fields are filled here.
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.fbrqTv = Utils.findRequiredViewAsType(source, R.id.fbrqTv, "field 'fbrqTv'", TextView.class);
    target.hylxTv = Utils.findRequiredViewAsType(source, R.id.hylxTv, "field 'hylxTv'", TextView.class);
    target.jbrqTv = Utils.findRequiredViewAsType(source, R.id.jbrqTv, "field 'jbrqTv'", TextView.class);
    target.bdsjTv = Utils.findRequiredViewAsType(source, R.id.bdsjTv, "field 'bdsjTv'", TextView.class);
    target.hzrqTv = Utils.findRequiredViewAsType(source, R.id.hzrqTv, "field 'hzrqTv'", TextView.class);
    target.bdddTv = Utils.findRequiredViewAsType(source, R.id.bdddTv, "field 'bdddTv'", TextView.class);
    target.chrlxTv = Utils.findRequiredViewAsType(source, R.id.chrlxTv, "field 'chrlxTv'", TextView.class);
    target.chrlxdhTv = Utils.findRequiredViewAsType(source, R.id.chrlxdhTv, "field 'chrlxdhTv'", TextView.class);
    target.kfcjTv = Utils.findRequiredViewAsType(source, R.id.kfcjTv, "field 'kfcjTv'", TextView.class);
    target.sfywtrTv = Utils.findRequiredViewAsType(source, R.id.sfywtrTv, "field 'sfywtrTv'", TextView.class);
    target.wtrxmTv = Utils.findRequiredViewAsType(source, R.id.wtrxmTv, "field 'wtrxmTv'", TextView.class);
    target.wtrxbTv = Utils.findRequiredViewAsType(source, R.id.wtrxbTv, "field 'wtrxbTv'", TextView.class);
    target.wtrlxdhTv = Utils.findRequiredViewAsType(source, R.id.wtrlxdhTv, "field 'wtrlxdhTv'", TextView.class);
    target.youWeiTuoRenLayout = Utils.findRequiredViewAsType(source, R.id.youWeiTuoRenLayout, "field 'youWeiTuoRenLayout'", LinearLayout.class);
    target.wtrLayout = Utils.findRequiredViewAsType(source, R.id.wtrLayout, "field 'wtrLayout'", LinearLayout.class);
    target.zssjTv = Utils.findRequiredViewAsType(source, R.id.zssjTv, "field 'zssjTv'", TextView.class);
    target.xzzsTv = Utils.findRequiredViewAsType(source, R.id.xzzsTv, "field 'xzzsTv'", TextView.class);
    target.yxhzrTv = Utils.findRequiredViewAsType(source, R.id.yxhzrTv, "field 'yxhzrTv'", TextView.class);
    target.cchbxxTv = Utils.findRequiredViewAsType(source, R.id.cchbxxTv, "field 'cchbxxTv'", TextView.class);
    target.xzjsTv = Utils.findRequiredViewAsType(source, R.id.xzjsTv, "field 'xzjsTv'", TextView.class);
    target.beizhuTv = Utils.findRequiredViewAsType(source, R.id.beizhuTv, "field 'beizhuTv'", TextView.class);
    // The class check here is against the app's own NoScrollListView, so a plain ListView with
    // this id in the layout would fail the lookup.
    target.xhyListView = Utils.findRequiredViewAsType(source, R.id.xhyListView, "field 'xhyListView'", NoScrollListView.class);
    target.xhyLayout = Utils.findRequiredViewAsType(source, R.id.xhyLayout, "field 'xhyLayout'", LinearLayout.class);
    target.sfcjgcTv = Utils.findRequiredViewAsType(source, R.id.sfcjgcTv, "field 'sfcjgcTv'", TextView.class);
    target.canJiaLayout = Utils.findRequiredViewAsType(source, R.id.canJiaLayout, "field 'canJiaLayout'", LinearLayout.class);
    target.qjlyTv = Utils.findRequiredViewAsType(source, R.id.qjlyTv, "field 'qjlyTv'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.qingJiaLayout = Utils.findRequiredViewAsType(source, R.id.qingJiaLayout, "field 'qingJiaLayout'", LinearLayout.class);
    target.yxhzTitle = Utils.findRequiredViewAsType(source, R.id.yxhzTitle, "field 'yxhzTitle'", TextView.class);
    // findRequiredView checks only that the id exists, not its class, so any View works here; the
    // same holds for wtyyline below.
    target.yxhzLine = Utils.findRequiredView(source, R.id.yxhzLine, "field 'yxhzLine'");
    target.tjjzrqTv = Utils.findRequiredViewAsType(source, R.id.tjjzrqTv, "field 'tjjzrqTv'", TextView.class);
    target.huiwuLayout = Utils.findRequiredViewAsType(source, R.id.huiwuLayout, "field 'huiwuLayout'", LinearLayout.class);
    target.sfcjkmsTv = Utils.findRequiredViewAsType(source, R.id.sfcjkmsTv, "field 'sfcjkmsTv'", TextView.class);
    target.sssxhTv = Utils.findRequiredViewAsType(source, R.id.sssxhTv, "field 'sssxhTv'", TextView.class);
    target.wtyyTv = Utils.findRequiredViewAsType(source, R.id.wtyyTv, "field 'wtyyTv'", TextView.class);
    target.wtyyTip = Utils.findRequiredViewAsType(source, R.id.wtyyTip, "field 'wtyyTip'", TextView.class);
    target.kmsLayout = Utils.findRequiredViewAsType(source, R.id.kmsLayout, "field 'kmsLayout'", LinearLayout.class);
    target.gcLayout = Utils.findRequiredViewAsType(source, R.id.gcLayout, "field 'gcLayout'", LinearLayout.class);
    target.szcchbxxTv = Utils.findRequiredViewAsType(source, R.id.szcchbxxTv, "field 'szcchbxxTv'", TextView.class);
    target.szxzjsTv = Utils.findRequiredViewAsType(source, R.id.szxzjsTv, "field 'szxzjsTv'", TextView.class);
    target.hzlxTv = Utils.findRequiredViewAsType(source, R.id.hzlxTv, "field 'hzlxTv'", TextView.class);
    target.lxryxmTv = Utils.findRequiredViewAsType(source, R.id.lxryxmTv, "field 'lxryxmTv'", TextView.class);
    target.wtyyline = Utils.findRequiredView(source, R.id.wtyyline, "field 'wtyyline'");
  }

  /**
   * Must run at most once per binding; a second call finds target already null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeetingReceiptInfoActivity target = this.target;
    // Reading the field into a local first lets the guard and the clearing below work on one
    // value, even though this.target is nulled straight after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here, in the same order; a field added to
    // one list must be added to the other, or its view stays referenced after unbind.
    target.titleTv = null;
    target.fbrqTv = null;
    target.hylxTv = null;
    target.jbrqTv = null;
    target.bdsjTv = null;
    target.hzrqTv = null;
    target.bdddTv = null;
    target.chrlxTv = null;
    target.chrlxdhTv = null;
    target.kfcjTv = null;
    target.sfywtrTv = null;
    target.wtrxmTv = null;
    target.wtrxbTv = null;
    target.wtrlxdhTv = null;
    target.youWeiTuoRenLayout = null;
    target.wtrLayout = null;
    target.zssjTv = null;
    target.xzzsTv = null;
    target.yxhzrTv = null;
    target.cchbxxTv = null;
    target.xzjsTv = null;
    target.beizhuTv = null;
    target.xhyListView = null;
    target.xhyLayout = null;
    target.sfcjgcTv = null;
    target.canJiaLayout = null;
    target.qjlyTv = null;
    target.recyclerView1 = null;
    target.qingJiaLayout = null;
    target.yxhzTitle = null;
    target.yxhzLine = null;
    target.tjjzrqTv = null;
    target.huiwuLayout = null;
    target.sfcjkmsTv = null;
    target.sssxhTv = null;
    target.wtyyTv = null;
    target.wtyyTip = null;
    target.kmsLayout = null;
    target.gcLayout = null;
    target.szcchbxxTv = null;
    target.szxzjsTv = null;
    target.hzlxTv = null;
    target.lxryxmTv = null;
    target.wtyyline = null;
  }
}
