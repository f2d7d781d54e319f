/*
 * Binds a ShimmerLayout root and four children typed only as plain View. bind finds the children
 * by id, then takes shimmerContainer from the root by cast, so shimmerContainer and rootView are
 * one object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerAvatarBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final View initials;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ShimmerLayout shimmerContainer;

  private ShimmerAvatarBinding(@NonNull ShimmerLayout rootView, @NonNull View initials,
      @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull ShimmerLayout shimmerContainer) {
    this.rootView = rootView;
    this.initials = initials;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerAvatarBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.initials;
      View initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      // line1 and line3 are read from a different R class, imported by full name, than initials
      // and line2; each lookup succeeds only if the layout's view carries that exact id value.
      id = com.braze.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = com.braze.R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // This cast runs only after all four lookups pass, so a missing child is reported by id
      // before a root of the wrong type causes ClassCastException.
      ShimmerLayout shimmerContainer = (ShimmerLayout) rootView;

      return new ShimmerAvatarBinding((ShimmerLayout) rootView, initials, line1, line2, line3,
          shimmerContainer);
    }
    // If initials is found but line1 is not, id still holds line1's value and the message names it
    // through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
