/*
 * Gives typed access to an email row whose ConstraintLayout root holds text views and a
 * more-options image. inflate creates the layout from R.layout.user_edit_email and then calls
 * bind. bind looks up each child by ID and throws with the first missing one's resource name. bind
 * can also be called on its own for a view inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class UserEditEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView moreOptionsButton;

  @NonNull
  public final TextView notVerifiedLabel;

  private UserEditEmailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView email,
      @NonNull TextView label, @NonNull ImageView moreOptionsButton,
      @NonNull TextView notVerifiedLabel) {
    this.rootView = rootView;
    this.email = email;
    this.label = label;
    this.moreOptionsButton = moreOptionsButton;
    this.notVerifiedLabel = notVerifiedLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static UserEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params to root; any
    // attaching is done by addView, so the returned root is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.user_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static UserEditEmailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.moreOptionsButton;
      ImageView moreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsButton == null) {
        break missingId;
      }

      id = R.id.notVerifiedLabel;
      TextView notVerifiedLabel = ViewBindings.findChildViewById(rootView, id);
      if (notVerifiedLabel == null) {
        break missingId;
      }

      return new UserEditEmailBinding((ConstraintLayout) rootView, email, label, moreOptionsButton,
          notVerifiedLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
