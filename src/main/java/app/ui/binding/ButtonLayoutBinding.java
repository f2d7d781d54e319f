/*
 * Gives typed access to the single required transferFunds text view of the transactions_header
 * layout, whose root must be a LinearLayout. inflate creates the root, optionally adds it to a
 * parent, and binds it; bind throws with the view's resource name if transferFunds is absent.
 */
package app.ui.binding;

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

public final class ButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transferFunds;

  private ButtonLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView transferFunds) {
    this.rootView = rootView;
    this.transferFunds = transferFunds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is added with addView after
   * inflating detached.
   */
  @NonNull
  public static ButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.transactions_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one lookup, id can only hold R.id.transferFunds when the block is left early.
    missingId: {
      id = R.id.transferFunds;
      TextView transferFunds = ViewBindings.findChildViewById(rootView, id);
      if (transferFunds == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after transferFunds is found, so a root of another type
      // throws ClassCastException here.
      return new ButtonLayoutBinding((LinearLayout) rootView, transferFunds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
