/*
 * Inflates or binds a property-amount layout with a title, a spacer and a subtitle. inflate uses
 * LayoutIds2.propertyAmount, adds the view to parent only when asked, and then hands the root to
 * bind. bind resolves the three children in order and throws a NullPointerException naming the
 * first one not found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds2;
import app.resources.ResourceIds;

public final class PropertyAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The title is typed as AppCompatTextView, so the view with that id must be an AppCompatTextView
   * or subclass. Otherwise the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView titleView;

  /**
   * The Space is required even though it only reserves room, so removing it from the layout breaks
   * bind.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView subtitleView;

  private PropertyAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleView, @NonNull Space spacer,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.spacer = spacer;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but not attached yet. Attaching is done below, so it
    // happens only once.
    View root = inflater.inflate(LayoutIds2.propertyAmount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.propertyAmountTitle;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.propertyAmountSpacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = ResourceIds.propertyAmountSubtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      return new PropertyAmountBinding((ConstraintLayout) rootView, titleView, spacer,
          subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
