/*
 * Holds typed references to the views of a form layout whose root is a LinearLayout. The static
 * bind method looks up each child by id in a fixed order, and builds an instance only when every
 * one is found, so all public fields are non-null once bind returns. The first id that is not
 * found stops the lookups. That id is turned into a readable resource name for the thrown
 * exception. Callers get the root back through getRoot.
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
import com.solsaren.poweredby.ui.common.NavigationBarLayout;
import com.solsaren.poweredby.ui.common.forms.DoshFormField;

public final class AddPayPalFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPayPalTitle;

  @NonNull
  public final DoshFormField confirmationEmailField;

  @NonNull
  public final DoshFormField emailField;

  @NonNull
  public final ConstraintLayout formFieldsContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final NavigationBarLayout navBar;

  @NonNull
  public final TextView submitButton;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument it
   * passes in.
   */
  private AddPayPalFormBinding(@NonNull LinearLayout rootView, @NonNull TextView addPayPalTitle,
      @NonNull DoshFormField confirmationEmailField, @NonNull DoshFormField emailField,
      @NonNull ConstraintLayout formFieldsContainer, @NonNull ImageView icon,
      @NonNull NavigationBarLayout navBar, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.addPayPalTitle = addPayPalTitle;
    this.confirmationEmailField = confirmationEmailField;
    this.emailField = emailField;
    this.formFieldsContainer = formFieldsContainer;
    this.icon = icon;
    this.navBar = navBar;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A root that is not a LinearLayout fails with ClassCastException at the final cast, after every
   * lookup has passed. An absent child fails earlier with the NullPointerException below.
   */
  @NonNull
  public static AddPayPalFormBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it. Falling
    // out of the block without a break cannot happen, because it ends in a return.
    missingId: {
      id = R.id.addPayPalTitle;
      TextView addPayPalTitle = ViewBindings.findChildViewById(rootView, id);
      if (addPayPalTitle == null) {
        break missingId;
      }

      id = R.id.confirmationEmailField;
      DoshFormField confirmationEmailField = ViewBindings.findChildViewById(rootView, id);
      if (confirmationEmailField == null) {
        break missingId;
      }

      id = R.id.emailField;
      DoshFormField emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.formFieldsContainer;
      ConstraintLayout formFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (formFieldsContainer == null) {
        break missingId;
      }

      // The icon id is read from another package's R class rather than this app's, so the layout
      // must use that id for the icon.
      id = com.braze.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.navBar;
      NavigationBarLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new AddPayPalFormBinding((LinearLayout) rootView, addPayPalTitle,
          confirmationEmailField, emailField, formFieldsContainer, icon, navBar, submitButton);
    }
    // Example: if confirmationEmailField is absent, id still holds its value here, and the message
    // names that id in package:type/entry form. An id with no resource name would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
