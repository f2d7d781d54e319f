/*
 * Gives typed access to the fragment_link_card_success layout: a FrameLayout root with an
 * ImageView, two TextViews, a Button and a KonfettiView. inflate produces the tree, and bind looks
 * up the five children in the order image, title, message, button, confetti, returning a holder
 * only when all exist. On the first gap it throws a NullPointerException naming that id, so a
 * returned holder has every field set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import nl.dionsegijn.konfetti.KonfettiView;

public final class LinkCardSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView linkCardSuccessImage;

  @NonNull
  public final TextView linkCardSuccessTitle;

  @NonNull
  public final TextView linkCardSuccessMessage;

  @NonNull
  public final Button addAnotherCardButton;

  @NonNull
  public final KonfettiView confetti;

  private LinkCardSuccessBinding(@NonNull FrameLayout rootView, @NonNull ImageView linkCardSuccessImage, @NonNull TextView linkCardSuccessTitle, @NonNull TextView linkCardSuccessMessage, @NonNull Button addAnotherCardButton, @NonNull KonfettiView confetti) {
    this.rootView = rootView;
    this.linkCardSuccessImage = linkCardSuccessImage;
    this.linkCardSuccessTitle = linkCardSuccessTitle;
    this.linkCardSuccessMessage = linkCardSuccessMessage;
    this.addAnotherCardButton = addAnotherCardButton;
    this.confetti = confetti;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent. The root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkCardSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the returned view the layout root, not the
    // parent, so bind searches the right tree.
    View root = inflater.inflate(R.layout.fragment_link_card_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkCardSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.linkCardSuccessImage;
      ImageView linkCardSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (linkCardSuccessImage == null) {
        break missingId;
      }

      id = R.id.linkCardSuccessTitle;
      TextView linkCardSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkCardSuccessTitle == null) {
        break missingId;
      }

      id = R.id.linkCardSuccessMessage;
      TextView linkCardSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (linkCardSuccessMessage == null) {
        break missingId;
      }

      id = R.id.addAnotherCardButton;
      Button addAnotherCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addAnotherCardButton == null) {
        break missingId;
      }

      id = R.id.confetti;
      // The same generic cast applies here. A view with the confetti id that is not a KonfettiView
      // throws ClassCastException.
      KonfettiView confetti = ViewBindings.findChildViewById(rootView, id);
      if (confetti == null) {
        break missingId;
      }

      // The order must follow the constructor. The two TextViews could be swapped without a
      // compile error.
      return new LinkCardSuccessBinding((FrameLayout) rootView, linkCardSuccessImage, linkCardSuccessTitle, linkCardSuccessMessage, addAnotherCardButton, confetti);
    }
    // Only reached through a break, so id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
