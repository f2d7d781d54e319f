/*
 * Binds a code entry layout: the root and eight required children are looked up once and held in
 * final fields. bind searches rootView for each ID in a fixed order and jumps to a single error
 * exit on the first null. That exit turns the ID last tried into a resource name for the exception
 * message. Callers read the views straight from the public fields and the root through getRoot.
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
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class CodeEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BouncingDotsView bouncingDots;

  @NonNull
  public final EditText code;

  /**
   * A second ConstraintLayout found below the root by its own ID, held apart from the root field.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NavigationBarLayout navBar;

  @NonNull
  public final TextView notReceivedCodeLabel;

  @NonNull
  public final TextView resendLabel;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView titleLabel;

  private CodeEntryBinding(@NonNull ConstraintLayout root, @NonNull BouncingDotsView bouncingDots,
      @NonNull EditText code, @NonNull ConstraintLayout container, @NonNull NavigationBarLayout navBar,
      @NonNull TextView notReceivedCodeLabel, @NonNull TextView resendLabel,
      @NonNull TextView subtitleLabel, @NonNull TextView titleLabel) {
    this.root = root;
    this.bouncingDots = bouncingDots;
    this.code = code;
    this.container = container;
    this.navBar = navBar;
    this.notReceivedCodeLabel = notReceivedCodeLabel;
    this.resendLabel = resendLabel;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Because id is overwritten just before each lookup, the exit path reports the first missing
   * view. For example, if bouncingDots and code are present but container is absent, the message
   * names the container entry and the remaining five lookups are skipped.
   */
  @NonNull
  public static CodeEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.bouncingDots;
      BouncingDotsView bouncingDots = ViewBindings.findChildViewById(rootView, id);
      if (bouncingDots == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      // Written with the full package name, this resolves to the same R class imported at the top,
      // so it behaves like the other lookups.
      id = com.solsaren.client.R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.navBar;
      NavigationBarLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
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

      // Reached only when all eight lookups returned non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new CodeEntryBinding((ConstraintLayout) rootView, bouncingDots, code, container, navBar,
          notReceivedCodeLabel, resendLabel, subtitleLabel, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
