/*
 * Binds a sign-up form: name, email, password and referral-code fields, a terms checkbox and its
 * text, a submit button, a loading-dots view and the scroll container, each held as a final typed
 * reference. Callers pass an already inflated root to bind, which looks up the twelve children in
 * the same order as the fields and builds the binding only when every one is present. One missing
 * child aborts the whole bind with a NullPointerException that names it, so the layout and this
 * class must keep the same ids and view types.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.client.ui.common.ActionButton;
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.forms.DoshFormField;

public final class SignUpFormBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so callers reach the root only through that method.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BouncingDotsView bouncingDots;

  @NonNull
  public final DoshFormField emailAddress;

  @NonNull
  public final DoshFormField firstName;

  @NonNull
  public final DoshFormField lastName;

  @NonNull
  public final ActionButton nextSubmitButton;

  @NonNull
  public final DoshFormField password;

  @NonNull
  public final DoshFormField referralCode;

  @NonNull
  public final TextView referralCodeDescription;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final CheckBox tosCheckBox;

  @NonNull
  public final TextView tosTextView;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private SignUpFormBinding(@NonNull FrameLayout rootView, @NonNull BouncingDotsView bouncingDots,
      @NonNull DoshFormField emailAddress, @NonNull DoshFormField firstName,
      @NonNull DoshFormField lastName, @NonNull ActionButton nextSubmitButton,
      @NonNull DoshFormField password, @NonNull DoshFormField referralCode,
      @NonNull TextView referralCodeDescription, @NonNull ScrollView scrollView,
      @NonNull TextView title, @NonNull CheckBox tosCheckBox, @NonNull TextView tosTextView) {
    this.rootView = rootView;
    this.bouncingDots = bouncingDots;
    this.emailAddress = emailAddress;
    this.firstName = firstName;
    this.lastName = lastName;
    this.nextSubmitButton = nextSubmitButton;
    this.password = password;
    this.referralCode = referralCode;
    this.referralCodeDescription = referralCodeDescription;
    this.scrollView = scrollView;
    this.title = title;
    this.tosCheckBox = tosCheckBox;
    this.tosTextView = tosTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpFormBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it still holds the
    // id of the absent view; a layout missing only tosTextView still runs the first eleven
    // searches before it fails on the twelfth.
    missingId: {
      id = R.id.bouncingDots;
      BouncingDotsView bouncingDots = ViewBindings.findChildViewById(rootView, id);
      if (bouncingDots == null) {
        break missingId;
      }

      id = R.id.emailAddress;
      DoshFormField emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.firstName;
      DoshFormField firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.lastName;
      DoshFormField lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.nextSubmitButton;
      ActionButton nextSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (nextSubmitButton == null) {
        break missingId;
      }

      id = R.id.password;
      DoshFormField password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.referralCode;
      DoshFormField referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.referralCodeDescription;
      TextView referralCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeDescription == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // title's id is taken from a different R class than the other children, through its fully
      // qualified name; the search still runs over the same rootView tree.
      id = com.braze.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tosCheckBox;
      CheckBox tosCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tosCheckBox == null) {
        break missingId;
      }

      id = R.id.tosTextView;
      TextView tosTextView = ViewBindings.findChildViewById(rootView, id);
      if (tosTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast requires rootView to be a
      // FrameLayout, otherwise ClassCastException is thrown instead of the missing-view error.
      return new SignUpFormBinding((FrameLayout) rootView, bouncingDots, emailAddress, firstName,
          lastName, nextSubmitButton, password, referralCode, referralCodeDescription, scrollView,
          title, tosCheckBox, tosTextView);
    }
    // getResourceName converts the int id into its full resource name for the message, and it
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
