/*
 * Gives typed access to the two child views of the R.layout.filter_bar layout, a FlexboxLayout and
 * a TextView, under a FrameLayout root. Callers either inflate the layout, which ends in bind, or
 * pass an existing root to bind directly. bind looks up each view by ID and, if one is absent,
 * throws with that ID's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.solsaren.client.R;

public final class FlexTagsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final TextView filterBarButton;

  private FlexTagsBinding(@NonNull FrameLayout rootView, @NonNull FlexboxLayout flexboxLayout, @NonNull TextView filterBarButton) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
    this.filterBarButton = filterBarButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no LayoutParams from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while the attachment happens below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.filter_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexTagsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.filterBarButton;
      TextView filterBarButton = ViewBindings.findChildViewById(rootView, id);
      if (filterBarButton == null) {
        break missingId;
      }

      return new FlexTagsBinding((FrameLayout) rootView, flexboxLayout, filterBarButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
