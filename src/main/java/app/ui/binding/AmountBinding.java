/*
 * Wraps a ConstraintLayout root and three TextViews found beneath it. bind resolves them in the
 * order amount, postfix, prefix, and either returns a holder or throws with the name of the first
 * id that was absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class AmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView postfix;

  @NonNull
  public final TextView prefix;

  private AmountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull TextView postfix, @NonNull TextView prefix) {
    this.rootView = rootView;
    this.amount = amount;
    this.postfix = postfix;
    this.prefix = prefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountBinding bind(@NonNull View rootView) {
    // Each step overwrites id before its lookup, so a null result sends the shared throw below the
    // exact id that failed; for example, a missing postfix gives a message ending in id/postfix.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.postfix;
      TextView postfix = ViewBindings.findChildViewById(rootView, id);
      if (postfix == null) {
        break missingId;
      }

      id = R.id.prefix;
      TextView prefix = ViewBindings.findChildViewById(rootView, id);
      if (prefix == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type raises
      // ClassCastException, after all lookups have succeeded.
      return new AmountBinding((ConstraintLayout) rootView, amount, postfix, prefix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
