/*
 * Extends the card-vaulting middleware so that the base handling runs for each action, and an
 * InfoMessageShown action additionally sends the user's Cognito id to link-card analytics.
 */
package app.galnerix

import analytics.LinkCardAnalytics
import app.gateway.AccountApi
import dosh.core.arch.redux.middleware.CardVaultingMiddleware
import dosh.core.authentication.AuthService
import dosh.core.redux.action.CardVaultingAction
import dosh.core.redux.appstate.BaseAppState
import redux.Action

class CardVaultingAnalyticsMiddleware(
    networkAPI: AccountApi,
    authService: AuthService<*>,
    private val galneRixAnalyticsService: LinkCardAnalytics
) : CardVaultingMiddleware(networkAPI) {

    /**
     * The cast lets getCognitoId be called on the star-projected service.
     */
    private val authService = authService as AuthService<Any>

    private fun reportCognitoId() {
        // When no Cognito id is available, the elvis return exits and nothing is tracked.
        galneRixAnalyticsService.trackDebitCardReminder(authService.getCognitoId() ?: return)
    }

    override fun handleOtherAction(
        action: Action,
        safeState: BaseAppState,
        dispatch: (Action) -> Unit
    ) {
        // Base handling runs before the analytics check.
        super.handleOtherAction(action, safeState, dispatch)
        when (action) {
            is CardVaultingAction.InfoMessageShown -> reportCognitoId()
        }
    }
}
