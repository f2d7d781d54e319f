/*
 * Binds a LinearLayout root that must contain a FrameLayout and a RoundCornerConstraintLayout, and
 * checks the FrameLayout first. bind returns the filled binding or throws a NullPointerException
 * naming the first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.RoundCornerConstraintLayout;

public final class FeedFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout feedFragmentContainer;

  /**
   * Found under the ID roundCornerConstraintLayout, not a name matching the field, so renaming the
   * field does not change the lookup.
   */
  @NonNull
  public final RoundCornerConstraintLayout roundCornerLayout;

  private FeedFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout feedFragmentContainer,
      @NonNull RoundCornerConstraintLayout roundCornerLayout) {
    this.rootLayout = rootView;
    this.feedFragmentContainer = feedFragmentContainer;
    this.roundCornerLayout = roundCornerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FeedFragmentBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the error path knows which ID failed.
    int id;
    missingId: {
      id = R.id.feedFragmentContainer;
      FrameLayout feedFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedFragmentContainer == null) {
        break missingId;
      }

      id = R.id.roundCornerConstraintLayout;
      RoundCornerConstraintLayout roundCornerLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundCornerLayout == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing child is reported
      // before a wrong root type is.
      return new FeedFragmentBinding((LinearLayout) rootView, feedFragmentContainer,
          roundCornerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
