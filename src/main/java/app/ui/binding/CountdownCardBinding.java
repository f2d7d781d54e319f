/*
 * Holds typed references to the root LinearLayout and the eleven child views of the
 * countdown_card_item layout, so callers reach them without repeated lookups. Both inflate methods
 * end in bind, and a caller that already has an inflated view can call bind directly. bind
 * resolves every child by id and either returns a fully populated instance or throws, so an
 * instance never holds a null view. Every field is final and set once in the private constructor,
 * which only bind calls.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.textviews.CountDownView;

public final class CountdownCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view object that was passed to bind,
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View borderView;

  @NonNull
  public final TextView borderText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tertiaryTitleText;

  @NonNull
  public final TextView lockedView;

  @NonNull
  public final TextView descriptor;

  @NonNull
  public final ImageView instantOfferLogo;

  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final TextView timerDescription;

  /**
   * The argument order must match the call in bind. Many parameters share the TextView type, so
   * swapping two of them, such as title and subtitle, still compiles but wires each field to the
   * other view.
   */
  private CountdownCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull View borderView, @NonNull TextView borderText, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView tertiaryTitleText, @NonNull TextView lockedView, @NonNull TextView descriptor, @NonNull ImageView instantOfferLogo, @NonNull CountDownView countDown, @NonNull TextView timerDescription) {
    this.rootView = rootView;
    this.image = image;
    this.borderView = borderView;
    this.borderText = borderText;
    this.title = title;
    this.subtitle = subtitle;
    this.tertiaryTitleText = tertiaryTitleText;
    this.lockedView = lockedView;
    this.descriptor = descriptor;
    this.instantOfferLogo = instantOfferLogo;
    this.countDown = countDown;
    this.timerDescription = timerDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated without layout params from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Passing false makes
    // inflate return the new root rather than parent, which is the view bind must receive;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.countdown_card_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup. When a view is absent, the break leaves id naming
    // that first missing view, and the lookups after it are never tried.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.borderView;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.borderText;
      TextView borderText = ViewBindings.findChildViewById(rootView, id);
      if (borderText == null) {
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

      id = R.id.tertiaryTitleText;
      TextView tertiaryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryTitleText == null) {
        break missingId;
      }

      id = R.id.lockedView;
      TextView lockedView = ViewBindings.findChildViewById(rootView, id);
      if (lockedView == null) {
        break missingId;
      }

      id = R.id.descriptor;
      TextView descriptor = ViewBindings.findChildViewById(rootView, id);
      if (descriptor == null) {
        break missingId;
      }

      id = R.id.instantOfferLogo;
      ImageView instantOfferLogo = ViewBindings.findChildViewById(rootView, id);
      if (instantOfferLogo == null) {
        break missingId;
      }

      id = R.id.countDown;
      CountDownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.timerDescription;
      TextView timerDescription = ViewBindings.findChildViewById(rootView, id);
      if (timerDescription == null) {
        break missingId;
      }

      // rootView must really be a LinearLayout; otherwise this cast throws ClassCastException even
      // after every child was found.
      return new CountdownCardBinding((LinearLayout) rootView, image, borderView, borderText, title, subtitle, tertiaryTitleText, lockedView, descriptor, instantOfferLogo, countDown, timerDescription);
    }
    // getResourceName gives the package:type/entry form. For example, if only subtitle is absent,
    // the thrown message ends in ":id/subtitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
