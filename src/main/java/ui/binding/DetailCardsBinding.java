/*
 * Collects the views of a LinearLayout-rooted layout: two cards, three title texts, two dividers,
 * a RelativeLayout and a footer text, plus the root itself under a second name. bind searches nine
 * ids in a fixed order and builds the binding only when all nine lookups succeed; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class DetailCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView titleThree;

  /**
   * Refers to the same object as the root, not a separate child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final TextView footerText;

  private DetailCardsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardOne,
      @NonNull TextView titleOne, @NonNull CardView cardTwo, @NonNull TextView titleTwo,
      @NonNull TextView titleThree, @NonNull LinearLayout contentLayout,
      @NonNull View dividerOne, @NonNull View dividerTwo, @NonNull RelativeLayout detailLayout,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.cardOne = cardOne;
    this.titleOne = titleOne;
    this.cardTwo = cardTwo;
    this.titleTwo = titleTwo;
    this.titleThree = titleThree;
    this.contentLayout = contentLayout;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.detailLayout = detailLayout;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailCardsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id always holds the id being searched, so a break leaves the failed id for the message; for
    // example, if dividerOne is null, the two cards and three titles have already been found and
    // detailLayout is never searched.
    missingId: {
      id = ResourceIds.detailCardOne;
      CardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = ResourceIds.detailTitleOne;
      TextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = ResourceIds.detailCardTwo;
      CardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = ResourceIds.detailTitleTwo;
      TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      id = ResourceIds.detailTitleThree;
      TextView titleThree = ViewBindings.findChildViewById(rootView, id);
      if (titleThree == null) {
        break missingId;
      }

      // contentLayout is the root itself rather than a looked-up child, so it has no id to check;
      // this cast throws ClassCastException before the divider lookups if the root is not a
      // LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = ResourceIds.dividerOne;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = ResourceIds.dividerTwo;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = ResourceIds.detailLayout;
      RelativeLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      // The footerText field is filled from the subtitleText id, so when the footer is missing the
      // message shows the subtitleText resource name.
      id = ResourceIds.subtitleText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as contentLayout, so getRoot() and contentLayout
      // return the same view.
      return new DetailCardsBinding((LinearLayout) rootView, cardOne, titleOne, cardTwo, titleTwo,
          titleThree, contentLayout, dividerOne, dividerTwo, detailLayout, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
