/*
 * Inflates the item_widget_content_info_field layout, whose root must be a LinearLayout, and keeps
 * a typed reference to its single text view. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the ID if that text view is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class ItemWidgetContentInfoFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transactionInfo;

  private ItemWidgetContentInfoFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView transactionInfo) {
    this.rootView = rootView;
    this.transactionInfo = transactionInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetContentInfoFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetContentInfoFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation keeps the return value equal to the new root, which is what bind needs.
    View root = inflater.inflate(R.layout.item_widget_content_info_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetContentInfoFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.transactionInfo;
      TextView transactionInfo = ViewBindings.findChildViewById(rootView, id);
      if (transactionInfo == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout fails this cast with a ClassCastException.
      return new ItemWidgetContentInfoFieldBinding((LinearLayout) rootView, transactionInfo);
    }
    // Only reachable through the break above, so id holds R.id.transactionInfo here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
