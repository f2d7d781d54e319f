/*
 * Gives typed access to the seven required child views of the brand_info_view layout, including a
 * FlexboxLayout of descriptors next to the logo, title, cash-back texts, locked label and boost
 * toggle. inflate adds the layout's views directly into the caller's parent and then hands that
 * parent to bind, which finds each child by ID under it. The binding is created only when all
 * seven are found; otherwise bind throws with the name of the first ID that failed, and nothing is
 * returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.solsaren.client.R;
import com.solsaren.poweredby.ui.boost.BoostToggle;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;

public final class BrandInfoViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind searched; after inflate it is the caller's parent, so getRoot returns
   * a view the caller already owns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DoshLogoImageView logo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView cashBack;

  @NonNull
  public final TextView cashBackLabel;

  @NonNull
  public final TextView lockedView;

  @NonNull
  public final BoostToggle boostToggle;

  @NonNull
  public final FlexboxLayout descriptors;

  private BrandInfoViewBinding(@NonNull View rootView, @NonNull DoshLogoImageView logo, @NonNull TextView title, @NonNull TextView cashBack, @NonNull TextView cashBackLabel, @NonNull TextView lockedView, @NonNull BoostToggle boostToggle, @NonNull FlexboxLayout descriptors) {
    this.rootView = rootView;
    this.logo = logo;
    this.title = title;
    this.cashBack = cashBack;
    this.cashBackLabel = cashBackLabel;
    this.lockedView = lockedView;
    this.boostToggle = boostToggle;
    this.descriptors = descriptors;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandInfoViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Guards against a null parent from callers that ignore the annotation, failing before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Supplying parent without an attach flag makes the inflater add the layout's views into it,
    // so the returned view is not needed.
    inflater.inflate(R.layout.brand_info_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BrandInfoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks out with id still
    // set to the view just searched, e.g. a missing cashBackLabel leaves id equal to
    // R.id.cashBackLabel even though logo, title and cashBack were found.
    missingId: {
      id = R.id.logo;
      DoshLogoImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.cashBack;
      TextView cashBack = ViewBindings.findChildViewById(rootView, id);
      if (cashBack == null) {
        break missingId;
      }

      id = R.id.cashBackLabel;
      TextView cashBackLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashBackLabel == null) {
        break missingId;
      }

      id = R.id.lockedView;
      TextView lockedView = ViewBindings.findChildViewById(rootView, id);
      if (lockedView == null) {
        break missingId;
      }

      id = R.id.boostToggle;
      BoostToggle boostToggle = ViewBindings.findChildViewById(rootView, id);
      if (boostToggle == null) {
        break missingId;
      }

      // descriptors is checked last, so it is reported missing only when all six earlier views
      // exist.
      id = R.id.descriptors;
      FlexboxLayout descriptors = ViewBindings.findChildViewById(rootView, id);
      if (descriptors == null) {
        break missingId;
      }

      // Reached only after every lookup returned a non-null view, which is what backs the NonNull
      // annotations on the fields.
      return new BrandInfoViewBinding(rootView, logo, title, cashBack, cashBackLabel, lockedView, boostToggle, descriptors);
    }
    // The numeric ID is resolved to its resource name so the thrown message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
