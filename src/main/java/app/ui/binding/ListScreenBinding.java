/*
 * Gives typed access to the views of a list screen whose root is a ConstraintLayout, including
 * loading, error, navigation, list and pull-to-refresh views from custom and AndroidX classes.
 * bind finds all five children by ID in a fixed order and constructs the binding only if each
 * lookup succeeds. The first failing lookup stops the search and is reported by resource name in a
 * NullPointerException. The binding holds references only and sets no state on the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.DoshErrorView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BouncingDotsView bouncingDots;

  @NonNull
  public final DoshErrorView errorView;

  @NonNull
  public final NavigationBarLayout navBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull BouncingDotsView bouncingDots,
      @NonNull DoshErrorView errorView, @NonNull NavigationBarLayout navBarLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bouncingDots = bouncingDots;
    this.errorView = errorView;
    this.navBarLayout = navBarLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.bouncingDots;
      // findChildViewById is generic, so its result is cast to the declared type; a view with this
      // ID but an unrelated class fails with ClassCastException rather than returning null.
      BouncingDotsView bouncingDots = ViewBindings.findChildViewById(rootView, id);
      if (bouncingDots == null) {
        break missingId;
      }

      id = R.id.errorView;
      DoshErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.navBarLayout;
      NavigationBarLayout navBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (navBarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Looked up last, so a layout missing several children reports an earlier one; for example,
      // missing both recyclerView and swipeRefreshLayout reports recyclerView.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ListScreenBinding((ConstraintLayout) rootView, bouncingDots, errorView,
          navBarLayout, recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
