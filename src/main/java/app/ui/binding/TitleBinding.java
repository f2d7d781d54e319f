/*
 * Binds a single title TextView below a ConstraintLayout root, throwing with the id's resource
 * name when it is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braze.R;

public final class TitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  private TitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    // R here is the class imported from com.braze, so the layout must use that resource id for the
    // title.
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs after the lookup, so a missing title is reported even when the root has
    // the wrong type.
    return new TitleBinding((ConstraintLayout) rootView, title);
  }
}
