package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

/**
 * Gives typed access to the referral_item_lifetime_cashback layout: a FrameLayout root with
 * prefix, amount and postfix TextViews. inflate creates the tree and bind finds the three children
 * in that order. It either returns a binding with all three set or throws a NullPointerException
 * naming the first id it could not find.
 */
public final class ReferralItemLifetimeCashbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView prefix;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView postfix;

  private ReferralItemLifetimeCashbackBinding(@NonNull FrameLayout rootView, @NonNull TextView prefix, @NonNull TextView amount, @NonNull TextView postfix) {
    this.rootView = rootView;
    this.prefix = prefix;
    this.amount = amount;
    this.postfix = postfix;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralItemLifetimeCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralItemLifetimeCashbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attaching is a separate step that
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.referral_item_lifetime_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralItemLifetimeCashbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress, so a break reports the first absent view. For example, if
    // prefix is found but amount is not, id is R.id.amount and postfix is never searched.
    missingId: {
      id = R.id.prefix;
      TextView prefix = ViewBindings.findChildViewById(rootView, id);
      if (prefix == null) {
        break missingId;
      }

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

      // The root is cast to FrameLayout; a view of another type throws ClassCastException.
      return new ReferralItemLifetimeCashbackBinding((FrameLayout) rootView, prefix, amount, postfix);
    }
    // The id is reported by its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
