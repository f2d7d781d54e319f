package dosh.core

import dosh.core.model.ActionButton
import dosh.core.model.Base64Image
import dosh.core.model.CardType
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.DynamicColor
import dosh.core.model.FormattedText
import dosh.core.model.IconActionButton
import dosh.core.model.Image
import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.PerformsDeepCopy
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.OfferRule
import dosh.core.model.offers.OfferRepresentable

import org.joda.time.DateTime

/**
 * Every subclass passes null for action. Only ContentFeedItemActivationCard overrides action, so
 * it is the only one that can report a non-null value.
 */
sealed class SectionContentItem(
    open val id: String,
    open val action: UrlAction?
) : PerformsDeepCopy<SectionContentItem> {
    companion object

    data class ContentFeedItemHeroOffer(
        override val id: String,
        val analytics: List<Analytic>?,
        val title: String?,
        val description: String?,
        val tertiaryTitle: String?,
        val titleIconBase64: Base64Image?,
        val actionButton: IconActionButton?,
        val offer: OfferRepresentable?,
        val rules: List<OfferRule>?
    ) : SectionContentItem(id, null) {
        /**
         * When offer is null the item itself is returned, not a new instance. Otherwise the
         * offer's fixed cash-back details and activation details are rebuilt. Analytics, rules and
         * the other fields keep the same references, because data class copy is shallow.
         */
        override fun deepCopy(): SectionContentItem = this.offer?.run {
            this@ContentFeedItemHeroOffer.copy(
                offer = this.copy(
                    cashBack = cashBack.copy(
                        cashBackFixedDetails = CashBackRepresentableDetails.CashBackFixedDetails.copy(
                            cashBack.cashBackFixedDetails
                        )
                    ),
                    activationDetails = this.activationDetails?.deepCopy()
                )
            )
        } ?: this
    }

    /**
     * The link lives in urlAction, and action stays null here.
     */
    data class ContentFeedItemCallout(
        override val id: String,
        val analytics: List<Analytic>?,
        val backgroundColor: DynamicColor?,
        val formattedText: FormattedText,
        val urlAction: UrlAction?
    ) : SectionContentItem(id, null)

    data class ContentFeedItemCardTypeInfo(
        override val id: String,
        val analytics: List<Analytic>?,
        val title: String?,
        val supportedCardTypes: List<CardType>,
        val allPossibleCardTypes: List<CardType>,
        val actionButton: ActionButton?
    ) : SectionContentItem(id, null)

    data class ContentFeedItemActivationCard(
        override val id: String,
        val analytics: List<Analytic>?,
        val logo: Image,
        val title: String,
        val description: String?,
        val offerItemActivationDetails: OfferItemActivationDetails,
        val cashBack: CashBackRepresentableDetails,
        override val action: UrlAction?,
        val expiration: DateTime?
    ) : SectionContentItem(id, null) {
        /**
         * Only offerItemActivationDetails is deep-copied. Logo, cashBack, analytics and expiration
         * are carried over by the shallow data class copy.
         */
        override fun deepCopy(): SectionContentItem = this@ContentFeedItemActivationCard.copy(
            offerItemActivationDetails = this.offerItemActivationDetails.deepCopy()
        )
    }
}
