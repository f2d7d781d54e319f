/*
 * Binds a ConstraintLayout root to one ImageView and two TextViews. bind resolves them in the
 * order image, valueText, bodyText and throws for the first id it does not find; the constructor
 * only stores the result.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class ImageTextPairBinding  implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView secondText;

  private ImageTextPairBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
      @NonNull ImageView imageView, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.imageView = imageView;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextPairBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = ResourceIds.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // firstText is taken from the valueText id and secondText from the bodyText id; the layout
      // must define these ids, not ids matching the field names.
      id = ResourceIds.valueText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ResourceIds.bodyText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The constructor's argument order (firstText, imageView, secondText) differs from the
      // lookup order, so match arguments by name when editing this call.
      return new ImageTextPairBinding((ConstraintLayout) rootView, firstText, imageView,
          secondText);
    }
    // If the id has no resource entry, getResourceName throws Resources.NotFoundException instead
    // of producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
