/*
 * Exposes the views of a layout whose root is a LinearLayout: title and value text, a clear
 * button, a placeholder, a criteria container, a CardView and an icon. Both inflate overloads
 * share one path that ends in bind, and bind can also be called directly on an already inflated
 * view. Each of the seven child references is checked for null before the constructor runs, so a
 * constructed instance has no null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchValueTitle;

  @NonNull
  public final TextView searchValueText;

  @NonNull
  public final Button searchValueClearButton;

  @NonNull
  public final TextView searchPlaceHolder;

  /**
   * A LinearLayout found below the root, so it is a different view from getRoot(), and changes to
   * it do not touch the root.
   */
  @NonNull
  public final LinearLayout searchCriteriaContainer;

  @NonNull
  public final CardView searchView;

  @NonNull
  public final ImageView searchIcon;

  private SearchItemBinding(@NonNull LinearLayout rootView, @NonNull TextView searchValueTitle, @NonNull TextView searchValueText, @NonNull Button searchValueClearButton, @NonNull TextView searchPlaceHolder, @NonNull LinearLayout searchCriteriaContainer, @NonNull CardView searchView, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.searchValueTitle = searchValueTitle;
    this.searchValueText = searchValueText;
    this.searchValueClearButton = searchValueClearButton;
    this.searchPlaceHolder = searchPlaceHolder;
    this.searchCriteriaContainer = searchCriteriaContainer;
    this.searchView = searchView;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the root, not the parent, comes back from inflate. The
    // optional addView then attaches it.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups search below rootView, not rootView itself, so none of these ids can match the
    // root's own id. The first null ends the block, and id still names the missing view.
    missingId: {
      id = R.id.searchValueTitle;
      TextView searchValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchValueTitle == null) {
        break missingId;
      }

      id = R.id.searchValueText;
      TextView searchValueText = ViewBindings.findChildViewById(rootView, id);
      if (searchValueText == null) {
        break missingId;
      }

      id = R.id.searchValueClearButton;
      Button searchValueClearButton = ViewBindings.findChildViewById(rootView, id);
      if (searchValueClearButton == null) {
        break missingId;
      }

      id = R.id.searchPlaceHolder;
      TextView searchPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (searchPlaceHolder == null) {
        break missingId;
      }

      id = R.id.searchCriteriaContainer;
      LinearLayout searchCriteriaContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaContainer == null) {
        break missingId;
      }

      id = R.id.searchView;
      CardView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // Arguments are positional. Swapping two TextView arguments, such as the title and the value
      // text, still compiles but binds the wrong fields.
      return new SearchItemBinding((LinearLayout) rootView, searchValueTitle, searchValueText, searchValueClearButton, searchPlaceHolder, searchCriteriaContainer, searchView, searchIcon);
    }
    // Only the first missing id is reported, because later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
