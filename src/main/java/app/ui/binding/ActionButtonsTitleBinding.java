/*
 * Exposes the title, message and ActionButtonsView of a layout rooted at a LinearLayout. Both
 * inflate overloads end in bind, which throws NullPointerException rather than returning a binding
 * with an absent view.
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

public final class ActionButtonsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  @NonNull
  public final ActionButtonsView actionButtons;

  /**
   * Called from bind alone, once title, message and actionButtons have all been found.
   */
  private ActionButtonsTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView message, @NonNull ActionButtonsView actionButtons) {
    this.rootView = rootView;
    this.title = title;
    this.message = message;
    this.actionButtons = actionButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionButtonsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding made this way has a detached root whose layout attributes were not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionButtonsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return the layout's root, which bind then searches; attaching happens
    // only on request below.
    View root = inflater.inflate(R.layout.dosh_terminate_account_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionButtonsTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Views are looked up in the order title, message, actionButtons; if two are absent, the
      // error names the earlier one.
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

      id = R.id.actionButtons;
      ActionButtonsView actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ActionButtonsTitleBinding((LinearLayout) rootView, title, message, actionButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
