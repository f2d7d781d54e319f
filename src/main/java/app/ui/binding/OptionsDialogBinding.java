/*
 * Binds a dialog layout whose ConstraintLayout root holds a title, a radio group of options, a
 * divider, and OK and cancel buttons. bind searches for the five children in order. It either
 * returns the binding or throws a NullPointerException naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class OptionsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView cancelButton;

  /**
   * Typed as a plain View, so any view carrying the divider ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final RadioGroup optionRadioGroup;

  @NonNull
  public final TextView title;

  private OptionsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelButton,
      @NonNull View divider, @NonNull TextView okButton, @NonNull RadioGroup optionRadioGroup,
      @NonNull TextView title) {
    this.rootLayout = rootView;
    this.cancelButton = cancelButton;
    this.divider = divider;
    this.okButton = okButton;
    this.optionRadioGroup = optionRadioGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OptionsDialogBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the error path after the block reports the ID that actually
    // failed.
    int id;
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.optionRadioGroup;
      RadioGroup optionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionRadioGroup == null) {
        break missingId;
      }

      // The title ID comes from com.braze.R, not com.solsaren.client.R. The layout's title view must
      // carry the ID that this class declares.
      id = com.braze.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens last, so missing children are reported before a root of the wrong
      // type.
      return new OptionsDialogBinding((ConstraintLayout) rootView, cancelButton, divider, okButton,
          optionRadioGroup, title);
    }
    // Each of the five IDs, including the one taken from com.braze.R, is turned into its resource
    // name here through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
