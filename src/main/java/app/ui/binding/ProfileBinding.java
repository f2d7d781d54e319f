/*
 * Binds a ConstraintLayout root with twenty-one children: a RecyclerView, an ImageView, a
 * LinearLayout, a plain View, a NavigationBarLayout, nine TextViews and seven ShimmerLayouts.
 * Seven of the TextViews have a ShimmerLayout field whose name is theirs plus Shimmer. Each pair
 * is two separate views found by separate ids, so the layout must declare both. bind performs the
 * lookups in the order the fields are declared and builds the binding only when none is null;
 * getRoot then gives the view to attach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding sets neither an adapter nor a layout manager on this RecyclerView; it only hands
   * over the reference.
   */
  @NonNull
  public final RecyclerView achievementsRecyclerView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout basicInfo;

  /**
   * divider is typed as plain View, so its lookup accepts any view class with that id and callers
   * get only View methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView editInfoLabel;

  @NonNull
  public final TextView email;

  /**
   * Every ShimmerLayout field here is a child found by its own id, unlike bindings in this package
   * whose shimmer field is the root itself.
   */
  @NonNull
  public final ShimmerLayout emailShimmer;

  @NonNull
  public final TextView lifetimeCashback;

  @NonNull
  public final TextView lifetimeCashbackLabel;

  @NonNull
  public final ShimmerLayout lifetimeCashbackLabelShimmer;

  @NonNull
  public final ShimmerLayout lifetimeCashbackShimmer;

  @NonNull
  public final TextView memberSince;

  @NonNull
  public final ShimmerLayout memberSinceShimmer;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShimmerLayout nameShimmer;

  /**
   * This is the same NavigationBarLayout class that other bindings in this package expose, but
   * here it is found by the id navigationBar, not navBarLayout.
   */
  @NonNull
  public final NavigationBarLayout navigationBar;

  @NonNull
  public final TextView thatIsAllLabel;

  /**
   * yearCashback and lifetimeCashback are distinct TextViews, each with its own label and shimmer
   * fields; the binding sets no text on any of them.
   */
  @NonNull
  public final TextView yearCashback;

  @NonNull
  public final TextView yearCashbackLabel;

  @NonNull
  public final ShimmerLayout yearCashbackLabelShimmer;

  @NonNull
  public final ShimmerLayout yearCashbackShimmer;

  /**
   * The constructor is private and takes all twenty-two views in declaration order; adding a view
   * means changing this signature, the assignments and the single call in bind together.
   */
  private ProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView achievementsRecyclerView, @NonNull ImageView avatar,
      @NonNull LinearLayout basicInfo, @NonNull View divider, @NonNull TextView editInfoLabel,
      @NonNull TextView email, @NonNull ShimmerLayout emailShimmer,
      @NonNull TextView lifetimeCashback, @NonNull TextView lifetimeCashbackLabel,
      @NonNull ShimmerLayout lifetimeCashbackLabelShimmer,
      @NonNull ShimmerLayout lifetimeCashbackShimmer, @NonNull TextView memberSince,
      @NonNull ShimmerLayout memberSinceShimmer, @NonNull TextView name,
      @NonNull ShimmerLayout nameShimmer, @NonNull NavigationBarLayout navigationBar,
      @NonNull TextView thatIsAllLabel, @NonNull TextView yearCashback,
      @NonNull TextView yearCashbackLabel, @NonNull ShimmerLayout yearCashbackLabelShimmer,
      @NonNull ShimmerLayout yearCashbackShimmer) {
    // Fields are final and assigned once, so a binding keeps pointing at these exact views; new
    // views need a new call to bind.
    this.rootView = rootView;
    this.achievementsRecyclerView = achievementsRecyclerView;
    this.avatar = avatar;
    this.basicInfo = basicInfo;
    this.divider = divider;
    this.editInfoLabel = editInfoLabel;
    this.email = email;
    this.emailShimmer = emailShimmer;
    this.lifetimeCashback = lifetimeCashback;
    this.lifetimeCashbackLabel = lifetimeCashbackLabel;
    this.lifetimeCashbackLabelShimmer = lifetimeCashbackLabelShimmer;
    this.lifetimeCashbackShimmer = lifetimeCashbackShimmer;
    this.memberSince = memberSince;
    this.memberSinceShimmer = memberSinceShimmer;
    this.name = name;
    this.nameShimmer = nameShimmer;
    this.navigationBar = navigationBar;
    this.thatIsAllLabel = thatIsAllLabel;
    this.yearCashback = yearCashback;
    this.yearCashbackLabel = yearCashbackLabel;
    this.yearCashbackLabelShimmer = yearCashbackLabelShimmer;
    this.yearCashbackShimmer = yearCashbackShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.achievementsRecyclerView;
      // Lookups run top to bottom and break at the first null. If both avatar and yearCashback are
      // missing, the method never reaches yearCashback and the message names only avatar's id.
      RecyclerView achievementsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (achievementsRecyclerView == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.basicInfo;
      LinearLayout basicInfo = ViewBindings.findChildViewById(rootView, id);
      if (basicInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editInfoLabel;
      TextView editInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (editInfoLabel == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailShimmer;
      // The result is checked-cast to ShimmerLayout at this assignment, so a view with this id but
      // of another class throws ClassCastException instead of being reported as missing.
      ShimmerLayout emailShimmer = ViewBindings.findChildViewById(rootView, id);
      if (emailShimmer == null) {
        break missingId;
      }

      id = R.id.lifetimeCashback;
      TextView lifetimeCashback = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeCashback == null) {
        break missingId;
      }

      id = R.id.lifetimeCashbackLabel;
      TextView lifetimeCashbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeCashbackLabel == null) {
        break missingId;
      }

      id = R.id.lifetimeCashbackLabelShimmer;
      ShimmerLayout lifetimeCashbackLabelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeCashbackLabelShimmer == null) {
        break missingId;
      }

      id = R.id.lifetimeCashbackShimmer;
      ShimmerLayout lifetimeCashbackShimmer = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeCashbackShimmer == null) {
        break missingId;
      }

      id = R.id.memberSince;
      TextView memberSince = ViewBindings.findChildViewById(rootView, id);
      if (memberSince == null) {
        break missingId;
      }

      id = R.id.memberSinceShimmer;
      ShimmerLayout memberSinceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (memberSinceShimmer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameShimmer;
      ShimmerLayout nameShimmer = ViewBindings.findChildViewById(rootView, id);
      if (nameShimmer == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // navigationBar is searched from the root like the others, so it may sit at any depth
      // beneath it.
      NavigationBarLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.thatIsAllLabel;
      TextView thatIsAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (thatIsAllLabel == null) {
        break missingId;
      }

      id = R.id.yearCashback;
      TextView yearCashback = ViewBindings.findChildViewById(rootView, id);
      if (yearCashback == null) {
        break missingId;
      }

      id = R.id.yearCashbackLabel;
      TextView yearCashbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearCashbackLabel == null) {
        break missingId;
      }

      id = R.id.yearCashbackLabelShimmer;
      ShimmerLayout yearCashbackLabelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (yearCashbackLabelShimmer == null) {
        break missingId;
      }

      id = R.id.yearCashbackShimmer;
      ShimmerLayout yearCashbackShimmer = ViewBindings.findChildViewById(rootView, id);
      if (yearCashbackShimmer == null) {
        break missingId;
      }

      // The root cast happens only here, after all twenty-one lookups, so a root that is not a
      // ConstraintLayout is detected last.
      return new ProfileBinding((ConstraintLayout) rootView, achievementsRecyclerView, avatar,
          basicInfo, divider, editInfoLabel, email, emailShimmer, lifetimeCashback,
          lifetimeCashbackLabel, lifetimeCashbackLabelShimmer, lifetimeCashbackShimmer, memberSince,
          memberSinceShimmer, name, nameShimmer, navigationBar, thatIsAllLabel, yearCashback,
          yearCashbackLabel, yearCashbackLabelShimmer, yearCashbackShimmer);
    }
    // id is always the last value assigned, the lookup that returned null. If avatar through
    // nameShimmer were found and navigationBar was not, the message names navigationBar's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
