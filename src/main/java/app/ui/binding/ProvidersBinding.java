/*
 * Binds a ConstraintLayout screen made of a navigation bar layout with title, dates, occupants and
 * rooms texts, above a RecyclerView of providers. bind finds the six children by id in order and
 * throws a NullPointerException naming the first one missing. rootLayout is not looked up; it is
 * the root itself, so getRoot and rootLayout return the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class ProvidersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView navBarDates;

  @NonNull
  public final NavigationBarLayout navBarLayoutRateComparison;

  @NonNull
  public final TextView navBarOccupants;

  @NonNull
  public final TextView navBarRooms;

  @NonNull
  public final TextView navBarTitle;

  @NonNull
  public final RecyclerView providersRecyclerView;

  /**
   * Same object as rootView. It is filled from the cast root rather than found by id, because the
   * child lookup only searches below the root and so could never return the root itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ProvidersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView navBarDates,
      @NonNull NavigationBarLayout navBarLayoutRateComparison, @NonNull TextView navBarOccupants,
      @NonNull TextView navBarRooms, @NonNull TextView navBarTitle,
      @NonNull RecyclerView providersRecyclerView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.navBarDates = navBarDates;
    this.navBarLayoutRateComparison = navBarLayoutRateComparison;
    this.navBarOccupants = navBarOccupants;
    this.navBarRooms = navBarRooms;
    this.navBarTitle = navBarTitle;
    this.providersRecyclerView = providersRecyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvidersBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path after a break can report which view
    // failed.
    int id;
    missingId: {
      id = R.id.navBarDates;
      // findChildViewById walks only rootView's children and their descendants, so these ids must
      // belong to views inside the root; a null result means no descendant carries the id.
      TextView navBarDates = ViewBindings.findChildViewById(rootView, id);
      if (navBarDates == null) {
        break missingId;
      }

      id = R.id.navBarLayoutRateComparison;
      NavigationBarLayout navBarLayoutRateComparison = ViewBindings.findChildViewById(rootView, id);
      if (navBarLayoutRateComparison == null) {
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

      id = R.id.providersRecyclerView;
      RecyclerView providersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (providersRecyclerView == null) {
        break missingId;
      }

      // The root view is also exposed as its own field.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // rootView is cast twice, once here and once for rootLayout, and both casts fail together
      // with ClassCastException if the root is not a ConstraintLayout.
      return new ProvidersBinding((ConstraintLayout) rootView, navBarDates, navBarLayoutRateComparison,
          navBarOccupants, navBarRooms, navBarTitle, providersRecyclerView, rootLayout);
    }
    // Reached only after a break, so id is one of the six child ids; for example, a missing
    // providersRecyclerView yields its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
