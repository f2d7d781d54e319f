/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the binding's root is
 * that parent rather than a view created by the layout. inflate adds the layout's views to the
 * parent and then calls bind on the parent. bind looks up the nine required children by id and
 * either returns a binding or throws naming the first missing one. Because the root is typed as a
 * plain View, bind accepts any view type as root and performs no cast on it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.client.ui.main.wallet.transactions.MoneyEditText;

public final class TransactionAmountBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. After inflate, it is the parent passed in, not a view from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View radioButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView label;

  @NonNull
  public final MoneyEditText amountET;

  @NonNull
  public final LinearLayout predefinedAmountsContainer;

  @NonNull
  public final Button submitButton;

  private TransactionAmountBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull View radioButton, @NonNull TextView title, @NonNull TextView subtitle, @NonNull View separator, @NonNull TextView label, @NonNull MoneyEditText amountET, @NonNull LinearLayout predefinedAmountsContainer, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.radioButton = radioButton;
    this.title = title;
    this.subtitle = subtitle;
    this.separator = separator;
    this.label = label;
    this.amountET = amountET;
    this.predefinedAmountsContainer = predefinedAmountsContainer;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionAmountBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // An explicit check despite @NonNull, because the annotation is not enforced at run time and
    // inflating into a null parent would leave bind nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become children of
    // parent. If parent already holds views with these ids, bind may pick those up instead.
    inflater.inflate(R.layout.transaction_amount, parent);
    // bind receives the parent, not the value inflate returned, so the lookups search every child
    // of the parent.
    return bind(parent);
  }

  @NonNull
  public static TransactionAmountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.radioButton;
      // Typed as a plain View, so any view class with this id is accepted.
      View radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.amountET;
      MoneyEditText amountET = ViewBindings.findChildViewById(rootView, id);
      if (amountET == null) {
        break missingId;
      }

      id = R.id.predefinedAmountsContainer;
      LinearLayout predefinedAmountsContainer = ViewBindings.findChildViewById(rootView, id);
      if (predefinedAmountsContainer == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new TransactionAmountBinding(rootView, icon, radioButton, title, subtitle, separator, label, amountET, predefinedAmountsContainer, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
