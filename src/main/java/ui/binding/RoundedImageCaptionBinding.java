/*
 * Binds a ConstraintLayout root to a RoundedCornersImageView and an AppCompatTextView caption.
 * bind finds the image first, then the caption, and throws with the resource name of the first id
 * it cannot find; only after both are found is the root cast and the binding built.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.poweredby.ui.common.RoundedCornersImageView;

import app.resources.ResourceIds;

public final class RoundedImageCaptionBinding  implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final RoundedCornersImageView roundedImage;

  private RoundedImageCaptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView captionText, @NonNull RoundedCornersImageView roundedImage) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.roundedImage = roundedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundedImageCaptionBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = ResourceIds.roundedImage;
      RoundedCornersImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
      if (roundedImage == null) {
        break missingId;
      }

      // If both views are absent, the message names roundedImage, because it is checked first.
      id = ResourceIds.captionText;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // The constructor takes the caption before the image, the reverse of the lookup order.
      return new RoundedImageCaptionBinding((ConstraintLayout) rootView, captionText, roundedImage);
    }
    // getResourceName throws Resources.NotFoundException instead if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
