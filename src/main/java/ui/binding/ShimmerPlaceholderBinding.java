/*
 * Binds a ShimmerLayout-rooted placeholder layout with four plain child views. bind looks them up
 * by id in the order first, second, third, fourth and throws with the resource name of the first
 * one missing. Otherwise it wraps them with the root, which is also exposed as shimmer.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final View first;

  @NonNull
  public final View second;

  /**
   * Same ShimmerLayout as rootView.
   */
  @NonNull
  public final ShimmerLayout shimmer;

  @NonNull
  public final View third;

  @NonNull
  public final View fourth;

  private ShimmerPlaceholderBinding(@NonNull ShimmerLayout rootView, @NonNull View first,
      @NonNull View second, @NonNull ShimmerLayout shimmer, @NonNull View third,
      @NonNull View fourth) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.shimmer = shimmer;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = ResourceIds.shimmerFirst;
      View first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = ResourceIds.shimmerSecond;
      View second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // The root is cast between the second and third lookups, so a root that is not a
      // ShimmerLayout throws ClassCastException once first and second exist, before third or
      // fourth is checked.
      ShimmerLayout shimmer = (ShimmerLayout) rootView;

      id = ResourceIds.shimmerThird;
      View third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      // The fourth view is taken from the footer id rather than from an id named after the shimmer
      // views.
      id = ResourceIds.footer;
      View fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      return new ShimmerPlaceholderBinding((ShimmerLayout) rootView, first, second, shimmer, third,
          fourth);
    }
    // If only the fourth view is absent, id holds ResourceIds.footer and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
