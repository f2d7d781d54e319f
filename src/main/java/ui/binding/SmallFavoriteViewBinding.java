/*
 * Gives typed access to the small_favorite_item layout, whose root is a LinearLayout holding a
 * logo, a title and a favorited image. Both inflate overloads build the layout as a separate view,
 * add it to a parent only on request, and then hand it to bind. bind finds the three children,
 * casting the root, and fails on the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;

public final class SmallFavoriteViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DoshLogoImageView logo;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView favorited;

  private SmallFavoriteViewBinding(@NonNull LinearLayout rootView, @NonNull DoshLogoImageView logo, @NonNull TextView title, @NonNull ImageView favorited) {
    this.rootView = rootView;
    this.logo = logo;
    this.title = title;
    this.favorited = favorited;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallFavoriteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent to turn them into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallFavoriteViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent here with attach set to false lets the parent supply layout params. The
    // actual attaching is done separately just below.
    View root = inflater.inflate(R.layout.small_favorite_item, parent, false);
    // When attachToParent is true, the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallFavoriteViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.logo;
      DoshLogoImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.favorited;
      ImageView favorited = ViewBindings.findChildViewById(rootView, id);
      if (favorited == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a missing id is reported before a root
      // that is not a LinearLayout would fail the cast.
      return new SmallFavoriteViewBinding((LinearLayout) rootView, logo, title, favorited);
    }
    // The id holds the last lookup that failed, so it names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
