/*
 * Gives typed access to the four required child views of the location_layout layout, whose root
 * must be a FrameLayout. inflate creates that root, adds it to the parent when asked, and passes
 * it to bind. bind searches the root for each child by ID and builds the binding only when all
 * four exist; otherwise it throws with the resource name of the first one it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class ButtonFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout locationsContainer;

  @NonNull
  public final Button enableLocationButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView caption;

  private ButtonFooterBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout locationsContainer, @NonNull Button enableLocationButton, @NonNull TextView label, @NonNull TextView caption) {
    this.rootView = rootView;
    this.locationsContainer = locationsContainer;
    this.enableLocationButton = enableLocationButton;
    this.label = label;
    this.caption = caption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no layout params taken from
   * a parent.
   */
  @NonNull
  public static ButtonFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for building layout params here; attachment happens below so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.location_layout, parent, false);
    // attachToParent set to true with a null parent fails at addView, so callers must pass both or
    // neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and each stores its ID first; a missing label with caption also
    // missing reports label.
    missingId: {
      id = R.id.locationsContainer;
      LinearLayout locationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationsContainer == null) {
        break missingId;
      }

      id = R.id.enableLocationButton;
      Button enableLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (enableLocationButton == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The FrameLayout cast runs after all four lookups succeed, so a root of another type fails
      // here rather than at lookup time.
      return new ButtonFooterBinding((FrameLayout) rootView, locationsContainer, enableLocationButton, label, caption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
