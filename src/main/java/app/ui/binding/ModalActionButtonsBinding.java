/*
 * Gives typed access to an alert's content layout: a container, an icon, a title, a message and an
 * action buttons view, under a modal constraint root. inflate builds the tree from the alert
 * content resource and passes it to bind. bind verifies each of the five children in turn, then
 * casts the root, and returns a binding whose fields are all non-null. The first missing child
 * aborts the process with an exception naming its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.poweredby.ui.common.ModalConstraintLayout;
import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.ActionButtonsView;

public final class ModalActionButtonsBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to ModalConstraintLayout, so getRoot exposes that type's own
   * methods to callers.
   */
  @NonNull
  private final ModalConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  @NonNull
  public final ActionButtonsView actionButtonsView;

  /**
   * Private, so instances only come from bind with every view already verified.
   */
  private ModalActionButtonsBinding(@NonNull ModalConstraintLayout rootView, @NonNull LinearLayout container, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView message, @NonNull ActionButtonsView actionButtonsView) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.message = message;
    this.actionButtonsView = actionButtonsView;
  }

  @Override
  @NonNull
  public ModalConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalActionButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the alert content itself, while the parent, if given,
    // still shapes its layout params. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.dosh_alert_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalActionButtonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any step carries the ID last stored in id. If title is missing, message and
    // actionButtonsView are skipped and the error names title.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.actionButtonsView;
      ActionButtonsView actionButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsView == null) {
        break missingId;
      }

      // The root must be a ModalConstraintLayout; a different root type fails here with
      // ClassCastException.
      return new ModalActionButtonsBinding((ModalConstraintLayout) rootView, container, icon, title, message, actionButtonsView);
    }
    // The qualified resource name, in the form package:id/entry, is joined to the fixed prefix, so
    // the exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
