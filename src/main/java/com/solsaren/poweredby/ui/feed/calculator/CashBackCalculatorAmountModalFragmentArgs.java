/*
 * Carries the amount modal's two required navigation arguments, a selected offer and a feed
 * navigation deep link, between a Bundle or a SavedStateHandle and typed getters. Both values live
 * in one string-keyed map. fromBundle and fromSavedStateHandle fill that map and throw as soon as
 * a key is absent or holds null. toBundle and toSavedStateHandle write the map back out under the
 * same keys. The nested Builder keeps its own map, so a caller can start from scratch or from an
 * existing instance, replace values, then call build to get an independent copy.
 */
package com.solsaren.poweredby.ui.feed.calculator;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import dosh.core.SectionContentItem.ContentFeedItemCashBackCalculator;
import dosh.core.deeplink.DeepLinkAction.FeedNavigation;

import java.io.Serializable;
import java.util.HashMap;

public class CashBackCalculatorAmountModalFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map; only the two static factories call it, and they fill both keys
     * before returning.
     */
    private CashBackCalculatorAmountModalFragmentArgs() {
    }

    /**
     * Copies the entries instead of keeping the given map, so a Builder changed after build() does
     * not alter the instance it built. The stored offer and deep link objects themselves are
     * shared, not copied.
     */
    private CashBackCalculatorAmountModalFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static CashBackCalculatorAmountModalFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CashBackCalculatorAmountModalFragmentArgs __result = new CashBackCalculatorAmountModalFragmentArgs();
        // Lets the bundle unmarshal app-defined Parcelable classes. Without the app's class
        // loader, reading a custom Parcelable from a bundle that went through a parcel can fail to
        // find the class.
        bundle.setClassLoader(CashBackCalculatorAmountModalFragmentArgs.class.getClassLoader());
        // The offer is checked before the deep link, so a bundle missing both keys reports only
        // the missing "selectedOffer".
        if (bundle.containsKey("selectedOffer")) {
            // Only these two interfaces pass. If the declared type implements neither, the method
            // throws UnsupportedOperationException rather than attempting the cast.
            if (Parcelable.class.isAssignableFrom(ContentFeedItemCashBackCalculator.Offer.class) || Serializable.class.isAssignableFrom(ContentFeedItemCashBackCalculator.Offer.class)) {
                ContentFeedItemCashBackCalculator.Offer selectedOffer = (ContentFeedItemCashBackCalculator.Offer)bundle.get("selectedOffer");
                // A key that is present but mapped to null is rejected with
                // IllegalArgumentException, the same exception as an absent key.
                if (selectedOffer == null) {
                    throw new IllegalArgumentException("Argument \"selectedOffer\" is marked as non-null but was passed a null value.");
                } else {
                    __result.arguments.put("selectedOffer", selectedOffer);
                }
            } else {
                throw new UnsupportedOperationException(ContentFeedItemCashBackCalculator.Offer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"selectedOffer\" is missing and does not have an android:defaultValue");
        }
        // Applies the same presence, type and null checks to the deep link, after the offer has
        // already been stored in the result.
        if (bundle.containsKey("feedNavigationDeepLink")) {
            if (Parcelable.class.isAssignableFrom(FeedNavigation.class) || Serializable.class.isAssignableFrom(FeedNavigation.class)) {
                FeedNavigation feedNavigationDeepLink = (FeedNavigation)bundle.get("feedNavigationDeepLink");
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
    public static CashBackCalculatorAmountModalFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        // Unlike fromBundle, there is no Parcelable or Serializable check and no class loader
        // setup, because the handle already holds live objects. A value of the wrong type fails at
        // the cast with ClassCastException.
        CashBackCalculatorAmountModalFragmentArgs __result = new CashBackCalculatorAmountModalFragmentArgs();
        if (savedStateHandle.contains("selectedOffer")) {
            ContentFeedItemCashBackCalculator.Offer selectedOffer = (ContentFeedItemCashBackCalculator.Offer)savedStateHandle.get("selectedOffer");
            if (selectedOffer == null) {
                throw new IllegalArgumentException("Argument \"selectedOffer\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("selectedOffer", selectedOffer);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"selectedOffer\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("feedNavigationDeepLink")) {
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
    public ContentFeedItemCashBackCalculator.Offer getSelectedOffer() {
        // A plain lookup and cast. It returns null only when the map lacks the key, which neither
        // the factories nor the Builder produce.
        return (ContentFeedItemCashBackCalculator.Offer) this.arguments.get("selectedOffer");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FeedNavigation getFeedNavigationDeepLink() {
        return (FeedNavigation) this.arguments.get("feedNavigationDeepLink");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Each key is written only if it is present, so the resulting bundle holds exactly the
        // keys the map holds.
        if (this.arguments.containsKey("selectedOffer")) {
            ContentFeedItemCashBackCalculator.Offer selectedOffer = (ContentFeedItemCashBackCalculator.Offer) this.arguments.get("selectedOffer");
            // A Parcelable type takes this branch. A null value takes it too, since casting null
            // always succeeds and putParcelable then stores a null entry. A type that is only
            // Serializable falls through to putSerializable.
            if (Parcelable.class.isAssignableFrom(ContentFeedItemCashBackCalculator.Offer.class) || selectedOffer == null) {
                __result.putParcelable("selectedOffer", Parcelable.class.cast(selectedOffer));
            } else if (Serializable.class.isAssignableFrom(ContentFeedItemCashBackCalculator.Offer.class)) {
                __result.putSerializable("selectedOffer", Serializable.class.cast(selectedOffer));
            } else {
                throw new UnsupportedOperationException(ContentFeedItemCashBackCalculator.Offer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("feedNavigationDeepLink")) {
            FeedNavigation feedNavigationDeepLink = (FeedNavigation) this.arguments.get("feedNavigationDeepLink");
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
        if (this.arguments.containsKey("selectedOffer")) {
            ContentFeedItemCashBackCalculator.Offer selectedOffer = (ContentFeedItemCashBackCalculator.Offer) this.arguments.get("selectedOffer");
            // Mirrors the type dispatch in toBundle. Because set accepts either kind of value, the
            // casts here only confirm the type; they do not change what is stored.
            if (Parcelable.class.isAssignableFrom(ContentFeedItemCashBackCalculator.Offer.class) || selectedOffer == null) {
                __result.set("selectedOffer", Parcelable.class.cast(selectedOffer));
            } else if (Serializable.class.isAssignableFrom(ContentFeedItemCashBackCalculator.Offer.class)) {
                __result.set("selectedOffer", Serializable.class.cast(selectedOffer));
            } else {
                throw new UnsupportedOperationException(ContentFeedItemCashBackCalculator.Offer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("feedNavigationDeepLink")) {
            FeedNavigation feedNavigationDeepLink = (FeedNavigation) this.arguments.get("feedNavigationDeepLink");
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
        CashBackCalculatorAmountModalFragmentArgs that = (CashBackCalculatorAmountModalFragmentArgs) object;
        // Key presence is compared before the values, which keeps an absent key distinct from a
        // key mapped to null. The values are then compared with a null-safe equals.
        if (this.arguments.containsKey("selectedOffer") != that.arguments.containsKey("selectedOffer")) {
            return false;
        }
        if (getSelectedOffer() != null ? !getSelectedOffer().equals(that.getSelectedOffer()) : that.getSelectedOffer() != null) {
            return false;
        }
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
        // Both keys are folded in with the factor 31. For example, offer hash 5 and deep link hash
        // 7 give 31 * (31 + 5) + 7 = 1123, and two nulls give 31 * 31 = 961.
        result = 31 * result + (getSelectedOffer() != null ? getSelectedOffer().hashCode() : 0);
        result = 31 * result + (getFeedNavigationDeepLink() != null ? getFeedNavigationDeepLink().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Produces text such as CashBackCalculatorAmountModalFragmentArgs{selectedOffer=...,
        // feedNavigationDeepLink=...}, using each value's own toString.
        return "CashBackCalculatorAmountModalFragmentArgs{"
                + "selectedOffer=" + getSelectedOffer()
                + ", feedNavigationDeepLink=" + getFeedNavigationDeepLink()
                + "}";
    }

    /**
     * Accumulates argument values in a private map that build() copies, so one Builder can keep
     * being changed and built again without affecting earlier results.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull CashBackCalculatorAmountModalFragmentArgs original) {
            // Starts from a copy of another instance's entries; setters on this Builder leave that
            // instance unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull ContentFeedItemCashBackCalculator.Offer selectedOffer,
                @NonNull FeedNavigation feedNavigationDeepLink) {
            // Each argument is checked before it is stored. A null for either one makes the
            // constructor throw, so a Builder always holds both values.
            if (selectedOffer == null) {
                throw new IllegalArgumentException("Argument \"selectedOffer\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selectedOffer", selectedOffer);
            if (feedNavigationDeepLink == null) {
                throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("feedNavigationDeepLink", feedNavigationDeepLink);
        }

        @NonNull
        public CashBackCalculatorAmountModalFragmentArgs build() {
            // Hands the map to the copying constructor, so the built instance no longer depends on
            // this Builder's map.
            return new CashBackCalculatorAmountModalFragmentArgs(this.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setSelectedOffer(@NonNull ContentFeedItemCashBackCalculator.Offer selectedOffer) {
            // Null is rejected before the map is touched. Otherwise the stored offer is replaced
            // and the same Builder is returned for chaining.
            if (selectedOffer == null) {
                throw new IllegalArgumentException("Argument \"selectedOffer\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selectedOffer", selectedOffer);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setFeedNavigationDeepLink(@NonNull FeedNavigation feedNavigationDeepLink) {
            if (feedNavigationDeepLink == null) {
                throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("feedNavigationDeepLink", feedNavigationDeepLink);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ContentFeedItemCashBackCalculator.Offer getSelectedOffer() {
            // Reads the Builder's current map, so it reflects any setter calls made since
            // construction.
            return (ContentFeedItemCashBackCalculator.Offer) this.arguments.get("selectedOffer");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public FeedNavigation getFeedNavigationDeepLink() {
            return (FeedNavigation) this.arguments.get("feedNavigationDeepLink");
        }
    }
}
