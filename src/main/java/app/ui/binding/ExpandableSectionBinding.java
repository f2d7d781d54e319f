/*
 * Exposes a section's views: a body, a button, a header and a title, all TextViews, plus the
 * LinearLayout root. bind finds the four TextViews in order and throws a NullPointerException
 * naming the first absent id. The container field is the root itself, so it is present whenever
 * bind returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class ExpandableSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView button;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView title;

  private ExpandableSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
      @NonNull TextView button, @NonNull LinearLayout container, @NonNull TextView header,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.button = button;
    this.container = container;
    this.header = header;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The container is not searched for: it is the root cast to LinearLayout, because the lookup
      // helper only scans the root's descendants. As a result, container and the private root
      // refer to the same object.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The title uses an id from a library's R class rather than the app's.
      id = com.braze.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ExpandableSectionBinding((LinearLayout) rootView, body, button, container, header,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
