/*
 * Gives typed access to the five required child views of the boost_item layout, whose views are
 * added straight into a caller's parent instead of under a root of their own. inflate adds the
 * layout to the parent and then calls bind on that same parent, so the binding's root is the
 * parent itself. bind builds the object only when every child is found and otherwise throws an
 * exception naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.boost.BoostToggle;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;

public final class BoostBinding implements ViewBinding {
  /**
   * For bindings made by inflate this is the caller's parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DoshLogoImageView logo;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView lockedView;

  @NonNull
  public final BoostToggle boostToggle;

  private BoostBinding(@NonNull View rootView, @NonNull DoshLogoImageView logo, @NonNull TextView description,
      @NonNull TextView title, @NonNull TextView lockedView, @NonNull BoostToggle boostToggle) {
    this.rootView = rootView;
    this.logo = logo;
    this.description = description;
    this.title = title;
    this.lockedView = lockedView;
    this.boostToggle = boostToggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked at run time because the annotation alone does not stop a Java caller passing null;
    // the exception message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
    // parent, which is why bind receives parent rather than the returned view.
    inflater.inflate(R.layout.boost_item, parent);
    return bind(parent);
  }

  @NonNull
  public static BoostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its ID in id, so breaking out leaves id holding the missing view's
    // ID; lookups run in field order, so if title and lockedView were both absent the message
    // would name title.
    missingId: {
      id = R.id.logo;
      DoshLogoImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.lockedView;
      TextView lockedView = ViewBindings.findChildViewById(rootView, id);
      if (lockedView == null) {
        break missingId;
      }

      id = R.id.boostToggle;
      BoostToggle boostToggle = ViewBindings.findChildViewById(rootView, id);
      if (boostToggle == null) {
        break missingId;
      }

      return new BoostBinding(rootView, logo, description, title, lockedView, boostToggle);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
