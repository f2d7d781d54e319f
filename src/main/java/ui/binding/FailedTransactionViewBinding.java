/*
 * Gives typed access to the failed_transaction_item layout: a LinearLayout root with a
 * DoshLogoImageView and four TextViews for an amount, a date, a message and a status. inflate
 * creates the tree, and bind finds the five children by id and builds the holder. Missing children
 * are reported by resource name through a NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;

public final class FailedTransactionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DoshLogoImageView image;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView status;

  private FailedTransactionViewBinding(@NonNull LinearLayout rootView, @NonNull DoshLogoImageView image, @NonNull TextView amount, @NonNull TextView date, @NonNull TextView message, @NonNull TextView status) {
    this.rootView = rootView;
    this.image = image;
    this.amount = amount;
    this.date = date;
    this.message = message;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FailedTransactionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailedTransactionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.failed_transaction_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. The parent must then be non-null, because a null
      // parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailedTransactionViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, so id is never stale when a break leaves the block. The
    // exception always names the view that was just looked for.
    missingId: {
      id = R.id.image;
      DoshLogoImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // All five children were found. The cast of rootView to LinearLayout comes last, so a wrong
      // root type surfaces as ClassCastException only when every child exists.
      return new FailedTransactionViewBinding((LinearLayout) rootView, image, amount, date, message, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
