/*
 * Wraps a layout holding a single RoundedCornersMapView. inflate adds the layout's views directly
 * into a required parent and then binds against that parent. bind finds the map view by id or
 * throws a NullPointerException naming the missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.poweredby.ui.common.RoundedCornersMapView;

import app.resources.LayoutIds2;
import app.resources.ResourceIds;

public final class MapCardBinding implements ViewBinding {
  /**
   * Typed as a plain View with no cast, so any parent view can serve as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedCornersMapView mapView;

  private MapCardBinding(@NonNull View rootView, @NonNull RoundedCornersMapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a non-null root, this inflate overload attaches the inflated views to parent. bind
    // then searches parent, so the binding's root is parent itself rather than a view of the
    // inflated layout.
    inflater.inflate(LayoutIds2.mapCard, parent);
    return bind(parent);
  }

  @NonNull
  public static MapCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = ResourceIds.mapView;
      RoundedCornersMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new MapCardBinding(rootView, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
