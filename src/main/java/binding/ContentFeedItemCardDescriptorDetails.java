/*
 * Binds the inline category filter layout, whose root view is itself the RecyclerView, so bind
 * performs no child lookups. inflate inflates the layout detached, adds it to the parent only when
 * asked, and then calls bind. bind checks for null and casts the root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsaren.client.R;

/**
 * View binding of the feed's inline category filter row (layout inline_header_category_filter):
 * a horizontal list of category pills, which is also the root.
 */
public final class ContentFeedItemCardDescriptorDetails implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView; both fields refer to the single RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ContentFeedItemCardDescriptorDetails(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFeedItemCardDescriptorDetails inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inline_header_category_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFeedItemCardDescriptorDetails bind(@NonNull View rootView) {
    // This explicit check rejects a null root, because with no child lookup nothing else would
    // fail before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;
    return new ContentFeedItemCardDescriptorDetails(recyclerView, recyclerView);
  }
}
