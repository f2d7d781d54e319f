/*
 * Binds a GifsAdapter.PictureViewHolder to its item view and can clear that binding once. The
 * constructor fills the holder's image, checkbox and progress bar fields from the given view.
 * unbind nulls them and drops the holder reference, so a second unbind is rejected.
 */
package com.solsaren.client.ui.main.sharing;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaren.client.R;

/**
 * Looks up the holder's three views by id in the app's R.
 */
public class GifsAdapter$PictureViewHolder_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, and the guard in unbind checks it.
   */
  private GifsAdapter.PictureViewHolder target;

  @UiThread
  public GifsAdapter$PictureViewHolder_ViewBinding(GifsAdapter.PictureViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description is used in the error message if the id is missing or its view
    // has the wrong type.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, com.solsaren.client.R.id.checkbox, "field 'checkbox'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.solsaren.client.R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GifsAdapter.PictureViewHolder target = this.target;
    // Clearing this reference first is what makes a repeated unbind throw instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.checkbox = null;
    target.progressBar = null;
  }
}
