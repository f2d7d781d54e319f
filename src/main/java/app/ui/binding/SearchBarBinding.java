/*
 * Binds a search bar made of a text entry, a clear image and a bouncing-dots view. inflate adds
 * the search_view layout's views into a caller-supplied parent and then binds that parent, so the
 * parent becomes the root. bind can also be used on its own with an existing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.BouncingDotsView;

public final class SearchBarBinding implements ViewBinding {
  /**
   * Typed as plain View, since bind does not cast rootView and inflate passes in the parent
   * container.
   */
  @NonNull
  private final View root;

  @NonNull
  public final BouncingDotsView bouncingDotsSearch;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText entry;

  private SearchBarBinding(@NonNull View root, @NonNull BouncingDotsView bouncingDotsSearch,
      @NonNull ImageView clear, @NonNull EditText entry) {
    this.root = root;
    this.bouncingDotsSearch = bouncingDotsSearch;
    this.clear = clear;
    this.entry = entry;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.bouncingDotsSearch;
      BouncingDotsView bouncingDotsSearch = ViewBindings.findChildViewById(rootView, id);
      if (bouncingDotsSearch == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.entry;
      EditText entry = ViewBindings.findChildViewById(rootView, id);
      if (entry == null) {
        break missingId;
      }

      return new SearchBarBinding(rootView, bouncingDotsSearch, clear, entry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The two-argument inflate attaches the inflated views to parent, then bind searches parent's
   * tree for the three IDs. getRoot therefore returns parent, not a view created by this call.
   */
  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.search_view, parent);
    return bind(parent);
  }
}
