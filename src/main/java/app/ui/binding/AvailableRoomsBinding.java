/*
 * Holds typed references to the children of the available-rooms layout, whose root is a
 * ConstraintLayout. The static bind method takes a root view that is already inflated and finds
 * each required child by id. It passes them all to the private constructor, so a binding exists
 * only when every child was found. Callers then read the public fields and getRoot, and nothing is
 * looked up again, so the references stay tied to that one view tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

/**
 * Instances never change: every field is final, non-null and set once by the constructor, which
 * only bind calls.
 */
public final class AvailableRoomsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a child: bind fills it by casting rootView, so it and
   * getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BouncingDotsView bouncingDots;

  @NonNull
  public final TextView dates;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final NavigationBarLayout navBarLayoutAvailableRooms;

  @NonNull
  public final LinearLayout navBarMiddleLayoutAvailableRooms;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rooms;

  /**
   * Assigns without checks because bind reaches this call only after every lookup returned
   * non-null.
   */
  private AvailableRoomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull BouncingDotsView bouncingDots,
      @NonNull TextView dates, @NonNull TextView hotelName,
      @NonNull NavigationBarLayout navBarLayoutAvailableRooms,
      @NonNull LinearLayout navBarMiddleLayoutAvailableRooms, @NonNull RecyclerView recyclerView,
      @NonNull TextView rooms) {
    this.rootView = rootView;
    this.container = container;
    this.bouncingDots = bouncingDots;
    this.dates = dates;
    this.hotelName = hotelName;
    this.navBarLayoutAvailableRooms = navBarLayoutAvailableRooms;
    this.navBarMiddleLayoutAvailableRooms = navBarMiddleLayoutAvailableRooms;
    this.recyclerView = recyclerView;
    this.rooms = rooms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableRoomsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Set before each lookup so that, when a lookup fails, it still holds the id of the missing
    // view for the code after the block.
    int id;
    // Leaving this labelled block through break skips the return and falls through to the throw;
    // finishing the block always returns a binding.
    missingId: {
      id = R.id.bouncingDots;
      // findChildViewById returns null when no view under rootView has the id; a view with that id
      // but another type fails the implicit cast with ClassCastException instead of reaching the
      // null check.
      BouncingDotsView bouncingDots = ViewBindings.findChildViewById(rootView, id);
      if (bouncingDots == null) {
        break missingId;
      }

      id = R.id.dates;
      TextView dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.hotelName;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.navBarLayoutAvailableRooms;
      NavigationBarLayout navBarLayoutAvailableRooms = ViewBindings.findChildViewById(rootView, id);
      if (navBarLayoutAvailableRooms == null) {
        break missingId;
      }

      id = R.id.navBarMiddleLayoutAvailableRooms;
      LinearLayout navBarMiddleLayoutAvailableRooms = ViewBindings.findChildViewById(rootView, id);
      if (navBarMiddleLayoutAvailableRooms == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rooms;
      TextView rooms = ViewBindings.findChildViewById(rootView, id);
      if (rooms == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new AvailableRoomsBinding((ConstraintLayout) rootView, container, bouncingDots, dates,
          hotelName, navBarLayoutAvailableRooms, navBarMiddleLayoutAvailableRooms, recyclerView,
          rooms);
    }
    // Turns the numeric id into its full resource name, so a missing dates view gives a name
    // ending in id/dates. Only the first missing view in lookup order is reported: if dates and
    // rooms are both absent, the message names dates.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
