/*
 * Gives typed access to the title text and the checked image of the
 * cash_back_calculator_offer_list_item layout, whose root is a LinearLayout. Both inflate
 * overloads end in bind, which finds the two ids in order and throws, naming the first one that is
 * missing. No instance ever holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class CashBackCalculatorOfferListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView checkedImage;

  private CashBackCalculatorOfferListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull ImageView checkedImage) {
    this.rootView = rootView;
    this.title = title;
    this.checkedImage = checkedImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashBackCalculatorOfferListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the root is not attached.
    // Whoever adds it later supplies LayoutParams, or the container's defaults apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashBackCalculatorOfferListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_back_calculator_offer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashBackCalculatorOfferListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing title breaks out before checkedImage is searched, leaving id at R.id.title for the
    // error message.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.checkedImage;
      ImageView checkedImage = ViewBindings.findChildViewById(rootView, id);
      if (checkedImage == null) {
        break missingId;
      }

      return new CashBackCalculatorOfferListItemBinding((LinearLayout) rootView, title, checkedImage);
    }
    // getResourceName converts the int id into its package:id/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
