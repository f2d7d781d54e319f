/*
 * Gives typed access to the cards_not_linked_alert_item layout: a FrameLayout root holding two
 * TextViews and a Button. inflate creates the view tree and hands it to bind, which checks the
 * three children in order. bind throws on the first one that is absent, so a returned holder never
 * has a missing field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class CardsNotLinkedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button fixButton;

  private CardsNotLinkedBinding(@NonNull FrameLayout rootView, @NonNull TextView messageTitle, @NonNull TextView messageText, @NonNull Button fixButton) {
    this.rootView = rootView;
    this.messageTitle = messageTitle;
    this.messageText = messageText;
    this.fixButton = fixButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsNotLinkedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardsNotLinkedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied here rather than by the inflater, so bind always receives the
    // inflated layout root itself. Letting the inflater attach would make it return the parent
    // instead.
    View root = inflater.inflate(R.layout.cards_not_linked_alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardsNotLinkedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.fixButton;
      Button fixButton = ViewBindings.findChildViewById(rootView, id);
      if (fixButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child lookup has passed, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new CardsNotLinkedBinding((FrameLayout) rootView, messageTitle, messageText, fixButton);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
