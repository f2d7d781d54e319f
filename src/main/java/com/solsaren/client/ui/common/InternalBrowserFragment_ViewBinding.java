/*
 * Binds the views of an InternalBrowserFragment layout to the fragment's fields and wires the
 * cancel view's click to onCancel. The constructor looks up each view by id in the given source
 * view and fails if any is missing. unbind undoes this exactly once, clearing the fields and
 * detaching the click listener.
 */
package com.solsaren.client.ui.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InternalBrowserFragment_ViewBinding implements Unbinder {
  private InternalBrowserFragment target;

  private View cancelView;

  @UiThread
  public InternalBrowserFragment_ViewBinding(final InternalBrowserFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, com.solsaren.client.R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredView(source, com.solsaren.client.R.id.back, "field 'back'");
    target.forward = Utils.findRequiredView(source, com.solsaren.client.R.id.forward, "field 'forward'");
    target.webView = Utils.findRequiredViewAsType(source, com.solsaren.client.R.id.web_view, "field 'webView'", WebView.class);
    // The cancel view is not stored on the fragment. It is kept here only so unbind can remove its
    // listener later.
    view = Utils.findRequiredView(source, com.solsaren.client.R.id.cancel, "method 'onCancel'");
    cancelView = view;
    // The debouncing listener filters out rapid repeat clicks, so a quick double tap does not call
    // onCancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InternalBrowserFragment target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.forward = null;
    target.webView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
