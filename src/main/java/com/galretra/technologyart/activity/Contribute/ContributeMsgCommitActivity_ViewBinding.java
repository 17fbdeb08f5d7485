/*
 * Connects the contribution-submission activity's layout to its fields and sends clicks on four
 * views to the activity's single onClick method. The constructor looks up each required view by
 * resource id under a source view, casts it to the field's type, and keeps the four clickable
 * views in fields. unbind uses those fields to detach the click listeners, then nulls every bound
 * field on the activity. unbind may run only once; a second call throws.
 */
package com.galretra.technologyart.activity.Contribute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

public class ContributeMsgCommitActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is the sign that the
   * bindings are already cleared.
   */
  private ContributeMsgCommitActivity target;

  /**
   * Each of these four fields holds a view that was given a click listener, so that unbind can
   * remove the listener later.
   */
  private View view2131297513;

  private View view2131297694;

  private View view2131297695;

  private View view2131296580;

  @UiThread
  public ContributeMsgCommitActivity_ViewBinding(ContributeMsgCommitActivity target) {
    // Searches the window's decor view, so the lookups see only the hierarchy the window holds at
    // the moment of the call. Any id not yet present makes construction throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContributeMsgCommitActivity_ViewBinding(final ContributeMsgCommitActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing, or the view found is not of the requested class, the call throws
    // IllegalStateException. The description string is used in that error message.
    target.authorNameEt = Utils.findRequiredViewAsType(source, R.id.author_name_et, "field 'authorNameEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.youxiangEt = Utils.findRequiredViewAsType(source, R.id.youxiang_et, "field 'youxiangEt'", EditText.class);
    target.authorShenfenEt = Utils.findRequiredViewAsType(source, R.id.author_shenfen_et, "field 'authorShenfenEt'", EditText.class);
    target.authorMsgEt = Utils.findRequiredViewAsType(source, R.id.author_msg_et, "field 'authorMsgEt'", MultiLineEditText.class);
    target.authorMsgTv = Utils.findRequiredViewAsType(source, R.id.author_msg_tv, "field 'authorMsgTv'", TextView.class);
    target.worksTitleEt = Utils.findRequiredViewAsType(source, R.id.works_title_et, "field 'worksTitleEt'", EditText.class);
    target.worksMsgEt = Utils.findRequiredViewAsType(source, R.id.works_msg_et, "field 'worksMsgEt'", MultiLineEditText.class);
    target.worksMsgTv = Utils.findRequiredViewAsType(source, R.id.works_msg_tv, "field 'worksMsgTv'", TextView.class);
    target.postcode = Utils.findRequiredViewAsType(source, R.id.postcode, "field 'postcode'", EditText.class);
    // A view that also takes a click is found first, then cast for the field, then stored and
    // given a listener. Its description names both the field and the method, so a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.shengshiqu, "field 'shengshiqu' and method 'onClick'");
    target.shengshiqu = Utils.castView(view, R.id.shengshiqu, "field 'shengshiqu'", TextView.class);
    view2131297513 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners forward the clicked view to the same activity method, which tells
        // them apart by the view's id.
        target.onClick(p0);
      }
    });
    target.tishi1 = Utils.findRequiredViewAsType(source, R.id.tishi1, "field 'tishi1'", TextView.class);
    target.detailedaddress = Utils.findRequiredViewAsType(source, R.id.detailedaddress, "field 'detailedaddress'", EditText.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.articleMsgEt = Utils.findRequiredViewAsType(source, R.id.article_msg_et, "field 'articleMsgEt'", MultiLineEditText.class);
    target.articleMsgTv = Utils.findRequiredViewAsType(source, R.id.article_msg_tv, "field 'articleMsgTv'", TextView.class);
    target.articleDetailEt = Utils.findRequiredViewAsType(source, R.id.article_detail_et, "field 'articleDetailEt'", MultiLineEditText.class);
    target.articleDetailTv = Utils.findRequiredViewAsType(source, R.id.article_detail_tv, "field 'articleDetailTv'", TextView.class);
    target.articleTitleEt = Utils.findRequiredViewAsType(source, R.id.article_title_et, "field 'articleTitleEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.titlebar_right, "field 'titlebarRight' and method 'onClick'");
    target.titlebarRight = Utils.castView(view, R.id.titlebar_right, "field 'titlebarRight'", TextView.class);
    view2131297694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titlebar_right2, "field 'titlebarRight2' and method 'onClick'");
    target.titlebarRight2 = Utils.castView(view, R.id.titlebar_right2, "field 'titlebarRight2'", TextView.class);
    view2131297695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.paintHeadLayout = Utils.findRequiredViewAsType(source, R.id.paint_head_layout, "field 'paintHeadLayout'", LinearLayout.class);
    target.lianxiNameEt = Utils.findRequiredViewAsType(source, R.id.lianxi_name_et, "field 'lianxiNameEt'", EditText.class);
    target.lianxiPhoneEt = Utils.findRequiredViewAsType(source, R.id.lianxi_phone_et, "field 'lianxiPhoneEt'", EditText.class);
    target.lianxiYouxiangEt = Utils.findRequiredViewAsType(source, R.id.lianxi_youxiang_et, "field 'lianxiYouxiangEt'", EditText.class);
    target.mgzHeadLayout = Utils.findRequiredViewAsType(source, R.id.mgz_head_layout, "field 'mgzHeadLayout'", LinearLayout.class);
    target.godingyueLayout = Utils.findRequiredViewAsType(source, R.id.godingyueLayout, "field 'godingyueLayout'", LinearLayout.class);
    target.mgzBodyLayout = Utils.findRequiredViewAsType(source, R.id.mgz_body_layout, "field 'mgzBodyLayout'", LinearLayout.class);
    target.paintBodyLayout = Utils.findRequiredViewAsType(source, R.id.paint_body_layout, "field 'paintBodyLayout'", LinearLayout.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.fujian_layout = Utils.findRequiredViewAsType(source, R.id.fujian_layout, "field 'fujian_layout'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // competImg gets only a click handler and no field, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.competImg, "method 'onClick'");
    view2131296580 = view;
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
    ContributeMsgCommitActivity target = this.target;
    // target is cleared before the fields, so any later call fails at this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, activity code that reads any of these fields gets null.
    target.authorNameEt = null;
    target.phoneEt = null;
    target.youxiangEt = null;
    target.authorShenfenEt = null;
    target.authorMsgEt = null;
    target.authorMsgTv = null;
    target.worksTitleEt = null;
    target.worksMsgEt = null;
    target.worksMsgTv = null;
    target.postcode = null;
    target.shengshiqu = null;
    target.tishi1 = null;
    target.detailedaddress = null;
    target.contentTv = null;
    target.articleMsgEt = null;
    target.articleMsgTv = null;
    target.articleDetailEt = null;
    target.articleDetailTv = null;
    target.articleTitleEt = null;
    target.titlebarRight = null;
    target.titlebarRight2 = null;
    target.paintHeadLayout = null;
    target.lianxiNameEt = null;
    target.lianxiPhoneEt = null;
    target.lianxiYouxiangEt = null;
    target.mgzHeadLayout = null;
    target.godingyueLayout = null;
    target.mgzBodyLayout = null;
    target.paintBodyLayout = null;
    target.recyclerView1 = null;
    target.fujian_layout = null;
    target.listView = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // holds a reference to the activity.
    view2131297513.setOnClickListener(null);
    view2131297513 = null;
    view2131297694.setOnClickListener(null);
    view2131297694 = null;
    view2131297695.setOnClickListener(null);
    view2131297695 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
  }
}
