/*
 * Inflates or binds a ConstraintLayout splash layout holding a FrameLayout content area, a logo
 * image and a subtitle text. Both inflate overloads end in bind, which finds the three children in
 * order and throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView doshLogo;

  @NonNull
  public final TextView subtitle;

  private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView doshLogo, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.content = content;
    this.doshLogo = doshLogo;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated view gets no layout params from a parent and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own top view;
    // a non-null parent still supplies the layout params.
    View root = inflater.inflate(com.solsaren.client.R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is looked up with the dosh.core R id, while the other two lookups use
      // com.solsaren.client.R.
      id = R.id.content;
      // R here is the imported com.solsaren.client.R, the same class used fully qualified for the
      // logo and subtitle ids below.
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.dosh_logo;
      ImageView doshLogo = ViewBindings.findChildViewById(rootView, id);
      if (doshLogo == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new SplashBinding((ConstraintLayout) rootView, content, doshLogo, subtitle);
    }
    // Reached only after a break, so id names content, the logo or the subtitle, whichever lookup
    // came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
