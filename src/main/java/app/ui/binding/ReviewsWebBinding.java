/*
 * Holds typed references to three required views of a layout whose root is a LinearLayout: a
 * navigation bar, a WebView and a loading indicator. The inflate overloads create the layout and
 * pass its root to bind. bind looks the children up by id in a fixed order and builds the object
 * only when all three exist. Otherwise it throws, naming the first id that was missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class ReviewsWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationBarLayout navBarLayoutReviews;

  @NonNull
  public final WebView webView;

  @NonNull
  public final BouncingDotsView bouncingDots;

  private ReviewsWebBinding(@NonNull LinearLayout rootView, @NonNull NavigationBarLayout navBarLayoutReviews, @NonNull WebView webView, @NonNull BouncingDotsView bouncingDots) {
    this.rootView = rootView;
    this.navBarLayoutReviews = navBarLayoutReviews;
    this.webView = webView;
    this.bouncingDots = bouncingDots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewsWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewsWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach, so inflate returns the
    // layout's own root rather than the parent. That root is what bind must receive.
    View root = inflater.inflate(R.layout.travel_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewsWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so on a null result the break leaves the block with id naming
    // that view. For example, a missing webView reports webView even though navBarLayoutReviews
    // was found.
    missingId: {
      id = R.id.navBarLayoutReviews;
      NavigationBarLayout navBarLayoutReviews = ViewBindings.findChildViewById(rootView, id);
      if (navBarLayoutReviews == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.bouncingDots;
      BouncingDotsView bouncingDots = ViewBindings.findChildViewById(rootView, id);
      if (bouncingDots == null) {
        break missingId;
      }

      return new ReviewsWebBinding((LinearLayout) rootView, navBarLayoutReviews, webView, bouncingDots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
