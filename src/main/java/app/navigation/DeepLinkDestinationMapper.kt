/*
 * Turns navigation Destination values for the unauthenticated flow into DestinationDirections, by
 * two routes. registerDestinations fills a map from screen ids to lambdas; each lambda turns a
 * DeepLink with a non-null action into Url directions, and anything else (apart from the main
 * feed's BonusModal) into Error. resolveDestination maps destination types straight onto Navigate,
 * PopTo, Url or Error directions and hands the rest to the base class. On both routes a deep link
 * is reported through onDeepLinkEvent just before its Url directions are returned, and that
 * callback is the only field the class holds.
 */
package app.navigation

import app.navigation2.Destination
import app.navigation2.DestinationMapper
import app.navigation2.DestinationDirections
import app.navigation2.TravelScreen
import com.solsaren.client.R
import com.solsaren.client.ui.unauthenticated.UnAuthedStaticFragment
import com.solsaren.poweredby.ui.brand.restrictions.OfferRestrictionsModalFragmentArgs
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.common.modals.ErrorModalFragment
import com.solsaren.poweredby.ui.events.DeepLinkEvent
import com.solsaren.poweredby.ui.feed.calculator.CashBackCalculatorAmountModalFragmentArgs
import com.solsaren.poweredby.ui.feed.calculator.CashBackCalculatorOffersModalFragmentArgs
import com.solsaren.poweredby.ui.feed.contentfeed.ContentFeedFragmentArgs
import com.solsaren.poweredby.ui.feed.filter.FeedFilterModalFragmentArgs
import com.solsaren.poweredby.ui.offers.map.OffersMapFragmentArgs
import com.solsaren.poweredby.ui.onboarding.education.EducationalAlertDialogFragmentArgs
import dosh.core.DoshAnimation
import dosh.core.deeplink.DeepLinkAction
import app.providers.viewmodel.FeedFragmentDirections

/**
 * Maps destinations of the unauthenticated flow to navigation directions.
 * Deep links that are handled here are also reported to [onDeepLinkEvent].
 */
