/*
 * Binds the R.layout.participating_locations layout under a LinearLayout root: a
 * GroupedLocationsView list, a load-more Button, and an included empty-state layout wrapped in its
 * own EmptyStateBinding. inflate feeds into bind, which resolves the three IDs in order and throws
 * a NullPointerException naming the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import com.solsaren.poweredby.ui.common.GroupedLocationsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class GroupedLocationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; its fields come from EmptyStateBinding.bind, run on the
   * view under R.id.emptyState.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final Button loadMoreButton;

  @NonNull
  public final GroupedLocationsView locations;

  private GroupedLocationsBinding(@NonNull LinearLayout rootView, @NonNull EmptyStateBinding emptyState, @NonNull Button loadMoreButton, @NonNull GroupedLocationsView locations) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.loadMoreButton = loadMoreButton;
    this.locations = locations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupedLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupedLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies LayoutParams, but the attachment is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.participating_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupedLocationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.emptyState;
      // Looked up as a plain View; typed access to its children comes from the nested binding.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested bind runs before loadMoreButton is looked up, so a failure inside it surfaces
      // before the later IDs of this layout are checked.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      id = R.id.loadMoreButton;
      Button loadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreButton == null) {
        break missingId;
      }

      id = R.id.locations;
      GroupedLocationsView locations = ViewBindings.findChildViewById(rootView, id);
      if (locations == null) {
        break missingId;
      }

      return new GroupedLocationsBinding((LinearLayout) rootView, binding_emptyState, loadMoreButton, locations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
