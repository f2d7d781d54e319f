/*
 * Binds the R.layout.icon_title layout under a LinearLayout root: a logo ImageView, a title
 * TextView, a CardView and a cardContent LinearLayout. Both inflate overloads end in bind. bind
 * looks up the four IDs in that order and throws a NullPointerException naming the first missing
 * one.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class IconTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  /**
   * CardView comes from the androidx cardview library, so R.id.card must resolve to that class or
   * a subclass.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout cardContent;

  private IconTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo, @NonNull TextView title, @NonNull CardView card, @NonNull LinearLayout cardContent) {
    this.rootView = rootView;
    this.logo = logo;
    this.title = title;
    this.card = card;
    this.cardContent = cardContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached during inflation; parent only lends LayoutParams, and the addView below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.icon_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If card and cardContent both exist but logo does not, the block breaks at once with id still
    // R.id.logo, and no later ID is searched.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardContent;
      LinearLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      return new IconTitleBinding((LinearLayout) rootView, logo, title, card, cardContent);
    }
    // getResourceName converts the failing ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
