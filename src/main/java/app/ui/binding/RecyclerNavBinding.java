/*
 * Gives typed access to the issue_type_fragment layout: a LinearLayout root with a
 * NavigationBarLayout and a RecyclerView. inflate creates the tree and passes it to bind, which
 * finds the navigation bar and then the recycler, building an instance only when both are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class RecyclerNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationBarLayout navigationBar;

  @NonNull
  public final RecyclerView recycler;

  private RecyclerNavBinding(@NonNull LinearLayout rootView, @NonNull NavigationBarLayout navigationBar, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given for layout params only; if attachToParent is true it must be non-null
    // for the addView call that follows.
    View root = inflater.inflate(R.layout.issue_type_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNavBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a break, id is the first child not found. If the navigation bar is absent, the recycler
    // is never searched and the message names R.id.navigationBar.
    missingId: {
      id = R.id.navigationBar;
      NavigationBarLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new RecyclerNavBinding((LinearLayout) rootView, navigationBar, recycler);
    }
    // Resolving the id to its resource name makes the message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
