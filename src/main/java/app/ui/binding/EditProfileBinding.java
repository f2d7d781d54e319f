/*
 * Gives typed access to the views of a profile-editing screen: name and new-email form fields,
 * email and phone rows, date of birth, an avatar and a navigation bar, all under a
 * ConstraintLayout root. bind looks up each required child in a fixed order and throws naming the
 * first missing id. One member, contentLayout, is not looked up at all but is the root itself. On
 * success every reference goes to the private constructor, and the object stores only these final
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;
import com.solsaren.poweredby.ui.common.forms.DoshFormField;

public final class EditProfileBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; it is the same object as contentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addEmailAddressButton;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView changeProfilePhotoLabel;

  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final TextView dayOfBirth;

  @NonNull
  public final TextView dayOfBirthLabel;

  @NonNull
  public final LinearLayout emailsContainer;

  @NonNull
  public final LinearLayout fieldsContainer;

  @NonNull
  public final DoshFormField firstName;

  @NonNull
  public final DoshFormField lastName;

  @NonNull
  public final NavigationBarLayout navigationBar;

  @NonNull
  public final DoshFormField newEmail;

  @NonNull
  public final LinearLayout newEmailContainer;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView phoneNumberLabel;

  /**
   * Same object as rootView and what getRoot returns, so changes made through either field act on
   * one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView updatePhoneNumberButton;

  /**
   * Private, so bind is the only way to get an instance, and every argument has passed its null
   * check first.
   */
  private EditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addEmailAddressButton, @NonNull ImageView avatar, @NonNull TextView cancel,
      @NonNull TextView changeProfilePhotoLabel, @NonNull ConstraintLayout dataContainer,
      @NonNull TextView dayOfBirth, @NonNull TextView dayOfBirthLabel,
      @NonNull LinearLayout emailsContainer, @NonNull LinearLayout fieldsContainer,
      @NonNull DoshFormField firstName, @NonNull DoshFormField lastName,
      @NonNull NavigationBarLayout navigationBar, @NonNull DoshFormField newEmail,
      @NonNull LinearLayout newEmailContainer, @NonNull TextView phoneNumber,
      @NonNull TextView phoneNumberLabel, @NonNull ConstraintLayout contentLayout,
      @NonNull ScrollView scrollView, @NonNull TextView updatePhoneNumberButton) {
    this.rootView = rootView;
    this.addEmailAddressButton = addEmailAddressButton;
    this.avatar = avatar;
    this.cancel = cancel;
    this.changeProfilePhotoLabel = changeProfilePhotoLabel;
    this.dataContainer = dataContainer;
    this.dayOfBirth = dayOfBirth;
    this.dayOfBirthLabel = dayOfBirthLabel;
    this.emailsContainer = emailsContainer;
    this.fieldsContainer = fieldsContainer;
    this.firstName = firstName;
    this.lastName = lastName;
    this.navigationBar = navigationBar;
    this.newEmail = newEmail;
    this.newEmailContainer = newEmailContainer;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLabel = phoneNumberLabel;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.updatePhoneNumberButton = updatePhoneNumberButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path can read the id of the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.addEmailAddressButton;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing has the id; a match of the wrong class throws ClassCastException at this
      // assignment.
      TextView addEmailAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addEmailAddressButton == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.changeProfilePhotoLabel;
      TextView changeProfilePhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeProfilePhotoLabel == null) {
        break missingId;
      }

      id = R.id.dataContainer;
      ConstraintLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.dayOfBirth;
      TextView dayOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dayOfBirth == null) {
        break missingId;
      }

      id = R.id.dayOfBirthLabel;
      TextView dayOfBirthLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayOfBirthLabel == null) {
        break missingId;
      }

      id = R.id.emailsContainer;
      LinearLayout emailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailsContainer == null) {
        break missingId;
      }

      id = R.id.fieldsContainer;
      LinearLayout fieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fieldsContainer == null) {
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

      id = R.id.navigationBar;
      NavigationBarLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.newEmail;
      DoshFormField newEmail = ViewBindings.findChildViewById(rootView, id);
      if (newEmail == null) {
        break missingId;
      }

      id = R.id.newEmailContainer;
      LinearLayout newEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (newEmailContainer == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumberLabel;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      // No lookup and no null check: the root is used directly, so this line fails only with
      // ClassCastException when the root is not a ConstraintLayout, and never through the
      // missing-id path. It leaves id untouched, so a later failure still names the right view.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Written with the full package name, but it resolves to the same R class as the import.
      id = com.solsaren.client.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.updatePhoneNumberButton;
      TextView updatePhoneNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePhoneNumberButton == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already stored as contentLayout.
      return new EditProfileBinding((ConstraintLayout) rootView, addEmailAddressButton, avatar,
          cancel, changeProfilePhotoLabel, dataContainer, dayOfBirth, dayOfBirthLabel,
          emailsContainer, fieldsContainer, firstName, lastName, navigationBar, newEmail,
          newEmailContainer, phoneNumber, phoneNumberLabel, contentLayout, scrollView,
          updatePhoneNumberButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
