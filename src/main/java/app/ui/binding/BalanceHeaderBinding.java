/*
 * Collects nine child views of a header layout, whose root is a ConstraintLayout, into final
 * public fields. bind searches for them in a fixed order and stops at the first absent one. If the
 * layout lacks several of them, only the earliest in that order is reported. Construction happens
 * only after every lookup succeeds, so code holding an instance can use each field without null
 * checks.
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
import com.solsaren.client.ui.common.AnimatingAmountTextView;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;

public final class BalanceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatingAmountTextView balance;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final DoshLogoImageView brandLogoView;

  @NonNull
  public final TextView depositButton;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final TextView favoriteText;

  @NonNull
  public final ConstraintLayout favoriteWrapper;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final TextView titleView;

  /**
   * Private. bind is its only caller and passes views it has already null-checked.
   */
  private BalanceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatingAmountTextView balance, @NonNull TextView bodyView,
      @NonNull DoshLogoImageView brandLogoView, @NonNull TextView depositButton,
      @NonNull ImageView favoriteButton, @NonNull TextView favoriteText,
      @NonNull ConstraintLayout favoriteWrapper, @NonNull FrameLayout header,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.balance = balance;
    this.bodyView = bodyView;
    this.brandLogoView = brandLogoView;
    this.depositButton = depositButton;
    this.favoriteButton = favoriteButton;
    this.favoriteText = favoriteText;
    this.favoriteWrapper = favoriteWrapper;
    this.header = header;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout. The cast happens only at the final return,
   * after every child has been found, so a wrong root type surfaces as ClassCastException, not as
   * the missing-view error.
   */
  @NonNull
  public static BalanceHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.balance;
      AnimatingAmountTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bodyView;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.brandLogoView;
      DoshLogoImageView brandLogoView = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoView == null) {
        break missingId;
      }

      id = R.id.depositButton;
      TextView depositButton = ViewBindings.findChildViewById(rootView, id);
      if (depositButton == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      ImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.favoriteText;
      TextView favoriteText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteText == null) {
        break missingId;
      }

      // favoriteWrapper is looked up on its own, apart from favoriteButton and favoriteText. The
      // code does not check that they are nested, only that each can be found by id under the
      // root.
      id = R.id.favoriteWrapper;
      ConstraintLayout favoriteWrapper = ViewBindings.findChildViewById(rootView, id);
      if (favoriteWrapper == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new BalanceHeaderBinding((ConstraintLayout) rootView, balance, bodyView, brandLogoView,
          depositButton, favoriteButton, favoriteText, favoriteWrapper, header, titleView);
    }
    // Example: with balance and bodyView present but brandLogoView absent, the third lookup breaks
    // out and id still equals R.id.brandLogoView. That name is reported even if later views are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
