/*
 * Binds a LinearLayout root holding a navigation bar and a FrameLayout container, both required.
 * bind looks up the bar first, so if both are absent the error names the bar's id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class NavBarScreenContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationBarLayout navBar;

  /**
   * Found under the underscored id screen_container, not a camel-case one.
   */
  @NonNull
  public final FrameLayout screenContainer;

  private NavBarScreenContainerBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationBarLayout navBar, @NonNull FrameLayout screenContainer) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.screenContainer = screenContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBarScreenContainerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.navBar;
      NavigationBarLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.screen_container;
      FrameLayout screenContainer = ViewBindings.findChildViewById(rootView, id);
      if (screenContainer == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, so any other root type throws ClassCastException
      // even though both children were found.
      return new NavBarScreenContainerBinding((LinearLayout) rootView, navBar, screenContainer);
    }
    // Example: with navBar present and screen_container absent, id holds R.id.screen_container
    // here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
