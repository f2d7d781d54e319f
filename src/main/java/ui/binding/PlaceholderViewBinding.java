/*
 * Wraps a single view as a binding in which getRoot and contentView return the same object, with
 * no id lookups involved.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout whose root is also its only bound view.
 */
public final class PlaceholderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View contentView;

  private PlaceholderViewBinding(@NonNull View rootView, @NonNull View contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderViewBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming the argument, since nothing else in
    // this method dereferences rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View contentView = rootView;

    return new PlaceholderViewBinding(rootView, contentView);
  }
}
