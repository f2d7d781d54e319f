/*
 * Binds the content_screen_item layout, rooted at a LinearLayout, to eighteen child views: an
 * error view, two linear layouts, a recycler view, a bouncing-dots view, two image views and
 * eleven text views. The inflate overloads create the tree and hand it to bind. bind resolves all
 * eighteen ids in a fixed order and calls the private constructor only when every one is present.
 * Any single missing id aborts binding with a NullPointerException that names it, so the layout
 * must keep all eighteen ids, even for views whose visibility is gone, since those are still
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.DoshErrorView;

public final class ContentScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DoshErrorView errorView;

  @NonNull
  public final LinearLayout cardsLayout;

  @NonNull
  public final TextView accountsTitle;

  /**
   * Only the RecyclerView reference is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView cardListRecyclerView;

  @NonNull
  public final LinearLayout cardsEmptyLayout;

  @NonNull
  public final BouncingDotsView bouncingDots;

  @NonNull
  public final TextView connectCardEmptyTitle;

  @NonNull
  public final TextView connectCardEmptySubtitle;

  @NonNull
  public final TextView cardOne;

  @NonNull
  public final TextView cardTwo;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView badgeTwo;

  @NonNull
  public final TextView connectCardTitle;

  @NonNull
  public final TextView creditCardTitle;

  @NonNull
  public final TextView creditCardSubtitle;

  @NonNull
  public final TextView debitCardTitle;

  @NonNull
  public final TextView debitCardSubtitle;

  @NonNull
  public final TextView valueTwo;

  /**
   * The eighteen parameters follow the lookup order in bind and the argument order of its
   * constructor call. When adding a view, keep the field, parameter, assignment, lookup and
   * argument in matching positions.
   */
  private ContentScreenBinding(@NonNull LinearLayout rootView, @NonNull DoshErrorView errorView, @NonNull LinearLayout cardsLayout, @NonNull TextView accountsTitle, @NonNull RecyclerView cardListRecyclerView, @NonNull LinearLayout cardsEmptyLayout, @NonNull BouncingDotsView bouncingDots, @NonNull TextView connectCardEmptyTitle, @NonNull TextView connectCardEmptySubtitle, @NonNull TextView cardOne, @NonNull TextView cardTwo, @NonNull ImageView iconTwo, @NonNull ImageView badgeTwo, @NonNull TextView connectCardTitle, @NonNull TextView creditCardTitle, @NonNull TextView creditCardSubtitle, @NonNull TextView debitCardTitle, @NonNull TextView debitCardSubtitle, @NonNull TextView valueTwo) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.cardsLayout = cardsLayout;
    this.accountsTitle = accountsTitle;
    this.cardListRecyclerView = cardListRecyclerView;
    this.cardsEmptyLayout = cardsEmptyLayout;
    this.bouncingDots = bouncingDots;
    this.connectCardEmptyTitle = connectCardEmptyTitle;
    this.connectCardEmptySubtitle = connectCardEmptySubtitle;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.iconTwo = iconTwo;
    this.badgeTwo = badgeTwo;
    this.connectCardTitle = connectCardTitle;
    this.creditCardTitle = creditCardTitle;
    this.creditCardSubtitle = creditCardSubtitle;
    this.debitCardTitle = debitCardTitle;
    this.debitCardSubtitle = debitCardSubtitle;
    this.valueTwo = valueTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams; attachToRoot false keeps the return value
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.content_screen_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With eighteen lookups the break can come late. If debitCardSubtitle is missing, the first
    // sixteen views were found, id is R.id.debitCardSubtitle at the break, and valueTwo is never
    // searched.
    missingId: {
      id = R.id.errorView;
      // findChildViewById searches beneath the root only and returns the first descendant with the
      // id. It returns null when the root is not a ViewGroup, which would make this first lookup
      // fail.
      DoshErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.cardsLayout;
      LinearLayout cardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardsLayout == null) {
        break missingId;
      }

      id = R.id.accountsTitle;
      TextView accountsTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountsTitle == null) {
        break missingId;
      }

      id = R.id.cardListRecyclerView;
      // Assigning to RecyclerView casts the found view, so a different widget under this id raises
      // ClassCastException rather than the missing-view error.
      RecyclerView cardListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardListRecyclerView == null) {
        break missingId;
      }

      id = R.id.cardsEmptyLayout;
      LinearLayout cardsEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardsEmptyLayout == null) {
        break missingId;
      }

      id = R.id.bouncingDots;
      // Custom views such as this are matched by id like any other; the declared type must be the
      // class used in the layout or a superclass of it.
      BouncingDotsView bouncingDots = ViewBindings.findChildViewById(rootView, id);
      if (bouncingDots == null) {
        break missingId;
      }

      id = R.id.connectCardEmptyTitle;
      TextView connectCardEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (connectCardEmptyTitle == null) {
        break missingId;
      }

      id = R.id.connectCardEmptySubtitle;
      TextView connectCardEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (connectCardEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.cardOne;
      TextView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.cardTwo;
      TextView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.iconTwo;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.badgeTwo;
      ImageView badgeTwo = ViewBindings.findChildViewById(rootView, id);
      if (badgeTwo == null) {
        break missingId;
      }

      id = R.id.connectCardTitle;
      TextView connectCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (connectCardTitle == null) {
        break missingId;
      }

      id = R.id.creditCardTitle;
      TextView creditCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTitle == null) {
        break missingId;
      }

      id = R.id.creditCardSubtitle;
      TextView creditCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (creditCardSubtitle == null) {
        break missingId;
      }

      id = R.id.debitCardTitle;
      TextView debitCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (debitCardTitle == null) {
        break missingId;
      }

      id = R.id.debitCardSubtitle;
      TextView debitCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (debitCardSubtitle == null) {
        break missingId;
      }

      id = R.id.valueTwo;
      TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ContentScreenBinding((LinearLayout) rootView, errorView, cardsLayout, accountsTitle, cardListRecyclerView, cardsEmptyLayout, bouncingDots, connectCardEmptyTitle, connectCardEmptySubtitle, cardOne, cardTwo, iconTwo, badgeTwo, connectCardTitle, creditCardTitle, creditCardSubtitle, debitCardTitle, debitCardSubtitle, valueTwo);
    }
    // A failure message is "Missing required view with ID: " followed by a package:id/name string
    // ending in the missing view's name, such as id/valueTwo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
