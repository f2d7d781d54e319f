/*
 * Binds a ConstraintLayout root to its two required children: a FrameLayout container and a
 * navigation bar. bind looks them up by ID, childContainer first, and throws a
 * NullPointerException naming the first one that is missing. Otherwise it returns a binding whose
 * getRoot is the root that was passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class ContainerNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout childContainer;

  @NonNull
  public final NavigationBarLayout navigationBar;

  /**
   * Private, so instances exist only after both lookups in bind have succeeded.
   */
  private ContainerNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout childContainer, @NonNull NavigationBarLayout navigationBar) {
    this.rootView = rootView;
    this.childContainer = childContainer;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerNavigationBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks to the throw below, with id holding the ID that failed.
    missingId: {
      id = R.id.childContainer;
      FrameLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBarLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      return new ContainerNavigationBinding((ConstraintLayout) rootView, childContainer,
          navigationBar);
    }
    // If both views are missing, only childContainer is named, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
