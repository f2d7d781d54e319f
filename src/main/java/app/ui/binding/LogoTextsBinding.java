/*
 * Gives typed access to a pending-transaction row: a logo image and five text views for amount,
 * message, information, date and footnote. inflate reads the pending transaction layout resource
 * and passes the result to bind. bind resolves the six children in a fixed sequence and builds the
 * binding only when all are present, otherwise throwing with the first absent ID. It covers the
 * same four lookups as LogoQuadTextBinding, plus information and footnote.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;

public final class LogoTextsBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DoshLogoImageView image;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView information;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView footnote;

  /**
   * Only bind calls this, and only with arguments it has checked for null.
   */
  private LogoTextsBinding(@NonNull LinearLayout rootView, @NonNull DoshLogoImageView image, @NonNull TextView amount, @NonNull TextView message, @NonNull TextView information, @NonNull TextView date, @NonNull TextView footnote) {
    this.rootView = rootView;
    this.image = image;
    this.amount = amount;
    this.message = message;
    this.information = information;
    this.date = date;
    this.footnote = footnote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoTextsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params during inflation, so the row is returned
    // unattached unless attachToParent asks for addView. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.pending_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoTextsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its ID first, so a failure jumps out with id naming it. For example, if
    // only footnote is missing, five lookups succeed and the message names footnote.
    missingId: {
      id = R.id.image;
      DoshLogoImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.information;
      TextView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.footnote;
      TextView footnote = ViewBindings.findChildViewById(rootView, id);
      if (footnote == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is anything other than a LinearLayout.
      return new LogoTextsBinding((LinearLayout) rootView, image, amount, message, information, date, footnote);
    }
    // Converts the numeric ID to its package:id/entry name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
