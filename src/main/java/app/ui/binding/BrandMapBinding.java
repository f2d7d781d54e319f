/*
 * Gives typed access to the seven required child views of the dosh_layout_content_feed_item_map
 * layout, whose root must be a ConstraintLayout. Unlike merge-style bindings, inflate creates the
 * layout's own root view, optionally adds it to a parent, and passes that root to bind. bind looks
 * each child up by ID under the root, in the order of the fields, and only when all seven are
 * found casts the root and builds the binding. A missing child stops the lookups and raises an
 * exception that names its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.brandmap.BrandMapView;

public final class BrandMapBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so callers of getRoot need no cast; bind enforces the type with its
   * own cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrandMapView brandMapView;

  @NonNull
  public final TextView doshSwitchMapOffersLabel;

  @NonNull
  public final TextView doshSwitchMapStateShadow;

  @NonNull
  public final TextView doshSwitchMapStateButtonText;

  @NonNull
  public final TextView blurView;

  @NonNull
  public final TextView blurTitle;

  @NonNull
  public final Button enableLocationButton;

  private BrandMapBinding(@NonNull ConstraintLayout rootView, @NonNull BrandMapView brandMapView, @NonNull TextView doshSwitchMapOffersLabel, @NonNull TextView doshSwitchMapStateShadow, @NonNull TextView doshSwitchMapStateButtonText, @NonNull TextView blurView, @NonNull TextView blurTitle, @NonNull Button enableLocationButton) {
    this.rootView = rootView;
    this.brandMapView = brandMapView;
    this.doshSwitchMapOffersLabel = doshSwitchMapOffersLabel;
    this.doshSwitchMapStateShadow = doshSwitchMapStateShadow;
    this.doshSwitchMapStateButtonText = doshSwitchMapStateButtonText;
    this.blurView = blurView;
    this.blurTitle = blurTitle;
    this.enableLocationButton = enableLocationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from one and is left detached for the
   * caller to add.
   */
  @NonNull
  public static BrandMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent's type while leaving attachment to the explicit step below.
    View root = inflater.inflate(R.layout.dosh_layout_content_feed_item_map, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup records its ID in id before searching, so a break leaves id identifying the
    // absent view; with both blurView and blurTitle missing, the message names blurView because it
    // is searched first.
    missingId: {
      id = R.id.brandMapView;
      BrandMapView brandMapView = ViewBindings.findChildViewById(rootView, id);
      if (brandMapView == null) {
        break missingId;
      }

      id = R.id.doshSwitchMapOffersLabel;
      TextView doshSwitchMapOffersLabel = ViewBindings.findChildViewById(rootView, id);
      if (doshSwitchMapOffersLabel == null) {
        break missingId;
      }

      id = R.id.doshSwitchMapStateShadow;
      TextView doshSwitchMapStateShadow = ViewBindings.findChildViewById(rootView, id);
      if (doshSwitchMapStateShadow == null) {
        break missingId;
      }

      id = R.id.doshSwitchMapStateButtonText;
      TextView doshSwitchMapStateButtonText = ViewBindings.findChildViewById(rootView, id);
      if (doshSwitchMapStateButtonText == null) {
        break missingId;
      }

      id = R.id.blurView;
      TextView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.blurTitle;
      TextView blurTitle = ViewBindings.findChildViewById(rootView, id);
      if (blurTitle == null) {
        break missingId;
      }

      id = R.id.enableLocationButton;
      Button enableLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (enableLocationButton == null) {
        break missingId;
      }

      // The cast is the only type check on the root and runs only after all seven children are
      // found, so a root of another type with all children present fails here with a
      // ClassCastException.
      return new BrandMapBinding((ConstraintLayout) rootView, brandMapView, doshSwitchMapOffersLabel, doshSwitchMapStateShadow, doshSwitchMapStateButtonText, blurView, blurTitle, enableLocationButton);
    }
    // Resolves the recorded ID to its resource name so the exception text identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
