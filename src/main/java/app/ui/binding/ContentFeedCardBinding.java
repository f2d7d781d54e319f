/*
 * Binds the layout resource named title, rooted at a LinearLayout, to a section pill view, three
 * text views and two image views. Either inflate overload reads that layout and passes its root to
 * bind. bind looks up the six ids in a fixed order and constructs the binding only when each is
 * present, so callers never see a null field. The binding keeps no state besides these final
 * references and the root returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.feed.contentfeed.view.ContentFeedSectionPillView;

public final class ContentFeedCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentFeedSectionPillView sectionPill;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView iconImage;

  private ContentFeedCardBinding(@NonNull LinearLayout rootView, @NonNull ContentFeedSectionPillView sectionPill, @NonNull TextView captionText, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView badgeImage, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.sectionPill = sectionPill;
    this.captionText = captionText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFeedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // LayoutParams taken from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFeedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, which is what bind and
    // getRoot expect.
    View root = inflater.inflate(R.layout.title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFeedCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step overwrites id before its lookup, so at the break id holds the first missing view's
    // id. A missing badgeImage, for instance, means the first four were found and iconImage was
    // never searched.
    missingId: {
      id = R.id.sectionPill;
      ContentFeedSectionPillView sectionPill = ViewBindings.findChildViewById(rootView, id);
      if (sectionPill == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all six
      // children were found.
      return new ContentFeedCardBinding((LinearLayout) rootView, sectionPill, captionText, titleText, subtitleText, badgeImage, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
