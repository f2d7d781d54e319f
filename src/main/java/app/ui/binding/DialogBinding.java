/*
 * Binds an inflated dialog layout whose root is a LinearLayout to its body text, its OK button and
 * its title, all three held as TextViews. bind looks them up in that order and throws on the first
 * one that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView title;

  private DialogBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
      @NonNull TextView okButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.okButton = okButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The title id comes from another package's R class, unlike body and okButton, so the dialog
      // layout must use that exact id.
      id = com.braze.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogBinding((LinearLayout) rootView, body, okButton, title);
    }
    // id still holds the id of the view whose lookup failed. If okButton is missing, for example,
    // the name reported is the one for R.id.okButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
