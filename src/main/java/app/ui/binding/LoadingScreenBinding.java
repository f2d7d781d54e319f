/*
 * Gives typed access to a list-style screen layout: containers, a loading-dots indicator, title
 * and subtitle texts, two navigation-bar action labels, a primary button, a navigation bar, a
 * RecyclerView and an included pagination indicator. inflate turns the screen layout resource into
 * views and hands the root to bind. bind looks up the twelve children in a fixed order, wraps the
 * pagination view in its own nested binding, and builds the object only when all of them resolve.
 * The first absent ID stops the process with an exception naming it, so a partially filled binding
 * never exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;
import com.solsaren.poweredby.ui.common.BouncingDotsView;

public final class LoadingScreenBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, returned by getRoot for attaching the whole screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardListContainer;

  @NonNull
  public final LinearLayout cardContent;

  @NonNull
  public final BouncingDotsView alertLoadingLoadingDots;

  /**
   * Holds a nested binding instead of a raw view, so the indicator's own children are reached
   * through pagination rather than looked up again from this root.
   */
  @NonNull
  public final ViewPagerIndicatorBinding pagination;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final TextView listSubTitle;

  @NonNull
  public final TextView additionalInfoText;

  @NonNull
  public final TextView navBarRightActionText;

  @NonNull
  public final TextView navBarLeftActionText;

  @NonNull
  public final Button listPrimaryBtn;

  @NonNull
  public final NavigationBarLayout navigationBar;

  @NonNull
  public final RecyclerView list;

  /**
   * Only bind calls this, after checking each argument for null, so callers can read any field
   * without null checks.
   */
  private LoadingScreenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardListContainer, @NonNull LinearLayout cardContent, @NonNull BouncingDotsView alertLoadingLoadingDots, @NonNull ViewPagerIndicatorBinding pagination, @NonNull TextView listTitle, @NonNull TextView listSubTitle, @NonNull TextView additionalInfoText, @NonNull TextView navBarRightActionText, @NonNull TextView navBarLeftActionText, @NonNull Button listPrimaryBtn, @NonNull NavigationBarLayout navigationBar, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.cardListContainer = cardListContainer;
    this.cardContent = cardContent;
    this.alertLoadingLoadingDots = alertLoadingLoadingDots;
    this.pagination = pagination;
    this.listTitle = listTitle;
    this.listSubTitle = listSubTitle;
    this.additionalInfoText = additionalInfoText;
    this.navBarRightActionText = navBarRightActionText;
    this.navBarLeftActionText = navBarLeftActionText;
    this.listPrimaryBtn = listPrimaryBtn;
    this.navigationBar = navigationBar;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container; the
    // view gets them only once a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below so the return value is the
    // inflated root, not the parent. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.loading_screen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, carrying the ID
    // last written to id.
    missingId: {
      id = R.id.cardListContainer;
      LinearLayout cardListContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardListContainer == null) {
        break missingId;
      }

      id = R.id.cardContent;
      LinearLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.alertLoadingLoadingDots;
      BouncingDotsView alertLoadingLoadingDots = ViewBindings.findChildViewById(rootView, id);
      if (alertLoadingLoadingDots == null) {
        break missingId;
      }

      id = R.id.pagination;
      // Fetched as a plain View because the included layout's root type is left for
      // ViewPagerIndicatorBinding to check.
      View pagination = ViewBindings.findChildViewById(rootView, id);
      if (pagination == null) {
        break missingId;
      }
      // The nested bind runs only after the null check passes. If the included layout lacks one of
      // its own children, that bind throws and names the inner ID, and lookups from listTitle
      // onward never run.
      ViewPagerIndicatorBinding binding_pagination = ViewPagerIndicatorBinding.bind(pagination);

      id = R.id.listTitle;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.listSubTitle;
      TextView listSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (listSubTitle == null) {
        break missingId;
      }

      id = R.id.additionalInfoText;
      TextView additionalInfoText = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoText == null) {
        break missingId;
      }

      id = R.id.navBarRightActionText;
      TextView navBarRightActionText = ViewBindings.findChildViewById(rootView, id);
      if (navBarRightActionText == null) {
        break missingId;
      }

      id = R.id.navBarLeftActionText;
      TextView navBarLeftActionText = ViewBindings.findChildViewById(rootView, id);
      if (navBarLeftActionText == null) {
        break missingId;
      }

      id = R.id.listPrimaryBtn;
      Button listPrimaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (listPrimaryBtn == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBarLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; otherwise ClassCastException is thrown
      // after every child was already found.
      return new LoadingScreenBinding((LinearLayout) rootView, cardListContainer, cardContent, alertLoadingLoadingDots, binding_pagination, listTitle, listSubTitle, additionalInfoText, navBarRightActionText, navBarLeftActionText, listPrimaryBtn, navigationBar, list);
    }
    // getResourceName gives a qualified name in the form package:id/entry, so a missing list
    // produces "Missing required view with ID: <package>:id/list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
