/*
 * Wraps the travel_featured_item layout, whose FrameLayout root holds one image view and five text
 * views, in a binding with one final field per view. The inflate overloads create the view tree
 * and pass it to bind. bind searches for each id in turn and builds the binding only when none is
 * missing; otherwise it throws with the missing view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView nightlyCost;

  @NonNull
  public final TextView perNight;

  @NonNull
  public final TextView cashBack;

  private CardItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView description, @NonNull TextView nightlyCost, @NonNull TextView perNight, @NonNull TextView cashBack) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.description = description;
    this.nightlyCost = nightlyCost;
    this.perNight = perNight;
    this.cashBack = cashBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take LayoutParams of the
    // parent's type while inflate still returns the root itself; attaching, if asked, is done by
    // the addView below.
    View root = inflater.inflate(R.layout.travel_featured_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.image;
      // findChildViewById looks only below the root, so the root view itself can never satisfy a
      // lookup even if it carries the same id.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.nightlyCost;
      TextView nightlyCost = ViewBindings.findChildViewById(rootView, id);
      if (nightlyCost == null) {
        break missingId;
      }

      id = R.id.perNight;
      TextView perNight = ViewBindings.findChildViewById(rootView, id);
      if (perNight == null) {
        break missingId;
      }

      id = R.id.cashBack;
      TextView cashBack = ViewBindings.findChildViewById(rootView, id);
      if (cashBack == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException here, after every child lookup has passed.
      return new CardItemBinding((FrameLayout) rootView, image, title, description, nightlyCost, perNight, cashBack);
    }
    // id still holds the failed lookup's id, so a missing perNight yields a message ending in
    // id/perNight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
