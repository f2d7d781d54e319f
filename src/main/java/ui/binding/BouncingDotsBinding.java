/*
 * Binds a FrameLayout-rooted layout whose single required child is a bouncing-dots loading view,
 * returning a binding that holds the root and that child or throwing with the child's id.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import com.solsaren.poweredby.ui.common.BouncingDotsView;

public final class BouncingDotsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BouncingDotsView loadingDots;

  private BouncingDotsBinding(@NonNull FrameLayout rootView,
      @NonNull BouncingDotsView loadingDots) {
    this.rootView = rootView;
    this.loadingDots = loadingDots;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BouncingDotsBinding bind(@NonNull View rootView) {
    int id = ResourceIds.bouncingDots;
    BouncingDotsView loadingDots = ViewBindings.findChildViewById(rootView, id);
    // A null result means no view with the bouncingDots id was found under the root; the exception
    // message carries that id's full resource name.
    if (loadingDots == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BouncingDotsBinding((FrameLayout) rootView, loadingDots);
  }
}
