/*
 * Binds a ConstraintLayout holding three texts, body, subtitle and title, each required and looked
 * up by id in that order. bind either returns a binding whose three fields are all non-null, or
 * throws naming the first absent id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class TravelReferralsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView travelReferralsBody;

  @NonNull
  public final TextView travelReferralsSubtitle;

  @NonNull
  public final TextView travelReferralsTitle;

  /**
   * Private. The three TextViews share a type, so the order body, subtitle, title in bind's call
   * must match this parameter list.
   */
  private TravelReferralsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView travelReferralsBody, @NonNull TextView travelReferralsSubtitle,
      @NonNull TextView travelReferralsTitle) {
    this.rootView = rootView;
    this.travelReferralsBody = travelReferralsBody;
    this.travelReferralsSubtitle = travelReferralsSubtitle;
    this.travelReferralsTitle = travelReferralsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelReferralsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.travelReferralsBody;
      TextView travelReferralsBody = ViewBindings.findChildViewById(rootView, id);
      if (travelReferralsBody == null) {
        break missingId;
      }

      id = R.id.travelReferralsSubtitle;
      TextView travelReferralsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (travelReferralsSubtitle == null) {
        break missingId;
      }

      id = R.id.travelReferralsTitle;
      TextView travelReferralsTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelReferralsTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after the three lookups, so a wrong root type fails
      // here with ClassCastException.
      return new TravelReferralsBinding((ConstraintLayout) rootView, travelReferralsBody,
          travelReferralsSubtitle, travelReferralsTitle);
    }
    // Example: if only the subtitle is absent, the body check passes and the subtitle check breaks
    // out. The title is never searched for, and the message names the subtitle id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
