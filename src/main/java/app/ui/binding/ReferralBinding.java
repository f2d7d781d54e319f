/*
 * Binds a LinearLayout referral screen with fourteen child views. They include a navigation bar, a
 * code container with digit and URL texts and a copy button, title, label and description texts,
 * and an empty-state container. The rest are an error view, a separator, a SwipeRefreshLayout and
 * an EndLessRecyclerView. bind queries each id in the same order as the fields are declared. It
 * stops at the first one the tree lacks and throws a NullPointerException carrying that id's
 * resource name. When every view is found, the private constructor stores them in final fields,
 * and getRoot returns the original root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.DoshErrorView;
import com.solsaren.poweredby.ui.common.EndLessRecyclerView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class ReferralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout codeContainer;

  @NonNull
  public final TextView codeDigits;

  @NonNull
  public final TextView codeUrl;

  @NonNull
  public final TextView copyMyLinkButton;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final EndLessRecyclerView endlessRecyclerView;

  @NonNull
  public final DoshErrorView errorContainer;

  @NonNull
  public final NavigationBarLayout navigationBar;

  @NonNull
  public final TextView referralCodeLabel;

  @NonNull
  public final TextView referralDescription;

  @NonNull
  public final TextView referralEmptyTitle;

  @NonNull
  public final TextView referralTitle;

  /**
   * Declared as a plain View, so any view type carrying the separator1 id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ReferralBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout codeContainer,
      @NonNull TextView codeDigits, @NonNull TextView codeUrl, @NonNull TextView copyMyLinkButton,
      @NonNull LinearLayout emptyContainer, @NonNull EndLessRecyclerView endlessRecyclerView,
      @NonNull DoshErrorView errorContainer, @NonNull NavigationBarLayout navigationBar,
      @NonNull TextView referralCodeLabel, @NonNull TextView referralDescription,
      @NonNull TextView referralEmptyTitle, @NonNull TextView referralTitle,
      @NonNull View separator, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.codeContainer = codeContainer;
    this.codeDigits = codeDigits;
    this.codeUrl = codeUrl;
    this.copyMyLinkButton = copyMyLinkButton;
    this.emptyContainer = emptyContainer;
    this.endlessRecyclerView = endlessRecyclerView;
    this.errorContainer = errorContainer;
    this.navigationBar = navigationBar;
    this.referralCodeLabel = referralCodeLabel;
    this.referralDescription = referralDescription;
    this.referralEmptyTitle = referralEmptyTitle;
    this.referralTitle = referralTitle;
    this.separator = separator;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so on the error path it holds the id of the view that came
    // back null.
    int id;
    missingId: {
      id = R.id.codeContainer;
      LinearLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.codeDigits;
      TextView codeDigits = ViewBindings.findChildViewById(rootView, id);
      if (codeDigits == null) {
        break missingId;
      }

      id = R.id.codeUrl;
      TextView codeUrl = ViewBindings.findChildViewById(rootView, id);
      if (codeUrl == null) {
        break missingId;
      }

      id = R.id.copyMyLinkButton;
      TextView copyMyLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (copyMyLinkButton == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.endlessRecyclerView;
      // EndLessRecyclerView and the error container are custom classes, so the layout's views with
      // these ids must be those classes or subclasses; otherwise the assignment throws
      // ClassCastException.
      EndLessRecyclerView endlessRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (endlessRecyclerView == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      DoshErrorView errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBarLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.referralCodeLabel;
      TextView referralCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeLabel == null) {
        break missingId;
      }

      id = R.id.referralDescription;
      TextView referralDescription = ViewBindings.findChildViewById(rootView, id);
      if (referralDescription == null) {
        break missingId;
      }

      id = R.id.referralEmptyTitle;
      TextView referralEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralEmptyTitle == null) {
        break missingId;
      }

      id = R.id.referralTitle;
      TextView referralTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralTitle == null) {
        break missingId;
      }

      // The lookup uses separator1 while the field and constructor parameter are named separator,
      // so renaming the field does not change which id the layout must provide.
      id = R.id.separator1;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Checked last, so if both this view and an earlier one are missing, only the earlier one is
      // reported.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast,
      // after all fourteen lookups have succeeded.
      return new ReferralBinding((LinearLayout) rootView, codeContainer, codeDigits, codeUrl,
          copyMyLinkButton, emptyContainer, endlessRecyclerView, errorContainer, navigationBar,
          referralCodeLabel, referralDescription, referralEmptyTitle, referralTitle, separator,
          swipeRefreshLayout);
    }
    // For example, with codeContainer through referralTitle all present and separator1 absent, the
    // message names the separator1 resource rather than the field name separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
