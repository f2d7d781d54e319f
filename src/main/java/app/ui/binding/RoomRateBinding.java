/*
 * Holds typed references to a room rate row: header, room description, per-night and total cash
 * back texts, a provider logo image and a divider. bind searches rootView for each ID in turn.
 * Success returns a binding built by the private constructor, and the first miss ends in a
 * NullPointerException carrying that ID's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class RoomRateBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the rootView given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as plain View; no narrower cast is applied to it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView perNight;

  @NonNull
  public final ImageView providerLogo;

  @NonNull
  public final TextView roomDescription;

  @NonNull
  public final TextView totalCashBack;

  private RoomRateBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull TextView header, @NonNull TextView perNight, @NonNull ImageView providerLogo,
      @NonNull TextView roomDescription, @NonNull TextView totalCashBack) {
    this.root = root;
    this.divider = divider;
    this.header = header;
    this.perNight = perNight;
    this.providerLogo = providerLogo;
    this.roomDescription = roomDescription;
    this.totalCashBack = totalCashBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * For example, with divider, header and perNight found but providerLogo absent, control breaks
   * out with id equal to R.id.providerLogo. In that case roomDescription and totalCashBack are
   * never searched.
   */
  @NonNull
  public static RoomRateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.perNight;
      TextView perNight = ViewBindings.findChildViewById(rootView, id);
      if (perNight == null) {
        break missingId;
      }

      id = R.id.providerLogo;
      ImageView providerLogo = ViewBindings.findChildViewById(rootView, id);
      if (providerLogo == null) {
        break missingId;
      }

      id = R.id.roomDescription;
      TextView roomDescription = ViewBindings.findChildViewById(rootView, id);
      if (roomDescription == null) {
        break missingId;
      }

      id = R.id.totalCashBack;
      TextView totalCashBack = ViewBindings.findChildViewById(rootView, id);
      if (totalCashBack == null) {
        break missingId;
      }

      // Only reached after all six lookups returned non-null, so every @NonNull field is set; a
      // root that is not a ConstraintLayout fails the cast.
      return new RoomRateBinding((ConstraintLayout) rootView, divider, header, perNight,
          providerLogo, roomDescription, totalCashBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
