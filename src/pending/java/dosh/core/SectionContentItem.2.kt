package dosh.core

import dosh.core.extensions.timeToEnd
import dosh.core.model.CashBackAmplifiedDetails
import dosh.core.model.CashBackModifierRepresentableDetails
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.FormattedText
import dosh.core.model.Image
import dosh.core.model.PerformsDeepCopy
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic

/**
 * The subclasses pass only id up and override action with their own property. For these three,
 * callers never see the base default of null, and the travel destination's action is never null.
 */
sealed class SectionContentItem(
    open val id: String,
    open val action: UrlAction? = null,
) : PerformsDeepCopy<SectionContentItem> {

    data class ContentFeedItemTimeBasedOfferCard(
        override val id: String,
        val analytics: List<Analytic>?,
        val logo: Image,
        val title: String,
        val cashBack: CashBackModifierRepresentableDetails,
        val formattedSubtitle: FormattedText?,
        val tertiaryTitle: String?,
        val hasInstantOffer: Boolean,
        override val action: UrlAction?,
    ) : SectionContentItem(id) {
        /**
         * This does nothing when there are no fixed details or no modifier.
         */
        override fun calculateModifierState() {
            (cashBack.cashBackFixedDetails?.modifier)?.determinateState()
        }

        override val cashBackAmplifiedDetails: CashBackAmplifiedDetails?
            get() = cashBack.cashBackFixedDetails?.modifier

        /**
         * A data class copy() is shallow, so the fixed details are copied explicitly. This keeps
         * the result from sharing them with this card.
         */
        override fun deepCopy(): SectionContentItem {
            val details = CashBackRepresentableDetails.CashBackFixedDetails.copy(cashBack.cashBackFixedDetails)
            return copy(cashBack = cashBack.copy(details))
        }
    }

    data class ContentFeedItemSlideToRevealCard(
        override val id: String,
        val analytics: List<Analytic>?,
        val logo: Image,
        val preface: String,
        val title: String,
        val backgroundColor: String,
        val cashBack: CashBackModifierRepresentableDetails,
        override val action: UrlAction?,
        var isRevealed: Boolean = false,
    ) : SectionContentItem(id) {
        override fun calculateModifierState() {
            (cashBack.cashBackFixedDetails?.modifier)?.determinateState()
        }

        override val cashBackAmplifiedDetails: CashBackAmplifiedDetails?
            get() = cashBack.cashBackFixedDetails?.modifier

        override fun deepCopy(): SectionContentItem {
            val details = CashBackRepresentableDetails.CashBackFixedDetails.copy(cashBack.cashBackFixedDetails)
            return copy(cashBack = cashBack.copy(details))
        }

        /**
         * Returns 0 when there are no fixed details, no modifier or no interval.
         */
        fun timeToEnd(): Long =
            cashBack.cashBackFixedDetails?.modifier?.interval?.timeToEnd() ?: 0L
    }

    data class ContentFeedItemTravelDestination(
        override val id: String,
        val analytics: List<Analytic>?,
        val title: String,
        val subtitle: String,
        val cardImage: Image,
        override val action: UrlAction,
    ) : SectionContentItem(id)

}
