/*
 * Gives typed access to the four views of a layout under a ConstraintLayout root. bind looks up
 * three TextViews and a NavigationBarLayout by id and stops at the first null, throwing a
 * NullPointerException with that id's resource name. When all four are found, it hands them to the
 * private constructor, whose final fields hold them for the life of the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class CreateWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createAccountButton;

  @NonNull
  public final TextView createWalletBody;

  @NonNull
  public final TextView createWalletTitle;

  /**
   * Custom navigation bar type. A view of a different class under this id fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final NavigationBarLayout navBarLayout;

  private CreateWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createAccountButton, @NonNull TextView createWalletBody,
      @NonNull TextView createWalletTitle, @NonNull NavigationBarLayout navBarLayout) {
    this.rootView = rootView;
    this.createAccountButton = createAccountButton;
    this.createWalletBody = createWalletBody;
    this.createWalletTitle = createWalletTitle;
    this.navBarLayout = navBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Four lookups run in a fixed order: createAccountButton, createWalletBody, createWalletTitle,
   * navBarLayout. If the first two exist and the title is missing, the message names
   * createWalletTitle.
   */
  @NonNull
  public static CreateWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.createAccountButton;
      TextView createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.createWalletBody;
      TextView createWalletBody = ViewBindings.findChildViewById(rootView, id);
      if (createWalletBody == null) {
        break missingId;
      }

      id = R.id.createWalletTitle;
      TextView createWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (createWalletTitle == null) {
        break missingId;
      }

      id = R.id.navBarLayout;
      NavigationBarLayout navBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (navBarLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the lookups. It is stored just as the
      // getRoot value.
      return new CreateWalletBinding((ConstraintLayout) rootView, createAccountButton,
          createWalletBody, createWalletTitle, navBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
