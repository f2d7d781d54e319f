/*
 * Binds a ConstraintLayout root with a bottom label, an EditText for an email address, a TextView
 * with the id nextSubmitButton and a title. bind resolves the four children in that order, and
 * once it returns, callers read and write them through the public final fields. The first child
 * that is not found stops the sequence and raises a NullPointerException with its name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class EmailEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomLabel;

  @NonNull
  public final EditText emailAddressField;

  @NonNull
  public final TextView nextSubmitButton;

  @NonNull
  public final TextView title;

  private EmailEntryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomLabel,
      @NonNull EditText emailAddressField, @NonNull TextView nextSubmitButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLabel = bottomLabel;
    this.emailAddressField = emailAddressField;
    this.nextSubmitButton = nextSubmitButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLabel;
      TextView bottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabel == null) {
        break missingId;
      }

      id = R.id.emailAddressField;
      // The lookup's return type is inferred from the variable, so a view with this id that is not
      // an EditText fails with ClassCastException instead of the missing-view message.
      EditText emailAddressField = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressField == null) {
        break missingId;
      }

      id = R.id.nextSubmitButton;
      TextView nextSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (nextSubmitButton == null) {
        break missingId;
      }

      id = com.braze.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root cast still requires a ConstraintLayout.
      return new EmailEntryBinding((ConstraintLayout) rootView, bottomLabel, emailAddressField,
          nextSubmitButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
