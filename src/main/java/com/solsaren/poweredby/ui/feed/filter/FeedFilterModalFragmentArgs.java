/*
 * Carries the feed filter modal's two required arguments between a Bundle and typed getters.
 * fromBundle checks both keys and copies them into a raw HashMap. The Builder fills the same map
 * from its constructor, and toBundle writes the entries back under the same key strings, so the
 * key names must match in all three places. Both paths reject a null value with
 * IllegalArgumentException, and fromBundle also rejects a missing key, so each instance they
 * create holds both entries.
 */
package com.solsaren.poweredby.ui.feed.filter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import dosh.core.deeplink.DeepLinkAction.FeedNavigation;
import dosh.core.model.feed.ContentFeedFilterBar;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Typed navigation arguments for the feed filter modal: the filter selectors under "filters" and
 * the feed's deep link under "feedNavigationDeepLink", both required.
 */
public class FeedFilterModalFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name, and the getters read values back with unchecked casts, so each key
     * must hold the type its getter expects.
     */
    private final HashMap arguments = new HashMap();

    private FeedFilterModalFragmentArgs() {
    }

    private FeedFilterModalFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static FeedFilterModalFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FeedFilterModalFragmentArgs args = new FeedFilterModalFragmentArgs();
        // This is set before any value is read, so that the Parcelable values in the bundle are
        // unparceled with this class's loader.
        bundle.setClassLoader(FeedFilterModalFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("filters")) {
            throw new IllegalArgumentException("Required argument \"filters\" is missing and does not have an android:defaultValue");
        }
        Parcelable[] parcelables = bundle.getParcelableArray("filters");
        if (parcelables == null) {
            throw new IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value.");
        }
        // getParcelableArray returns a Parcelable[], which cannot be cast to Selector[]. Copying
        // into a new Selector[] gives getFilters the array type it casts to. An element that is
        // not a Selector makes arraycopy throw ArrayStoreException.
        ContentFeedFilterBar.Selector[] filters = new ContentFeedFilterBar.Selector[parcelables.length];
        System.arraycopy(parcelables, 0, filters, 0, parcelables.length);
        args.arguments.put("filters", filters);
        if (!bundle.containsKey("feedNavigationDeepLink")) {
            throw new IllegalArgumentException("Required argument \"feedNavigationDeepLink\" is missing and does not have an android:defaultValue");
        }
        // A value of another type fails this cast with ClassCastException, not
        // IllegalArgumentException.
        FeedNavigation feedNavigation = (FeedNavigation) bundle.get("feedNavigationDeepLink");
        if (feedNavigation == null) {
            throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("feedNavigationDeepLink", feedNavigation);
        return args;
    }

    @NonNull
    public ContentFeedFilterBar.Selector[] getFilters() {
        return (ContentFeedFilterBar.Selector[]) this.arguments.get("filters");
    }

    @NonNull
    public FeedNavigation getFeedNavigationDeepLink() {
        return (FeedNavigation) this.arguments.get("feedNavigationDeepLink");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("filters")) {
            bundle.putParcelableArray("filters", getFilters());
        }
        if (this.arguments.containsKey("feedNavigationDeepLink")) {
            bundle.putParcelable("feedNavigationDeepLink", getFeedNavigationDeepLink());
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
        FeedFilterModalFragmentArgs that = (FeedFilterModalFragmentArgs) obj;
        return Arrays.equals(getFilters(), that.getFilters())
                && (getFeedNavigationDeepLink() != null ? getFeedNavigationDeepLink().equals(that.getFeedNavigationDeepLink()) : that.getFeedNavigationDeepLink() == null);
    }

    public int hashCode() {
        // For a filters hash of 2 and a deep-link hash of 5, this gives 31 * (31 + 2) + 5 = 1028.
        // The filters hash is taken over the elements, which matches the Arrays.equals in equals.
        return 31 * (31 + Arrays.hashCode(getFilters())) + (getFeedNavigationDeepLink() != null ? getFeedNavigationDeepLink().hashCode() : 0);
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Both values are required up front because neither has a default. The FeedNavigation
         * passed here is stored under the "feedNavigationDeepLink" key.
         */
        public Builder(@NonNull ContentFeedFilterBar.Selector[] filters, @NonNull FeedNavigation feedNavigation) {
            if (filters == null) {
                throw new IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value.");
            }
            if (feedNavigation == null) {
                throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("filters", filters);
            this.arguments.put("feedNavigationDeepLink", feedNavigation);
        }

        @NonNull
        public FeedFilterModalFragmentArgs build() {
            return new FeedFilterModalFragmentArgs(this.arguments);
        }
    }
}
