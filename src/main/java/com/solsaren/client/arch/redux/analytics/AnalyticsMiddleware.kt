package com.solsaren.client.arch.redux.analytics

import com.solsaren.client.analytics.AnalyticsService
import com.solsaren.client.analytics.CAEAnalyticsService
import com.solsaren.client.arch.redux.accounts.AccountsAction
import com.solsaren.client.arch.redux.cards.CardTokenizationError
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshCoreAction
import com.solsaren.client.arch.redux.offers.OffersActions
import com.solsaren.client.arch.redux.travel.TravelBookingAction
import com.solsaren.client.arch.redux.wallet.DonateActions
import javax.inject.Inject
import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware

/**
 * How to use CAE here:
 * 1. Create actions in proper files from exceptions passed to CAE, e.x.
 *    ```
 *    class SomeSampleServiceErrorAction(val error: Throwable) : TravelBookingAction()
 *    ```
 *
 * 2. Add or reuse methods for CAE report function in `CAEAnalyticsService`, e.x.
 *    ```
 *    fun sendSampleServiceErrorCAE(error: Throwable)
 *    ```
 *
 * 3. Use new or existing action & call analytics function in `AnalyticsMiddleware#dispatch`, e.x.
 *    ```
 *    if (action is SomeSampleServiceErrorAction) {
 *      caeAnalyticsService.sendSampleServiceErrorCAE(action.error)
 *    }
 *    ```
 *
 * 4. If action has a reducer, be sure not to handle that action in the reducer since the
 *    middleware is after.
 */
class AnalyticsMiddleware @Inject constructor(
    private val analyticsService: AnalyticsService,
    private val caeAnalyticsService: CAEAnalyticsService
) : Middleware<AppState> {
    /**
     * Forwards the action first, then reports it, so any reducer for the action has already run by
     * the time it is reported.
     */
    override fun dispatch(
        store: Store<AppState>,
        next: Dispatcher?,
        action: Action?
    ): Action? {
        // With a null next nothing is dispatched, but the action is still checked and reported
        // below.
        val future = next?.dispatch(action)

        // Actions not listed here pass through with no report; nothing here changes the action or
        // its result.
        when (action) {
            is DoshCoreAction.FetchFeatureVisibility -> {
                // Reads cognitoId from state after FetchFeatureVisibility has been reduced.
                analyticsService.identifyUser(store.state.authedAppState.userAppState.cognitoId)
            }

            is TravelBookingAction.BrainTreeTokenizationError -> caeAnalyticsService.sendBrainTreeTokenizationError(
                action.error
            )
            
            is CardTokenizationError -> caeAnalyticsService.sendBrainTreeTokenizationError(action.error.localizedMessage)

            is OffersActions.MalformedOffersShoppingUrlError -> caeAnalyticsService.sendMalformedShoppingUrlCAE(action.offer)
            
            is DonateActions.MalformedDonationUrl -> caeAnalyticsService.sendMalformedDonationUrlCAE(action.url)

            is OffersActions.MalformedOfferShareUrlError -> caeAnalyticsService.sendMalformedOfferShareUrlCAE(action.offer, action.url)

            is AccountsAction.ImageLoadErrorAction -> caeAnalyticsService.sendMalformedImageURL(action.url, action.error)

        }

        // Returns whatever the downstream dispatcher returned, or null when there was no next.
        return future
    }
}
