/*
 * Gives typed access to the layout_feed_filter_content layout: a ConstraintLayout root with a
 * RecyclerView, an applyButton, a buttonContainer LinearLayout and a nested ConstraintLayout.
 * inflate builds the tree and bind resolves each child in order, so every field is set to a found
 * view before the constructor runs. If any lookup comes back null, bind throws a
 * NullPointerException naming the resource id of that view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Looked up below the root under R.id.constraintLayout, so it is a separate field from rootView
   * even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  private RecyclerListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull Button applyButton, @NonNull LinearLayout buttonContainer, @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.applyButton = applyButton;
    this.buttonContainer = buttonContainer;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent to attach to or to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_feed_filter_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds whichever lookup ran last, so a break reports the first child that failed. For
    // example, if recyclerView, applyButton and buttonContainer are all found but the inner
    // ConstraintLayout is not, the message names R.id.constraintLayout.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.applyButton;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException.
      return new RecyclerListBinding((ConstraintLayout) rootView, recyclerView, applyButton, buttonContainer, constraintLayout);
    }
    // The failing id is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
