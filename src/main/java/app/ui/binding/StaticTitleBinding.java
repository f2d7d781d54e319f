/*
 * Binds a LinearLayout with a button text, a title, a subtitle and an image. The three texts are
 * required and are checked in order. The image is looked up but may be null, so users of the image
 * field must check it before use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class StaticTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  /**
   * Null when the bound layout has no view with the image id.
   */
  @Nullable
  public final ImageView image;

  @NonNull
  public final TextView staticTitle;

  @NonNull
  public final TextView subtitle;

  private StaticTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
      @Nullable ImageView image, @NonNull TextView staticTitle, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.staticTitle = staticTitle;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaticTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The image is optional, so its absence is not an error.
      id = com.solsaren.client.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);

      // Reassigning id here means a missing image can never be what the error reports; only
      // button, static_title or subtitle can be.
      id = R.id.static_title;
      TextView staticTitle = ViewBindings.findChildViewById(rootView, id);
      if (staticTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // image may be null here, while the other three arguments passed their null checks.
      return new StaticTitleBinding((LinearLayout) rootView, button, image, staticTitle, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
