/*
 * Binds a row layout with a ConstraintLayout root holding an icon, a radio-button image, a title
 * and a subtitle, all required. bind finds them in that order and throws a NullPointerException
 * naming the first missing ID. Otherwise it builds the binding, casting the root last.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braze.R;

public final class RowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as ImageView, so the view with the radioButton ID must be an ImageView or a subclass of
   * it.
   */
  @NonNull
  public final ImageView radioButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private RowItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView radioButton, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootLayout = rootView;
    this.icon = icon;
    this.radioButton = radioButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RowItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the current search, so a break leaves the failed ID here for the message.
    int id;
    missingId: {
      // R here is com.braze.R through the import, so icon and title are looked up by that class's
      // IDs. radioButton and subtitle name com.solsaren.client.R explicitly. Changing the import
      // changes which IDs are searched.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.radioButton;
      ImageView radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RowItemBinding((ConstraintLayout) rootView, icon, radioButton, subtitle, title);
    }
    // For example, if the subtitle lookup fails, id still equals
    // com.solsaren.client.R.id.subtitle, and that resource's name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
