/*
 * Binds an already inflated footer layout whose root is a FrameLayout, exposing its required
 * children as typed fields. bind looks each child up under the root in a fixed order and either
 * builds the binding or throws with the resource name of the first child it could not find.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class ButtonFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView caption;

  private ButtonFooterBinding(@NonNull FrameLayout rootView, @NonNull Button button,
      @NonNull TextView message, @NonNull LinearLayout textContainer, @NonNull TextView caption) {
    this.rootView = rootView;
    this.button = button;
    this.message = message;
    this.textContainer = textContainer;
    this.caption = caption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every lookup failure breaks out of this labelled block to the throw below; reaching the
    // return inside it needs all four children to be present.
    missingId: {
      id = ResourceIds.actionButton;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.footerMessage;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = ResourceIds.footerTextContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = ResourceIds.footerCaption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a root that is not a FrameLayout fails
      // with ClassCastException rather than the missing-view message.
      return new ButtonFooterBinding((FrameLayout) rootView, button, message, textContainer,
          caption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
