/*
 * Wraps the unauthed_nearby_offers_feed_layout root, a FrameLayout, without resolving any child
 * views. bind needs only the root itself, so the only ways it fails are a null view or a root that
 * is not a FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsaren.client.R;

public final class FeedContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FeedContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false returns the inflated root rather than parent, and attachment happens only through the
    // addView below.
    View root = inflater.inflate(R.layout.unauthed_nearby_offers_feed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedContainerBinding bind(@NonNull View rootView) {
    // Despite the annotation, a null argument is rejected at runtime with an exception whose
    // message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-FrameLayout root throws ClassCastException here.
    return new FeedContainerBinding((FrameLayout) rootView);
  }
}
