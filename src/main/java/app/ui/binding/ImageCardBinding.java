/*
 * Inflates the image_card layout and keeps typed references to its four child views. Both inflate
 * overloads end in bind, which looks up the children by ID in a fixed order and throws on the
 * first one it cannot find. bind casts the root to ConstraintLayout, so the layout's top element
 * must be one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View borderView;

  @NonNull
  public final TextView borderText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ImageCardBinding(@NonNull ConstraintLayout rootView, @NonNull View borderView, @NonNull TextView borderText, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.borderText = borderText;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Whether the view
    // is attached is decided in the next step.
    View root = inflater.inflate(R.layout.image_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the missing view. If
    // borderText is absent, id holds R.id.borderText, and image and title are never searched.
    missingId: {
      id = R.id.borderView;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.borderText;
      TextView borderText = ViewBindings.findChildViewById(rootView, id);
      if (borderText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException.
      return new ImageCardBinding((ConstraintLayout) rootView, borderView, borderText, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
