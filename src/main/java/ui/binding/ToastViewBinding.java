/*
 * Gives typed access to the toast_view_content layout, which is inflated straight into a caller's
 * parent. inflate adds the layout's views to the parent and binds from that parent, so getRoot is
 * the parent and rootCard is a child found under it. bind needs a card, an icon, a title, a body
 * and a close button, and it stops at the first one it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class ToastViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The card is looked up by id like any child. It is not the view getRoot returns.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toastBody;

  @NonNull
  public final ImageView closeButton;

  private ToastViewBinding(@NonNull View rootView, @NonNull CardView rootCard, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView toastBody, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.rootCard = rootCard;
    this.icon = icon;
    this.title = title;
    this.toastBody = toastBody;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Because the parent becomes the root, a null parent would leave no view to bind from. This
    // check fails early with the argument's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this call attaches the inflated views to it. bind then searches the
    // parent, not the returned view.
    inflater.inflate(R.layout.toast_view_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ToastViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookups run rootCard, icon, title, toastBody, closeButton. The earliest missing id in
      // this order is the one named in the error.
      id = R.id.rootCard;
      CardView rootCard = ViewBindings.findChildViewById(rootView, id);
      if (rootCard == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toastBody;
      TextView toastBody = ViewBindings.findChildViewById(rootView, id);
      if (toastBody == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // rootView is kept as given, with no cast, so any view that contains these ids can be bound.
      return new ToastViewBinding(rootView, rootCard, icon, title, toastBody, closeButton);
    }
    // This is reached only when a lookup returned null. The id is still that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
