/*
 * Gives typed access to the streak_status layout: a LinearLayout root holding a title, a subtitle
 * and a StreakView. Callers either inflate it, which creates the view, attaches it only if asked
 * and then binds it, or pass an already built root to bind. bind requires all three children and
 * fails on the first missing one.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.gaminification.StreakView;

public final class StreakStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final StreakView streakView;

  private StreakStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView subtitle, @NonNull StreakView streakView) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.streakView = streakView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreakStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller places the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreakStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is built detached even when a parent is given, so attaching happens only in the
    // step below.
    View root = inflater.inflate(R.layout.streak_status, parent, false);
    // attachToParent requires a non-null parent; with a null parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreakStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The title is looked up first, so a layout missing it reports title even if the StreakView
      // is missing too.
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

      id = R.id.streakView;
      StreakView streakView = ViewBindings.findChildViewById(rootView, id);
      if (streakView == null) {
        break missingId;
      }

      // The streakView must be a StreakView or a subclass in the layout, because the lookup
      // returns it under that type.
      return new StreakStatusBinding((LinearLayout) rootView, title, subtitle, streakView);
    }
    // The id at this point is the first of title, subtitle and streakView that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
