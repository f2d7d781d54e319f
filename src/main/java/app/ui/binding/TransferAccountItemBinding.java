/*
 * Creates a binding for one transfer account row rooted at a ConstraintLayout, either from a fresh
 * inflation or from an existing view. inflate builds the row from the transfer_item_account
 * layout, adds it to a parent when asked, and passes the new row to bind. bind looks up the icon,
 * radio button, subtitle and title and throws a NullPointerException naming the first missing ID.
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

import com.braze.R;

/**
 * Binding for one transfer account row. The icon and title IDs come from com.braze.R, and
 * radioButton and subtitle from com.solsaren.client.R. The layout must use those same resources, or
 * the lookups return null.
 */
public final class TransferAccountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView radioButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private TransferAccountItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView radioButton, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.radioButton = radioButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is always told not to attach, but it still receives parent so that the row's
   * layout params are generated from it; attaching, when requested, is done afterwards by addView.
   */
  @NonNull
  public static TransferAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.solsaren.client.R.layout.transfer_item_account, parent, false);
    // parent is marked @Nullable, but when attachToParent is true it must be non-null, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated row, not the parent, so getRoot returns the row whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static TransferAccountItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.radioButton;
      ImageView radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all four lookups; a root of another type throws
      // ClassCastException.
      return new TransferAccountItemBinding((ConstraintLayout) rootView, icon, radioButton,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
