/*
 * Maps each navigation Destination to a DestinationDirections value that the DestinationMapper
 * base class acts on: a generated action, a navigate to a graph id with an optional bundle and
 * animation, a pop to a screen, a URL, or an error. registerDestinations fills a map from screen
 * ids to routing functions, so the same destination can route differently depending on which
 * screen it is raised from. resolveDestination handles destinations the same way from every
 * screen, and sends any destination it does not list to the base class mapping. Deep link
 * destinations report a DeepLinkEvent through the constructor callback at mapping time, before the
 * returned value is used.
 */
package app.navigation

import app.base.summary.PriceChangeModalFragmentArgs
import app.navigation2.Destination
import app.navigation2.DestinationMapper
import app.navigation2.DestinationDirections
import app.nav.cancellation.BookingCancellationFragmentArgs
import app.providers.viewmodel.FeedFragmentDirections
import app.referral2.ReferralEntriesFragmentArgs
import bookingdetails.BookingDetailsFragmentArgs
import app.navigation2.TravelScreen
import com.solsaren.client.R
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragmentArgs
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragmentDirections
import com.solsaren.poweredby.ui.brand.restrictions.OfferRestrictionsModalFragmentArgs
import com.solsaren.poweredby.ui.galnerix.LinkCardFragmentArgs
import com.solsaren.poweredby.ui.galnerix.LinkCardFragmentDirections
import com.solsaren.poweredby.ui.galnerix.LinkCardSuccessFragmentDirections
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.common.modals.ErrorModalFragment
import com.solsaren.poweredby.ui.events.DeepLinkEvent
import com.solsaren.poweredby.ui.feed.calculator.CashBackCalculatorAmountModalFragmentArgs
import com.solsaren.poweredby.ui.feed.calculator.CashBackCalculatorOffersModalFragmentArgs
import com.solsaren.poweredby.ui.feed.contentfeed.ContentFeedFragmentArgs
import com.solsaren.poweredby.ui.feed.filter.FeedFilterModalFragmentArgs
import com.solsaren.poweredby.ui.feed.search.SearchCriteriaFeedFragmentArgs
import com.solsaren.poweredby.ui.offers.map.OffersMapFragmentArgs
import com.solsaren.poweredby.ui.onboarding.education.EducationalAlertDialogFragmentArgs
import dosh.core.DoshAnimation
import dosh.core.deeplink.DeepLinkAction
import engagement.EngagementAlertFragmentArgs

/**
 * Turns Destination values into DestinationDirections. registerDestinations supplies mappers keyed by a
 * screen id. resolveDestination maps destinations the same way whatever screen is current. Deep
 * link destinations can report a DeepLinkEvent through onDeepLinkEvent as a side effect of being
 * mapped.
 */
