/*
 * Wraps the next dispatcher so shortcut side effects run only after the action has passed down the
 * chain. Logging out or resetting state republishes the default shortcuts, and a loaded wallet
 * balance refreshes the wallet shortcut's label.
 */
package app.shortcuts

import app.core.AuthAction
import app.donate.action.WalletAction
import redux.Action

internal class ShortcutDispatchHandler(private val next: (Action) -> Unit, private val middleware: ShortcutMiddleware) :
    (Action) -> Unit {

    override fun invoke(action: Action) {
        next(action)

        when (action) {
            is AuthAction.ResetState, is AuthAction.LoggedOut -> {
                middleware.shortcutManager.publishDynamicShortcuts()
            }
            is WalletAction.BalanceLoaded -> {
                middleware.shortcutManager.updateBalance(action.homeStatus.balance.display)
            }
        }
    }
}
