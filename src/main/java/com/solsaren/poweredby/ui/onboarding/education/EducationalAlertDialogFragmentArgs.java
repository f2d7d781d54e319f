/*
 * Carries one required String argument, "alertId", between a Bundle or SavedStateHandle and typed
 * code. The fromBundle and fromSavedStateHandle factories check that the key is present and
 * non-null, throwing IllegalArgumentException otherwise. toBundle and toSavedStateHandle write the
 * value back. The Builder creates, copies and edits an instance before build. The value lives in a
 * private map that equals, hashCode and toString read through getAlertId.
 */
package com.solsaren.poweredby.ui.onboarding.education;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EducationalAlertDialogFragmentArgs implements NavArgs {
    /**
     * Maps argument names to values; "alertId" is the only key ever put, so reads cast to String.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the factories, which fill the key or throw.
     */
    private EducationalAlertDialogFragmentArgs() {
    }

    private EducationalAlertDialogFragmentArgs(HashMap hashMap) {
        // Copies the builder's map so the built instance does not share it.
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static EducationalAlertDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EducationalAlertDialogFragmentArgs educationalAlertDialogFragmentArgs = new EducationalAlertDialogFragmentArgs();
        // Set before reading for the same reason as any Bundle unparcel; a String needs no app
        // class, but the step keeps fromBundle uniform.
        bundle.setClassLoader(EducationalAlertDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("alertId")) {
            // Bundle.getString returns null when the stored value is not a String, so a wrongly
            // typed value is reported below as a null argument.
            String alertId = bundle.getString("alertId");
            if (alertId != null) {
                educationalAlertDialogFragmentArgs.arguments.put("alertId", alertId);
                return educationalAlertDialogFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"alertId\" is marked as non-null but was passed a null value.");
        }
        // The argument has no default, so a Bundle lacking "alertId" is rejected.
        throw new IllegalArgumentException("Required argument \"alertId\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public static EducationalAlertDialogFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        EducationalAlertDialogFragmentArgs educationalAlertDialogFragmentArgs = new EducationalAlertDialogFragmentArgs();
        if (savedStateHandle.contains("alertId")) {
            // A non-String value in the handle fails at this cast with ClassCastException, unlike
            // the Bundle path.
            String alertId = (String) savedStateHandle.get("alertId");
            if (alertId != null) {
                educationalAlertDialogFragmentArgs.arguments.put("alertId", alertId);
                return educationalAlertDialogFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"alertId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"alertId\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EducationalAlertDialogFragmentArgs educationalAlertDialogFragmentArgs = (EducationalAlertDialogFragmentArgs) obj;
        // Key presence is compared first, then the strings with null-safe equality.
        if (this.arguments.containsKey("alertId") != educationalAlertDialogFragmentArgs.arguments.containsKey("alertId")) {
            return false;
        }
        if (getAlertId() != null) {
            equal = getAlertId().equals(educationalAlertDialogFragmentArgs.getAlertId());
        } else if (educationalAlertDialogFragmentArgs.getAlertId() != null) {
            equal = false;
        }
        return equal;
    }

    @NonNull
    public String getAlertId() {
        return (String) this.arguments.get("alertId");
    }

    public int hashCode() {
        // For example, a null value gives 31, and "a" gives 31 + "a".hashCode() = 31 + 97 = 128.
        return 31 + (getAlertId() != null ? getAlertId().hashCode() : 0);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("alertId")) {
            // A String needs no Parcelable or Serializable choice, so it is written with putString
            // directly.
            bundle.putString("alertId", (String) this.arguments.get("alertId"));
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("alertId")) {
            savedStateHandle.set("alertId", (String) this.arguments.get("alertId"));
        }
        return savedStateHandle;
    }

    public String toString() {
        return "EducationalAlertDialogFragmentArgs{alertId=" + getAlertId() + "}";
    }

    /**
     * Holds a mutable copy of the arguments; build hands it to the copying constructor.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull EducationalAlertDialogFragmentArgs educationalAlertDialogFragmentArgs) {
            this.arguments.putAll(educationalAlertDialogFragmentArgs.arguments);
        }

        public Builder(@NonNull String alertId) {
            if (alertId != null) {
                this.arguments.put("alertId", alertId);
                return;
            }
            throw new IllegalArgumentException("Argument \"alertId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public EducationalAlertDialogFragmentArgs build() {
            return new EducationalAlertDialogFragmentArgs(this.arguments);
        }

        @NonNull
        public String getAlertId() {
            return (String) this.arguments.get("alertId");
        }

        @NonNull
        public Builder setAlertId(@NonNull String alertId) {
            if (alertId != null) {
                this.arguments.put("alertId", alertId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"alertId\" is marked as non-null but was passed a null value.");
        }
    }
}
