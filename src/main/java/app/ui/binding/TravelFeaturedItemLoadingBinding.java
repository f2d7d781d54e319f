/*
 * Wraps a layout whose root is itself a ShimmerLayout and which also contains a second, nested
 * ShimmerLayout child found by id. Both inflate overloads route to bind. bind resolves the child,
 * casts the root and returns a binding, or throws naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import io.supercharge.shimmerlayout.ShimmerLayout;

public final class TravelFeaturedItemLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  /**
   * A different view from rootView even though both share a type. The lookup in bind searches
   * below the root, so this is always a descendant.
   */
  @NonNull
  public final ShimmerLayout shimmerLayout;

  private TravelFeaturedItemLoadingBinding(@NonNull ShimmerLayout rootView, @NonNull ShimmerLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelFeaturedItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelFeaturedItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_featured_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelFeaturedItemLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.shimmerLayout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // rootView must be a ShimmerLayout; a root of another type throws ClassCastException here.
      return new TravelFeaturedItemLoadingBinding((ShimmerLayout) rootView, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
