/*
 * Holds typed references to a login screen under a ConstraintLayout root: a dots view, a header
 * and icon, a navigation bar with a join label, a fields layout, phone number and password form
 * fields, and login and forgot-password text views. bind looks each one up by id beneath the given
 * root in a fixed order, and the private constructor only stores them. A missing id ends bind with
 * a NullPointerException naming that id's resource. Otherwise every public field is set and
 * non-null.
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
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;
import com.solsaren.poweredby.ui.common.forms.DoshFormField;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BouncingDotsView bouncingDots;

  /**
   * A ConstraintLayout found by id under the root. It is a separate view from rootView, even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout fields;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final NavigationBarLayout navBar;

  /**
   * Filled from an id constant whose name is not this field's name.
   */
  @NonNull
  public final TextView navBarJoin;

  @NonNull
  public final DoshFormField password;

  @NonNull
  public final PhoneNumberFormField phoneNumber;

  /**
   * Arguments are positional and some types repeat (several TextViews, two ConstraintLayouts), so
   * the call in bind must keep this order. Otherwise views land in the wrong fields with no
   * compile error.
   */
  private LoginBinding(@NonNull ConstraintLayout rootView, @NonNull BouncingDotsView bouncingDots,
      @NonNull ConstraintLayout container, @NonNull LinearLayout fields,
      @NonNull TextView forgotPassword, @NonNull TextView header, @NonNull ImageView icon,
      @NonNull TextView loginButton, @NonNull NavigationBarLayout navBar,
      @NonNull TextView navBarJoin, @NonNull DoshFormField password,
      @NonNull PhoneNumberFormField phoneNumber) {
    this.rootView = rootView;
    this.bouncingDots = bouncingDots;
    this.container = container;
    this.fields = fields;
    this.forgotPassword = forgotPassword;
    this.header = header;
    this.icon = icon;
    this.loginButton = loginButton;
    this.navBar = navBar;
    this.navBarJoin = navBarJoin;
    this.password = password;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.bouncingDots;
      BouncingDotsView bouncingDots = ViewBindings.findChildViewById(rootView, id);
      if (bouncingDots == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fields;
      LinearLayout fields = ViewBindings.findChildViewById(rootView, id);
      if (fields == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // This id comes from another package's R class rather than the imported one, so the layout
      // must put that id on the icon view. The lookup itself works the same way.
      id = com.braze.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loginButton;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.navBar;
      NavigationBarLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // The id constant is named differently from the navBarJoin field it fills, so keep this
      // pairing intact when renaming either one.
      id = R.id.navBarJoinDosh;
      TextView navBarJoin = ViewBindings.findChildViewById(rootView, id);
      if (navBarJoin == null) {
        break missingId;
      }

      id = R.id.password;
      DoshFormField password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      PhoneNumberFormField phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root that is not a ConstraintLayout fails
      // here with ClassCastException, not with the missing-view message.
      return new LoginBinding((ConstraintLayout) rootView, bouncingDots, container, fields,
          forgotPassword, header, icon, loginButton, navBar, navBarJoin, password, phoneNumber);
    }
    // id still holds the constant tried last, and getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
