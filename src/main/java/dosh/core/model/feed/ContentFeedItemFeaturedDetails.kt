/*
 * Models the featured detail variants of a content feed item as a sealed hierarchy, so a when over
 * it can be exhaustive. Each variant implements deepCopy; only CashBack copies anything nested,
 * while Callout and CashBackShop return themselves.
 */
package dosh.core.model.feed

import dosh.core.model.ActionButton
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.PerformsDeepCopy
import org.joda.time.DateTime

sealed class ContentFeedItemFeaturedDetails : PerformsDeepCopy<ContentFeedItemFeaturedDetails> {
    data class Callout(
        val button: ActionButton,
        val subtitle: String?
    ) : ContentFeedItemFeaturedDetails() {
        override fun deepCopy(): ContentFeedItemFeaturedDetails {
            return this
        }
    }

    data class CashBack(
        val cashBack: CashBackRepresentableDetails,
        val cashBackPreface: String?,
        val activationDetails: OfferItemActivationDetails?,
        val expiration: DateTime?
    ) : ContentFeedItemFeaturedDetails() {
        override fun deepCopy(): ContentFeedItemFeaturedDetails {
            // Other fields are shared with the original; only activationDetails gets its own deep
            // copy, and a null activationDetails stays null.
            return copy(activationDetails = activationDetails?.deepCopy())
        }
    }

    data class CashBackShop(
        val cashBack: CashBackRepresentableDetails,
        val button: ActionButton?
    ) : ContentFeedItemFeaturedDetails() {
        override fun deepCopy(): ContentFeedItemFeaturedDetails {
            return this
        }
    }
}
