/*
 * Gives typed access to the cash_back_calculator_amount layout: a ConstraintLayout root with a
 * title TextView, an EditText for the amount and an IconActionButtonView. bind looks the three up
 * by id in that order and returns a holder only when every one is found. Any gap ends in a
 * NullPointerException naming the missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.IconActionButtonView;

public final class CashBackCalculatorAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText amountEdittext;

  @NonNull
  public final IconActionButtonView nextButton;

  private CashBackCalculatorAmountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull EditText amountEdittext, @NonNull IconActionButtonView nextButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.amountEdittext = amountEdittext;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashBackCalculatorAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashBackCalculatorAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_back_calculator_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashBackCalculatorAmountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.amountEdittext;
      // findChildViewById is generic, so this assignment casts. A view with this id that is not an
      // EditText throws ClassCastException here instead of reaching the null check.
      EditText amountEdittext = ViewBindings.findChildViewById(rootView, id);
      if (amountEdittext == null) {
        break missingId;
      }

      id = R.id.nextButton;
      IconActionButtonView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Each argument is the object just found, so the public fields refer to the views inside
      // rootView.
      return new CashBackCalculatorAmountBinding((ConstraintLayout) rootView, titleText, amountEdittext, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
