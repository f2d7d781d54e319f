/*
 * Binds a layout with an included sub-layout, a text view and a grouped-locations view, all inside
 * a ConstraintLayout root. bind finds the included view first and wraps it in its own
 * ImageTextBinding2, then looks up the two remaining children. A missing id at any step stops the
 * sequence and is reported by its resource name.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import com.solsaren.poweredby.ui.common.GroupedLocationsView;

public final class GroupedLocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GroupedLocationsView groupedLocations;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageTextBinding2 includedLayout;

  private GroupedLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GroupedLocationsView groupedLocations, @NonNull TextView text,
      @NonNull ImageTextBinding2 includedLayout) {
    this.rootView = rootView;
    this.groupedLocations = groupedLocations;
    this.text = text;
    this.includedLayout = includedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupedLocationsBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required child that is missing.
    missingId: {
      id = ResourceIds.groupedLocationsInclude;
      // Kept as a plain View because it is only passed on to ImageTextBinding2.bind.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // Runs before the text and groupedLocations lookups, so any exception thrown by the nested
      // bind escapes first and those two ids are never checked.
      ImageTextBinding2 includedLayout = ImageTextBinding2.bind(view);

      id = ResourceIds.groupedLocationsText;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ResourceIds.groupedLocationsView;
      GroupedLocationsView groupedLocations =
          (GroupedLocationsView) ViewBindings.findChildViewById(rootView, id);
      if (groupedLocations == null) {
        break missingId;
      }

      return new GroupedLocationsBinding((ConstraintLayout) rootView, groupedLocations, text,
          includedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
