/*
 * Holds typed references to the views of the account and routing number form, whose root is a
 * LinearLayout. An instance comes from inflate, which inflates the layout and passes the new root
 * to bind, or from bind called on a view that already contains the layout. bind finds the
 * navigation bar, four form fields and save button beneath the root and either builds the binding
 * from all of them or throws, so no public field is ever null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;
import com.solsaren.poweredby.ui.common.forms.DoshFormField;

public final class AccountFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationBarLayout navBar;

  @NonNull
  public final DoshFormField accountNumber;

  @NonNull
  public final DoshFormField accountNumberConfirm;

  @NonNull
  public final DoshFormField routingNumber;

  @NonNull
  public final DoshFormField routingNumberConfirm;

  @NonNull
  public final Button saveButton;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private AccountFormBinding(@NonNull LinearLayout rootView, @NonNull NavigationBarLayout navBar, @NonNull DoshFormField accountNumber, @NonNull DoshFormField accountNumberConfirm, @NonNull DoshFormField routingNumber, @NonNull DoshFormField routingNumberConfirm, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.accountNumber = accountNumber;
    this.accountNumberConfirm = accountNumberConfirm;
    this.routingNumber = routingNumber;
    this.routingNumberConfirm = routingNumberConfirm;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater builds no layout params for the root from its layout
    // attributes, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than parent; a given parent
    // still supplies layout params, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.account_and_routing, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a null result breaks out with id naming the absent
    // view; only the first absent one, in this order, is reported.
    missingId: {
      id = R.id.navBar;
      NavigationBarLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.accountNumber;
      DoshFormField accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.accountNumberConfirm;
      DoshFormField accountNumberConfirm = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberConfirm == null) {
        break missingId;
      }

      id = R.id.routingNumber;
      DoshFormField routingNumber = ViewBindings.findChildViewById(rootView, id);
      if (routingNumber == null) {
        break missingId;
      }

      id = R.id.routingNumberConfirm;
      DoshFormField routingNumberConfirm = ViewBindings.findChildViewById(rootView, id);
      if (routingNumberConfirm == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout.
      return new AccountFormBinding((LinearLayout) rootView, navBar, accountNumber, accountNumberConfirm, routingNumber, routingNumberConfirm, saveButton);
    }
    // Reached only by a break; the id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
