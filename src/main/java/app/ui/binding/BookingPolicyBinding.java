/*
 * Wraps a layout whose root is a LinearLayout and holds direct references to its two TextViews, so
 * callers read fields instead of looking views up by id. The static bind method is the only way to
 * build an instance. It looks up each child once, in a fixed order, and either returns the binding
 * or throws, so every field of a returned binding is non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class BookingPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookingPolicy;

  @NonNull
  public final TextView bookingPolicyTitle;

  private BookingPolicyBinding(@NonNull LinearLayout rootView, @NonNull TextView bookingPolicy,
      @NonNull TextView bookingPolicyTitle) {
    this.rootView = rootView;
    this.bookingPolicy = bookingPolicy;
    this.bookingPolicyTitle = bookingPolicyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingPolicyBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bookingPolicy;
      TextView bookingPolicy = ViewBindings.findChildViewById(rootView, id);
      if (bookingPolicy == null) {
        break missingId;
      }

      id = R.id.bookingPolicyTitle;
      TextView bookingPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingPolicyTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, even when
      // both children were found.
      return new BookingPolicyBinding((LinearLayout) rootView, bookingPolicy, bookingPolicyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
