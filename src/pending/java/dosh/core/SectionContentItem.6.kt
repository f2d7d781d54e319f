package dosh.core

import dosh.core.model.AspectRatio
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.ContentFeedItemAccountSummaryReward
import dosh.core.model.FormattedText
import dosh.core.model.Image
import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.PerformsDeepCopy
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.Descriptor
import dosh.core.model.feed.WelcomeOfferDetails
import org.joda.time.DateTime

/**
 * Subclasses pass only id here, so the constructor's action stays null; those that override action
 * supply their own. ContentFeedItemWelcomeOffer does not override it, so its action is always null
 * and it uses buttonAction instead.
 */
sealed class SectionContentItem(open val id: String, open val action:UrlAction? = null) : PerformsDeepCopy<SectionContentItem> {

    data class ContentFeedItemImageCardFullWidth(
        override val id: String,
        val analytics:List<Analytic>?,
        override val action:UrlAction?,
        val cardImage: Image,
        val aspectRatio: AspectRatio): SectionContentItem(id)

    data class ContentFeedItemWelcomeOffer(
        override val id: String,
        val offers: List<WelcomeOfferDetails>,
        val button: String?,
        val buttonAction: UrlAction?,
        val selectedOffer:WelcomeOfferDetails?,
        val subText: FormattedText?): SectionContentItem(id)

    data class ContentFeedItemAccountSummary(
        override val id: String,
        var name: String?,
        var profileImageUrl: String?,
        val subtitle: String?,
        override val action: UrlAction?,
        val lifeTimeReward: ContentFeedItemAccountSummaryReward.LifetimeRewards,
        val currentYearReward: ContentFeedItemAccountSummaryReward.CurrentYearRewards): SectionContentItem(id)

    data class ContentFeedItemActivation(
        override val id: String,
        val analytics: List<Analytic>?,
        val logo: Image,
        val title: String,
        val description: String?,
        val offerItemActivationDetails: OfferItemActivationDetails,
        val cashBack: CashBackRepresentableDetails,
        override val action: UrlAction?,
        val expiration: DateTime?,
        val textItems: List<String>?,
        val descriptors: List<Descriptor>?
    ): SectionContentItem(id) {
        override fun calculateModifierState() {
            // Does nothing when there are no fixed cash-back details or no modifier.
            cashBack.cashBackFixedDetails?.modifier?.determinateState()
        }
        /**
         * Kotlin's copy() is shallow, so only offerItemActivationDetails gets its own instance;
         * cashBack, logo, lists and the other properties stay shared with the original.
         */
        override fun deepCopy(): ContentFeedItemActivation = copy(offerItemActivationDetails = offerItemActivationDetails.deepCopy())
    }

}
