/*
 * Holds the three TextViews of the wallet_pill layout (pill, amount and pillDots) under a
 * ConstraintLayout root. inflate builds the tree from wallet_pill and delegates to bind. bind
 * resolves the three ids in that order and throws a NullPointerException naming the first one
 * without a matching view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class WalletPillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pill;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView pillDots;

  private WalletPillBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pill, @NonNull TextView amount, @NonNull TextView pillDots) {
    this.rootView = rootView;
    this.pill = pill;
    this.amount = amount;
    this.pillDots = pillDots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletPillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; parent only supplies layout parameters, and addView attaches the
   * root afterwards, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static WalletPillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so the exception always names the view that was not found. With
   * amount and pillDots both absent, amount is reported, because it is checked second.
   */
  @NonNull
  public static WalletPillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.pill;
      TextView pill = ViewBindings.findChildViewById(rootView, id);
      if (pill == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.pillDots;
      TextView pillDots = ViewBindings.findChildViewById(rootView, id);
      if (pillDots == null) {
        break missingId;
      }

      // Only a ConstraintLayout root gets past this cast; other root types throw
      // ClassCastException.
      return new WalletPillBinding((ConstraintLayout) rootView, pill, amount, pillDots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
