/*
 * Holds typed references to the six child views of a ConstraintLayout screen: a code EditText,
 * title, subtitle and resend texts, and a BouncingDotsView. The static bind method looks up each
 * child by id in a fixed order. It stops at the first child it cannot find and throws. Otherwise
 * it builds the binding through the private constructor, and getRoot hands back the same layout
 * that was passed to bind. Instances come only from bind, and every field is set once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.BouncingDotsView;

public final class CodeVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BouncingDotsView bouncingDots;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView notReceivedCodeLabel;

  @NonNull
  public final TextView resendLabel;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView titleLabel;

  private CodeVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BouncingDotsView bouncingDots, @NonNull EditText code,
      @NonNull TextView notReceivedCodeLabel, @NonNull TextView resendLabel,
      @NonNull TextView subtitleLabel, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.bouncingDots = bouncingDots;
    this.code = code;
    this.notReceivedCodeLabel = notReceivedCodeLabel;
    this.resendLabel = resendLabel;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeVerificationBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so when a break leaves the block it still
    // names exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.bouncingDots;
      // ViewBindings.findChildViewById searches only the root's descendants, never the root
      // itself. Its generic result is cast on assignment, so a view with this id but of another
      // type throws ClassCastException here rather than yielding null.
      BouncingDotsView bouncingDots = ViewBindings.findChildViewById(rootView, id);
      if (bouncingDots == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.notReceivedCodeLabel;
      TextView notReceivedCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (notReceivedCodeLabel == null) {
        break missingId;
      }

      id = R.id.resendLabel;
      TextView resendLabel = ViewBindings.findChildViewById(rootView, id);
      if (resendLabel == null) {
        break missingId;
      }

      id = R.id.subtitleLabel;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout; a root of any other type
      // throws ClassCastException even when every child was found.
      return new CodeVerificationBinding((ConstraintLayout) rootView, bouncingDots, code,
          notReceivedCodeLabel, resendLabel, subtitleLabel, titleLabel);
    }
    // Reached only through a break, and getResourceName turns the numeric id into its
    // package:type/name form for the message. For example, when bouncingDots exists but code does
    // not, the exception names the code resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
