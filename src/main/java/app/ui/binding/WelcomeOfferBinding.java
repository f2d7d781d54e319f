/*
 * Binds the welcome_offer_item layout: a ConstraintLayout root with a countdown view, a logos view
 * and its overlay image, a button, a sub text, and an included selectedOffer layout. The included
 * layout is wrapped in its own nested binding rather than exposed as a raw view. inflate builds
 * the tree and hands it to bind, which resolves each id in field order. A missing view raises a
 * NullPointerException naming its id, while a failure inside the nested binding raises that
 * binding's own exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.textviews.CountDownView;
import com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.WelcomeOfferLogosView;

import ui.binding.DoshLogoBinding;

public final class WelcomeOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final WelcomeOfferLogosView logosView;

  @NonNull
  public final ImageView logosViewOverlay;

  @NonNull
  public final Button button;

  /**
   * A nested binding rather than a view: the included layout's children are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final DoshLogoBinding selectedOffer;

  @NonNull
  public final TextView subText;

  private WelcomeOfferBinding(@NonNull ConstraintLayout rootView, @NonNull CountDownView countDown, @NonNull WelcomeOfferLogosView logosView, @NonNull ImageView logosViewOverlay, @NonNull Button button, @NonNull DoshLogoBinding selectedOffer, @NonNull TextView subText) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.logosView = logosView;
    this.logosViewOverlay = logosViewOverlay;
    this.button = button;
    this.selectedOffer = selectedOffer;
    this.subText = subText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout parameters; addView attaches
    // it afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.welcome_offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the lookup in progress, so a break names the first missing view. The order matters:
   * countDown, logosView, logosViewOverlay, button, selectedOffer and subText.
   */
  @NonNull
  public static WelcomeOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.countDown;
      CountDownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.logosView;
      WelcomeOfferLogosView logosView = ViewBindings.findChildViewById(rootView, id);
      if (logosView == null) {
        break missingId;
      }

      id = R.id.logosViewOverlay;
      ImageView logosViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (logosViewOverlay == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.selectedOffer;
      // Fetched as a plain View, because it is only passed on to the nested bind, which does its
      // own typed lookups.
      View selectedOffer = ViewBindings.findChildViewById(rootView, id);
      if (selectedOffer == null) {
        break missingId;
      }
      // An exception thrown by the nested bind is not a break out of the block, so it propagates
      // unchanged instead of reaching the throw below.
      DoshLogoBinding binding_selectedOffer = DoshLogoBinding.bind(selectedOffer);

      // subText is checked after the nested bind. If both the included layout's children and
      // subText are missing, the nested failure is the one reported.
      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree with a different root type throws
      // ClassCastException.
      return new WelcomeOfferBinding((ConstraintLayout) rootView, countDown, logosView, logosViewOverlay, button, binding_selectedOffer, subText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
