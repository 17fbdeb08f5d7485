/*
 * Binds a CharacteristicActivity's layout views to its fields and sends clicks on five of them to
 * the activity's single onClick method. The constructor looks up each view by resource id in the
 * source tree, assigns it to the matching target field and, for clickable views, keeps the view in
 * a viewSource field. unbind later nulls every target field and detaches those listeners. Each
 * instance supports one unbind; a second call throws.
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

public class CharacteristicActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and nulled there, so a null value marks the bindings as already cleared.
   */
  private CharacteristicActivity target;

  /**
   * viewSource through viewSource4 keep, in order, titlebar_right, shengshiqu, zhankaiLayout,
   * commit and sbgzTv, so unbind can still reach these views to remove their listeners after the
   * activity's fields are nulled.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  @UiThread
  public CharacteristicActivity_ViewBinding(CharacteristicActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CharacteristicActivity_ViewBinding(final CharacteristicActivity target, View source) {
    this.target = target;

    View view;
    // One lookup feeds both the cast field and the listener, so both use the same View object; the
    // quoted description only shows up in the error ButterKnife raises when the id is missing.
    view = Utils.findRequiredView(source, R.id.titlebar_right, "field 'titlebarRight' and method 'onClick'");
    target.titlebarRight = Utils.castView(view, R.id.titlebar_right, "field 'titlebarRight'", TextView.class);
    viewSource = view;
    // The debouncing listener drops rapid repeat clicks. All five listeners call the same
    // target.onClick, so the activity must branch on the clicked view's id. Each anonymous
    // listener captures target, which keeps the activity reachable from the view until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no extra reference.
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoScrollListView.class);
    target.quyuName = Utils.findRequiredViewAsType(source, R.id.quyu_name, "field 'quyuName'", EditText.class);
    target.danweiName = Utils.findRequiredViewAsType(source, R.id.danwei_name, "field 'danweiName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shengshiqu, "field 'shengshiqu' and method 'onClick'");
    target.shengshiqu = Utils.castView(view, R.id.shengshiqu, "field 'shengshiqu'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.adderss = Utils.findRequiredViewAsType(source, R.id.adderss, "field 'adderss'", EditText.class);
    target.fuzeRen = Utils.findRequiredViewAsType(source, R.id.fuze_ren, "field 'fuzeRen'", EditText.class);
    target.fuzeDianhua = Utils.findRequiredViewAsType(source, R.id.fuze_dianhua, "field 'fuzeDianhua'", EditText.class);
    target.zhiwuName = Utils.findRequiredViewAsType(source, R.id.zhiwu_name, "field 'zhiwuName'", EditText.class);
    target.youbian = Utils.findRequiredViewAsType(source, R.id.youbian, "field 'youbian'", EditText.class);
    target.lianxiName = Utils.findRequiredViewAsType(source, R.id.lianxi_name, "field 'lianxiName'", EditText.class);
    target.lianxiDianhua = Utils.findRequiredViewAsType(source, R.id.lianxi_dianhua, "field 'lianxiDianhua'", EditText.class);
    target.lianxiChuanzhen = Utils.findRequiredViewAsType(source, R.id.lianxi_chuanzhen, "field 'lianxiChuanzhen'", EditText.class);
    target.zhankaiTv = Utils.findRequiredViewAsType(source, R.id.zhankaiTv, "field 'zhankaiTv'", TextView.class);
    target.zhankaiImg = Utils.findRequiredViewAsType(source, R.id.zhankaiImg, "field 'zhankaiImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zhankaiLayout, "field 'zhankaiLayout' and method 'onClick'");
    target.zhankaiLayout = Utils.castView(view, R.id.zhankaiLayout, "field 'zhankaiLayout'", LinearLayout.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.visibleLayout = Utils.findRequiredViewAsType(source, R.id.visibleLayout, "field 'visibleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sbgzTv, "field 'sbgzTv' and method 'onClick'");
    target.sbgzTv = Utils.castView(view, R.id.sbgzTv, "field 'sbgzTv'", TextView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chuPing = Utils.findRequiredViewAsType(source, R.id.chuPing, "field 'chuPing'", RadioButton.class);
    target.fuPing = Utils.findRequiredViewAsType(source, R.id.fuPing, "field 'fuPing'", RadioButton.class);
    target.sblxRg = Utils.findRequiredViewAsType(source, R.id.sblxRg, "field 'sblxRg'", RadioGroup.class);
    target.smchTv = Utils.findRequiredViewAsType(source, R.id.smchTv, "field 'smchTv'", EditText.class);
    target.smchLayout = Utils.findRequiredViewAsType(source, R.id.smchLayout, "field 'smchLayout'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.smchLine = Utils.findRequiredView(source, R.id.smchLine, "field 'smchLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CharacteristicActivity target = this.target;
    // Guards against unbinding twice, which would otherwise call setOnClickListener on viewSource
    // fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any later call hits the guard above.
    this.target = null;

    // After this block the activity's view fields are null, so activity code that runs after
    // unbind must not use them.
    target.titlebarRight = null;
    target.recyclerView1 = null;
    target.listview = null;
    target.quyuName = null;
    target.danweiName = null;
    target.shengshiqu = null;
    target.adderss = null;
    target.fuzeRen = null;
    target.fuzeDianhua = null;
    target.zhiwuName = null;
    target.youbian = null;
    target.lianxiName = null;
    target.lianxiDianhua = null;
    target.lianxiChuanzhen = null;
    target.zhankaiTv = null;
    target.zhankaiImg = null;
    target.zhankaiLayout = null;
    target.visibleLayout = null;
    target.commit = null;
    target.contentTv = null;
    target.sbgzTv = null;
    target.chuPing = null;
    target.fuPing = null;
    target.sblxRg = null;
    target.smchTv = null;
    target.smchLayout = null;
    target.smchLine = null;

    // Listeners are removed as well as references dropped, because each listener still holds the
    // activity through its captured target.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
  }
}
