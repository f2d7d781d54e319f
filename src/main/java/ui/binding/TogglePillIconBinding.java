/*
 * Gives typed access to the toggle_pill_icon layout, an icon and a text, inflated straight into
 * the caller's parent. inflate adds the views to the parent and binds from it, so getRoot returns
 * that parent; bind fails if either child id is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class TogglePillIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private TogglePillIconBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TogglePillIconBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is the binding's root, so null is refused up front with the argument's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to the parent; the return value is not needed because bind
    // searches the parent.
    inflater.inflate(R.layout.toggle_pill_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static TogglePillIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This is checked only after the icon is found. A layout missing both ids reports icon.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new TogglePillIconBinding(rootView, icon, text);
    }
    // The id is the first of icon and text that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
