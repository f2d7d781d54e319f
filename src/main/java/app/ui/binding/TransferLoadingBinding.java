/*
 * Binds the transfer screen's FrameLayout root to the views for each phase of a transfer. These
 * are a loading layout with bouncing dots and a message, an error icon with a retry button, and
 * four custom transaction views for the amount, accounts, confirmation and loader steps. bind
 * resolves nine children in a fixed order, then reuses the root as rootContainer. Which views are
 * visible at each step is left to the code that holds this binding. There is no inflate here, so
 * callers inflate the layout first and pass its root to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.client.ui.main.wallet.transactions.TransactionAmountView;
import com.solsaren.client.ui.main.wallet.transactions.TransactionConfirmationView;
import com.solsaren.client.ui.main.wallet.transactions.TransactionLoaderView;
import com.solsaren.client.ui.main.wallet.transactions.TransferAccountsView;
import com.solsaren.poweredby.ui.common.BouncingDotsView;

public final class TransferLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * BouncingDotsView is defined in a separate ui.common package, so the layout must use that class
   * for this id.
   */
  @NonNull
  public final BouncingDotsView accountsLoadingDots;

  /**
   * The loading dots and message are bound on their own, but their enclosing layout is also
   * exposed, presumably so callers can show or hide the loading state as one unit.
   */
  @NonNull
  public final ConstraintLayout accountsLoadingLayout;

  @NonNull
  public final TextView accountsLoadingMessage;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorRetryButton;

  /**
   * The four transaction views are custom classes from the app's wallet transactions package. The
   * layout must declare each under its id for the casts in bind to succeed.
   */
  @NonNull
  public final TransactionAmountView transactionAmountView;

  @NonNull
  public final TransferAccountsView transferAccountsView;

  @NonNull
  public final TransactionConfirmationView transferConfirmationView;

  @NonNull
  public final TransactionLoaderView transferLoaderView;

  /**
   * This is the same object as rootView and gives callers a named handle to the root container.
   */
  @NonNull
  public final FrameLayout rootContainer;

  private TransferLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull BouncingDotsView accountsLoadingDots,
      @NonNull ConstraintLayout accountsLoadingLayout, @NonNull TextView accountsLoadingMessage,
      @NonNull ImageView errorIcon, @NonNull TextView errorRetryButton,
      @NonNull TransactionAmountView transactionAmountView,
      @NonNull TransferAccountsView transferAccountsView,
      @NonNull TransactionConfirmationView transferConfirmationView,
      @NonNull TransactionLoaderView transferLoaderView, @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.accountsLoadingDots = accountsLoadingDots;
    this.accountsLoadingLayout = accountsLoadingLayout;
    this.accountsLoadingMessage = accountsLoadingMessage;
    this.errorIcon = errorIcon;
    this.errorRetryButton = errorRetryButton;
    this.transactionAmountView = transactionAmountView;
    this.transferAccountsView = transferAccountsView;
    this.transferConfirmationView = transferConfirmationView;
    this.transferLoaderView = transferLoaderView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accountsLoadingDots;
      BouncingDotsView accountsLoadingDots = (BouncingDotsView) ViewBindings.findChildViewById(rootView, id);
      if (accountsLoadingDots == null) {
        break missingId;
      }

      id = R.id.accountsLoadingLayout;
      ConstraintLayout accountsLoadingLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountsLoadingLayout == null) {
        break missingId;
      }

      id = R.id.accountsLoadingMessage;
      TextView accountsLoadingMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountsLoadingMessage == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.errorRetryButton;
      TextView errorRetryButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorRetryButton == null) {
        break missingId;
      }

      // From here on, each id maps to one custom view class. Changing the class in the layout
      // requires changing both the field type and this cast.
      id = R.id.transactionAmountView;
      TransactionAmountView transactionAmountView = (TransactionAmountView) ViewBindings.findChildViewById(rootView, id);
      if (transactionAmountView == null) {
        break missingId;
      }

      id = R.id.transferAccountsView;
      TransferAccountsView transferAccountsView = (TransferAccountsView) ViewBindings.findChildViewById(rootView, id);
      if (transferAccountsView == null) {
        break missingId;
      }

      id = R.id.transferConfirmationView;
      TransactionConfirmationView transferConfirmationView = (TransactionConfirmationView) ViewBindings.findChildViewById(rootView, id);
      if (transferConfirmationView == null) {
        break missingId;
      }

      id = R.id.transferLoaderView;
      TransactionLoaderView transferLoaderView = (TransactionLoaderView) ViewBindings.findChildViewById(rootView, id);
      if (transferLoaderView == null) {
        break missingId;
      }

      // The root is bound by casting, not by lookup, because findChildViewById searches only its
      // children. A non-FrameLayout root fails here after all nine children were found.
      FrameLayout rootContainer = (FrameLayout) rootView;

      // rootView and rootContainer receive the same FrameLayout object.
      return new TransferLoadingBinding((FrameLayout) rootView, accountsLoadingDots,
          accountsLoadingLayout, accountsLoadingMessage, errorIcon, errorRetryButton,
          transactionAmountView, transferAccountsView, transferConfirmationView,
          transferLoaderView, rootContainer);
    }
    // For example, if the first five views exist but transactionAmountView does not, id is
    // R.id.transactionAmountView, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
