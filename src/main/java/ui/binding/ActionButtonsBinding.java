/*
 * Binds an inflated action-buttons layout to typed fields. bind looks up each required child by
 * resource id and fails fast with a NullPointerException naming the first id not found. Otherwise
 * it wraps the views in a holder whose fields are all final. The root must be a ConstraintLayout,
 * and it is exposed both through getRoot and as buttonsLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.poweredby.ui.common.ActionButtonsView;

import app.resources.ResourceIds;

public final class ActionButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButtonsView buttonsView;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView detailView;

  private ActionButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButtonsView buttonsView, @NonNull ConstraintLayout buttonsLayout,
      @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull TextView detailView) {
    this.rootView = rootView;
    this.buttonsView = buttonsView;
    this.buttonsLayout = buttonsLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.detailView = detailView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id being
    // searched, so the code after the block reports exactly that view. A full success returns from
    // inside the block instead.
    missingId: {
      id = ResourceIds.actionButtons;
      ActionButtonsView buttonsView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsView == null) {
        break missingId;
      }

      // buttonsLayout is the root view itself, not a child, so it is cast rather than looked up. A
      // root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups.
      ConstraintLayout buttonsLayout = (ConstraintLayout) rootView;

      id = ResourceIds.actionButtonsIcon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.actionButtonsTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.textLabel;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      return new ActionButtonsBinding((ConstraintLayout) rootView, buttonsView, buttonsLayout,
          iconView, titleView, detailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
