/*
 * Binds a bookings layout rooted at a ConstraintLayout. bind finds the bookings text and the
 * NavigationBarLayout by ID, throws with the missing resource's name if either is absent, and
 * otherwise wraps both views. The rootLayout field is the root cast to ConstraintLayout, so it is
 * the same object that getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class BookingsNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookings;

  @NonNull
  public final NavigationBarLayout navBarLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  private BookingsNavBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookings,
      @NonNull NavigationBarLayout navBarLayout, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.bookings = bookings;
    this.navBarLayout = navBarLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingsNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bookings;
      TextView bookings = ViewBindings.findChildViewById(rootView, id);
      if (bookings == null) {
        break missingId;
      }

      // findChildViewById is generic, so the assignment fixes the type; a view with this ID but of
      // another class fails with ClassCastException, not with the missing-ID error.
      id = R.id.navBarLayout;
      NavigationBarLayout navBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (navBarLayout == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so this step cannot reach the missing-ID
      // path.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new BookingsNavBinding((ConstraintLayout) rootView, bookings, navBarLayout,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
