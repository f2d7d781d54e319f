/*
 * Binds a LinearLayout with two texts, a subtitle and a title, found by id in that order. The
 * subtitle is checked first, so it is the one reported when both are missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class RecentlyViewedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recentlyViewedSubtitle;

  @NonNull
  public final TextView recentlyViewedTitle;

  private RecentlyViewedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recentlyViewedSubtitle, @NonNull TextView recentlyViewedTitle) {
    this.rootView = rootView;
    this.recentlyViewedSubtitle = recentlyViewedSubtitle;
    this.recentlyViewedTitle = recentlyViewedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentlyViewedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.recentlyViewedSubtitle;
      TextView recentlyViewedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (recentlyViewedSubtitle == null) {
        break missingId;
      }

      id = R.id.recentlyViewedTitle;
      TextView recentlyViewedTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentlyViewedTitle == null) {
        break missingId;
      }

      // The argument order follows the constructor: subtitle, then title. Both are TextView, so
      // swapping them would still compile and would silently mix up the two views.
      return new RecentlyViewedBinding((LinearLayout) rootView, recentlyViewedSubtitle,
          recentlyViewedTitle);
    }
    // id holds whichever of the two lookups broke out, the subtitle id or the title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
