/*
 * Gives typed access to the callout_item layout: a LinearLayout root with a ConstraintLayout, a
 * TextView and an AppCompatImageView beneath it. Both inflate overloads end in bind, which finds
 * each child by id in a fixed order. It builds the holder only when all three exist, and otherwise
 * throws, naming the first id it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class CalloutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout calloutBackground;

  @NonNull
  public final TextView text;

  @NonNull
  public final AppCompatImageView rightChevron;

  private CalloutItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout calloutBackground, @NonNull TextView text, @NonNull AppCompatImageView rightChevron) {
    this.rootView = rootView;
    this.calloutBackground = calloutBackground;
    this.text = text;
    this.rightChevron = rightChevron;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalloutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalloutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching happens by hand
    // below. So with attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.callout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalloutItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being searched, so a break leaves the first missing one in it. With
    // text and rightChevron both absent, the search stops at R.id.text and the message names text.
    missingId: {
      id = R.id.calloutBackground;
      ConstraintLayout calloutBackground = ViewBindings.findChildViewById(rootView, id);
      if (calloutBackground == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.rightChevron;
      AppCompatImageView rightChevron = ViewBindings.findChildViewById(rootView, id);
      if (rightChevron == null) {
        break missingId;
      }

      return new CalloutItemBinding((LinearLayout) rootView, calloutBackground, text, rightChevron);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
