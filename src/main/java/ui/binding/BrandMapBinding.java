/*
 * Binds a ConstraintLayout-rooted layout holding a title, a divider, a brand map view, primary and
 * secondary text, a footer divider and an action button. bind resolves those seven children by id
 * in that order, stops at the first null and throws with its resource name, and otherwise builds
 * the binding. The container field is not looked up: it is the root itself, so container and
 * getRoot() return the same object.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import com.solsaren.poweredby.ui.common.brandmap.BrandMapView;

public final class BrandMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  @NonNull
  public final BrandMapView map;

  /**
   * Same ConstraintLayout as rootView; bind sets it from the root cast, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final Button actionButton;

  /**
   * Only bind calls this, after every child lookup has returned a non-null view.
   */
  private BrandMapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull View divider, @NonNull BrandMapView map, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView primaryText, @NonNull AppCompatTextView secondaryText,
      @NonNull View footerDivider, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.title = title;
    this.divider = divider;
    this.map = map;
    this.container = container;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.footerDivider = footerDivider;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandMapBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    // A break here bypasses the return at the end of the block, so control reaches the throw with
    // id still naming the child that was not found.
    missingId: {
      // The title field is filled from the mapTitle id, not from an id named title.
      id = ResourceIds.mapTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.map;
      BrandMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException even if a later child would also be missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.primaryText;
      AppCompatTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = ResourceIds.secondaryText;
      AppCompatTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = ResourceIds.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = ResourceIds.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new BrandMapBinding((ConstraintLayout) rootView, title, divider, map, container,
          primaryText, secondaryText, footerDivider, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
