/*
 * Binds a ModalConstraintLayout root to its ActionButtonsView, an ImageView and two TextViews.
 * bind looks up actionButtons, then image, titleText and bodyText, and throws with the resource
 * name of the first one missing. The root itself is also stored as modalLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.poweredby.ui.common.ActionButtonsView;
import com.solsaren.poweredby.ui.common.ModalConstraintLayout;

import app.resources.ResourceIds;

public final class ModalActionButtonsBinding implements ViewBinding {
  @NonNull
  private final ModalConstraintLayout rootView;

  @NonNull
  public final ActionButtonsView actionButtons;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ModalConstraintLayout modalLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  private ModalActionButtonsBinding(@NonNull ModalConstraintLayout rootView,
      @NonNull ActionButtonsView actionButtons, @NonNull ModalConstraintLayout modalLayout,
      @NonNull ImageView image, @NonNull TextView titleText, @NonNull TextView bodyText) {
    this.rootView = rootView;
    this.actionButtons = actionButtons;
    this.modalLayout = modalLayout;
    this.image = image;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public ModalConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalActionButtonsBinding bind(@NonNull View rootView) {
    // Holds the id under lookup when the block is left.
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = ResourceIds.actionButtons;
      ActionButtonsView actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      // The cast comes after the actionButtons check. If actionButtons is missing, the
      // missing-view error wins; otherwise a root of another type throws ClassCastException here,
      // before image is looked up.
      ModalConstraintLayout modalLayout = (ModalConstraintLayout) rootView;

      id = ResourceIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      return new ModalActionButtonsBinding((ModalConstraintLayout) rootView, actionButtons,
          modalLayout, image, titleText, bodyText);
    }
    // The id left set by the failed lookup becomes its resource name for the message; if it has no
    // entry, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
