/*
 * Collects the views of a wallet layout into one object with typed final fields. bind looks up
 * eighteen ids under the ConstraintLayout root in a fixed order. A null result breaks out to a
 * single exit that throws a NullPointerException naming that id. The walletEmptyState view is
 * wrapped as a nested CardSwipeNoTransactionBinding, while fatNavBar stays a plain View. Only
 * after every lookup succeeds is the root cast and the private constructor called.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.client.ui.common.AnimatingAmountTextView;
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.DoshErrorView;
import com.solsaren.poweredby.ui.common.EndLessRecyclerView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

/**
 * Several fields are custom view classes with their exact types fixed here. Changing a view's
 * class in the layout needs a matching change in this class, or bind fails with
 * ClassCastException.
 */
public final class WalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCard;

  /**
   * One of two BouncingDotsView fields; the other is balanceBouncingDots, and each is found by its
   * own id.
   */
  @NonNull
  public final BouncingDotsView availableBouncingDots;

  @NonNull
  public final TextView availableToTransfer;

  @NonNull
  public final TextView availableToTransferLabel;

  @NonNull
  public final BouncingDotsView balanceBouncingDots;

  @NonNull
  public final DoshErrorView errorView;

  /**
   * Typed only as View, so a view of any class with id fat_nav_bar satisfies bind, and callers get
   * no narrower type.
   */
  @NonNull
  public final View fatNavBar;

  @NonNull
  public final ImageView informationIcon;

  @NonNull
  public final TextView lifetimeCashBack;

  @NonNull
  public final TextView lifetimeCashBackLabel;

  @NonNull
  public final NavigationBarLayout navBar;

  @NonNull
  public final TextView pendingCashBackLabel;

  /**
   * The generic lookup casts unchecked, so a view of any other class under this id throws
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final AnimatingAmountTextView presentBalance;

  @NonNull
  public final TextView presentBalanceLabel;

  /**
   * The layout's view under this id must be an EndLessRecyclerView or a subclass of it, or the
   * assignment in bind fails.
   */
  @NonNull
  public final EndLessRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CardView walletCard;

  /**
   * Not a view but a nested binding, built from the view found under R.id.walletEmptyState.
   */
  @NonNull
  public final CardSwipeNoTransactionBinding walletEmptyState;

  /**
   * Private. Its arguments arrive from bind already null-checked, in the same order as the fields.
   */
  private WalletBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addCard,
      @NonNull BouncingDotsView availableBouncingDots, @NonNull TextView availableToTransfer,
      @NonNull TextView availableToTransferLabel, @NonNull BouncingDotsView balanceBouncingDots,
      @NonNull DoshErrorView errorView, @NonNull View fatNavBar,
      @NonNull ImageView informationIcon, @NonNull TextView lifetimeCashBack,
      @NonNull TextView lifetimeCashBackLabel, @NonNull NavigationBarLayout navBar,
      @NonNull TextView pendingCashBackLabel, @NonNull AnimatingAmountTextView presentBalance,
      @NonNull TextView presentBalanceLabel, @NonNull EndLessRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CardView walletCard,
      @NonNull CardSwipeNoTransactionBinding walletEmptyState) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.availableBouncingDots = availableBouncingDots;
    this.availableToTransfer = availableToTransfer;
    this.availableToTransferLabel = availableToTransferLabel;
    this.balanceBouncingDots = balanceBouncingDots;
    this.errorView = errorView;
    this.fatNavBar = fatNavBar;
    this.informationIcon = informationIcon;
    this.lifetimeCashBack = lifetimeCashBack;
    this.lifetimeCashBackLabel = lifetimeCashBackLabel;
    this.navBar = navBar;
    this.pendingCashBackLabel = pendingCashBackLabel;
    this.presentBalance = presentBalance;
    this.presentBalanceLabel = presentBalanceLabel;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.walletCard = walletCard;
    this.walletEmptyState = walletEmptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is the layout root and a ConstraintLayout. The cast happens only at the
   * end, after all eighteen lookups.
   */
  @NonNull
  public static WalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The order of lookups decides which id the error names. If both addCard and navBar are
      // missing, the message names addCard.
      id = R.id.addCard;
      TextView addCard = ViewBindings.findChildViewById(rootView, id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.availableBouncingDots;
      BouncingDotsView availableBouncingDots = ViewBindings.findChildViewById(rootView, id);
      if (availableBouncingDots == null) {
        break missingId;
      }

      id = R.id.availableToTransfer;
      TextView availableToTransfer = ViewBindings.findChildViewById(rootView, id);
      if (availableToTransfer == null) {
        break missingId;
      }

      id = R.id.availableToTransferLabel;
      TextView availableToTransferLabel = ViewBindings.findChildViewById(rootView, id);
      if (availableToTransferLabel == null) {
        break missingId;
      }

      id = R.id.balanceBouncingDots;
      BouncingDotsView balanceBouncingDots = ViewBindings.findChildViewById(rootView, id);
      if (balanceBouncingDots == null) {
        break missingId;
      }

      id = R.id.errorView;
      DoshErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // Resource ids fat_nav_bar and wallet_card use underscores while their fields are camelCase;
      // callers see only the field names.
      id = R.id.fat_nav_bar;
      View fatNavBar = ViewBindings.findChildViewById(rootView, id);
      if (fatNavBar == null) {
        break missingId;
      }

      id = R.id.informationIcon;
      ImageView informationIcon = ViewBindings.findChildViewById(rootView, id);
      if (informationIcon == null) {
        break missingId;
      }

      id = R.id.lifetimeCashBack;
      TextView lifetimeCashBack = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeCashBack == null) {
        break missingId;
      }

      id = R.id.lifetimeCashBackLabel;
      TextView lifetimeCashBackLabel = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeCashBackLabel == null) {
        break missingId;
      }

      id = R.id.navBar;
      NavigationBarLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.pendingCashBackLabel;
      TextView pendingCashBackLabel = ViewBindings.findChildViewById(rootView, id);
      if (pendingCashBackLabel == null) {
        break missingId;
      }

      id = R.id.presentBalance;
      AnimatingAmountTextView presentBalance = ViewBindings.findChildViewById(rootView, id);
      if (presentBalance == null) {
        break missingId;
      }

      id = R.id.presentBalanceLabel;
      TextView presentBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (presentBalanceLabel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EndLessRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.wallet_card;
      CardView walletCard = ViewBindings.findChildViewById(rootView, id);
      if (walletCard == null) {
        break missingId;
      }

      id = R.id.walletEmptyState;
      // Found as a plain View, with no narrower type, and wrapped in a nested binding below.
      View walletEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (walletEmptyState == null) {
        break missingId;
      }
      // Nothing here catches, so any exception from the nested bind passes through unchanged. It
      // fires before the root cast below.
      CardSwipeNoTransactionBinding binding_walletEmptyState = CardSwipeNoTransactionBinding.bind(walletEmptyState);

      // The root is cast here, last. A root of another type throws ClassCastException only after
      // every lookup and the nested bind have succeeded.
      return new WalletBinding((ConstraintLayout) rootView, addCard, availableBouncingDots,
          availableToTransfer, availableToTransferLabel, balanceBouncingDots, errorView, fatNavBar,
          informationIcon, lifetimeCashBack, lifetimeCashBackLabel, navBar, pendingCashBackLabel,
          presentBalance, presentBalanceLabel, recyclerView, swipeRefreshLayout, walletCard,
          binding_walletEmptyState);
    }
    // Reached only by break, so id is the first lookup that failed. getResourceName gives the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
