/*
 * Holds the title, two ViewPagers, a circle page indicator, an extra text view and a next-page
 * button from the fragment_educational_alert layout. The root is typed only as ViewGroup, so
 * getRoot promises no particular layout class. inflate builds the tree from that layout and passes
 * it to bind. bind resolves txtTitle, contentPager, secondPager, pageIndicator,
 * additionalInfoTextOnPage and btnNextPage in that order, throwing with the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.DoshCirclePageIndicator;

public final class ViewPagerIndicatorBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager contentPager;

  /**
   * Resolved by its own id, separately from contentPager; bind succeeds only when both pagers are
   * present.
   */
  @NonNull
  public final ViewPager secondPager;

  @NonNull
  public final DoshCirclePageIndicator pageIndicator;

  @NonNull
  public final TextView additionalInfoTextOnPage;

  @NonNull
  public final Button btnNextPage;

  private ViewPagerIndicatorBinding(@NonNull ViewGroup rootView, @NonNull TextView txtTitle, @NonNull ViewPager contentPager, @NonNull ViewPager secondPager, @NonNull DoshCirclePageIndicator pageIndicator, @NonNull TextView additionalInfoTextOnPage, @NonNull Button btnNextPage) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.contentPager = contentPager;
    this.secondPager = secondPager;
    this.pageIndicator = pageIndicator;
    this.additionalInfoTextOnPage = additionalInfoTextOnPage;
    this.btnNextPage = btnNextPage;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so parent only supplies layout parameters; the root is added
   * afterwards through addView. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static ViewPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_educational_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the lookup in progress, so a break reports that view. For example, with both
   * the indicator and the button missing, pageIndicator is checked fourth and btnNextPage sixth,
   * and the message names pageIndicator.
   */
  @NonNull
  public static ViewPagerIndicatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.contentPager;
      ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.secondPager;
      ViewPager secondPager = ViewBindings.findChildViewById(rootView, id);
      if (secondPager == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      DoshCirclePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.additionalInfoTextOnPage;
      TextView additionalInfoTextOnPage = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoTextOnPage == null) {
        break missingId;
      }

      id = R.id.btnNextPage;
      Button btnNextPage = ViewBindings.findChildViewById(rootView, id);
      if (btnNextPage == null) {
        break missingId;
      }

      // A root that is not a ViewGroup cannot reach this cast: findChildViewById finds nothing
      // under such a view, so the first lookup already breaks out.
      return new ViewPagerIndicatorBinding((ViewGroup) rootView, txtTitle, contentPager, secondPager, pageIndicator, additionalInfoTextOnPage, btnNextPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
