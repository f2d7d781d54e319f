/*
 * Carries the required engagement alert between a navigation Bundle and typed access: fromBundle
 * checks it and reads it, Builder creates it from code, and toBundle writes it back under the same
 * key.
 */
package engagement;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import dosh.core.model.EngagementAlert;

import java.util.HashMap;

/**
 * Typed navigation arguments for the engagement alert: the alert under "engagementAlert"
 * (required).
 */
public class EngagementAlertFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private EngagementAlertFragmentArgs() {
    }

    private EngagementAlertFragmentArgs(HashMap hashMap) {
        // Copies the builder's entries, so later changes to a builder's map don't reach an
        // instance already built.
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static EngagementAlertFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EngagementAlertFragmentArgs args = new EngagementAlertFragmentArgs();
        // Sets the loader from this class so getParcelable can create the EngagementAlert class
        // while unparceling.
        bundle.setClassLoader(EngagementAlertFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null are rejected separately, each with its own
        // IllegalArgumentException.
        if (!bundle.containsKey("engagementAlert")) {
            throw new IllegalArgumentException("Required argument \"engagementAlert\" is missing and does not have an android:defaultValue");
        }
        EngagementAlert engagementAlert = bundle.getParcelable("engagementAlert");
        if (engagementAlert == null) {
            throw new IllegalArgumentException("Argument \"engagementAlert\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("engagementAlert", engagementAlert);
        return args;
    }

    @NonNull
    public EngagementAlert getEngagementAlert() {
        return (EngagementAlert) this.arguments.get("engagementAlert");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Fills the Bundle only when the alert is present; fromBundle and Builder both put one, so
        // any instance they make writes the key.
        if (this.arguments.containsKey("engagementAlert")) {
            bundle.putParcelable("engagementAlert", getEngagementAlert());
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.arguments.equals(((EngagementAlertFragmentArgs) obj).arguments);
    }

    public int hashCode() {
        // The hash is 31 plus the alert's hash, so an alert hashing to 5 gives 36; a missing alert
        // counts as 0.
        return 31 + (getEngagementAlert() != null ? getEngagementAlert().hashCode() : 0);
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull EngagementAlert engagementAlert) {
            // Rejects null at runtime, because the @NonNull annotation alone doesn't stop a null
            // argument.
            if (engagementAlert == null) {
                throw new IllegalArgumentException("Argument \"engagementAlert\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("engagementAlert", engagementAlert);
        }

        @NonNull
        public EngagementAlertFragmentArgs build() {
            return new EngagementAlertFragmentArgs(this.arguments);
        }
    }
}
