/*
 * Butter Knife binding for CharacteristicAreaListFragment: it assigns selectTv and routes clicks
 * on selectTv and ljsqBtn to the fragment's onClick. Unlike the activity bindings, there is no
 * one-argument constructor, so the caller must pass the view to search.
 */
package com.galretra.technologyart.door.characteristic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class CharacteristicAreaListFragment_ViewBinding implements Unbinder {
  private CharacteristicAreaListFragment target;

  private View selectTvView;

  private View ljsqBtnView;

  @UiThread
  public CharacteristicAreaListFragment_ViewBinding(final CharacteristicAreaListFragment target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.selectTv, "field 'selectTv' and method 'onClick'");
    target.selectTv = Utils.castView(view, R.id.selectTv, "field 'selectTv'", TextView.class);
    selectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ljsqBtn, "method 'onClick'");
    ljsqBtnView = view;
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
    CharacteristicAreaListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail fast.
    this.target = null;

    target.selectTv = null;

    // The listeners hold the fragment, so they are removed here along with the stored views.
    selectTvView.setOnClickListener(null);
    selectTvView = null;
    ljsqBtnView.setOnClickListener(null);
    ljsqBtnView = null;
  }
}
