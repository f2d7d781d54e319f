/*
 * Wraps a card item layout whose root is a FrameLayout and exposes the card, its inner linear
 * container, an image and a text label. Only bind is provided, so the layout must be inflated
 * elsewhere and its root passed in. The four children are looked up in order, and the first
 * missing one stops binding with a NullPointerException that names its id.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class CardItemBinding implements ViewBinding {
  /**
   * The root is kept as a FrameLayout so that getRoot returns that type and call sites need no
   * cast.
   */
  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView label;

  private CardItemBinding(@NonNull FrameLayout rootFrame, @NonNull CardView card,
      @NonNull LinearLayout container, @NonNull ImageView image, @NonNull AppCompatTextView label) {
    this.rootFrame = rootFrame;
    this.card = card;
    this.container = container;
    this.image = image;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = ResourceIds.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResourceIds.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a FrameLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new CardItemBinding((FrameLayout) rootView, card, container, image, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
