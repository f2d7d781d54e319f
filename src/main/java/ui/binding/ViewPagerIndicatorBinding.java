/*
 * Binds a pager screen whose ConstraintLayout root holds two view pagers, a circle page indicator,
 * a button and two text views. bind resolves the six children in a fixed order, from
 * pagerFirstText to pagerSecondText. It throws a NullPointerException carrying the resource name
 * of the first missing one. The binding only stores references and wires nothing between the
 * views.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.resources.ResourceIds;

import com.solsaren.poweredby.ui.common.DoshCirclePageIndicator;

public final class ViewPagerIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final DoshCirclePageIndicator pageIndicator;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ViewPager firstPager;

  @NonNull
  public final ViewPager secondPager;

  /**
   * Two parameters are ViewPagers and two are TextViews, so swapping firstPager and secondPager,
   * or the two texts, would compile yet bind the wrong views.
   */
  private ViewPagerIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull Button button, @NonNull ViewPager firstPager,
      @NonNull ViewPager secondPager, @NonNull DoshCirclePageIndicator pageIndicator,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.button = button;
    this.firstPager = firstPager;
    this.secondPager = secondPager;
    this.pageIndicator = pageIndicator;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required child that is missing.
    missingId: {
      id = ResourceIds.pagerFirstText;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ResourceIds.pagerButton;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.firstPager;
      // firstPager and secondPager use distinct ids and both must resolve, so a layout with only
      // one pager fails here or at secondPager.
      ViewPager firstPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (firstPager == null) {
        break missingId;
      }

      id = ResourceIds.secondPager;
      ViewPager secondPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (secondPager == null) {
        break missingId;
      }

      id = ResourceIds.pageIndicator;
      DoshCirclePageIndicator pageIndicator =
          (DoshCirclePageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = ResourceIds.pagerSecondText;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new ViewPagerIndicatorBinding((ConstraintLayout) rootView, firstText, button,
          firstPager, secondPager, pageIndicator, secondText);
    }
    // getResourceName turns the int id into its resource name, so a missing pageIndicator, for
    // example, is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
