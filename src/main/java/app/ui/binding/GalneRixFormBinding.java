/*
 * Binds the 28 named child views of a card-entry form layout under a LinearLayout root: four input
 * fields for number, expiry, CVV and ZIP, loading-dot indicators, a locked add-card button, icons,
 * text labels and several LinearLayout containers. The two inflate overloads differ only in
 * whether a parent is given, and both hand the inflated root to bind. bind resolves every ID in a
 * fixed order inside a labelled block. The first absent view stops the search and its name becomes
 * the message of a NullPointerException, so a returned binding has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.galnerix.ExpirationDateEditText;
import com.solsaren.poweredby.ui.galnerix.NonCursorMoveEditText;

public final class GalneRixFormBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns the LinearLayout type rather
   * than View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * number, cvv and zipcode share the NonCursorMoveEditText class. Because bind assigns to typed
   * locals, any other class under those IDs fails with ClassCastException instead of taking the
   * missing-view path.
   */
  @NonNull
  public final NonCursorMoveEditText number;

  /**
   * Only this input uses ExpirationDateEditText, so R.id.expiration must resolve to that class.
   */
  @NonNull
  public final ExpirationDateEditText expiration;

  @NonNull
  public final NonCursorMoveEditText cvv;

  @NonNull
  public final NonCursorMoveEditText zipcode;

  @NonNull
  public final LinearLayout linkCardLayoutContent;

  /**
   * bouncingDotsMain and bouncingDots are two separate BouncingDotsView fields looked up under
   * distinct IDs, and both must be present.
   */
  @NonNull
  public final BouncingDotsView bouncingDotsMain;

  @NonNull
  public final TextView lockedAddCardButtonText;

  @NonNull
  public final BouncingDotsView bouncingDots;

  /**
   * lockedAddCardButton is typed as LinearLayout, so the view under that ID may be any
   * LinearLayout subclass but not another ViewGroup.
   */
  @NonNull
  public final LinearLayout lockedAddCardButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tosTextView;

  @NonNull
  public final LinearLayout securityLayout;

  /**
   * Typed as plain View, so any view class under R.id.accentBar passes bind.
   */
  @NonNull
  public final View accentBar;

  @NonNull
  public final ImageView tintedIcon;

  /**
   * iconsLayout is typed as ImageView, not a layout class, and bind casts the view under
   * R.id.iconsLayout to ImageView.
   */
  @NonNull
  public final ImageView iconsLayout;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * entryFieldContainer and mainContainer are distinct LinearLayouts found under their own IDs;
   * bind does not check how they nest.
   */
  @NonNull
  public final LinearLayout entryFieldContainer;

  @NonNull
  public final LinearLayout firstNameLayout;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final ImageView mobileShoppingBag;

  @NonNull
  public final TextView addACardText;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView plaidValidationErrorText;

  /**
   * securitySafetyLayout is a TextView, while securityLayout is a LinearLayout; the two IDs are
   * looked up separately.
   */
  @NonNull
  public final TextView securitySafetyLayout;

  @NonNull
  public final TextView addCardAndAgree;

  @NonNull
  public final ImageView circleIcon;

  /**
   * Private, so instances come only from bind, which passes the views in declaration order after
   * every lookup has succeeded.
   */
  private GalneRixFormBinding(@NonNull LinearLayout rootView, @NonNull NonCursorMoveEditText number, @NonNull ExpirationDateEditText expiration, @NonNull NonCursorMoveEditText cvv, @NonNull NonCursorMoveEditText zipcode, @NonNull LinearLayout linkCardLayoutContent, @NonNull BouncingDotsView bouncingDotsMain, @NonNull TextView lockedAddCardButtonText, @NonNull BouncingDotsView bouncingDots, @NonNull LinearLayout lockedAddCardButton, @NonNull ImageView image, @NonNull TextView tosTextView, @NonNull LinearLayout securityLayout, @NonNull View accentBar, @NonNull ImageView tintedIcon, @NonNull ImageView iconsLayout, @NonNull LinearLayout mainContainer, @NonNull LinearLayout entryFieldContainer, @NonNull LinearLayout firstNameLayout, @NonNull ImageView paymentIcon, @NonNull ImageView bankIcon, @NonNull ImageView mobileShoppingBag, @NonNull TextView addACardText, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView plaidValidationErrorText, @NonNull TextView securitySafetyLayout, @NonNull TextView addCardAndAgree, @NonNull ImageView circleIcon) {
    this.rootView = rootView;
    this.number = number;
    this.expiration = expiration;
    this.cvv = cvv;
    this.zipcode = zipcode;
    this.linkCardLayoutContent = linkCardLayoutContent;
    this.bouncingDotsMain = bouncingDotsMain;
    this.lockedAddCardButtonText = lockedAddCardButtonText;
    this.bouncingDots = bouncingDots;
    this.lockedAddCardButton = lockedAddCardButton;
    this.image = image;
    this.tosTextView = tosTextView;
    this.securityLayout = securityLayout;
    this.accentBar = accentBar;
    this.tintedIcon = tintedIcon;
    this.iconsLayout = iconsLayout;
    this.mainContainer = mainContainer;
    this.entryFieldContainer = entryFieldContainer;
    this.firstNameLayout = firstNameLayout;
    this.paymentIcon = paymentIcon;
    this.bankIcon = bankIcon;
    this.mobileShoppingBag = mobileShoppingBag;
    this.addACardText = addACardText;
    this.text2 = text2;
    this.text3 = text3;
    this.plaidValidationErrorText = plaidValidationErrorText;
    this.securitySafetyLayout = securitySafetyLayout;
    this.addCardAndAgree = addCardAndAgree;
    this.circleIcon = circleIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed more narrowly than the interface's
    // View.
    return rootView;
  }

  @NonNull
  public static GalneRixFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attachment, so the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalneRixFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching, so the root can take LayoutParams from it. parent
    // must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.dosh_fragment_link_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated layout is checked by bind, so a layout missing any of the 28 IDs
    // fails here rather than later.
    return bind(root);
  }

  @NonNull
  public static GalneRixFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten just before each lookup, so when a check breaks out, id still holds the ID
    // that was not found. The 28 checks run in declaration order.
    missingId: {
      // Worked case: if number exists but expiration does not, the block breaks with id equal to
      // R.id.expiration, and cvv and later views are never looked up.
      id = R.id.number;
      NonCursorMoveEditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.expiration;
      ExpirationDateEditText expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.cvv;
      NonCursorMoveEditText cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.zipcode;
      NonCursorMoveEditText zipcode = ViewBindings.findChildViewById(rootView, id);
      if (zipcode == null) {
        break missingId;
      }

      id = R.id.linkCardLayoutContent;
      // The four input fields are resolved first. The later lookups are containers, indicators,
      // icons and labels, and their order only decides which missing ID is reported.
      LinearLayout linkCardLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (linkCardLayoutContent == null) {
        break missingId;
      }

      id = R.id.bouncingDotsMain;
      BouncingDotsView bouncingDotsMain = ViewBindings.findChildViewById(rootView, id);
      if (bouncingDotsMain == null) {
        break missingId;
      }

      id = R.id.lockedAddCardButtonText;
      TextView lockedAddCardButtonText = ViewBindings.findChildViewById(rootView, id);
      if (lockedAddCardButtonText == null) {
        break missingId;
      }

      id = R.id.bouncingDots;
      BouncingDotsView bouncingDots = ViewBindings.findChildViewById(rootView, id);
      if (bouncingDots == null) {
        break missingId;
      }

      id = R.id.lockedAddCardButton;
      LinearLayout lockedAddCardButton = ViewBindings.findChildViewById(rootView, id);
      if (lockedAddCardButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tosTextView;
      TextView tosTextView = ViewBindings.findChildViewById(rootView, id);
      if (tosTextView == null) {
        break missingId;
      }

      id = R.id.securityLayout;
      LinearLayout securityLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityLayout == null) {
        break missingId;
      }

      id = R.id.accentBar;
      View accentBar = ViewBindings.findChildViewById(rootView, id);
      if (accentBar == null) {
        break missingId;
      }

      id = R.id.tintedIcon;
      ImageView tintedIcon = ViewBindings.findChildViewById(rootView, id);
      if (tintedIcon == null) {
        break missingId;
      }

      id = R.id.iconsLayout;
      ImageView iconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconsLayout == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.entryFieldContainer;
      LinearLayout entryFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryFieldContainer == null) {
        break missingId;
      }

      id = R.id.firstNameLayout;
      LinearLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.paymentIcon;
      ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.bankIcon;
      ImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.mobileShoppingBag;
      ImageView mobileShoppingBag = ViewBindings.findChildViewById(rootView, id);
      if (mobileShoppingBag == null) {
        break missingId;
      }

      id = R.id.addACardText;
      TextView addACardText = ViewBindings.findChildViewById(rootView, id);
      if (addACardText == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.plaidValidationErrorText;
      TextView plaidValidationErrorText = ViewBindings.findChildViewById(rootView, id);
      if (plaidValidationErrorText == null) {
        break missingId;
      }

      id = R.id.securitySafetyLayout;
      TextView securitySafetyLayout = ViewBindings.findChildViewById(rootView, id);
      if (securitySafetyLayout == null) {
        break missingId;
      }

      id = R.id.addCardAndAgree;
      TextView addCardAndAgree = ViewBindings.findChildViewById(rootView, id);
      if (addCardAndAgree == null) {
        break missingId;
      }

      id = R.id.circleIcon;
      ImageView circleIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root class makes this cast throw
      // ClassCastException even though all 28 child lookups passed.
      return new GalneRixFormBinding((LinearLayout) rootView, number, expiration, cvv, zipcode, linkCardLayoutContent, bouncingDotsMain, lockedAddCardButtonText, bouncingDots, lockedAddCardButton, image, tosTextView, securityLayout, accentBar, tintedIcon, iconsLayout, mainContainer, entryFieldContainer, firstNameLayout, paymentIcon, bankIcon, mobileShoppingBag, addACardText, text2, text3, plaidValidationErrorText, securitySafetyLayout, addCardAndAgree, circleIcon);
    }
    // Reached only by a break, so id is the first missing ID. getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a catch for other runtime exception types
    // will not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
