/*
 * Redux middleware in curried form: given dispatch and state, it wraps each next dispatcher in a
 * ShortcutDispatchHandler, which reaches the shortcut manager through this instance.
 */
package app.shortcuts

import dosh.core.redux.appstate.AppState
import redux.Action

class ShortcutMiddleware(
    val shortcutManager: ShortcutManager
) : (((Action) -> Unit), () -> AppState) -> (((Action) -> Unit) -> (Action) -> Unit) {

    override fun invoke(
        dispatch: (Action) -> Unit,
        state: () -> AppState
    ): (((Action) -> Unit) -> (Action) -> Unit) {
        return { next ->
            ShortcutDispatchHandler(next, this)
        }
    }
}
