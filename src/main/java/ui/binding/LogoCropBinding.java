/*
 * Binds a logo and image-crop layout rooted in a ConstraintLayout and exposes its fourteen child
 * views, among them a crop image view, a rounded-corner container, a barrier, a space and four
 * plain views. inflate builds the layout from LayoutIds2.logoCrop, optionally adds it to a parent
 * and then calls bind; bind can also be used directly on an existing root. bind checks the
 * fourteen ids one after another and fails on the first missing one with its resource name. The
 * binding is constructed only when every child is found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds2;
import app.resources.ResourceIds;

import com.solsaren.poweredby.ui.common.CustomCropImageView;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;
import com.solsaren.poweredby.ui.common.RoundCornerConstraintLayout;

public final class LogoCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomCropImageView cropImage;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  @NonNull
  public final RoundCornerConstraintLayout roundCornerLayout;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final Space space;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final DoshLogoImageView logo;

  /**
   * Fifteen parameters, several sharing a type (four Views, three TextViews, two ImageViews), so
   * the order must match the call in bind; a swap compiles but assigns the wrong views.
   */
  private LogoCropBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
      @NonNull ImageView image, @NonNull CustomCropImageView cropImage, @NonNull View firstView,
      @NonNull RoundCornerConstraintLayout roundCornerLayout, @NonNull View secondView,
      @NonNull Barrier barrier, @NonNull ImageView secondImage, @NonNull DoshLogoImageView logo,
      @NonNull View thirdView, @NonNull View fourthView, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull Space space) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.image = image;
    this.cropImage = cropImage;
    this.firstView = firstView;
    this.roundCornerLayout = roundCornerLayout;
    this.secondView = secondView;
    this.barrier = barrier;
    this.secondImage = secondImage;
    this.logo = logo;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoCropBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so after a break it names the missing view; e.g. if
    // everything through logoCropBarrier is found but logoCropSecondImage is absent, the message
    // reports logoCropSecondImage and the last six lookups are skipped.
    int id;
    // Leaves the block with the id of the first required child that is missing.
    missingId: {
      id = ResourceIds.leadText;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ResourceIds.logoCropImage;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.customCropImage;
      CustomCropImageView cropImage =
          (CustomCropImageView) ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      id = ResourceIds.logoCropFirstView;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = ResourceIds.roundCornerLayout;
      RoundCornerConstraintLayout roundCornerLayout =
          (RoundCornerConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (roundCornerLayout == null) {
        break missingId;
      }

      id = ResourceIds.logoCropSecondView;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = ResourceIds.logoCropBarrier;
      // A Barrier is a ConstraintLayout helper, but it is still a View in the hierarchy, so it is
      // found by id like the other children.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ResourceIds.logoCropSecondImage;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = ResourceIds.doshLogo;
      DoshLogoImageView logo = (DoshLogoImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ResourceIds.logoCropThirdView;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = ResourceIds.logoCropFourthView;
      View fourthView = ViewBindings.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      id = ResourceIds.logoCropText;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The same sharedText id is also looked up by the feed card, recycler and video bindings;
      // here it fills thirdText.
      id = ResourceIds.sharedText;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = ResourceIds.logoCropSpace;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new LogoCropBinding((ConstraintLayout) rootView, firstText, image, cropImage,
          firstView, roundCornerLayout, secondView, barrier, secondImage, logo, thirdView,
          fourthView, secondText, thirdText, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LogoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned View is the layout's own root, which bind
    // needs; passing true would return the parent instead. The parent is still passed so that the
    // root gets layout params suited to it.
    View root = inflater.inflate(LayoutIds2.logoCrop, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // An exception from bind for a missing view propagates from here after the root may already
    // have been added to parent.
    return bind(root);
  }
}
