package com.solsaren.poweredby.ui.feed

import com.google.maps.android.clustering.Cluster
import com.solsaren.poweredby.ui.common.brandmap.BrandClusterItem
import com.solsaren.poweredby.ui.feed.viewholders.featured.FeaturedItemWrapper
import com.google.android.gms.maps.model.LatLng
import dosh.core.SectionContentItem
import dosh.core.model.ActionButton
import dosh.core.model.DynamicColor
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.Venue
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class FeedItemWrapper : Differentiator {

    /**
     * Null unless a subclass overrides it; only FeaturedItem does here.
     */
    open val backgroundColor: DynamicColor? = null

    data class BrandInfo(
        val item: SectionContentItem.ContentFeedItemBrandInfo,
        val instantOffersIconFeatureAllowed: Boolean,
        val locked: Boolean,
        val sectionLayout: SectionLayout
    ) : FeedItemWrapper() {

        /**
         * Only item is compared; a change to locked, instantOffersIconFeatureAllowed or
         * sectionLayout alone does not count as a content change.
         */
        override fun areContentsTheSame(instance: Differentiator) =
            instance is BrandInfo && item == instance.item

        override fun areItemsTheSame(instance: Differentiator) =
            instance is BrandInfo && item.id == instance.item.id

    }

    data class BrandInfoFeatured(
        val item: SectionContentItem.ContentFeedItemBrandInfo,
        val locked: Boolean
    ) : FeedItemWrapper() {

        override fun areContentsTheSame(instance: Differentiator) =
            instance is BrandInfoFeatured && item == instance.item

        override fun areItemsTheSame(instance: Differentiator) =
            instance is BrandInfoFeatured && item.id == instance.item.id

        /**
         * The converted item always has the instant-offers icon off and the LIST layout; locked is
         * carried over.
         */
        fun asBrandInfo(): BrandInfo = BrandInfo(
            item,
            false,
            locked,
            SectionLayout.LIST
        )
    }

    data class FullWidthCard(
        val item: SectionContentItem.ContentFeedItemImageCardFullWidth
    ) : FeedItemWrapper() {

        /**
         * Content equality reduces to id equality, so fields of item other than id never count as
         * a content change.
         */
        override fun areContentsTheSame(instance: Differentiator) =
            areItemsTheSame(instance)

        override fun areItemsTheSame(instance: Differentiator) =
            instance is FullWidthCard && item.id == instance.item.id

    }

    data class MapItem(
        val sectionId: String,
        val id: String,
        val title: String?,
        val urlAction: UrlAction?,
        val actionButton: ActionButton?,
        val clusterItems: Set<Cluster<out BrandClusterItem>>,
        val isLocationPermitted: Boolean,
        val venues: List<Venue>,
        val analytics: List<Analytic>?,
        val zoomLevel: Double,
        val center: LatLng,
        val locked: Boolean,
        val expanded: Boolean,
        val height: Int,
        val distance: String?
    ) : FeedItemWrapper() {

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            // Data-class equality over every constructor field, including the venues list and
            // clusterItems set.
            return instance == this
        }

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return when (instance) {
                is MapItem -> instance.id == id
                else -> false
            }
        }
    }

    open class FeaturedItem(
        val sectionId: String,
        val autoScroll: Boolean,
        val items: List<FeaturedItemWrapper>,
        override val backgroundColor: DynamicColor?,
        val shouldHidePageControl: Boolean
    ) : FeedItemWrapper() {

        /**
         * Contents match only when sectionId and items are equal; autoScroll, backgroundColor and
         * shouldHidePageControl are not compared, so a change to those alone is not reported as a
         * content change.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return when (instance) {
                is FeaturedItem -> (instance.sectionId == sectionId)
                        && instance.items == items
                else -> false
            }
        }

        /**
         * Any FeaturedItem subclass with the same sectionId passes this check, including
         * FeaturedItemContained and FeaturedItemShort.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return when (instance) {
                is FeaturedItem -> (instance.sectionId == sectionId)
                else -> false
            }
        }
    }

    open class FeaturedItemContained(
        sectionId: String,
        autoScroll: Boolean,
        items: List<FeaturedItemWrapper>,
        backgroundColor: DynamicColor?,
        shouldHidePageControl: Boolean
    ) : FeaturedItem(
        sectionId,
        autoScroll,
        items,
        backgroundColor,
        shouldHidePageControl
    )

    /**
     * shouldHidePageControl is always false for this type.
     */
    class FeaturedItemShort(
        sectionId: String,
        autoScroll: Boolean,
        items: List<FeaturedItemWrapper>,
        backgroundColor: DynamicColor?,
    ) : FeaturedItem(
        sectionId,
        autoScroll,
        items,
        backgroundColor,
        false
    ) {

        /**
         * Narrows both checks to FeaturedItemShort, so a Short never matches a plain FeaturedItem
         * or a FeaturedItemContained, whatever the sectionId.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return when (instance) {
                is FeaturedItemShort -> (instance.sectionId == sectionId)
                        && instance.items == items
                else -> false
            }
        }

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return when (instance) {
                is FeaturedItemShort -> (instance.sectionId == sectionId)
                else -> false
            }
        }
    }

    /**
     * A single shared instance, so every Loading entry counts as the same item with the same
     * contents.
     */
    object Loading : FeedItemWrapper() {

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return areItemsTheSame(instance)
        }

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return when (instance) {
                is Loading -> true
                else -> false
            }
        }
    }

}
