/*
 * Gives typed access to the home layout's two frame containers, its navigation bar and its
 * rounded-corner layout inside a view tree that is already inflated. There is only bind, so the
 * caller must inflate the layout itself and pass in its root. bind resolves the four children
 * once, in a fixed order, and the object it returns holds those references for as long as the
 * caller keeps it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.poweredby.ui.common.NavigationBarLayout;
import com.solsaren.poweredby.ui.common.RoundCornerConstraintLayout;

import com.solsaren.client.R;

public final class HomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout feedFragmentContainer;

  /**
   * The id lookup does not check the type; because findChildViewById is generic, a view with this
   * id of another class would throw ClassCastException at the assignment in bind instead of being
   * reported as missing.
   */
  @NonNull
  public final NavigationBarLayout navBarLayout;

  @NonNull
  public final RoundCornerConstraintLayout roundCornerConstraintLayout;

  private HomeLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout feedFragmentContainer, @NonNull NavigationBarLayout navBarLayout,
      @NonNull RoundCornerConstraintLayout roundCornerConstraintLayout) {
    this.rootView = rootView;
    this.container = container;
    this.feedFragmentContainer = feedFragmentContainer;
    this.navBarLayout = navBarLayout;
    this.roundCornerConstraintLayout = roundCornerConstraintLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup so that a break leaves it pointing at the missing child;
    // for example, if container and feedFragmentContainer exist but navBarLayout does not, the
    // search stops there and the message names navBarLayout's id.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.feedFragmentContainer;
      FrameLayout feedFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedFragmentContainer == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.navBarLayout;
      NavigationBarLayout navBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (navBarLayout == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.roundCornerConstraintLayout;
      RoundCornerConstraintLayout roundCornerConstraintLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (roundCornerConstraintLayout == null) {
        break missingId;
      }

      // All four children exist at this point; rootView must itself be a LinearLayout or the cast
      // throws ClassCastException.
      return new HomeLayoutBinding((LinearLayout) rootView, container, feedFragmentContainer,
          navBarLayout, roundCornerConstraintLayout);
    }
    // Reached only through a break; the name of the id that failed is looked up so the
    // NullPointerException message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
