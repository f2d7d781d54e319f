/*
 * Binds the education_card layout, rooted at a LinearLayout, to two text views, an image view and
 * a button. inflate reads the layout, optionally adds the root to a parent, and delegates to bind.
 * bind must find all four ids before the private constructor stores them in final fields.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class CardFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView copy;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Button infoBtn;

  private CardFrameBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView copy, @NonNull ImageView closeBtn, @NonNull Button infoBtn) {
    this.rootView = rootView;
    this.title = title;
    this.copy = copy;
    this.closeBtn = closeBtn;
    this.infoBtn = infoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams and
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFrameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order: title, copy, closeBtn, infoBtn. A null result breaks out with id
    // set to that view's id; for example, a missing closeBtn leaves id at R.id.closeBtn, and
    // infoBtn is never searched.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.infoBtn;
      // The result is assigned to Button, so a view of another type under infoBtn fails with
      // ClassCastException rather than returning null.
      Button infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      return new CardFrameBinding((LinearLayout) rootView, title, copy, closeBtn, infoBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
