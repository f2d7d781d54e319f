package dosh.core.redux.action

import dosh.core.SectionContentItem
import dosh.core.deeplink.DeepLinkAction
import dosh.core.exceptions.ActivateSlideToRevealException
import dosh.core.model.Section
import dosh.core.model.feed.Analytic
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.FeedEntry

/**
 * Every subclass keeps logEvent at its default of true.
 */
sealed class FeedAction(logEvent: Boolean = true) : DoshAction(logEvent) {
    /**
     * Remove the Redeemed Bonus from AppState PagedData items.
     * @property sectionId the redeemed Bonus identifier
     * @property bonusId the Id.
     * @property feedNavigationAction the Feed Navigation context of the action.
     */
    data class RedeemBonus(
        val sectionId: String,
        val bonusId: String,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(true) {
        /**
         * Removes only the first section whose id equals sectionId. The break stops after one
         * removal, so later duplicates stay, and no match leaves the list unchanged. Removing
         * through the iterator avoids a ConcurrentModificationException.
         */
        override fun reduce(feedEntry: FeedEntry) {
            feedEntry.pagedData.items.apply {
                val iterator = listIterator()
                while (iterator.hasNext()) {
                    val section = iterator.next()
                    if (section.id == sectionId) {
                        iterator.remove()
                        break
                    }
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RedeemBonus) return false
            if (sectionId != other.sectionId) return false
            if (bonusId != other.bonusId) return false
            if (feedNavigationAction != other.feedNavigationAction) return false
            return true
        }

        /**
         * Combines fields in declaration order with 31, matching the fields compared in equals.
         */
        override fun hashCode(): Int = (sectionId.hashCode() * 31 + bonusId.hashCode()) * 31 + feedNavigationAction.hashCode()
    }

    /**
     * @property index the index of the bonus in the list.
     * @property section the redeemed Bonus details.
     * @property error the error.
     * @property feedNavigationAction the Feed Navigation context of the action.
     */
    data class RedeemBonusError(
        val index: Int,
        val section: Section,
        val error: Throwable,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(true) {
        override fun reduce(feedEntry: FeedEntry) {
            // Puts the section back at index. Index must be within 0..size of the current list, or
            // add throws IndexOutOfBoundsException.
            feedEntry.pagedData.items.add(index, section)
            // The error is set after the section is restored, so a failed redeem keeps the item
            // and also reports the failure.
            feedEntry.actionError = error
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RedeemBonusError) return false
            if (index != other.index) return false
            if (section != other.section) return false
            // Throwable keeps identity equals, so two actions built from different exception
            // instances are never equal.
            if (error != other.error) return false
            if (feedNavigationAction != other.feedNavigationAction) return false
            return true
        }

        override fun hashCode(): Int {
            var result = index
            result = 31 * result + section.hashCode()
            result = 31 * result + error.hashCode()
            result = 31 * result + feedNavigationAction.hashCode()
            return result
        }
    }

    /**
     * @property offerId the revealed Offer identifier.
     * @property timeLeftToRedeem the countdown left to redeem this Offer.
     * @property analytic the analytics of the action.
     * @property feedNavigationAction the Feed Navigation context of the action.
     */
    data class ActivateOfferRevealed(
        val offerId: String,
        val timeLeftToRedeem: Long,
        val analytic: List<Analytic>?,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(true) {
        /**
         * Left empty because the reveal flag is applied on AppState in reduce(state).
         */
        override fun reduce(feedEntry: FeedEntry) {
        }

        /**
         * Every slide-to-reveal card with a matching id is flagged, not just the first. If
         * authAwareFeedAppState is null, nothing is flagged, but super.reduce still runs.
         */
        override fun reduce(state: AppState) {
            val feed = state.authAwareFeedAppState
            feed?.performActionOnFeedAppStateSectionItems {
                if (it is SectionContentItem.ContentFeedItemSlideToRevealCard) {
                    if (it.id == offerId) {
                        it.revealed = true
                    }
                }
            }
            super.reduce(state)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActivateOfferRevealed) return false

            if (offerId != other.offerId) return false
            if (timeLeftToRedeem != other.timeLeftToRedeem) return false
            if (analytic != other.analytic) return false
            if (feedNavigationAction != other.feedNavigationAction) return false

            return true
        }

        /**
         * A null analytic contributes 0, so null and an empty list hash differently but
         * consistently with equals.
         */
        override fun hashCode(): Int = ((offerId.hashCode() * 31 + timeLeftToRedeem.hashCode()) * 31 + (analytic?.hashCode() ?: 0)) * 31 + feedNavigationAction.hashCode()
    }

    /**
     * @property offerId the Offer identifier.
     * @property error the error of the failed reveal.
     * @property feedNavigationAction the Feed Navigation context of the action.
     */
    data class ActivateOfferRevealedFailed(
        val offerId: String,
        val error: Throwable,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(true) {
        override fun reduce(feedEntry: FeedEntry) {
            // The cause is wrapped so the stored actionError is always an
            // ActivateSlideToRevealException.
            feedEntry.actionError = ActivateSlideToRevealException(error)
        }

        /**
         * Undoes the reveal by clearing the flag on every matching card. As with the reveal,
         * super.reduce runs even when the feed state is null.
         */
        override fun reduce(state: AppState) {
            val feed = state.authAwareFeedAppState
            feed?.performActionOnFeedAppStateSectionItems {
                if (it is SectionContentItem.ContentFeedItemSlideToRevealCard) {
                    if (it.id == offerId) {
                        it.revealed = false
                    }
                }
            }
            super.reduce(state)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActivateOfferRevealedFailed) return false

            if (offerId != other.offerId) return false
            if (error != other.error) return false
            if (feedNavigationAction != other.feedNavigationAction) return false

            return true
        }

        override fun hashCode(): Int = (offerId.hashCode() * 31 + error.hashCode()) * 31 + feedNavigationAction.hashCode()
    }

    /**
     * @property feedNavigationAction the Feed Navigation context of the action.
     */
    data class ActionErrorHandled(override val feedNavigationAction: DeepLinkAction.FeedNavigation) : FeedAction(true) {
        override fun reduce(feedEntry: FeedEntry) {
            // Clearing actionError lets the same error be reported only once.
            feedEntry.actionError = null
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionErrorHandled) return false
            if (feedNavigationAction != other.feedNavigationAction) return false
            return true
        }

        override fun hashCode(): Int = feedNavigationAction.hashCode()
    }

    /**
     * @property feedNavigationAction the Feed Navigation context of the action
     * @property deepLinkAction the deep link action of this trigger.
     */
    data class DeepLinkActionTrigger(
        override val feedNavigationAction: DeepLinkAction.FeedNavigation,
        val deepLinkAction: DeepLinkAction
    ) : FeedAction(true) {
        /**
         * Carries a deep link for other handlers and leaves the feed entry untouched.
         */
        override fun reduce(feedEntry: FeedEntry) {
            // no-op
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeepLinkActionTrigger) return false
            if (feedNavigationAction != other.feedNavigationAction) return false
            if (deepLinkAction != other.deepLinkAction) return false
            return true
        }

        override fun hashCode(): Int = feedNavigationAction.hashCode() * 31 + deepLinkAction.hashCode()
    }
}
