/*
 * Binds a pager and its dot indicator that are inflated straight into a parent the caller
 * supplies. inflate adds the layout's views to parent and then binds parent itself as the root,
 * which is why the root is typed as plain View. bind then finds the DotsIndicator and
 * LoopRecyclerViewPager beneath it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.poweredby.ui.common.pager.DotsIndicator;
import com.solsaren.poweredby.ui.common.pager.LoopRecyclerViewPager;

import app.resources.LayoutIds2;
import app.resources.ResourceIds;

public final class PagerIndicatorBinding  implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final LoopRecyclerViewPager pager;

  private PagerIndicatorBinding(@NonNull View rootView, @NonNull DotsIndicator dotsIndicator,
      @NonNull LoopRecyclerViewPager pager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because inflation attaches directly to parent and bind uses it as the root;
    // a null parent fails with a NullPointerException whose message is just parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds2.pagerIndicator, parent);
    return bind(parent);
  }

  @NonNull
  public static PagerIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = ResourceIds.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = ResourceIds.pager;
      LoopRecyclerViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // rootView needs no cast, so any View with both children binds.
      return new PagerIndicatorBinding(rootView, dotsIndicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
