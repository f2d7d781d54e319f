/*
 * Inflates the input_form_item layout and exposes typed references to its eleven child views,
 * among them two text inputs, a navigation bar and a recycler list. Both inflate overloads hand
 * the new root to bind, which looks each child up by ID in a fixed sequence and throws on the
 * first absent one. As a result, a returned binding has every field set. bind casts the root to
 * ConstraintLayout, so the layout's top element has to be one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class InputFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final ImageView searchTermFieldClearIcon;

  @NonNull
  public final ImageView searchLocationFieldClearIcon;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final NavigationBarLayout navigationBar;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final View emailRow;

  @NonNull
  public final View inputRow;

  @NonNull
  public final RecyclerView list;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private InputFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button searchButton, @NonNull ImageView searchTermFieldClearIcon, @NonNull ImageView searchLocationFieldClearIcon, @NonNull EditText searchInput, @NonNull EditText emailInput, @NonNull NavigationBarLayout navigationBar, @NonNull View divider, @NonNull TextView cancelButton, @NonNull View emailRow, @NonNull View inputRow, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.searchTermFieldClearIcon = searchTermFieldClearIcon;
    this.searchLocationFieldClearIcon = searchLocationFieldClearIcon;
    this.searchInput = searchInput;
    this.emailInput = emailInput;
    this.navigationBar = navigationBar;
    this.divider = divider;
    this.cancelButton = cancelButton;
    this.emailRow = emailRow;
    this.inputRow = inputRow;
    this.list = list;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers can use its layout API without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching. The root's layout_* attributes are then
    // not turned into layout params, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached. The parent, when given, only supplies layout params, and attaching
    // happens below on request.
    View root = inflater.inflate(R.layout.input_form_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so pass a parent whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress. If searchInput is absent, the block breaks with id equal
    // to R.id.searchInput, and emailInput through list are never searched.
    missingId: {
      id = R.id.searchButton;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchTermFieldClearIcon;
      ImageView searchTermFieldClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchTermFieldClearIcon == null) {
        break missingId;
      }

      id = R.id.searchLocationFieldClearIcon;
      ImageView searchLocationFieldClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationFieldClearIcon == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.emailInput;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // findChildViewById is generic, so the result is typed to NavigationBarLayout by this
      // assignment. A view of another class under this ID would fail here with a
      // ClassCastException.
      NavigationBarLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.emailRow;
      View emailRow = ViewBindings.findChildViewById(rootView, id);
      if (emailRow == null) {
        break missingId;
      }

      id = R.id.inputRow;
      View inputRow = ViewBindings.findChildViewById(rootView, id);
      if (inputRow == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires a ConstraintLayout root.
      return new InputFormBinding((ConstraintLayout) rootView, searchButton, searchTermFieldClearIcon, searchLocationFieldClearIcon, searchInput, emailInput, navigationBar, divider, cancelButton, emailRow, inputRow, list);
    }
    // getResourceName turns the stored integer into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
