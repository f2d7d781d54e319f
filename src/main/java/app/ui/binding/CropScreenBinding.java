/*
 * Gives typed access to a crop screen layout: a crop image view, a navigation bar, two labels, an
 * action button and a plain anchor View. bind finds each child by ID in declaration order. It
 * either constructs the binding or, on the first null, throws a NullPointerException naming that
 * ID's resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.CustomCropImageView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class CropScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView actionButton;

  /**
   * Typed only as View, so a view of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View anchorView;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView label;

  @NonNull
  public final NavigationBarLayout navBar;

  @NonNull
  public final CustomCropImageView screen;

  private CropScreenBinding(@NonNull ConstraintLayout root, @NonNull TextView actionButton,
      @NonNull View anchorView, @NonNull TextView disclaimer, @NonNull TextView label,
      @NonNull NavigationBarLayout navBar, @NonNull CustomCropImageView screen) {
    this.root = root;
    this.actionButton = actionButton;
    this.anchorView = anchorView;
    this.disclaimer = disclaimer;
    this.label = label;
    this.navBar = navBar;
    this.screen = screen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The labelled block acts as a single exit: each failed check breaks out with id still set to
   * the lookup that failed. For example, a missing label leaves id equal to R.id.label and skips
   * the navBar and screen lookups.
   */
  @NonNull
  public static CropScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.anchorView;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.navBar;
      NavigationBarLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // Fully qualified, but the same R class as the unqualified IDs above.
      id = com.solsaren.client.R.id.screen;
      CustomCropImageView screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      return new CropScreenBinding((ConstraintLayout) rootView, actionButton, anchorView, disclaimer,
          label, navBar, screen);
    }
    // getResourceName converts the integer ID into its package:type/entry name so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
