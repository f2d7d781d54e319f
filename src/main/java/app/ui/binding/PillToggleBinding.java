/*
 * Gives typed access to the pill_toggle_item layout: a LinearLayout root with title, description
 * and prefix TextViews and a TogglePillIconView. inflate creates the tree and bind resolves the
 * four children in a fixed order into a fixed set of references. If any child cannot be found, a
 * NullPointerException naming that id is thrown instead of returning a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.TogglePillIconView;

public final class PillToggleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView prefix;

  /**
   * This is the last of the four views that bind checks, so it is reported as absent only when the
   * three TextViews were all found.
   */
  @NonNull
  public final TogglePillIconView togglePillIcon;

  private PillToggleBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView description, @NonNull TextView prefix, @NonNull TogglePillIconView togglePillIcon) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.prefix = prefix;
    this.togglePillIcon = togglePillIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PillToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PillToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent only so it can make layout params; attaching is done
    // separately, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pill_toggle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PillToggleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten just before each lookup, so on break it names the first child that failed.
    // For example, if title and description are found but prefix is not, the message uses
    // R.id.prefix and togglePillIcon is never searched.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.prefix;
      TextView prefix = ViewBindings.findChildViewById(rootView, id);
      if (prefix == null) {
        break missingId;
      }

      id = R.id.togglePillIcon;
      TogglePillIconView togglePillIcon = ViewBindings.findChildViewById(rootView, id);
      if (togglePillIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new PillToggleBinding((LinearLayout) rootView, title, description, prefix, togglePillIcon);
    }
    // The numeric id is turned into its resource name so the exception says which view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
