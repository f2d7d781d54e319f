/*
 * Binds a ConstraintLayout root holding a FrameLayout container, a NavigationBarLayout and a title
 * TextView. bind looks each up by id and returns a binding only when all three are found;
 * otherwise it throws with the name of the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class MapFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mapFragmentContainer;

  @NonNull
  public final NavigationBarLayout navBarLayout;

  @NonNull
  public final TextView navBarLayoutTitle;

  private MapFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mapFragmentContainer, @NonNull NavigationBarLayout navBarLayout,
      @NonNull TextView navBarLayoutTitle) {
    this.rootView = rootView;
    this.mapFragmentContainer = mapFragmentContainer;
    this.navBarLayout = navBarLayout;
    this.navBarLayoutTitle = navBarLayoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is not found.
    int id;
    missingId: {
      // The field is named mapFragmentContainer but is looked up by the id
      // fullScreenPropertyMapFragmentContainer, so renaming one does not change the other; the
      // error message reports the resource id name, not the field name.
      id = R.id.fullScreenPropertyMapFragmentContainer;
      FrameLayout mapFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentContainer == null) {
        break missingId;
      }

      id = R.id.navBarLayout;
      NavigationBarLayout navBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (navBarLayout == null) {
        break missingId;
      }

      // navBarLayoutTitle is searched from the root, not from inside navBarLayout, so it only
      // needs to sit somewhere beneath the root.
      id = R.id.navBarLayoutTitle;
      TextView navBarLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (navBarLayoutTitle == null) {
        break missingId;
      }

      return new MapFragmentBinding((ConstraintLayout) rootView, mapFragmentContainer, navBarLayout,
          navBarLayoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
