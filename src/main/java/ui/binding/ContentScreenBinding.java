/*
 * Holds twenty-three child views of one ConstraintLayout-rooted layout in public final fields.
 * bind looks up every child by id in a fixed order and, only if each one exists, casts the root
 * and builds the binding; the first absent id ends the search with a NullPointerException naming
 * it. inflate creates the layout from LayoutIds2.contentScreen, optionally adds it to a parent and
 * then hands the new root to bind, so both entry points go through the same checks.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds2;
import app.resources.ResourceIds;

import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.DoshErrorView;

public final class ContentScreenBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final BouncingDotsView loadingDots;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView emptyAction;

  @NonNull
  public final ConstraintLayout cardOne;

  @NonNull
  public final ConstraintLayout cardTwo;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final ImageView badgeOne;

  @NonNull
  public final ImageView badgeTwo;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final DoshErrorView errorView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is a found, non-null view.
   */
  private ContentScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull LinearLayout topLayout, @NonNull BouncingDotsView loadingDots,
      @NonNull RecyclerView itemList, @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout buttonLayout, @NonNull TextView emptyTitle,
      @NonNull TextView emptyMessage, @NonNull TextView emptyAction,
      @NonNull ConstraintLayout cardOne, @NonNull ConstraintLayout cardTwo,
      @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull ImageView badgeOne, @NonNull ImageView badgeTwo,
      @NonNull TextView valueOne, @NonNull TextView valueTwo, @NonNull TextView valueThree,
      @NonNull DoshErrorView errorView, @NonNull View dividerTop, @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.loadingDots = loadingDots;
    this.itemList = itemList;
    this.footerLayout = footerLayout;
    this.buttonLayout = buttonLayout;
    this.emptyTitle = emptyTitle;
    this.emptyMessage = emptyMessage;
    this.emptyAction = emptyAction;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.badgeOne = badgeOne;
    this.badgeTwo = badgeTwo;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.errorView = errorView;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Every step sets id before searching, so after a break out of the labeled block id names the
   * first missing view. Lookups run in field order and stop at the first failure: with titleText
   * and topLayout present but loadingDots absent, the exception names loadingDots's id and the
   * twenty later ids are never searched.
   */
  @NonNull
  public static ContentScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = ResourceIds.loadingDots;
      BouncingDotsView loadingDots = ViewBindings.findChildViewById(rootView, id);
      if (loadingDots == null) {
        break missingId;
      }

      id = ResourceIds.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ResourceIds.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = ResourceIds.emptyTitle;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = ResourceIds.emptyMessage;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = ResourceIds.emptyAction;
      TextView emptyAction = ViewBindings.findChildViewById(rootView, id);
      if (emptyAction == null) {
        break missingId;
      }

      id = ResourceIds.cardOne;
      ConstraintLayout cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = ResourceIds.cardTwo;
      ConstraintLayout cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = ResourceIds.iconOne;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = ResourceIds.iconTwo;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = ResourceIds.labelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = ResourceIds.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = ResourceIds.badgeOne;
      ImageView badgeOne = ViewBindings.findChildViewById(rootView, id);
      if (badgeOne == null) {
        break missingId;
      }

      id = ResourceIds.badgeTwo;
      ImageView badgeTwo = ViewBindings.findChildViewById(rootView, id);
      if (badgeTwo == null) {
        break missingId;
      }

      id = ResourceIds.valueOne;
      TextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = ResourceIds.valueTwo;
      TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = ResourceIds.valueThree;
      TextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = ResourceIds.errorView;
      DoshErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ResourceIds.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = ResourceIds.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // Reached only once all twenty-three lookups returned a view; the root is cast here, after
      // the searches, so a root of the wrong type with every child present fails with
      // ClassCastException rather than the missing-view message.
      return new ContentScreenBinding((ConstraintLayout) rootView, titleText, topLayout,
          loadingDots, itemList, footerLayout, buttonLayout, emptyTitle, emptyMessage, emptyAction,
          cardOne, cardTwo, iconOne, iconTwo, labelOne, labelTwo, badgeOne, badgeTwo, valueOne,
          valueTwo, valueThree, errorView, dividerTop, dividerBottom);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // the exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws.
   */
  @NonNull
  public static ContentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while passing parent still lets the inflater derive layout parameters from it.
    View root = inflater.inflate(LayoutIds2.contentScreen, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflating keeps root as the layout's own root in both
      // branches, so bind always receives the ConstraintLayout it casts to.
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout missing a required id throws only after the view
    // has already been added to parent.
    return bind(root);
  }
}
