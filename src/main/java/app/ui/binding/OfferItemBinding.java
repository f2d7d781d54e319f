/*
 * Wraps a LinearLayout row with a button label, caret and icon images, and description, timestamp
 * and title texts. bind looks up the six children one after another, mixing ids from the imported
 * R and from com.braze.R. On the first miss it throws a NullPointerException carrying that id's
 * resource name. If all six are found, it returns a binding whose getRoot is the same root cast to
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class OfferItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  private OfferItemBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
                           @NonNull ImageView caret, @NonNull TextView description,
                           @NonNull ImageView icon, @NonNull TextView timestamp,
                           @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.caret = caret;
    this.description = description;
    this.icon = icon;
    this.timestamp = timestamp;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope on the error path after a break.
    int id;
    missingId: {
      id = R.id.button;
      // button is typed TextView, so the layout's view with this id must be a TextView or a
      // subclass; any other type fails with ClassCastException at this assignment.
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The icon and title ids come from the com.braze R class, not com.solsaren.client.R, so changing
      // the import does not change these two lookups.
      id = com.braze.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = com.braze.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast requires bind to receive a LinearLayout root; a root of any other
      // type throws ClassCastException after all lookups have passed.
      return new OfferItemBinding((LinearLayout) rootView, button, caret, description, icon,
          timestamp, title);
    }
    // For example, with button, caret and description present but the icon missing, id still holds
    // the com.braze icon id, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
