/*
 * Holds typed references to the views of the action panel layout, so callers do not have to look
 * them up repeatedly. inflateInto adds the layout's views directly into a parent supplied by the
 * caller and then binds that parent, so the parent itself becomes the root. bind on its own can
 * wrap any view whose descendants already carry the eight required ids. Lookups run in a fixed
 * order, and the first absent id stops binding with a NullPointerException that names it, so a
 * binding either holds every view or is never created.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds2;
import app.resources.ResourceIds;

public final class ActionPanelBinding implements ViewBinding {
  /**
   * This is the view passed to bind; when inflateInto is used it is the caller's parent, not a
   * view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView closeIcon;

  private ActionPanelBinding(@NonNull View rootView, @NonNull ConstraintLayout container,
      @NonNull TextView titleText, @NonNull Guideline guideline, @NonNull Button primaryButton,
      @NonNull Barrier barrier, @NonNull Button secondaryButton, @NonNull TextView messageText,
      @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
    this.guideline = guideline;
    this.primaryButton = primaryButton;
    this.barrier = barrier;
    this.secondaryButton = secondaryButton;
    this.messageText = messageText;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionPanelBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, before any inflation, so it fails with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so afterwards parent holds
    // the panel's children and is the view that bind searches.
    inflater.inflate(LayoutIds2.actionPanel, parent);
    return bind(parent);
  }

  @NonNull
  public static ActionPanelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = ResourceIds.panelContainer;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.panelTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ResourceIds.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ResourceIds.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // messageText is found under the generic label id, which other bindings in this package also
      // use for their own label views.
      id = ResourceIds.label;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIds.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      return new ActionPanelBinding(rootView, container, titleText, guideline, primaryButton,
          barrier, secondaryButton, messageText, closeIcon);
    }
    // This is reached only after a break, when id still holds the lookup that failed. For example,
    // if the title is absent, id equals ResourceIds.panelTitle and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
