/*
 * Wraps a layout with a FrameLayout root and nine required children: a ScrollView, two images,
 * four text views, a close button and a KonfettiView. Callers either use an inflate overload,
 * which routes to bind, or call bind on a view they already inflated. bind resolves the children
 * one by one and returns an instance only when all nine are present. The fields are final, so the
 * references never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import nl.dionsegijn.konfetti.KonfettiView;

public final class RewardPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final KonfettiView viewKonfetti;

  private RewardPopupBinding(@NonNull FrameLayout rootView, @NonNull ScrollView scrollView, @NonNull ImageView actionIcon, @NonNull ImageView logo, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView body, @NonNull TextView description, @NonNull Button closeButton, @NonNull KonfettiView viewKonfetti) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.actionIcon = actionIcon;
    this.logo = logo;
    this.title = title;
    this.subtitle = subtitle;
    this.body = body;
    this.description = description;
    this.closeButton = closeButton;
    this.viewKonfetti = viewKonfetti;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent, so add getRoot() to a container before it can be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.interstitial_bonus_modal, parent, false);
    // Attaching by hand after inflating keeps the value from inflate pointing at the layout root;
    // passing true to inflate would return the parent instead. A null parent with attachToParent
    // true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first null. If both logo and closeButton are
    // absent, only logo is reported.
    missingId: {
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.viewKonfetti;
      KonfettiView viewKonfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewKonfetti == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout; any other type throws
      // ClassCastException.
      return new RewardPopupBinding((FrameLayout) rootView, scrollView, actionIcon, logo, title, subtitle, body, description, closeButton, viewKonfetti);
    }
    // Reached only through a break, so id holds the lookup that failed. The resource name makes
    // the message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
