package account.verification

import androidx.lifecycle.ViewModel
import dosh.core.redux.appstate.AppState
import redux.Store

/**
 * Exposes the support ticket URL from the unauthenticated app state held in the redux store.
 */
class SupportTicketViewModel(
        private val store: Store<AppState>

): ViewModel() {

    /**
     * Reads the current store state on each call, so configuration changes are picked up.
     */
    fun getSupportTicketUrl() = store.state.unAuthenticatedAppState.unauthedAppConfiguration.createSupportTicketURL
}
