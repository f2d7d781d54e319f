/*
 * Binds a FrameLayout root that holds four transaction views (amount, confirmation, donation
 * charities and loader), each found by id under the root. The root is also exposed as content, so
 * getRoot() and content are one object. bind fails with a NullPointerException naming the first id
 * it does not find, and otherwise only stores the references through the private constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.client.ui.main.wallet.transactions.DonationCharitiesView;
import com.solsaren.client.ui.main.wallet.transactions.TransactionAmountView;
import com.solsaren.client.ui.main.wallet.transactions.TransactionConfirmationView;
import com.solsaren.client.ui.main.wallet.transactions.TransactionLoaderView;

public final class TransactionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TransactionAmountView amountView;

  @NonNull
  public final TransactionConfirmationView confirmationView;

  /**
   * Not looked up by id. bind assigns the root itself here.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final DonationCharitiesView donateCharitiesView;

  @NonNull
  public final TransactionLoaderView loaderView;

  /**
   * content is the last parameter here, though its field is declared before donateCharitiesView.
   * The call in bind follows this parameter order, not the field order.
   */
  private TransactionBinding(@NonNull FrameLayout rootView, @NonNull TransactionAmountView amountView,
      @NonNull TransactionConfirmationView confirmationView,
      @NonNull DonationCharitiesView donateCharitiesView, @NonNull TransactionLoaderView loaderView,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.confirmationView = confirmationView;
    this.donateCharitiesView = donateCharitiesView;
    this.loaderView = loaderView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.amountView;
      TransactionAmountView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.confirmationView;
      TransactionConfirmationView confirmationView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationView == null) {
        break missingId;
      }

      id = R.id.donateCharitiesView;
      DonationCharitiesView donateCharitiesView = ViewBindings.findChildViewById(rootView, id);
      if (donateCharitiesView == null) {
        break missingId;
      }

      id = R.id.loaderView;
      TransactionLoaderView loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      // Casting here means a root that is not a FrameLayout throws ClassCastException only after
      // all four lookups succeed, and the same root is cast again for the constructor.
      FrameLayout content = (FrameLayout) rootView;

      return new TransactionBinding((FrameLayout) rootView, amountView, confirmationView,
          donateCharitiesView, loaderView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
