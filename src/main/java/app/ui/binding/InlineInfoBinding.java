/*
 * Inflates the action_buttons_view layout into a required parent and binds its button container,
 * three buttons and a spacer view. The parent itself becomes the root returned by getRoot. bind
 * checks all five children in a fixed order before building the binding, so a partly matching
 * layout throws instead of yielding a binding with missing fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class InlineInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final View whiteSpace;

  private InlineInfoBinding(@NonNull View rootView, @NonNull LinearLayout buttonsContainer, @NonNull Button primaryButton, @NonNull Button secondaryButton, @NonNull Button tertiaryButton, @NonNull View whiteSpace) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.whiteSpace = whiteSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejected early with the message "parent" because the layout is inflated straight into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated children to parent. The return value is not needed because parent is
    // the root bound next.
    inflater.inflate(R.layout.action_buttons_view, parent);
    return bind(parent);
  }

  @NonNull
  public static InlineInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order matters only for which ID is reported. With both secondaryButton and whiteSpace
    // missing, the block stops at secondaryButton and the message names it.
    missingId: {
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.tertiaryButton;
      Button tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = R.id.whiteSpace;
      View whiteSpace = ViewBindings.findChildViewById(rootView, id);
      if (whiteSpace == null) {
        break missingId;
      }

      // No cast is applied here, so any View passed to bind can serve as the root.
      return new InlineInfoBinding(rootView, buttonsContainer, primaryButton, secondaryButton, tertiaryButton, whiteSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
