/*
 * Binds a featured-items section, with a LinearLayout root, to a RecyclerView, a ShimmerLayout,
 * title and subtitle TextViews, and two plain placeholder views. The layout pairs each text with a
 * placeholder view beside the shimmer container. Which of them is shown at a given time is left to
 * whoever holds the binding. bind checks the six views in a fixed order and fails fast with the
 * resource name of the first one it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class FeaturedItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView featuredItemsRecyclerView;

  /**
   * ShimmerLayout comes from an external shimmer library, so the layout must declare that exact
   * class for the cast in bind to succeed.
   */
  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final TextView subtitle;

  /**
   * The two placeholders are typed only as View, so the layout may use any view class for them.
   */
  @NonNull
  public final View subtitlePlaceholder;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titlePlaceholder;

  private FeaturedItemsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView featuredItemsRecyclerView, @NonNull ShimmerLayout shimmerLayout,
      @NonNull TextView subtitle, @NonNull View subtitlePlaceholder, @NonNull TextView title,
      @NonNull View titlePlaceholder) {
    this.rootView = rootView;
    this.featuredItemsRecyclerView = featuredItemsRecyclerView;
    this.shimmerLayout = shimmerLayout;
    this.subtitle = subtitle;
    this.subtitlePlaceholder = subtitlePlaceholder;
    this.title = title;
    this.titlePlaceholder = titlePlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.featuredItemsRecyclerView;
      RecyclerView featuredItemsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (featuredItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerLayout shimmerLayout = (ShimmerLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitlePlaceholder;
      View subtitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (subtitlePlaceholder == null) {
        break missingId;
      }

      // Unlike the other five ids, the title id comes from another package's R class. The title
      // view in this layout must carry that id.
      id = com.braze.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlePlaceholder;
      View titlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (titlePlaceholder == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a LinearLayout fails
      // here with ClassCastException.
      return new FeaturedItemsBinding((LinearLayout) rootView, featuredItemsRecyclerView,
          shimmerLayout, subtitle, subtitlePlaceholder, title, titlePlaceholder);
    }
    // For example, if shimmerLayout is found but subtitle is not, id is R.id.subtitle at the
    // break, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
