/*
 * Wraps a LinearLayout root and nine required child views, found by ID, in one object of final
 * fields, so callers reach them without repeated lookups. bind is the only way to build it. It
 * casts the root, searches for each child in a fixed order and stops at the first one that is
 * absent, throwing an exception whose message names that ID. The container field is the root view
 * itself, not a separate child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class DidYouKnowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView didYouKnow;

  @NonNull
  public final LinearLayout didYouKnowContainer;

  @NonNull
  public final TextView didYouKnowTitle;

  @NonNull
  public final TextSwitcher loadingTitle;

  @NonNull
  public final TextView nowYouKnow;

  @NonNull
  public final TextView nowYouKnowThumb;

  @NonNull
  public final View progress;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final FrameLayout progressContainer;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DidYouKnowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView didYouKnow, @NonNull LinearLayout didYouKnowContainer,
      @NonNull TextView didYouKnowTitle, @NonNull TextSwitcher loadingTitle,
      @NonNull TextView nowYouKnow, @NonNull TextView nowYouKnowThumb, @NonNull View progress,
      @NonNull View progressBackground, @NonNull FrameLayout progressContainer) {
    this.rootLayout = rootView;
    this.container = container;
    this.didYouKnow = didYouKnow;
    this.didYouKnowContainer = didYouKnowContainer;
    this.didYouKnowTitle = didYouKnowTitle;
    this.loadingTitle = loadingTitle;
    this.nowYouKnow = nowYouKnow;
    this.nowYouKnowThumb = nowYouKnowThumb;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DidYouKnowBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when all the children exist.
    LinearLayout container = (LinearLayout) rootView;

    // id is reassigned before each search. When a search returns null, the break leaves id holding
    // that ID, and the code after the block turns it into a readable name.
    int id;
    missingId: {
      id = R.id.didYouKnow;
      TextView didYouKnow = ViewBindings.findChildViewById(rootView, id);
      if (didYouKnow == null) {
        break missingId;
      }

      id = R.id.didYouKnowContainer;
      LinearLayout didYouKnowContainer = ViewBindings.findChildViewById(rootView, id);
      if (didYouKnowContainer == null) {
        break missingId;
      }

      id = R.id.didYouKnowTitle;
      TextView didYouKnowTitle = ViewBindings.findChildViewById(rootView, id);
      if (didYouKnowTitle == null) {
        break missingId;
      }

      id = R.id.loadingTitle;
      // The view with this ID must be a TextSwitcher, or the implicit cast at this assignment
      // throws ClassCastException.
      TextSwitcher loadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitle == null) {
        break missingId;
      }

      id = R.id.nowYouKnow;
      TextView nowYouKnow = ViewBindings.findChildViewById(rootView, id);
      if (nowYouKnow == null) {
        break missingId;
      }

      id = R.id.nowYouKnowThumb;
      TextView nowYouKnowThumb = ViewBindings.findChildViewById(rootView, id);
      if (nowYouKnowThumb == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBackground;
      View progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      return new DidYouKnowBinding((LinearLayout) rootView, container, didYouKnow,
          didYouKnowContainer, didYouKnowTitle, loadingTitle, nowYouKnow, nowYouKnowThumb, progress,
          progressBackground, progressContainer);
    }
    // getResourceName gives the package-qualified name of the missing ID, so the message carries
    // that name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
