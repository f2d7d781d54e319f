/*
 * Binds the boost_toggle layout's nine views to typed fields. These are the ripple image, the
 * switch background, the segmented control with its left and right tabs, the cashback value, the
 * final cashback and tap-to-boost labels, and the BoostExpiration view. inflate adds the layout
 * straight into the given parent and binds that parent. bind looks each child up by ID and throws
 * with the name of the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.boost.BoostExpiration;
import com.solsaren.poweredby.ui.common.DoshSegmentedController;

public final class BoostToggleBinding implements ViewBinding {
  /**
   * Typed as a plain View because, after inflate, it is the caller's parent rather than a view
   * from boost_toggle.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView rippleBackground;

  /**
   * Only the View type is required here, so any view class carrying this ID binds.
   */
  @NonNull
  public final View switchBackground;

  @NonNull
  public final DoshSegmentedController segmentedControl;

  @NonNull
  public final TextView leftTab;

  @NonNull
  public final TextView rightTab;

  @NonNull
  public final TextView cashbackValue;

  @NonNull
  public final TextView finalCashbackLabel;

  @NonNull
  public final TextView tapToBoostLabel;

  @NonNull
  public final BoostExpiration boostExpiration;

  private BoostToggleBinding(@NonNull View rootView, @NonNull ImageView rippleBackground, @NonNull View switchBackground, @NonNull DoshSegmentedController segmentedControl, @NonNull TextView leftTab, @NonNull TextView rightTab, @NonNull TextView cashbackValue, @NonNull TextView finalCashbackLabel, @NonNull TextView tapToBoostLabel, @NonNull BoostExpiration boostExpiration) {
    this.rootView = rootView;
    this.rippleBackground = rippleBackground;
    this.switchBackground = switchBackground;
    this.segmentedControl = segmentedControl;
    this.leftTab = leftTab;
    this.rightTab = rightTab;
    this.cashbackValue = cashbackValue;
    this.finalCashbackLabel = finalCashbackLabel;
    this.tapToBoostLabel = tapToBoostLabel;
    this.boostExpiration = boostExpiration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag here, so the layout is always added to parent.
   */
  @NonNull
  public static BoostToggleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Stops a Java caller that passes null despite @NonNull, with the parameter name as message,
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so the new views are reached
    // only through parent.
    inflater.inflate(R.layout.boost_toggle, parent);
    // Lookups start from parent and cover every child it holds. A view parent already had under
    // one of these IDs could be bound instead of the new one.
    return bind(parent);
  }

  @NonNull
  public static BoostToggleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each search sets id first, so when a view is absent the break carries its ID to the message
    // below. The order is ripple, switch background, segmented control, left tab, right tab,
    // cashback value, final label, tap label, expiration.
    missingId: {
      id = R.id.rippleBackground;
      ImageView rippleBackground = ViewBindings.findChildViewById(rootView, id);
      if (rippleBackground == null) {
        break missingId;
      }

      id = R.id.switchBackground;
      View switchBackground = ViewBindings.findChildViewById(rootView, id);
      if (switchBackground == null) {
        break missingId;
      }

      id = R.id.segmentedControl;
      DoshSegmentedController segmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (segmentedControl == null) {
        break missingId;
      }

      id = R.id.leftTab;
      TextView leftTab = ViewBindings.findChildViewById(rootView, id);
      if (leftTab == null) {
        break missingId;
      }

      id = R.id.rightTab;
      TextView rightTab = ViewBindings.findChildViewById(rootView, id);
      if (rightTab == null) {
        break missingId;
      }

      id = R.id.cashbackValue;
      TextView cashbackValue = ViewBindings.findChildViewById(rootView, id);
      if (cashbackValue == null) {
        break missingId;
      }

      id = R.id.finalCashbackLabel;
      TextView finalCashbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (finalCashbackLabel == null) {
        break missingId;
      }

      id = R.id.tapToBoostLabel;
      TextView tapToBoostLabel = ViewBindings.findChildViewById(rootView, id);
      if (tapToBoostLabel == null) {
        break missingId;
      }

      id = R.id.boostExpiration;
      BoostExpiration boostExpiration = ViewBindings.findChildViewById(rootView, id);
      if (boostExpiration == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View that contains all nine children is accepted
      // as root.
      return new BoostToggleBinding(rootView, rippleBackground, switchBackground, segmentedControl, leftTab, rightTab, cashbackValue, finalCashbackLabel, tapToBoostLabel, boostExpiration);
    }
    // getResourceName gives the ID's package:type/name form, so the message names the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
