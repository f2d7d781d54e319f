/*
 * Binds the collapsing_toolbar_item layout, rooted at a LinearLayout, to six views: an app bar, a
 * collapsing toolbar layout, a frame, a rounded constraint layout, a text view and an action card
 * view. The inflate overloads create the tree and delegate to bind. bind must resolve every id
 * before the private constructor stores the references in final fields. Lookups go by id anywhere
 * beneath the root rather than by nesting, so moving a view between containers in the layout does
 * not affect binding as long as its id and type stay the same.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.ActionCardView;
import com.solsaren.poweredby.ui.common.RoundCornerConstraintLayout;

public final class CollapsingToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final RoundCornerConstraintLayout contentLayout;

  /**
   * bind requires the view with id toolbar to be a TextView or a subclass of it; another type
   * fails with ClassCastException.
   */
  @NonNull
  public final TextView toolbar;

  @NonNull
  public final ActionCardView contentFeedActionCardView;

  private CollapsingToolbarBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull FrameLayout topView, @NonNull RoundCornerConstraintLayout contentLayout, @NonNull TextView toolbar, @NonNull ActionCardView contentFeedActionCardView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.topView = topView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.contentFeedActionCardView = contentFeedActionCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.collapsing_toolbar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsingToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow the field order, starting with appBarLayout. If topView is missing, for
    // example, appBarLayout and collapsingToolbarLayout have already been found, id is
    // R.id.topView at the break, and the remaining three ids are not searched.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the root's descendants child by child and returns the first
      // match, so with duplicate ids the view under the earliest child wins.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      FrameLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RoundCornerConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.contentFeedActionCardView;
      ActionCardView contentFeedActionCardView = ViewBindings.findChildViewById(rootView, id);
      if (contentFeedActionCardView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast requires a LinearLayout.
      return new CollapsingToolbarBinding((LinearLayout) rootView, appBarLayout, collapsingToolbarLayout, topView, contentLayout, toolbar, contentFeedActionCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
