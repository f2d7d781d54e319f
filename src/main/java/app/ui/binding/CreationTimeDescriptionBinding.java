/*
 * Gives typed access to a LinearLayout holding a creation-time-and-extras text, a description, an
 * image and a title. Its bind method walks those four ids in order and returns a holder over the
 * views it finds. If an id is missing, bind throws a NullPointerException naming the first one,
 * and the fields never change after construction.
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

public final class CreationTimeDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView creationTimeAndExtras;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private CreationTimeDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView creationTimeAndExtras, @NonNull TextView description,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.creationTimeAndExtras = creationTimeAndExtras;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreationTimeDescriptionBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after the block can read which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.creationTimeAndExtras;
      TextView creationTimeAndExtras = ViewBindings.findChildViewById(rootView, id);
      if (creationTimeAndExtras == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The title is resolved from a library's R class, while the other three ids come from the
      // app's, so the layout has to use that id for its title view.
      id = com.braze.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new CreationTimeDescriptionBinding((LinearLayout) rootView, creationTimeAndExtras,
          description, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
