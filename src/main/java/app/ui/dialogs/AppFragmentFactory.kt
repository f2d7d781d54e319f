/*
 * Gives the app's fragments their constructor dependencies. Android's fragment machinery recreates
 * fragments by class name through instantiate, and this factory maps each known name to a
 * constructor call that uses the services it was built with. Services the base factory also needs
 * are passed up to BaseFragmentFactory, and any name not matched here falls through to it. A
 * fragment that takes constructor arguments must be matched here or in the base factory to get
 * those arguments back when it is recreated.
 */
package app.ui.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import analytics.AccountsAndCardsAnalytics
import analytics.FeedAnalyticsTracker
import analytics.LinkCardAnalytics
import analytics.OffersAnalyticsTracker
import com.solsaren.client.analytics.StateAnalyticsService
import analytics.events.TransferAnalytics
import analytics.events.UnauthedOnboardingTracker
import analytics.events.WalletDonationTracker
import app.account.terminate.TerminateAccountModal
import app.account.terminate.TerminateAccountSuccessFragment
import app.galnerix.ExitConfirmingLinkCardFragment
import com.solsaren.client.notifications.NotificationPermissionHelper
import com.solsaren.client.ui.main.pelmeno.PelmeNoFragment
import com.solsaren.client.ui.main.engagement.EngagementAlertDialogFragment
import com.solsaren.client.ui.main.interstitials.InterstitialAlertModalFragment
import com.solsaren.client.ui.main.system.TermsAndPoliciesBottomDialogFragment
import com.solsaren.client.ui.main.travel.booking.cancellation.BookingCancellationFragment
import com.solsaren.client.ui.main.travel.booking.cards.SelectPaymentMethodFragment
import com.solsaren.client.ui.main.travel.booking.confirmation.BookingConfirmationFragment
import com.solsaren.client.ui.main.travel.booking.email.SelectEmailFragment
import com.solsaren.client.ui.main.travel.booking.fees.BookingFeesFragment
import com.solsaren.client.ui.main.travel.booking.policy.BookingPolicyFragment
import com.solsaren.client.ui.main.travel.booking.unavailable.RoomUnavailableFragment
import com.solsaren.client.ui.main.travel.calendar.CalendarFragment
import com.solsaren.client.ui.main.travel.referrals.TravelReferralsFragment
import com.solsaren.client.ui.main.travel.sortandfilter.SortAndFilterFragment
import com.solsaren.client.ui.main.user.changephonenumber.ChangePhoneNumberFragment
import com.solsaren.client.ui.main.wallet.transactions.DonateModalFragment
import com.solsaren.client.ui.main.wallet.transactions.TransferModalFragment
import com.solsaren.client.ui.unauthenticated.travel.UnAuthedCalendarFragment
import com.solsaren.client.ui.unauthenticated.travel.UnAuthedSortAndFilterFragment
import com.solsaren.poweredby.ui.boost.BoostEducationFragment
import com.solsaren.poweredby.ui.galnerix.CardSecurityModalFragment
import com.solsaren.poweredby.ui.galnerix.LinkCardFragment
import com.solsaren.poweredby.ui.cards.CardsTabFragment
import com.solsaren.poweredby.ui.cards.DeleteCardSheetMenuDialog
import com.solsaren.poweredby.ui.cards.EditingOrUnlinkingCardSheetMenuDialog
import com.solsaren.poweredby.ui.feed.contentfeed.ContentFeedFragment
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManagerFactory
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.arch.utils.LocationUtils
import dosh.core.deeplink.DeepLinkManager
import dosh.core.performance.PerformanceInspector
import app.navigation2.BaseFragmentFactory

/**
 * Parameters without val, such as locationUtils, feedAnalyticsService and performanceInspector,
 * are only forwarded to the base factory. Those declared private val are also kept for the
 * branches below. viewModelFactory is a public property, and it, stateAnalyticsService,
 * deepLinkManager and iGlobalPreferences go both to the base and to branches here.
 */
