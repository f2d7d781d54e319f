/*
 * Has the same shape as ModalActionButtonsBinding: a ModalConstraintLayout root with an
 * ActionButtonsView, an ImageView and two TextViews, where the root doubles as modalLayout. The
 * buttons, however, are resolved from the secondaryActionButtons id, so a layout that defines only
 * the actionButtons id fails to bind here.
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

public final class ModalActionButtonsSecondaryBinding  implements ViewBinding {
  @NonNull
  private final ModalConstraintLayout rootView;

  @NonNull
  public final ActionButtonsView actionButtons;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ModalConstraintLayout modalLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  private ModalActionButtonsSecondaryBinding(@NonNull ModalConstraintLayout rootView,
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
  public static ModalActionButtonsSecondaryBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can name the absent view.
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      // The actionButtons field is filled from secondaryActionButtons; this is the only id that
      // differs from ModalActionButtonsBinding's lookups.
      id = ResourceIds.secondaryActionButtons;
      ActionButtonsView actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      // The cast comes after the buttons check, so a root of the wrong type throws
      // ClassCastException only when secondaryActionButtons was found.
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

      // The root and modalLayout are the same cast object, passed twice.
      return new ModalActionButtonsSecondaryBinding((ModalConstraintLayout) rootView,
          actionButtons, modalLayout, image, titleText, bodyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
