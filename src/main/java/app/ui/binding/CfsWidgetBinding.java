/*
 * Binds the bank_link_layout layout, rooted at a LinearLayout, to a navigation bar view and a
 * WebView. inflate reads the layout and calls bind. bind looks up both ids and builds the binding
 * only when both exist; otherwise it throws a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class CfsWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationBarLayout navBarLayout;

  @NonNull
  public final WebView cfsWidgetWebView;

  private CfsWidgetBinding(@NonNull LinearLayout rootView, @NonNull NavigationBarLayout navBarLayout, @NonNull WebView cfsWidgetWebView) {
    this.rootView = rootView;
    this.navBarLayout = navBarLayout;
    this.cfsWidgetWebView = cfsWidgetWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CfsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CfsWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs; attaching
    // to the parent happens separately below.
    View root = inflater.inflate(R.layout.bank_link_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CfsWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.navBarLayout;
      NavigationBarLayout navBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (navBarLayout == null) {
        break missingId;
      }

      id = R.id.cfsWidgetWebView;
      // The WebView is looked up after navBarLayout, so this lookup never runs if the navigation
      // bar is missing.
      WebView cfsWidgetWebView = ViewBindings.findChildViewById(rootView, id);
      if (cfsWidgetWebView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new CfsWidgetBinding((LinearLayout) rootView, navBarLayout, cfsWidgetWebView);
    }
    // When only the WebView was missing, id holds R.id.cfsWidgetWebView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
