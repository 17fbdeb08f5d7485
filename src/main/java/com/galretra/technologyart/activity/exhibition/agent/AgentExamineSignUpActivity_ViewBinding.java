/*
 * Binds the views of an AgentExamineSignUpActivity's layout into the activity's fields by resource
 * id and routes clicks on eleven of them to the activity's one onClick method. Besides TextViews
 * and layouts it binds EditText, RadioButton and RadioGroup fields, so the layout's view classes
 * must match the declared types or binding throws. All lookups happen in the constructor, which
 * therefore needs an inflated layout. unbind then clears every bound field and detaches every
 * listener; it may run only once, and the null target field records that it already ran.
 */
package com.galretra.technologyart.activity.exhibition.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.xuexiang.xui.widget.button.ButtonView;

/**
 * Implements Unbinder, giving the activity one object whose unbind call releases all of the
 * bindings below.
 */
public class AgentExamineSignUpActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks this field alone to refuse a second
   * call.
   */
  private AgentExamineSignUpActivity target;

  /**
   * These eleven ...ClickView fields repeat the references stored in the activity's clickable
   * fields. unbind nulls those activity fields before it removes the listeners, so it needs its
   * own copies to do so.
   */
  private View zuoPinLayoutClickView;

  private View zhengJianLayoutClickView;

  private View zwlxTvClickView;

  private View xzzwTvClickView;

  private View xzyhTvClickView;

  private View skfTvClickView;

  private View boHuiBtnClickView;

  private View subBtnClickView;

  private View modifyBtvClickView;

  private View logoImgClickView;

  private View bianJiBtnClickView;

  @UiThread
  public AgentExamineSignUpActivity_ViewBinding(AgentExamineSignUpActivity target) {
    // The decor view covers the whole window, so any id in the activity's content can be found;
    // constructing this before setContentView makes the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentExamineSignUpActivity_ViewBinding(final AgentExamineSignUpActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming gsmcTv if the id is absent from source or the view is
    // not a TextView; every plain field below follows the same rule with its own class.
    target.gsmcTv = Utils.findRequiredViewAsType(source, R.id.gsmcTv, "field 'gsmcTv'", TextView.class);
    target.ssztTv = Utils.findRequiredViewAsType(source, R.id.ssztTv, "field 'ssztTv'", TextView.class);
    target.mbxxTv = Utils.findRequiredViewAsType(source, R.id.mbxxTv, "field 'mbxxTv'", TextView.class);
    target.sqzwTv = Utils.findRequiredViewAsType(source, R.id.sqzwTv, "field 'sqzwTv'", TextView.class);
    target.zwbzTv = Utils.findRequiredViewAsType(source, R.id.zwbzTv, "field 'zwbzTv'", TextView.class);
    target.gsjsTv = Utils.findRequiredViewAsType(source, R.id.gsjsTv, "field 'gsjsTv'", TextView.class);
    target.zyplTv = Utils.findRequiredViewAsType(source, R.id.zyplTv, "field 'zyplTv'", TextView.class);
    target.ssqyTv = Utils.findRequiredViewAsType(source, R.id.ssqyTv, "field 'ssqyTv'", TextView.class);
    target.xxdzTv = Utils.findRequiredViewAsType(source, R.id.xxdzTv, "field 'xxdzTv'", TextView.class);
    target.dianHuaTv = Utils.findRequiredViewAsType(source, R.id.dianHuaTv, "field 'dianHuaTv'", TextView.class);
    target.chuanZhenTv = Utils.findRequiredViewAsType(source, R.id.chuanZhenTv, "field 'chuanZhenTv'", TextView.class);
    target.lxrTv = Utils.findRequiredViewAsType(source, R.id.lxrTv, "field 'lxrTv'", TextView.class);
    target.shouJiTv = Utils.findRequiredViewAsType(source, R.id.shouJiTv, "field 'shouJiTv'", TextView.class);
    target.dzyjTv = Utils.findRequiredViewAsType(source, R.id.dzyjTv, "field 'dzyjTv'", TextView.class);
    target.zuoPinTv = Utils.findRequiredViewAsType(source, R.id.zuoPinTv, "field 'zuoPinTv'", TextView.class);
    // For each clickable view, the untyped View is fetched, cast into the field, saved in its
    // ...ClickView field and given a listener, all on the same reference.
    view = Utils.findRequiredView(source, R.id.zuoPinLayout, "field 'zuoPinLayout' and method 'onClick'");
    target.zuoPinLayout = Utils.castView(view, R.id.zuoPinLayout, "field 'zuoPinLayout'", LinearLayout.class);
    zuoPinLayoutClickView = view;
    // The debouncing listener drops clicks on any debounced view until the main thread runs its
    // re-enable post. Two quick taps, even on two different views here, therefore produce one
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class forwards to the same target.onClick, so that method has to
        // branch on v to know which of the eleven views was pressed.
        target.onClick(v);
      }
    });
    target.zhengJianTv = Utils.findRequiredViewAsType(source, R.id.zhengJianTv, "field 'zhengJianTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhengJianLayout, "field 'zhengJianLayout' and method 'onClick'");
    target.zhengJianLayout = Utils.castView(view, R.id.zhengJianLayout, "field 'zhengJianLayout'", LinearLayout.class);
    zhengJianLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zwlxTv, "field 'zwlxTv' and method 'onClick'");
    target.zwlxTv = Utils.castView(view, R.id.zwlxTv, "field 'zwlxTv'", TextView.class);
    zwlxTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xzzwTv, "field 'xzzwTv' and method 'onClick'");
    target.xzzwTv = Utils.castView(view, R.id.xzzwTv, "field 'xzzwTv'", TextView.class);
    xzzwTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.boothListView = Utils.findRequiredViewAsType(source, R.id.boothListView, "field 'boothListView'", NoScrollListView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xzyhTv, "field 'xzyhTv' and method 'onClick'");
    target.xzyhTv = Utils.castView(view, R.id.xzyhTv, "field 'xzyhTv'", TextView.class);
    xzyhTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.skfTv, "field 'skfTv' and method 'onClick'");
    target.skfTv = Utils.castView(view, R.id.skfTv, "field 'skfTv'", TextView.class);
    skfTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // skzhTv, skrxmTv, khhTv and sdsrjeTv are bound as EditText, and xtjsjeTv as TextView. If the
    // layout's class for any of them differs, the cast fails here at bind time with
    // IllegalStateException.
    target.skzhTv = Utils.findRequiredViewAsType(source, R.id.skzhTv, "field 'skzhTv'", EditText.class);
    target.skrxmTv = Utils.findRequiredViewAsType(source, R.id.skrxmTv, "field 'skrxmTv'", EditText.class);
    target.khhTv = Utils.findRequiredViewAsType(source, R.id.khhTv, "field 'khhTv'", EditText.class);
    target.xtjsjeTv = Utils.findRequiredViewAsType(source, R.id.xtjsjeTv, "field 'xtjsjeTv'", TextView.class);
    target.sdsrjeTv = Utils.findRequiredViewAsType(source, R.id.sdsrjeTv, "field 'sdsrjeTv'", EditText.class);
    // boHuiBtn, subBtn and modifyBtv are cast to ButtonView, so a layout that declares any of them
    // as another widget class fails at this point.
    view = Utils.findRequiredView(source, R.id.boHuiBtn, "field 'boHuiBtn' and method 'onClick'");
    target.boHuiBtn = Utils.castView(view, R.id.boHuiBtn, "field 'boHuiBtn'", ButtonView.class);
    boHuiBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    subBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifyBtv, "field 'modifyBtv' and method 'onClick'");
    target.modifyBtv = Utils.castView(view, R.id.modifyBtv, "field 'modifyBtv'", ButtonView.class);
    modifyBtvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two RadioButtons and the RadioGroup are bound as separate fields with no listener here,
    // so any reaction to their selection lies with the activity, not this binding.
    target.heZu = Utils.findRequiredViewAsType(source, R.id.heZu, "field 'heZu'", RadioButton.class);
    target.buHeZu = Utils.findRequiredViewAsType(source, R.id.buHeZu, "field 'buHeZu'", RadioButton.class);
    target.sfhzRg = Utils.findRequiredViewAsType(source, R.id.sfhzRg, "field 'sfhzRg'", RadioGroup.class);
    target.skLayout = Utils.findRequiredViewAsType(source, R.id.skLayout, "field 'skLayout'", LinearLayout.class);
    target.wzTv = Utils.findRequiredViewAsType(source, R.id.wzTv, "field 'wzTv'", TextView.class);
    target.ybTv = Utils.findRequiredViewAsType(source, R.id.ybTv, "field 'ybTv'", TextView.class);
    target.yhjeTv = Utils.findRequiredViewAsType(source, R.id.yhjeTv, "field 'yhjeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logoImg, "field 'logoImg' and method 'onClick'");
    target.logoImg = Utils.castView(view, R.id.logoImg, "field 'logoImg'", ImageView.class);
    logoImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bianJiBtn, "field 'bianJiBtn' and method 'onClick'");
    // bianJiBtn is bound as an ImageView, unlike the ButtonView fields above, yet it gets the same
    // debounced listener and forwards to the same onClick.
    target.bianJiBtn = Utils.castView(view, R.id.bianJiBtn, "field 'bianJiBtn'", ImageView.class);
    bianJiBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.logoLayout = Utils.findRequiredViewAsType(source, R.id.logoLayout, "field 'logoLayout'", LinearLayout.class);
    target.yhLayout = Utils.findRequiredViewAsType(source, R.id.yhLayout, "field 'yhLayout'", LinearLayout.class);
    target.auditRecordListView = Utils.findRequiredViewAsType(source, R.id.auditRecordListView, "field 'auditRecordListView'", NoScrollListView.class);
    target.auditRecordLayout = Utils.findRequiredViewAsType(source, R.id.auditRecordLayout, "field 'auditRecordLayout'", LinearLayout.class);
    target.yfkTv = Utils.findRequiredViewAsType(source, R.id.yfkTv, "field 'yfkTv'", TextView.class);
    target.wkTv = Utils.findRequiredViewAsType(source, R.id.wkTv, "field 'wkTv'", TextView.class);
    target.yfLayout = Utils.findRequiredViewAsType(source, R.id.yfLayout, "field 'yfLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be nulled at once, marking the binding cleared, while
    // the lines below still reach the activity.
    AgentExamineSignUpActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise fail on the already-null click views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the activity's references to its views; reading any of them
    // after unbind yields null.
    target.gsmcTv = null;
    target.ssztTv = null;
    target.mbxxTv = null;
    target.sqzwTv = null;
    target.zwbzTv = null;
    target.gsjsTv = null;
    target.zyplTv = null;
    target.ssqyTv = null;
    target.xxdzTv = null;
    target.dianHuaTv = null;
    target.chuanZhenTv = null;
    target.lxrTv = null;
    target.shouJiTv = null;
    target.dzyjTv = null;
    target.zuoPinTv = null;
    target.zuoPinLayout = null;
    target.zhengJianTv = null;
    target.zhengJianLayout = null;
    target.zwlxTv = null;
    target.xzzwTv = null;
    target.boothListView = null;
    target.totalTv = null;
    target.xzyhTv = null;
    target.skfTv = null;
    target.skzhTv = null;
    target.skrxmTv = null;
    target.khhTv = null;
    target.xtjsjeTv = null;
    target.sdsrjeTv = null;
    target.boHuiBtn = null;
    target.subBtn = null;
    target.modifyBtv = null;
    target.heZu = null;
    target.buHeZu = null;
    target.sfhzRg = null;
    target.skLayout = null;
    target.wzTv = null;
    target.ybTv = null;
    target.yhjeTv = null;
    target.logoImg = null;
    target.bianJiBtn = null;
    target.logoLayout = null;
    target.yhLayout = null;
    target.auditRecordListView = null;
    target.auditRecordLayout = null;
    target.yfkTv = null;
    target.wkTv = null;
    target.yfLayout = null;

    // Removing the listener matters because each anonymous listener captures target; without this
    // the view would keep a path back to the activity after unbind. The saved view is nulled right
    // after.
    zuoPinLayoutClickView.setOnClickListener(null);
    zuoPinLayoutClickView = null;
    zhengJianLayoutClickView.setOnClickListener(null);
    zhengJianLayoutClickView = null;
    zwlxTvClickView.setOnClickListener(null);
    zwlxTvClickView = null;
    xzzwTvClickView.setOnClickListener(null);
    xzzwTvClickView = null;
    xzyhTvClickView.setOnClickListener(null);
    xzyhTvClickView = null;
    skfTvClickView.setOnClickListener(null);
    skfTvClickView = null;
    boHuiBtnClickView.setOnClickListener(null);
    boHuiBtnClickView = null;
    subBtnClickView.setOnClickListener(null);
    subBtnClickView = null;
    modifyBtvClickView.setOnClickListener(null);
    modifyBtvClickView = null;
    logoImgClickView.setOnClickListener(null);
    logoImgClickView = null;
    bianJiBtnClickView.setOnClickListener(null);
    bianJiBtnClickView = null;
  }
}
