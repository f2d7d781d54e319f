/*
 * Gives typed access to the views of the activity_tab layout: a navigation bar, a swipe-refresh
 * container, an endless recycler view, an included empty-state layout and an error view. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up each required view
 * by id and builds the binding only when all of them are found. Because the constructor is
 * private, a binding never holds a null view, and its root is the LinearLayout passed to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.solsaren.poweredby.ui.common.EndLessRecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.DoshErrorView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class ActivityTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationBarLayout navBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final EndLessRecyclerView recyclerView;

  /**
   * Holds the nested binding of the included empty-state layout rather than a view, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final EmptyStateBinding emptyStateLayout;

  @NonNull
  public final DoshErrorView errorView;

  private ActivityTabBinding(@NonNull LinearLayout rootView, @NonNull NavigationBarLayout navBar, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull EndLessRecyclerView recyclerView, @NonNull EmptyStateBinding emptyStateLayout, @NonNull DoshErrorView errorView) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.emptyStateLayout = emptyStateLayout;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not apply the root's layout attributes, and the view
    // is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching
    // happens separately below, so when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.navBar;
      NavigationBarLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EndLessRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.emptyStateLayout;
      View emptyStateLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayoutView == null) {
        break missingId;
      }
      // Only the included layout's root is looked up here; its own views are bound by that class's
      // bind.
      EmptyStateBinding emptyStateLayout = EmptyStateBinding.bind(emptyStateLayoutView);

      id = R.id.errorView;
      DoshErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityTabBinding((LinearLayout) rootView, navBar, swipeRefreshLayout, recyclerView, emptyStateLayout, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
