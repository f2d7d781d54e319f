/*
 * Binds a ShimmerLayout root and five children typed only as plain View, so these fields give
 * callers only View methods. bind fetches the children by id in a fixed order, and the root itself
 * is also exposed as shimmerBody.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final View descriptionBottom;

  @NonNull
  public final View descriptionTop;

  @NonNull
  public final View icon;

  @NonNull
  public final ShimmerLayout shimmerBody;

  @NonNull
  public final View timestamp;

  @NonNull
  public final View title;

  private NotificationItemBinding(@NonNull ShimmerLayout rootView, @NonNull View descriptionBottom,
      @NonNull View descriptionTop, @NonNull View icon, @NonNull ShimmerLayout shimmerBody,
      @NonNull View timestamp, @NonNull View title) {
    this.rootView = rootView;
    this.descriptionBottom = descriptionBottom;
    this.descriptionTop = descriptionTop;
    this.icon = icon;
    this.shimmerBody = shimmerBody;
    this.timestamp = timestamp;
    this.title = title;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.description_bottom;
      View descriptionBottom = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBottom == null) {
        break missingId;
      }

      id = R.id.description_top;
      View descriptionTop = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTop == null) {
        break missingId;
      }

      // The icon and title ids come from a different R class, imported by full name, than the
      // other three ids; the lookup succeeds only if the layout's views carry those exact id
      // values.
      id = com.braze.R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // shimmerBody is the root itself, not a child lookup, because findChildViewById searches
      // only beneath the view passed in; it is the same object as rootView.
      ShimmerLayout shimmerBody = (ShimmerLayout) rootView;

      id = R.id.timestamp;
      View timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = com.braze.R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ShimmerLayout already failed at the earlier shimmerBody cast with
      // ClassCastException. That happens unless one of the first three lookups was missing, in
      // which case the missing-view exception comes first.
      return new NotificationItemBinding((ShimmerLayout) rootView, descriptionBottom,
          descriptionTop, icon, shimmerBody, timestamp, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
