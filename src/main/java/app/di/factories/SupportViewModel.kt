/*
 * Lets support screens end the support flow and report analytics for URL actions, in both cases by
 * dispatching to the shared redux store.
 */
package app.di.factories

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.support.actions.CloseSupportFlow
import dosh.core.model.UrlAction
import com.solsaren.client.model.support.SupportFlowState
import dosh.core.redux.action.UrlAnalyticsAction
import dosh.core.redux.appstate.AppState
import redux.Store

class SupportViewModel(private val store: Store<AppState>, application: Application) : AndroidViewModel(application) {

    fun endSupportFlow() {
        // Only a STARTED flow is closed and followed by navigation to offers; otherwise nothing
        // happens. Navigation is skipped when no navigator instance exists.
        if (store.state.authedAppState.supportAppState.flowState == SupportFlowState.STARTED) {
            store.dispatch(CloseSupportFlow)
            DestinationNavigator.getInstance()?.navigate(Destination.Offers)
        }
    }

    fun trackUrlAction(action: UrlAction) {
        // An action without analytics dispatches nothing.
        action.analytics?.let {
            store.dispatch(UrlAnalyticsAction.Track(it))
        }
    }

}
