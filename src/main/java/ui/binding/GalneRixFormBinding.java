/*
 * Wraps a form layout whose root is a LinearLayout: text inputs and their row containers, icons,
 * header, footer, error and link texts, two BouncingDotsView indicators and a progress container.
 * bind runs thirty-one lookups by resource id in a fixed order and stops at the first one that is
 * missing, throwing a NullPointerException with that id's resource name. If all are found, it
 * passes them to the private constructor together with the root, which fills thirty-two public
 * final fields plus the private root. Callers then read these fields directly and never search the
 * tree again.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.poweredby.ui.galnerix.ExpirationDateEditText;
import com.solsaren.poweredby.ui.galnerix.NonCursorMoveEditText;
import com.solsaren.poweredby.ui.common.BouncingDotsView;

import app.resources.ResourceIds;

public final class GalneRixFormBinding implements ViewBinding {
  /**
   * The private root is returned by getRoot. The public addressLayout field refers to the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is not looked up by id. bind assigns the root view itself here, so addressLayout
   * and getRoot() are always the same LinearLayout.
   */
  @NonNull
  public final LinearLayout addressLayout;

  /**
   * Its declared type is the custom NonCursorMoveEditText, and zipInput and nameInput use the same
   * type. The view found under each id must be an instance of it.
   */
  @NonNull
  public final NonCursorMoveEditText cardNumberInput;

  @NonNull
  public final LinearLayout cardNumberLayout;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView descriptionText;

  /**
   * Declared as a plain View, so any view class placed under this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView cvvIcon;

  @NonNull
  public final LinearLayout cvvLayout;

  @NonNull
  public final TextView errorText;

  /**
   * The only field of type ExpirationDateEditText. Its view must be that class, not just any
   * EditText.
   */
  @NonNull
  public final ExpirationDateEditText expirationInput;

  @NonNull
  public final LinearLayout expirationLayout;

  @NonNull
  public final ImageView firstNameIcon;

  @NonNull
  public final LinearLayout firstNameLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView lastNameIcon;

  @NonNull
  public final LinearLayout lastNameLayout;

  /**
   * The two BouncingDotsView fields share a type, so only the id each one was found under tells
   * them apart.
   */
  @NonNull
  public final BouncingDotsView loadingDotsBottom;

  @NonNull
  public final BouncingDotsView loadingDotsTop;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView privacyText;

  /**
   * The only FrameLayout the form exposes.
   */
  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final NonCursorMoveEditText zipInput;

  @NonNull
  public final NonCursorMoveEditText nameInput;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final LinearLayout zipLayout;

  /**
   * Parameters follow the field declaration order, not the lookup order in bind. Many of them
   * share a type, such as LinearLayout, TextView and ImageView, so two swapped arguments of the
   * same type would still compile and bind the wrong views.
   */
  private GalneRixFormBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull NonCursorMoveEditText cardNumberInput,
      @NonNull LinearLayout cardNumberLayout, @NonNull ImageView checkIcon,
      @NonNull ImageView closeButton, @NonNull TextView descriptionText, @NonNull View divider,
      @NonNull ImageView cvvIcon, @NonNull LinearLayout cvvLayout, @NonNull TextView errorText,
      @NonNull ExpirationDateEditText expirationInput, @NonNull LinearLayout expirationLayout,
      @NonNull ImageView firstNameIcon, @NonNull LinearLayout firstNameLayout,
      @NonNull LinearLayout footerLayout, @NonNull ImageView helpIcon,
      @NonNull TextView headerText, @NonNull ImageView lastNameIcon,
      @NonNull LinearLayout lastNameLayout, @NonNull BouncingDotsView loadingDotsBottom,
      @NonNull BouncingDotsView loadingDotsTop, @NonNull TextView cancelText,
      @NonNull TextView submitText, @NonNull TextView termsText, @NonNull TextView privacyText,
      @NonNull FrameLayout progressContainer, @NonNull ImageView scanIcon,
      @NonNull NonCursorMoveEditText zipInput, @NonNull NonCursorMoveEditText nameInput,
      @NonNull LinearLayout nameLayout, @NonNull LinearLayout stateLayout,
      @NonNull LinearLayout zipLayout) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.cardNumberInput = cardNumberInput;
    this.cardNumberLayout = cardNumberLayout;
    this.checkIcon = checkIcon;
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.cvvIcon = cvvIcon;
    this.cvvLayout = cvvLayout;
    this.errorText = errorText;
    this.expirationInput = expirationInput;
    this.expirationLayout = expirationLayout;
    this.firstNameIcon = firstNameIcon;
    this.firstNameLayout = firstNameLayout;
    this.footerLayout = footerLayout;
    this.helpIcon = helpIcon;
    this.headerText = headerText;
    this.lastNameIcon = lastNameIcon;
    this.lastNameLayout = lastNameLayout;
    this.loadingDotsBottom = loadingDotsBottom;
    this.loadingDotsTop = loadingDotsTop;
    this.cancelText = cancelText;
    this.submitText = submitText;
    this.termsText = termsText;
    this.privacyText = privacyText;
    this.progressContainer = progressContainer;
    this.scanIcon = scanIcon;
    this.zipInput = zipInput;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.stateLayout = stateLayout;
    this.zipLayout = zipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalneRixFormBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below with id still holding the failed id. Only the first missing view is ever
    // reported.
    missingId: {
      // Lookups begin with the header group. If, for example, both closeButton and nameInput are
      // missing, closeButton's id is reported, because it is checked long before nameInput, which
      // comes last.
      id = ResourceIds.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ResourceIds.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ResourceIds.loadingDotsTop;
      // The top and bottom dot views are looked up one after the other, so a layout missing only
      // the bottom one fails on the second of the pair.
      BouncingDotsView loadingDotsTop = ViewBindings.findChildViewById(rootView, id);
      if (loadingDotsTop == null) {
        break missingId;
      }

      id = ResourceIds.loadingDotsBottom;
      BouncingDotsView loadingDotsBottom = ViewBindings.findChildViewById(rootView, id);
      if (loadingDotsBottom == null) {
        break missingId;
      }

      id = ResourceIds.cardNumberInput;
      NonCursorMoveEditText cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = ResourceIds.cardNumberLayout;
      LinearLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = ResourceIds.expirationInput;
      ExpirationDateEditText expirationInput = ViewBindings.findChildViewById(rootView, id);
      if (expirationInput == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      // The type parameter is inferred from the plain View variable, so the lookup never
      // constrains this view's class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.expirationLayout;
      LinearLayout expirationLayout = ViewBindings.findChildViewById(rootView, id);
      if (expirationLayout == null) {
        break missingId;
      }

      id = ResourceIds.cvvLayout;
      LinearLayout cvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvLayout == null) {
        break missingId;
      }

      id = ResourceIds.zipLayout;
      LinearLayout zipLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipLayout == null) {
        break missingId;
      }

      id = ResourceIds.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = ResourceIds.cvvIcon;
      ImageView cvvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvvIcon == null) {
        break missingId;
      }

      // This step takes the root instead of looking up a view, so it cannot fail and leaves id
      // unchanged. The cast runs here, before the remaining lookups, so a root that is not a
      // LinearLayout throws ClassCastException even if later views are missing.
      LinearLayout addressLayout = (LinearLayout) rootView;

      id = ResourceIds.firstNameLayout;
      LinearLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = ResourceIds.firstNameIcon;
      ImageView firstNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstNameIcon == null) {
        break missingId;
      }

      id = ResourceIds.lastNameIcon;
      ImageView lastNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (lastNameIcon == null) {
        break missingId;
      }

      id = ResourceIds.lastNameLayout;
      LinearLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = ResourceIds.stateLayout;
      LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // progressContainer is the only lookup that expects a FrameLayout. A view of another class
      // under this id fails the assignment.
      id = ResourceIds.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = ResourceIds.scanIcon;
      ImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = ResourceIds.zipInput;
      NonCursorMoveEditText zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }

      id = ResourceIds.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = ResourceIds.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = ResourceIds.helpIcon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = ResourceIds.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.submitText;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = ResourceIds.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = ResourceIds.termsText;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = ResourceIds.privacyText;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      // nameInput is checked last, so its id is reported only when all thirty other lookups
      // succeeded.
      id = ResourceIds.nameInput;
      NonCursorMoveEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's declared order. The root is cast to LinearLayout
      // here, and addressLayout already holds that same cast reference.
      return new GalneRixFormBinding((LinearLayout) rootView, addressLayout, cardNumberInput,
          cardNumberLayout, checkIcon, closeButton, descriptionText, divider, cvvIcon, cvvLayout,
          errorText, expirationInput, expirationLayout, firstNameIcon, firstNameLayout, footerLayout,
          helpIcon, headerText, lastNameIcon, lastNameLayout, loadingDotsBottom, loadingDotsTop,
          cancelText, submitText, termsText, privacyText, progressContainer, scanIcon, zipInput,
          nameInput, nameLayout, stateLayout, zipLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
