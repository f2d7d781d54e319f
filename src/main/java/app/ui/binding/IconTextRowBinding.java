/*
 * Binds the R.layout.icon_text_row layout: an icon ImageView with title and description TextViews
 * under a ConstraintLayout root. inflate creates the root and delegates to bind. bind finds all
 * three children or throws a NullPointerException carrying the resource name of the first missing
 * ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class IconTextRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView programEducationIcon;

  @NonNull
  public final TextView programEducationTitle;

  @NonNull
  public final TextView programEducationDescription;

  /**
   * Private, and bind is the only caller, so every instance has three non-null views and a
   * ConstraintLayout root.
   */
  private IconTextRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView programEducationIcon, @NonNull TextView programEducationTitle, @NonNull TextView programEducationDescription) {
    this.rootView = rootView;
    this.programEducationIcon = programEducationIcon;
    this.programEducationTitle = programEducationTitle;
    this.programEducationDescription = programEducationDescription;
  }

  /**
   * Returns the ConstraintLayout root, narrower than the View the interface declares, so callers
   * can use ConstraintLayout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only for LayoutParams and addView below does the attaching, so
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.icon_text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTextRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run icon, title, then description, and the first missing one breaks out. For
    // example, a layout with only the icon reports programEducationTitle.
    missingId: {
      id = R.id.programEducationIcon;
      ImageView programEducationIcon = ViewBindings.findChildViewById(rootView, id);
      if (programEducationIcon == null) {
        break missingId;
      }

      id = R.id.programEducationTitle;
      TextView programEducationTitle = ViewBindings.findChildViewById(rootView, id);
      if (programEducationTitle == null) {
        break missingId;
      }

      id = R.id.programEducationDescription;
      TextView programEducationDescription = ViewBindings.findChildViewById(rootView, id);
      if (programEducationDescription == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of any other class throws
      // ClassCastException.
      return new IconTextRowBinding((ConstraintLayout) rootView, programEducationIcon, programEducationTitle, programEducationDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
