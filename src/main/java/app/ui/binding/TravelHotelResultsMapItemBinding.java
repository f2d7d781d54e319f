/*
 * Inflates or binds a map item whose LinearLayout root contains a required subtitle and title.
 * Both inflate overloads end in bind. bind casts the root, looks up subtitle and then title, and
 * throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class TravelHotelResultsMapItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private TravelHotelResultsMapItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootLayout = rootView;
    this.container = container;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TravelHotelResultsMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached item: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelHotelResultsMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the item root instead of the
    // parent. When requested, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.travel_hotel_results_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelHotelResultsMapItemBinding bind(@NonNull View rootView) {
    // container is the root cast up front, so a root that is not a LinearLayout throws
    // ClassCastException before any child is searched.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // title uses the ID from com.braze.R, while subtitle uses the one from com.solsaren.client.R.
      id = com.braze.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TravelHotelResultsMapItemBinding((LinearLayout) rootView, container, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
