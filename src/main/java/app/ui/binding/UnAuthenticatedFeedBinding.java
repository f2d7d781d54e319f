/*
 * Binds a feed layout whose root is a ConstraintLayout and which contains an included bottom bar,
 * exposed as its own nested BottomNavBinding. The inflate overloads load
 * R.layout.activity_un_authenticated_feed and pass the new root to bind. bind finds the containers
 * and the bar by id and throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class UnAuthenticatedFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final BottomNavBinding feedTabBar;

  @NonNull
  public final FrameLayout mainContainer;

  private UnAuthenticatedFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentContainer,
      @NonNull BottomNavBinding feedTabBar, @NonNull FrameLayout mainContainer) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.contentContainer = contentContainer;
    this.feedTabBar = feedTabBar;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root takes no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static UnAuthenticatedFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnAuthenticatedFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the returned view is the layout
    // root itself; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_un_authenticated_feed, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnAuthenticatedFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type fails before any id is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.feedTabBar;
      View feedTabBar = ViewBindings.findChildViewById(rootView, id);
      if (feedTabBar == null) {
        break missingId;
      }
      // The found view is wrapped by BottomNavBinding.bind. Nothing here catches, so whatever that
      // call throws passes through unchanged.
      BottomNavBinding binding_feedTabBar = BottomNavBinding.bind(feedTabBar);

      // Resource id main_container feeds the mainContainer field; callers use the field name.
      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // rootLayout fills both the private root and the public rootLayout field.
      return new UnAuthenticatedFeedBinding(rootLayout, rootLayout, contentContainer,
          binding_feedTabBar, mainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
