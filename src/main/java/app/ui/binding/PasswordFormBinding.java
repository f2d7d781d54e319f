/*
 * Binds a password form whose root is a ConstraintLayout: two DoshFormField inputs, a fields
 * LinearLayout, a save TextView with an overlay View, and a BouncingDotsView. bind looks up all
 * six IDs in declaration order and, at the first one absent, throws a NullPointerException naming
 * that resource. Otherwise the private constructor stores the views, and getRoot returns the root
 * cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.forms.DoshFormField;

public final class PasswordFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BouncingDotsView bouncingDots;

  @NonNull
  public final DoshFormField createNewPassword;

  @NonNull
  public final LinearLayout fields;

  @NonNull
  public final DoshFormField reenterPassword;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final View saveButtonOverlay;

  private PasswordFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull BouncingDotsView bouncingDots, @NonNull DoshFormField createNewPassword,
      @NonNull LinearLayout fields, @NonNull DoshFormField reenterPassword,
      @NonNull TextView saveButton, @NonNull View saveButtonOverlay) {
    this.rootView = rootView;
    this.bouncingDots = bouncingDots;
    this.createNewPassword = createNewPassword;
    this.fields = fields;
    this.reenterPassword = reenterPassword;
    this.saveButton = saveButton;
    this.saveButtonOverlay = saveButtonOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For example, if the layout lacks reenterPassword, the first three lookups succeed, the fourth
   * breaks out, and saveButton and saveButtonOverlay are never searched.
   */
  @NonNull
  public static PasswordFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bouncingDots;
      BouncingDotsView bouncingDots = ViewBindings.findChildViewById(rootView, id);
      if (bouncingDots == null) {
        break missingId;
      }

      id = R.id.createNewPassword;
      DoshFormField createNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (createNewPassword == null) {
        break missingId;
      }

      id = R.id.fields;
      LinearLayout fields = ViewBindings.findChildViewById(rootView, id);
      if (fields == null) {
        break missingId;
      }

      id = R.id.reenterPassword;
      DoshFormField reenterPassword = ViewBindings.findChildViewById(rootView, id);
      if (reenterPassword == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Typed as View, so a view of any class with this ID satisfies the lookup.
      id = R.id.saveButtonOverlay;
      View saveButtonOverlay = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonOverlay == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all six lookups succeed; a root of another
      // type throws ClassCastException instead of the missing-ID error.
      return new PasswordFormBinding((ConstraintLayout) rootView, bouncingDots, createNewPassword,
          fields, reenterPassword, saveButton, saveButtonOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
