/*
 * Defines the closed set of navigation targets as one sealed hierarchy. Targets that need no input
 * are singleton objects, while the others are data classes that carry their input as Bundles,
 * model items or deep link actions. ClearUpTo can hold another Destination, so one value can
 * describe a chain of steps.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import com.solsaren.poweredby.ui.alerts.AlertModalData
import com.solsaren.poweredby.ui.galnerix.LinkCardSuccessData
import dosh.core.SectionContentItem
import dosh.core.analytics.BookingCancellationTrackingSource
import dosh.core.deeplink.DeepLinkAction
import com.solsaren.client.model.CardLinkContext
import dosh.core.model.UrlAction
import dosh.core.model.feed.ContentFeedFilterBar

/**
 * Every subclass is declared here, so a `when` over Destination can be exhaustive without an else
 * branch, and adding a subclass forces each such `when` to handle it.
 */
sealed class Destination {
    /**
     * Objects have a single instance, so a comparison with == is true only against that same
     * object.
     */
    object Login : Destination()
    data class AlertModal(val alertModalData: AlertModalData) : Destination()
    data class CardSecurityModal(val alertModalData: AlertModalData) : Destination()
    object Home : Destination()
    object Onboard : Destination()
    data class EducationalAlert(val alertId: String) : Destination()
    /**
     * The default lets callers write MyBookings(), which equals MyBookings(false) because data
     * class equality compares the field.
     */
    data class MyBookings(val isFromDetails: Boolean = false) : Destination()
    object Refer : Destination()
    /**
     * Bundle does not override equals, so two ReferralCode values are equal only when they hold
     * the same Bundle instance or both hold null.
     */
    data class ReferralCode(val bundle: Bundle?) : Destination()
    data class ReferralEntries(
        val isCompleted: Boolean,
    ) : Destination()
    data class BookingDetails(val openedFromBookingForm: Boolean) : Destination()
    data class TravelReferrals(val bundle: Bundle?) : Destination()
    object TravelHub : Destination()
    data class Travel(val bundle: Bundle?) : Destination()
    /**
     * Any Parcelable is accepted here, so the type of the error data is not checked at compile
     * time.
     */
    data class ErrorModal(val errorAlertData: Parcelable) : Destination()
    data class BonusModal(
        val sectionId: String,
        val bonus: SectionContentItem.ContentFeedItemBonus
    ) : Destination()

    object Legal : Destination()

    object Checkout : Destination()
    data class OfferRestrictions(
        val inlineOffer: SectionContentItem.ContentFeedItemInlineOffer
    ) : Destination()

    data class PersonalInformation(val bundle: Bundle?) : Destination()
    data class LandingDialog(val bundle: Bundle?) : Destination()
    data class BankLink(val bundle: Bundle?) : Destination()
    /**
     * Unlike the Bundle-only classes, isFromTransfer has no default, so every caller must state
     * it.
     */
    data class Accounts(val bundle: Bundle?, val isFromTransfer: Boolean) : Destination()
    data class AccountAndRouting(val bundle: Bundle?) : Destination()
    object Welcome : Destination()
    object Landing : Destination()
    object Review : Destination()
    object Confirmation : Destination()
    object Ticket : Destination()
    object Feed : Destination()

    data class SearchEdit(val deepLinkAction: DeepLinkAction.SearchEdit) : Destination()

    data class FeedFilter(
        val filters: List<ContentFeedFilterBar.Selector>,
        val feedDeepLinkAction: DeepLinkAction.FeedNavigation
    ) : Destination()

    object Trips : Destination()
    data class InterstitialCashBackDeposit(val bundle: Bundle?) : Destination()
    data class InterstitialAlertModal(val bundle: Bundle?) : Destination()
    data class InterstitialBonus(val bundle: Bundle?) : Destination()
    data class TutorialBonus(val bundle: Bundle?) : Destination()
    data class CardLinkSuccess(val linkCardSuccessData: LinkCardSuccessData) : Destination()
    object Menu : Destination()
    object Payment : Destination()
    object Contact : Destination()
    object Account2 : Destination()
    object Support2 : Destination()
    object Terms : Destination()
    object Cashback : Destination()
    object Rewards : Destination()
    object Rates : Destination()
    object Invoice : Destination()
    object Privacy : Destination()
    object Bookings : Destination()
    object Wallet2 : Destination()
    object Map2 : Destination()
    object Booking : Destination()
    object Notifications : Destination()

    object Summary : Destination()

    object Offers : Destination()

    object Search : Destination()

    object Cart : Destination()

    object Deposit : Destination()

    object Venmo : Destination()
    data class ConnectVenmoAccount(val bundle: Bundle?) : Destination()

    /**
     * isAddAnotherCard defaults to false, so CardLink(context) equals CardLink(context, false).
     */
    data class CardLink(
        val linkContext: CardLinkContext,
        val isAddAnotherCard: Boolean = false,
    ) : Destination()

    /**
     * nextDestination is a Destination itself and defaults to null, so ClearUpTo can nest any
     * target, including another ClearUpTo.
     */
    data class ClearUpTo(
        val clearUpToDestination: TravelScreen,
        val nextDestination: Destination? = null
    ) : Destination()

    /**
     * action may be null, and isLaunch defaults to false, so DeepLink(null) is a valid value.
     */
    data class DeepLink(val action: UrlAction?, val isLaunch: Boolean = false) : Destination()

    data class OffersSearch(
        val searchTerm: String?,
        val feedDeepLinkAction: DeepLinkAction.FeedNavigation
    ) : Destination()

    data class OffersMap(
        val feedDeepLinkAction: DeepLinkAction.FeedNavigation
    ) : Destination()

    /**
     * Only parentAction may be null. The action to show is always required.
     */
    data class ContentFeed(
        val parentAction: DeepLinkAction.FeedNavigation.ContentFeed?,
        val action: DeepLinkAction.FeedNavigation.ContentFeed
    ) : Destination()

    data class CashBackCalculatorOffers(val feedDeepLinkAction: DeepLinkAction.FeedNavigation) : Destination()
    /**
     * The selected offer and the feed action both take part in equality, so the same offer reached
     * from different feeds gives unequal values.
     */
    data class CashBackCalculatorAmount(
        val selectedOffer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer,
        val feedDeepLinkAction: DeepLinkAction.FeedNavigation
    ) : Destination()

    object Dismiss : Destination()

    // Fully qualified: the nested class of the same name would shadow the model type here
    data class EngagementAlert(val engagementAlert: dosh.core.model.EngagementAlert) : Destination()

    data class TravelBookingCancellation(val trackingSource: BookingCancellationTrackingSource) : Destination()

    /**
     * All five fields, including the four texts, take part in equals and hashCode, so two price
     * change prompts with identical text and flag are equal.
     */
    data class TravelPriceChange(
        val header: String,
        val title: String,
        val body: String,
        val button: String,
        val shouldPopToBookingFormWhenDismissed: Boolean,
    ) : Destination()

    object Transfer : Destination()

    object Profile : Destination()

    object Profile2 : Destination()

    object Settings2 : Destination()

    object Settings : Destination()

    object History : Destination()

    object Help : Destination()

    object Dashboard : Destination()

    object Onboarding : Destination()
}
