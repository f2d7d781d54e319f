/*
 * Binds a ConstraintLayout that holds an image, a guideline and two texts. bind checks each by id
 * and builds the binding only when all four exist. The ids use underscored resource names while
 * the fields use camel case. Renaming an id in the layout therefore means changing the matching
 * R.id constant here, not the field name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class CardSwipeNoTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardSwipe;

  /**
   * A Guideline positions other views rather than drawing anything, yet bind still requires it.
   * Removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline midpointGuideline;

  @NonNull
  public final TextView noTransactionBody;

  @NonNull
  public final TextView noTransactionTitle;

  private CardSwipeNoTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardSwipe, @NonNull Guideline midpointGuideline,
      @NonNull TextView noTransactionBody, @NonNull TextView noTransactionTitle) {
    this.rootView = rootView;
    this.cardSwipe = cardSwipe;
    this.midpointGuideline = midpointGuideline;
    this.noTransactionBody = noTransactionBody;
    this.noTransactionTitle = noTransactionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSwipeNoTransactionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.card_swipe;
      ImageView cardSwipe = ViewBindings.findChildViewById(rootView, id);
      if (cardSwipe == null) {
        break missingId;
      }

      id = R.id.midpoint_guideline;
      Guideline midpointGuideline = ViewBindings.findChildViewById(rootView, id);
      if (midpointGuideline == null) {
        break missingId;
      }

      id = R.id.no_transaction_body;
      TextView noTransactionBody = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionBody == null) {
        break missingId;
      }

      id = R.id.no_transaction_title;
      TextView noTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionTitle == null) {
        break missingId;
      }

      // All four arguments are non-null here, because each null case broke out earlier.
      return new CardSwipeNoTransactionBinding((ConstraintLayout) rootView, cardSwipe,
          midpointGuideline, noTransactionBody, noTransactionTitle);
    }
    // Example: a layout missing only no_transaction_title passes the first three checks, so id
    // ends as R.id.no_transaction_title and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
