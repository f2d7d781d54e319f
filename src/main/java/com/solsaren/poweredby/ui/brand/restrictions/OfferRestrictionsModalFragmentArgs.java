/*
 * Carries one required inline offer, a SectionContentItem.ContentFeedItemInlineOffer, for the
 * offer-restrictions modal and moves it between a Bundle, a SavedStateHandle and this object.
 * fromBundle and fromSavedStateHandle read the value under the key "inlineOffer" and throw if it
 * is missing or null, while toBundle and toSavedStateHandle write it back under the same key. The
 * nested Builder either starts from an existing args object or from a single offer, and build
 * copies its map into a new instance. equals and hashCode consider only that offer.
 */
package com.solsaren.poweredby.ui.brand.restrictions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import dosh.core.SectionContentItem;

import java.io.Serializable;
import java.util.HashMap;

public class OfferRestrictionsModalFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; the factories, both Builder constructors and the setter each
     * store a non-null "inlineOffer" or throw, so it is always present once an object exists.
     */
    private final HashMap arguments = new HashMap();

    private OfferRestrictionsModalFragmentArgs() {
    }

    private OfferRestrictionsModalFragmentArgs(HashMap arguments) {
        this.arguments.putAll(arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static OfferRestrictionsModalFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OfferRestrictionsModalFragmentArgs __result = new OfferRestrictionsModalFragmentArgs();
        // The class loader is set first so the Bundle can resolve the offer's class while
        // unparceling.
        bundle.setClassLoader(OfferRestrictionsModalFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("inlineOffer")) {
            SectionContentItem.ContentFeedItemInlineOffer inlineOffer;
            // The check runs on the class, not on the value, so if the offer type were neither
            // Parcelable nor Serializable every call would throw even when the key exists.
            if (Parcelable.class.isAssignableFrom(SectionContentItem.ContentFeedItemInlineOffer.class) || Serializable.class.isAssignableFrom(SectionContentItem.ContentFeedItemInlineOffer.class)) {
                // A value of a different type under this key fails the cast with
                // ClassCastException.
                inlineOffer = (SectionContentItem.ContentFeedItemInlineOffer) bundle.get("inlineOffer");
            } else {
                throw new UnsupportedOperationException(SectionContentItem.ContentFeedItemInlineOffer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Present-but-null is refused separately from a missing key, each with its own
            // IllegalArgumentException message.
            if (inlineOffer == null) {
                throw new IllegalArgumentException("Argument \"inlineOffer\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("inlineOffer", inlineOffer);
        } else {
            // No default value exists, so a Bundle without the key cannot produce an instance.
            throw new IllegalArgumentException("Required argument \"inlineOffer\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static OfferRestrictionsModalFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        OfferRestrictionsModalFragmentArgs __result = new OfferRestrictionsModalFragmentArgs();
        if (savedStateHandle.contains("inlineOffer")) {
            SectionContentItem.ContentFeedItemInlineOffer inlineOffer;
                     // The generic get assigns the value with no cast written out and no
                     // Parcelable or Serializable test; a value of the wrong type fails with
                     // ClassCastException on this line.
                     inlineOffer = savedStateHandle.get("inlineOffer");
            if (inlineOffer == null) {
                throw new IllegalArgumentException("Argument \"inlineOffer\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("inlineOffer", inlineOffer);
        } else {
            throw new IllegalArgumentException("Required argument \"inlineOffer\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SectionContentItem.ContentFeedItemInlineOffer getInlineOffer() {
        // The cast relies on the key always being present, which every construction path
        // guarantees.
        return (SectionContentItem.ContentFeedItemInlineOffer) arguments.get("inlineOffer");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("inlineOffer")) {
            SectionContentItem.ContentFeedItemInlineOffer inlineOffer = (SectionContentItem.ContentFeedItemInlineOffer) arguments.get("inlineOffer");
            // A null offer is routed to putParcelable, so it is stored as null instead of falling
            // through to the exception branch.
            if (Parcelable.class.isAssignableFrom(SectionContentItem.ContentFeedItemInlineOffer.class) || inlineOffer == null) {
                __result.putParcelable("inlineOffer", Parcelable.class.cast(inlineOffer));
            } else if (Serializable.class.isAssignableFrom(SectionContentItem.ContentFeedItemInlineOffer.class)) {
                __result.putSerializable("inlineOffer", Serializable.class.cast(inlineOffer));
            } else {
                throw new UnsupportedOperationException(SectionContentItem.ContentFeedItemInlineOffer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("inlineOffer")) {
            SectionContentItem.ContentFeedItemInlineOffer inlineOffer = (SectionContentItem.ContentFeedItemInlineOffer) arguments.get("inlineOffer");
            // Same branch order as toBundle, writing into a new SavedStateHandle under the same
            // key.
            if (Parcelable.class.isAssignableFrom(SectionContentItem.ContentFeedItemInlineOffer.class) || inlineOffer == null) {
                __result.set("inlineOffer", Parcelable.class.cast(inlineOffer));
            } else if (Serializable.class.isAssignableFrom(SectionContentItem.ContentFeedItemInlineOffer.class)) {
                __result.set("inlineOffer", Serializable.class.cast(inlineOffer));
            } else {
                throw new UnsupportedOperationException(SectionContentItem.ContentFeedItemInlineOffer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        OfferRestrictionsModalFragmentArgs that = (OfferRestrictionsModalFragmentArgs) object;
        // Presence of the key is compared before the values, so an object holding the key never
        // equals one without it.
        if (arguments.containsKey("inlineOffer") != that.arguments.containsKey("inlineOffer")) {
            return false;
        }
        // equals is called only on a non-null left value, and two null offers compare as equal.
        if (getInlineOffer() != null ? !getInlineOffer().equals(that.getInlineOffer()) : that.getInlineOffer() != null) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        // Starting from 1, an offer hashing to 10 gives 31*1+10 = 41, and a null offer gives 31.
        result = 31 * result + (getInlineOffer() != null ? getInlineOffer().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OfferRestrictionsModalFragmentArgs{"
            + "inlineOffer=" + getInlineOffer()
            + "}";
    }

    /**
     * Mutable staging map; build can be called again after more setter calls, each time producing
     * a separate args object.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the map only, so the new Builder and the original args share the same offer
         * object.
         */
        public Builder(@NonNull OfferRestrictionsModalFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull SectionContentItem.ContentFeedItemInlineOffer inlineOffer) {
            if (inlineOffer == null) {
                throw new IllegalArgumentException("Argument \"inlineOffer\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("inlineOffer", inlineOffer);
        }

        @NonNull
        public OfferRestrictionsModalFragmentArgs build() {
            // The private constructor copies these entries, so changes made to the Builder after
            // this call do not reach the returned object.
            return new OfferRestrictionsModalFragmentArgs(arguments);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setInlineOffer(@NonNull SectionContentItem.ContentFeedItemInlineOffer inlineOffer) {
            // The @NonNull annotation is not enforced at runtime, so null is rejected here with
            // IllegalArgumentException.
            if (inlineOffer == null) {
                throw new IllegalArgumentException("Argument \"inlineOffer\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("inlineOffer", inlineOffer);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public SectionContentItem.ContentFeedItemInlineOffer getInlineOffer() {
            return (SectionContentItem.ContentFeedItemInlineOffer) arguments.get("inlineOffer");
        }
    }
}