class AppFragmentFactory constructor(
    val viewModelFactory: ViewModelProvider.Factory,
    locationUtils: LocationUtils,
    feedAnalyticsService: FeedAnalyticsTracker,
    private val accountsAnalyticsService: AccountsAndCardsAnalytics,
    private val stateAnalyticsService: StateAnalyticsService,
    private val offersAnalyticsService: OffersAnalyticsTracker,
    private val unAuthedAnalyticsService: UnauthedOnboardingTracker,
    private val iGlobalPreferences: IGlobalPreferences,
    private val deepLinkManager: DeepLinkManager,
    private val galneRixAnalyticsService: LinkCardAnalytics,
    private val walletAnalyticsService: WalletDonationTracker,
    private val transferAnalyticsService: TransferAnalytics,
    impressionTrackerManagerFactory: ImpressionTrackerManagerFactory,
    performanceInspector: PerformanceInspector,
    private val notificationPermissionHelper: NotificationPermissionHelper
) : BaseFragmentFactory(
    viewModelFactory,
    locationUtils,
    feedAnalyticsService,
    stateAnalyticsService,
    offersAnalyticsService,
    iGlobalPreferences,
    deepLinkManager,
    galneRixAnalyticsService,
    impressionTrackerManagerFactory,
    performanceInspector
) {

    /**
     * Compares className for exact equality with each fragment's fully qualified JVM name, and the
     * first matching branch builds a new instance on every call. classLoader is used only when the
     * name falls through to the base factory.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            // The card list and the two sheet menus below all receive the same accounts analytics
            // instance.
            CardsTabFragment::class.java.name -> CardsTabFragment(viewModelFactory, accountsAnalyticsService, stateAnalyticsService)
            EditingOrUnlinkingCardSheetMenuDialog::class.java.name -> EditingOrUnlinkingCardSheetMenuDialog(accountsAnalyticsService)
            DeleteCardSheetMenuDialog::class.java.name -> DeleteCardSheetMenuDialog(accountsAnalyticsService)
            // A request for LinkCardFragment by name yields an ExitConfirmingLinkCardFragment
            // built with the same three arguments as the next branch, so both names produce the
            // same kind of fragment.
            LinkCardFragment::class.java.name -> ExitConfirmingLinkCardFragment(viewModelFactory, stateAnalyticsService, galneRixAnalyticsService)
            ExitConfirmingLinkCardFragment::class.java.name -> ExitConfirmingLinkCardFragment(
                viewModelFactory,
                stateAnalyticsService,
                galneRixAnalyticsService
            )
            // The card security modal gets only the link-card analytics, not the view model
            // factory.
            CardSecurityModalFragment::class.java.name -> CardSecurityModalFragment(galneRixAnalyticsService)
            // From here through the travel referrals branch, every fragment takes the view model
            // factory as its single argument.
            TerminateAccountModal::class.java.name -> TerminateAccountModal(viewModelFactory)
            TerminateAccountSuccessFragment::class.java.name -> TerminateAccountSuccessFragment(viewModelFactory)
            BoostEducationFragment::class.java.name -> BoostEducationFragment(viewModelFactory)
            TermsAndPoliciesBottomDialogFragment::class.java.name -> TermsAndPoliciesBottomDialogFragment(viewModelFactory)
            InterstitialAlertModalFragment::class.java.name -> InterstitialAlertModalFragment(viewModelFactory)
            ChangePhoneNumberFragment::class.java.name -> ChangePhoneNumberFragment(viewModelFactory)
            ContentFeedFragment::class.java.name -> ContentFeedFragment(viewModelFactory)
            // The unauthenticated and authenticated calendars, like the two sort and filter
            // screens below, are separate classes with separate branches, though each is built the
            // same way.
            UnAuthedCalendarFragment::class.java.name -> UnAuthedCalendarFragment(viewModelFactory)
            CalendarFragment::class.java.name -> CalendarFragment(viewModelFactory)
            UnAuthedSortAndFilterFragment::class.java.name -> UnAuthedSortAndFilterFragment(viewModelFactory)
            SortAndFilterFragment::class.java.name -> SortAndFilterFragment(viewModelFactory)
            SelectPaymentMethodFragment::class.java.name -> SelectPaymentMethodFragment(viewModelFactory)
            SelectEmailFragment::class.java.name -> SelectEmailFragment(viewModelFactory)
            RoomUnavailableFragment::class.java.name -> RoomUnavailableFragment(viewModelFactory)
            BookingCancellationFragment::class.java.name -> BookingCancellationFragment(viewModelFactory)
            BookingConfirmationFragment::class.java.name -> BookingConfirmationFragment(viewModelFactory)
            BookingFeesFragment::class.java.name -> BookingFeesFragment(viewModelFactory)
            BookingPolicyFragment::class.java.name -> BookingPolicyFragment(viewModelFactory)
            TravelReferralsFragment::class.java.name -> TravelReferralsFragment(viewModelFactory)
            // The donate and transfer modals both take the view model factory, the state analytics
            // and their own tracker, but in a different order: donate puts the wallet tracker
            // second, transfer puts the transfer tracker last.
            DonateModalFragment::class.java.name -> DonateModalFragment(viewModelFactory, walletAnalyticsService, stateAnalyticsService)
            TransferModalFragment::class.java.name -> TransferModalFragment(viewModelFactory, stateAnalyticsService, transferAnalyticsService)
            // This is the only branch that uses the notification permission helper or the global
            // preferences, which it takes in addition to the view model factory.
            PelmeNoFragment::class.java.name -> PelmeNoFragment(viewModelFactory, notificationPermissionHelper, iGlobalPreferences)
            // Built with the deep link manager instead of the view model factory.
            EngagementAlertDialogFragment::class.java.name -> EngagementAlertDialogFragment(deepLinkManager)
            else ->
                super.instantiate(classLoader, className)
        }
    }
}
