/*
 * Binds the profile screen's views into the fragment's fields and routes taps on eighteen of them
 * to the fragment's single onClick, which gets the tapped view and must tell them apart by it. The
 * constructor looks up each view in the given root, checks its type and attaches a debounced
 * listener. The views that carry listeners are also kept here, because three of them have no field
 * on the fragment. unbind then nulls the fragment's fields, detaches those listeners, and may run
 * only once.
 */
package com.galretra.technologyart.fragment.main;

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
import com.galretra.technologyart.view.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class ThreeFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the fragment's fields; it is null once unbind has run.
   */
  private ThreeFragment target;

  /**
   * This and the following View fields hold each view that got a click listener, so unbind can
   * detach the listeners even for views the fragment has no field for.
   */
  private View topLayoutView;

  private View joniMemberImgView;

  private View WoDeQiKanView;

  private View WoDeZhanHuiView;

  private View WoDePeiXunView;

  private View WoDeSaiShiView;

  private View WoDeHuiYiView;

  private View ZhaoZhanDanWeiView;

  private View ljxfTvView;

  private View JiaoFeiJiLuView;

  private View WoDeHuaCeView;

  private View woDeDaiBanView;

  private View loginOrRegisterTvView;

  private View SettingsView;

  private View woDeHuiYuanView;

  private View msgLayoutView;

  private View WoDeTouGaoView;

  private View tsqsbJiLuView;

  /**
   * A fragment has no window to search, so the caller must pass the inflated root view, and every
   * id below must be found inside it.
   */
  @UiThread
  public ThreeFragment_ViewBinding(final ThreeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, which is first looked up as a plain View and then cast in a
    // separate step.
    View view;
    // If the id is missing or the view has another type, the lookup throws an
    // IllegalStateException whose message includes the quoted field description.
    target.isMemberImg = Utils.findRequiredViewAsType(source, R.id.isMemberImg, "field 'isMemberImg'", ImageView.class);
    target.heandImg = Utils.findRequiredViewAsType(source, R.id.heandImg, "field 'heandImg'", RadiusImageView.class);
    // The description names both the field and onClick, so a missing view's error message shows
    // both uses.
    view = Utils.findRequiredView(source, R.id.topLayout, "field 'topLayout' and method 'onClick'");
    // Type-checks the view already found; a view of another class makes the cast fail with the
    // field's description.
    target.topLayout = Utils.castView(view, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
    topLayoutView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all such listeners
    // and only resets it on a post back to the main thread, so a second tap on any bound view
    // before then is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener uses the constructor's final target parameter, not this.target, so it keeps
        // the fragment alive until unbind detaches it.
        target.onClick(p0);
      }
    });
    target.noLoginLayout = Utils.findRequiredViewAsType(source, R.id.noLoginLayout, "field 'noLoginLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.joniMemberImg, "field 'joniMemberImg' and method 'onClick'");
    target.joniMemberImg = Utils.castView(view, R.id.joniMemberImg, "field 'joniMemberImg'", ImageView.class);
    joniMemberImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nickNameStv = Utils.findRequiredViewAsType(source, R.id.nickNameStv, "field 'nickNameStv'", TextView.class);
    target.backText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'backText'", TextView.class);
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.titlebar_title, "field 'titleBarTitle'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titlebarRightLayout = Utils.findRequiredViewAsType(source, R.id.titlebarRightLayout, "field 'titlebarRightLayout'", LinearLayout.class);
    target.msgImg = Utils.findRequiredViewAsType(source, R.id.msgImg, "field 'msgImg'", ImageView.class);
    target.gradeFl = Utils.findRequiredViewAsType(source, R.id.gradeFl, "field 'gradeFl'", FlowTagLayout.class);
    view = Utils.findRequiredView(source, R.id.WoDeQiKan, "field 'WoDeQiKan' and method 'onClick'");
    // Each of these menu rows is cast to the app's SuperTextView, so the layout must declare that
    // class for these ids.
    target.WoDeQiKan = Utils.castView(view, R.id.WoDeQiKan, "field 'WoDeQiKan'", SuperTextView.class);
    WoDeQiKanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.WoDeZhanHui, "field 'WoDeZhanHui' and method 'onClick'");
    target.WoDeZhanHui = Utils.castView(view, R.id.WoDeZhanHui, "field 'WoDeZhanHui'", SuperTextView.class);
    WoDeZhanHuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.WoDePeiXun, "field 'WoDePeiXun' and method 'onClick'");
    target.WoDePeiXun = Utils.castView(view, R.id.WoDePeiXun, "field 'WoDePeiXun'", SuperTextView.class);
    WoDePeiXunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.WoDeSaiShi, "field 'WoDeSaiShi' and method 'onClick'");
    target.WoDeSaiShi = Utils.castView(view, R.id.WoDeSaiShi, "field 'WoDeSaiShi'", SuperTextView.class);
    WoDeSaiShiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.WoDeHuiYi, "field 'WoDeHuiYi' and method 'onClick'");
    target.WoDeHuiYi = Utils.castView(view, R.id.WoDeHuiYi, "field 'WoDeHuiYi'", SuperTextView.class);
    WoDeHuiYiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ZhaoZhanDanWei, "field 'ZhaoZhanDanWei' and method 'onClick'");
    target.ZhaoZhanDanWei = Utils.castView(view, R.id.ZhaoZhanDanWei, "field 'ZhaoZhanDanWei'", SuperTextView.class);
    ZhaoZhanDanWeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ljxfTv, "field 'ljxfTv' and method 'onClick'");
    target.ljxfTv = Utils.castView(view, R.id.ljxfTv, "field 'ljxfTv'", SuperTextView.class);
    ljxfTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.JiaoFeiJiLu, "field 'JiaoFeiJiLu' and method 'onClick'");
    target.JiaoFeiJiLu = Utils.castView(view, R.id.JiaoFeiJiLu, "field 'JiaoFeiJiLu'", SuperTextView.class);
    JiaoFeiJiLuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.WoDeHuaCe, "field 'WoDeHuaCe' and method 'onClick'");
    target.WoDeHuaCe = Utils.castView(view, R.id.WoDeHuaCe, "field 'WoDeHuaCe'", SuperTextView.class);
    WoDeHuaCeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.woDeDaiBan, "field 'woDeDaiBan' and method 'onClick'");
    target.woDeDaiBan = Utils.castView(view, R.id.woDeDaiBan, "field 'woDeDaiBan'", SuperTextView.class);
    woDeDaiBanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginOrRegisterTv, "field 'loginOrRegisterTv' and method 'onClick'");
    target.loginOrRegisterTv = Utils.castView(view, R.id.loginOrRegisterTv, "field 'loginOrRegisterTv'", TextView.class);
    loginOrRegisterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.memberEndDateTv = Utils.findRequiredViewAsType(source, R.id.memberEndDateTv, "field 'memberEndDateTv'", TextView.class);
    target.jiaoFeiLayout = Utils.findRequiredViewAsType(source, R.id.jiaoFeiLayout, "field 'jiaoFeiLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.Settings, "field 'Settings' and method 'onClick'");
    target.Settings = Utils.castView(view, R.id.Settings, "field 'Settings'", SuperTextView.class);
    SettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.woDeHuiYuan, "field 'woDeHuiYuan' and method 'onClick'");
    target.woDeHuiYuan = Utils.castView(view, R.id.woDeHuiYuan, "field 'woDeHuiYuan'", SuperTextView.class);
    woDeHuiYuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // This view, like WoDeTouGao and tsqsbJiLu below, only takes clicks and gets no fragment
    // field; the View kept here is the only reference to it.
    view = Utils.findRequiredView(source, R.id.msgLayout, "method 'onClick'");
    msgLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.WoDeTouGao, "method 'onClick'");
    WoDeTouGaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsqsbJiLu, "method 'onClick'");
    tsqsbJiLuView = view;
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
    // Reads the field into a local first, so the fields can be cleared through it after
    // this.target is set to null.
    ThreeFragment target = this.target;
    // A second unbind fails here rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views from a destroyed layout; any code
    // that reads them after this gets null.
    target.isMemberImg = null;
    target.heandImg = null;
    target.topLayout = null;
    target.noLoginLayout = null;
    target.joniMemberImg = null;
    target.nickNameStv = null;
    target.backText = null;
    target.titleBarTitle = null;
    target.backImg = null;
    target.titlebarRightLayout = null;
    target.msgImg = null;
    target.gradeFl = null;
    target.WoDeQiKan = null;
    target.WoDeZhanHui = null;
    target.WoDePeiXun = null;
    target.WoDeSaiShi = null;
    target.WoDeHuiYi = null;
    target.ZhaoZhanDanWei = null;
    target.ljxfTv = null;
    target.JiaoFeiJiLu = null;
    target.WoDeHuaCe = null;
    target.woDeDaiBan = null;
    target.loginOrRegisterTv = null;
    target.memberEndDateTv = null;
    target.jiaoFeiLayout = null;
    target.Settings = null;
    target.woDeHuiYuan = null;
    target.mRefreshLayout = null;

    // Detaching listeners is what breaks the views' hold on the fragment, because each listener
    // captured the fragment when it was created; the stored View is then dropped as well.
    topLayoutView.setOnClickListener(null);
    topLayoutView = null;
    joniMemberImgView.setOnClickListener(null);
    joniMemberImgView = null;
    WoDeQiKanView.setOnClickListener(null);
    WoDeQiKanView = null;
    WoDeZhanHuiView.setOnClickListener(null);
    WoDeZhanHuiView = null;
    WoDePeiXunView.setOnClickListener(null);
    WoDePeiXunView = null;
    WoDeSaiShiView.setOnClickListener(null);
    WoDeSaiShiView = null;
    WoDeHuiYiView.setOnClickListener(null);
    WoDeHuiYiView = null;
    ZhaoZhanDanWeiView.setOnClickListener(null);
    ZhaoZhanDanWeiView = null;
    ljxfTvView.setOnClickListener(null);
    ljxfTvView = null;
    JiaoFeiJiLuView.setOnClickListener(null);
    JiaoFeiJiLuView = null;
    WoDeHuaCeView.setOnClickListener(null);
    WoDeHuaCeView = null;
    woDeDaiBanView.setOnClickListener(null);
    woDeDaiBanView = null;
    loginOrRegisterTvView.setOnClickListener(null);
    loginOrRegisterTvView = null;
    SettingsView.setOnClickListener(null);
    SettingsView = null;
    woDeHuiYuanView.setOnClickListener(null);
    woDeHuiYuanView = null;
    msgLayoutView.setOnClickListener(null);
    msgLayoutView = null;
    WoDeTouGaoView.setOnClickListener(null);
    WoDeTouGaoView = null;
    tsqsbJiLuView.setOnClickListener(null);
    tsqsbJiLuView = null;
  }
}
