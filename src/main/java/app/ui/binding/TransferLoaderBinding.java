/*
 * Binds a loader made of a VectorMasterView icon and a message TextView. Unlike the other bindings
 * it has no root view of its own: inflate adds the transfer_loader layout into the given parent
 * and then binds that parent. As a result getRoot returns the caller's parent, and rootView stays
 * typed as a plain View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.vector.VectorMasterView;

public final class TransferLoaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final VectorMasterView loaderIconView;

  @NonNull
  public final TextView message;

  private TransferLoaderBinding(@NonNull View rootView, @NonNull VectorMasterView loaderIconView,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.loaderIconView = loaderIconView;
    this.message = message;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check despite @NonNull, so a null parent fails with the message "parent" before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent; its return value is ignored because
    // the binding is built on parent.
    inflater.inflate(R.layout.transfer_loader, parent);
    return bind(parent);
  }

  @NonNull
  public static TransferLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loaderIconView;
      VectorMasterView loaderIconView = ViewBindings.findChildViewById(rootView, id);
      if (loaderIconView == null) {
        break missingId;
      }

      // The qualified name resolves to the same R class as the import, so this is the same ID as
      // R.id.message.
      id = com.solsaren.client.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // No cast is applied, so any View is accepted as the root, which is why bind(parent) works
      // for any ViewGroup.
      return new TransferLoaderBinding(rootView, loaderIconView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
