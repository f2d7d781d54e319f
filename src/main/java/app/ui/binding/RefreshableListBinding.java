/*
 * Binds a list screen whose root is a LinearLayout holding a swipe-to-refresh container, a
 * recycler view, an error view, a navigation bar and an empty-state layout. bind looks up each
 * child by ID and wraps the empty-state child in its own EmptyStateBinding before moving on. It
 * throws on the first child not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.DoshErrorView;
import com.solsaren.poweredby.ui.common.EndLessRecyclerView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class RefreshableListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * A nested binding rather than a raw view; it is produced by EmptyStateBinding.bind on the view
   * found under R.id.emptyStateLayout.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final DoshErrorView errorView;

  @NonNull
  public final NavigationBarLayout navBar;

  @NonNull
  public final EndLessRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private RefreshableListBinding(@NonNull LinearLayout root, @NonNull EmptyStateBinding emptyState,
      @NonNull DoshErrorView errorView, @NonNull NavigationBarLayout navBar,
      @NonNull EndLessRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.emptyState = emptyState;
    this.errorView = errorView;
    this.navBar = navBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RefreshableListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.emptyStateLayout;
      View emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }
      // Runs as soon as the outer lookup succeeds, before the other four are tried. Anything
      // thrown by this nested bind is not caught here, so it leaves bind directly instead of going
      // through the missing-ID exit below.
      EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyStateLayout);

      id = R.id.errorView;
      DoshErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.navBar;
      NavigationBarLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EndLessRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, matching the type getRoot returns.
      return new RefreshableListBinding((LinearLayout) rootView, emptyState, errorView, navBar,
          recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
