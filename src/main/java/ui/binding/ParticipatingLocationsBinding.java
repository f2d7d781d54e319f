/*
 * Wraps a layout whose root is itself the participating-locations view, so the root and the single
 * exposed field are the same object and bind performs no child lookups.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solsaren.poweredby.ui.brand.participating.locations.ParticipatingLocationsView;

public final class ParticipatingLocationsBinding implements ViewBinding {
    @NonNull
    private final ParticipatingLocationsView rootView;

    @NonNull
    public final ParticipatingLocationsView locationsView;

    private ParticipatingLocationsBinding(
            @NonNull ParticipatingLocationsView rootView,
            @NonNull ParticipatingLocationsView locationsView) {
        this.rootView = rootView;
        this.locationsView = locationsView;
    }

    @Override
    @NonNull
    public ParticipatingLocationsView getRoot() {
        return rootView;
    }

    @NonNull
    public static ParticipatingLocationsBinding bind(@NonNull View rootView) {
        // The non-null annotation is not checked at runtime, so null is rejected here explicitly.
        // A root of another type fails at the cast below with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ParticipatingLocationsView locationsView = (ParticipatingLocationsView) rootView;
        return new ParticipatingLocationsBinding((ParticipatingLocationsView) rootView, locationsView);
    }
}
