/*
 * Binds a search results screen whose root is a NestedScrollView, exposing its text views, message
 * area, shimmer layout, two RecyclerViews and an included recently viewed section. bind searches
 * the root for each required ID in turn and throws a NullPointerException naming the first one
 * that is missing. Two fields come from no separate lookup of their own: scrollView is the root
 * itself, and recentlyViewedSection is a nested RecentlyViewedBinding built from the view found
 * under that ID, so callers reach that section's children through it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class SearchResultsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * The same object as rootView, so callers can use either one.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView maxOccupantsError;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final FrameLayout messageRootLayout;

  @NonNull
  public final ShimmerLayout messageShimmerLayout;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final RecyclerView recentlyViewedRecyclerView;

  /**
   * Holds a binding, not a View; its own fields come from RecentlyViewedBinding.bind applied to
   * the view found under this ID.
   */
  @NonNull
  public final RecentlyViewedBinding recentlyViewedSection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final TextView travelDates;

  private SearchResultsBinding(@NonNull NestedScrollView rootView, @NonNull TextView locationText,
      @NonNull LinearLayout mainLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView maxOccupantsError, @NonNull TextView messageBody,
      @NonNull LinearLayout messageLayout, @NonNull FrameLayout messageRootLayout,
      @NonNull ShimmerLayout messageShimmerLayout, @NonNull TextView messageTitle,
      @NonNull RecyclerView recentlyViewedRecyclerView,
      @NonNull RecentlyViewedBinding recentlyViewedSection, @NonNull RecyclerView recyclerView,
      @NonNull TextView searchButton, @NonNull TextView travelDates) {
    this.rootView = rootView;
    this.locationText = locationText;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.maxOccupantsError = maxOccupantsError;
    this.messageBody = messageBody;
    this.messageLayout = messageLayout;
    this.messageRootLayout = messageRootLayout;
    this.messageShimmerLayout = messageShimmerLayout;
    this.messageTitle = messageTitle;
    this.recentlyViewedRecyclerView = recentlyViewedRecyclerView;
    this.recentlyViewedSection = recentlyViewedSection;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.travelDates = travelDates;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Lookups follow the field order, with scrollView taken from the root between mainLayout and
   * maxOccupantsError. A failure exits at that point, so the IDs after it are never searched.
   */
  @NonNull
  public static SearchResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The cast happens in the middle of the sequence, so a root that is not a NestedScrollView
      // throws ClassCastException even when a later ID would also be missing.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.maxOccupantsError;
      TextView maxOccupantsError = ViewBindings.findChildViewById(rootView, id);
      if (maxOccupantsError == null) {
        break missingId;
      }

      id = R.id.messageBody;
      TextView messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.messageRootLayout;
      FrameLayout messageRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageRootLayout == null) {
        break missingId;
      }

      id = R.id.messageShimmerLayout;
      ShimmerLayout messageShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageShimmerLayout == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.recentlyViewedRecyclerView;
      RecyclerView recentlyViewedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentlyViewedRecyclerView == null) {
        break missingId;
      }

      id = R.id.recentlyViewedSection;
      // Found as a plain View because only the nested binding needs its concrete child views.
      View recentlyViewedSection = ViewBindings.findChildViewById(rootView, id);
      if (recentlyViewedSection == null) {
        break missingId;
      }
      // Runs only once the section's view has been found, and before recyclerView, searchButton
      // and travelDates are searched.
      RecentlyViewedBinding binding_recentlyViewedSection = RecentlyViewedBinding.bind(recentlyViewedSection);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.travelDates;
      TextView travelDates = ViewBindings.findChildViewById(rootView, id);
      if (travelDates == null) {
        break missingId;
      }

      // The nested binding is passed instead of the raw section view; the root is cast again even
      // though scrollView already holds the same object.
      return new SearchResultsBinding((NestedScrollView) rootView, locationText, mainLayout,
          scrollView, maxOccupantsError, messageBody, messageLayout, messageRootLayout,
          messageShimmerLayout, messageTitle, recentlyViewedRecyclerView,
          binding_recentlyViewedSection, recyclerView, searchButton, travelDates);
    }
    // id holds the last ID assigned before the break, so the message names that resource; the
    // nested bind call does not change id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
