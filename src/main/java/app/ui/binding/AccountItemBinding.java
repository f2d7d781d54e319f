/*
 * Gives typed access to the child views of an account row layout whose root is a ConstraintLayout.
 * The static bind method finds each child by resource ID in a fixed order and hands them all to
 * the private constructor, so an instance exists only when every child was found. Otherwise bind
 * throws with the resource name of the first missing ID. Callers then read the public final fields
 * and getRoot, which stay fixed for the instance's life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class AccountItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView title;

  /**
   * A ConstraintLayout helper rather than a drawn widget, bound so callers can reach it like the
   * other children.
   */
  @NonNull
  public final Barrier titleBarrier;

  private AccountItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alertIcon,
      @NonNull ImageView avatar, @NonNull TextView details, @NonNull TextView initials,
      @NonNull TextView title, @NonNull Barrier titleBarrier) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.avatar = avatar;
    this.details = details;
    this.initials = initials;
    this.title = title;
    this.titleBarrier = titleBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, or the cast before the return throws
   * ClassCastException even when every child is present.
   */
  @NonNull
  public static AccountItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.alertIcon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      // The title ID comes from a library's R class rather than the app's own, so the layout's
      // title view must carry that ID for this lookup to succeed.
      id = com.braze.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBarrier;
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      return new AccountItemBinding((ConstraintLayout) rootView, alertIcon, avatar, details,
          initials, title, titleBarrier);
    }
    // id still holds the last ID tried, which is the one that failed; for example, if only avatar
    // is absent, alertIcon was found and id equals R.id.avatar here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
