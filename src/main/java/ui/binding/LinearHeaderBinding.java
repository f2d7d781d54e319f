/*
 * Binds a LinearLayout header whose single required child, found by the shared textLabel id,
 * becomes titleView. A missing child makes bind throw a NullPointerException naming that resource,
 * and a root that is not a LinearLayout throws ClassCastException.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class LinearHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  private LinearHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup skips rootView itself, so the text view must be a descendant, not the root.
      id = ResourceIds.textLabel;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new LinearHeaderBinding((LinearLayout) rootView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
