/*
 * Binds a FlexboxLayout whose only required child is a label TextView, and the root itself doubles
 * as tagsContainer. bind fails with a NullPointerException naming the label's resource if the
 * label is missing.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import app.resources.ResourceIds;

public final class FlexTagsBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final FlexboxLayout tagsContainer;

  private FlexTagsBinding(@NonNull FlexboxLayout rootView, @NonNull TextView labelView,
      @NonNull FlexboxLayout tagsContainer) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.tagsContainer = tagsContainer;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.flexTagsLabel;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // tagsContainer is the root cast to FlexboxLayout, so it and getRoot() return the same
      // object. A root of another type throws ClassCastException here.
      FlexboxLayout tagsContainer = (FlexboxLayout) rootView;

      return new FlexTagsBinding((FlexboxLayout) rootView, labelView, tagsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
