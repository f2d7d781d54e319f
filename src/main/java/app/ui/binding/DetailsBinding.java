/*
 * Binds the account_summary layout, a ConstraintLayout root with eleven children, into final typed
 * fields. The children include a name, a profile image, a caret, and two groups of reward views,
 * each group made of a LinearLayout holding a value and a title. inflate only creates the tree and
 * delegates to bind. bind finds every child or throws, so code holding an instance can use every
 * field without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class DetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout lifetimeRewardLayout;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout yearRewardLayout;

  @NonNull
  public final TextView yearReward;

  @NonNull
  public final TextView yearRewardTitle;

  @NonNull
  public final TextView lifetimeReward;

  @NonNull
  public final TextView lifetimeRewardTitle;

  /**
   * This field is a ConstraintLayout child found by its own id. It is stored separately from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final ImageView caret;

  /**
   * The argument order follows the lookup order in bind rather than any grouping of the reward
   * views. Both reward layouts are LinearLayout and several values are TextView, so a misordered
   * argument would still compile.
   */
  private DetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name, @NonNull LinearLayout lifetimeRewardLayout, @NonNull ImageView profileImage, @NonNull TextView description, @NonNull LinearLayout yearRewardLayout, @NonNull TextView yearReward, @NonNull TextView yearRewardTitle, @NonNull TextView lifetimeReward, @NonNull TextView lifetimeRewardTitle, @NonNull ConstraintLayout layoutParent, @NonNull ImageView caret) {
    this.rootView = rootView;
    this.name = name;
    this.lifetimeRewardLayout = lifetimeRewardLayout;
    this.profileImage = profileImage;
    this.description = description;
    this.yearRewardLayout = yearRewardLayout;
    this.yearReward = yearReward;
    this.yearRewardTitle = yearRewardTitle;
    this.lifetimeReward = lifetimeReward;
    this.lifetimeRewardTitle = lifetimeRewardTitle;
    this.layoutParent = layoutParent;
    this.caret = caret;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no parent layout params until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, which bind casts. The parent
    // only supplies layout params, and attachment happens below only when requested.
    View root = inflater.inflate(R.layout.account_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is name, lifetimeRewardLayout, profileImage and so on to caret. If yearReward were
    // the only id missing, the four lookups before it succeed and the exception names yearReward.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.lifetimeRewardLayout;
      LinearLayout lifetimeRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeRewardLayout == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.yearRewardLayout;
      LinearLayout yearRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearRewardLayout == null) {
        break missingId;
      }

      id = R.id.yearReward;
      TextView yearReward = ViewBindings.findChildViewById(rootView, id);
      if (yearReward == null) {
        break missingId;
      }

      id = R.id.yearRewardTitle;
      TextView yearRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearRewardTitle == null) {
        break missingId;
      }

      id = R.id.lifetimeReward;
      TextView lifetimeReward = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeReward == null) {
        break missingId;
      }

      id = R.id.lifetimeRewardTitle;
      TextView lifetimeRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeRewardTitle == null) {
        break missingId;
      }

      id = R.id.layoutParent;
      ConstraintLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another type throws
      // ClassCastException after all eleven lookups pass.
      return new DetailsBinding((ConstraintLayout) rootView, name, lifetimeRewardLayout, profileImage, description, yearRewardLayout, yearReward, yearRewardTitle, lifetimeReward, lifetimeRewardTitle, layoutParent, caret);
    }
    // Runs only after a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
