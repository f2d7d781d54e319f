/*
 * Binds an inflated bonus card layout to typed fields for its six child views. inflate always
 * inflates the layout detached, adds it to the parent only when asked, and then hands the root to
 * bind. bind looks the children up one by one and, on the first one it cannot find, throws with
 * that view's resource name. The binding only holds view references and sets no content on them.
 */
package binding;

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

/**
 * View binding of one card of the bonus section (layout bonus_item): background image, action
 * icon, reward, lock, title and subtitle.
 */
public final class BonusItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView reward;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private BonusItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull ImageView actionIcon, @NonNull TextView reward, @NonNull ImageView lock,
      @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.background = background;
    this.actionIcon = actionIcon;
    this.reward = reward;
    this.lock = lock;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater use it for the root's layout params, and passing false
    // keeps the inflated root as the return value instead of the parent. When attachToParent is
    // true, the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bonus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below. Reaching
    // the constructor means all six views were found.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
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

      // Assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BonusItemBinding((ConstraintLayout) rootView, background, actionIcon,
          reward, lock, title, subtitle);
    }
    // Turns the numeric ID into its full resource name. For example, a missing lock view gives a
    // name of the form package:id/lock in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
