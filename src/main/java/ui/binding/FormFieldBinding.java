/*
 * Binds a form row laid out in a ConstraintLayout that holds five text views, a form field view,
 * an untyped view and a seek bar. bind resolves the eight children in a fixed order, from
 * formFirstText to formFifthText, and constructs the binding only when all of them are present.
 * The first absent child ends the lookup, and its resource name goes into a NullPointerException.
 * The fields are public and final, so a binding keeps the view objects it was built with.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import com.solsaren.poweredby.ui.common.forms.DoshFormField;

public final class FormFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final DoshFormField formField;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * Five parameters are TextViews, so misordering them still compiles but wires the wrong views;
   * the call in bind passes them in its own lookup order, which differs from the field declaration
   * order.
   */
  private FormFieldBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull DoshFormField formField, @NonNull View view, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView fifthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.formField = formField;
    this.view = view;
    this.seekBar = seekBar;
    this.fifthText = fifthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFieldBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required child that is missing.
    missingId: {
      id = ResourceIds.formFirstText;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ResourceIds.formSecondText;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = ResourceIds.formThirdText;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = ResourceIds.formFourthText;
      TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = ResourceIds.formField;
      DoshFormField formField = (DoshFormField) ViewBindings.findChildViewById(rootView, id);
      if (formField == null) {
        break missingId;
      }

      id = ResourceIds.formView;
      // There is no cast here, so any view type under formView is accepted and this check fails
      // only when the id is absent.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = ResourceIds.formSeekBar;
      // An AppCompatSeekBar is required; a view under this id that is not one fails the cast with
      // ClassCastException.
      AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = ResourceIds.formFifthText;
      TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      return new FormFieldBinding((ConstraintLayout) rootView, firstText, secondText, thirdText,
          fourthText, formField, view, seekBar, fifthText);
    }
    // Reached only through a break, with id still naming the missing child; getResourceName turns
    // that int into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
