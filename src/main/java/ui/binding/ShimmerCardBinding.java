/*
 * Binds a ShimmerLayout-rooted loading card made of a CardView and a placeholder view. bind looks
 * up the card and then the placeholder, throwing with the resource name of the first one missing.
 * If both are found, it stores the root a second time as shimmer.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerCardBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final View placeholder;

  /**
   * Same object as rootView, assigned in bind from the cast of the root.
   */
  @NonNull
  public final ShimmerLayout shimmer;

  private ShimmerCardBinding(@NonNull ShimmerLayout rootView, @NonNull CardView card,
      @NonNull View placeholder, @NonNull ShimmerLayout shimmer) {
    this.rootView = rootView;
    this.card = card;
    this.placeholder = placeholder;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCardBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = ResourceIds.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The placeholder is a plain View found by the cardContent id, so a view of any type with
      // that id satisfies it.
      id = ResourceIds.cardContent;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass; a root of another type throws
      // ClassCastException.
      ShimmerLayout shimmer = (ShimmerLayout) rootView;

      return new ShimmerCardBinding((ShimmerLayout) rootView, card, placeholder, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
