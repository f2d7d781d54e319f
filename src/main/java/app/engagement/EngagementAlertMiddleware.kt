/*
 * Redux middleware that starts engagement alert calls on AccountApi once the matching action has
 * passed on to the next handler.
 */
package app.engagement

import app.donate.action.WalletAction
import app.gateway.AccountApi
import dosh.core.log.DoshLogger
import dosh.core.redux.action.FeedAction
import dosh.core.redux.appstate.AppState
import redux.Action

class EngagementAlertMiddleware(
    private val threadRepository: AccountApi,
) : Function2<(Action) -> Unit, () -> AppState?, ((Action) -> Unit) -> (Action) -> Unit> {
    private fun fetchAlert(dispatch: (Action) -> Unit) {
        threadRepository.getEngagementAlert(
            onSuccess = { alert ->
                dispatch(EngagementAlertAction.FetchAlertSuccess(alert))
            },
            onError = { error ->
                dispatch(EngagementAlertAction.FetchAlertError(error))
            },
        )
    }

    private fun dismissAlert(dispatch: (Action) -> Unit) {
        val onSuccess: (Boolean) -> Unit = { success ->
            dispatch(WalletAction.ResetItems())
            dispatch(FeedAction.RefreshAllFeedSections(Regex("engagementStreak", RegexOption.IGNORE_CASE)))
            DoshLogger.d("Dismiss Engament Alert Success -> $success")
        }
        val onError: (Throwable) -> Unit = { error ->
            DoshLogger.d("Dismiss Engament Alert Error -> ${error.message}")
        }
        // On success, the wallet items are reset and the feed sections selected by a
        // case-insensitive engagementStreak regex are refreshed. On error, only a log line is
        // written.
        threadRepository.hasActiveSession(onSuccess = onSuccess, onError = onError)
    }

    override fun invoke(
        dispatch: (Action) -> Unit,
        state: () -> AppState?,
    ): ((Action) -> Unit) -> (Action) -> Unit {
        return { next ->
            { action ->
                if (state() != null) {
                    // The action is forwarded first, so the reducer has already updated
                    // alertDataState before any request begins.
                    next(action)

                    when {
                        // FetchAlertSuccess and FetchAlertError match neither branch, so
                        // dispatching them from the callbacks starts no further request.
                        action is EngagementAlertAction.DismissSuccess -> fetchAlert(dispatch)
                        action is EngagementAlertAction.ClearAlert -> dismissAlert(dispatch)
                    }
                }
            }
        }
    }
}
