/*
 * Binds a list screen whose ConstraintLayout root contains a recycler view and three text views.
 * bind looks up the children in order, uses the root itself as the container field, and throws
 * with the resource name of the first missing id. The constructor receives the root twice, once as
 * rootView and once as container.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class RecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private RecyclerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout container,
      @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.recyclerView = recyclerView;
    this.container = container;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required child that is missing.
    missingId: {
      id = ResourceIds.recyclerFirstText;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ResourceIds.recyclerList;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view doubles as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The cast to ConstraintLayout above happens partway through the sequence, so a root of
      // another type fails with ClassCastException before recyclerSecondText and sharedText are
      // checked.
      id = ResourceIds.recyclerSecondText;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = ResourceIds.sharedText;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // container and rootView are the same object, so getRoot() and the container field return
      // one view.
      return new RecyclerLayoutBinding((ConstraintLayout) rootView, firstText, recyclerView,
          container, secondText, thirdText);
    }
    // Reached only after a lookup broke out; e.g. if sharedText is missing, the message names it
    // after the other three children were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
