/*
 * Holds the one required AlertModalData argument of a navigation destination and moves it between
 * a Bundle, a SavedStateHandle and this object. fromBundle and fromSavedStateHandle read it in,
 * while toBundle and toSavedStateHandle write it back, all under the same "alertModalData" key.
 * The nested Builder fills its own map and build hands it to the private constructor, which copies
 * the entries, so later Builder calls do not change an object already built. Equality and hashing
 * depend only on the stored AlertModalData.
 */
package com.solsaren.poweredby.ui.alerts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class DoshAlertModalFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; every way of filling it stores "alertModalData" with a
     * non-null value or throws, so getAlertModalData can cast without checking.
     */
    private final HashMap arguments = new HashMap();

    private DoshAlertModalFragmentArgs() {
    }

    private DoshAlertModalFragmentArgs(HashMap arguments) {
        this.arguments.putAll(arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static DoshAlertModalFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DoshAlertModalFragmentArgs __result = new DoshAlertModalFragmentArgs();
        // The class loader is set before reading so the Bundle can resolve the AlertModalData
        // class when it unparcels the value.
        bundle.setClassLoader(DoshAlertModalFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("alertModalData")) {
            AlertModalData alertModalData;
            // The test is on the class, not the value: if AlertModalData were neither Parcelable
            // nor Serializable, every call would throw here even with the key present.
            if (Parcelable.class.isAssignableFrom(AlertModalData.class) || Serializable.class.isAssignableFrom(AlertModalData.class)) {
                alertModalData = (AlertModalData) bundle.get("alertModalData");
            } else {
                throw new UnsupportedOperationException(AlertModalData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is rejected apart from a missing key, so the
            // two cases throw IllegalArgumentException with different messages.
            if (alertModalData == null) {
                throw new IllegalArgumentException("Argument \"alertModalData\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("alertModalData", alertModalData);
        } else {
            throw new IllegalArgumentException("Required argument \"alertModalData\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static DoshAlertModalFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        DoshAlertModalFragmentArgs __result = new DoshAlertModalFragmentArgs();
        if (savedStateHandle.contains("alertModalData")) {
            AlertModalData alertModalData;
                     // SavedStateHandle.get is generic, so the value is assigned with no explicit
                     // cast and no Parcelable or Serializable test, unlike fromBundle; a value of
                     // another type fails with ClassCastException at this assignment.
                     alertModalData = savedStateHandle.get("alertModalData");
            if (alertModalData == null) {
                throw new IllegalArgumentException("Argument \"alertModalData\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("alertModalData", alertModalData);
        } else {
            throw new IllegalArgumentException("Required argument \"alertModalData\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AlertModalData getAlertModalData() {
        return (AlertModalData) arguments.get("alertModalData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("alertModalData")) {
            AlertModalData alertModalData = (AlertModalData) arguments.get("alertModalData");
            // Branch order matters: a null value also takes the Parcelable branch, so
            // putParcelable stores null rather than reaching the exception.
            if (Parcelable.class.isAssignableFrom(AlertModalData.class) || alertModalData == null) {
                __result.putParcelable("alertModalData", Parcelable.class.cast(alertModalData));
            } else if (Serializable.class.isAssignableFrom(AlertModalData.class)) {
                __result.putSerializable("alertModalData", Serializable.class.cast(alertModalData));
            } else {
                throw new UnsupportedOperationException(AlertModalData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("alertModalData")) {
            AlertModalData alertModalData = (AlertModalData) arguments.get("alertModalData");
            if (Parcelable.class.isAssignableFrom(AlertModalData.class) || alertModalData == null) {
                __result.set("alertModalData", Parcelable.class.cast(alertModalData));
            } else if (Serializable.class.isAssignableFrom(AlertModalData.class)) {
                __result.set("alertModalData", Serializable.class.cast(alertModalData));
            } else {
                throw new UnsupportedOperationException(AlertModalData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DoshAlertModalFragmentArgs that = (DoshAlertModalFragmentArgs) object;
        // Key presence is compared first, so an object holding the key never equals one without
        // it, even if both would read null.
        if (arguments.containsKey("alertModalData") != that.arguments.containsKey("alertModalData")) {
            return false;
        }
        // Null-safe: equals runs only on a non-null left value, and two nulls count as equal.
        if (getAlertModalData() != null ? !getAlertModalData().equals(that.getAlertModalData()) : that.getAlertModalData() != null) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        // One value mixed with the 31 multiplier: a value hashing to 5 gives 31*1+5 = 36, and a
        // null value gives 31.
        result = 31 * result + (getAlertModalData() != null ? getAlertModalData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DoshAlertModalFragmentArgs{"
            + "alertModalData=" + getAlertModalData()
            + "}";
    }

    /**
     * Mutable staging map for the argument; build may be called more than once, each time
     * producing a new args object from the current entries.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Only the map is copied; the AlertModalData object itself is shared with the original.
         */
        public Builder(@NonNull DoshAlertModalFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull AlertModalData alertModalData) {
            if (alertModalData == null) {
                throw new IllegalArgumentException("Argument \"alertModalData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("alertModalData", alertModalData);
        }

        @NonNull
        public DoshAlertModalFragmentArgs build() {
            return new DoshAlertModalFragmentArgs(arguments);
        }

        @NonNull
        public Builder setAlertModalData(@NonNull AlertModalData alertModalData) {
            // Null is refused at runtime even though the parameter is @NonNull, since the
            // annotation alone does not stop a null.
            if (alertModalData == null) {
                throw new IllegalArgumentException("Argument \"alertModalData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("alertModalData", alertModalData);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public AlertModalData getAlertModalData() {
            return (AlertModalData) arguments.get("alertModalData");
        }
    }
}
