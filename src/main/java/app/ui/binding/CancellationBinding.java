/*
 * Holds typed references to the six text views of the travel_booking_cancellation layout, whose
 * root must be a FrameLayout. Both inflate overloads read that layout and pass its root to bind.
 * bind looks up every required child id before it calls the private constructor. A binding
 * therefore exists only when all six views were found, and its final fields are never reassigned.
 * bind can also wrap a view tree that was inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class CancellationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView howToCancel;

  @NonNull
  public final TextView callSupport;

  @NonNull
  public final TextView cancellationNumber;

  @NonNull
  public final TextView cancellationDetails;

  @NonNull
  public final TextView cancellationPolicy;

  @NonNull
  public final TextView cancellationTerms;

  private CancellationBinding(@NonNull FrameLayout rootView, @NonNull TextView howToCancel, @NonNull TextView callSupport, @NonNull TextView cancellationNumber, @NonNull TextView cancellationDetails, @NonNull TextView cancellationPolicy, @NonNull TextView cancellationTerms) {
    this.rootView = rootView;
    this.howToCancel = howToCancel;
    this.callSupport = callSupport;
    this.cancellationNumber = cancellationNumber;
    this.cancellationDetails = cancellationDetails;
    this.cancellationPolicy = cancellationPolicy;
    this.cancellationTerms = cancellationTerms;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent; the parent, when given, only supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.travel_booking_cancellation, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancellationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks to the shared error path while id still holds the id just tried,
    // so the message names the first missing view. For example, if callSupport is absent,
    // howToCancel was already found and the last four ids are never searched.
    missingId: {
      id = R.id.howToCancel;
      TextView howToCancel = ViewBindings.findChildViewById(rootView, id);
      if (howToCancel == null) {
        break missingId;
      }

      id = R.id.callSupport;
      TextView callSupport = ViewBindings.findChildViewById(rootView, id);
      if (callSupport == null) {
        break missingId;
      }

      id = R.id.cancellationNumber;
      TextView cancellationNumber = ViewBindings.findChildViewById(rootView, id);
      if (cancellationNumber == null) {
        break missingId;
      }

      id = R.id.cancellationDetails;
      TextView cancellationDetails = ViewBindings.findChildViewById(rootView, id);
      if (cancellationDetails == null) {
        break missingId;
      }

      id = R.id.cancellationPolicy;
      TextView cancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPolicy == null) {
        break missingId;
      }

      id = R.id.cancellationTerms;
      TextView cancellationTerms = ViewBindings.findChildViewById(rootView, id);
      if (cancellationTerms == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new CancellationBinding((FrameLayout) rootView, howToCancel, callSupport, cancellationNumber, cancellationDetails, cancellationPolicy, cancellationTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
