/*
 * Fills fifteen view fields of LookMemberOpusActivity by id from a source view and nulls them
 * again in unbind. No click listeners are attached, so the only state is the target reference.
 * Each lookup throws IllegalStateException at bind time if its id is missing from the layout or
 * the view has a different class. unbind may run only once after each binding.
 */
package com.galretra.technologyart.activity.member.style;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class LookMemberOpusActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which makes any later unbind
   * call throw.
   */
  private LookMemberOpusActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  @UiThread
  public LookMemberOpusActivity_ViewBinding(LookMemberOpusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookMemberOpusActivity_ViewBinding(LookMemberOpusActivity target, View source) {
    this.target = target;

    target.tjzptpTv = Utils.findRequiredViewAsType(source, R.id.tjzptpTv, "field 'tjzptpTv'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.zpmcEt = Utils.findRequiredViewAsType(source, R.id.zpmcEt, "field 'zpmcEt'", EditText.class);
    target.xzplTv = Utils.findRequiredViewAsType(source, R.id.xzplTv, "field 'xzplTv'", TextView.class);
    target.zzxmEt = Utils.findRequiredViewAsType(source, R.id.zzxmEt, "field 'zzxmEt'", EditText.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sexTv, "field 'sexTv'", TextView.class);
    target.csnyTv = Utils.findRequiredViewAsType(source, R.id.csnyTv, "field 'csnyTv'", TextView.class);
    target.zzdwEt = Utils.findRequiredViewAsType(source, R.id.zzdwEt, "field 'zzdwEt'", EditText.class);
    target.fbrqTv = Utils.findRequiredViewAsType(source, R.id.fbrqTv, "field 'fbrqTv'", TextView.class);
    target.zpjsTv = Utils.findRequiredViewAsType(source, R.id.zpjsTv, "field 'zpjsTv'", TextView.class);
    target.zpmcEnglishEt = Utils.findRequiredViewAsType(source, R.id.zpmcEnglishEt, "field 'zpmcEnglishEt'", EditText.class);
    target.zzxmEnglishEt = Utils.findRequiredViewAsType(source, R.id.zzxmEnglishEt, "field 'zzxmEnglishEt'", EditText.class);
    target.zzdwEnglishEt = Utils.findRequiredViewAsType(source, R.id.zzdwEnglishEt, "field 'zzdwEnglishEt'", EditText.class);
    target.zpywjsTv = Utils.findRequiredViewAsType(source, R.id.zpywjsTv, "field 'zpywjsTv'", TextView.class);
    target.opusEnglishLayout = Utils.findRequiredViewAsType(source, R.id.opusEnglishLayout, "field 'opusEnglishLayout'", LinearLayout.class);
  }

  /**
   * CallSuper obliges an overriding subclass to call this method so the fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    LookMemberOpusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above rejects a repeated call.
    this.target = null;

    // Nulling the fields drops the activity's references to the views after teardown, and any
    // later access to them throws NullPointerException.
    target.tjzptpTv = null;
    target.recyclerView1 = null;
    target.zpmcEt = null;
    target.xzplTv = null;
    target.zzxmEt = null;
    target.sexTv = null;
    target.csnyTv = null;
    target.zzdwEt = null;
    target.fbrqTv = null;
    target.zpjsTv = null;
    target.zpmcEnglishEt = null;
    target.zzxmEnglishEt = null;
    target.zzdwEnglishEt = null;
    target.zpywjsTv = null;
    target.opusEnglishLayout = null;
  }
}
