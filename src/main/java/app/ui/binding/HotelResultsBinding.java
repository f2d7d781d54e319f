/*
 * Binds a ConstraintLayout root for a results screen with eighteen required descendants. They
 * cover a navigation bar, a search header, a list, a map container, a filter button, and loading,
 * empty and error states. bind looks each one up by ID in a fixed order, stops at the first absent
 * view and throws an exception naming its ID; the binding is built only when every lookup
 * succeeds. The empty state is wrapped in a nested EmptyStateBinding, so its views are reached
 * through that field, and contentLayout is not a child but the root cast again.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.DoshErrorView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class HotelResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final BouncingDotsView bouncingDots;

  /**
   * Holds a nested binding built from the view with the ID emptyLayout, not that view directly.
   */
  @NonNull
  public final EmptyStateBinding emptyLayout;

  @NonNull
  public final DoshErrorView errorLayout;

  @NonNull
  public final CardView filterButton;

  @NonNull
  public final TextView filterButtonText;

  @NonNull
  public final FrameLayout hotelResultsMapContainer;

  /**
   * Refers to the same object as the root; see bind.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView mapListText;

  @NonNull
  public final TextView navBarDates;

  /**
   * Found under the ID navBarLayoutHotelResults, which does not match the field name.
   */
  @NonNull
  public final NavigationBarLayout navBarLayout;

  @NonNull
  public final TextView navBarOccupants;

  @NonNull
  public final TextView navBarRooms;

  @NonNull
  public final TextView navBarTitle;

  /**
   * Typed as a plain View, so any view class carrying the progressBar ID satisfies it.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final ShimmerLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchHeader;

  @NonNull
  public final TextView searchHeaderBody;

  @NonNull
  public final TextView searchHeaderTitle;

  /**
   * Private; bind supplies every argument after each lookup has been checked.
   */
  private HotelResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BouncingDotsView bouncingDots, @NonNull EmptyStateBinding emptyLayout,
      @NonNull DoshErrorView errorLayout, @NonNull CardView filterButton,
      @NonNull TextView filterButtonText, @NonNull FrameLayout hotelResultsMapContainer,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView mapListText,
      @NonNull TextView navBarDates, @NonNull NavigationBarLayout navBarLayout,
      @NonNull TextView navBarOccupants, @NonNull TextView navBarRooms,
      @NonNull TextView navBarTitle, @NonNull View progressBar,
      @NonNull ShimmerLayout progressLayout, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout searchHeader, @NonNull TextView searchHeaderBody,
      @NonNull TextView searchHeaderTitle) {
    this.rootLayout = rootView;
    this.bouncingDots = bouncingDots;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.filterButton = filterButton;
    this.filterButtonText = filterButtonText;
    this.hotelResultsMapContainer = hotelResultsMapContainer;
    this.contentLayout = contentLayout;
    this.mapListText = mapListText;
    this.navBarDates = navBarDates;
    this.navBarLayout = navBarLayout;
    this.navBarOccupants = navBarOccupants;
    this.navBarRooms = navBarRooms;
    this.navBarTitle = navBarTitle;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.searchHeader = searchHeader;
    this.searchHeaderBody = searchHeaderBody;
    this.searchHeaderTitle = searchHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HotelResultsBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so a break leaves it pointing at the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.bouncingDots;
      BouncingDotsView bouncingDots = ViewBindings.findChildViewById(rootView, id);
      if (bouncingDots == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // Looked up as a generic View because it is not stored directly; only the binding built from
      // it is kept.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // EmptyStateBinding.bind runs before the remaining lookups, so any exception from it
      // surfaces ahead of the checks for errorLayout and the views after it.
      EmptyStateBinding binding_emptyLayout = EmptyStateBinding.bind(emptyLayout);

      id = R.id.errorLayout;
      DoshErrorView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.filterButton;
      CardView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filterButtonText;
      TextView filterButtonText = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonText == null) {
        break missingId;
      }

      id = R.id.hotelResultsMapContainer;
      FrameLayout hotelResultsMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotelResultsMapContainer == null) {
        break missingId;
      }

      // The root is cast here, partway through the sequence. A root that is not a ConstraintLayout
      // fails with ClassCastException after the first six lookups pass but before mapListText is
      // searched.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.mapListText;
      TextView mapListText = ViewBindings.findChildViewById(rootView, id);
      if (mapListText == null) {
        break missingId;
      }

      id = R.id.navBarDates;
      TextView navBarDates = ViewBindings.findChildViewById(rootView, id);
      if (navBarDates == null) {
        break missingId;
      }

      id = R.id.navBarLayoutHotelResults;
      NavigationBarLayout navBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (navBarLayout == null) {
        break missingId;
      }

      id = R.id.navBarOccupants;
      TextView navBarOccupants = ViewBindings.findChildViewById(rootView, id);
      if (navBarOccupants == null) {
        break missingId;
      }

      id = R.id.navBarRooms;
      TextView navBarRooms = ViewBindings.findChildViewById(rootView, id);
      if (navBarRooms == null) {
        break missingId;
      }

      id = R.id.navBarTitle;
      TextView navBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (navBarTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // The view with this ID must be a ShimmerLayout, or the implicit cast at this assignment
      // throws ClassCastException.
      ShimmerLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchHeader;
      ConstraintLayout searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }

      id = R.id.searchHeaderBody;
      TextView searchHeaderBody = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderBody == null) {
        break missingId;
      }

      id = R.id.searchHeaderTitle;
      TextView searchHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several neighbouring arguments
      // share the TextView type, so a swap would compile and bind the wrong views.
      return new HotelResultsBinding((ConstraintLayout) rootView, bouncingDots,
          binding_emptyLayout, errorLayout, filterButton, filterButtonText,
          hotelResultsMapContainer, contentLayout, mapListText, navBarDates, navBarLayout,
          navBarOccupants, navBarRooms, navBarTitle, progressBar, progressLayout, recyclerView,
          searchHeader, searchHeaderBody, searchHeaderTitle);
    }
    // Reached only through a break. It turns the failed ID into its resource name for the message;
    // for example, a layout lacking searchHeaderTitle yields a message naming that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
