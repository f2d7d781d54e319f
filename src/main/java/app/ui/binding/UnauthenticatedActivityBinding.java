/*
 * Inflates or binds a layout whose root is a FrameLayout containing another FrameLayout. Both
 * inflate overloads go through bind, which checks for the inner container. The root itself is
 * exposed twice, through getRoot and through unauthenticatedRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class UnauthenticatedActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout unauthenticatedRoot;

  private UnauthenticatedActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull FrameLayout unauthenticatedRoot) {
    this.rootView = rootView;
    this.container = container;
    this.unauthenticatedRoot = unauthenticatedRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnauthenticatedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnauthenticatedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps the
    // root from being attached. The addView below attaches it on request. Calling with
    // attachToParent true and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(com.solsaren.client.R.layout.activity_unauthenticated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnauthenticatedActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root itself is the unauthenticatedRoot view, so it is cast rather than searched for.
      // The constructor therefore receives the same object for rootView and for
      // unauthenticatedRoot.
      FrameLayout unauthenticatedRoot = (FrameLayout) rootView;

      return new UnauthenticatedActivityBinding(unauthenticatedRoot, container,
          unauthenticatedRoot);
    }
    // Only the container lookup can break out, so id here is always R.id.container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
