/*
 * Binds the R.layout.offer_restrictions_modal_content layout under a FrameLayout root: three
 * TextViews for detail, subtitle and restrictions text, plus an IconActionButtonView. Either
 * inflate overload builds the root and passes it to bind. bind requires all four IDs and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.solsaren.poweredby.ui.common.IconActionButtonView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class IconActionButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Typed as a plain TextView; bind only locates it and applies no text processing.
   */
  @NonNull
  public final TextView restrictionsHtml;

  /**
   * A custom view class: the view under R.id.iconActionButtonView must be an IconActionButtonView,
   * or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final IconActionButtonView iconActionButtonView;

  private IconActionButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView detailText, @NonNull TextView subtitleText, @NonNull TextView restrictionsHtml, @NonNull IconActionButtonView iconActionButtonView) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.subtitleText = subtitleText;
    this.restrictionsHtml = restrictionsHtml;
    this.iconActionButtonView = iconActionButtonView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only provides LayoutParams. The addView that
    // follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.offer_restrictions_modal_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconActionButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is detailText, subtitleText, restrictionsHtml, then iconActionButtonView. If
    // both subtitleText and iconActionButtonView are absent, the message names only subtitleText.
    missingId: {
      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.restrictionsHtml;
      TextView restrictionsHtml = ViewBindings.findChildViewById(rootView, id);
      if (restrictionsHtml == null) {
        break missingId;
      }

      id = R.id.iconActionButtonView;
      IconActionButtonView iconActionButtonView = ViewBindings.findChildViewById(rootView, id);
      if (iconActionButtonView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The root must also be a FrameLayout, or
      // this cast throws.
      return new IconActionButtonBinding((FrameLayout) rootView, detailText, subtitleText, restrictionsHtml, iconActionButtonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
