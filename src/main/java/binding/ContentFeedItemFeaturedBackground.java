/*
 * Binds the bonus section layout to three child views: a background, a DoshHorizontalScrollView
 * and a LinearLayout container. Only bind is offered, so the caller must inflate or obtain the
 * root view itself. bind looks the children up in order and throws NullPointerException naming the
 * first ID it cannot find.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.DoshHorizontalScrollView;

/**
 * View binding of the feed's bonus section (layout bonus_section): a background behind a
 * horizontally scrolling row of bonus cards.
 */
public final class ContentFeedItemFeaturedBackground implements ViewBinding {
  /**
   * Typed as a plain View, so bind accepts any root type and performs no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View background;

  @NonNull
  public final DoshHorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout container;

  private ContentFeedItemFeaturedBackground(@NonNull View rootView, @NonNull View background,
      @NonNull DoshHorizontalScrollView horizontalScrollView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.background = background;
    this.horizontalScrollView = horizontalScrollView;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFeedItemFeaturedBackground bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path below can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block. Only when all three views are found does
    // control reach the constructor.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      DoshHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      // Like the other two views, the container is searched for from rootView, not from inside
      // horizontalScrollView.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ContentFeedItemFeaturedBackground(rootView, background, horizontalScrollView, container);
    }
    // Converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
