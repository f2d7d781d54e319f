/*
 * Gives typed access to a verification-code screen in a ConstraintLayout: an editable code field,
 * a loading-dots view, an icon and several text labels. bind finds the seven children by ID in a
 * fixed order and builds the binding only when every lookup succeeds. Otherwise it throws with the
 * first missing view's resource name. code is typed as EditText, so the layout's view with that ID
 * must be an EditText or a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.BouncingDotsView;

public final class VerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BouncingDotsView bouncingDots;

  @NonNull
  public final TextView changeNumberLabel;

  @NonNull
  public final EditText code;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView resendLabel;

  @NonNull
  public final TextView tapForHelpLabel;

  @NonNull
  public final TextView titleLabel;

  private VerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BouncingDotsView bouncingDots, @NonNull TextView changeNumberLabel,
      @NonNull EditText code, @NonNull ImageView icon, @NonNull TextView resendLabel,
      @NonNull TextView tapForHelpLabel, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.bouncingDots = bouncingDots;
    this.changeNumberLabel = changeNumberLabel;
    this.code = code;
    this.icon = icon;
    this.resendLabel = resendLabel;
    this.tapForHelpLabel = tapForHelpLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationCodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.bouncingDots;
      BouncingDotsView bouncingDots = ViewBindings.findChildViewById(rootView, id);
      if (bouncingDots == null) {
        break missingId;
      }

      id = R.id.changeNumberLabel;
      TextView changeNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeNumberLabel == null) {
        break missingId;
      }

      // A view with this ID that is a plain TextView rather than an EditText fails the implicit
      // cast with ClassCastException, not this null check.
      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      // The icon ID is taken from a library's R class, so the layout's icon view must carry that
      // ID value for this lookup to succeed.
      id = com.braze.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.resendLabel;
      TextView resendLabel = ViewBindings.findChildViewById(rootView, id);
      if (resendLabel == null) {
        break missingId;
      }

      id = R.id.tapForHelpLabel;
      TextView tapForHelpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tapForHelpLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new VerificationCodeBinding((ConstraintLayout) rootView, bouncingDots, changeNumberLabel, code, icon, resendLabel, tapForHelpLabel, titleLabel);
    }
    // If tapForHelpLabel were the only absent child, id would be R.id.tapForHelpLabel here and the
    // message would end with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
