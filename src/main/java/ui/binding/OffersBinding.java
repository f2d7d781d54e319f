/*
 * Gives typed access to the offers screen's required children, including a loading indicator, an
 * empty state, an error view, an endless offers list, a second recycler, a footer and a
 * swipe-refresh container. Unlike the inflate methods that attach into a parent, this inflate
 * creates the layout's own ConstraintLayout root, attaches it only on request and then binds that
 * root. bind resolves each child in a fixed order and throws with the resource name of the first
 * missing one; the root is exposed both through getRoot and through the container field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds2;
import app.resources.ResourceIds;

import com.solsaren.poweredby.ui.common.ActionCardView;
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.DoshErrorView;
import com.solsaren.poweredby.ui.common.DoshNoOffersView;
import com.solsaren.poweredby.ui.common.EndLessRecyclerView;

public final class OffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionCardView actionCard;

  @NonNull
  public final BouncingDotsView loadingDots;

  @NonNull
  public final DoshNoOffersView noOffers;

  @NonNull
  public final EndLessRecyclerView offersList;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final DoshErrorView errorView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private OffersBinding(@NonNull ConstraintLayout rootView, @NonNull ActionCardView actionCard,
      @NonNull BouncingDotsView loadingDots, @NonNull DoshNoOffersView noOffers,
      @NonNull EndLessRecyclerView offersList, @NonNull ConstraintLayout content,
      @NonNull DoshErrorView errorView, @NonNull ConstraintLayout container,
      @NonNull LinearLayout footer, @NonNull RecyclerView recycler, @NonNull View divider,
      @NonNull TextView title, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.actionCard = actionCard;
    this.loadingDots = loadingDots;
    this.noOffers = noOffers;
    this.offersList = offersList;
    this.content = content;
    this.errorView = errorView;
    this.container = container;
    this.footer = footer;
    this.recycler = recycler;
    this.divider = divider;
    this.title = title;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent only to build layout
    // parameters, so the new root comes back detached.
    View root = inflater.inflate(LayoutIds2.offers, parent, false);
    // attachToParent true requires a non-null parent because parent is dereferenced here; with
    // false a null parent is accepted and the root is left unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, not parent, so lookups cover only this layout's
    // views even when parent holds others.
    return bind(root);
  }

  @NonNull
  public static OffersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is updated before each lookup so the throw below names the child not found; a missing
    // footer, for example, reports the name of ResourceIds.footer and skips the recycler, divider,
    // title and swipeRefresh lookups.
    missingId: {
      id = ResourceIds.actionCard;
      ActionCardView actionCard = ViewBindings.findChildViewById(rootView, id);
      if (actionCard == null) {
        break missingId;
      }

      id = ResourceIds.loadingDots;
      BouncingDotsView loadingDots = ViewBindings.findChildViewById(rootView, id);
      if (loadingDots == null) {
        break missingId;
      }

      id = ResourceIds.noOffers;
      DoshNoOffersView noOffers = ViewBindings.findChildViewById(rootView, id);
      if (noOffers == null) {
        break missingId;
      }

      id = ResourceIds.offersList;
      EndLessRecyclerView offersList = ViewBindings.findChildViewById(rootView, id);
      if (offersList == null) {
        break missingId;
      }

      id = ResourceIds.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResourceIds.errorView;
      DoshErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // container is the root itself, cast without a lookup and before the remaining five lookups,
      // so a root of another type fails with ClassCastException even when a later child is
      // missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ResourceIds.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.offersTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Found under the root like the others, so the SwipeRefreshLayout is a descendant of the
      // ConstraintLayout root rather than the root itself.
      id = ResourceIds.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new OffersBinding((ConstraintLayout) rootView, actionCard, loadingDots, noOffers,
          offersList, content, errorView, container, footer, recycler, divider, title,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
