/*
 * Inflates and binds the main activity layout, a FrameLayout root holding a CoordinatorLayout.
 * inflate always inflates detached and then, if asked, adds the root to the parent itself. bind
 * then finds the coordinator as a child and exposes the root a second time as rootContainer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout rootContainer;

  private MainActivityBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout params from it. attachToRoot is false
    // so that adding the view is left to the explicit step below.
    View root = inflater.inflate(com.solsaren.client.R.layout.main_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The coordinator id is taken from dosh.core.R, while the layout comes from
      // com.solsaren.client.R. The layout's coordinator must carry the dosh.core.R id.
      id = R.id.coordinator;
      // A missing coordinator is the only case that reaches the exception path.
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root itself is bound by casting
      // rather than by looking up its id. rootContainer and rootView are the same object.
      FrameLayout rootContainer = (FrameLayout) rootView;

      return new MainActivityBinding((FrameLayout) rootView, coordinator, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
