/*
 * Sealed set of row models for the nearby-offers list, one subclass per kind of row. Each row
 * answers two checks against another Differentiator: areItemsTheSame says whether both stand for
 * the same row, and areContentsTheSame says whether that row's shown data is unchanged. Rows that
 * hold no data (CardsNotLinked, Divider, BlankCell) match any row of their own type and always
 * report equal contents.
 */
package com.solsaren.client.ui.main.offers.nearby.main

import androidx.annotation.StringRes

import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.model.OfferCategoryRow
import com.solsaren.client.model.OfferLocation
import com.solsaren.client.ui.common.genericadapter.Differentiator
import com.solsaren.client.ui.common.loadingadapter.ListIndexInformation

sealed class NearbyOffersWrapper : Differentiator {
    class CardsNotLinked : NearbyOffersWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is CardsNotLinked
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return true
        }
    }

    /**
     * showDivider is part of identity, not just content, so flipping it makes the row count as a
     * different item rather than a changed one.
     */
    class Loading(val showDivider: Boolean) : NearbyOffersWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is Loading && showDivider == instance.showDivider
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is Loading && showDivider == instance.showDivider
        }
    }

    /**
     * Both flags are var and take part in both checks, so changing them on an instance already in
     * a list changes how it compares.
     */
    class DisabledLocation(var showEnableLocation: Boolean = false, var showRequestLocationPermission: Boolean = false) : NearbyOffersWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is DisabledLocation && showEnableLocation == instance.showEnableLocation && showRequestLocationPermission == instance.showRequestLocationPermission
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is DisabledLocation && showEnableLocation == instance.showEnableLocation && showRequestLocationPermission == instance.showRequestLocationPermission
        }
    }

    /**
     * Only the string resource id decides identity; contents always count as equal, since the id
     * is all the row shows.
     */
    class Header(@StringRes val text: Int) : NearbyOffersWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is Header && text == instance.text
        }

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
     * Matches on the literal string, so two rows with equal text are the same item even if built
     * separately.
     */
    class SubtitleText(val text: String) : NearbyOffersWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is SubtitleText && text == instance.text
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return true
        }
    }

    /**
     * listIndexInformation is ignored by both checks, so a change in it alone is not seen as a
     * change.
     */
    class NearbyOffer(
            val cardLinkedOffer: CardLinkedOffer,
            val listIndexInformation: ListIndexInformation,
            val showDivider: Boolean
    ) : NearbyOffersWrapper() {
        /**
         * Identity rests on the address of the first location only. If either offer has no
         * locations the result is false, so such rows never match, not even themselves. Two
         * different offers whose first locations share an address count as the same item.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is NearbyOffer &&
                    instance.cardLinkedOffer.locations.isNotEmpty() && cardLinkedOffer.locations.isNotEmpty() &&
                    cardLinkedOffer.locations[0].address == instance.cardLinkedOffer.locations[0].address
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            // Contents compare the whole offer with equals plus showDivider.
            return instance is NearbyOffer && cardLinkedOffer == instance.cardLinkedOffer && showDivider == instance.showDivider
        }
    }

    class Categories(
            val categoryRows: List<OfferCategoryRow>,
            val isLoading: Boolean
    ): NearbyOffersWrapper() {
        /**
         * Any two Categories rows are the same item, so at most one categories row is tracked, and
         * changes come through as content updates.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is Categories
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is Categories &&
                    categoryRows == instance.categoryRows &&
                    isLoading == instance.isLoading
        }
    }

    /**
     * Object singletons, so every Divider and every BlankCell row is the same instance.
     */
    object Divider : NearbyOffersWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is Divider
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return true
        }
    }

    object BlankCell : NearbyOffersWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is BlankCell
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return true
        }
    }
}
