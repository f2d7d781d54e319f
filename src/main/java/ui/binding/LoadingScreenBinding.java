/*
 * Gathers the views of a loading screen into one object. The ConstraintLayout root holds header
 * and footer texts, animated dots, two cards, an inner content layout framed by four guidelines, a
 * list, an action button, title and subtitle texts, a NavigationBarLayout and a pager indicator.
 * inflate creates the layout without attaching it, optionally adds it to a parent, and then calls
 * bind. bind resolves seventeen children in a fixed order; the last one is passed to
 * ViewPagerIndicatorBinding.bind and stored as that nested binding rather than as a view. The
 * first missing id stops binding with a NullPointerException that names it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds2;
import app.resources.ResourceIds;

import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class LoadingScreenBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the supplied root to ConstraintLayout only after every child
   * has been found.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final BouncingDotsView loadingDots;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The four guidelines are looked up and held like any other child even though they only position
   * other views, so binding fails if any of them is absent.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final NavigationBarLayout navigationBar;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView footerLink;

  /**
   * Despite its name, this field holds the ViewPagerIndicatorBinding for the view found under the
   * pagerIndicator id, not the NavigationBarLayout stored in navigationBar.
   */
  @NonNull
  public final ViewPagerIndicatorBinding NavigationBarBinding;

  private LoadingScreenBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView headerText,
      @NonNull BouncingDotsView loadingDots, @NonNull CardView cardTop,
      @NonNull CardView cardBottom, @NonNull ConstraintLayout contentLayout,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineTop, @NonNull Guideline guidelineBottom,
      @NonNull RecyclerView list, @NonNull Button actionButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull NavigationBarLayout navigationBar,
      @NonNull TextView footerText, @NonNull TextView footerLink,
      @NonNull ViewPagerIndicatorBinding NavigationBarBinding) {
    this.rootLayout = rootLayout;
    this.headerText = headerText;
    this.loadingDots = loadingDots;
    this.cardTop = cardTop;
    this.cardBottom = cardBottom;
    this.contentLayout = contentLayout;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.list = list;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.navigationBar = navigationBar;
    this.footerText = footerText;
    this.footerLink = footerLink;
    this.NavigationBarBinding = NavigationBarBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the screen root itself, and addView attaches it
    // afterwards when requested, so bind always receives the root and never the parent.
    View root = inflater.inflate(LayoutIds2.loadingScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = ResourceIds.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ResourceIds.loadingDots;
      // The custom view type is checked only at assignment, so a view with this id but another
      // class fails with a ClassCastException rather than the missing-view error.
      BouncingDotsView loadingDots = ViewBindings.findChildViewById(rootView, id);
      if (loadingDots == null) {
        break missingId;
      }

      // cardTop is looked up by the container id, so if it is missing, the error message names
      // that resource rather than a card-specific one.
      id = ResourceIds.container;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = ResourceIds.cardBottom;
      CardView cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = ResourceIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = ResourceIds.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = ResourceIds.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = ResourceIds.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = ResourceIds.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ResourceIds.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.loadingTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.loadingSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // This is the same navigationBar id that InputFormBinding binds, resolved here within this
      // screen's own hierarchy.
      id = ResourceIds.navigationBar;
      NavigationBarLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = ResourceIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ResourceIds.footerLink;
      TextView footerLink = ViewBindings.findChildViewById(rootView, id);
      if (footerLink == null) {
        break missingId;
      }

      // The pager indicator is checked for presence like the other children, then its view is
      // passed to ViewPagerIndicatorBinding.bind on the next line. Any exception from that call
      // propagates out of this bind, because the labeled block handles only breaks.
      id = ResourceIds.pagerIndicator;
      View NavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (NavigationBar == null) {
        break missingId;
      }
      ViewPagerIndicatorBinding NavigationBarBinding = ViewPagerIndicatorBinding.bind(NavigationBar);

      return new LoadingScreenBinding((ConstraintLayout) rootView, headerText, loadingDots, cardTop,
          cardBottom, contentLayout, guidelineStart, guidelineEnd, guidelineTop, guidelineBottom,
          list, actionButton, titleText, subtitleText, navigationBar, footerText, footerLink,
          NavigationBarBinding);
    }
    // id still holds the lookup that failed. For example, if the footer link is missing, id equals
    // ResourceIds.footerLink and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
