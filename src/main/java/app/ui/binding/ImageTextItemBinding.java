/*
 * Inflates the icon_action_button_content layout directly into a given parent and binds its icon
 * and text. The parent becomes the binding root, so getRoot returns it, and the two views are
 * looked up among its children in that order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class ImageTextItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconActionButtonIcon;

  @NonNull
  public final TextView iconActionButtonText;

  private ImageTextItemBinding(@NonNull View rootView, @NonNull ImageView iconActionButtonIcon, @NonNull TextView iconActionButtonText) {
    this.rootView = rootView;
    this.iconActionButtonIcon = iconActionButtonIcon;
    this.iconActionButtonText = iconActionButtonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", because the layout has nowhere
    // else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.icon_action_button_content, parent);
    // Binding the parent, not a separate inflated view, is what makes the parent the root.
    return bind(parent);
  }

  @NonNull
  public static ImageTextItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing icon breaks out before the text is searched, so the error names the first absent
    // view.
    missingId: {
      id = R.id.iconActionButtonIcon;
      ImageView iconActionButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (iconActionButtonIcon == null) {
        break missingId;
      }

      id = R.id.iconActionButtonText;
      TextView iconActionButtonText = ViewBindings.findChildViewById(rootView, id);
      if (iconActionButtonText == null) {
        break missingId;
      }

      return new ImageTextItemBinding(rootView, iconActionButtonIcon, iconActionButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
