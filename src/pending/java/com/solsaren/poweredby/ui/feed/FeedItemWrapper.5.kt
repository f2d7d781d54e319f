package com.solsaren.poweredby.ui.feed

import dosh.core.SectionContentItem
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.DynamicColor
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class FeedItemWrapper : Differentiator {
    /**
     * Only Activation overrides this here; every other wrapper reports null.
     */
    open val backgroundColor: DynamicColor? = null

    sealed class SectionItem<T : SectionContentItem> : FeedItemWrapper() {
        abstract val item: T
        abstract val locked: Boolean

        data class ImageCard(
            override val item: SectionContentItem.ContentFeedItemImageCard,
            override val locked: Boolean,
        ) : SectionItem<SectionContentItem.ContentFeedItemImageCard>() {
            init {
                // Copies the card image's scaling mode onto the image of a CollectionFeed action.
                setScalingModeToAction()
            }
            /**
             * Assigns a new image onto the action's deep link, so this changes the passed-in
             * item's action on every construction, copy included. Nothing happens when there is no
             * action, no deep link, no image, or the link is not a CollectionFeed.
             */
            private fun setScalingModeToAction() {
                item.action?.deepLinkAction?.let { deepLinkAction ->
                    if (deepLinkAction is DeepLinkAction.FeedNavigation.CollectionFeed) {
                        deepLinkAction.image?.let { image ->
                            deepLinkAction.image = image.copy(scalingMode = item.cardImage.scalingMode)
                        }
                    }
                }
            }
        }

        data class Activation(
            override val item: SectionContentItem.ContentFeedItemActivation,
            override val locked: Boolean,
            val activated: Boolean,
            override val backgroundColor: DynamicColor?,
        ) : SectionItem<SectionContentItem.ContentFeedItemActivation>() {
            override fun areContentsTheSame(instance: Differentiator): Boolean {
                // Only the activated flag counts as content; other field changes do not count as a
                // change.
                return instance is Activation && instance.activated == activated
            }

            override fun areItemsTheSame(instance: Differentiator): Boolean {
                // Locked is part of identity here, so a lock change makes this a different item,
                // not a content change.
                return instance is Activation && instance.item.id == item.id && instance.locked == locked
            }
        }

        data class ProductOfferActivation(
            override val item: SectionContentItem.ContentFeedItemProductOfferActivation,
            val activated: Boolean,
            override val locked: Boolean = false,
        ) : SectionItem<SectionContentItem.ContentFeedItemProductOfferActivation>() {
            override fun areContentsTheSame(instance: Differentiator): Boolean {
                // Unlike Activation, locked counts as content here, so a lock change leaves the
                // item's identity unchanged.
                return instance is ProductOfferActivation && instance.activated == activated && instance.locked == locked
            }

            override fun areItemsTheSame(instance: Differentiator): Boolean {
                return instance is ProductOfferActivation && instance.item.id == item.id
            }
        }

        data class TimeBasedCard(
            val sectionId: String,
            override val item: SectionContentItem.ContentFeedItemTimeBasedOfferCard,
            val instantOffersIconFeatureAllowed: Boolean,
            override val locked: Boolean,
        ) : SectionItem<SectionContentItem.ContentFeedItemTimeBasedOfferCard>() {
            override fun areContentsTheSame(instance: Differentiator): Boolean {
                return super.areContentsTheSame(instance)
            }

            override fun areItemsTheSame(instance: Differentiator): Boolean {
                // Identity compares only the fixed cash-back modifier state, not the item id; two
                // cards with missing details both read null and match.
                return if (instance is TimeBasedCard) {
                    instance.item.cashBack.cashBackFixedDetails?.modifier?.state == this.item.cashBack.cashBackFixedDetails?.modifier?.state
                } else {
                    false
                }
            }

            override val itemId: String
                get() = item.id

            override val shouldBeRemoved: Boolean
                get() = item.cashBack.cashBackFixedDetails?.modifier?.isFinished() == true

            fun determinateState() {
                // Does nothing when fixed details or modifier are absent.
                item.cashBack.cashBackFixedDetails?.modifier?.determinateState()
            }
        }
    }

    data class RevealCard(
        val sectionId: String,
        val item: SectionContentItem.ContentFeedItemSlideToRevealCard,
        val locked: Boolean,
        val feedNavigation: DeepLinkAction.FeedNavigation,
    ) : FeedItemWrapper() {
        override val itemId: String
            get() = item.id

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            // Any two RevealCards have equal contents, so only an id change registers.
            return instance is RevealCard
        }

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return (instance as? RevealCard)?.item?.id == item.id
        }
    }

    object VideoHeader : FeedItemWrapper() {
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is VideoHeader
        }

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is VideoHeader
        }
    }
}
