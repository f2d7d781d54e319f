/*
 * Per-action step of the badge middleware: every action goes to next first, then a RefreshActivity
 * starts a badge update using the state read after next returns.
 */
package app.badges

import dosh.core.redux.appstate.AppState
import redux.Action

class ContentCardBadgeHandler(
    private val next: (Action) -> Unit,
    private val middleware: ContentCardsBadgeMiddleware,
    private val state: () -> AppState,
    private val dispatch: (Action) -> Unit
) : (Action) -> Unit {
    override fun invoke(action: Action) {
        next(action)
        when(action) {
            is BadgeAction.RefreshActivity -> {
                middleware.fetchAndDispatchBadge(state(), action.shouldFetchContentCards, dispatch)
            }
        }
    }
}
