/*
 * Gives typed access to a navigation overlay screen: a top card with a search button, a location
 * overlay view, title, footer and caption texts, an action button, a rounded overlay and a
 * navigation bar. inflate reads the navigation overlay layout resource and passes the root to
 * bind. bind resolves the nine children in sequence and returns a binding only when every one
 * exists. The first one it cannot find triggers an exception naming its ID. Because the fields are
 * final, a binding stays tied to the view tree it was bound from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.client.ui.common.RoundedOverlay;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class NavigationOverlayBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind, exposed by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final Button searchButton;

  /**
   * Typed as plain View, so any view class in the layout satisfies the lookup, and callers get
   * only the View methods, such as visibility, without a cast.
   */
  @NonNull
  public final View locationEnableOverlay;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView caption;

  @NonNull
  public final RoundedOverlay overlay;

  @NonNull
  public final NavigationBarLayout navigationBar;

  /**
   * Called only from bind once all nine lookups returned non-null.
   */
  private NavigationOverlayBinding(@NonNull LinearLayout rootView, @NonNull CardView topCard, @NonNull Button searchButton, @NonNull View locationEnableOverlay, @NonNull TextView titleText, @NonNull Button actionButton, @NonNull TextView footerText, @NonNull TextView caption, @NonNull RoundedOverlay overlay, @NonNull NavigationBarLayout navigationBar) {
    this.rootView = rootView;
    this.topCard = topCard;
    this.searchButton = searchButton;
    this.locationEnableOverlay = locationEnableOverlay;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.footerText = footerText;
    this.caption = caption;
    this.overlay = overlay;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root carries no parent-resolved layout
    // params until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflated root is what comes back. A requested attachment is
    // done through addView, which throws NullPointerException when the parent is null.
    View root = inflater.inflate(R.layout.navigation_overlay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationOverlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress. If overlay is absent, the search stops there,
    // navigationBar is never checked, and the message names overlay.
    missingId: {
      id = R.id.topCard;
      CardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.searchButton;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.locationEnableOverlay;
      View locationEnableOverlay = ViewBindings.findChildViewById(rootView, id);
      if (locationEnableOverlay == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.overlay;
      RoundedOverlay overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBarLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even after every
      // child resolved.
      return new NavigationOverlayBinding((LinearLayout) rootView, topCard, searchButton, locationEnableOverlay, titleText, actionButton, footerText, caption, overlay, navigationBar);
    }
    // getResourceName produces a package:id/entry string, for example "<package>:id/caption" when
    // caption is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
