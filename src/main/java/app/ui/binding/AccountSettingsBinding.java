/*
 * Holds direct references to the seventeen child views of an account settings layout whose root is
 * a LinearLayout, so callers can reach them without repeated lookups. The only way to build one is
 * the static bind method, which searches the given root for each required ID in a fixed order and
 * passes the results to the private constructor. If any lookup fails, bind throws instead of
 * returning a partly filled binding, so every public field is non-null once an instance exists.
 * getRoot returns the same root view that was passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class AccountSettingsBinding implements ViewBinding {
  /**
   * The root passed to bind, typed as LinearLayout because bind casts it to that type; it is
   * reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is final and set once in the constructor, so a view swapped out of the hierarchy
   * later needs a new binding from bind.
   */
  @NonNull
  public final ImageView accountLogo;

  @NonNull
  public final TextView accountSummary;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final ConstraintLayout accountView;

  @NonNull
  public final ImageView optionsArrow;

  @NonNull
  public final TextView transactionsEnableText;

  @NonNull
  public final ImageView transactionsEnabledCheck;

  @NonNull
  public final FrameLayout transactionsEnabledView;

  @NonNull
  public final TextView transactionsSubtitle;

  @NonNull
  public final TextView transactionsTitle;

  @NonNull
  public final ConstraintLayout transactionsView;

  @NonNull
  public final TextView transferAddText;

  @NonNull
  public final TextView transferEnabledText;

  @NonNull
  public final FrameLayout transferEnabledView;

  @NonNull
  public final TextView transferSubtitle;

  @NonNull
  public final TextView transferTitle;

  @NonNull
  public final ConstraintLayout transferView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the constructor itself checks nothing and just stores the references.
   */
  private AccountSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView accountLogo,
      @NonNull TextView accountSummary, @NonNull TextView accountTitle,
      @NonNull ConstraintLayout accountView, @NonNull ImageView optionsArrow,
      @NonNull TextView transactionsEnableText, @NonNull ImageView transactionsEnabledCheck,
      @NonNull FrameLayout transactionsEnabledView, @NonNull TextView transactionsSubtitle,
      @NonNull TextView transactionsTitle, @NonNull ConstraintLayout transactionsView,
      @NonNull TextView transferAddText, @NonNull TextView transferEnabledText,
      @NonNull FrameLayout transferEnabledView, @NonNull TextView transferSubtitle,
      @NonNull TextView transferTitle, @NonNull ConstraintLayout transferView) {
    this.rootView = rootView;
    this.accountLogo = accountLogo;
    this.accountSummary = accountSummary;
    this.accountTitle = accountTitle;
    this.accountView = accountView;
    this.optionsArrow = optionsArrow;
    this.transactionsEnableText = transactionsEnableText;
    this.transactionsEnabledCheck = transactionsEnabledCheck;
    this.transactionsEnabledView = transactionsEnabledView;
    this.transactionsSubtitle = transactionsSubtitle;
    this.transactionsTitle = transactionsTitle;
    this.transactionsView = transactionsView;
    this.transferAddText = transferAddText;
    this.transferEnabledText = transferEnabledText;
    this.transferEnabledView = transferEnabledView;
    this.transferSubtitle = transferSubtitle;
    this.transferTitle = transferTitle;
    this.transferView = transferView;
  }

  /**
   * Satisfies ViewBinding by returning the stored root without any lookup; it is the same object
   * that was given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each ID with ViewBindings.findChildViewById, which searches the children of rootView,
   * and stops at the first one that is missing. For example, if accountTitle is absent, the block
   * exits after the third lookup with id still holding R.id.accountTitle, and the fourteen later
   * IDs are never searched.
   */
  @NonNull
  public static AccountSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed, which is what the error message reports.
    int id;
    // The labeled block gives every failure a single exit: break jumps to the error path below,
    // while success returns from inside the block.
    missingId: {
      // id is assigned before each lookup, not after it, so the value reported on failure is
      // always the ID that was being searched for.
      id = R.id.accountLogo;
      ImageView accountLogo = ViewBindings.findChildViewById(rootView, id);
      if (accountLogo == null) {
        break missingId;
      }

      id = R.id.accountSummary;
      TextView accountSummary = ViewBindings.findChildViewById(rootView, id);
      if (accountSummary == null) {
        break missingId;
      }

      id = R.id.accountTitle;
      TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.accountView;
      ConstraintLayout accountView = ViewBindings.findChildViewById(rootView, id);
      if (accountView == null) {
        break missingId;
      }

      id = R.id.optionsArrow;
      ImageView optionsArrow = ViewBindings.findChildViewById(rootView, id);
      if (optionsArrow == null) {
        break missingId;
      }

      id = R.id.transactionsEnableText;
      TextView transactionsEnableText = ViewBindings.findChildViewById(rootView, id);
      if (transactionsEnableText == null) {
        break missingId;
      }

      id = R.id.transactionsEnabledCheck;
      ImageView transactionsEnabledCheck = ViewBindings.findChildViewById(rootView, id);
      if (transactionsEnabledCheck == null) {
        break missingId;
      }

      id = R.id.transactionsEnabledView;
      FrameLayout transactionsEnabledView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsEnabledView == null) {
        break missingId;
      }

      id = R.id.transactionsSubtitle;
      TextView transactionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionsSubtitle == null) {
        break missingId;
      }

      id = R.id.transactionsTitle;
      TextView transactionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTitle == null) {
        break missingId;
      }

      id = R.id.transactionsView;
      ConstraintLayout transactionsView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsView == null) {
        break missingId;
      }

      id = R.id.transferAddText;
      TextView transferAddText = ViewBindings.findChildViewById(rootView, id);
      if (transferAddText == null) {
        break missingId;
      }

      id = R.id.transferEnabledText;
      TextView transferEnabledText = ViewBindings.findChildViewById(rootView, id);
      if (transferEnabledText == null) {
        break missingId;
      }

      id = R.id.transferEnabledView;
      FrameLayout transferEnabledView = ViewBindings.findChildViewById(rootView, id);
      if (transferEnabledView == null) {
        break missingId;
      }

      id = R.id.transferSubtitle;
      TextView transferSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (transferSubtitle == null) {
        break missingId;
      }

      id = R.id.transferTitle;
      TextView transferTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferTitle == null) {
        break missingId;
      }

      id = R.id.transferView;
      ConstraintLayout transferView = ViewBindings.findChildViewById(rootView, id);
      if (transferView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; this happens only
      // after all seventeen lookups have succeeded.
      return new AccountSettingsBinding((LinearLayout) rootView, accountLogo, accountSummary,
          accountTitle, accountView, optionsArrow, transactionsEnableText, transactionsEnabledCheck,
          transactionsEnabledView, transactionsSubtitle, transactionsTitle, transactionsView,
          transferAddText, transferEnabledText, transferEnabledView, transferSubtitle, transferTitle,
          transferView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException that carries the missing view's name, so a layout mismatch fails when
    // bind runs rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
