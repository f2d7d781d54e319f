/*
 * Binds the eight views of the R.layout.cash_back_calculator_item layout under a FrameLayout root:
 * an offer field with an overlay, spend and cash-back labels, a SeekBar with min and max labels,
 * and a disclaimer. Both inflate overloads end in bind, which resolves every view once and stores
 * them in final fields. The constructor is private and only bind calls it, after every lookup
 * succeeded, so a binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.forms.DoshFormField;

public final class FormFieldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the custom form field class, so the view under R.id.offer must be that class, or bind
   * throws ClassCastException at its assignment.
   */
  @NonNull
  public final DoshFormField offer;

  /**
   * Typed as plain View, so any view class under R.id.offerOverlay is accepted.
   */
  @NonNull
  public final View offerOverlay;

  @NonNull
  public final TextView spend;

  @NonNull
  public final TextView cashBack;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView disclaimer;

  private FormFieldBinding(@NonNull FrameLayout rootView, @NonNull DoshFormField offer, @NonNull View offerOverlay, @NonNull TextView spend, @NonNull TextView cashBack, @NonNull SeekBar seekBar, @NonNull TextView min, @NonNull TextView max, @NonNull TextView disclaimer) {
    this.rootView = rootView;
    this.offer = offer;
    this.offerOverlay = offerOverlay;
    this.spend = spend;
    this.cashBack = cashBack;
    this.seekBar = seekBar;
    this.min = min;
    this.max = max;
    this.disclaimer = disclaimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_back_calculator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so on a break the code after the block
    // knows which ID failed. Lookups run in field order, so only the first missing view is
    // reported: if both seekBar and max are absent, the message names seekBar.
    missingId: {
      id = R.id.offer;
      DoshFormField offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.offerOverlay;
      View offerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (offerOverlay == null) {
        break missingId;
      }

      id = R.id.spend;
      TextView spend = ViewBindings.findChildViewById(rootView, id);
      if (spend == null) {
        break missingId;
      }

      id = R.id.cashBack;
      TextView cashBack = ViewBindings.findChildViewById(rootView, id);
      if (cashBack == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.max;
      TextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; calling bind on a root of another
      // class throws ClassCastException here, even after all eight lookups have succeeded.
      return new FormFieldBinding((FrameLayout) rootView, offer, offerOverlay, spend, cashBack, seekBar, min, max, disclaimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
