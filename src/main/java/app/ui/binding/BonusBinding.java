/*
 * Binds a layout whose root is a ConstraintLayout holding one required TextView with the ID bonus,
 * and exposes both through final fields. Callers pass an already inflated view to bind. It either
 * returns a filled binding or throws an exception naming the missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class BonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView bonus;

  @NonNull
  public final ConstraintLayout container;

  private BonusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bonus,
      @NonNull ConstraintLayout container) {
    this.rootLayout = rootView;
    this.bonus = bonus;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BonusBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path below, with id still
    // set to the ID that was searched for.
    missingId: {
      id = R.id.bonus;
      TextView bonus = ViewBindings.findChildViewById(rootView, id);
      if (bonus == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      return new BonusBinding((ConstraintLayout) rootView, bonus, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
