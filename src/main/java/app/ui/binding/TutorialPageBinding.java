/*
 * Inflates or binds a tutorial page whose NestedScrollView root holds a LinearLayout page
 * container and three text views for the description, disclaimer and subtitle. inflate delegates
 * to bind, which checks each child by ID in a fixed order. It throws a NullPointerException naming
 * the first one missing, so a page layout lacking any of them fails when bound rather than on
 * later use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class TutorialPageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final LinearLayout pageContainer;

  @NonNull
  public final TextView subtitle;

  private TutorialPageBinding(@NonNull NestedScrollView rootView, @NonNull TextView description,
      @NonNull TextView disclaimer, @NonNull LinearLayout pageContainer,
      @NonNull TextView subtitle) {
    this.rootLayout = rootView;
    this.description = description;
    this.disclaimer = disclaimer;
    this.pageContainer = pageContainer;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the page root rather than parent; the manual addView
    // then honours attachToParent.
    View root = inflater.inflate(R.layout.tutorial_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialPageBinding bind(@NonNull View rootView) {
    // Updated before each search so the error message names the lookup that failed; for example, a
    // page without a disclaimer reports the disclaimer ID.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.pageContainer;
      LinearLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Cast only after every child is found; a root that is not a NestedScrollView throws
      // ClassCastException here.
      return new TutorialPageBinding((NestedScrollView) rootView, description, disclaimer,
          pageContainer, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
