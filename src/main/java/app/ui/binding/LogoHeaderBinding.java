/*
 * Gives typed access to a header layout built from a navigation bar, a left icon, a logo image, a
 * primary text, a favorite button and a tooltip. Callers use inflate, which reads the header logo
 * layout resource, or pass an already inflated tree to bind. bind resolves the six children in
 * declaration order and constructs the binding only when all are present. Otherwise it throws an
 * exception naming the first missing ID. The resulting fields are final and non-null for the
 * binding's lifetime.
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
import com.solsaren.poweredby.ui.common.DoshLogoImageView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class LogoHeaderBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationBarLayout navBarLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final DoshLogoImageView logoView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final TextView tooltip;

  /**
   * Reachable only from bind, so each argument has already passed a null check.
   */
  private LogoHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull NavigationBarLayout navBarLayout, @NonNull ImageView leftIcon, @NonNull DoshLogoImageView logoView, @NonNull TextView primaryText, @NonNull ImageView favoriteButton, @NonNull TextView tooltip) {
    this.rootView = rootView;
    this.navBarLayout = navBarLayout;
    this.leftIcon = leftIcon;
    this.logoView = logoView;
    this.primaryText = primaryText;
    this.favoriteButton = favoriteButton;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflated header, not the parent, comes back. A non-null
    // parent still sizes it through its layout params, and attachToParent true requires that
    // parent to be non-null.
    View root = inflater.inflate(R.layout.content_feed_header_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any step leaves id at that step's ID. If favoriteButton is missing, id ends as
    // R.id.favoriteButton and tooltip is not searched.
    missingId: {
      id = R.id.navBarLayout;
      NavigationBarLayout navBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (navBarLayout == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.logoView;
      DoshLogoImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      ImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.tooltip;
      TextView tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all six
      // children were found.
      return new LogoHeaderBinding((ConstraintLayout) rootView, navBarLayout, leftIcon, logoView, primaryText, favoriteButton, tooltip);
    }
    // The resource name is qualified, in the form package:id/entry, so the message pinpoints the
    // exact view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
