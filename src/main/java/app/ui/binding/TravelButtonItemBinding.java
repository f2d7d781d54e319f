/*
 * Binds a FrameLayout holding a Button and an overlay view. bind finds the button, then the
 * overlay, and either returns a binding whose getRoot is that same FrameLayout or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class TravelButtonItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final View buttonOverlay;

  private TravelButtonItemBinding(@NonNull FrameLayout rootView, @NonNull Button button,
                               @NonNull View buttonOverlay) {
    this.rootView = rootView;
    this.button = button;
    this.buttonOverlay = buttonOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelButtonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonOverlay;
      // buttonOverlay is typed as a plain View, so any view type with this id is accepted and only
      // its absence stops the bind.
      View buttonOverlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonOverlay == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new TravelButtonItemBinding((FrameLayout) rootView, button, buttonOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
