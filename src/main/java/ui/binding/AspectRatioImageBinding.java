/*
 * Wraps a FrameLayout root and the AspectRatioImageView found beneath it, so callers get typed
 * references instead of repeated id lookups. bind checks the one required child and either builds
 * the binding or throws a NullPointerException that names the missing id.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.poweredby.ui.utils.AspectRatioImageView;

import app.resources.ResourceIds;

public final class AspectRatioImageBinding  implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AspectRatioImageView aspectImage;

  @NonNull
  public final FrameLayout frame;

  private AspectRatioImageBinding(@NonNull FrameLayout rootView,
      @NonNull AspectRatioImageView aspectImage, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.aspectImage = aspectImage;
    this.frame = frame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AspectRatioImageBinding bind(@NonNull View rootView) {
    // Holds the resource id being looked up, so the code after the labeled block can name the view
    // that was absent.
    int id;
    // Breaks out with the id of the missing view.
    missingId: {
      // The root itself serves as frame; a root of any other type fails here with
      // ClassCastException before any lookup happens.
      FrameLayout frame = (FrameLayout) rootView;

      id = ResourceIds.aspectImage;
      AspectRatioImageView aspectImage = ViewBindings.findChildViewById(rootView, id);
      if (aspectImage == null) {
        break missingId;
      }

      return new AspectRatioImageBinding((FrameLayout) rootView, aspectImage, frame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
