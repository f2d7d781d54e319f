/*
 * Binds a ConstraintLayout screen that holds a navigation bar, two CardViews, a RoundedOverlay, a
 * Button, a FrameLayout container, an inner ConstraintLayout and three TextViews. inflate creates
 * the layout detached, attaches it to parent when asked and passes it to bind. bind resolves the
 * ten children by id in a fixed order and throws a NullPointerException naming the first absent
 * one, so every field of a returned binding is set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.poweredby.ui.common.NavigationBarLayout;
import com.solsaren.client.ui.common.RoundedOverlay;

import app.resources.LayoutIds2;
import app.resources.ResourceIds;

public final class NavigationOverlayBinding  implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final RoundedOverlay overlay;

  @NonNull
  public final NavigationBarLayout navigationBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final TextView caption;

  /**
   * Only bind calls this; the argument order follows the field order, not the lookup order in
   * bind.
   */
  private NavigationOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout container,
      @NonNull TextView footerText, @NonNull CardView bottomCard,
      @NonNull RoundedOverlay overlay, @NonNull NavigationBarLayout navigationBar,
      @NonNull TextView titleText, @NonNull CardView topCard, @NonNull TextView caption) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.container = container;
    this.footerText = footerText;
    this.bottomCard = bottomCard;
    this.overlay = overlay;
    this.navigationBar = navigationBar;
    this.titleText = titleText;
    this.topCard = topCard;
    this.caption = caption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind expects; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds2.navigationOverlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationOverlayBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on breaking out, it names the view that was not found.
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      // titleText is filled from the navigationTitle id, not from an id named titleText.
      id = ResourceIds.navigationTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // contentLayout here is a child found by id, unlike the bindings where the root itself is
      // reused.
      id = ResourceIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.navigationBar;
      NavigationBarLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = ResourceIds.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = ResourceIds.topCard;
      CardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      // overlay is typed as RoundedOverlay; a view with this id but another type fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      id = ResourceIds.overlay;
      RoundedOverlay overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = ResourceIds.bottomCard;
      CardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = ResourceIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ResourceIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root cast runs last, after all ten lookups succeed.
      return new NavigationOverlayBinding((ConstraintLayout) rootView, actionButton,
          contentLayout, container, footerText, bottomCard, overlay, navigationBar, titleText,
          topCard, caption);
    }
    // For example, if caption and footerText are both absent, the block is left at caption, the
    // earlier lookup, and only its name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
