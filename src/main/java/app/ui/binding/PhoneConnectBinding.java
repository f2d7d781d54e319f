/*
 * Gives typed access to the eleven child views of a ConstraintLayout screen: a navigation bar, an
 * icon, phone number texts, a connect button with a BouncingDotsView, a generic container view,
 * and disclaimer, privacy policy and user agreement texts. bind checks the ids in declaration
 * order. It leaves the labeled block at the first child it cannot find and throws a
 * NullPointerException naming it. Only when all eleven exist does it call the private constructor.
 * No field changes after construction, so a binding stays tied to the view tree it was bound to.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class PhoneConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BouncingDotsView bouncingDots;

  @NonNull
  public final TextView connectButton;

  /**
   * Declared as a plain View, so any view type carrying the container id satisfies the lookup;
   * callers that need a specific layout type must cast it themselves.
   */
  @NonNull
  public final View container;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final NavigationBarLayout navBar;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView phoneNumberTitle;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView whatIsVenmoCell;

  private PhoneConnectBinding(@NonNull ConstraintLayout rootView,
                              @NonNull BouncingDotsView bouncingDots, @NonNull TextView connectButton,
                              @NonNull View container, @NonNull TextView disclaimer,
                              @NonNull ImageView icon, @NonNull NavigationBarLayout navBar,
                              @NonNull TextView phoneNumber, @NonNull TextView phoneNumberTitle,
                              @NonNull TextView privacyPolicy, @NonNull TextView userAgreement,
                              @NonNull TextView whatIsVenmoCell) {
    this.rootView = rootView;
    this.bouncingDots = bouncingDots;
    this.connectButton = connectButton;
    this.container = container;
    this.disclaimer = disclaimer;
    this.icon = icon;
    this.navBar = navBar;
    this.phoneNumber = phoneNumber;
    this.phoneNumberTitle = phoneNumberTitle;
    this.privacyPolicy = privacyPolicy;
    this.userAgreement = userAgreement;
    this.whatIsVenmoCell = whatIsVenmoCell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneConnectBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it identifies the child that came
    // back null.
    int id;
    missingId: {
      id = R.id.bouncingDots;
      BouncingDotsView bouncingDots = ViewBindings.findChildViewById(rootView, id);
      if (bouncingDots == null) {
        break missingId;
      }
      id = R.id.connectButton;
      TextView connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }
      // Fully qualified, but this is the same class as the imported R, so it resolves to the same
      // id that R.id.container would.
      id = com.solsaren.client.R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      // The icon id is taken from the com.braze R class rather than com.solsaren.client.R.
      id = com.braze.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.navBar;
      // NavigationBarLayout is a custom view, so the layout must declare that class or a subclass
      // at navBar; otherwise this assignment throws ClassCastException.
      NavigationBarLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }
      id = R.id.phoneNumberTitle;
      TextView phoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTitle == null) {
        break missingId;
      }
      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }
      id = R.id.userAgreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }
      id = R.id.whatIsVenmoCell;
      TextView whatIsVenmoCell = ViewBindings.findChildViewById(rootView, id);
      if (whatIsVenmoCell == null) {
        break missingId;
      }
      // The arguments follow the constructor's parameter order, which matches the field order. The
      // root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new PhoneConnectBinding((ConstraintLayout) rootView, bouncingDots, connectButton, container,
              disclaimer, icon, navBar, phoneNumber, phoneNumberTitle, privacyPolicy, userAgreement,
              whatIsVenmoCell);
    }
    // For example, if every view through disclaimer is present but the icon is absent, id still
    // holds com.braze.R.id.icon, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
