/*
 * Gives typed access to the required child views of the boost layout. inflate adds the layout's
 * views into the supplied parent and then binds that parent, so the parent itself becomes the root
 * returned by getRoot. bind looks the children up one by one under a given root and either returns
 * a binding holding all of them or throws, naming the first id that could not be found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds2;
import app.resources.ResourceIds;

import com.solsaren.poweredby.ui.boost.BoostToggle;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;

public final class BoostBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BoostToggle toggle;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final TextView label;

  @NonNull
  public final DoshLogoImageView logo;

  @NonNull
  public final AppCompatTextView title;

  private BoostBinding(@NonNull View rootView, @NonNull BoostToggle toggle,
      @NonNull AppCompatTextView text, @NonNull TextView label, @NonNull DoshLogoImageView logo,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.toggle = toggle;
    this.text = text;
    this.label = label;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here
    // explicitly before inflation, which needs a parent to attach into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag the inflater attaches the new views to parent; the
    // returned view is ignored and bind starts its lookups from parent.
    inflater.inflate(LayoutIds2.boost, parent);
    return bind(parent);
  }

  @NonNull
  public static BoostBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before every lookup so that, after a break, it still holds the id whose
    // lookup returned null; leaving this block without the return always means failure.
    missingId: {
      id = ResourceIds.boostToggle;
      BoostToggle toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = ResourceIds.descriptionText;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ResourceIds.logoLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ResourceIds.logoImage;
      DoshLogoImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ResourceIds.secondaryText;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BoostBinding(rootView, toggle, text, label, logo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
