/*
 * Binds the offer_share_item layout, whose only required child is a ShareButton. inflate builds
 * the tree and optionally attaches it to a parent. bind then either wraps the LinearLayout root
 * and the button or throws, naming the missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.ShareButton;

public final class OfferShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShareButton shareButton;

  private OfferShareBinding(@NonNull LinearLayout rootView, @NonNull ShareButton shareButton) {
    this.rootView = rootView;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached tree; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static OfferShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached during inflation, so a parent only contributes layout params; attaching follows
    // only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.offer_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.shareButton;
      ShareButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException, but
      // only after the button has been found.
      return new OfferShareBinding((LinearLayout) rootView, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
