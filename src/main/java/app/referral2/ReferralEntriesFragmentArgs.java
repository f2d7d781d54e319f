/*
 * Keeps the screen's one boolean in a map under "completed", filled from a navigation Bundle by
 * fromBundle or through Builder, and written back by toBundle. fromBundle throws when the bundle
 * lacks the key. Equality compares the maps, and hashCode derives only from the flag.
 */
package app.referral2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed navigation arguments for the referral entries screen: whether the completed entries are
 * shown, under "completed" (required).
 */
public class ReferralEntriesFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ReferralEntriesFragmentArgs() {
    }

    private ReferralEntriesFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static ReferralEntriesFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ReferralEntriesFragmentArgs args = new ReferralEntriesFragmentArgs();
        bundle.setClassLoader(ReferralEntriesFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("completed")) {
            throw new IllegalArgumentException("Required argument \"completed\" is missing and does not have an android:defaultValue");
        }
        args.arguments.put("completed", bundle.getBoolean("completed"));
        return args;
    }

    public boolean getCompleted() {
        // This unboxes the stored Boolean. An absent key would throw here, but both fromBundle and
        // Builder put it.
        return (boolean) this.arguments.get("completed");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // This is true for instances from fromBundle or Builder, so toBundle writes the flag for
        // both.
        if (this.arguments.containsKey("completed")) {
            bundle.putBoolean("completed", getCompleted());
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
        return this.arguments.equals(((ReferralEntriesFragmentArgs) obj).arguments);
    }

    public int hashCode() {
        // 31 times the seed 1, plus 1 for true: true gives 32, false gives 31.
        return 31 + (getCompleted() ? 1 : 0);
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(boolean completed) {
            this.arguments.put("completed", completed);
        }

        @NonNull
        public ReferralEntriesFragmentArgs build() {
            return new ReferralEntriesFragmentArgs(this.arguments);
        }
    }
}
