/*
 * Binds a small layout of an AppCompat text view, a space and an image view under a
 * ConstraintLayout root. inflate creates the layout from LayoutIds2.spacedText, optionally adds it
 * to the parent, and calls bind. bind checks the three ids in order and throws with the resource
 * name of the first missing one.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds2;
import app.resources.ResourceIds;

public final class SpacedTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final Space space;

  private SpacedTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView text,
      @NonNull Space space, @NonNull ImageView image) {
    this.rootView = rootView;
    this.text = text;
    this.space = space;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpacedTextBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required child that is missing.
    missingId: {
      id = ResourceIds.spacedText;
      // Requires an AppCompatTextView; a view under spacedText that is not one fails the cast with
      // ClassCastException.
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ResourceIds.spacedTextSpace;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ResourceIds.spacedTextImage;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The constructor takes text, space and image in that order, unlike the field order, and
      // only this call has to match it.
      return new SpacedTextBinding((ConstraintLayout) rootView, text, space, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SpacedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and bound;
    // attaching is done by hand below.
    View root = inflater.inflate(LayoutIds2.spacedText, parent, false);
    // Needs a non-null parent when true, since addView is called on it before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
