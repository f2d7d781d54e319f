package travel

import dosh.core.redux.appstate.AppState
import dosh.core.utils.noOp
import redux.Action

internal class ActionDispatcher(
    private val stateProvider: () -> AppState?,
    private val travel: TravelMiddleware,
    private val dispatch: (Action) -> Unit,
    private val next: (Action) -> Unit,
) : (Action) -> Unit {

    /**
     * Middleware step. Most side effects run after next, so they follow the rest of the chain for
     * this action.
     */
    override fun invoke(action: Action) {
        // With no state, the action is dropped entirely: next is never called and no side effect
        // runs.
        val currentState = stateProvider() ?: return

        // Amenity loading starts before the action goes down the chain. Every other side effect
        // waits until after next.
        when (action) {
            is TravelSearchAction2.LoadingAmenitiesAction -> fetchAmenitiesStatic(travel, currentState, dispatch)
            else -> noOp()
        }

        // Side effects below still use currentState, which was read before next.
        next(action)

        when (action) {
            is LocationSearchAction.ClearLocationSearchAction -> loadRecentLocationsStatic(travel, currentState, dispatch)

            is LocationSearchAction.SearchTextAction -> queueLocationSearchStatic(travel, action.text, currentState, dispatch)

            is LocationSearchAction.SelectLocationAction -> {
                // The chosen location is saved to recents, not searched here.
                saveRecentLocationAndNotifyStatic(travel, currentState, dispatch, action.searchLocation)
            }

            is TravelSearchAction2.DefaultSearchAction,
            is TravelSearchAction2.LocationDatesSearchAction,
            -> {
                // Both actions start the same search from the search state.
                searchWithSearchStateStatic(travel, currentState, dispatch)
            }

            is TravelSearchAction2.FeaturedLocationSearchAction -> {
                searchFromFeaturedStatic(travel, currentState, dispatch, action.location)
            }

            is TravelSearchAction2.DefaultFeaturedSearchAction -> {
                searchFromRecentlyViewedStatic(travel, currentState, dispatch)
            }

            is TravelSearchAction2.DelayAction -> {
                scheduleFeaturedRatesStatic(travel, currentState, dispatch, action.delay)
            }

            is TravelSearchAction2.ResetGuestCountsAction -> {
                // Resetting guest counts cancels pending subscriptions rather than refetching.
                cancelSubscriptionsStatic(travel)
            }

            is TravelSearchAction2.PriceDisplayTypeAction -> {
                // Persisted here and read back on configuration update or reset below, so the
                // choice survives state resets.
                getSharedPrefsManager(travel).setPriceDisplayType(action.priceDisplayType)
            }

            is TravelPropertyAction.LoadPropertyDetails -> {
                fetchPropertyDetailsStatic(travel, currentState, dispatch, action.property)
            }

            is TravelPropertyAction.RequestPropertyRates -> {
                fetchPropertyRatesStatic(travel, currentState, dispatch, action.propertyId)
            }

            is TravelBookingAction.StartAvailabilityCheck -> {
                checkRateAvailabilityStatic(travel, currentState, dispatch)
            }

            is TravelBookingAction.FetchEmails -> {
                fetchUserEmailsStatic(travel, currentState, dispatch, action.refresh)
            }

            is TravelBookingAction.SetCardCvvNonce -> {
                submitBookingStatic(travel, currentState, dispatch)
            }

            is TravelBookingAction.StartStatusPolling,
            is TravelBookingAction.NoOp,
            -> {
                // NoOp also triggers a status poll, the same as StartStatusPolling.
                pollBookingStatusStatic(travel, currentState, dispatch)
            }

            is TravelMyBookingsAction.LoadBookings -> {
                // Fetching the booking list takes no state.
                fetchBookingListStatic(travel, dispatch)
            }

            is TravelMyBookingsAction.LoadBookingDetails -> {
                fetchBookingStatic(travel, currentState, dispatch, action.bookingId)
            }

            is TravelMyBookingsAction.LoadOffers -> {
                fetchLocationPropertiesStatic(travel, currentState, dispatch, action.location)
            }

            is FeaturedAction.FeaturedLoading -> {
                fetchFeaturedDataStatic(travel, currentState, dispatch)
            }

            is dosh.core.redux.action.AccountsAndCardsAction.Success -> {
                // Cards from a completed accounts load are copied into travel booking state.
                dispatch(TravelBookingAction.CardsLoaded(action.data.linkedCards.cards))
            }

            is dosh.core.redux.action.AccountsAndCardsAction.Load -> {
                // A new accounts load drops the selected card, so a stale card is not kept.
                dispatch(TravelBookingAction.ClearSelectedCard)
            }

            is dosh.core.redux.action.LinkCardSuccess -> {
                // A freshly linked card becomes the selected card.
                dispatch(TravelBookingAction.SelectCopiedCard(action.response.card))
            }

            is TravelSearchAction2.SearchLocationDatesAction -> {
                markSearchStartedStatic(travel)
            }

            is TravelSearchAction2.IdleSearchAction -> {
                saveSearchCriteriaStatic(travel, currentState)
            }

            is TravelSearchAction2.ResetSearchAction -> {
                refreshSearchCriteriaStatic(travel, dispatch)
            }

            is app.core.AuthAction.ClearSession -> {
                // Signing out clears stored travel preferences.
                clearTravelPrefsStatic(travel)
            }

            is TravelSearchAction.SetDatesFromCalendarAction -> {
                dispatchCalendarStatic(travel, currentState, dispatch)
            }

            is TravelPropertyAction.RequestRatesWithSource -> {
                fetchRatesForSearchStatic(travel, action.source, currentState, dispatch)
            }

            is BrandMessageAction.BrandMessageLoading -> {
                fetchBrandMessageStatic(travel, currentState, dispatch)
            }

            is ShareAction.ShareStartAction -> {
                // The state is read again here, so it reflects this action after next. It may be
                // null.
                shareBookingImageStatic(
                    travel,
                    stateProvider(),
                    action.context,
                    action.subject,
                    action.property,
                    action.message,
                    dispatch,
                )
            }

            is ShareAction.ShareReferralAction -> {
                shareTravelLinkStatic(travel, stateProvider(), action.context, dispatch)
            }

            is TravelBookingAction.CheckPromoCode -> {
                applyPromoCodeStatic(travel, action.promoCode, currentState, dispatch)
            }

            is TravelSearchAction.DeepLinkAction2 -> {
                getAffiliateManager(travel).handleDeepLink(action.deepLink)
            }

            is dosh.core.redux.action.SessionAction.UserConfigurationUpdated,
            is app.core.AuthAction.ResetState,
            -> {
                // Reapplies the persisted price display type, since these actions may replace the
                // state that held it.
                val priceType = getSharedPrefsManager(travel).priceDisplayType
                dispatch(TravelSearchAction2.SetPriceDisplayTypeAction(priceType))
            }

            else -> Unit
        }
    }
}
