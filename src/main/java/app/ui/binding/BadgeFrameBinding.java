/*
 * Binds the badge_frame_item layout: a LinearLayout root containing an image view and a
 * FrameLayout named cardStrikeThrough. bind looks up both children by id, in that order, and
 * throws naming the first missing one. The inflate overloads inflate the layout and pass its root
 * to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class BadgeFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView supportedCardImage;

  /**
   * Found by id and typed as FrameLayout. A view of another class under this id fails the lookup's
   * cast with ClassCastException.
   */
  @NonNull
  public final FrameLayout cardStrikeThrough;

  private BadgeFrameBinding(@NonNull LinearLayout rootView, @NonNull ImageView supportedCardImage, @NonNull FrameLayout cardStrikeThrough) {
    this.rootView = rootView;
    this.supportedCardImage = supportedCardImage;
    this.cardStrikeThrough = cardStrikeThrough;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.badge_frame_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeFrameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If supportedCardImage is missing, cardStrikeThrough is never searched, so supplying one
    // missing id may reveal the next one on the following run.
    missingId: {
      id = R.id.supportedCardImage;
      ImageView supportedCardImage = ViewBindings.findChildViewById(rootView, id);
      if (supportedCardImage == null) {
        break missingId;
      }

      id = R.id.cardStrikeThrough;
      FrameLayout cardStrikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (cardStrikeThrough == null) {
        break missingId;
      }

      return new BadgeFrameBinding((LinearLayout) rootView, supportedCardImage, cardStrikeThrough);
    }
    // Turns the failing id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
