/*
 * Gives typed access to a shimmer loading placeholder: its shimmer container and three text rows.
 * Callers get an instance from inflate or bind. inflate builds the view tree from the loading
 * layout resource and passes it to bind. bind resolves each required child and either returns a
 * fully populated binding or throws, naming the first ID it could not find. Every reference is
 * final, so one binding stays tied to one view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import io.supercharge.shimmerlayout.ShimmerLayout;

public final class LoadingLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to ShimmerLayout; getRoot returns it so callers can hand it
   * to setContentView or addView.
   */
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final TextView fourth;

  @NonNull
  public final TextView third;

  @NonNull
  public final TextView first;

  /**
   * Private so that bind is the only way to build an instance, which is what lets every field
   * carry a non-null guarantee.
   */
  private LoadingLayoutBinding(@NonNull ShimmerLayout rootView, @NonNull ShimmerLayout shimmerLayout, @NonNull TextView fourth, @NonNull TextView third, @NonNull TextView first) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
    this.fourth = fourth;
    this.third = third;
    this.first = first;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while attachToRoot is false still lets the parent's layout params apply,
    // and the inflated view rather than the parent is returned. When attachToParent is true the
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so after a break id holds the one that
    // failed. If fourth is absent, third and first are never looked up and the message names
    // fourth.
    missingId: {
      id = R.id.shimmerLayout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.fourth;
      TextView fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.third;
      TextView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.first;
      TextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      // The root itself must be a ShimmerLayout; any other root type throws ClassCastException
      // here, after every child was found.
      return new LoadingLayoutBinding((ShimmerLayout) rootView, shimmerLayout, fourth, third, first);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
