/*
 * Binds the donation charities layout, which has no root of its own. inflate adds the layout's
 * views straight into the given parent and then binds that parent, so the parent becomes the root.
 * bind can also be called directly on a parent that already holds those views, and both paths run
 * the same four lookups into the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.client.ui.common.SearchView;
import com.solsaren.poweredby.ui.common.BouncingDotsView;

public final class DonationCharitiesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BouncingDotsView bouncingDots;

  @NonNull
  public final TextView noCharitiesView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  private DonationCharitiesBinding(@NonNull View rootView, @NonNull BouncingDotsView bouncingDots,
      @NonNull TextView noCharitiesView, @NonNull RecyclerView recyclerView,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.bouncingDots = bouncingDots;
    this.noCharitiesView = noCharitiesView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView is kept as a plain View and is never cast, so any view holding the four children can
   * be bound.
   */
  @NonNull
  public static DonationCharitiesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break from this labelled block means a lookup failed, and id then names the view that was
    // missing.
    missingId: {
      id = R.id.bouncingDots;
      BouncingDotsView bouncingDots = ViewBindings.findChildViewById(rootView, id);
      if (bouncingDots == null) {
        break missingId;
      }

      id = R.id.noCharitiesView;
      TextView noCharitiesView = ViewBindings.findChildViewById(rootView, id);
      if (noCharitiesView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new DonationCharitiesBinding(rootView, bouncingDots, noCharitiesView, recyclerView,
          searchView);
    }
    // Only the first missing view in lookup order is reported, checked from bouncingDots through
    // searchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DonationCharitiesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so this check gives a named failure
    // before anything is inflated into a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why the following bind
    // searches parent for them.
    inflater.inflate(R.layout.donation_charities, parent);
    return bind(parent);
  }
}
