/*
 * Binds a transfer confirmation layout that is inflated directly into a parent view group, so the
 * parent itself becomes the binding's root. inflate inflates the layout into the parent and then
 * binds the parent. bind looks up thirteen children in a fixed order: account and amount sections
 * with their icons, radio buttons and texts, then a container for the amount fields, a currency
 * sign, a separator and a submit button. As in the other bindings, the first missing child stops
 * the binding with an exception naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class TransferConfirmationBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view is passed to bind, which for inflate is
   * the caller's parent group rather than a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView accountIcon;

  /**
   * Both radio buttons are ImageViews, not compound buttons, so any checked state must be shown
   * through the image.
   */
  @NonNull
  public final ImageView accountRadioButton;

  @NonNull
  public final View accountSection;

  @NonNull
  public final TextView accountSubtitle;

  @NonNull
  public final TextView accountTitle;

  /**
   * Held as a LinearLayout so that callers can add or read the amount input children inside it.
   */
  @NonNull
  public final LinearLayout amountFieldsContainer;

  @NonNull
  public final ImageView amountRadioButton;

  @NonNull
  public final View amountSection;

  @NonNull
  public final TextView amountSubtitle;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final ImageView currencySign;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView submitButton;

  private TransferConfirmationBinding(@NonNull View rootView, @NonNull ImageView accountIcon,
      @NonNull ImageView accountRadioButton, @NonNull View accountSection,
      @NonNull TextView accountSubtitle, @NonNull TextView accountTitle,
      @NonNull LinearLayout amountFieldsContainer, @NonNull ImageView amountRadioButton,
      @NonNull View amountSection, @NonNull TextView amountSubtitle, @NonNull TextView amountTitle,
      @NonNull ImageView currencySign, @NonNull View separator, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.accountIcon = accountIcon;
    this.accountRadioButton = accountRadioButton;
    this.accountSection = accountSection;
    this.accountSubtitle = accountSubtitle;
    this.accountTitle = accountTitle;
    this.amountFieldsContainer = amountFieldsContainer;
    this.amountRadioButton = amountRadioButton;
    this.amountSection = amountSection;
    this.amountSubtitle = amountSubtitle;
    this.amountTitle = amountTitle;
    this.currencySign = currencySign;
    this.separator = separator;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this explicit check gives a clear
    // exception instead of a failure later inside inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so
    // parent must not already hold children that reuse these ids.
    inflater.inflate(R.layout.transfer_confirmation, parent);
    // Binding parent works because the inflated views are now among its children.
    return bind(parent);
  }

  @NonNull
  public static TransferConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accountIcon;
      ImageView accountIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.accountRadioButton;
      ImageView accountRadioButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (accountRadioButton == null) {
        break missingId;
      }

      id = R.id.accountSection;
      // Both section views are typed only as View, so each can be any layout class that carries
      // the id.
      View accountSection = ViewBindings.findChildViewById(rootView, id);
      if (accountSection == null) {
        break missingId;
      }

      id = R.id.accountSubtitle;
      TextView accountSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountSubtitle == null) {
        break missingId;
      }

      id = R.id.accountTitle;
      TextView accountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.amountFieldsContainer;
      LinearLayout amountFieldsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (amountFieldsContainer == null) {
        break missingId;
      }

      id = R.id.amountRadioButton;
      ImageView amountRadioButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (amountRadioButton == null) {
        break missingId;
      }

      id = R.id.amountSection;
      View amountSection = ViewBindings.findChildViewById(rootView, id);
      if (amountSection == null) {
        break missingId;
      }

      id = R.id.amountSubtitle;
      TextView amountSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountSubtitle == null) {
        break missingId;
      }

      id = R.id.amountTitle;
      TextView amountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.currencySign;
      ImageView currencySign = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (currencySign == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // All thirteen children were found and cast by this point, so every field is non-null.
      return new TransferConfirmationBinding(rootView, accountIcon, accountRadioButton,
          accountSection, accountSubtitle, accountTitle, amountFieldsContainer, amountRadioButton,
          amountSection, amountSubtitle, amountTitle, currencySign, separator, submitButton);
    }
    // If, for example, amountTitle is the first child missing, id holds R.id.amountTitle when the
    // block is left, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
