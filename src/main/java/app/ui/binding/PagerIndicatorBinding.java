/*
 * Gives typed access to the views of the pager_indicator_item layout: a LinearLayout root holding
 * a DotsIndicator and a LoopRecyclerViewPager. Both inflate overloads build the view tree and pass
 * it to bind, which is the single place where the child views are looked up and an instance is
 * created. Once built, an instance holds fixed references. bind checks the dotsIndicator id first
 * and the loopRecyclerViewPager id second, and throws on the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.pager.DotsIndicator;
import com.solsaren.poweredby.ui.common.pager.LoopRecyclerViewPager;

public final class PagerIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final LoopRecyclerViewPager loopRecyclerViewPager;

  private PagerIndicatorBinding(@NonNull LinearLayout rootView, @NonNull DotsIndicator dotsIndicator, @NonNull LoopRecyclerViewPager loopRecyclerViewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.loopRecyclerViewPager = loopRecyclerViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from it, while adding the view is left to the next step. If attachToParent is true,
    // parent must be non-null, or addView fails on null.
    View root = inflater.inflate(R.layout.pager_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerIndicatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id at
    // the first view not found. For example, if the dots indicator is found but the pager is not,
    // id ends as R.id.loopRecyclerViewPager.
    missingId: {
      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.loopRecyclerViewPager;
      LoopRecyclerViewPager loopRecyclerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (loopRecyclerViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed in is not a LinearLayout.
      return new PagerIndicatorBinding((LinearLayout) rootView, dotsIndicator, loopRecyclerViewPager);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
