/*
 * Binds E_periodicalActivity's mWebView field to the view with id mWebView, searched under a given
 * root or under the window's decor view, and sets the field back to null on unbind. Because unbind
 * clears target first, a second unbind call throws instead of running twice.
 */
package com.galretra.technologyart.activity.Periodical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

import wendu.dsbridge.DWebView;

public class E_periodicalActivity_ViewBinding implements Unbinder {
  private E_periodicalActivity target;

  @UiThread
  public E_periodicalActivity_ViewBinding(E_periodicalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public E_periodicalActivity_ViewBinding(E_periodicalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming "field 'mWebView'", when the id is missing under
    // source or the view is not a DWebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", DWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    E_periodicalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
