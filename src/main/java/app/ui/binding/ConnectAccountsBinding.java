/*
 * Collects typed references to the views of an account-connection screen: an accounts list, PayPal
 * and Venmo add cells, a loading indicator and an error view. bind looks up each required child of
 * a ConstraintLayout root in a fixed order. It stops at the first lookup that comes back null and
 * throws naming that id; otherwise it hands all references to the private constructor. The
 * resulting object only stores these final references, and getRoot returns the root passed to
 * bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.DoshErrorView;

public final class ConnectAccountsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout accountsLayout;

  @NonNull
  public final RecyclerView accountsRecyclerView;

  @NonNull
  public final TextView accountsTitle;

  @NonNull
  public final LinearLayout addAccountsContainer;

  @NonNull
  public final ConstraintLayout addPaypalCell;

  @NonNull
  public final ConstraintLayout addVenmoCell;

  @NonNull
  public final BouncingDotsView bouncingDots;

  @NonNull
  public final TextView connectAccountLabel;

  @NonNull
  public final DoshErrorView errorView;

  @NonNull
  public final ImageView paypalIcon;

  @NonNull
  public final ImageView paypalPlus;

  /**
   * Typed as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View paypalSeparator;

  @NonNull
  public final TextView paypalSubtitle;

  @NonNull
  public final TextView paypalTitle;

  @NonNull
  public final ImageView venmoIcon;

  @NonNull
  public final ImageView venmoPlus;

  @NonNull
  public final TextView venmoSubtitle;

  @NonNull
  public final TextView venmoTitle;

  /**
   * Private, so bind is the only way to get an instance, and every reference has passed its null
   * check first.
   */
  private ConnectAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accountsLayout, @NonNull RecyclerView accountsRecyclerView,
      @NonNull TextView accountsTitle, @NonNull LinearLayout addAccountsContainer,
      @NonNull ConstraintLayout addPaypalCell, @NonNull ConstraintLayout addVenmoCell,
      @NonNull BouncingDotsView bouncingDots, @NonNull TextView connectAccountLabel,
      @NonNull DoshErrorView errorView, @NonNull ImageView paypalIcon,
      @NonNull ImageView paypalPlus, @NonNull View paypalSeparator,
      @NonNull TextView paypalSubtitle, @NonNull TextView paypalTitle, @NonNull ImageView venmoIcon,
      @NonNull ImageView venmoPlus, @NonNull TextView venmoSubtitle, @NonNull TextView venmoTitle) {
    this.rootView = rootView;
    this.accountsLayout = accountsLayout;
    this.accountsRecyclerView = accountsRecyclerView;
    this.accountsTitle = accountsTitle;
    this.addAccountsContainer = addAccountsContainer;
    this.addPaypalCell = addPaypalCell;
    this.addVenmoCell = addVenmoCell;
    this.bouncingDots = bouncingDots;
    this.connectAccountLabel = connectAccountLabel;
    this.errorView = errorView;
    this.paypalIcon = paypalIcon;
    this.paypalPlus = paypalPlus;
    this.paypalSeparator = paypalSeparator;
    this.paypalSubtitle = paypalSubtitle;
    this.paypalTitle = paypalTitle;
    this.venmoIcon = venmoIcon;
    this.venmoPlus = venmoPlus;
    this.venmoSubtitle = venmoSubtitle;
    this.venmoTitle = venmoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectAccountsBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup so that, after a break, it still holds the id that failed.
    int id;
    // Labeled block acting as a forward jump: a break skips the return and falls through to the
    // error path.
    missingId: {
      id = R.id.accountsLayout;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing has the id; a match of the wrong class throws ClassCastException at this
      // assignment instead.
      LinearLayout accountsLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountsLayout == null) {
        break missingId;
      }

      id = R.id.accountsRecyclerView;
      RecyclerView accountsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accountsRecyclerView == null) {
        break missingId;
      }

      id = R.id.accountsTitle;
      TextView accountsTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountsTitle == null) {
        break missingId;
      }

      id = R.id.addAccountsContainer;
      LinearLayout addAccountsContainer = ViewBindings.findChildViewById(rootView, id);
      if (addAccountsContainer == null) {
        break missingId;
      }

      id = R.id.addPaypalCell;
      ConstraintLayout addPaypalCell = ViewBindings.findChildViewById(rootView, id);
      if (addPaypalCell == null) {
        break missingId;
      }

      id = R.id.addVenmoCell;
      ConstraintLayout addVenmoCell = ViewBindings.findChildViewById(rootView, id);
      if (addVenmoCell == null) {
        break missingId;
      }

      id = R.id.bouncingDots;
      BouncingDotsView bouncingDots = ViewBindings.findChildViewById(rootView, id);
      if (bouncingDots == null) {
        break missingId;
      }

      // The resource id is connect_account_label while the field is connectAccountLabel, so a
      // search for one name does not find the other.
      id = R.id.connect_account_label;
      TextView connectAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (connectAccountLabel == null) {
        break missingId;
      }

      id = R.id.errorView;
      DoshErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.paypalIcon;
      ImageView paypalIcon = ViewBindings.findChildViewById(rootView, id);
      if (paypalIcon == null) {
        break missingId;
      }

      id = R.id.paypalPlus;
      ImageView paypalPlus = ViewBindings.findChildViewById(rootView, id);
      if (paypalPlus == null) {
        break missingId;
      }

      id = R.id.paypalSeparator;
      View paypalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (paypalSeparator == null) {
        break missingId;
      }

      id = R.id.paypalSubtitle;
      TextView paypalSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (paypalSubtitle == null) {
        break missingId;
      }

      id = R.id.paypalTitle;
      TextView paypalTitle = ViewBindings.findChildViewById(rootView, id);
      if (paypalTitle == null) {
        break missingId;
      }

      id = R.id.venmoIcon;
      ImageView venmoIcon = ViewBindings.findChildViewById(rootView, id);
      if (venmoIcon == null) {
        break missingId;
      }

      id = R.id.venmoPlus;
      ImageView venmoPlus = ViewBindings.findChildViewById(rootView, id);
      if (venmoPlus == null) {
        break missingId;
      }

      id = R.id.venmoSubtitle;
      TextView venmoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (venmoSubtitle == null) {
        break missingId;
      }

      id = R.id.venmoTitle;
      TextView venmoTitle = ViewBindings.findChildViewById(rootView, id);
      if (venmoTitle == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a ConstraintLayout fails only when
      // all children are present.
      return new ConnectAccountsBinding((ConstraintLayout) rootView, accountsLayout,
          accountsRecyclerView, accountsTitle, addAccountsContainer, addPaypalCell, addVenmoCell,
          bouncingDots, connectAccountLabel, errorView, paypalIcon, paypalPlus, paypalSeparator,
          paypalSubtitle, paypalTitle, venmoIcon, venmoPlus, venmoSubtitle, venmoTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
