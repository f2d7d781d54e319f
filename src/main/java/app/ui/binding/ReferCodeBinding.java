/*
 * Gives typed access to the refer_code_content_layout layout: a LinearLayout root holding an icon,
 * title and subtitle TextViews, a referCodeEditText, a submitButton and a BouncingDotsView.
 * inflate builds the tree and bind looks up the six children in the order their fields are
 * declared. The binding is only constructed when all six are found. Otherwise bind stops at the
 * first one not found and throws a NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.BouncingDotsView;

public final class ReferCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final EditText referCodeEditText;

  @NonNull
  public final Button submitButton;

  /**
   * This is the last view checked in bind, so it is reported only after the other five were all
   * found.
   */
  @NonNull
  public final BouncingDotsView bouncingDots;

  private ReferCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView subtitle, @NonNull EditText referCodeEditText, @NonNull Button submitButton, @NonNull BouncingDotsView bouncingDots) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.referCodeEditText = referCodeEditText;
    this.submitButton = submitButton;
    this.bouncingDots = bouncingDots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater receives the parent so it can build layout params, but does not attach;
    // attaching is left to the next step and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.refer_code_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id in id, and the chain stops at the first null. For example,
    // if icon, title and subtitle are found but referCodeEditText is not, id is
    // R.id.referCodeEditText and submitButton and bouncingDots are never searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.referCodeEditText;
      EditText referCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (referCodeEditText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.bouncingDots;
      BouncingDotsView bouncingDots = ViewBindings.findChildViewById(rootView, id);
      if (bouncingDots == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when a view of another type was
      // passed in.
      return new ReferCodeBinding((LinearLayout) rootView, icon, title, subtitle, referCodeEditText, submitButton, bouncingDots);
    }
    // The stored id is turned into a resource name so the exception says which of the six views is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
