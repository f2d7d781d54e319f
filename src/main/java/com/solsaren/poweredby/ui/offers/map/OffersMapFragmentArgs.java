/*
 * Carries one required navigation argument, a FeedNavigation deep-link action kept under the key
 * "feedNavigationDeepLink", between a Bundle or SavedStateHandle and typed code. fromBundle and
 * fromSavedStateHandle read and check the key and throw IllegalArgumentException when it is
 * missing or null. toBundle and toSavedStateHandle write it back. The nested Builder creates or
 * copies an instance, can replace the value, and produces a new instance with build. Each instance
 * keeps its value in a private map keyed by argument name, and equals, hashCode and toString all
 * read it through the getter.
 */
package com.solsaren.poweredby.ui.offers.map;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import dosh.core.deeplink.DeepLinkAction;
import dosh.core.deeplink.DeepLinkAction.FeedNavigation;

import java.io.Serializable;
import java.util.HashMap;

public class OffersMapFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; "feedNavigationDeepLink" is the only key put into it,
     * so every read casts the value back to FeedNavigation.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts empty; only the static factories call it, and they either put the key or throw before
     * returning.
     */
    private OffersMapFragmentArgs() {
    }

    /**
     * Copies the builder's entries, so changing the builder after build does not alter the
     * instance built.
     */
    private OffersMapFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static OffersMapFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OffersMapFragmentArgs offersMapFragmentArgs = new OffersMapFragmentArgs();
        // Gives the Bundle this class's loader so that unparcelling the FeedNavigation value
        // during get can resolve the class.
        bundle.setClassLoader(OffersMapFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("feedNavigationDeepLink")) {
            // Checks the declared class, not the stored value; if FeedNavigation were neither
            // Parcelable nor Serializable, this would throw UnsupportedOperationException even
            // with the key present.
            if (Parcelable.class.isAssignableFrom(DeepLinkAction.FeedNavigation.class) || Serializable.class.isAssignableFrom(DeepLinkAction.FeedNavigation.class)) {
                // Bundle.get returns whatever object is stored, so a value of another type fails
                // at this cast with ClassCastException.
                FeedNavigation feedNavigation = (FeedNavigation) bundle.get("feedNavigationDeepLink");
                if (feedNavigation == null) {
                    throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
                }
                offersMapFragmentArgs.arguments.put("feedNavigationDeepLink", feedNavigation);
                return offersMapFragmentArgs;
            }
            throw new UnsupportedOperationException(DeepLinkAction.FeedNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // With no default value, a Bundle without the key cannot produce an instance.
        throw new IllegalArgumentException("Required argument \"feedNavigationDeepLink\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public static OffersMapFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        OffersMapFragmentArgs offersMapFragmentArgs = new OffersMapFragmentArgs();
        // Same checks as fromBundle, reading the value already held by the handle.
        if (savedStateHandle.contains("feedNavigationDeepLink")) {
            FeedNavigation feedNavigation = (FeedNavigation) savedStateHandle.get("feedNavigationDeepLink");
            if (feedNavigation == null) {
                throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
            }
            offersMapFragmentArgs.arguments.put("feedNavigationDeepLink", feedNavigation);
            return offersMapFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"feedNavigationDeepLink\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        // Requires the exact runtime class, so an object of any other class is never equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OffersMapFragmentArgs offersMapFragmentArgs = (OffersMapFragmentArgs) obj;
        // Key presence must match first; the value comparison below is then null-safe, treating
        // two nulls as equal.
        if (this.arguments.containsKey("feedNavigationDeepLink") != offersMapFragmentArgs.arguments.containsKey("feedNavigationDeepLink")) {
            return false;
        }
        if (getFeedNavigationDeepLink() != null) {
            equal = getFeedNavigationDeepLink().equals(offersMapFragmentArgs.getFeedNavigationDeepLink());
        } else if (offersMapFragmentArgs.getFeedNavigationDeepLink() != null) {
            equal = false;
        }
        return equal;
    }

    @NonNull
    public FeedNavigation getFeedNavigationDeepLink() {
        return (FeedNavigation) this.arguments.get("feedNavigationDeepLink");
    }

    public int hashCode() {
        // Prime 31 plus the value's hash, with null counting as 0; instances that equals accepts
        // share a value and so share this hash.
        return 31 + (getFeedNavigationDeepLink() != null ? getFeedNavigationDeepLink().hashCode() : 0);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("feedNavigationDeepLink")) {
            FeedNavigation feedNavigation = (FeedNavigation) this.arguments.get("feedNavigationDeepLink");
            // A Parcelable class is written with putParcelable; a null value also takes this
            // branch, since casting null always succeeds.
            if (Parcelable.class.isAssignableFrom(DeepLinkAction.FeedNavigation.class) || feedNavigation == null) {
                bundle.putParcelable("feedNavigationDeepLink", Parcelable.class.cast(feedNavigation));
            } else if (Serializable.class.isAssignableFrom(DeepLinkAction.FeedNavigation.class)) {
                bundle.putSerializable("feedNavigationDeepLink", Serializable.class.cast(feedNavigation));
            } else {
                throw new UnsupportedOperationException(DeepLinkAction.FeedNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Picks the same cast as toBundle, so the handle holds the object typed as the Bundle
        // would.
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("feedNavigationDeepLink")) {
            FeedNavigation feedNavigation = (FeedNavigation) this.arguments.get("feedNavigationDeepLink");
            if (Parcelable.class.isAssignableFrom(DeepLinkAction.FeedNavigation.class) || feedNavigation == null) {
                savedStateHandle.set("feedNavigationDeepLink", Parcelable.class.cast(feedNavigation));
            } else if (Serializable.class.isAssignableFrom(DeepLinkAction.FeedNavigation.class)) {
                savedStateHandle.set("feedNavigationDeepLink", Serializable.class.cast(feedNavigation));
            } else {
                throw new UnsupportedOperationException(DeepLinkAction.FeedNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return savedStateHandle;
    }

    public String toString() {
        return "OffersMapFragmentArgs{feedNavigationDeepLink=" + getFeedNavigationDeepLink() + "}";
    }

    /**
     * Mutable staging area; build copies its map, so one Builder can produce several independent
     * instances.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from an existing instance's entries, so the only value is replaced through
         * setFeedNavigationDeepLink.
         */
        public Builder(@NonNull OffersMapFragmentArgs offersMapFragmentArgs) {
            this.arguments.putAll(offersMapFragmentArgs.arguments);
        }

        public Builder(@NonNull FeedNavigation feedNavigation) {
            if (feedNavigation != null) {
                this.arguments.put("feedNavigationDeepLink", feedNavigation);
                return;
            }
            throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public OffersMapFragmentArgs build() {
            return new OffersMapFragmentArgs(this.arguments);
        }

        @NonNull
        public FeedNavigation getFeedNavigationDeepLink() {
            return (FeedNavigation) this.arguments.get("feedNavigationDeepLink");
        }

        @NonNull
        public Builder setFeedNavigationDeepLink(@NonNull FeedNavigation feedNavigation) {
            if (feedNavigation != null) {
                this.arguments.put("feedNavigationDeepLink", feedNavigation);
                return this;
            }
            throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
        }
    }
}
