/*
 * Connects a meeting receipt screen's layout views to the fields of MeetingReceiptActivity and
 * sends clicks on seven of those views to the activity's single onClick method, using
 * ButterKnife's Unbinder contract. The constructor looks up every view by resource id under one
 * root view. It writes each view into the matching activity field and attaches a debouncing
 * listener to the clickable ones, keeping its own reference to each. Calling unbind once clears
 * the activity fields, detaches those listeners and marks the binding as spent. The binding must
 * be created after the layout is inflated and unbound no more than once.
 */
package com.galretra.technologyart.activity.meeting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

/**
 * Holds exactly two kinds of state: the bound activity and the seven views that carry click
 * listeners. Together they are everything unbind needs to undo the binding.
 */
public class MeetingReceiptActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while the binding is live; unbind sets it to null and uses that null to reject a
   * second call.
   */
  private MeetingReceiptActivity target;

  /**
   * The seven clickable views are kept here as well as in the activity because unbind clears the
   * activity's fields before it removes listeners. It then still needs these references to reach
   * the views.
   */
  private View chrlxSpinner;
  private View zssjSpinner;
  private View jiChangSpinner;
  private View jssjSpinner;
  private View subBtn;
  private View xzsxhTv;
  private View szjiChangSpinner;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's content are
   * found. The content view must already be set, or the first required lookup throws.
   */
  @UiThread
  public MeetingReceiptActivity_ViewBinding(MeetingReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does every lookup and listener attachment in one pass on the UI thread. If any id is missing
   * from source or has the wrong view type, construction fails at that point and the remaining
   * fields are left unassigned.
   */
  @UiThread
  public MeetingReceiptActivity_ViewBinding(final MeetingReceiptActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field assignment and a click listener, so the untyped
    // View is available for setOnClickListener.
    View view;
    // findRequiredViewAsType looks the view up by id and casts it to the given class. It throws
    // with the quoted field description if the view is absent, so a layout without titleTv stops
    // the screen from binding.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.fbrqTv = Utils.findRequiredViewAsType(source, R.id.fbrqTv, "field 'fbrqTv'", TextView.class);
    target.hylxTv = Utils.findRequiredViewAsType(source, R.id.hylxTv, "field 'hylxTv'", TextView.class);
    target.jbrqTv = Utils.findRequiredViewAsType(source, R.id.jbrqTv, "field 'jbrqTv'", TextView.class);
    target.bdsjTv = Utils.findRequiredViewAsType(source, R.id.bdsjTv, "field 'bdsjTv'", TextView.class);
    target.hzrqTv = Utils.findRequiredViewAsType(source, R.id.hzrqTv, "field 'hzrqTv'", TextView.class);
    target.bdddTv = Utils.findRequiredViewAsType(source, R.id.bdddTv, "field 'bdddTv'", TextView.class);
    // Clickable views take two steps: findRequiredView returns the plain View, with a description
    // naming both the field and the onClick method, and castView then narrows it for the activity
    // field. The plain reference is kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.chrlxSpinner, "field 'chrlxSpinner' and method 'onClick'");
    target.chrlxSpinner = Utils.castView(view, R.id.chrlxSpinner, "field 'chrlxSpinner'", TextView.class);
    chrlxSpinner = view;
    // The anonymous listener captures the final target, so this view keeps the activity reachable
    // until unbind removes the listener. The debouncing base class drops repeated clicks that
    // arrive before it re-enables. doClick passes the clicked view along, and the activity's
    // onClick must tell the seven sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chrlxdhEt = Utils.findRequiredViewAsType(source, R.id.chrlxdhEt, "field 'chrlxdhEt'", ClearEditText.class);
    target.keYiCanJia = Utils.findRequiredViewAsType(source, R.id.keYiCanJia, "field 'keYiCanJia'", RadioButton.class);
    target.wuFaCanJia = Utils.findRequiredViewAsType(source, R.id.wuFaCanJia, "field 'wuFaCanJia'", RadioButton.class);
    target.kfcjRg = Utils.findRequiredViewAsType(source, R.id.kfcjRg, "field 'kfcjRg'", RadioGroup.class);
    target.youWeiTuoRen = Utils.findRequiredViewAsType(source, R.id.youWeiTuoRen, "field 'youWeiTuoRen'", RadioButton.class);
    target.wuWeiTuoRen = Utils.findRequiredViewAsType(source, R.id.wuWeiTuoRen, "field 'wuWeiTuoRen'", RadioButton.class);
    target.sfywtrRg = Utils.findRequiredViewAsType(source, R.id.sfywtrRg, "field 'sfywtrRg'", RadioGroup.class);
    target.wtrxmCet = Utils.findRequiredViewAsType(source, R.id.wtrxmCet, "field 'wtrxmCet'", ClearEditText.class);
    target.boy = Utils.findRequiredViewAsType(source, R.id.boy, "field 'boy'", RadioButton.class);
    target.gilr = Utils.findRequiredViewAsType(source, R.id.gilr, "field 'gilr'", RadioButton.class);
    target.sexRg = Utils.findRequiredViewAsType(source, R.id.sexRg, "field 'sexRg'", RadioGroup.class);
    target.wtrlxdhEt = Utils.findRequiredViewAsType(source, R.id.wtrlxdhEt, "field 'wtrlxdhEt'", ClearEditText.class);
    target.wtrLayout = Utils.findRequiredViewAsType(source, R.id.wtrLayout, "field 'wtrLayout'", LinearLayout.class);
    // Same pattern as chrlxSpinner: typed field in the activity, raw reference kept here, clicks
    // sent to onClick.
    view = Utils.findRequiredView(source, R.id.zssjSpinner, "field 'zssjSpinner' and method 'onClick'");
    target.zssjSpinner = Utils.castView(view, R.id.zssjSpinner, "field 'zssjSpinner'", TextView.class);
    zssjSpinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.danZhu = Utils.findRequiredViewAsType(source, R.id.danZhu, "field 'danZhu'", RadioButton.class);
    target.heZhu = Utils.findRequiredViewAsType(source, R.id.heZhu, "field 'heZhu'", RadioButton.class);
    target.zhuSuRg = Utils.findRequiredViewAsType(source, R.id.zhuSuRg, "field 'zhuSuRg'", RadioGroup.class);
    target.cchbxxEt = Utils.findRequiredViewAsType(source, R.id.cchbxxEt, "field 'cchbxxEt'", ClearEditText.class);
    // Third click source; every click source shares the one onClick handler.
    view = Utils.findRequiredView(source, R.id.jiChangSpinner, "field 'jiChangSpinner' and method 'onClick'");
    target.jiChangSpinner = Utils.castView(view, R.id.jiChangSpinner, "field 'jiChangSpinner'", TextView.class);
    jiChangSpinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fourth click source, bound the same way.
    view = Utils.findRequiredView(source, R.id.jssjSpinner, "field 'jssjSpinner' and method 'onClick'");
    target.jssjSpinner = Utils.castView(view, R.id.jssjSpinner, "field 'jssjSpinner'", TextView.class);
    jssjSpinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.beiZhuEt = Utils.findRequiredViewAsType(source, R.id.beiZhuEt, "field 'beiZhuEt'", ClearEditText.class);
    target.wtyyEt = Utils.findRequiredViewAsType(source, R.id.wtyyEt, "field 'wtyyEt'", ClearEditText.class);
    // NoScrollListView is the project's own view class, so the layout must declare exactly that
    // class under this id for the cast to succeed.
    target.xhyListView = Utils.findRequiredViewAsType(source, R.id.xhyListView, "field 'xhyListView'", NoScrollListView.class);
    target.xhyLayout = Utils.findRequiredViewAsType(source, R.id.xhyLayout, "field 'xhyLayout'", LinearLayout.class);
    target.canJiaGuanChan = Utils.findRequiredViewAsType(source, R.id.canJiaGuanChan, "field 'canJiaGuanChan'", RadioButton.class);
    target.buCanJiaGuanChan = Utils.findRequiredViewAsType(source, R.id.buCanJiaGuanChan, "field 'buCanJiaGuanChan'", RadioButton.class);
    target.sfcjgcRg = Utils.findRequiredViewAsType(source, R.id.sfcjgcRg, "field 'sfcjgcRg'", RadioGroup.class);
    target.canJiaLayout = Utils.findRequiredViewAsType(source, R.id.canJiaLayout, "field 'canJiaLayout'", LinearLayout.class);
    target.qjlyEt = Utils.findRequiredViewAsType(source, R.id.qjlyEt, "field 'qjlyEt'", ClearEditText.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.qingJiaLayout = Utils.findRequiredViewAsType(source, R.id.qingJiaLayout, "field 'qingJiaLayout'", LinearLayout.class);
    // The button is cast to ButtonView rather than TextView. A layout that uses a plain Button
    // under subBtn would fail the cast in castView.
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    subBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yxhzrTv = Utils.findRequiredViewAsType(source, R.id.yxhzrTv, "field 'yxhzrTv'", TextView.class);
    target.yxhzrEt = Utils.findRequiredViewAsType(source, R.id.yxhzrEt, "field 'yxhzrEt'", ClearEditText.class);
    target.youWeiTuoRenLayout = Utils.findRequiredViewAsType(source, R.id.youWeiTuoRenLayout, "field 'youWeiTuoRenLayout'", LinearLayout.class);
    target.kmsYes = Utils.findRequiredViewAsType(source, R.id.kmsYes, "field 'kmsYes'", RadioButton.class);
    target.kmsNo = Utils.findRequiredViewAsType(source, R.id.kmsNo, "field 'kmsNo'", RadioButton.class);
    target.kmsRg = Utils.findRequiredViewAsType(source, R.id.kmsRg, "field 'kmsRg'", RadioGroup.class);
    target.kmsLayout = Utils.findRequiredViewAsType(source, R.id.kmsLayout, "field 'kmsLayout'", LinearLayout.class);
    target.cjkcLayout = Utils.findRequiredViewAsType(source, R.id.cjkcLayout, "field 'cjkcLayout'", LinearLayout.class);
    target.tjjzrqTv = Utils.findRequiredViewAsType(source, R.id.tjjzrqTv, "field 'tjjzrqTv'", TextView.class);
    // xzsxhTv is both a displayed TextView field and a click source, handled like the spinners.
    view = Utils.findRequiredView(source, R.id.xzsxhTv, "field 'xzsxhTv' and method 'onClick'");
    target.xzsxhTv = Utils.castView(view, R.id.xzsxhTv, "field 'xzsxhTv'", TextView.class);
    xzsxhTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.huiWuLayout = Utils.findRequiredViewAsType(source, R.id.huiWuLayout, "field 'huiWuLayout'", LinearLayout.class);
    target.szcchbxxEt = Utils.findRequiredViewAsType(source, R.id.szcchbxxEt, "field 'szcchbxxEt'", ClearEditText.class);
    // Seventh and last click source; unbind removes listeners from exactly these seven.
    view = Utils.findRequiredView(source, R.id.szjiChangSpinner, "field 'szjiChangSpinner' and method 'onClick'");
    target.szjiChangSpinner = Utils.castView(view, R.id.szjiChangSpinner, "field 'szjiChangSpinner'", TextView.class);
    szjiChangSpinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lxryhzRb = Utils.findRequiredViewAsType(source, R.id.lxryhzRb, "field 'lxryhzRb'", RadioButton.class);
    target.ttrhzRb = Utils.findRequiredViewAsType(source, R.id.ttrhzRb, "field 'ttrhzRb'", RadioButton.class);
    target.hzlxRg = Utils.findRequiredViewAsType(source, R.id.hzlxRg, "field 'hzlxRg'", RadioGroup.class);
    target.btrxm = Utils.findRequiredViewAsType(source, R.id.btrxm, "field 'btrxm'", ClearEditText.class);
    target.btrsjh = Utils.findRequiredViewAsType(source, R.id.btrsjh, "field 'btrsjh'", ClearEditText.class);
    // After this last lookup every activity field listed in unbind is non-null, assuming no lookup
    // threw.
    target.dtrLayiout = Utils.findRequiredViewAsType(source, R.id.dtrLayiout, "field 'dtrLayiout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local so the binding can be marked spent before the cleanup runs.
    MeetingReceiptActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing an activity it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each view field lets the layout's views be collected after the activity releases
    // its window. Activity code that reads these fields after unbind gets null, so it must not run
    // past this point.
    target.titleTv = null;
    target.fbrqTv = null;
    target.hylxTv = null;
    target.jbrqTv = null;
    target.bdsjTv = null;
    target.hzrqTv = null;
    target.bdddTv = null;
    target.chrlxSpinner = null;
    target.chrlxdhEt = null;
    target.keYiCanJia = null;
    target.wuFaCanJia = null;
    target.kfcjRg = null;
    target.youWeiTuoRen = null;
    target.wuWeiTuoRen = null;
    target.sfywtrRg = null;
    target.wtrxmCet = null;
    target.boy = null;
    target.gilr = null;
    target.sexRg = null;
    target.wtrlxdhEt = null;
    target.wtrLayout = null;
    target.zssjSpinner = null;
    target.danZhu = null;
    target.heZhu = null;
    target.zhuSuRg = null;
    target.cchbxxEt = null;
    target.jiChangSpinner = null;
    target.jssjSpinner = null;
    target.beiZhuEt = null;
    target.wtyyEt = null;
    target.xhyListView = null;
    target.xhyLayout = null;
    target.canJiaGuanChan = null;
    target.buCanJiaGuanChan = null;
    target.sfcjgcRg = null;
    target.canJiaLayout = null;
    target.qjlyEt = null;
    target.recyclerView1 = null;
    target.qingJiaLayout = null;
    target.subBtn = null;
    target.yxhzrTv = null;
    target.yxhzrEt = null;
    target.youWeiTuoRenLayout = null;
    target.kmsYes = null;
    target.kmsNo = null;
    target.kmsRg = null;
    target.kmsLayout = null;
    target.cjkcLayout = null;
    target.tjjzrqTv = null;
    target.xzsxhTv = null;
    target.huiWuLayout = null;
    target.szcchbxxEt = null;
    target.szjiChangSpinner = null;
    target.lxryhzRb = null;
    target.ttrhzRb = null;
    target.hzlxRg = null;
    target.btrxm = null;
    target.btrsjh = null;
    target.dtrLayiout = null;

    // Listeners are removed through this class's own references because the activity fields were
    // cleared just above. Removing them drops each listener's captured target, so no view keeps
    // the activity alive after unbind.
    chrlxSpinner.setOnClickListener(null);
    chrlxSpinner = null;
    zssjSpinner.setOnClickListener(null);
    zssjSpinner = null;
    jiChangSpinner.setOnClickListener(null);
    jiChangSpinner = null;
    jssjSpinner.setOnClickListener(null);
    jssjSpinner = null;
    subBtn.setOnClickListener(null);
    subBtn = null;
    xzsxhTv.setOnClickListener(null);
    xzsxhTv = null;
    szjiChangSpinner.setOnClickListener(null);
    szjiChangSpinner = null;
  }
}