class DeepLinkDestinationMapper(
        private val onDeepLinkEvent: (DeepLinkEvent) -> Unit
) : DestinationMapper() {
    /**
     * Works on the caller's map in place via apply and returns that same instance; put overwrites
     * any lambda already registered under one of these five ids. Every lambda here returns a
     * non-null value, so these screens never yield null directions even though the value type
     * allows it.
     */
    override fun registerDestinations(availableMaps: MutableMap<Int, (Destination) -> DestinationDirections?>): MutableMap<Int, (Destination) -> DestinationDirections?> = availableMaps.apply {
        // The main feed is the only screen here that resolves something besides a deep link: a
        // BonusModal becomes generated nav directions carrying its section id and bonus. Any other
        // destination type ends in Error, with the destination in the message.
        put(R.id.unAuthedMainFeedFragment) { destination ->
            when (destination) {
                is Destination.BonusModal -> DestinationDirections.Directions(
                        FeedFragmentDirections.toBonusModal(destination.sectionId, destination.bonus)
                )
                is Destination.DeepLink -> {
                    // A DeepLink without an action gives Error and fires no event; with an action,
                    // the event is sent before the Url directions are built and handed back.
                    val action = destination.action
                    if (action != null) {
                        onDeepLinkEvent(DeepLinkEvent(action))
                        DestinationDirections.Url(action)
                    } else DestinationDirections.Error("Directions not found for unauthed feed to destination: $destination")
                }
                else -> DestinationDirections.Error("Directions not found for unauthed feed to destination: $destination")
            }
        }
        // The nearby offers feed accepts deep links only, so unlike the main feed a BonusModal
        // arriving here ends in Error.
        put(R.id.unAuthedNearbyOffersFeedFragment) { destination ->
            when (destination) {
                is Destination.DeepLink -> {
                    val action = destination.action
                    if (action != null) {
                        onDeepLinkEvent(DeepLinkEvent(action))
                        DestinationDirections.Url(action)
                    } else DestinationDirections.Error("Directions not found for unauthed nearby offers feed to destination: $destination")
                }
                else -> DestinationDirections.Error("Directions not found for unauthed nearby offers feed to destination: $destination")
            }
        }
        // The educational alert, bonus state modal and content feed entries share this
        // deep-link-only shape and differ only in the text of their Error messages.
        put(R.id.educationalAlertDialogFragment) { destination ->
            when (destination) {
                is Destination.DeepLink -> {
                    val action = destination.action
                    if (action != null) {
                        onDeepLinkEvent(DeepLinkEvent(action))
                        DestinationDirections.Url(action)
                    } else DestinationDirections.Error("Directions not found for educational alert to destination: $destination")
                }
                else -> DestinationDirections.Error("Directions not found for educational alert to destination: $destination")
            }
        }
        put(R.id.bonusStateModalFragment) { destination ->
            when (destination) {
                is Destination.DeepLink -> {
                    val action = destination.action
                    if (action != null) {
                        onDeepLinkEvent(DeepLinkEvent(action))
                        DestinationDirections.Url(action)
                    } else DestinationDirections.Error("Directions not found for settings and info to destination: $destination")
                }
                else -> DestinationDirections.Error("Directions not found for settings and info to destination: $destination")
            }
        }
        put(R.id.contentFeedFragment) { destination ->
            when (destination) {
                is Destination.DeepLink -> {
                    val action = destination.action
                    if (action != null) {
                        onDeepLinkEvent(DeepLinkEvent(action))
                        DestinationDirections.Url(action)
                    } else DestinationDirections.Error("Directions not found for content feed to destination: $destination")
                }
                else -> DestinationDirections.Error("Directions not found for content feed to destination: $destination")
            }
        }
    }

    /**
     * Works from the destination alone, without the current screen. Example: Destination.Home
     * gives Navigate to the unauthenticated main feed with shouldPopUpToDashboard true, while
     * Destination.Dismiss goes to the nearby offers feed the same way. Review, Onboard and Welcome
     * all reuse UnAuthedStaticFragment, choosing its page through the bundle. Profile and Settings
     * target the same hotel results graph and differ only in animation. Types not matched here,
     * and deep links outside the list below, go to the base class.
     */
    override fun resolveDestination(destination: Destination): DestinationDirections = when (destination) {
        is Destination.Home -> DestinationDirections.Navigate(R.id.unAuthedMainFeedFragment, shouldPopUpToDashboard = true)
        is Destination.Dismiss -> DestinationDirections.Navigate(R.id.unAuthedNearbyOffersFeedFragment, shouldPopUpToDashboard = true)
        is Destination.Review -> DestinationDirections.Navigate(
                R.id.dosh_nav_graph_unauthed_wallet,
                UnAuthedStaticFragment.createBundle(UnAuthedStaticFragment.Page.WalletPage),
                true
        )
        is Destination.Onboard -> DestinationDirections.Navigate(
                R.id.dosh_nav_graph_unauthed_referral,
                UnAuthedStaticFragment.createBundle(UnAuthedStaticFragment.Page.NearbyPage),
                true
        )
        is Destination.Welcome -> DestinationDirections.Navigate(
                R.id.dosh_nav_graph_unauthed_activity,
                UnAuthedStaticFragment.createBundle(UnAuthedStaticFragment.Page.ActivityPage),
                true
        )
        is Destination.Travel -> DestinationDirections.Navigate(R.id.dosh_nav_graph_unauthed_travel, destination.bundle, true)
        is Destination.Help -> DestinationDirections.Navigate(R.id.dosh_nav_graph_unauthed_travel_location, animation = DoshAnimation.NO_ANIMATION)
        is Destination.Support2 -> DestinationDirections.Navigate(R.id.dosh_nav_graph_unauthed_travel_calendar, animation = DoshAnimation.TRANSFER)
        is Destination.Profile -> DestinationDirections.Navigate(R.id.dosh_nav_graph_unauthed_travel_hotel_results, animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT)
        is Destination.Settings -> DestinationDirections.Navigate(R.id.dosh_nav_graph_unauthed_travel_hotel_results, animation = DoshAnimation.SLIDE_IN_LEFT)
        is Destination.Rewards -> DestinationDirections.Navigate(R.id.dosh_nav_graph_unauthed_travel_sort_and_filter, animation = DoshAnimation.TRANSFER)
        is Destination.Wallet2 -> DestinationDirections.Navigate(R.id.dosh_nav_graph_unauthed_travel_hotel_details, animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT)
        is Destination.Notifications -> DestinationDirections.Navigate(R.id.dosh_nav_graph_unauthed_travel_hotel_details_v2, animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT)
        is Destination.Terms -> DestinationDirections.Navigate(R.id.dosh_nav_graph_unauthed_travel_rate_comparison, animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT)
        is Destination.Feed -> DestinationDirections.Navigate(R.id.dosh_nav_graph_unauthed_travel_available_rooms, animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT)
        is Destination.Search -> DestinationDirections.Navigate(R.id.dosh_nav_graph_unauthed_travel_create_wallet, animation = DoshAnimation.FADE)
        is Destination.Booking -> DestinationDirections.Navigate(R.id.dosh_nav_graph_unauthed_travel_property_fullscreen_map, animation = DoshAnimation.SLIDE_UP)
        is Destination.DeepLink -> {
            // If action is null or its deepLinkAction is null, the value is null, fails every is
            // check, and the destination goes to the base class unreported. For example, a WebLink
            // is reported and returned as Url, while a DeepLinkAction subtype not listed here
            // reaches super without any event.
            val deepLinkAction = destination.action?.deepLinkAction
            // Only these deep links are reported and handled here; the rest go to the base mapper.
            if (deepLinkAction is DeepLinkAction.WebLink
                    || deepLinkAction is DeepLinkAction.FeedNavigation.OfferSubFeed
                    || deepLinkAction is DeepLinkAction.FeedNavigation.CollectionFeed
                    || deepLinkAction is DeepLinkAction.FeedNavigation.BrandOffers
                    || deepLinkAction is DeepLinkAction.FeedNavigation.ContentFeed
                    || deepLinkAction is DeepLinkAction.EducationalAlert
            ) {
                // Passing an is check means deepLinkAction was non-null, so action was non-null
                // when read above; the let still guards this second read, and Url receives the
                // same action that was reported.
                destination.action?.let { onDeepLinkEvent(DeepLinkEvent(it)) }
                DestinationDirections.Url(destination.action)
            } else super.resolveDestination(destination)
        }
        is Destination.ErrorModal -> ErrorModalFragment.getArguments(destination.errorAlertData as ErrorAlertData).let {
            // The as cast throws when errorAlertData is not a non-null ErrorAlertData, so such an
            // ErrorModal fails here rather than returning Error directions. The arguments bundle
            // from getArguments goes to the error modal graph with the TRANSFER animation.
            DestinationDirections.Navigate(R.id.dosh_nav_graph_error_modal, it, animation = DoshAnimation.TRANSFER)
        }
        is Destination.InterstitialCashBackDeposit -> DestinationDirections.Navigate(R.id.dosh_nav_graph_interstitial_cash_back, destination.bundle, animation = DoshAnimation.SLIDE_UP)
        is Destination.InterstitialBonus -> DestinationDirections.Navigate(R.id.dosh_nav_graph_interstitial_bonus, destination.bundle, animation = DoshAnimation.SLIDE_UP)
        is Destination.InterstitialAlertModal -> DestinationDirections.Navigate(R.id.dosh_nav_graph_interstitial_alert_modal, destination.bundle, animation = DoshAnimation.TRANSFER)
        is Destination.OfferRestrictions -> DestinationDirections.Navigate(
                R.id.dosh_nav_graph_offer_restriction_modal,
                OfferRestrictionsModalFragmentArgs.Builder(destination.inlineOffer).build().toBundle()
        )
        is Destination.Onboarding -> DestinationDirections.Navigate(R.id.dosh_nav_graph_welcome_offer_modal, animation = DoshAnimation.TRANSFER)
        is Destination.ClearUpTo -> when (destination.clearUpToDestination) {
            // Only TRAVEL_MAIN is handled: it gives PopTo the unauthenticated travel screen with
            // false and carries nextDestination along. Any other screen value gives an Error
            // naming that value.
            TravelScreen.TRAVEL_MAIN -> DestinationDirections.PopTo(R.id.unAuthedTravelFragment, false, destination.nextDestination)
            else -> DestinationDirections.Error("Directions not found for : ${destination.clearUpToDestination}")
        }
        is Destination.ContentFeed -> DestinationDirections.Navigate(
                R.id.dosh_nav_graph_content_feed,
                ContentFeedFragmentArgs.Builder(destination.parentAction, destination.action).build().toBundle(),
                animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT
        )
        is Destination.EducationalAlert -> DestinationDirections.Navigate(
                R.id.dosh_nav_graph_educational_alert,
                EducationalAlertDialogFragmentArgs.Builder(destination.alertId).build().toBundle(),
                animation = DoshAnimation.FADE
        )
        is Destination.OffersMap -> DestinationDirections.Navigate(
                R.id.dosh_nav_graph_offers_map_fragment,
                OffersMapFragmentArgs.Builder(destination.feedDeepLinkAction).build().toBundle(),
                animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT
        )
        is Destination.FeedFilter -> DestinationDirections.Navigate(
                R.id.dosh_nav_graph_feed_filter_modal,
                FeedFilterModalFragmentArgs.Builder(destination.filters.toTypedArray(),
                        destination.feedDeepLinkAction).build().toBundle(),
                animation = DoshAnimation.TRANSFER)
        is Destination.CashBackCalculatorOffers -> DestinationDirections.Navigate(
                R.id.dosh_nav_graph_cash_back_calculator_offers_modal,
                CashBackCalculatorOffersModalFragmentArgs.Builder(destination.feedDeepLinkAction).build().toBundle(),
                animation = DoshAnimation.TRANSFER)
        is Destination.CashBackCalculatorAmount -> DestinationDirections.Navigate(
                R.id.dosh_nav_graph_cash_back_calculator_amount_modal,
                CashBackCalculatorAmountModalFragmentArgs.Builder(destination.selectedOffer, destination.feedDeepLinkAction).build().toBundle(),
                animation = DoshAnimation.TRANSFER)
        else -> super.resolveDestination(destination)
    }
}
