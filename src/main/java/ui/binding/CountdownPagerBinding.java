/*
 * Binds a ConstraintLayout-rooted screen that combines a countdown view and title, a looping pager
 * with an overlay, a container of loading dots, a message, a footer and two spacer views. bind
 * looks up ten children by resource id in field order. The first null aborts the block, and the
 * method then throws with that child's resource name. The container field is the root itself
 * rather than a looked-up child. Once construction succeeds, every field is final and non-null.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.pager.LoopRecyclerViewPager;
import com.solsaren.poweredby.ui.common.textviews.CountDownView;

public final class CountdownPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View spacer;

  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final TextView title;

  /**
   * Refers to the same object as rootView; bind assigns it from the root cast, not from
   * findChildViewById.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LoopRecyclerViewPager pager;

  @NonNull
  public final View overlay;

  @NonNull
  public final LinearLayout dotsContainer;

  @NonNull
  public final BouncingDotsView loadingDots;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView footer;

  @NonNull
  public final View bottomSpacer;

  /**
   * Takes one argument per field; bind passes the root twice, once as rootView and once as
   * container.
   */
  private CountdownPagerBinding(@NonNull ConstraintLayout rootView, @NonNull View spacer,
      @NonNull CountDownView countDown, @NonNull TextView title,
      @NonNull ConstraintLayout container, @NonNull LoopRecyclerViewPager pager,
      @NonNull View overlay, @NonNull LinearLayout dotsContainer,
      @NonNull BouncingDotsView loadingDots, @NonNull TextView message, @NonNull TextView footer,
      @NonNull View bottomSpacer) {
    this.rootView = rootView;
    this.spacer = spacer;
    this.countDown = countDown;
    this.title = title;
    this.container = container;
    this.pager = pager;
    this.overlay = overlay;
    this.dotsContainer = dotsContainer;
    this.loadingDots = loadingDots;
    this.message = message;
    this.footer = footer;
    this.bottomSpacer = bottomSpacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownPagerBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    // Each break leaves this block before the return, so the throw after the block runs only when
    // a lookup failed, and id still names that lookup.
    missingId: {
      id = ResourceIds.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = ResourceIds.countDown;
      CountDownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = ResourceIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast happens after title is found and before pager is looked up, so a root of the
      // wrong type fails with ClassCastException only once the first three children exist.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.pager;
      LoopRecyclerViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = ResourceIds.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = ResourceIds.dotsContainer;
      LinearLayout dotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotsContainer == null) {
        break missingId;
      }

      id = ResourceIds.loadingDots;
      BouncingDotsView loadingDots = ViewBindings.findChildViewById(rootView, id);
      if (loadingDots == null) {
        break missingId;
      }

      id = ResourceIds.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = ResourceIds.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ResourceIds.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      return new CountdownPagerBinding((ConstraintLayout) rootView, spacer, countDown, title,
          container, pager, overlay, dotsContainer, loadingDots, message, footer, bottomSpacer);
    }
    // For example, with spacer, countDown, title and pager present but overlay missing, id holds
    // ResourceIds.overlay here and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
