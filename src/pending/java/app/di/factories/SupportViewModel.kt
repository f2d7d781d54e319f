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
import th.g_2

class SupportViewModel(private val store: g_2<AppState>, application: Application) : AndroidViewModel(application) {

    fun endSupportFlow() {
        // Closing and navigating only happen for a started flow, so repeat calls do nothing.
        if (store.state.authedAppState.supportAppState.flowState == SupportFlowState.STARTED) {
            store.c(CloseSupportFlow)
            DestinationNavigator.getInstance()?.navigate(Destination.Offers)
        }
    }

    fun trackUrlAction(action: UrlAction) {
        // Actions without analytics dispatch nothing.
        action.analytics?.let {
            store.c(UrlAnalyticsAction.Track(it))
        }
    }

}
