/*
 * Binds a layout that is only a ShimmerLayout. bind does no lookups, rejects a null root with a
 * NullPointerException named rootView, and casts the root, so shimmer and getRoot return the same
 * view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ShimmerLayout shimmer;

  private ShimmerBinding(@NonNull ShimmerLayout rootView, @NonNull ShimmerLayout shimmer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerLayout shimmer = (ShimmerLayout) rootView;

    return new ShimmerBinding((ShimmerLayout) rootView, shimmer);
  }
}
