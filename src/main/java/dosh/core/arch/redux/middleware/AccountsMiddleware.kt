/*
 * Redux middleware that turns card actions into network calls: de-link loads call the card-removal
 * API and set-name actions call the rename API, each dispatching success or failure from its
 * callbacks. Every action first goes to the next function, and requests start only when the state
 * supplier returns non-null. Unmatched actions go to an overridable hook that does nothing here.
 */
package dosh.core.arch.redux.middleware

import analytics.AccountsAndCardsAnalytics
import app.gateway.AppApi
import dosh.core.authentication.AuthService
import dosh.core.model.Card
import com.solsaren.client.model.DoshCardNetwork
import dosh.core.model.RemoveLinkedCardResponse
import dosh.core.model.SetCardNameResponse
import dosh.core.redux.action.AccountsAndCardsAction
import dosh.core.redux.action.CardsAction
import dosh.core.redux.appstate.BaseAppState
import redux.Action

open class AccountsMiddleware(
    private val networkAPI: AppApi,
    protected val accountsAnalyticsService: AccountsAndCardsAnalytics,
    authService: AuthService<*>
) : Function2<Function1<Action, Unit>, Function0<BaseAppState?>, Function1<Function1<Action, Unit>, Function1<Action, Unit>>> {

    /**
     * Stored with an Any type argument so its ID stream can be subscribed to in this class.
     */
    private val authService: AuthService<Any> = authService as AuthService<Any>

    fun deLink(card: Card, dispatch: (Action) -> Unit) {
        networkAPI.removeLinkedCard(
            card, { r: RemoveLinkedCardResponse ->
                dispatch(CardsAction.DeLink.Success(r))
                // After a successful removal, a refresh action is dispatched so accounts and cards
                // reload, then the analytics event is sent.
                dispatch(AccountsAndCardsAction.Refresh)
                sendDeLinkSuccessAnalyticEvent(card.cardNetwork)
            },
            { t: Throwable ->
                dispatch(CardsAction.DeLink.Failure(t))
            }
        )
    }

    /**
     * Fetches the user ID asynchronously and tracks the de-link with the card network; errors from
     * the ID lookup go to an empty handler and are dropped.
     */
    private fun sendDeLinkSuccessAnalyticEvent(cardNetwork: DoshCardNetwork) {
        authService.getID()
            .subscribe({ cognitoID ->
                accountsAnalyticsService.trackUserDidDeLinkCard(
                    cognitoID, cardNetwork
                )
            })
            { }
    }

    fun setCardName(card: Card, cardName: String, dispatch: (Action) -> Unit) {
        networkAPI.setCardName(
            card, cardName,
            { r: SetCardNameResponse ->
                dispatch(CardsAction.SetCardName.Success(r))
            },
            { t: Throwable ->
                dispatch(CardsAction.SetCardName.Failure(t))
            }
        )
    }

    override fun invoke(dispatch: (Action) -> Unit, state: () -> BaseAppState?): (next: (Action) -> Unit) -> (action: Action) -> Unit {
        return { next: (Action) -> Unit ->
            { action: Action ->
                next(action)
                // Because next has already run, the rest of the chain sees the action before any
                // request starts.
                state()?.let {
                    when (action) {
                        is CardsAction.DeLink.Load -> deLink(action.card, dispatch)
                        is CardsAction.SetCardName.Set -> setCardName(
                            action.card,
                            action.cardName,
                            dispatch
                        )
                        else -> handleOtherAction(action, it, dispatch)
                    }
                }
            }
        }
    }

    /**
     * Subclasses override this to handle further actions, receiving the state already checked as
     * non-null.
     */
    open fun handleOtherAction(action: Action, safeState: BaseAppState, dispatch: (Action) -> Unit) {}
}
