/*
 * Binds the boost_education layout, whose LinearLayout root holds header, title and description
 * TextViews and a close Button, to typed fields. Both inflate overloads hand the inflated root to
 * bind. bind returns the binding or throws with the name of the first ID it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class BoostEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button closeButton;

  private BoostEducationBinding(@NonNull LinearLayout rootView, @NonNull TextView headerText, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull Button closeButton) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML until a caller adds it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoostEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, root stays the layout's own view, and a parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.boost_education, parent, false);
    if (attachToParent) {
      // parent has to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoostEducationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each search sets id first. A break therefore carries the first missing view's ID out of the
    // block. The order is header, title, description, close button.
    missingId: {
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast expects the root to be the LinearLayout from boost_education; any other view type
      // throws ClassCastException.
      return new BoostEducationBinding((LinearLayout) rootView, headerText, titleText, descriptionText, closeButton);
    }
    // getResourceName gives the package:type/name form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
