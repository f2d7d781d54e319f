/*
 * Carries the offers modal's single required navigation argument, a feed navigation deep link,
 * between a Bundle or a SavedStateHandle and a typed getter. The value lives in a string-keyed
 * map. fromBundle and fromSavedStateHandle fill the map and throw if the key is absent or holds
 * null. toBundle and toSavedStateHandle write it back under the same key. The nested Builder keeps
 * a separate map that build() copies into a new instance.
 */
package com.solsaren.poweredby.ui.feed.calculator;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import dosh.core.deeplink.DeepLinkAction.FeedNavigation;

import java.io.Serializable;
import java.util.HashMap;

public class CashBackCalculatorOffersModalFragmentArgs implements NavArgs {
    /**
     * Holds only the "feedNavigationDeepLink" key. The factories and the Builder either store it
     * with a non-null value or throw.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map; only the static factories call it, and they store the key before
     * returning.
     */
    private CashBackCalculatorOffersModalFragmentArgs() {
    }

    private CashBackCalculatorOffersModalFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later Builder changes do not reach an instance already built. The
        // deep link object itself is shared.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static CashBackCalculatorOffersModalFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CashBackCalculatorOffersModalFragmentArgs __result = new CashBackCalculatorOffersModalFragmentArgs();
        // Sets the app's class loader so that a custom Parcelable stored in a bundle that went
        // through a parcel can be unmarshalled.
        bundle.setClassLoader(CashBackCalculatorOffersModalFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("feedNavigationDeepLink")) {
            // If the declared type is neither Parcelable nor Serializable, the method throws
            // UnsupportedOperationException before reading the value.
            if (Parcelable.class.isAssignableFrom(FeedNavigation.class) || Serializable.class.isAssignableFrom(FeedNavigation.class)) {
                FeedNavigation feedNavigationDeepLink = (FeedNavigation)bundle.get("feedNavigationDeepLink");
                // A present key mapped to null fails with the same IllegalArgumentException as a
                // missing key.
                if (feedNavigationDeepLink == null) {
                    throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
                } else {
                    __result.arguments.put("feedNavigationDeepLink", feedNavigationDeepLink);
                }
            } else {
                throw new UnsupportedOperationException(FeedNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"feedNavigationDeepLink\" is missing and does not have an android:defaultValue");
        }

        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static CashBackCalculatorOffersModalFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        CashBackCalculatorOffersModalFragmentArgs __result = new CashBackCalculatorOffersModalFragmentArgs();
        if (savedStateHandle.contains("feedNavigationDeepLink")) {
            // The handle already holds objects, so there is no type check and no class loader step
            // here. A wrong type surfaces as ClassCastException at the cast.
            FeedNavigation feedNavigationDeepLink = (FeedNavigation)savedStateHandle.get("feedNavigationDeepLink");
            if (feedNavigationDeepLink == null) {
                throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("feedNavigationDeepLink", feedNavigationDeepLink);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"feedNavigationDeepLink\" is missing and does not have an android:defaultValue");
        }

        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FeedNavigation getFeedNavigationDeepLink() {
        // Returns null only when the map lacks the key, which the factories and the Builder never
        // leave it in.
        return (FeedNavigation) this.arguments.get("feedNavigationDeepLink");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("feedNavigationDeepLink")) {
            FeedNavigation feedNavigationDeepLink = (FeedNavigation) this.arguments.get("feedNavigationDeepLink");
            // A Parcelable type, or a null value, goes through putParcelable, since casting null
            // always succeeds. A type that is only Serializable falls through to putSerializable.
            if (Parcelable.class.isAssignableFrom(FeedNavigation.class) || feedNavigationDeepLink == null) {
                __result.putParcelable("feedNavigationDeepLink", Parcelable.class.cast(feedNavigationDeepLink));
            } else if (Serializable.class.isAssignableFrom(FeedNavigation.class)) {
                __result.putSerializable("feedNavigationDeepLink", Serializable.class.cast(feedNavigationDeepLink));
            } else {
                throw new UnsupportedOperationException(FeedNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("feedNavigationDeepLink")) {
            FeedNavigation feedNavigationDeepLink = (FeedNavigation) this.arguments.get("feedNavigationDeepLink");
            // Follows the same dispatch as toBundle. Because set accepts both kinds of value, the
            // cast only confirms the type.
            if (Parcelable.class.isAssignableFrom(FeedNavigation.class) || feedNavigationDeepLink == null) {
                __result.set("feedNavigationDeepLink", Parcelable.class.cast(feedNavigationDeepLink));
            } else if (Serializable.class.isAssignableFrom(FeedNavigation.class)) {
                __result.set("feedNavigationDeepLink", Serializable.class.cast(feedNavigationDeepLink));
            } else {
                throw new UnsupportedOperationException(FeedNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CashBackCalculatorOffersModalFragmentArgs that = (CashBackCalculatorOffersModalFragmentArgs) object;
        // Key presence is compared first, so a missing key is never treated as equal to a key
        // mapped to null. The values are then compared with a null-safe equals.
        if (this.arguments.containsKey("feedNavigationDeepLink") != that.arguments.containsKey("feedNavigationDeepLink")) {
            return false;
        }
        if (getFeedNavigationDeepLink() != null ? !getFeedNavigationDeepLink().equals(that.getFeedNavigationDeepLink()) : that.getFeedNavigationDeepLink() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, a deep link hash of 7 gives 31 * 1 + 7 = 38, and a null deep link gives 31.
        result = 31 * result + (getFeedNavigationDeepLink() != null ? getFeedNavigationDeepLink().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Produces text such as
        // CashBackCalculatorOffersModalFragmentArgs{feedNavigationDeepLink=...}.
        return "CashBackCalculatorOffersModalFragmentArgs{"
                + "feedNavigationDeepLink=" + getFeedNavigationDeepLink()
                + "}";
    }

    /**
     * Collects the deep link in its own map. Each build() call copies that map, so the Builder can
     * be changed and reused without affecting earlier results.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull CashBackCalculatorOffersModalFragmentArgs original) {
            // Starts from a copy of an existing instance's entries; changes here leave that
            // instance unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull FeedNavigation feedNavigationDeepLink) {
            // Rejects null before storing, so a constructed Builder always holds a deep link.
            if (feedNavigationDeepLink == null) {
                throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("feedNavigationDeepLink", feedNavigationDeepLink);
        }

        @NonNull
        public CashBackCalculatorOffersModalFragmentArgs build() {
            // Passes the map to the copying constructor, which keeps the result independent of
            // this Builder.
            return new CashBackCalculatorOffersModalFragmentArgs(this.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setFeedNavigationDeepLink(@NonNull FeedNavigation feedNavigationDeepLink) {
            // Null is rejected before the map changes. Otherwise the stored value is replaced and
            // the same Builder is returned for chaining.
            if (feedNavigationDeepLink == null) {
                throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("feedNavigationDeepLink", feedNavigationDeepLink);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public FeedNavigation getFeedNavigationDeepLink() {
            // Reads the Builder's current map, so it reflects the latest setter call.
            return (FeedNavigation) this.arguments.get("feedNavigationDeepLink");
        }
    }
}
