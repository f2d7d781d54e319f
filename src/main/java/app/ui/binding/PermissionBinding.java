/*
 * Holds typed references to the children of a permission prompt layout: a header, a subtitle, a
 * screenshot and a gradient image, an enable button, and a navigation bar with a later view. The
 * root is a ConstraintLayout. bind checks the seven children in a fixed order, throws on the first
 * one missing, and only then casts the root and builds the binding through the private
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

/**
 * Every field is final and set once; the root is private and is reached only through getRoot.
 */
public final class PermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enablePermissionButton;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView navBarLater;

  @NonNull
  public final NavigationBarLayout navBarLayout;

  @NonNull
  public final ImageView screenshot;

  @NonNull
  public final TextView subtitle;

  /**
   * This is the root view itself rather than a child, filled in bind by casting rootView, so it
   * equals getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  private PermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enablePermissionButton, @NonNull ImageView gradient,
      @NonNull TextView header, @NonNull TextView navBarLater,
      @NonNull NavigationBarLayout navBarLayout, @NonNull ImageView screenshot,
      @NonNull TextView subtitle, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.enablePermissionButton = enablePermissionButton;
    this.gradient = gradient;
    this.header = header;
    this.navBarLater = navBarLater;
    this.navBarLayout = navBarLayout;
    this.screenshot = screenshot;
    this.subtitle = subtitle;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run from enablePermissionButton through subtitle, and only the first missing view is
   * named in the exception.
   */
  @NonNull
  public static PermissionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break from this labelled block means a lookup failed; id still holds the missing view's id
    // for the message.
    missingId: {
      id = R.id.enablePermissionButton;
      TextView enablePermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (enablePermissionButton == null) {
        break missingId;
      }

      id = R.id.gradient;
      ImageView gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.navBarLater;
      TextView navBarLater = ViewBindings.findChildViewById(rootView, id);
      if (navBarLater == null) {
        break missingId;
      }

      id = R.id.navBarLayout;
      NavigationBarLayout navBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (navBarLayout == null) {
        break missingId;
      }

      id = R.id.screenshot;
      ImageView screenshot = ViewBindings.findChildViewById(rootView, id);
      if (screenshot == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast comes after all seven lookups, so a missing child is reported before a wrong root
      // type. With every child present, a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Reached only when all seven lookups returned views; the root appears twice, once as the
      // private root and once as container.
      return new PermissionBinding((ConstraintLayout) rootView, enablePermissionButton, gradient, header, navBarLater, navBarLayout, screenshot, subtitle, container);
    }
    // Gives the full resource name, so a missing header yields a message ending in id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
