/*
 * Holds typed references to a LinearLayout root and four of its children, looked up once by id so
 * callers can reach them without further searching. The static bind method looks up each child in
 * a fixed order and stops at the first one it cannot find, then reports that view's resource name.
 * When every child is present, bind builds the holder through the private constructor, and its
 * fields never change after that.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class ActivityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView creationTimeAndExtras;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ActivityItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView creationTimeAndExtras, @NonNull TextView description,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.creationTimeAndExtras = creationTimeAndExtras;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a LinearLayout whose descendants include all four ids; a root of any
   * other type fails at the final cast with ClassCastException.
   */
  @NonNull
  public static ActivityItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id tried most recently, so breaking out of the labeled block leaves it
    // naming the view that was missing.
    missingId: {
      id = R.id.creationTimeAndExtras;
      TextView creationTimeAndExtras = ViewBindings.findChildViewById(rootView, id);
      if (creationTimeAndExtras == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The icon and title ids come from a library's R class rather than the app's, so the layout
      // has to use those ids for these two views.
      id = com.braze.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.braze.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityItemBinding((LinearLayout) rootView, creationTimeAndExtras, description,
          icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
