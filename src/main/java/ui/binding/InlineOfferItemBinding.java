/*
 * Exposes the views of a ConstraintLayout item: three TextViews, an AppCompatTextView label, an
 * IconActionButtonView, a Guideline and a divider View. bind looks up seven children by id in a
 * fixed order and reuses the root as contentLayout, so getRoot and contentLayout return the same
 * object. Any missing child stops the lookups and produces a NullPointerException carrying that
 * child's resource name.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.poweredby.ui.common.IconActionButtonView;

import app.resources.ResourceIds;

public final class InlineOfferItemBinding  implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconActionButtonView iconButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final View divider;

  /**
   * rootView and contentLayout receive the same object from bind.
   */
  private InlineOfferItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconActionButtonView iconButton, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView footerText, @NonNull Guideline guideline, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull AppCompatTextView label, @NonNull View divider) {
    this.rootView = rootView;
    this.iconButton = iconButton;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
    this.guideline = guideline;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.label = label;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineOfferItemBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error path can name it.
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = ResourceIds.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = ResourceIds.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = ResourceIds.iconButton;
      IconActionButtonView iconButton = ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      id = ResourceIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ResourceIds.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast sits between lookups: with label present but a root that is not a
      // ConstraintLayout, ClassCastException is thrown before divider and bodyText are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ResourceIds.divider;
      // divider is typed as plain View, so any view with this id passes the check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // footerText is filled from the bodyText id.
      id = ResourceIds.bodyText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // contentLayout is passed twice, once as the root returned by getRoot and once as the public
      // contentLayout field.
      return new InlineOfferItemBinding(contentLayout, iconButton, contentLayout,
          footerText, guideline, primaryText, secondaryText, label, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
