/*
 * Binds the navigation_bar layout by inflating it straight into a caller-supplied parent and then
 * binding that parent. The parent itself therefore becomes the root, and the six child views are
 * found among its children. bind throws, naming the first required id it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class NavigationBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout middleContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView doshIcon;

  private NavigationBarBinding(@NonNull View rootView, @NonNull FrameLayout leftContainer, @NonNull FrameLayout middleContainer, @NonNull FrameLayout rightContainer, @NonNull TextView title, @NonNull View separator, @NonNull ImageView doshIcon) {
    this.rootView = rootView;
    this.leftContainer = leftContainer;
    this.middleContainer = middleContainer;
    this.rightContainer = rightContainer;
    this.title = title;
    this.separator = separator;
    this.doshIcon = doshIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the layout's views are added directly into it; no form returns
   * a detached tree.
   */
  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is only an annotation; a null parent throws here with
    // the message parent instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches, so the layout's views become
    // children of parent.
    inflater.inflate(R.layout.navigation_bar, parent);
    // Binds parent, so getRoot later returns it; if parent already held views with these ids, the
    // first match in child order is the one bound.
    return bind(parent);
  }

  @NonNull
  public static NavigationBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before each lookup so that the error after a break names the first missing
      // view, such as R.id.title when all three containers exist but title does not.
      id = R.id.leftContainer;
      FrameLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.middleContainer;
      FrameLayout middleContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      FrameLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.doshIcon;
      ImageView doshIcon = ViewBindings.findChildViewById(rootView, id);
      if (doshIcon == null) {
        break missingId;
      }

      return new NavigationBarBinding(rootView, leftContainer, middleContainer, rightContainer, title, separator, doshIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
