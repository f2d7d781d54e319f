/*
 * Binds a room selection row: header and description texts, per-night and total cash back amounts,
 * a select label, a logo image and a divider. bind looks up the seven children by ID in
 * declaration order. It either returns a binding holding all of them or throws for the first ID it
 * could not find.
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

public final class RoomSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView doshLogo;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView perNight;

  @NonNull
  public final TextView roomDescription;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView totalCashBack;

  /**
   * Private; bind is the only place instances are created, and it passes each view exactly as
   * found.
   */
  private RoomSelectBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull ImageView doshLogo, @NonNull TextView header, @NonNull TextView perNight,
      @NonNull TextView roomDescription, @NonNull TextView select, @NonNull TextView totalCashBack) {
    this.root = root;
    this.divider = divider;
    this.doshLogo = doshLogo;
    this.header = header;
    this.perNight = perNight;
    this.roomDescription = roomDescription;
    this.select = select;
    this.totalCashBack = totalCashBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * All seven lookups share one id variable. If select is missing after the first five succeed, id
   * holds R.id.select at the break, so the exception names select and totalCashBack is never
   * looked up.
   */
  @NonNull
  public static RoomSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.doshLogo;
      ImageView doshLogo = ViewBindings.findChildViewById(rootView, id);
      if (doshLogo == null) {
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

      id = R.id.roomDescription;
      TextView roomDescription = ViewBindings.findChildViewById(rootView, id);
      if (roomDescription == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.totalCashBack;
      TextView totalCashBack = ViewBindings.findChildViewById(rootView, id);
      if (totalCashBack == null) {
        break missingId;
      }

      // Every argument here is non-null by the checks above; the cast requires the root to be a
      // ConstraintLayout.
      return new RoomSelectBinding((ConstraintLayout) rootView, divider, doshLogo, header, perNight,
          roomDescription, select, totalCashBack);
    }
    // getResourceName maps the ID to the package:type/entry string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
