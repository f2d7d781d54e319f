/*
 * Binds a ConstraintLayout holding a navigation bar and a FrameLayout screen container. bind looks
 * up the navigation bar first, then the container. It throws a NullPointerException naming
 * whichever is missing first, or returns a binding whose getRoot is the same root.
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

public final class ScreenContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationBarLayout navBar;

  @NonNull
  public final FrameLayout screenContainer;

  private ScreenContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationBarLayout navBar, @NonNull FrameLayout screenContainer) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.screenContainer = screenContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navBar;
      NavigationBarLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // The id is screen_container with an underscore while the field is screenContainer, so the
      // layout must use the underscored name.
      id = R.id.screen_container;
      FrameLayout screenContainer = ViewBindings.findChildViewById(rootView, id);
      if (screenContainer == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; a root of any other type throws ClassCastException even though
      // both children were found.
      return new ScreenContainerBinding((ConstraintLayout) rootView, navBar, screenContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
