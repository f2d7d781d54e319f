/*
 * Routes each redux action to a TravelMiddleware call or to a follow-up dispatch, as one link in a
 * middleware chain. It reads the state once, starts the amenity fetch before handing the action to
 * next, and runs every other matched branch only after next returns. Handlers get the dispatch
 * function, so their results come back into the store as new actions. Action types without a
 * branch pass through to next untouched.
 */
package travel

import dosh.core.redux.appstate.AppState
import dosh.core.utils.noOp
import redux.Action

/**
 * Holds no state beyond its constructor functions; ActionMiddlewareFactory builds one per next
 * function, and stateProvider is called again on every action.
 */
internal class ActionDispatcher(
    private val stateProvider: () -> AppState?,
    private val travel: TravelMiddleware,
    private val dispatch: (Action) -> Unit,
    private val next: (Action) -> Unit,
) : (Action) -> Unit {

    override fun invoke(action: Action) {
        // When the provider yields null, the action is dropped entirely: no branch runs and next
        // is never called, so later links and reducers never see it.
        val currentState = stateProvider() ?: return

        // LoadingAmenitiesAction is the only case handled before next, so the fetch is started
        // before the rest of the chain processes the action.
        when (action) {
            is TravelSearchAction2.LoadingAmenitiesAction -> travel.fetchAmenities(currentState, dispatch)
            else -> noOp()
        }

        // Every action that gets past the null check is forwarded exactly once, whether or not a
        // branch below matches it.
        next(action)

        when (action) {
            is LocationSearchAction.ClearLocationSearchAction -> travel.loadRecentLocationsIfEmpty(currentState, dispatch)

            is LocationSearchAction.SearchTextAction -> travel.queueLocationSearch(action.text, currentState, dispatch)

            is LocationSearchAction.SelectLocationAction -> {
                travel.saveRecentLocationAndNotify(currentState, dispatch, action.searchLocation)
            }

            is TravelSearchAction2.DefaultSearchAction,
            is TravelSearchAction2.LocationDatesSearchAction,
            -> {
                // Both action types lead to the same search, driven by the search fields in the
                // current state.
                travel.searchWithSearchState(currentState, dispatch)
            }

            is TravelSearchAction2.FeaturedLocationSearchAction -> {
                travel.searchFromFeatured(currentState, dispatch, action.location)
            }

            is TravelSearchAction2.DefaultFeaturedSearchAction -> {
                travel.searchFromRecentlyViewed(currentState, dispatch)
            }

            is TravelSearchAction2.DelayAction -> {
                travel.scheduleFeaturedRates(currentState, dispatch, action.delay)
            }

            is TravelSearchAction2.ResetGuestCountsAction -> {
                // Resetting guest counts only cancels subscriptions here; it dispatches nothing.
                travel.cancelSubscriptions()
            }

            is TravelSearchAction2.PriceDisplayTypeAction -> {
                // Persists the chosen type; the branch at the end reads it back and dispatches it
                // into state after a configuration update or reset.
                travel.sharedPrefsManager.setPriceDisplayType(action.priceDisplayType)
            }

            is TravelPropertyAction.LoadPropertyDetails -> {
                travel.fetchPropertyDetails(currentState, dispatch, action.property)
            }

            is TravelPropertyAction.RequestPropertyRates -> {
                travel.fetchPropertyRates(currentState, dispatch, action.propertyId)
            }

            is TravelBookingAction.StartAvailabilityCheck -> {
                travel.checkRateAvailability(currentState, dispatch)
            }

            is TravelBookingAction.FetchEmails -> {
                travel.fetchUserEmails(currentState, dispatch, action.refresh)
            }

            is TravelBookingAction.SetCardCvvNonce -> {
                travel.submitBooking(currentState, dispatch)
            }

            is TravelBookingAction.StartStatusPolling,
            is TravelBookingAction.NoOp,
            -> {
                travel.pollBookingStatus(currentState, dispatch)
            }

            is TravelMyBookingsAction.LoadBookings -> {
                // The only fetch here that is not given the current state.
                travel.fetchBookingList(dispatch)
            }

            is TravelMyBookingsAction.LoadBookingDetails -> {
                travel.fetchBooking(currentState, dispatch, action.bookingId)
            }

            is TravelMyBookingsAction.LoadOffers -> {
                travel.fetchLocationProperties(currentState, dispatch, action.location)
            }

            is FeaturedAction.FeaturedLoading -> {
                travel.fetchFeaturedData(currentState, dispatch)
            }

            is dosh.core.redux.action.AccountsAndCardsAction.Success -> {
                // Copies the linked cards from a successful accounts load into travel booking
                // state as CardsLoaded.
                dispatch(TravelBookingAction.CardsLoaded(action.data.linkedCards.cards))
            }

            is dosh.core.redux.action.AccountsAndCardsAction.Load -> {
                // A new accounts load clears the card chosen for booking.
                dispatch(TravelBookingAction.ClearSelectedCard)
            }

            is dosh.core.redux.action.LinkCardSuccess -> {
                // After a card is linked, the returned card becomes the selected one.
                dispatch(TravelBookingAction.SelectCopiedCard(action.response.card))
            }

            is TravelSearchAction2.SearchLocationDatesAction -> {
                travel.markSearchStarted()
            }

            is TravelSearchAction2.IdleSearchAction -> {
                travel.saveSearchCriteria(currentState)
            }

            is TravelSearchAction2.ResetSearchAction -> {
                travel.refreshSearchCriteria(dispatch)
            }

            is app.core.AuthAction.ClearSession -> {
                travel.clearTravelPrefs()
            }

            is TravelSearchAction.SetDatesFromCalendarAction -> {
                travel.dispatchCalendarSource(currentState, dispatch)
            }

            is TravelPropertyAction.RequestRatesWithSource -> {
                travel.fetchRatesForSearch(action.source, currentState, dispatch)
            }

            is BrandMessageAction.BrandMessageLoading -> {
                travel.fetchBrandMessage(currentState, dispatch)
            }

            is ShareAction.ShareStartAction -> {
                // The state is read again here, so it reflects this action after next; when it is
                // null, the state read before next is used.
                travel.shareBookingImage(stateProvider() ?: currentState,
                    action.getContext()!!,
                    action.getSubject()!!,
                    action.getProperty()!!,
                    action.getMessage()!!,
                    dispatch,
                )
            }

            is ShareAction.ShareReferralAction -> {
                // Uses the same post-next state re-read as ShareStartAction, with the pre-next
                // state as the fallback.
                travel.shareTravelLink(stateProvider() ?: currentState, action.getContext(), dispatch)
            }

            is TravelBookingAction.CheckPromoCode -> {
                travel.applyPromoCode(action.promoCode, currentState, dispatch)
            }

            is TravelSearchAction.DeepLinkAction2 -> {
                travel.affiliateManager.handleDeepLink(action.deepLink)
            }

            is dosh.core.redux.action.SessionAction.UserConfigurationUpdated,
            is app.core.AuthAction.ResetState,
            -> {
                // Restores the stored price display type into state when user configuration
                // changes or auth state resets, so state matches what was saved at the
                // PriceDisplayTypeAction branch.
                val priceType = travel.sharedPrefsManager.getPriceDisplayType()
                dispatch(TravelSearchAction2.SetPriceDisplayTypeAction(priceType))
            }

            else -> Unit
        }
    }
}
