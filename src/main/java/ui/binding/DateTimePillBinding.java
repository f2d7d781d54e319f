/*
 * Holds typed references to the ten child views of a ConstraintLayout row built around a
 * FormattedDateTimePillView: five icons, three plain TextViews, an AppCompatTextView and the pill
 * itself. bind resolves each one by id in turn and stops at the first that is absent, turning it
 * into a NullPointerException that carries the resource name. The constructor only stores what
 * bind found, and getRoot hands back the layout root.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.poweredby.ui.common.textviews.FormattedDateTimePillView;

import app.resources.ResourceIds;

public final class DateTimePillBinding  implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormattedDateTimePillView dateTimePill;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView valueText;

  /**
   * Private, so bind is the only caller, and bind passes it only non-null views.
   */
  private DateTimePillBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormattedDateTimePillView dateTimePill, @NonNull AppCompatTextView detailText,
      @NonNull ImageView endIcon, @NonNull ImageView leadingIcon, @NonNull ImageView startIcon,
      @NonNull ImageView statusIcon, @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull ImageView trailingIcon, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.dateTimePill = dateTimePill;
    this.detailText = detailText;
    this.endIcon = endIcon;
    this.leadingIcon = leadingIcon;
    this.startIcon = startIcon;
    this.statusIcon = statusIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.trailingIcon = trailingIcon;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimePillBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; breaking out leaves it set to the failing one,
    // which the code after the block converts to a resource name.
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      // The titleText field is filled from the headerText id, not from an id of the same name; the
      // ids checked here are the ones the layout must define.
      id = ResourceIds.headerText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.leadingIcon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = ResourceIds.trailingIcon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = ResourceIds.dateTimePill;
      FormattedDateTimePillView dateTimePill = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePill == null) {
        break missingId;
      }

      id = ResourceIds.startIcon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = ResourceIds.endIcon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = ResourceIds.detailText;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIds.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = ResourceIds.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // subtitleText comes from the bodyText id. Because the checks run in this order, if both
      // leadingIcon and bodyText were absent the error would name leadingIcon's resource, the
      // earlier of the two.
      id = ResourceIds.bodyText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast only once every child has been found, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException here rather than as a missing-view error.
      return new DateTimePillBinding((ConstraintLayout) rootView, dateTimePill, detailText, endIcon,
          leadingIcon, startIcon, statusIcon, subtitleText, titleText, trailingIcon, valueText);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
