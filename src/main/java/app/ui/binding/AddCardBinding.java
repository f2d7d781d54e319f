/*
 * Binds the add-card layout, whose root is a LinearLayout, to typed fields through the static bind
 * method, which looks up four required child IDs and throws on the first one that is missing. The
 * rootLayout field is not looked up: it is the root view itself, so rootLayout and getRoot refer
 * to the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class AddCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCard;

  @NonNull
  public final LinearLayout cardsLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView title;

  private AddCardBinding(@NonNull LinearLayout rootView, @NonNull TextView addCard,
      @NonNull LinearLayout cardsLayout, @NonNull View divider, @NonNull LinearLayout rootLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.cardsLayout = cardsLayout;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addCard;
      TextView addCard = ViewBindings.findChildViewById(rootView, id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.cardsLayout;
      LinearLayout cardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardsLayout == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any type with this ID satisfies the lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No lookup and no missing-ID path here, because the root itself is reused; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Only this ID is taken from com.braze.R; the others come from com.solsaren.client.R.
      id = com.braze.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AddCardBinding((LinearLayout) rootView, addCard, cardsLayout, divider, rootLayout,
          title);
    }
    // id still holds whichever of the four IDs failed, including the one taken from com.braze.R,
    // so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
