/*
 * Binds the root LinearLayout and eight child views of the layout loaded in inflate into final
 * fields, so screen code touches typed views instead of searching by id. The inflate overloads
 * only create the view tree and hand it to bind. bind checks the children in a fixed order, from
 * title to firstOfferConstraintLayout, and fails on the first one it cannot find. A returned
 * instance therefore always has all eight references set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.pager.LoopRecyclerViewPager;
import com.solsaren.poweredby.ui.common.textviews.CountDownView;

public final class CountdownPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final TextView selectButtonText;

  @NonNull
  public final FrameLayout selectButton;

  @NonNull
  public final LoopRecyclerViewPager loopRecyclerViewPager;

  @NonNull
  public final BouncingDotsView loadingDots;

  @NonNull
  public final ConstraintLayout firstOfferConstraintLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already known to
   * be non-null.
   */
  private CountdownPagerBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView description, @NonNull CountDownView countDown, @NonNull TextView selectButtonText, @NonNull FrameLayout selectButton, @NonNull LoopRecyclerViewPager loopRecyclerViewPager, @NonNull BouncingDotsView loadingDots, @NonNull ConstraintLayout firstOfferConstraintLayout) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.countDown = countDown;
    this.selectButtonText = selectButtonText;
    this.selectButton = selectButton;
    this.loopRecyclerViewPager = loopRecyclerViewPager;
    this.loadingDots = loadingDots;
    this.firstOfferConstraintLayout = firstOfferConstraintLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params, for callers that add the view somewhere
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false flag keeps the returned view as the layout's own root. Attaching happens only
    // through the explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dosh_welcome_offer_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If the layout has title and description but lacks countDown, id still holds the countDown id
    // at the break, the message names countDown, and selectButtonText and the later ids are never
    // checked.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.countDown;
      CountDownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.selectButtonText;
      TextView selectButtonText = ViewBindings.findChildViewById(rootView, id);
      if (selectButtonText == null) {
        break missingId;
      }

      id = R.id.selectButton;
      // The assignment casts to FrameLayout. If the view carrying this id has a different type,
      // the failure is a ClassCastException here rather than the missing-view exception below.
      FrameLayout selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.loopRecyclerViewPager;
      LoopRecyclerViewPager loopRecyclerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (loopRecyclerViewPager == null) {
        break missingId;
      }

      id = R.id.loadingDots;
      BouncingDotsView loadingDots = ViewBindings.findChildViewById(rootView, id);
      if (loadingDots == null) {
        break missingId;
      }

      id = R.id.firstOfferConstraintLayout;
      ConstraintLayout firstOfferConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstOfferConstraintLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CountdownPagerBinding((LinearLayout) rootView, title, description, countDown, selectButtonText, selectButton, loopRecyclerViewPager, loadingDots, firstOfferConstraintLayout);
    }
    // Runs only after a break, when id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
