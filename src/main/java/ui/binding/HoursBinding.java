/*
 * Gives typed access to the required children of the hours layout, among them an expandable
 * header, an hours-of-operation view and a list. inflate attaches the layout into the given parent
 * and binds that parent, so the parent is the root afterwards. bind resolves each child in a fixed
 * order and throws with the resource name of the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds2;
import app.resources.ResourceIds;

import com.solsaren.poweredby.ui.common.ExpandableHeader;
import com.solsaren.poweredby.ui.common.HoursOfOperationView;

public final class HoursBinding implements ViewBinding {
  /**
   * Kept as a plain View because inflate hands over the caller's parent ViewGroup, whose concrete
   * type the layout does not fix.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ExpandableHeader header;

  @NonNull
  public final HoursOfOperationView hours;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  @NonNull
  public final RecyclerView list;

  private HoursBinding(@NonNull View rootView, @NonNull Barrier barrier, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull ExpandableHeader header,
      @NonNull HoursOfOperationView hours, @NonNull TextView label, @NonNull TextView value,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.header = header;
    this.hours = hours;
    this.label = label;
    this.value = value;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HoursBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly because @NonNull is not enforced at run time and
    // inflation needs a parent to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent and the returned view is ignored, so the lookups
    // in bind start from parent.
    inflater.inflate(LayoutIds2.hours, parent);
    return bind(parent);
  }

  @NonNull
  public static HoursBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // On any break, id still holds the id whose lookup returned null, so the message names the
    // first missing child and later children are not checked.
    missingId: {
      id = ResourceIds.topBarrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ResourceIds.headerIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.headerTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.headerSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to the declared local type happens at this
      // assignment; a view with this id of another class fails with ClassCastException here
      // instead of the missing-view message.
      id = ResourceIds.expandableHeader;
      ExpandableHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.hoursOfOperation;
      HoursOfOperationView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = ResourceIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ResourceIds.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = ResourceIds.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new HoursBinding(rootView, barrier, icon, title, subtitle, header, hours, label, value, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
