/*
 * Binds the search_bar2_item layout, rooted at a LinearLayout, to six views: two text views, an
 * editable text field, a card container and two image views. Callers get an instance from an
 * inflate overload or from bind on an existing tree. The constructor is private, so every instance
 * has passed bind's lookups. Fields are final and refer to the live views, so changes made through
 * them, such as edits to nickname, act on the displayed layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class CardListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardDigits;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final CardView cardBackground;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView unknownCardTypeBackground;

  @NonNull
  public final TextView cardStars;

  private CardListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cardDigits, @NonNull EditText nickname, @NonNull CardView cardBackground, @NonNull ImageView cardImage, @NonNull ImageView unknownCardTypeBackground, @NonNull TextView cardStars) {
    this.rootView = rootView;
    this.cardDigits = cardDigits;
    this.nickname = nickname;
    this.cardBackground = cardBackground;
    this.cardImage = cardImage;
    this.unknownCardTypeBackground = unknownCardTypeBackground;
    this.cardStars = cardStars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, possibly null, is used only for LayoutParams; attachToRoot false keeps the
    // returned view the layout root that bind needs.
    View root = inflater.inflate(R.layout.search_bar2_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cardDigits;
      TextView cardDigits = ViewBindings.findChildViewById(rootView, id);
      if (cardDigits == null) {
        break missingId;
      }

      id = R.id.nickname;
      // The variable is typed EditText, so a plain TextView under this id fails with
      // ClassCastException instead of reaching the null check.
      EditText nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.cardBackground;
      CardView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.unknownCardTypeBackground;
      ImageView unknownCardTypeBackground = ViewBindings.findChildViewById(rootView, id);
      if (unknownCardTypeBackground == null) {
        break missingId;
      }

      id = R.id.cardStars;
      TextView cardStars = ViewBindings.findChildViewById(rootView, id);
      if (cardStars == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above;
      // the root cast requires a LinearLayout.
      return new CardListItemBinding((LinearLayout) rootView, cardDigits, nickname, cardBackground, cardImage, unknownCardTypeBackground, cardStars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name; for example, it ends in id/cardStars when only that
    // last lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
