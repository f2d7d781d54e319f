/*
 * Turns the modal_root layout into typed view references. inflate builds the tree, optionally adds
 * it to a parent and passes its root to bind. bind finds each required child by id and either
 * builds the binding or throws, naming the first id it could not find. Callers then read the views
 * through the public final fields and the root through getRoot. The references are fixed when bind
 * runs and point into the tree that bind was given.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.DraggableScrollView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class ModalRootBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the view
   * it receives to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field is final and set once by the private constructor, so after bind returns none
   * of them is null and none of them changes.
   */
  @NonNull
  public final View blurView;

  @NonNull
  public final DraggableScrollView slidableLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView dragArrowIndicator;

  @NonNull
  public final LinearLayout modalHeader;

  @NonNull
  public final NavigationBarLayout navBarLayout;

  @NonNull
  public final TextView navBarTitle;

  @NonNull
  public final TextView topLeftLabel;

  @NonNull
  public final ImageView topLeftIcon;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout modalContainer;

  @NonNull
  public final FrameLayout floatingContainer;

  @NonNull
  public final LinearLayout dotsContainer;

  @NonNull
  public final FrameLayout footer;

  /**
   * Private so that bind is the only way to build an instance; bind has already checked every
   * argument for null and passes them in field order.
   */
  private ModalRootBinding(@NonNull ConstraintLayout rootView, @NonNull View blurView, @NonNull DraggableScrollView slidableLayout, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView dragArrowIndicator, @NonNull LinearLayout modalHeader, @NonNull NavigationBarLayout navBarLayout, @NonNull TextView navBarTitle, @NonNull TextView topLeftLabel, @NonNull ImageView topLeftIcon, @NonNull FrameLayout topContainer, @NonNull LinearLayout contentContainer, @NonNull ScrollView contentScrollView, @NonNull FrameLayout content, @NonNull FrameLayout container, @NonNull FrameLayout modalContainer, @NonNull FrameLayout floatingContainer, @NonNull LinearLayout dotsContainer, @NonNull FrameLayout footer) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.slidableLayout = slidableLayout;
    this.constraintLayout = constraintLayout;
    this.dragArrowIndicator = dragArrowIndicator;
    this.modalHeader = modalHeader;
    this.navBarLayout = navBarLayout;
    this.navBarTitle = navBarTitle;
    this.topLeftLabel = topLeftLabel;
    this.topLeftIcon = topLeftIcon;
    this.topContainer = topContainer;
    this.contentContainer = contentContainer;
    this.contentScrollView = contentScrollView;
    this.content = content;
    this.container = container;
    this.modalContainer = modalContainer;
    this.floatingContainer = floatingContainer;
    this.dotsContainer = dotsContainer;
    this.footer = footer;
  }

  /**
   * Returns the ConstraintLayout that bind cast and stored, typed narrower than the interface's
   * View so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the caller gets a detached tree and must
   * add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ModalRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, a non-null parent supplies layout params for the root without
    // adding it yet; with a null parent the root gets no parent-derived params.
    View root = inflater.inflate(R.layout.modal_root, parent, false);
    // Attaching is done by hand after inflating; passing true with a null parent throws
    // NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root rather than the parent keeps the lookups inside this layout even
    // when the parent holds other views with the same ids.
    return bind(root);
  }

  /**
   * Looks up each required child below rootView in a fixed order and stops at the first miss; a
   * full pass builds the binding and any miss throws.
   */
  @NonNull
  public static ModalRootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labelled block is the one exit for any miss; it skips the return so
    // that control falls through to the error code below.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that was not
      // found; if blurView is present but slidableLayout is not, the exception names
      // R.id.slidableLayout.
      id = R.id.blurView;
      View blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.slidableLayout;
      // The generic result is cast to the local's declared type, so a view with this id but a
      // different class throws ClassCastException rather than taking the missing-id path.
      DraggableScrollView slidableLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidableLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dragArrowIndicator;
      ImageView dragArrowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dragArrowIndicator == null) {
        break missingId;
      }

      id = R.id.modalHeader;
      LinearLayout modalHeader = ViewBindings.findChildViewById(rootView, id);
      if (modalHeader == null) {
        break missingId;
      }

      id = R.id.navBarLayout;
      NavigationBarLayout navBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (navBarLayout == null) {
        break missingId;
      }

      id = R.id.navBarTitle;
      TextView navBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (navBarTitle == null) {
        break missingId;
      }

      id = R.id.topLeftLabel;
      TextView topLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLeftLabel == null) {
        break missingId;
      }

      id = R.id.topLeftIcon;
      ImageView topLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (topLeftIcon == null) {
        break missingId;
      }

      id = R.id.topContainer;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.modalContainer;
      FrameLayout modalContainer = ViewBindings.findChildViewById(rootView, id);
      if (modalContainer == null) {
        break missingId;
      }

      id = R.id.floatingContainer;
      FrameLayout floatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatingContainer == null) {
        break missingId;
      }

      id = R.id.dotsContainer;
      LinearLayout dotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotsContainer == null) {
        break missingId;
      }

      id = R.id.footer;
      FrameLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to ConstraintLayout here, so a
      // root of another type throws ClassCastException.
      return new ModalRootBinding((ConstraintLayout) rootView, blurView, slidableLayout, constraintLayout, dragArrowIndicator, modalHeader, navBarLayout, navBarTitle, topLeftLabel, topLeftIcon, topContainer, contentContainer, contentScrollView, content, container, modalContainer, floatingContainer, dotsContainer, footer);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
