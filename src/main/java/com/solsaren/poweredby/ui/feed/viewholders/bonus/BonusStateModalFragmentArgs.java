/*
 * Holds the two navigation arguments of the bonus state modal, a section id string and a
 * Parcelable bonus item, in a private map keyed by their argument names. Instances come from a
 * Bundle, a SavedStateHandle or the nested Builder. Each of these paths rejects a missing or null
 * value with IllegalArgumentException, so every instance that reaches a caller has both keys set.
 * toBundle and toSavedStateHandle write the same keys back under the same names, which is the form
 * the two factory methods read.
 */
package com.solsaren.poweredby.ui.feed.viewholders.bonus;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class BonusStateModalFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; the values are a String and a Parcelable, and both are set before
     * any instance leaves a factory or the builder.
     */
    private final HashMap arguments = new HashMap();

    private BonusStateModalFragmentArgs() {
    }

    /**
     * Copies the entries into this object's own map, so later builder changes do not reach an
     * instance already built; the values themselves are shared, not copied.
     */
    private BonusStateModalFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static BonusStateModalFragmentArgs fromBundle(@NonNull Bundle bundle) {
        String contentFeedSectionId;
        Parcelable contentFeedItemBonus;
        BonusStateModalFragmentArgs bonusStateModalFragmentArgs = new BonusStateModalFragmentArgs();
        // Set before any read, so the Parcelable under contentFeedItemBonus can be rebuilt with
        // the classes this class was loaded by.
        bundle.setClassLoader(BonusStateModalFragmentArgs.class.getClassLoader());
        // The section id is checked first, so a bundle that lacks both keys reports the section
        // id.
        if (bundle.containsKey("contentFeedSectionId")) {
            contentFeedSectionId = bundle.getString("contentFeedSectionId");
            if (contentFeedSectionId == null) {
                throw new IllegalArgumentException("Argument \"contentFeedSectionId\" is marked as non-null but was passed a null value.");
            }
            bonusStateModalFragmentArgs.arguments.put("contentFeedSectionId", contentFeedSectionId);
        } else {
            throw new IllegalArgumentException("Required argument \"contentFeedSectionId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("contentFeedItemBonus")) {
            // The first test compares Parcelable with itself and so always holds, which means the
            // value is read as a Parcelable.
            if (Parcelable.class.isAssignableFrom(Parcelable.class) || Serializable.class.isAssignableFrom(Parcelable.class)) {
                contentFeedItemBonus = (Parcelable) bundle.get("contentFeedItemBonus");
                // A key that is present but holds null is rejected just like a missing key, which
                // keeps the getter's non-null contract.
                if (contentFeedItemBonus == null) {
                    throw new IllegalArgumentException("Argument \"contentFeedItemBonus\" is marked as non-null but was passed a null value.");
                }
                bonusStateModalFragmentArgs.arguments.put("contentFeedItemBonus", contentFeedItemBonus);
                return bonusStateModalFragmentArgs;
            }
            throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"contentFeedItemBonus\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public static BonusStateModalFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        // Same checks as fromBundle, with the section id again checked before the bonus, but no
        // class loader is set here.
        BonusStateModalFragmentArgs bonusStateModalFragmentArgs = new BonusStateModalFragmentArgs();
        if (savedStateHandle.contains("contentFeedSectionId")) {
            String contentFeedSectionId = savedStateHandle.get("contentFeedSectionId");
            if (contentFeedSectionId == null) {
                throw new IllegalArgumentException("Argument \"contentFeedSectionId\" is marked as non-null but was passed a null value.");
            }
            bonusStateModalFragmentArgs.arguments.put("contentFeedSectionId", contentFeedSectionId);
            if (savedStateHandle.contains("contentFeedItemBonus")) {
                Parcelable contentFeedItemBonus = savedStateHandle.get("contentFeedItemBonus");
                if (contentFeedItemBonus == null) {
                    throw new IllegalArgumentException("Argument \"contentFeedItemBonus\" is marked as non-null but was passed a null value.");
                }
                bonusStateModalFragmentArgs.arguments.put("contentFeedItemBonus", contentFeedItemBonus);
                return bonusStateModalFragmentArgs;
            }
            throw new IllegalArgumentException("Required argument \"contentFeedItemBonus\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"contentFeedSectionId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so a subclass instance never equals this one.
        if (obj != null && getClass() == obj.getClass()) {
            BonusStateModalFragmentArgs bonusStateModalFragmentArgs = (BonusStateModalFragmentArgs) obj;
            // Key presence is compared before the values, so a missing key and a key holding null
            // count as different.
            if (this.arguments.containsKey("contentFeedSectionId") != bonusStateModalFragmentArgs.arguments.containsKey("contentFeedSectionId")) {
                return false;
            }
            if (getContentFeedSectionId() != null ? getContentFeedSectionId().equals(bonusStateModalFragmentArgs.getContentFeedSectionId()) : bonusStateModalFragmentArgs.getContentFeedSectionId() == null) {
                // Equal only if both sides have, or both lack, the bonus key and the two bonus
                // values are equal or both null.
                return this.arguments.containsKey("contentFeedItemBonus") == bonusStateModalFragmentArgs.arguments.containsKey("contentFeedItemBonus") ? getContentFeedItemBonus() != null ? getContentFeedItemBonus().equals(bonusStateModalFragmentArgs.getContentFeedItemBonus()) : bonusStateModalFragmentArgs.getContentFeedItemBonus() == null : false;
            }
            return false;
        }
        return false;
    }

    @NonNull
    public Parcelable getContentFeedItemBonus() {
        // No check is made here; the factories and the builder have already ensured this key holds
        // a non-null Parcelable.
        return (Parcelable) this.arguments.get("contentFeedItemBonus");
    }

    @NonNull
    public String getContentFeedSectionId() {
        return (String) this.arguments.get("contentFeedSectionId");
    }

    @Override
    public int hashCode() {
        int bonusHash = 0;
        // A null value hashes as 0, which matches the null handling in equals.
        int hashCode = getContentFeedSectionId() != null ? getContentFeedSectionId().hashCode() : 0;
        if (getContentFeedItemBonus() != null) {
            bonusHash = getContentFeedItemBonus().hashCode();
        }
        // A section id hash h and a bonus hash b combine as (h + 31) * 31 + b; for h = 1 and b = 2
        // that is 32 * 31 + 2 = 994, and larger values wrap on int overflow.
        return ((hashCode + 31) * 31) + bonusHash;
    }

    @NonNull
    public Bundle toBundle() {
        // A new Bundle is made on each call; keys absent from the map are left out rather than
        // written as null.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("contentFeedSectionId")) {
            bundle.putString("contentFeedSectionId", (String) this.arguments.get("contentFeedSectionId"));
        }
        if (this.arguments.containsKey("contentFeedItemBonus")) {
            Parcelable contentFeedItemBonus = (Parcelable) this.arguments.get("contentFeedItemBonus");
            // Parcelable compared with itself always passes, so the bonus is written with
            // putParcelable.
            if (Parcelable.class.isAssignableFrom(Parcelable.class) || contentFeedItemBonus == null) {
                bundle.putParcelable("contentFeedItemBonus", Parcelable.class.cast(contentFeedItemBonus));
            } else if (Serializable.class.isAssignableFrom(Parcelable.class)) {
                bundle.putSerializable("contentFeedItemBonus", Serializable.class.cast(contentFeedItemBonus));
            } else {
                throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        Object value;
        // Mirrors toBundle, but stores the values in a fresh SavedStateHandle.
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("contentFeedSectionId")) {
            savedStateHandle.set("contentFeedSectionId", (String) this.arguments.get("contentFeedSectionId"));
        }
        if (this.arguments.containsKey("contentFeedItemBonus")) {
            Parcelable contentFeedItemBonus = (Parcelable) this.arguments.get("contentFeedItemBonus");
            // The negated self-test is always false, so control takes the else branch and stores
            // the value as a Parcelable.
            if (!Parcelable.class.isAssignableFrom(Parcelable.class) && contentFeedItemBonus != null) {
                if (Serializable.class.isAssignableFrom(Parcelable.class)) {
                    value = Serializable.class.cast(contentFeedItemBonus);
                } else {
                    throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                value = Parcelable.class.cast(contentFeedItemBonus);
            }
            savedStateHandle.set("contentFeedItemBonus", value);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        // Reads through the getters, so an absent key would print as null.
        return "BonusStateModalFragmentArgs{contentFeedSectionId=" + getContentFeedSectionId() + ", contentFeedItemBonus=" + getContentFeedItemBonus() + "}";
    }

    /**
     * Mutable form used to create or adjust arguments; build copies its map, so the builder can
     * keep being changed afterwards.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts from an existing instance; the map is copied, so setters called here leave that
         * instance unchanged.
         */
        public Builder(@NonNull BonusStateModalFragmentArgs bonusStateModalFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(bonusStateModalFragmentArgs.arguments);
        }

        public Builder(@NonNull String contentFeedSectionId, @NonNull Parcelable contentFeedItemBonus) {
            this.arguments = new HashMap();
            if (contentFeedSectionId != null) {
                this.arguments.put("contentFeedSectionId", contentFeedSectionId);
                if (contentFeedItemBonus != null) {
                    this.arguments.put("contentFeedItemBonus", contentFeedItemBonus);
                    return;
                }
                throw new IllegalArgumentException("Argument \"contentFeedItemBonus\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"contentFeedSectionId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public BonusStateModalFragmentArgs build() {
            // The private constructor copies the map, so each call returns an independent
            // snapshot.
            return new BonusStateModalFragmentArgs(this.arguments);
        }

        @NonNull
        public Parcelable getContentFeedItemBonus() {
            return (Parcelable) this.arguments.get("contentFeedItemBonus");
        }

        @NonNull
        public String getContentFeedSectionId() {
            return (String) this.arguments.get("contentFeedSectionId");
        }

        @NonNull
        public Builder setContentFeedItemBonus(@NonNull Parcelable contentFeedItemBonus) {
            if (contentFeedItemBonus != null) {
                this.arguments.put("contentFeedItemBonus", contentFeedItemBonus);
                return this;
            }
            throw new IllegalArgumentException("Argument \"contentFeedItemBonus\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setContentFeedSectionId(@NonNull String contentFeedSectionId) {
            if (contentFeedSectionId != null) {
                this.arguments.put("contentFeedSectionId", contentFeedSectionId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"contentFeedSectionId\" is marked as non-null but was passed a null value.");
        }
    }
}
