/*
 * Binds a reset password form made up of a header, an icon, a fields LinearLayout, a phone number
 * form field, a reset button and an overlay view. bind resolves the six children in a fixed order
 * and builds the binding only when every one is found. Otherwise it throws, naming the first ID
 * that failed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.client.ui.common.forms.fields.PhoneNumberFormField;

public final class ResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Plain View type, so the lookup accepts a view of any class under this ID.
   */
  @NonNull
  public final View buttonOverlay;

  @NonNull
  public final LinearLayout fields;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final PhoneNumberFormField phoneNumber;

  @NonNull
  public final TextView resetPasswordButton;

  private ResetPasswordBinding(@NonNull ConstraintLayout root, @NonNull View buttonOverlay,
      @NonNull LinearLayout fields, @NonNull TextView header, @NonNull ImageView icon,
      @NonNull PhoneNumberFormField phoneNumber, @NonNull TextView resetPasswordButton) {
    this.root = root;
    this.buttonOverlay = buttonOverlay;
    this.fields = fields;
    this.header = header;
    this.icon = icon;
    this.phoneNumber = phoneNumber;
    this.resetPasswordButton = resetPasswordButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Order matters only for error reporting. If both header and phoneNumber are missing, the
   * exception names header, since the block exits at the first null.
   */
  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.buttonOverlay;
      View buttonOverlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonOverlay == null) {
        break missingId;
      }

      id = R.id.fields;
      LinearLayout fields = ViewBindings.findChildViewById(rootView, id);
      if (fields == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // This ID comes from another package's R class rather than the app's. The lookup still
      // matches whatever view in rootView's tree carries that integer ID.
      id = com.braze.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      PhoneNumberFormField phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.resetPasswordButton;
      TextView resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      return new ResetPasswordBinding((ConstraintLayout) rootView, buttonOverlay, fields, header,
          icon, phoneNumber, resetPasswordButton);
    }
    // The name is resolved through rootView's Resources, so the message shows the entry for
    // whichever R class supplied id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
