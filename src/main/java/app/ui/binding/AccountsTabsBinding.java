/*
 * Gives callers typed, non-null references to the child views of a layout whose root is a
 * ConstraintLayout, so no repeated ID lookups are needed. Instances come only from the static bind
 * method, which takes a root that is already inflated. bind looks up each required child by ID in
 * field order. It returns a binding only if all seven lookups succeed, and otherwise throws a
 * NullPointerException naming the first missing ID. getRoot returns that same root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.DoshSegmentedController;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class AccountsTabsBinding implements ViewBinding {
  /**
   * Private because the ViewBinding interface exposes it through getRoot. It is the view passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountsTab;

  @NonNull
  public final TextView cardsTab;

  @NonNull
  public final View graySpace;

  @NonNull
  public final NavigationBarLayout navBar;

  @NonNull
  public final DoshSegmentedController segmentedController;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout tabContentView;

  /**
   * The constructor is private so that bind, which checks every lookup for null first, is the only
   * source of instances. That is what keeps every public field non-null.
   */
  private AccountsTabsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountsTab,
      @NonNull TextView cardsTab, @NonNull View graySpace, @NonNull NavigationBarLayout navBar,
      @NonNull DoshSegmentedController segmentedController,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull FrameLayout tabContentView) {
    this.rootView = rootView;
    this.accountsTab = accountsTab;
    this.cardsTab = cardsTab;
    this.graySpace = graySpace;
    this.navBar = navBar;
    this.segmentedController = segmentedController;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabContentView = tabContentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountsTabsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID of the view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labelled block instead of returning, and the later
    // lookups never run. If both cardsTab and navBar are missing, only cardsTab is reported.
    missingId: {
      id = R.id.accountsTab;
      TextView accountsTab = ViewBindings.findChildViewById(rootView, id);
      if (accountsTab == null) {
        break missingId;
      }

      id = R.id.cardsTab;
      TextView cardsTab = ViewBindings.findChildViewById(rootView, id);
      if (cardsTab == null) {
        break missingId;
      }

      id = R.id.graySpace;
      View graySpace = ViewBindings.findChildViewById(rootView, id);
      if (graySpace == null) {
        break missingId;
      }

      id = R.id.navBar;
      NavigationBarLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.segmentedController;
      DoshSegmentedController segmentedController = ViewBindings.findChildViewById(rootView, id);
      if (segmentedController == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabContentView;
      FrameLayout tabContentView = ViewBindings.findChildViewById(rootView, id);
      if (tabContentView == null) {
        break missingId;
      }

      // If the passed root is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the missing-view error.
      return new AccountsTabsBinding((ConstraintLayout) rootView, accountsTab, cardsTab, graySpace,
          navBar, segmentedController, swipeRefreshLayout, tabContentView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, such as one ending in id/cardsTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
