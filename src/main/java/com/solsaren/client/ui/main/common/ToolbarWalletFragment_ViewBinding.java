/*
 * ButterKnife binding: the constructor finds wallet_value in the inflated view and stores it on
 * the fragment, and unbind clears that reference again.
 */
package com.solsaren.client.ui.main.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaren.client.R;

public class ToolbarWalletFragment_ViewBinding implements Unbinder {
  private ToolbarWalletFragment target;

  @UiThread
  public ToolbarWalletFragment_ViewBinding(ToolbarWalletFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView, naming the field in the message.
    target.walletValue = Utils.findRequiredViewAsType(source, R.id.wallet_value, "field 'walletValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolbarWalletFragment target = this.target;
    // A second unbind throws; the target is nulled first, so this object no longer holds the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletValue = null;
  }
}
