/*
 * Exposes the card container, title icon, message and body texts, and primary and secondary
 * buttons of an action card whose views are placed directly into a caller-supplied parent. Unlike
 * an inflate that returns a separate root, inflate here adds the layout's content to parent and
 * binds against parent itself, so getRoot returns that parent. bind looks up each of the six views
 * beneath its root and throws if one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class ActionPanelBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container was passed in, with no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout actionCardContainer;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button primaryActionButton;

  @NonNull
  public final Button secondaryActionButton;

  private ActionPanelBinding(@NonNull View rootView, @NonNull ConstraintLayout actionCardContainer, @NonNull ImageView titleIcon, @NonNull TextView messageText, @NonNull TextView body, @NonNull Button primaryActionButton, @NonNull Button secondaryActionButton) {
    this.rootView = rootView;
    this.actionCardContainer = actionCardContainer;
    this.titleIcon = titleIcon;
    this.messageText = messageText;
    this.body = body;
    this.primaryActionButton = primaryActionButton;
    this.secondaryActionButton = secondaryActionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionPanelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front with its own message, since the layout is always inflated
    // into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attachToRoot argument, the inflater attaches the inflated views
    // to parent.
    inflater.inflate(R.layout.action_card_view, parent);
    // parent itself is searched and kept as the root; a view with a matching id in an earlier
    // child of parent would be found first.
    return bind(parent);
  }

  @NonNull
  public static ActionPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.actionCardContainer;
      ConstraintLayout actionCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionCardContainer == null) {
        break missingId;
      }

      id = R.id.titleIcon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.primaryActionButton;
      Button primaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionButton == null) {
        break missingId;
      }

      id = R.id.secondaryActionButton;
      Button secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionButton == null) {
        break missingId;
      }

      // No cast is needed, since the root field accepts any View.
      return new ActionPanelBinding(rootView, actionCardContainer, titleIcon, messageText, body, primaryActionButton, secondaryActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
