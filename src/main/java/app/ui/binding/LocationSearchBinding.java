/*
 * Holds typed references to the views of a search layout whose root is a ConstraintLayout. The
 * static bind method runs twelve child lookups by ID in field order and stops at the first null,
 * throwing a NullPointerException that names that ID. When all twelve succeed, the root is cast
 * once and stored twice: as rootView, which getRoot returns, and as the public rootContainer.
 * There are thirteen public fields in total, and each one is non-null for the lifetime of the
 * binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class LocationSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BouncingDotsView bouncingDots;

  @NonNull
  public final EditText dummyFocus;

  @NonNull
  public final TextView errorBody;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final LinearLayout locationSearchErrorLayout;

  @NonNull
  public final EditText locationSearchInput;

  @NonNull
  public final ImageView locationSearchInputClear;

  @NonNull
  public final LinearLayout locationSearchInputContainer;

  @NonNull
  public final RecyclerView locationsRecyclerView;

  @NonNull
  public final TextView navBarCancel;

  @NonNull
  public final NavigationBarLayout navBarLayoutSearch;

  @NonNull
  public final TextView navBarSearch;

  /**
   * This is the same object as rootView. bind assigns the cast root here, so no lookup is made for
   * it.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * The parameters arrive already null-checked by bind, and rootView and rootContainer receive the
   * same reference.
   */
  private LocationSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull BouncingDotsView bouncingDots, @NonNull EditText dummyFocus,
      @NonNull TextView errorBody, @NonNull TextView errorTitle,
      @NonNull LinearLayout locationSearchErrorLayout, @NonNull EditText locationSearchInput,
      @NonNull ImageView locationSearchInputClear,
      @NonNull LinearLayout locationSearchInputContainer,
      @NonNull RecyclerView locationsRecyclerView, @NonNull TextView navBarCancel,
      @NonNull NavigationBarLayout navBarLayoutSearch, @NonNull TextView navBarSearch,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.bouncingDots = bouncingDots;
    this.dummyFocus = dummyFocus;
    this.errorBody = errorBody;
    this.errorTitle = errorTitle;
    this.locationSearchErrorLayout = locationSearchErrorLayout;
    this.locationSearchInput = locationSearchInput;
    this.locationSearchInputClear = locationSearchInputClear;
    this.locationSearchInputContainer = locationSearchInputContainer;
    this.locationsRecyclerView = locationsRecyclerView;
    this.navBarCancel = navBarCancel;
    this.navBarLayoutSearch = navBarLayoutSearch;
    this.navBarSearch = navBarSearch;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSearchBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id unchanged. For example, if errorTitle is the first null, id equals
    // R.id.errorTitle at the throw, and the eight lookups after it never run.
    missingId: {
      id = R.id.bouncingDots;
      BouncingDotsView bouncingDots = ViewBindings.findChildViewById(rootView, id);
      if (bouncingDots == null) {
        break missingId;
      }

      id = R.id.dummyFocus;
      EditText dummyFocus = ViewBindings.findChildViewById(rootView, id);
      if (dummyFocus == null) {
        break missingId;
      }

      id = R.id.errorBody;
      TextView errorBody = ViewBindings.findChildViewById(rootView, id);
      if (errorBody == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.locationSearchErrorLayout;
      LinearLayout locationSearchErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchErrorLayout == null) {
        break missingId;
      }

      id = R.id.locationSearchInput;
      EditText locationSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchInput == null) {
        break missingId;
      }

      id = R.id.locationSearchInputClear;
      ImageView locationSearchInputClear = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchInputClear == null) {
        break missingId;
      }

      id = R.id.locationSearchInputContainer;
      LinearLayout locationSearchInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchInputContainer == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is assigned as a RecyclerView without a
      // written cast. A view with this ID of another type fails here with ClassCastException, not
      // with the missing-view error.
      id = R.id.locationsRecyclerView;
      RecyclerView locationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (locationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.navBarCancel;
      TextView navBarCancel = ViewBindings.findChildViewById(rootView, id);
      if (navBarCancel == null) {
        break missingId;
      }

      id = R.id.navBarLayoutSearch;
      NavigationBarLayout navBarLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (navBarLayoutSearch == null) {
        break missingId;
      }

      id = R.id.navBarSearch;
      TextView navBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (navBarSearch == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed, so a missing child is reported before
      // a root of the wrong type would be.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new LocationSearchBinding((ConstraintLayout) rootView, bouncingDots, dummyFocus,
          errorBody, errorTitle, locationSearchErrorLayout, locationSearchInput,
          locationSearchInputClear, locationSearchInputContainer, locationsRecyclerView,
          navBarCancel, navBarLayoutSearch, navBarSearch, rootContainer);
    }
    // Reached only via a break. getResourceName converts the failed numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
