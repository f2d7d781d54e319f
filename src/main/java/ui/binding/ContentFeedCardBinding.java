/*
 * Holds typed references to the seven views of a feed card whose root is a ConstraintLayout. The
 * static bind method looks up six required children by id in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. If all six are found, it hands them
 * to the private constructor. Callers then read the views through the public final fields and the
 * root through getRoot, so the lookup cost is paid once, at bind time.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import com.solsaren.poweredby.ui.feed.contentfeed.view.ContentFeedSectionPillView;

public final class ContentFeedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ContentFeedSectionPillView sectionPill;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ImageView secondImage;

  private ContentFeedCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull ImageView image,
      @NonNull ContentFeedSectionPillView sectionPill, @NonNull TextView thirdText,
      @NonNull ImageView secondImage) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.image = image;
    this.sectionPill = sectionPill;
    this.thirdText = thirdText;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFeedCardBinding bind(@NonNull View rootView) {
    // Set before each lookup so that when a break leaves the block it still holds the id whose
    // view was missing; e.g. if leadText and feedCardText are found but feedCardImage is absent,
    // the message names feedCardImage and the last three lookups never run.
    int id;
    // Leaves the block with the id of the first required child that is missing.
    missingId: {
      id = ResourceIds.leadText;
      // The cast runs before the null check, which is fine for null, but a view of another type
      // under this id raises ClassCastException instead of the missing-view error.
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ResourceIds.feedCardText;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = ResourceIds.feedCardImage;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.feedSectionPill;
      ContentFeedSectionPillView sectionPill =
          (ContentFeedSectionPillView) ViewBindings.findChildViewById(rootView, id);
      if (sectionPill == null) {
        break missingId;
      }

      id = ResourceIds.sharedText;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = ResourceIds.feedCardSecondImage;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view message.
      return new ContentFeedCardBinding((ConstraintLayout) rootView, firstText, secondText, image,
          sectionPill, thirdText, secondImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
