/*
 * Binds a tooltip layout made of a title, a body and a pointer view. inflate puts the
 * travel_calendar_tooltip layout's views into a given parent and binds that parent. bind finds the
 * three children by ID and throws, naming the first one missing.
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

public final class TooltipBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final TextView tooltipBody;

  /**
   * Plain View type, so a view of any class with this ID is accepted.
   */
  @NonNull
  public final View tooltipPointer;

  @NonNull
  public final TextView tooltipTitle;

  private TooltipBinding(@NonNull View root, @NonNull TextView tooltipBody,
      @NonNull View tooltipPointer, @NonNull TextView tooltipTitle) {
    this.root = root;
    this.tooltipBody = tooltipBody;
    this.tooltipPointer = tooltipPointer;
    this.tooltipTitle = tooltipTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * For example, with tooltipBody present but tooltipPointer missing, id is R.id.tooltipPointer at
   * the break and tooltipTitle is not looked up.
   */
  @NonNull
  public static TooltipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.tooltipBody;
      TextView tooltipBody = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBody == null) {
        break missingId;
      }

      id = R.id.tooltipPointer;
      View tooltipPointer = ViewBindings.findChildViewById(rootView, id);
      if (tooltipPointer == null) {
        break missingId;
      }

      id = R.id.tooltipTitle;
      TextView tooltipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitle == null) {
        break missingId;
      }

      // No cast is applied, so any View type works as the root here.
      return new TooltipBinding(rootView, tooltipBody, tooltipPointer, tooltipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflated into parent with attachment, so the next line binds parent and it becomes the
    // returned binding's root.
    inflater.inflate(R.layout.travel_calendar_tooltip, parent);
    return bind(parent);
  }
}
