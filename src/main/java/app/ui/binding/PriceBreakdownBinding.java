/*
 * Collects sixteen child views of a ConstraintLayout root: labels and values for bonus, cash back,
 * night info, resort fees, taxes and fees, and total. bind looks them up one at a time in the
 * order the fields are declared, keeping the current id in a shared variable. The first view that
 * is absent ends the labeled block, and its name appears in the thrown NullPointerException. When
 * all are found, the private constructor stores them in public final fields that callers use
 * directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class PriceBreakdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bonusSection;

  @NonNull
  public final TextView bonusSectionValue;

  @NonNull
  public final TextView cashBack;

  @NonNull
  public final TextView cashBackSubText;

  @NonNull
  public final TextView cashBackValue;

  @NonNull
  public final TextView cashBackValueCanceled;

  @NonNull
  public final TextView infoNightPrice;

  @NonNull
  public final TextView infoNights;

  /**
   * resortFees is the only LinearLayout child here. resortFeesLink and resortFeesText are searched
   * from the root like every other view, wherever they sit in the tree.
   */
  @NonNull
  public final LinearLayout resortFees;

  @NonNull
  public final TextView resortFeesLink;

  @NonNull
  public final TextView resortFeesText;

  @NonNull
  public final TextView taxesAndFees;

  @NonNull
  public final ImageView taxesAndFeesInfo;

  @NonNull
  public final TextView taxesAndFeesPrice;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalPrice;

  private PriceBreakdownBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bonusSection,
      @NonNull TextView bonusSectionValue, @NonNull TextView cashBack,
      @NonNull TextView cashBackSubText, @NonNull TextView cashBackValue,
      @NonNull TextView cashBackValueCanceled, @NonNull TextView infoNightPrice,
      @NonNull TextView infoNights, @NonNull LinearLayout resortFees,
      @NonNull TextView resortFeesLink, @NonNull TextView resortFeesText,
      @NonNull TextView taxesAndFees, @NonNull ImageView taxesAndFeesInfo,
      @NonNull TextView taxesAndFeesPrice, @NonNull TextView total, @NonNull TextView totalPrice) {
    // Each argument is stored as it is, with no further null check, because bind has already
    // rejected any missing view.
    this.rootView = rootView;
    this.bonusSection = bonusSection;
    this.bonusSectionValue = bonusSectionValue;
    this.cashBack = cashBack;
    this.cashBackSubText = cashBackSubText;
    this.cashBackValue = cashBackValue;
    this.cashBackValueCanceled = cashBackValueCanceled;
    this.infoNightPrice = infoNightPrice;
    this.infoNights = infoNights;
    this.resortFees = resortFees;
    this.resortFeesLink = resortFeesLink;
    this.resortFeesText = resortFeesText;
    this.taxesAndFees = taxesAndFees;
    this.taxesAndFeesInfo = taxesAndFeesInfo;
    this.taxesAndFeesPrice = taxesAndFeesPrice;
    this.total = total;
    this.totalPrice = totalPrice;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, narrowed from the interface's View
   * return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceBreakdownBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup. For example, if only taxesAndFeesInfo is absent,
    // twelve lookups succeed and the thirteenth breaks out. The message then ends with
    // id/taxesAndFeesInfo, and the last three lookups never run.
    int id;
    missingId: {
      id = R.id.bonusSection;
      TextView bonusSection = ViewBindings.findChildViewById(rootView, id);
      if (bonusSection == null) {
        break missingId;
      }

      id = R.id.bonusSectionValue;
      TextView bonusSectionValue = ViewBindings.findChildViewById(rootView, id);
      if (bonusSectionValue == null) {
        break missingId;
      }

      id = R.id.cashBack;
      TextView cashBack = ViewBindings.findChildViewById(rootView, id);
      if (cashBack == null) {
        break missingId;
      }

      id = R.id.cashBackSubText;
      TextView cashBackSubText = ViewBindings.findChildViewById(rootView, id);
      if (cashBackSubText == null) {
        break missingId;
      }

      id = R.id.cashBackValue;
      TextView cashBackValue = ViewBindings.findChildViewById(rootView, id);
      if (cashBackValue == null) {
        break missingId;
      }

      id = R.id.cashBackValueCanceled;
      TextView cashBackValueCanceled = ViewBindings.findChildViewById(rootView, id);
      if (cashBackValueCanceled == null) {
        break missingId;
      }

      id = R.id.infoNightPrice;
      TextView infoNightPrice = ViewBindings.findChildViewById(rootView, id);
      if (infoNightPrice == null) {
        break missingId;
      }

      id = R.id.infoNights;
      TextView infoNights = ViewBindings.findChildViewById(rootView, id);
      if (infoNights == null) {
        break missingId;
      }

      id = R.id.resortFees;
      // The type is inferred from the variable, so a view with this id that is not a LinearLayout
      // throws ClassCastException instead of reaching the missing-view path.
      LinearLayout resortFees = ViewBindings.findChildViewById(rootView, id);
      if (resortFees == null) {
        break missingId;
      }

      id = R.id.resortFeesLink;
      TextView resortFeesLink = ViewBindings.findChildViewById(rootView, id);
      if (resortFeesLink == null) {
        break missingId;
      }

      id = R.id.resortFeesText;
      TextView resortFeesText = ViewBindings.findChildViewById(rootView, id);
      if (resortFeesText == null) {
        break missingId;
      }

      id = R.id.taxesAndFees;
      TextView taxesAndFees = ViewBindings.findChildViewById(rootView, id);
      if (taxesAndFees == null) {
        break missingId;
      }

      id = R.id.taxesAndFeesInfo;
      ImageView taxesAndFeesInfo = ViewBindings.findChildViewById(rootView, id);
      if (taxesAndFeesInfo == null) {
        break missingId;
      }

      id = R.id.taxesAndFeesPrice;
      TextView taxesAndFeesPrice = ViewBindings.findChildViewById(rootView, id);
      if (taxesAndFeesPrice == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Fourteen of them are
      // TextViews, so a misordered pair would still compile and bind the wrong view.
      return new PriceBreakdownBinding((ConstraintLayout) rootView, bonusSection, bonusSectionValue,
          cashBack, cashBackSubText, cashBackValue, cashBackValueCanceled, infoNightPrice,
          infoNights, resortFees, resortFeesLink, resortFeesText, taxesAndFees, taxesAndFeesInfo,
          taxesAndFeesPrice, total, totalPrice);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
