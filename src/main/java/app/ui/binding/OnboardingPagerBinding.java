/*
 * Binds the onboarding pager screen, a ConstraintLayout root holding a ViewPager, a page
 * indicator, a title, a button and a navigation bar with a close view. bind finds six children by
 * id and passes them, with the root, to the private constructor. It throws on the first child it
 * cannot find, so a binding exists only when all six are present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.DoshCirclePageIndicator;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class OnboardingPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final NavigationBarLayout navBar;

  @NonNull
  public final TextView navBarClose;

  @NonNull
  public final DoshCirclePageIndicator pageIndicator;

  /**
   * This is the root view itself, filled in bind by casting rootView, so it and getRoot are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager viewPager;

  private OnboardingPagerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
      @NonNull NavigationBarLayout navBar, @NonNull TextView navBarClose,
      @NonNull DoshCirclePageIndicator pageIndicator, @NonNull ConstraintLayout container,
      @NonNull TextView titleView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.button = button;
    this.navBar = navBar;
    this.navBarClose = navBarClose;
    this.pageIndicator = pageIndicator;
    this.container = container;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order: button, navBar, navBarClose, pageIndicator, then titleView and
   * viewPager, and only the first missing one is reported.
   */
  @NonNull
  public static OnboardingPagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break from this block skips the return; id then still holds the id whose lookup returned
    // null.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.navBar;
      NavigationBarLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.navBarClose;
      TextView navBarClose = ViewBindings.findChildViewById(rootView, id);
      if (navBarClose == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      DoshCirclePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // The root cast sits between lookups. If button, navBar, navBarClose or pageIndicator is
      // missing, the method throws NullPointerException before getting here. A root that is not a
      // ConstraintLayout but has those four children fails here with ClassCastException, before
      // titleView is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast yields the same object as container, so the root is passed twice.
      return new OnboardingPagerBinding((ConstraintLayout) rootView, button, navBar, navBarClose,
          pageIndicator, container, titleView, viewPager);
    }
    // Builds the message from the full resource name, so a missing viewPager gives a name ending
    // in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
