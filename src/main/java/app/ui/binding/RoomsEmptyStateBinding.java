/*
 * Binds the empty-state layout for a room listing to six TextViews: a title, a subtitle, a
 * sold-out notice, a search-again text and two search-again buttons. bind resolves them one by one
 * in the order the fields are declared. The first one that is absent stops the binding with an
 * exception naming its id. What the views show and how they respond to taps is left to the code
 * that holds the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class RoomsEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView roomsEmptySearchAgain;

  /**
   * This button, like the one below, is held as a TextView, so the layout can use a plain TextView
   * or any subclass of it for each button.
   */
  @NonNull
  public final TextView roomsEmptySearchAgainSameDatesButton;

  @NonNull
  public final TextView roomsEmptySearchAgainSameHotelButton;

  @NonNull
  public final TextView roomsEmptySoldOut;

  @NonNull
  public final TextView roomsEmptySubtitle;

  @NonNull
  public final TextView roomsEmptyTitle;

  private RoomsEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView roomsEmptySearchAgain,
      @NonNull TextView roomsEmptySearchAgainSameDatesButton,
      @NonNull TextView roomsEmptySearchAgainSameHotelButton,
      @NonNull TextView roomsEmptySoldOut, @NonNull TextView roomsEmptySubtitle,
      @NonNull TextView roomsEmptyTitle) {
    this.rootView = rootView;
    this.roomsEmptySearchAgain = roomsEmptySearchAgain;
    this.roomsEmptySearchAgainSameDatesButton = roomsEmptySearchAgainSameDatesButton;
    this.roomsEmptySearchAgainSameHotelButton = roomsEmptySearchAgainSameHotelButton;
    this.roomsEmptySoldOut = roomsEmptySoldOut;
    this.roomsEmptySubtitle = roomsEmptySubtitle;
    this.roomsEmptyTitle = roomsEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomsEmptyStateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in a fixed order. When several views are missing, only the first in
      // this order is reported.
      id = R.id.roomsEmptySearchAgain;
      TextView roomsEmptySearchAgain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomsEmptySearchAgain == null) {
        break missingId;
      }

      id = R.id.roomsEmptySearchAgainSameDatesButton;
      TextView roomsEmptySearchAgainSameDatesButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomsEmptySearchAgainSameDatesButton == null) {
        break missingId;
      }

      id = R.id.roomsEmptySearchAgainSameHotelButton;
      TextView roomsEmptySearchAgainSameHotelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomsEmptySearchAgainSameHotelButton == null) {
        break missingId;
      }

      id = R.id.roomsEmptySoldOut;
      TextView roomsEmptySoldOut = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomsEmptySoldOut == null) {
        break missingId;
      }

      id = R.id.roomsEmptySubtitle;
      TextView roomsEmptySubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomsEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.roomsEmptyTitle;
      TextView roomsEmptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomsEmptyTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null, so the object never holds a null view.
      return new RoomsEmptyStateBinding((ConstraintLayout) rootView, roomsEmptySearchAgain,
          roomsEmptySearchAgainSameDatesButton, roomsEmptySearchAgainSameHotelButton,
          roomsEmptySoldOut, roomsEmptySubtitle, roomsEmptyTitle);
    }
    // For example, with the first three views present and roomsEmptySoldOut absent, id is
    // R.id.roomsEmptySoldOut, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
