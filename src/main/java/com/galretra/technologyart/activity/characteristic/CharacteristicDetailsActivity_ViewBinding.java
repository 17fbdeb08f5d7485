/*
 * Binds 32 views of the details form to the activity's fields and sends clicks on five of them,
 * titlebarRight, zhankaiLayout, sbgzTv, commit and shengshiqu, to the activity's single onClick,
 * which tells them apart by the view it receives. Every lookup is required, so the layout must
 * hold each id with a compatible type or the constructor throws before the activity can use any
 * field. unbind undoes this once: it nulls all 32 fields, then detaches the five listeners.
 */
package com.galretra.technologyart.activity.characteristic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.NoScrollListView;

public class CharacteristicDetailsActivity_ViewBinding implements Unbinder {
  private CharacteristicDetailsActivity target;

  /**
   * These five fields hold the clickable views themselves, kept only so unbind can remove their
   * listeners after the activity's fields are already null.
   */
  private View titlebarRightView;

  private View zhankaiLayoutView;

  private View sbgzTvView;

  private View commitView;

  private View shengshiquView;

  @UiThread
  public CharacteristicDetailsActivity_ViewBinding(CharacteristicDetailsActivity target) {
    // Uses the window's decor view as the search root; call it only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CharacteristicDetailsActivity_ViewBinding(final CharacteristicDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as plain Views, stored here and then cast, so one lookup serves
    // both the field and the listener; castView throws if the found view is not a TextView.
    view = Utils.findRequiredView(source, R.id.titlebar_right, "field 'titlebarRight' and method 'onClick'");
    target.titlebarRight = Utils.castView(view, R.id.titlebar_right, "field 'titlebarRight'", TextView.class);
    titlebarRightView = view;
    // The debouncing listener drops a second click that comes before the first has been handled
    // and the main thread has posted back, so a double tap on any of these five views calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields need no saved view: without a listener there is nothing for unbind to detach
    // besides the field itself.
    target.chuPing = Utils.findRequiredViewAsType(source, R.id.chuPing, "field 'chuPing'", RadioButton.class);
    target.fuPing = Utils.findRequiredViewAsType(source, R.id.fuPing, "field 'fuPing'", RadioButton.class);
    target.sblxRg = Utils.findRequiredViewAsType(source, R.id.sblxRg, "field 'sblxRg'", RadioGroup.class);
    target.exhibitionOneTv = Utils.findRequiredViewAsType(source, R.id.exhibitionOneTv, "field 'exhibitionOneTv'", TextView.class);
    target.exhibitionStateTv = Utils.findRequiredViewAsType(source, R.id.exhibitionStateTv, "field 'exhibitionStateTv'", TextView.class);
    target.exhibitionTwoTv = Utils.findRequiredViewAsType(source, R.id.exhibitionTwoTv, "field 'exhibitionTwoTv'", TextView.class);
    target.sblxTv = Utils.findRequiredViewAsType(source, R.id.sblxTv, "field 'sblxTv'", TextView.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.stateImg, "field 'stateImg'", ImageView.class);
    target.zhankaiImg = Utils.findRequiredViewAsType(source, R.id.zhankaiImg, "field 'zhankaiImg'", ImageView.class);
    target.zhankaiTv = Utils.findRequiredViewAsType(source, R.id.zhankaiTv, "field 'zhankaiTv'", TextView.class);
    // zhankaiLayout is cast to LinearLayout, so the clickable row must be that class in the
    // layout.
    view = Utils.findRequiredView(source, R.id.zhankaiLayout, "field 'zhankaiLayout' and method 'onClick'");
    target.zhankaiLayout = Utils.castView(view, R.id.zhankaiLayout, "field 'zhankaiLayout'", LinearLayout.class);
    zhankaiLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.visibleLayout = Utils.findRequiredViewAsType(source, R.id.visibleLayout, "field 'visibleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sbgzTv, "field 'sbgzTv' and method 'onClick'");
    target.sbgzTv = Utils.castView(view, R.id.sbgzTv, "field 'sbgzTv'", TextView.class);
    sbgzTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The EditText fields from here on fail at bind time if the layout declares a plain TextView
    // under the same id, because the cast to EditText cannot succeed.
    target.quyuName = Utils.findRequiredViewAsType(source, R.id.quyu_name, "field 'quyuName'", EditText.class);
    target.danweiName = Utils.findRequiredViewAsType(source, R.id.danwei_name, "field 'danweiName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shengshiqu, "field 'shengshiqu' and method 'onClick'");
    target.shengshiqu = Utils.castView(view, R.id.shengshiqu, "field 'shengshiqu'", TextView.class);
    shengshiquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.adderss = Utils.findRequiredViewAsType(source, R.id.adderss, "field 'adderss'", EditText.class);
    target.youbian = Utils.findRequiredViewAsType(source, R.id.youbian, "field 'youbian'", EditText.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.fuzeRen = Utils.findRequiredViewAsType(source, R.id.fuze_ren, "field 'fuzeRen'", EditText.class);
    target.fuzeDianhua = Utils.findRequiredViewAsType(source, R.id.fuze_dianhua, "field 'fuzeDianhua'", EditText.class);
    target.zhiwuName = Utils.findRequiredViewAsType(source, R.id.zhiwu_name, "field 'zhiwuName'", EditText.class);
    target.lianxiName = Utils.findRequiredViewAsType(source, R.id.lianxi_name, "field 'lianxiName'", EditText.class);
    target.lianxiDianhua = Utils.findRequiredViewAsType(source, R.id.lianxi_dianhua, "field 'lianxiDianhua'", EditText.class);
    target.lianxiChuanzhen = Utils.findRequiredViewAsType(source, R.id.lianxi_chuanzhen, "field 'lianxiChuanzhen'", EditText.class);
    // listview is typed as the app's NoScrollListView, so the layout must use that class, not a
    // plain ListView.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoScrollListView.class);
    target.smchTv = Utils.findRequiredViewAsType(source, R.id.smchTv, "field 'smchTv'", EditText.class);
    target.smchLayout = Utils.findRequiredViewAsType(source, R.id.smchLayout, "field 'smchLayout'", LinearLayout.class);
    // smchLine is read without a type, so any View subclass is accepted and no cast can fail.
    target.smchLine = Utils.findRequiredView(source, R.id.smchLine, "field 'smchLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CharacteristicDetailsActivity target = this.target;
    // A second call finds target null and throws, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // The activity's fields are nulled in the order they were bound; after this the activity must
    // not touch them.
    target.titlebarRight = null;
    target.chuPing = null;
    target.fuPing = null;
    target.sblxRg = null;
    target.exhibitionOneTv = null;
    target.exhibitionStateTv = null;
    target.exhibitionTwoTv = null;
    target.sblxTv = null;
    target.stateImg = null;
    target.zhankaiImg = null;
    target.zhankaiTv = null;
    target.zhankaiLayout = null;
    target.visibleLayout = null;
    target.sbgzTv = null;
    target.recyclerView1 = null;
    target.commit = null;
    target.quyuName = null;
    target.danweiName = null;
    target.shengshiqu = null;
    target.adderss = null;
    target.youbian = null;
    target.contentTv = null;
    target.fuzeRen = null;
    target.fuzeDianhua = null;
    target.zhiwuName = null;
    target.lianxiName = null;
    target.lianxiDianhua = null;
    target.lianxiChuanzhen = null;
    target.listview = null;
    target.smchTv = null;
    target.smchLayout = null;
    target.smchLine = null;

    // Removing each listener drops the views' references to the anonymous listeners, which capture
    // the activity; each saved view field is then nulled.
    titlebarRightView.setOnClickListener(null);
    titlebarRightView = null;
    zhankaiLayoutView.setOnClickListener(null);
    zhankaiLayoutView = null;
    sbgzTvView.setOnClickListener(null);
    sbgzTvView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    shengshiquView.setOnClickListener(null);
    shengshiquView = null;
  }
}
