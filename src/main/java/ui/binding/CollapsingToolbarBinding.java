/*
 * Looks up the seven required children of a coordinator-layout screen and keeps them in public
 * final fields, so callers reach each view without searching by id again. The static bind method
 * is the only way to get an instance. It looks each id up in a fixed order, casts the root to
 * CoordinatorLayout and passes everything to the private constructor. If any lookup comes back
 * null, no instance is built and a NullPointerException names the first missing id; getRoot later
 * returns the same root that bind received.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import com.solsaren.poweredby.ui.common.ActionCardView;
import com.solsaren.poweredby.ui.common.RoundCornerConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsingToolbarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ActionCardView actionCard;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RoundCornerConstraintLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout footerFrame;

  private CollapsingToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ActionCardView actionCard, @NonNull FrameLayout contentFrame,
      @NonNull RoundCornerConstraintLayout contentLayout, @NonNull Toolbar toolbar,
      @NonNull FrameLayout footerFrame) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.actionCard = actionCard;
    this.contentFrame = contentFrame;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.footerFrame = footerFrame;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Each step writes its id into id before searching, so when a null result breaks out of the
   * labeled block, id still holds the id that failed. For example, if the app bar and collapsing
   * toolbar are found but the action card is not, the search stops there, the toolbar and footer
   * are never looked up, and the exception names the action card's id.
   */
  @NonNull
  public static CollapsingToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = ResourceIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = ResourceIds.actionCard;
      ActionCardView actionCard = ViewBindings.findChildViewById(rootView, id);
      if (actionCard == null) {
        break missingId;
      }

      id = ResourceIds.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ResourceIds.contentLayout;
      RoundCornerConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.footerFrame;
      FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
      if (footerFrame == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the cast throws ClassCastException if
      // the root passed in is not a CoordinatorLayout.
      return new CollapsingToolbarBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, actionCard, contentFrame, contentLayout, toolbar, footerFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
