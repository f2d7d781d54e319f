/*
 * Binds a referrals layout whose root is a LinearLayout to sixteen public, non-null view fields
 * plus the private root. The static bind method makes sixteen ID lookups in field order and stops
 * at the first null, throwing a NullPointerException that names that ID. When all lookups succeed,
 * it casts the root and passes every view to the private constructor. getRoot then returns that
 * cast root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.DoshErrorView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class ReferralsBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BouncingDotsView bouncingDots;

  @NonNull
  public final LinearLayout boxContainer;

  @NonNull
  public final ImageView completedReferralsCaret;

  /**
   * Because this field is typed ConstraintLayout, a view with this ID of another type makes bind
   * fail with ClassCastException. The same holds for pendingReferralsContainer.
   */
  @NonNull
  public final ConstraintLayout completedReferralsContainer;

  @NonNull
  public final TextView completedReferralsSubtitle;

  @NonNull
  public final TextView completedReferralsTitle;

  @NonNull
  public final DoshErrorView errorView;

  @NonNull
  public final NavigationBarLayout navigationBar;

  @NonNull
  public final ImageView pendingReferralsCaret;

  @NonNull
  public final ConstraintLayout pendingReferralsContainer;

  @NonNull
  public final TextView pendingReferralsSubtitle;

  @NonNull
  public final TextView pendingReferralsTitle;

  @NonNull
  public final TextView referralDescription;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as a plain View, so a view of any type with this ID satisfies bind.
   */
  @NonNull
  public final View separator4;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so every instance comes from bind with all sixteen views already found. The public
   * fields are never null.
   */
  private ReferralsBinding(@NonNull LinearLayout rootView, @NonNull BouncingDotsView bouncingDots,
      @NonNull LinearLayout boxContainer, @NonNull ImageView completedReferralsCaret,
      @NonNull ConstraintLayout completedReferralsContainer,
      @NonNull TextView completedReferralsSubtitle, @NonNull TextView completedReferralsTitle,
      @NonNull DoshErrorView errorView, @NonNull NavigationBarLayout navigationBar,
      @NonNull ImageView pendingReferralsCaret,
      @NonNull ConstraintLayout pendingReferralsContainer,
      @NonNull TextView pendingReferralsSubtitle, @NonNull TextView pendingReferralsTitle,
      @NonNull TextView referralDescription, @NonNull NestedScrollView scrollView,
      @NonNull View separator4, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bouncingDots = bouncingDots;
    this.boxContainer = boxContainer;
    this.completedReferralsCaret = completedReferralsCaret;
    this.completedReferralsContainer = completedReferralsContainer;
    this.completedReferralsSubtitle = completedReferralsSubtitle;
    this.completedReferralsTitle = completedReferralsTitle;
    this.errorView = errorView;
    this.navigationBar = navigationBar;
    this.pendingReferralsCaret = pendingReferralsCaret;
    this.pendingReferralsContainer = pendingReferralsContainer;
    this.pendingReferralsSubtitle = pendingReferralsSubtitle;
    this.pendingReferralsTitle = pendingReferralsTitle;
    this.referralDescription = referralDescription;
    this.scrollView = scrollView;
    this.separator4 = separator4;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding only if every lookup below succeeds. The first missing view ends the method
   * with an exception instead of a partly filled binding.
   */
  @NonNull
  public static ReferralsBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps to the throw with id still set to the lookup that failed. For example, a
    // missing errorView reports R.id.errorView, and the nine lookups after it never run.
    missingId: {
      id = R.id.bouncingDots;
      BouncingDotsView bouncingDots = ViewBindings.findChildViewById(rootView, id);
      if (bouncingDots == null) {
        break missingId;
      }

      id = R.id.boxContainer;
      LinearLayout boxContainer = ViewBindings.findChildViewById(rootView, id);
      if (boxContainer == null) {
        break missingId;
      }

      id = R.id.completedReferralsCaret;
      ImageView completedReferralsCaret = ViewBindings.findChildViewById(rootView, id);
      if (completedReferralsCaret == null) {
        break missingId;
      }

      id = R.id.completedReferralsContainer;
      ConstraintLayout completedReferralsContainer = ViewBindings.findChildViewById(rootView, id);
      if (completedReferralsContainer == null) {
        break missingId;
      }

      id = R.id.completedReferralsSubtitle;
      TextView completedReferralsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (completedReferralsSubtitle == null) {
        break missingId;
      }

      id = R.id.completedReferralsTitle;
      TextView completedReferralsTitle = ViewBindings.findChildViewById(rootView, id);
      if (completedReferralsTitle == null) {
        break missingId;
      }

      id = R.id.errorView;
      DoshErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBarLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.pendingReferralsCaret;
      ImageView pendingReferralsCaret = ViewBindings.findChildViewById(rootView, id);
      if (pendingReferralsCaret == null) {
        break missingId;
      }

      id = R.id.pendingReferralsContainer;
      ConstraintLayout pendingReferralsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pendingReferralsContainer == null) {
        break missingId;
      }

      id = R.id.pendingReferralsSubtitle;
      TextView pendingReferralsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingReferralsSubtitle == null) {
        break missingId;
      }

      id = R.id.pendingReferralsTitle;
      TextView pendingReferralsTitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingReferralsTitle == null) {
        break missingId;
      }

      id = R.id.referralDescription;
      TextView referralDescription = ViewBindings.findChildViewById(rootView, id);
      if (referralDescription == null) {
        break missingId;
      }

      // This is the same R class as the import names, written out in full, so the lookup behaves
      // like the others.
      id = com.solsaren.client.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // If the passed root is not a LinearLayout, this cast throws ClassCastException. It runs
      // only after all sixteen lookups have succeeded.
      return new ReferralsBinding((LinearLayout) rootView, bouncingDots, boxContainer,
          completedReferralsCaret, completedReferralsContainer, completedReferralsSubtitle,
          completedReferralsTitle, errorView, navigationBar, pendingReferralsCaret,
          pendingReferralsContainer, pendingReferralsSubtitle, pendingReferralsTitle,
          referralDescription, scrollView, separator4, swipeRefreshLayout);
    }
    // Reached only through a break. getResourceName gives the full resource name of the failed ID,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
