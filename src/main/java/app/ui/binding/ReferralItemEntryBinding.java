/*
 * Gives typed access to the referral_item_entry layout: a FrameLayout root holding an avatar
 * ImageView, an initials TextView, an alertIcon ImageView, and title and details TextViews.
 * inflate creates the tree and bind resolves the five children in a fixed order, returning a
 * binding with every field set. If any lookup fails, bind throws a NullPointerException with the
 * first absent id turned into its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class ReferralItemEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView initials;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView details;

  private ReferralItemEntryBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar, @NonNull TextView initials, @NonNull ImageView alertIcon, @NonNull TextView title, @NonNull TextView details) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.initials = initials;
    this.alertIcon = alertIcon;
    this.title = title;
    this.details = details;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralItemEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralItemEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.referral_item_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralItemEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is assigned before every search, a break leaves it at the first child not found.
    // For example, if avatar and initials are found but alertIcon is not, the message names
    // R.id.alertIcon and title and details are skipped.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.alertIcon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      // This cast needs the root to be a FrameLayout; any other type throws ClassCastException.
      return new ReferralItemEntryBinding((FrameLayout) rootView, avatar, initials, alertIcon, title, details);
    }
    // The numeric id is turned into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
