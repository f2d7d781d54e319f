/*
 * Holds the placeholder views of a ShimmerLayout root: five child Views for amount, image, two
 * message lines and title. bind looks those five up in order and reuses the root as the
 * shimmerLayout field. It throws a NullPointerException naming the first child it cannot find.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  /**
   * The children are typed as plain View, so only their presence matters, not their widget class.
   */
  @NonNull
  public final View amount;

  @NonNull
  public final View image;

  @NonNull
  public final View message1;

  @NonNull
  public final View message2;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final View title;

  private ShimmerPlaceholderBinding(@NonNull ShimmerLayout rootView, @NonNull View amount,
      @NonNull View image, @NonNull View message1, @NonNull View message2,
      @NonNull ShimmerLayout shimmerLayout, @NonNull View title) {
    this.rootView = rootView;
    this.amount = amount;
    this.image = image;
    this.message1 = message1;
    this.message2 = message2;
    this.shimmerLayout = shimmerLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount;
      View amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message1;
      View message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.message2;
      View message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      // shimmerLayout is the root itself, cast rather than searched for, so this field and getRoot
      // return the same object. A root that is not a ShimmerLayout throws ClassCastException here,
      // before the title lookup runs.
      ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

      // The title's id comes from a library's R class.
      id = com.braze.R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ShimmerPlaceholderBinding((ShimmerLayout) rootView, amount, image, message1,
          message2, shimmerLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
