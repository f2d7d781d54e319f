/*
 * Holds the views of a layout whose root is a ConstraintLayout: two TextViews, a third TextView
 * named as a submit view, a PhoneNumberEditText and its LinearLayout container. bind resolves all
 * five children by id in a fixed order and stops at the first one missing, so a returned binding
 * has every field set. Callers use getRoot for the view to attach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.client.ui.common.phone.PhoneNumberEditText;

public final class EnterPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomLabel;

  @NonNull
  public final TextView enterPhoneTitle;

  @NonNull
  public final TextView nextSubmitButton;

  @NonNull
  public final PhoneNumberEditText phoneNumber;

  @NonNull
  public final LinearLayout phoneNumberContainer;

  private EnterPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomLabel,
      @NonNull TextView enterPhoneTitle, @NonNull TextView nextSubmitButton,
      @NonNull PhoneNumberEditText phoneNumber, @NonNull LinearLayout phoneNumberContainer) {
    this.rootView = rootView;
    this.bottomLabel = bottomLabel;
    this.enterPhoneTitle = enterPhoneTitle;
    this.nextSubmitButton = nextSubmitButton;
    this.phoneNumber = phoneNumber;
    this.phoneNumberContainer = phoneNumberContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPhoneBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bottomLabel;
      TextView bottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabel == null) {
        break missingId;
      }

      id = R.id.enterPhoneTitle;
      TextView enterPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneTitle == null) {
        break missingId;
      }

      id = R.id.nextSubmitButton;
      TextView nextSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (nextSubmitButton == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      // findChildViewById is generic, so the result is checked-cast to PhoneNumberEditText at this
      // assignment; a view with this id but of another class throws ClassCastException here rather
      // than being reported as missing.
      PhoneNumberEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumberContainer;
      LinearLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a missing child is reported before a
      // wrong root type is.
      return new EnterPhoneBinding((ConstraintLayout) rootView, bottomLabel, enterPhoneTitle,
          nextSubmitButton, phoneNumber, phoneNumberContainer);
    }
    // getResourceName turns the numeric id back into its resource name for the message; id always
    // holds the value set just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
