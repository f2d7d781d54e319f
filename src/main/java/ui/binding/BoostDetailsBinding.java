/*
 * Binds the boost-details layout to fourteen public final view fields plus its private root. bind
 * searches rootView's descendants for each required child in a fixed order, from the top barrier
 * down to the icon, and stops at the first one that is missing. That failure is reported as a
 * NullPointerException naming the child's resource. The root is cast to ConstraintLayout and
 * stored twice, as rootView and as contentLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.poweredby.ui.boost.BoostToggle;
import com.solsaren.poweredby.ui.common.IconActionButtonView;
import com.solsaren.poweredby.ui.common.textviews.FormattedDateTimePillView;

import app.resources.ResourceIds;

public final class BoostDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are ConstraintLayout helpers, not drawn views, but they are still required, so a
   * layout without them fails to bind.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final BoostToggle boostToggle;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final FormattedDateTimePillView dateTimePill;

  @NonNull
  public final IconActionButtonView actionButton;

  @NonNull
  public final TextView footerView;

  /**
   * contentLayout is the same object as rootView. It is exposed publicly, since rootView is
   * private and is otherwise reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final ImageView iconView;

  private BoostDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier topBarrier,
      @NonNull BoostToggle boostToggle, @NonNull TextView labelView, @NonNull TextView valueView,
      @NonNull Barrier bottomBarrier, @NonNull TextView captionView,
      @NonNull FormattedDateTimePillView dateTimePill, @NonNull IconActionButtonView actionButton,
      @NonNull TextView footerView, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout tagsLayout, @NonNull TextView amountView,
      @NonNull TextView statusView, @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.topBarrier = topBarrier;
    this.boostToggle = boostToggle;
    this.labelView = labelView;
    this.valueView = valueView;
    this.bottomBarrier = bottomBarrier;
    this.captionView = captionView;
    this.dateTimePill = dateTimePill;
    this.actionButton = actionButton;
    this.footerView = footerView;
    this.contentLayout = contentLayout;
    this.tagsLayout = tagsLayout;
    this.amountView = amountView;
    this.statusView = statusView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block with id left at the resource that was being
    // searched. Only a run in which every lookup succeeds reaches the return at the end of the
    // block.
    missingId: {
      id = ResourceIds.boostTopBarrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = ResourceIds.boostToggle;
      BoostToggle boostToggle = ViewBindings.findChildViewById(rootView, id);
      if (boostToggle == null) {
        break missingId;
      }

      id = ResourceIds.boostLabel;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = ResourceIds.boostValue;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = ResourceIds.boostBottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      // The caption is looked up by the shared titleLabel id, the same id ImageTextBinding uses
      // for its title, not by a boost-specific one.
      id = ResourceIds.titleLabel;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = ResourceIds.boostDateTimePill;
      FormattedDateTimePillView dateTimePill = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePill == null) {
        break missingId;
      }

      id = ResourceIds.boostActionButton;
      IconActionButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.boostFooter;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The root is cast, not searched for, because contentLayout is the root itself. This cast
      // runs only after the first nine lookups succeed, so a wrong root type surfaces as a
      // ClassCastException only for layouts that have those children.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ResourceIds.boostTags;
      LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = ResourceIds.boostAmount;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      // statusView also uses the shared textLabel id, as ActionButtonsBinding, LinearHeaderBinding
      // and LinearTextBinding do for their own text views.
      id = ResourceIds.textLabel;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ResourceIds.boostIcon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The root is cast a second time here for the private rootView field, and both casts yield
      // the same object.
      return new BoostDetailsBinding((ConstraintLayout) rootView, topBarrier, boostToggle,
          labelView, valueView, bottomBarrier, captionView, dateTimePill, actionButton,
          footerView, contentLayout, tagsLayout, amountView, statusView, iconView);
    }
    // This point is reached only through a break. For example, if boostToggle is absent, id is
    // still ResourceIds.boostToggle and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
