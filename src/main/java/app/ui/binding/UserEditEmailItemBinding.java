/*
 * Collects the label, address text, verification text and options button of the
 * user_edit_email_item layout into one immutable holder with a LinearLayout root. inflate builds
 * the tree from that layout and passes it to bind. bind resolves the four views in field order and
 * throws a NullPointerException naming the first id with no matching view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class UserEditEmailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView verificationText;

  @NonNull
  public final ImageView emailOptionsButton;

  private UserEditEmailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView label, @NonNull TextView email, @NonNull TextView verificationText, @NonNull ImageView emailOptionsButton) {
    this.rootView = rootView;
    this.label = label;
    this.email = email;
    this.verificationText = verificationText;
    this.emailOptionsButton = emailOptionsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserEditEmailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is never attached during inflation, so parent contributes only layout parameters.
   * With attachToParent true, the root is added through addView, and parent must then be non-null.
   */
  @NonNull
  public static UserEditEmailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_edit_email_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because id is reassigned before each lookup, a break always leaves it on the view that was not
   * found. For example, if only verificationText is absent, label and email succeed, and the
   * message names verificationText.
   */
  @NonNull
  public static UserEditEmailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.verificationText;
      TextView verificationText = ViewBindings.findChildViewById(rootView, id);
      if (verificationText == null) {
        break missingId;
      }

      id = R.id.emailOptionsButton;
      ImageView emailOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (emailOptionsButton == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here; any other root type makes the cast throw
      // ClassCastException, and no instance is created.
      return new UserEditEmailItemBinding((LinearLayout) rootView, label, email, verificationText, emailOptionsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
