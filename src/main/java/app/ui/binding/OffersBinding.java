/*
 * Gives typed access to an offers feed layout. It holds the feed and inline header lists, a
 * swipe-refresh wrapper, an empty-state view, an error view, loading texts and dots, an action
 * card, a footer and a divider. inflate builds the views from the offers layout resource and hands
 * the root to bind. bind looks up the twelve children in a fixed order and returns a binding only
 * when all resolve. Any absent ID stops the process with an exception naming it. One instance
 * holds final references to all feed-state views, so callers switch between loading, error, empty
 * and content states through these fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.ActionCardView;
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.DoshErrorView;
import com.solsaren.poweredby.ui.common.DoshNoOffersView;
import com.solsaren.poweredby.ui.common.EndLessRecyclerView;

public final class OffersBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind; getRoot returns it for attaching the feed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout; bind fails if the view with this ID has a different type.
   */
  @NonNull
  public final LinearLayout errorEmptyLoadingLayout;

  @NonNull
  public final FrameLayout feedRootView;

  @NonNull
  public final EndLessRecyclerView endlessRecyclerView;

  @NonNull
  public final DoshNoOffersView noOffers;

  @NonNull
  public final TextView footer;

  @NonNull
  public final ActionCardView actionCardView;

  @NonNull
  public final RecyclerView inlineHeaderRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final DoshErrorView errorView;

  @NonNull
  public final TextView loadingMessage;

  @NonNull
  public final BouncingDotsView bouncingDots;

  /**
   * Plain View type, so the layout may use any view class for the divider, and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Only bind calls this, after confirming all twelve children are non-null.
   */
  private OffersBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorEmptyLoadingLayout, @NonNull FrameLayout feedRootView, @NonNull EndLessRecyclerView endlessRecyclerView, @NonNull DoshNoOffersView noOffers, @NonNull TextView footer, @NonNull ActionCardView actionCardView, @NonNull RecyclerView inlineHeaderRecyclerView, @NonNull SwipeRefreshLayout refresh, @NonNull DoshErrorView errorView, @NonNull TextView loadingMessage, @NonNull BouncingDotsView bouncingDots, @NonNull View divider) {
    this.rootView = rootView;
    this.errorEmptyLoadingLayout = errorEmptyLoadingLayout;
    this.feedRootView = feedRootView;
    this.endlessRecyclerView = endlessRecyclerView;
    this.noOffers = noOffers;
    this.footer = footer;
    this.actionCardView = actionCardView;
    this.inlineHeaderRecyclerView = inlineHeaderRecyclerView;
    this.refresh = refresh;
    this.errorView = errorView;
    this.loadingMessage = loadingMessage;
    this.bouncingDots = bouncingDots;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the feed root's XML layout params are not resolved against any container
    // at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, shapes layout params only; attachment happens afterwards so the feed
    // root is returned. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.offers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step writes id before searching, so the break reports the exact failure. If refresh is
    // missing, errorView, loadingMessage, bouncingDots and divider are never searched, and the
    // error names refresh.
    missingId: {
      id = R.id.errorEmptyLoadingLayout;
      LinearLayout errorEmptyLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorEmptyLoadingLayout == null) {
        break missingId;
      }

      id = R.id.feedRootView;
      FrameLayout feedRootView = ViewBindings.findChildViewById(rootView, id);
      if (feedRootView == null) {
        break missingId;
      }

      id = R.id.endlessRecyclerView;
      EndLessRecyclerView endlessRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (endlessRecyclerView == null) {
        break missingId;
      }

      id = R.id.noOffers;
      DoshNoOffersView noOffers = ViewBindings.findChildViewById(rootView, id);
      if (noOffers == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.actionCardView;
      ActionCardView actionCardView = ViewBindings.findChildViewById(rootView, id);
      if (actionCardView == null) {
        break missingId;
      }

      id = R.id.inlineHeaderRecyclerView;
      RecyclerView inlineHeaderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inlineHeaderRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.errorView;
      DoshErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loadingMessage;
      TextView loadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.bouncingDots;
      BouncingDotsView bouncingDots = ViewBindings.findChildViewById(rootView, id);
      if (bouncingDots == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or ClassCastException is thrown here even though every
      // child lookup succeeded.
      return new OffersBinding((LinearLayout) rootView, errorEmptyLoadingLayout, feedRootView, endlessRecyclerView, noOffers, footer, actionCardView, inlineHeaderRecyclerView, refresh, errorView, loadingMessage, bouncingDots, divider);
    }
    // getResourceName turns the failed ID into a package:id/entry name, for example
    // "<package>:id/divider", which is appended to the fixed prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
