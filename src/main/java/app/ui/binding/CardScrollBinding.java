/*
 * Binds the card_row_item layout, a HorizontalScrollView root holding two CardItemView children,
 * to typed fields. inflate creates the tree and passes it to bind. bind needs both ids to be
 * present before it builds the binding; otherwise it throws and names the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.HorizontalScrollView;
import com.solsaren.client.R;
import com.solsaren.poweredby.ui.feed.viewholders.CardItemView;

public final class CardScrollBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns it with its
   * HorizontalScrollView type.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final CardItemView leftCardItemView;

  @NonNull
  public final CardItemView rightCardItemView;

  private CardScrollBinding(@NonNull HorizontalScrollView rootView, @NonNull CardItemView leftCardItemView, @NonNull CardItemView rightCardItemView) {
    this.rootView = rootView;
    this.leftCardItemView = leftCardItemView;
    this.rightCardItemView = rightCardItemView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardScrollBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // leftCardItemView is searched first, so when both ids are absent the error names
    // leftCardItemView. rightCardItemView is searched only after the left one is found.
    missingId: {
      id = R.id.leftCardItemView;
      CardItemView leftCardItemView = ViewBindings.findChildViewById(rootView, id);
      if (leftCardItemView == null) {
        break missingId;
      }

      id = R.id.rightCardItemView;
      CardItemView rightCardItemView = ViewBindings.findChildViewById(rootView, id);
      if (rightCardItemView == null) {
        break missingId;
      }

      // The unchecked cast requires the passed root to be a HorizontalScrollView; otherwise
      // ClassCastException is thrown even though both children were found.
      return new CardScrollBinding((HorizontalScrollView) rootView, leftCardItemView, rightCardItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