class DoshDeepLinkNavigator(
    private val onDeepLinkEvent: (DeepLinkEvent) -> Unit
) : DestinationMapper() {
    // Routes from the card link screen
    private object LinkCardRoute : ((Destination) -> DestinationDirections?) {
        /**
         * Handles the only two destinations the card link screen routes itself: the security modal
         * and the success screen, each through a generated action that carries the destination's
         * data. Every other destination yields an Error value rather than null, even though the
         * return type allows null.
         */
        override fun invoke(destination: Destination): DestinationDirections? {
            return when (destination) {
                is Destination.CardSecurityModal -> {
                    // The generated action puts alertModalData into the action's arguments, so the
                    // modal gets its content from the destination and not from shared state.
                    val action = LinkCardFragmentDirections.actionLinkCardToCardSecurityModalFragment(destination.alertModalData)
                    DestinationDirections.Directions(action)
                }
                is Destination.CardLinkSuccess -> {
                    // The success data travels the same way, as an argument of the generated
                    // action from the card link screen.
                    val action = LinkCardFragmentDirections.actionLinkCardToLinkCardSuccessFragment(destination.linkCardSuccessData)
                    DestinationDirections.Directions(action)
                }
                else -> DestinationDirections.Error("Directions not found for card link to destination: $destination")
            }
        }
    }
    // Routes from the alert modal
    private object AlertModalRoute : ((Destination) -> DestinationDirections?) {
        /**
         * The alert modal can route to only one place itself, the card link success screen. This
         * is reached through a separate action that starts from the alert modal, so success can be
         * shown whether the flow ended on the card link screen or on the alert modal.
         */
        override fun invoke(destination: Destination): DestinationDirections? {
            return when (destination) {
                is Destination.CardLinkSuccess -> {
                    // Same success data as in the card link route, but the action's start point is
                    // the alert modal, so the navigation controller must be on that modal when
                    // this runs.
                    val action = DoshAlertModalFragmentDirections.actionAlertModalToLinkCardSuccessFragment(destination.linkCardSuccessData)
                    DestinationDirections.Directions(action)
                }
                else -> DestinationDirections.Error("Directions not found for alert modal to destination: $destination")
            }
        }
    }

    /**
     * Writes routing functions into the caller's map and returns that same map instance. Assigning
     * to a key replaces any routing function already stored for that screen id, so whatever was
     * there before this call is lost for the ids set here. Every lambda captures onDeepLinkEvent,
     * so events raised by any screen go to the one callback given at construction.
     */
    override fun registerDestinations(availableMaps: MutableMap<Int, ((Destination) -> DestinationDirections?)>): MutableMap<Int, ((Destination) -> DestinationDirections?)> {
        // The main feed is the only screen with more than one case of its own: bonus modal, the
        // boost educational modal and deep links. Anything else gives an Error value that names
        // the feed.
        availableMaps[R.id.mainFeedFragment] = { destination: Destination ->
            when (destination) {
                is Destination.BonusModal -> {
                    // The section id and bonus go in as positional arguments of the generated
                    // action, so their order must match the action's argument list.
                    val action = FeedFragmentDirections.toBonusModal(destination.sectionId, destination.bonus)
                    DestinationDirections.Directions(action)
                }
                is Destination.Account2 -> {
                    // None of the destination's fields are used; the generated action takes no
                    // arguments.
                    val action = FeedFragmentDirections.toBoostEducationalModal()
                    DestinationDirections.Directions(action)
                }
                is Destination.DeepLink -> {
                    // action is nullable. A DeepLink with no action gives an Error and fires no
                    // event. A non-null action is reported first and then returned as a Url, so
                    // the event fires even if the caller never completes the navigation.
                    val action = destination.action
                    if (action != null) {
                        onDeepLinkEvent(DeepLinkEvent(action))
                        DestinationDirections.Url(action)
                    } else {
                        DestinationDirections.Error("Directions not found for feed to destination: $destination")
                    }
                }
                else -> {
                    DestinationDirections.Error("Directions not found for feed to destination: $destination")
                }
            }
        }
        // Nearby offers handles only deep links, with the same rule: a non-null action fires the
        // event and gives a Url, and a null action or any other destination gives an Error naming
        // this screen.
        availableMaps[R.id.nearbyOffersFeedFragment] = { destination: Destination ->
            when (destination) {
                is Destination.DeepLink -> {
                    val action = destination.action
                    if (action != null) {
                        onDeepLinkEvent(DeepLinkEvent(action))
                        DestinationDirections.Url(action)
                    } else {
                        DestinationDirections.Error("Directions not found for nearby offers feed to destination: $destination")
                    }
                }
                else -> {
                    DestinationDirections.Error("Directions not found for nearby offers feed to destination: $destination")
                }
            }
        }
        // Same deep-link-only routing for the educational alert dialog; its Error text names the
        // educational alert.
        availableMaps[R.id.educationalAlertDialogFragment] = { destination: Destination ->
            when (destination) {
                is Destination.DeepLink -> {
                    val action = destination.action
                    if (action != null) {
                        onDeepLinkEvent(DeepLinkEvent(action))
                        DestinationDirections.Url(action)
                    } else {
                        DestinationDirections.Error("Directions not found for educational alert to destination: $destination")
                    }
                }
                else -> {
                    DestinationDirections.Error("Directions not found for educational alert to destination: $destination")
                }
            }
        }
        // Same deep-link-only routing for the wallet screen; a destination other than DeepLink
        // never reaches resolveDestination from here, because this function returns an Error value
        // instead.
        availableMaps[R.id.walletFragment] = { destination: Destination ->
            when (destination) {
                is Destination.DeepLink -> {
                    val action = destination.action
                    if (action != null) {
                        onDeepLinkEvent(DeepLinkEvent(action))
                        DestinationDirections.Url(action)
                    } else {
                        DestinationDirections.Error("Directions not found for wallet to destination: $destination")
                    }
                }
                else -> {
                    DestinationDirections.Error("Directions not found for wallet to destination: $destination")
                }
            }
        }
        // Same deep-link-only routing for the referral screen, with its own Error text.
        availableMaps[R.id.referralFragment] = { destination: Destination ->
            when (destination) {
                is Destination.DeepLink -> {
                    val action = destination.action
                    if (action != null) {
                        onDeepLinkEvent(DeepLinkEvent(action))
                        DestinationDirections.Url(action)
                    } else {
                        DestinationDirections.Error("Directions not found for referral to destination: $destination")
                    }
                }
                else -> {
                    DestinationDirections.Error("Directions not found for referral to destination: $destination")
                }
            }
        }
        // Same deep-link-only routing for the activity tab.
        availableMaps[R.id.activityTabFragment] = { destination: Destination ->
            when (destination) {
                is Destination.DeepLink -> {
                    val action = destination.action
                    if (action != null) {
                        onDeepLinkEvent(DeepLinkEvent(action))
                        DestinationDirections.Url(action)
                    } else {
                        DestinationDirections.Error("Directions not found for activity tab to destination: $destination")
                    }
                }
                else -> {
                    DestinationDirections.Error("Directions not found for activity tab to destination: $destination")
                }
            }
        }
        // Same deep-link-only routing for the travel screen; the Error text names the travel tab.
        availableMaps[R.id.travelFragment] = { destination: Destination ->
            when (destination) {
                is Destination.DeepLink -> {
                    val action = destination.action
                    if (action != null) {
                        onDeepLinkEvent(DeepLinkEvent(action))
                        DestinationDirections.Url(action)
                    } else {
                        DestinationDirections.Error("Directions not found for travel tab to destination: $destination")
                    }
                }
                else -> {
                    DestinationDirections.Error("Directions not found for travel tab to destination: $destination")
                }
            }
        }
        // Both routes are stateless objects, so the same instance is stored on every call to
        // registerDestinations, and it never touches onDeepLinkEvent.
        availableMaps[R.id.linkCardFragment] = LinkCardRoute
        availableMaps[R.id.alertModalFragment] = AlertModalRoute
        // Same deep-link-only routing, stored under the bonus state modal id; the Error text reads
        // "settings and info".
        availableMaps[R.id.bonusStateModalFragment] = { destination: Destination ->
            when (destination) {
                is Destination.DeepLink -> {
                    val action = destination.action
                    if (action != null) {
                        onDeepLinkEvent(DeepLinkEvent(action))
                        DestinationDirections.Url(action)
                    } else {
                        DestinationDirections.Error("Directions not found for settings and info to destination: $destination")
                    }
                }
                else -> {
                    DestinationDirections.Error("Directions not found for settings and info to destination: $destination")
                }
            }
        }
        // Same deep-link-only routing for the content feed screen.
        availableMaps[R.id.contentFeedFragment] = { destination: Destination ->
            when(destination) {
                is Destination.DeepLink -> {
                    val action = destination.action
                    if (action != null) {
                        onDeepLinkEvent(DeepLinkEvent(action))
                        DestinationDirections.Url(action)
                    } else {
                        DestinationDirections.Error("Directions not found for content feed to destination: $destination")
                    }
                }
                else -> {
                    DestinationDirections.Error("Directions not found for content feed to destination: $destination")
                }
            }
        }

        // Returning the map passed in lets the caller use either its own reference or the return
        // value; both point to the same entries.
        return availableMaps
    }

    /**
     * Each branch builds a complete DestinationDirections from the destination's own fields and
     * the resource ids, with no state read from this class. Graph ids come with a bundle and an
     * animation, where one is given. Branches that leave out bundle or animation rely on
     * Navigate's defaults. Destinations not listed, and DeepLinks whose action type is outside the
     * set below, go to the base class mapping.
     */
    override fun resolveDestination(destination: Destination): DestinationDirections {
        return when(destination) {
            is Destination.Home -> {
                // shouldPopUpToDashboard asks the base class to clear the back stack down to the
                // dashboard before opening the feed, so repeated Home requests do not stack feeds.
                DestinationDirections.Navigate(R.id.mainFeedFragment, shouldPopUpToDashboard = true)
            }
            is Destination.Dismiss -> { 
                // Goes to the nearby offers feed with the same clear-to-dashboard behaviour as
                // Home.
                DestinationDirections.Navigate(R.id.nearbyOffersFeedFragment, shouldPopUpToDashboard = true) 
            }
            is Destination.Review -> {
                val popUpToId = R.id.dosh_nav_graph_wallet
                // Pops the main feed itself, since inclusive is true, and then goes to the wallet
                // graph given as nextDestinationId.
                DestinationDirections.PopTo(screenId = R.id.mainFeedFragment, inclusive = true, nextDestinationId = popUpToId)
            }
            is Destination.Onboard -> { 
                // Slides in from the right while the current screen leaves to the left; no bundle
                // is passed.
                DestinationDirections.Navigate(R.id.dosh_nav_graph_referral, animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT) 
            }
            is Destination.Welcome -> { 
                DestinationDirections.Navigate(R.id.dosh_nav_graph_activity, shouldPopUpToDashboard = true) 
            }
            is Destination.Travel -> { 
                // The destination's bundle is passed through as is, so the travel graph reads
                // whatever arguments the caller put in it.
                DestinationDirections.Navigate(R.id.dosh_nav_graph_travel, destination.bundle, shouldPopUpToDashboard = true) 
            }
            is Destination.Help -> { 
                DestinationDirections.Navigate(R.id.dosh_nav_graph_travel_location, animation = DoshAnimation.NO_ANIMATION) 
            }
            is Destination.Support2 -> { 
                DestinationDirections.Navigate(R.id.dosh_nav_graph_travel_calendar, animation = DoshAnimation.TRANSFER) 
            }
            is Destination.Profile -> { 
                DestinationDirections.Navigate(R.id.dosh_nav_graph_travel_hotel_results, animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT) 
            }
            is Destination.Settings -> { 
                DestinationDirections.Navigate(R.id.dosh_nav_graph_travel_hotel_results, animation = DoshAnimation.SLIDE_IN_LEFT) 
            }
            is Destination.Rewards -> { 
                DestinationDirections.Navigate(R.id.dosh_nav_graph_travel_sort_and_filter, animation = DoshAnimation.TRANSFER) 
            }
            is Destination.Wallet2 -> { 
                DestinationDirections.Navigate(R.id.dosh_nav_graph_travel_hotel_details, animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT) 
            }
            is Destination.Notifications -> { 
                DestinationDirections.Navigate(R.id.dosh_nav_graph_travel_hotel_details_v2, animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT) 
            }
            is Destination.Terms -> { 
                DestinationDirections.Navigate(R.id.dosh_nav_graph_travel_rate_comparison, animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT) 
            }
            is Destination.Feed -> { 
                DestinationDirections.Navigate(R.id.dosh_nav_graph_travel_available_rooms, animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT) 
            }
            is Destination.Map2 -> { 
                DestinationDirections.Navigate(R.id.dosh_nav_graph_travel_booking_form, animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT) 
            }
            is Destination.Menu -> { 
                DestinationDirections.Navigate(R.id.dosh_nav_graph_travel_booking_policy, animation = DoshAnimation.TRANSFER) 
            }
            is Destination.TravelBookingCancellation -> {
                // The generated Args builder checks the required trackingSource when it is built,
                // and toBundle turns it into the bundle that the cancellation screen reads back.
                val args = BookingCancellationFragmentArgs.Builder(destination.trackingSource).build()
                DestinationDirections.Navigate(R.id.dosh_nav_graph_travel_booking_cancellation, args.toBundle(), animation = DoshAnimation.TRANSFER)
            }
            is Destination.Privacy -> { 
                DestinationDirections.Navigate(R.id.dosh_nav_graph_travel_booking_confirmation, animation = DoshAnimation.TRANSFER) 
            }
            is Destination.Legal -> { 
                DestinationDirections.Navigate(R.id.dosh_nav_graph_travel_booking_fees, animation = DoshAnimation.TRANSFER) 
            }
            is Destination.Contact -> { 
                DestinationDirections.Navigate(R.id.dosh_nav_graph_travel_room_unavailable, animation = DoshAnimation.TRANSFER) 
            }
            is Destination.TravelPriceChange -> {
                // The Builder takes its five values by position, so header, title, body, button
                // and the pop flag must stay in this order to match the generated constructor. The
                // pop flag decides on the modal's side whether dismissing it returns to the
                // booking form.
                val args = PriceChangeModalFragmentArgs.Builder(
                    destination.header,
                    destination.title,
                    destination.body,
                    destination.button,
                    destination.shouldPopToBookingFormWhenDismissed
                ).build()
                DestinationDirections.Navigate(R.id.dosh_nav_graph_travel_price_change, args.toBundle(), animation = DoshAnimation.TRANSFER)
            }
            is Destination.Checkout -> { 
                DestinationDirections.Navigate(R.id.dosh_nav_graph_travel_select_payment_method, animation = DoshAnimation.TRANSFER) 
            }
            is Destination.Confirmation -> { 
                DestinationDirections.Navigate(R.id.dosh_nav_graph_travel_select_email, animation = DoshAnimation.TRANSFER) 
            }
            is Destination.Refer -> { 
                DestinationDirections.Navigate(R.id.dosh_nav_graph_travel_booking, animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT) 
            }
            is Destination.Cart -> { 
                DestinationDirections.Navigate(R.id.dosh_nav_graph_travel_hotel_confirmation_number, animation = DoshAnimation.TRANSFER) 
            }
            is Destination.Booking -> { 
                DestinationDirections.Navigate(R.id.dosh_nav_graph_travel_property_fullscreen_map, animation = DoshAnimation.SLIDE_UP) 
            }
            is Destination.Payment -> { 
                DestinationDirections.Navigate(R.id.dosh_nav_graph_user_profile, animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT) 
            }
            is Destination.ReferralCode -> {
                // The referral code graph gets the caller's bundle unchanged.
                DestinationDirections.Navigate(R.id.dosh_nav_graph_referral_code, destination.bundle, animation = DoshAnimation.TRANSFER) 
            }
            is Destination.ReferralEntries -> {
                // isCompleted is the only argument; the Args builder turns it into a bundle for
                // the entries screen.
                val args = ReferralEntriesFragmentArgs.Builder(destination.isCompleted).build()
                DestinationDirections.Navigate(R.id.dosh_nav_graph_referral_entries, args.toBundle(), animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT)
            }
            is Destination.TravelReferrals -> {
                DestinationDirections.Navigate(R.id.dosh_nav_graph_travel_referrals, destination.bundle, animation = DoshAnimation.TRANSFER)
            }
            is Destination.LandingDialog -> {
                DestinationDirections.Navigate(R.id.dosh_nav_graph_landing_dialog, destination.bundle, animation = DoshAnimation.TRANSFER)
            }
            is Destination.Landing -> {
                // Neither a bundle nor an animation is given, so both come from Navigate's
                // defaults.
                DestinationDirections.Navigate(R.id.dosh_nav_graph_terms_and_policies)
            }

            is Destination.Offers -> {
                DestinationDirections.Navigate(R.id.dosh_nav_graph_issue_type, animation = DoshAnimation.SLIDE_IN_RIGHT)
            }

            is Destination.Cashback -> {
                // The second positional argument is inclusive = true, so the issue type screen is
                // popped as well and the screen below it is shown.
                DestinationDirections.PopTo(R.id.issueTypeFragment, true)
            }

            is Destination.Deposit -> {
                DestinationDirections.Navigate(R.id.dosh_nav_graph_dynamic_form, animation = DoshAnimation.SLIDE_IN_RIGHT)
            }

            // Card Link
            is Destination.CardLink -> {
                // isAddAnotherCard picks the path. When true, a generated action from the success
                // screen back to card link is used, and it is only valid while the success screen
                // is current. When false, the card link modal graph opens with a fade and
                // linkContext in its arguments, from any screen.
                if (destination.isAddAnotherCard) {
                    val action = LinkCardSuccessFragmentDirections.actionLinkCardSuccessToCardLinkFragment()
                    DestinationDirections.Directions(action)
                } else {
                    val args = LinkCardFragmentArgs.Builder(destination.linkContext).build()
                    DestinationDirections.Navigate(R.id.dosh_nav_graph_card_link_modal, args.toBundle(), animation = DoshAnimation.FADE)
                }
            }

            is Destination.Dashboard -> {
                DestinationDirections.Navigate(R.id.dosh_nav_graph_add_paypal, animation = DoshAnimation.SLIDE_UP)
            }
            is Destination.AccountAndRouting -> {
                // Account and routing gets the caller's bundle and the usual slide in from the
                // right.
                DestinationDirections.Navigate(R.id.dosh_nav_graph_account_and_routing, destination.bundle, animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT)
            }

            is Destination.Summary ->
                DestinationDirections.PopTo(R.id.accountsFragment, false)

            is Destination.PersonalInformation -> {
                DestinationDirections.Navigate(R.id.dosh_nav_graph_personal_information, destination.bundle, animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT)
            }

            is Destination.ConnectVenmoAccount -> {
                DestinationDirections.Navigate(R.id.dosh_nav_graph_connect_venmo, destination.bundle, animation = DoshAnimation.SLIDE_UP)
            }

            is Destination.Venmo ->
                DestinationDirections.Navigate(R.id.dosh_nav_graph_what_is_venmo, animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT)

            is Destination.Accounts -> {
                // The animation depends on the entry point: isFromTransfer = true slides the
                // accounts graph up like a sheet, and false uses the horizontal slide. The bundle
                // is passed through either way.
                val animation = when (destination.isFromTransfer) {
                    true -> DoshAnimation.SLIDE_UP
                    false -> DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT
                }
                DestinationDirections.Navigate(R.id.dosh_nav_graph_accounts, destination.bundle, animation = animation)
            }

            is Destination.BankLink ->
                DestinationDirections.Navigate(R.id.dosh_nav_graph_bank_link, destination.bundle, animation = DoshAnimation.SLIDE_UP)

            is Destination.MyBookings -> {
                // The same choice for bookings: isFromDetails = true slides in from the left, as
                // when going back, and false slides in from the right. No bundle is passed.
                val animation = when (destination.isFromDetails) {
                    true -> DoshAnimation.SLIDE_IN_LEFT
                    false -> DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT
                }
                DestinationDirections.Navigate(R.id.dosh_nav_graph_my_bookings, animation = animation)
            }

            is Destination.BookingDetails -> {
                // openedFromBookingForm is built into the details screen's arguments so that
                // screen can tell how it was reached.
                val args = BookingDetailsFragmentArgs.Builder(destination.openedFromBookingForm).build()
                DestinationDirections.Navigate(R.id.dosh_nav_graph_travel_booking_details, args.toBundle(), animation = DoshAnimation.SLIDE_IN_RIGHT)
            }

            is Destination.Bookings -> {
                // Opens the side menu graph with its own SIDE_MENU animation.
                DestinationDirections.Navigate(R.id.dosh_nav_graph_side_menu, animation = DoshAnimation.SIDE_MENU)
            }

            // These deep link actions are sent to onDeepLinkEvent; any other falls back to the default mapping
            is Destination.DeepLink -> {
                // excludeList is a Boolean, not a list. It is true when the action's
                // deepLinkAction is an instance of any of the ten classes below. any stops at the
                // first match, so a WebLink action returns true after two checks. If
                // destination.action or its deepLinkAction is null, isInstance(null) is false for
                // every class, and the destination goes to the base class.
                val excludeList = listOf(
                    DeepLinkAction.OfferInterstitials::class.java,
                    DeepLinkAction.WebLink::class.java,
                    DeepLinkAction.FeedNavigation.OfferSubFeed::class.java,
                    DeepLinkAction.FeedNavigation.CollectionFeed::class.java,
                    DeepLinkAction.FeedNavigation.BrandOffers::class.java,
                    DeepLinkAction.FeedNavigation.ContentFeed::class.java,
                    DeepLinkAction.FeedNavigation.FavoritesFeed::class.java,
                    DeepLinkAction.EducationalAlert::class.java,
                    DeepLinkAction.PelmeNo::class.java,
                    DeepLinkAction.Wallet::class.java
                ).any { instance ->
                    val action = destination.action?.deepLinkAction
                    // isInstance also matches subclasses, so a subtype of a listed class is routed
                    // here too.
                    instance.isInstance(action)
                }
                // Only these action types raise onDeepLinkEvent from resolveDestination; every
                // other deep link type is left to the base class with no event fired here.
                if (excludeList) {
                    // When excludeList is true, the action cannot be null, because a null
                    // deepLinkAction never matches. The let still guards the call, and the event
                    // is sent before the Url value is returned.
                    destination.action?.let { onDeepLinkEvent.invoke(DeepLinkEvent(it)) }
                    DestinationDirections.Url(destination.action)
                } else {
                    // Deep link actions outside the list get whatever the base class mapping
                    // returns.
                    super.resolveDestination(destination)
                }
            }

            // START custom dosh destination mappings
            is Destination.ErrorModal -> {
                // The cast throws ClassCastException if errorAlertData is not an ErrorAlertData,
                // so callers must supply that type. The error screen builds its own bundle instead
                // of using a generated Args class.
                val bundle = ErrorModalFragment.getArguments(destination.errorAlertData as ErrorAlertData)
                DestinationDirections.Navigate(R.id.dosh_nav_graph_error_modal, bundle, animation = DoshAnimation.TRANSFER)
            }

            is Destination.AlertModal -> {
                // alertModalData goes through the generated Args builder, so the alert modal reads
                // the same data that the card security route passes through its action.
                val args = DoshAlertModalFragmentArgs.Builder(destination.alertModalData).build()
                DestinationDirections.Navigate(R.id.dosh_nav_graph_alert_modal, args.toBundle(), animation = DoshAnimation.TRANSFER)
            }

            is Destination.Trips -> {
                DestinationDirections.Navigate(R.id.dosh_nav_graph_donate_modal, animation = DoshAnimation.TRANSFER)
            }

            is Destination.TravelHub -> {
                DestinationDirections.Navigate(R.id.dosh_nav_graph_transfer_modal, animation = DoshAnimation.TRANSFER)
            }

            is Destination.Ticket -> {
                // Uses the compound right-to-left slide, which is not used by any other branch
                // here.
                DestinationDirections.Navigate(R.id.dosh_nav_graph_edit_user, animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT_COMPOUND)
            }

            is Destination.InterstitialCashBackDeposit -> {
                // The interstitial cash back graph gets the caller's bundle and slides up.
                DestinationDirections.Navigate(R.id.dosh_nav_graph_interstitial_cash_back, destination.bundle, animation = DoshAnimation.SLIDE_UP)
            }

            is Destination.InterstitialBonus -> {
                // The bonus interstitial slides up and gets the caller's bundle unchanged.
                DestinationDirections.Navigate(R.id.dosh_nav_graph_interstitial_bonus, destination.bundle, animation = DoshAnimation.SLIDE_UP)
            }

            is Destination.TutorialBonus -> {
                // The tutorial bonus gets the caller's bundle and slides up like the other
                // interstitials.
                DestinationDirections.Navigate(R.id.dosh_nav_graph_tutorial_bonus, destination.bundle, animation = DoshAnimation.SLIDE_UP)
            }

            is Destination.InterstitialAlertModal ->
                DestinationDirections.Navigate(R.id.dosh_nav_graph_interstitial_alert_modal, destination.bundle, animation = DoshAnimation.TRANSFER)

            is Destination.ClearUpTo -> {
                // Four TravelScreen values each map to a pop back to that screen, with inclusive
                // false so the screen stays on top, followed by nextDestination. Any other value
                // gives an Error whose text names that value.
                when(destination.clearUpToDestination) {
                    // nextDestination is carried as a Destination, while the Review branch passes
                    // a graph id through nextDestinationId; the two use different named parameters
                    // of PopTo.
                    TravelScreen.TRAVEL_MAIN -> DestinationDirections.PopTo(R.id.travelFragment, inclusive = false, nextDestination = destination.nextDestination)
                    TravelScreen.HOTEL_DETAILS -> DestinationDirections.PopTo(R.id.hotelDetailsFragment, inclusive = false, nextDestination = destination.nextDestination)
                    TravelScreen.HOTEL_DETAILS_V2 -> {
                        DestinationDirections.PopTo(R.id.hotelDetailsV2Fragment, inclusive = false, nextDestination = destination.nextDestination)
                    }
                    TravelScreen.BOOKING_FORM -> {
                        DestinationDirections.PopTo(R.id.bookingFormFragment, inclusive = false, nextDestination = destination.nextDestination)
                    }
                    else -> {
                        DestinationDirections.Error("Directions not found for : ${destination.clearUpToDestination}")
                    }
                }
            }

            is Destination.OfferRestrictions -> {
                // No animation is given here, so the DestinationDirections default applies.
                val args = OfferRestrictionsModalFragmentArgs.Builder(destination.inlineOffer).build()
                DestinationDirections.Navigate(R.id.dosh_nav_graph_offer_restriction_modal, args.toBundle())
            }
            is Destination.Onboarding -> {
                DestinationDirections.Navigate(R.id.dosh_nav_graph_welcome_offer_modal, animation = DoshAnimation.TRANSFER)
            }
            is Destination.Invoice -> {
                DestinationDirections.Navigate(R.id.dosh_nav_graph_user_change_phone_number, animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT)
            }
            is Destination.ContentFeed -> {
                // parentAction and action are both passed by position to the content feed's Args
                // builder, in that order.
                val args = ContentFeedFragmentArgs.Builder(destination.parentAction, destination.action).build()
                DestinationDirections.Navigate(R.id.dosh_nav_graph_content_feed, args.toBundle(), animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT)
            }
            is Destination.EducationalAlert -> {
                // Only the alert id goes to the dialog; the dialog gets its content from that id.
                val args = EducationalAlertDialogFragmentArgs.Builder(destination.alertId).build()
                DestinationDirections.Navigate(R.id.dosh_nav_graph_educational_alert, args.toBundle(), animation = DoshAnimation.FADE)
            }
            is Destination.Login -> {
                DestinationDirections.Navigate(R.id.dosh_nav_graph_brand_interstitial, animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT)
            }
            is Destination.OffersMap -> {
                // The map screen gets the feed's deep link action as its only argument.
                val args = OffersMapFragmentArgs.Builder(destination.feedDeepLinkAction).build()
                DestinationDirections.Navigate(R.id.dosh_nav_graph_offers_map_fragment, args.toBundle(), animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT)
            }
            is Destination.OffersSearch -> {
                // The first argument lists the two feed screen ids as an int array. The search
                // term goes second, the third slot is null, and the feed action goes fourth. No
                // animation is given, so the default applies.
                val args = SearchCriteriaFeedFragmentArgs.Builder(
                    intArrayOf(R.id.mainFeedFragment, R.id.nearbyOffersFeedFragment),
                    destination.searchTerm,
                    null,
                    destination.feedDeepLinkAction
                ).build()
                DestinationDirections.Navigate(R.id.dosh_nav_graph_search_criteria_fragment, args.toBundle())
            }
            is Destination.SearchEdit -> {
                // Opens the same search graph as OffersSearch with the same two feed ids, but with
                // the term slot null. The existing deepLinkAction goes third and its
                // feedNavigation fourth, so the search starts from an action instead of typed
                // text.
                val args = SearchCriteriaFeedFragmentArgs.Builder(
                    intArrayOf(R.id.mainFeedFragment, R.id.nearbyOffersFeedFragment),
                    null,
                    destination.deepLinkAction,
                    destination.deepLinkAction.feedNavigation
                ).build()
                DestinationDirections.Navigate(R.id.dosh_nav_graph_search_criteria_fragment, args.toBundle())
            }
            is Destination.FeedFilter -> {
                // The filters collection is turned into an array because the generated Args
                // builder takes an array. An empty collection gives an empty array.
                val args = FeedFilterModalFragmentArgs.Builder(destination.filters.toTypedArray(), destination.feedDeepLinkAction).build()
                DestinationDirections.Navigate(R.id.dosh_nav_graph_feed_filter_modal, args.toBundle(), animation = DoshAnimation.TRANSFER)
            }
            is Destination.CashBackCalculatorOffers -> {
                val args = CashBackCalculatorOffersModalFragmentArgs.Builder(destination.feedDeepLinkAction).build()
                // The offers modal gets only the feed's deep link action as its argument.
                DestinationDirections.Navigate(R.id.dosh_nav_graph_cash_back_calculator_offers_modal, args.toBundle(), animation = DoshAnimation.TRANSFER)
            }
            is Destination.Rates -> {
                DestinationDirections.Navigate(R.id.dosh_nav_graph_cash_back_potential, animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT)
            }
            is Destination.CashBackCalculatorAmount -> {
                val args = CashBackCalculatorAmountModalFragmentArgs.Builder(destination.selectedOffer, destination.feedDeepLinkAction).build()
                // The selected offer and the feed's deep link action go to the amount modal by
                // position, in that order.
                DestinationDirections.Navigate(R.id.dosh_nav_graph_cash_back_calculator_amount_modal, args.toBundle(), animation = DoshAnimation.TRANSFER)
            }
            is Destination.EngagementAlert -> {
                val args = EngagementAlertFragmentArgs.Builder(destination.engagementAlert).build()
                // The engagement alert object is the modal's only argument, and the modal fades
                // in.
                DestinationDirections.Navigate(R.id.dosh_nav_graph_engagement_alert, args.toBundle(), animation = DoshAnimation.FADE)
            }
            // END custom destinations

            else ->
                // Execute normal destination mappings
                super.resolveDestination(destination)
        }
    }
}
