/*
 * Binds a layout with a ConstraintLayout root to the RecyclerView and Space it contains. The root
 * is also exposed as rootLayout. bind checks recyclerView, casts the root, then checks topMargin,
 * and throws with the resource name of whichever child is missing first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class RecyclerTopMarginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The Space is held so that callers can use it to size the area above the list.
   */
  @NonNull
  public final Space topMargin;

  private RecyclerTopMarginBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootLayout,
      @NonNull Space topMargin) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.topMargin = topMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTopMarginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast happens before topMargin is looked up. A root of the wrong type throws
      // ClassCastException here, even if topMargin is also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.topMargin;
      Space topMargin = (Space) ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      // The same root object goes into both rootView and rootLayout.
      return new RecyclerTopMarginBinding((ConstraintLayout) rootView, recyclerView, rootLayout,
          topMargin);
    }
    // If recyclerView is found but topMargin is not, id is R.id.topMargin here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
