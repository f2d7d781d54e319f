/*
 * Intercepts card-linking actions on their way through a redux store and turns them into network
 * calls, analytics events and follow-up actions. invoke picks a handler by action type, and each
 * handler reports its outcome only by dispatching new actions; the action is then passed on to
 * next. A LinkCard request ends by dispatching LinkCardSuccess or LinkCardError, and a
 * LinkCardSuccess that comes back through invoke records the linked-card analytics event.
 * Subclasses add handling for other actions by overriding handleOtherAction.
 */
package dosh.core.arch.redux.middleware

import androidx.annotation.VisibleForTesting
import app.gateway.AppApi
import analytics.LinkCardAnalytics
import dosh.core.arch.redux.translator.LinkCardTranslator
import dosh.core.arch.utils.AffiliateManager
import dosh.core.model.Affiliate
import dosh.core.model.CardLinkConfiguration
import dosh.core.redux.action.AccountsAndCardsAction
import dosh.core.redux.action.FetchCardLinkConfiguration
import dosh.core.redux.action.FetchCardLinkConfigurationError
import dosh.core.redux.action.FetchCardLinkConfigurationResponse
import dosh.core.redux.action.LinkCard
import dosh.core.redux.action.LinkCardError
import dosh.core.redux.action.LinkCardSuccess
import dosh.core.redux.appstate.BaseAppState
import redux.Action

@Suppress("TooManyFunctions")
open class LinkCardMiddleware(
    private val networkAPI: AppApi,
    private val linkCardAnalyticsService: LinkCardAnalytics,
    private val affiliateManager: AffiliateManager,
    private val linkCardTranslator: LinkCardTranslator
) : ((Action) -> Unit, () -> BaseAppState?) -> ((Action) -> Unit) -> (Action) -> Unit {

    override fun invoke(
        dispatch: (Action) -> Unit,
        state: () -> BaseAppState?
    ): ((Action) -> Unit) -> (Action) -> Unit = { next: (Action) -> Unit ->
        { action: Action ->
            state()?.let { safeState ->
                when (action) {
                    is FetchCardLinkConfiguration -> {
                        fetchCardLinkConfiguration(dispatch)
                    }
                    is LinkCard -> {
                        linkCard(action.cardNonce, dispatch)
                    }
                    is LinkCardSuccess -> {
                        // Reads the state again instead of using safeState; linkCardSuccess treats
                        // a null result as nothing to track.
                        linkCardSuccess(state())
                    }
                    else -> handleOtherAction(action, safeState, dispatch)
                }
            }
            // Runs after the handlers have started their requests, so network calls are issued
            // before later middleware and reducers see the action.
            next(action)
        }
    }

    internal fun fetchCardLinkConfiguration(dispatch: (Action) -> Unit) {
        networkAPI.getCardLinkConfiguration(
            { cardLinkConfiguration: CardLinkConfiguration ->
                dispatch(FetchCardLinkConfigurationResponse(cardLinkConfiguration))
            },
            { error: Throwable ->
                dispatch(FetchCardLinkConfigurationError(error))
            }
        )
    }

    internal fun linkCardSuccess(state: BaseAppState?) {
        state?.let {
            // When the translator returns null, the failed-attempt count sent below falls back to
            // 0.
            val linkCardState = linkCardTranslator.getLinkCardAppState(it)
            linkCardAnalyticsService.trackCreditCardLinked(
                true,
                linkCardState?.numberOfFailedLinkAttempts ?: 0
            )
        }
    }

    @VisibleForTesting
    @Suppress("LongMethod", "ComplexMethod")
    fun linkCard(cardNonce: String?, dispatch: (Action) -> Unit) {
        // A null nonce is reported as a LinkCardError without calling the network.
        if (cardNonce == null) {
            dispatch(LinkCardError(Throwable("Invalid Card")))
            return
        }
        val affiliate: Affiliate? = affiliateManager.getAffiliateOrClear()
        networkAPI.linkCard(cardNonce, null, affiliate, {
            // On success, LinkCardSuccess is dispatched first and the accounts-and-cards refresh
            // second.
            dispatch(LinkCardSuccess(it))
            dispatch(AccountsAndCardsAction.Refresh)
        }, {
            dispatch(LinkCardError(it))
        })
    }

    /**
     * Hook for subclasses; called only for actions not matched above and only when the state is
     * non-null.
     */
    open fun handleOtherAction(action: Action, safeState: BaseAppState, dispatch: (Action) -> Unit) {
        // do nothing
    }
}
