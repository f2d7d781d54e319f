/*
 * Binds a LinearLayout-rooted fees layout to its fees and title text views, and bind fails with
 * the missing view's resource name if either one is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class FeesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fees;

  @NonNull
  public final TextView title;

  private FeesBinding(@NonNull LinearLayout rootView, @NonNull TextView fees,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.fees = fees;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.fees;
      TextView fees = ViewBindings.findChildViewById(rootView, id);
      if (fees == null) {
        break missingId;
      }

      // This title ID is taken from a library's R class, the same one the account row binding
      // uses, not from the app's own R.
      id = com.braze.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FeesBinding((LinearLayout) rootView, fees, title);
    }
    // Reached only by a break, so id is R.id.fees or the title ID, whichever lookup first returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
