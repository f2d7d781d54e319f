/*
 * Gives typed access to the views of the user_edit layout, so callers reach the form fields,
 * labels and buttons without their own lookups. One inflate overload builds the view tree from
 * that layout and hands its root to bind. bind resolves each required child by id in a fixed order
 * and either builds the holder or throws, naming the first id it could not find. Every field is
 * final and set once, and getRoot returns the LinearLayout at the top of the tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;
import com.solsaren.poweredby.ui.common.forms.DoshFormField;

public final class UserEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationBarLayout navigationBar;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout scrollContainer;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView changeAvatar;

  /**
   * firstName, lastName and email are custom form-field views rather than plain TextViews, so
   * callers work with them through that type's own API.
   */
  @NonNull
  public final DoshFormField firstName;

  @NonNull
  public final DoshFormField lastName;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView updatePhoneNumberButton;

  @NonNull
  public final TextView dayOfBirthLabel;

  @NonNull
  public final TextView dayOfBirth;

  @NonNull
  public final LinearLayout emailsContainer;

  @NonNull
  public final TextView addEmailAddressButton;

  @NonNull
  public final LinearLayout newEmailContainer;

  @NonNull
  public final DoshFormField email;

  /**
   * Does no checks of its own: bind calls it only after every lookup has returned non-null, so
   * each argument is already known to be present.
   */
  private UserEditBinding(@NonNull LinearLayout rootView, @NonNull NavigationBarLayout navigationBar, @NonNull TextView cancel, @NonNull ScrollView scrollView, @NonNull FrameLayout scrollContainer, @NonNull LinearLayout scrollContent, @NonNull ImageView avatar, @NonNull TextView changeAvatar, @NonNull DoshFormField firstName, @NonNull DoshFormField lastName, @NonNull TextView phoneNumberLabel, @NonNull TextView phoneNumber, @NonNull TextView updatePhoneNumberButton, @NonNull TextView dayOfBirthLabel, @NonNull TextView dayOfBirth, @NonNull LinearLayout emailsContainer, @NonNull TextView addEmailAddressButton, @NonNull LinearLayout newEmailContainer, @NonNull DoshFormField email) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.cancel = cancel;
    this.scrollView = scrollView;
    this.scrollContainer = scrollContainer;
    this.scrollContent = scrollContent;
    this.avatar = avatar;
    this.changeAvatar = changeAvatar;
    this.firstName = firstName;
    this.lastName = lastName;
    this.phoneNumberLabel = phoneNumberLabel;
    this.phoneNumber = phoneNumber;
    this.updatePhoneNumberButton = updatePhoneNumberButton;
    this.dayOfBirthLabel = dayOfBirthLabel;
    this.dayOfBirth = dayOfBirth;
    this.emailsContainer = emailsContainer;
    this.addEmailAddressButton = addEmailAddressButton;
    this.newEmailContainer = newEmailContainer;
    this.email = email;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout is inflated without parent layout parameters and
   * left detached.
   */
  @NonNull
  public static UserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, because with true LayoutInflater returns the parent
   * instead of the inflated layout, and bind needs the layout's own root. The parent therefore
   * only supplies layout parameters, and attaching is done afterwards with addView. When
   * attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static UserEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before every lookup, id is set to the id about to be searched. A break therefore leaves it
   * holding exactly the id that failed. Lookups follow field order: if both avatar and email are
   * missing, avatar is checked first and is the one named in the exception. The root must be a
   * LinearLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static UserEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A normal pass returns from inside this block, so the throw after it is reached only through
    // one of the breaks.
    missingId: {
      id = R.id.navigationBar;
      // findChildViewById searches only below rootView: it returns null for a root that is not a
      // ViewGroup and never matches the root itself.
      NavigationBarLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      FrameLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.changeAvatar;
      TextView changeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (changeAvatar == null) {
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

      id = R.id.phoneNumberLabel;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.updatePhoneNumberButton;
      TextView updatePhoneNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePhoneNumberButton == null) {
        break missingId;
      }

      id = R.id.dayOfBirthLabel;
      TextView dayOfBirthLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayOfBirthLabel == null) {
        break missingId;
      }

      id = R.id.dayOfBirth;
      TextView dayOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dayOfBirth == null) {
        break missingId;
      }

      id = R.id.emailsContainer;
      LinearLayout emailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailsContainer == null) {
        break missingId;
      }

      id = R.id.addEmailAddressButton;
      TextView addEmailAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addEmailAddressButton == null) {
        break missingId;
      }

      id = R.id.newEmailContainer;
      LinearLayout newEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (newEmailContainer == null) {
        break missingId;
      }

      id = R.id.email;
      DoshFormField email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, so no partly filled instance can exist.
      return new UserEditBinding((LinearLayout) rootView, navigationBar, cancel, scrollView, scrollContainer, scrollContent, avatar, changeAvatar, firstName, lastName, phoneNumberLabel, phoneNumber, updatePhoneNumberButton, dayOfBirthLabel, dayOfBirth, emailsContainer, addEmailAddressButton, newEmailContainer, email);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name such as one ending in id/cancel instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout missing a view fails here at bind time rather than
    // leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
