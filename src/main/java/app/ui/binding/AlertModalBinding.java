/*
 * Gives typed access to the alert_modal layout's views: an icon, two text views, an action-buttons
 * view and an inner LinearLayout. bind resolves each of these by id and constructs the binding
 * only once all five are present. Otherwise it throws with the first missing id's resource name.
 * The inflate overloads inflate the layout and delegate to bind.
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

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.ActionButtonsView;

public final class AlertModalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView message;

  @NonNull
  public final ActionButtonsView actionButtons;

  /**
   * Looked up by id, unlike rootView, which is the view passed to bind.
   */
  @NonNull
  public final LinearLayout modalLayout;

  private AlertModalBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView bodyText, @NonNull TextView message, @NonNull ActionButtonsView actionButtons, @NonNull LinearLayout modalLayout) {
    this.rootView = rootView;
    this.icon = icon;
    this.bodyText = bodyText;
    this.message = message;
    this.actionButtons = actionButtons;
    this.modalLayout = modalLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The layout is always inflated detached and
    // is attached manually afterwards.
    View root = inflater.inflate(R.layout.alert_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertModalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order icon, bodyText, message, actionButtons, modalLayout. If both
    // message and modalLayout were absent, the exception names message only, because the block
    // exits at the first null.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.actionButtons;
      ActionButtonsView actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      id = R.id.modalLayout;
      LinearLayout modalLayout = ViewBindings.findChildViewById(rootView, id);
      if (modalLayout == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned non-null, which is what makes the @NonNull
      // fields hold.
      return new AlertModalBinding((LinearLayout) rootView, icon, bodyText, message, actionButtons, modalLayout);
    }
    // id is always set at this point, because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
