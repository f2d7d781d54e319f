/*
 * Binds a LinearLayout-rooted layout holding a title text, a message text and an
 * ActionButtonsView. inflate produces the view tree and bind resolves the three children,
 * returning a binding only if each is present; otherwise it throws NullPointerException naming the
 * first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.ActionButtonsView;

public final class ActionButtonsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ActionButtonsView actionButtonsView;

  /**
   * Private, so a binding exists only after bind has located all three views.
   */
  private ActionButtonsFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull TextView messageView, @NonNull ActionButtonsView actionButtonsView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.actionButtonsView = actionButtonsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, so binding an existing view gives it back
    // unchanged.
    return rootView;
  }

  @NonNull
  public static ActionButtonsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionButtonsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater builds layout params from parent when one is given but does not attach, leaving
    // the returned view as the layout's own root.
    View root = inflater.inflate(R.layout.dosh_terminate_account_success_modal, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionButtonsFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id already
    // set to the missing view.
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.actionButtonsView;
      ActionButtonsView actionButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsView == null) {
        break missingId;
      }

      return new ActionButtonsFooterBinding((LinearLayout) rootView, titleView, messageView, actionButtonsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
