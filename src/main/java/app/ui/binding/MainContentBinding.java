/*
 * Binds a LinearLayout root whose one required child, mainContent, is itself bound as a
 * SearchResultsBinding. bind finds that child by id, passes it to SearchResultsBinding.bind for
 * its inner views, and then wraps the root and the nested binding together. A missing mainContent
 * throws with its resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class MainContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchResultsBinding mainContent;

  private MainContentBinding(@NonNull LinearLayout rootView, @NonNull SearchResultsBinding mainContent) {
    this.rootView = rootView;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the message after the block can name it.
    int id;
    missingId: {
      id = R.id.mainContent;
      View mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }
      // The nested binding is built from the found child view, not from the root.
      SearchResultsBinding binding_mainContent = SearchResultsBinding.bind(mainContent);

      // The cast requires the root to be a LinearLayout.
      return new MainContentBinding((LinearLayout) rootView, binding_mainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
