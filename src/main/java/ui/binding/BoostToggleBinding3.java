/*
 * Holds typed references to a FrameLayout-rooted layout with a boost toggle, a caption, two
 * guidelines, a flexbox of tags, a hint and a logo view. The static bind method looks up each
 * child by resource id in a fixed order. It stops at the first lookup that returns null and throws
 * with that view's resource name; otherwise it returns a fully populated binding. Every field is
 * final and set only by the private constructor, and getRoot returns the same root that bind
 * received.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import com.solsaren.poweredby.ui.boost.BoostToggle;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;
import com.google.android.flexbox.FlexboxLayout;

public final class BoostToggleBinding3 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BoostToggle toggle;

  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextView hint;

  @NonNull
  public final DoshLogoImageView logo;

  /**
   * Private, so bind is the only way to create an instance, and it passes in only views it has
   * already checked for null.
   */
  private BoostToggleBinding3(@NonNull FrameLayout rootView, @NonNull BoostToggle toggle,
      @NonNull AppCompatTextView caption, @NonNull Guideline startGuide,
      @NonNull FlexboxLayout tagsLayout, @NonNull Guideline endGuide, @NonNull TextView hint,
      @NonNull DoshLogoImageView logo) {
    this.rootView = rootView;
    this.toggle = toggle;
    this.caption = caption;
    this.startGuide = startGuide;
    this.tagsLayout = tagsLayout;
    this.endGuide = endGuide;
    this.hint = hint;
    this.logo = logo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostToggleBinding3 bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    // A break skips the return at the end of this block and lands on the throw, so the throw runs
    // only after a failed lookup; id is declared outside the block so it still holds the failing
    // id there.
    missingId: {
      id = ResourceIds.toggle;
      BoostToggle toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = ResourceIds.caption;
      AppCompatTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = ResourceIds.startGuide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = ResourceIds.tagsLayout;
      FlexboxLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = ResourceIds.endGuide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = ResourceIds.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = ResourceIds.boostLogo;
      DoshLogoImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when all seven
      // children were found.
      return new BoostToggleBinding3((FrameLayout) rootView, toggle, caption, startGuide,
          tagsLayout, endGuide, hint, logo);
    }
    // getResourceName gives the full package:type/entry name; if caption and hint are both
    // missing, only caption is reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
