/*
 * Gives typed access to the views of the personal_information layout: a navigation bar, a scroll
 * view wrapping a form container, seven form fields and a save button. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves every required view by id in a fixed
 * order and throws at the first one that is absent. Callers therefore get either a fully populated
 * binding or an exception, never a partial result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;
import com.solsaren.poweredby.ui.common.forms.DoshFormField;

public final class AddressFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationBarLayout navBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout form;

  /**
   * The seven form fields, firstName through dob, share one type, so the compiler cannot catch two
   * of them being swapped in the constructor's argument list.
   */
  @NonNull
  public final DoshFormField firstName;

  @NonNull
  public final DoshFormField lastName;

  @NonNull
  public final DoshFormField addressLine1;

  @NonNull
  public final DoshFormField city;

  @NonNull
  public final DoshFormField state;

  @NonNull
  public final DoshFormField zipcode;

  @NonNull
  public final DoshFormField dob;

  @NonNull
  public final Button saveButton;

  private AddressFormBinding(@NonNull LinearLayout rootView, @NonNull NavigationBarLayout navBar, @NonNull ScrollView scrollView, @NonNull LinearLayout form, @NonNull DoshFormField firstName, @NonNull DoshFormField lastName, @NonNull DoshFormField addressLine1, @NonNull DoshFormField city, @NonNull DoshFormField state, @NonNull DoshFormField zipcode, @NonNull DoshFormField dob, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.scrollView = scrollView;
    this.form = form;
    this.firstName = firstName;
    this.lastName = lastName;
    this.addressLine1 = addressLine1;
    this.city = city;
    this.state = state;
    this.zipcode = zipcode;
    this.dob = dob;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view detached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_information, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent then throws from addView, so callers
      // asking to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the first absent
    // view. For example, if city is missing, navBar through addressLine1 are found, id is set to
    // R.id.city, and the block is left before state, zipcode, dob or saveButton are checked.
    missingId: {
      id = R.id.navBar;
      NavigationBarLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.form;
      LinearLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.firstName;
      // The generic lookup casts to the declared type, so a view of another class under this id
      // fails with ClassCastException rather than the missing-view message.
      DoshFormField firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.lastName;
      DoshFormField lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.addressLine1;
      DoshFormField addressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.city;
      DoshFormField city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.state;
      DoshFormField state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.zipcode;
      DoshFormField zipcode = ViewBindings.findChildViewById(rootView, id);
      if (zipcode == null) {
        break missingId;
      }

      id = R.id.dob;
      DoshFormField dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new AddressFormBinding((LinearLayout) rootView, navBar, scrollView, form, firstName, lastName, addressLine1, city, state, zipcode, dob, saveButton);
    }
    // Reached only through a break. getResourceName yields the package:id/name form, so the city
    // case above produces a message ending in id/city. An id with no resource name throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
