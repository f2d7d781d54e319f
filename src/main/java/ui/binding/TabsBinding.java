/*
 * Binds an inflated layout with a ConstraintLayout root to its single required TabLayout, exposed
 * as container. bind throws with the resource name of the tabLayout id when no such child exists,
 * and casts the root only after the TabLayout has been found.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout container;

  private TabsBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, it is reported by its id.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the TabLayout cannot be the root view
      // itself.
      id = ResourceIds.tabLayout;
      TabLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new TabsBinding((ConstraintLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
