/*
 * Describes each row kind of the nearby offers list and how two rows are compared when the list
 * changes. Every subtype answers both Differentiator checks: areItemsTheSame for whether two rows
 * are the same entry, and areContentsTheSame for whether that entry's shown data is unchanged.
 */
package com.solsaren.poweredby.ui.offers.nearby

import androidx.annotation.StringRes
import com.solsaren.client.model.OfferCategoryRow
import dosh.core.model.feed.Venue
import com.solsaren.client.ui.common.genericadapter.Differentiator
import com.solsaren.client.ui.common.loadingadapter.ListIndexInformation

sealed class NearbyOffersWrapper : Differentiator {

    class NearbyOffer(
        val venue: Venue,
        val instantOffersIconFeatureAllowed: Boolean,
        val listIndexInformation: ListIndexInformation,
        val showDivider: Boolean
    ) : NearbyOffersWrapper() {
        /**
         * Identity is the venue alone, so two NearbyOffer rows for equal venues count as the same
         * entry even when their index information or divider flag differ.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is NearbyOffer && venue == instance.venue
        }

        /**
         * Contents also compare only the venue, so a change to instantOffersIconFeatureAllowed,
         * listIndexInformation or showDivider alone leaves two rows equal here.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is NearbyOffer && venue == instance.venue
        }
    }

    class Categories(
        val categoryRows: List<OfferCategoryRow>,
        val isLoading: Boolean
    ) : NearbyOffersWrapper() {
        /**
         * Any two Categories rows are the same entry, so the list treats the categories row as one
         * slot whose contents change.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is Categories
        }

        /**
         * Rows are compared with list equality, element by element in order, plus the loading
         * flag; for example, flipping isLoading from true to false with the same rows makes the
         * contents differ.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is Categories &&
                    this.categoryRows == instance.categoryRows &&
                    this.isLoading == instance.isLoading
        }
    }

    class DisabledLocation(
        var showEnableLocation: Boolean = false,
        var showRequestLocationPermission: Boolean = false
    ) : NearbyOffersWrapper() {
        /**
         * Both flags are part of identity, so turning on showEnableLocation gives a different
         * entry rather than changed contents of the same one.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is DisabledLocation &&
                    this.showEnableLocation == instance.showEnableLocation &&
                    this.showRequestLocationPermission == instance.showRequestLocationPermission
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is DisabledLocation &&
                    this.showEnableLocation == instance.showEnableLocation &&
                    this.showRequestLocationPermission == instance.showRequestLocationPermission
        }
    }

    class Header(@StringRes val text: Int) : NearbyOffersWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is Header && text == instance.text
        }

        /**
         * Always true, because a header's only data is its text, which areItemsTheSame already
         * compares; an equal text leaves nothing to redraw.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return true
        }
    }

    class Subtitle(@StringRes val text: Int) : NearbyOffersWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is Subtitle && text == instance.text
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return true
        }
    }

    /**
     * Compares the plain strings by value for identity, and like Header and Subtitle it always
     * reports its contents unchanged.
     */
    class SubtitleText(val text: String) : NearbyOffersWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is SubtitleText && text == instance.text
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return true
        }
    }

    class Loading(val showDivider: Boolean) : NearbyOffersWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            // The divider flag is the only state, so it sets identity: a Loading row with a
            // divider and one without are different entries.
            return instance is Loading && showDivider == instance.showDivider
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is Loading && showDivider == instance.showDivider
        }
    }

    class CardsNotLinked : NearbyOffersWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is CardsNotLinked
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return true
        }
    }

    /**
     * BlankCell and Divider are singletons that match only themselves and always report the same
     * contents.
     */
    object BlankCell : NearbyOffersWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is BlankCell
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return true
        }
    }

    object Divider : NearbyOffersWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is Divider
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return true
        }
    }
}
